/*
 * Sends SDK requests to ApmsServer and checks device certification along with them. read() sends a
 * ReadMsg for one message id and waits, through Wait.until (which fails after 30 s), for the
 * callback's result code. A wrong app key is set through the apms.app_key system property and
 * cleared in finally. Clearing ApmsServer.devices makes the server forget the session, which sets
 * up the renewal tests. The tracking test sends its request to a StubServer route and reads the
 * version fields it carries.
 */
package com.valtarel.sdk.api;

import android.app.Activity;
import android.app.Application;

import com.valtarel.sdk.Wait;
import com.talterel.stub.StubServer;
import com.valtarel.sdk.api.request.ReadMsg;
import com.valtarel.sdk.api.request.Tracking;
import com.valtarel.sdk.common.util.APMSUtil;
import com.valtarel.sdk.common.util.PhoneState;
import com.valtarel.stub.ApmsServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class APIManagerTest {

    /**
     * Set again before each test.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // ApmsServer is started before every test.
        ApmsServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** A request from an uncertified device: APIManager certifies first, then sends it encrypted. */
    @Test
    public void readIsReportedAfterDeviceCertification() throws Exception {
        // "000" is the code for a read the server accepted, and the read must then be recorded
        // under its message id.
        assertEquals("000", read("rest-read-1"));
        assertTrue(ApmsServer.reads.containsKey("rest-read-1"));
        // The device must have been certified along the way.
        assertEquals("devicecert_complete", APMSUtil.getDeviceCertStatus(app));
        // The server must list the device under the app user id the SDK stored.
        assertTrue(ApmsServer.devices.containsKey(APMSUtil.getAppUserId(app)));
    }

    @Test
    public void unknownAppKeyIsRefused() throws Exception {
        // The property must be cleared in finally so that a failure here does not give later tests
        // the wrong key.
        System.setProperty("apms.app_key", "some-other-app");
        try {
            assertEquals("101", read("rest-refused-1"));
        } finally {
            System.clearProperty("apms.app_key");
        }
        // A refused certification leaves the status at fail, and the read is never sent.
        assertEquals("devicecert_fail", APMSUtil.getDeviceCertStatus(app));
        assertFalse(ApmsServer.reads.containsKey("rest-refused-1"));
    }

    /** The server forgot the session (code 105, sent plain): the SDK certifies again and resends. */
    @Test
    public void expiredSessionIsCertifiedAgainAndResent() throws Exception {
        assertEquals("000", read("rest-expire-1"));
        // Cert count is kept as a baseline instead of being assumed zero, so certifications from
        // earlier reads do not matter.
        int certs = ApmsServer.certCount;
        // Clearing the device table makes the server treat the next request's session as unknown.
        ApmsServer.devices.clear();

        assertEquals("000", read("rest-expire-2"));
        assertTrue(ApmsServer.reads.containsKey("rest-expire-2"));
        // Exactly one more certification, the renewal, must come before the resend.
        assertEquals(certs + 1, ApmsServer.certCount);
    }

    /** The session expired and the renewed certification is refused: the caller hears the refusal. */
    @Test
    public void refusedRenewalOfAnExpiredSessionReachesTheCaller() throws Exception {
        assertEquals("000", read("rest-renew-1"));
        // Forces the renewal path on the next read.
        ApmsServer.devices.clear();

        System.setProperty("apms.app_key", "some-other-app");
        try {
            // The renewal is refused under the wrong key, and its code 101 reaches the callback
            // instead of a retry.
            assertEquals("101", read("rest-renew-2"));
        } finally {
            System.clearProperty("apms.app_key");
        }
        // The read must not have reached the server.
        assertFalse(ApmsServer.reads.containsKey("rest-renew-2"));
    }

    /** A tracking request sends the app's version and the OS version each under its own key. */
    @Test
    public void trackingSendsAppAndOsVersion() throws Exception {
        // A one-slot array lets the route handler store the request it saw.
        StubServer.Req[] sent = {null};
        // Only requests with t equal to "event" are captured; every request on this route is still
        // answered ok.
        StubServer.route("tas/tas.gif", req -> {
            if ("event".equals(req.get("t"))) {
                sent[0] = req;
            }
            return StubServer.ok();
        });
        // StubServer.start() returns its base URL, and the tracking server URL is pointed at its
        // tas path.
        System.setProperty("apms.tas_server_url", StubServer.start() + "/tas/");
        try {
            // Tracking is built from an Activity, so an empty one is set up for it.
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            new Tracking(activity).request("event", new JSONObject(), null);
            Wait.until("the tracking request", () -> sent[0] != null);
        } finally {
            System.clearProperty("apms.tas_server_url");
        }

        // The system field is sent as JSON text and parsed here.
        JSONObject system = new JSONObject(sent[0].get("system"));
        assertEquals(PhoneState.getAppVersion(app), system.getString("appVer"));
        // The OS version is sent with an "Android " prefix, under its own key apart from the app
        // version.
        assertEquals("Android " + PhoneState.getOsVersion(), system.getString("osVer"));
    }

    private String read(String msgId) throws Exception {
        // A one-slot array lets the callback hand its code back to the polling loop.
        final String[] code = {null};
        // getReadParam builds the entry for one message id, and the array sends it as a single
        // read.
        new ReadMsg(app).request(new JSONArray().put(APMSUtil.getReadParam(msgId)), (c, json) -> code[0] = c);
        Wait.until("readMsg reply", () -> code[0] != null);
        return code[0];
    }
}
