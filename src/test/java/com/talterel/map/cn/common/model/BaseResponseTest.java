/*
 * Checks how BaseResponse, parsed from server JSON by JSONParser, reads its result: resultCode 0
 * counts as OK, while any other code is an error that keeps the server's code and message.
 */
package com.talterel.map.cn.common.model;

import com.talterel.map.cn.common.parser.JSONParser;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseResponseTest {

    @Test
    public void resultCodeZeroIsOk() {
        // An empty resultMsg does not affect isOK; only the code decides.
        assertTrue(JSONParser.parse("{\"resultCode\":0,\"resultMsg\":\"\"}", BaseResponse.class).isOK());
    }

    @Test
    public void otherResultCodeIsAnErrorWithTheServerMessage() {
        BaseResponse response = JSONParser.parse("{\"resultCode\":-9015,\"resultMsg\":\"login again\"}", BaseResponse.class);
        assertFalse(response.isOK());
        assertEquals(-9015, response.getResultCode());
        assertEquals("login again", response.getResultMsg());
    }
}
