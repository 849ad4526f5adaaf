/*
 * Round-trips a JSON string with non-ASCII text through SA2Enc.encode and SA2Dec.decrypt under one
 * key. It then checks that a second encoding differs, that another key does not give the text
 * back, and that decrypting plain text throws.
 */
package com.valtarel.sdk.common.security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class SA2Test {

    @Test
    public void roundTripNeedsTheSameKey() throws Exception {
        String json = "{\"appKey\":\"hcmap-apms-01\",\"custId\":\"林\"}";
        String enc = SA2Enc.encode(json, "YOUR_ENC_KEY_16B");

        assertEquals(json, SA2Dec.decrypt(enc, "YOUR_ENC_KEY_16B"));
        // a fresh IV each time
        assertNotEquals(enc, SA2Enc.encode(json, "YOUR_ENC_KEY_16B"));
        try {
            // Either a different result or an exception passes this check.
            assertNotEquals(json, SA2Dec.decrypt(enc, "another16bytekey"));
        } catch (Exception expected) {
            // a wrong key mostly fails on the padding
        }
        try {
            SA2Dec.decrypt(json, "YOUR_ENC_KEY_16B");
            fail("plain text is not SA2 data");
        } catch (Exception expected) {
        }
    }
}
