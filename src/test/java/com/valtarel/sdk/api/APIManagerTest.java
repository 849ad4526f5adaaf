package com.valtarel.sdk.api;

import android.app.Application;

import com.valtarel.sdk.Wait;
import com.valtarel.sdk.api.request.ReadMsg;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.stub.ApmsServer;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class APIManagerTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        ApmsServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** A request from an uncertified device: APIManager certifies first, then sends it encrypted. */
    @Test
    public void readIsReportedAfterDeviceCertification() throws Exception {
        assertEquals("000", read("rest-read-1"));
        assertTrue(ApmsServer.reads.containsKey("rest-read-1"));
        assertEquals("devicecert_complete", APMSUtil.getDeviceCertStatus(app));
        assertTrue(ApmsServer.devices.containsKey(APMSUtil.getAppUserId(app)));
    }

    @Test
    public void unknownAppKeyIsRefused() throws Exception {
        System.setProperty("apms.app_key", "some-other-app");
        try {
            assertEquals("101", read("rest-refused-1"));
        } finally {
            System.clearProperty("apms.app_key");
        }
        assertEquals("devicecert_fail", APMSUtil.getDeviceCertStatus(app));
        assertFalse(ApmsServer.reads.containsKey("rest-refused-1"));
    }

    /** The server forgot the session (code 105, sent plain): the SDK certifies again and resends. */
    @Test
    public void expiredSessionIsCertifiedAgainAndResent() throws Exception {
        assertEquals("000", read("rest-expire-1"));
        int certs = ApmsServer.certCount;
        ApmsServer.devices.clear();

        assertEquals("000", read("rest-expire-2"));
        assertTrue(ApmsServer.reads.containsKey("rest-expire-2"));
        assertEquals(certs + 1, ApmsServer.certCount);
    }

    /** The session expired and the renewed certification is refused: the caller hears the refusal. */
    @Test
    public void refusedRenewalOfAnExpiredSessionReachesTheCaller() throws Exception {
        assertEquals("000", read("rest-renew-1"));
        ApmsServer.devices.clear();

        System.setProperty("apms.app_key", "some-other-app");
        try {
            assertEquals("101", read("rest-renew-2"));
        } finally {
            System.clearProperty("apms.app_key");
        }
        assertFalse(ApmsServer.reads.containsKey("rest-renew-2"));
    }

    private String read(String msgId) throws Exception {
        final String[] code = {null};
        new ReadMsg(app).request(new JSONArray().put(APMSUtil.getReadParam(msgId)), (c, json) -> code[0] = c);
        Wait.until("readMsg reply", () -> code[0] != null);
        return code[0];
    }
}
