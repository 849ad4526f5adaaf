/*
 * Each test builds one request DTO, passes it to NetworkManager through send, and checks the
 * callback against replies from LibServer, which starts once for the whole class. setUp marks
 * Wi-Fi as connected in Robolectric's ConnectivityManager shadow, then fetches the manager
 * singleton. tearDown removes that instance after every test. send pumps the main looper until the
 * Result callback reports, so callbacks posted to the main thread are delivered. Success is
 * recorded as code 200 by Result itself, while failures keep the code, error code and message
 * given to onFail.
 */
package com.dalmelio.lib.core.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.dalmelio.lib.core.network.dto.RequestDto;
import com.dalmelio.lib.core.network.dto.ResponseDto;
import com.dalmelio.lib.core.network.lbsp.dto.LbspResponseCommonHeader;
import com.dalmelio.lib.core.network.lbsp.dto.request.LoginRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseCommonHeader;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteDepartureInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.RouteDestinationInfo;
import com.dalmelio.lib.core.network.ndds.dto.info.TvasRefsInfo;
import com.dalmelio.lib.core.network.ndds.dto.request.PlanningRouteRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteResponseDto;
import com.dalmelio.lib.core.network.top.dto.TopRouteRequestDto;
import com.dalmelio.lib.core.network.top.dto.TopRouteResponseDto;
import com.dalmelio.lib.core.network.top.tvas.Tvas;
import com.dalmelio.stub.LibServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/** One request of each server kind through NetworkManager, answered by the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    /** What the callback was told. */
    private static class Result implements NetworkCallback {
        /**
         * Volatile because it is set on whichever thread delivers the callback and read by the
         * polling loop in send. The other fields are written before it, so once the loop sees true
         * they are visible too.
         */
        volatile boolean done;
        ResponseDto response;
        int code;
        String errorCode;
        String errorMessage;

        public void onStart(int id) {
        }

        public void onProgress(int id, int size) {
        }

        public void onPreComplete(int id, ResponseDto result, int type) {
        }

        /**
         * onComplete carries no status, so 200 is this class's own success marker and not a value
         * read from the reply.
         */
        public void onComplete(int id, ResponseDto result, int type) {
            response = result;
            code = 200;
            done = true;
        }

        /**
         * The failure tests expect the manager to pass 300 here, together with the error code and
         * message taken from the server's reply.
         */
        public void onFail(int id, ResponseDto result, int code, String errorCode, String errorMessage) {
            response = result;
            this.code = code;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            done = true;
        }
    }

    private Context context;
    private NetworkManager manager;

    @BeforeClass
    public static void startServer() throws Exception {
        LibServer.start();
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // NDDS sends only over a connected network
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        manager = NetworkManager.getInstance(context);
    }

    @After
    public void tearDown() {
        // JUnit runs this after every test, pass or fail, before the next setUp calls getInstance
        // again.
        NetworkManager.removeInstance();
    }

    /**
     * The loop runs at most 1000 rounds of 10 ms sleep, about 10 seconds plus idle time, before
     * the "no answer" assertion fails. Idling the main looper runs callbacks the manager posted
     * there, and sleeping gives its worker time to finish.
     */
    private Result send(RequestDto request) throws InterruptedException {
        Result result = new Result();
        // A false return means the manager refused the request, so the test fails at once instead
        // of waiting out the loop.
        assertTrue(manager.request(context, request, result));
        for (int i = 0; i < 1000 && !result.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", result.done);
        return result;
    }

    @Test
    public void lbspLoginOpensTheSession() throws Exception {
        LoginRequestDto login = new LoginRequestDto();
        login.setLoginId("driver");
        // This password is accepted by LibServer; the next test shows that "guess" is rejected for
        // the same id.
        login.setLoginPw("secret");

        Result result = send(login);

        assertEquals(200, result.code);
        String session = ((LbspResponseCommonHeader) result.response.getHeader()).getSessionId();
        assertNotNull(session);
        // After a successful login the manager remembers the session id from the reply header.
        assertEquals(session, manager.getLastLbspSessionId());
    }

    @Test
    public void lbspWrongPasswordFailsWithTheServersMessage() throws Exception {
        LoginRequestDto login = new LoginRequestDto();
        login.setLoginId("driver");
        login.setLoginPw("guess");

        Result result = send(login);

        assertEquals(300, result.code);
        assertEquals("401", result.errorCode);
        assertEquals("Wrong ID or password", result.errorMessage);
    }

    @Test
    public void nddsRouteDecodesBinaryReply() throws Exception {
        // Both NDDS tests call this, then setUserID and setLoginInfo, before sending anything.
        manager.initNddsBaseValues(NetworkConstant.NddsVersion.FAMILY_10, NetworkConstant.NddsFamilyType.QFRIENDS,
                NetworkConstant.ServerPurpose.RELEASE, "1.0", 1000, 1080, 1920);
        // "driver" is a user LibServer knows; "nobody" in the next test produces the header error
        // instead.
        manager.setUserID("driver");
        manager.setLoginInfo("token");
        RouteDepartureInfo departure = new RouteDepartureInfo();
        departure.setDepartName("City Hall");
        departure.setDepartXPos(126978000);
        departure.setDepartYPos(37566000);
        RouteDestinationInfo destination = new RouteDestinationInfo();
        destination.setDestName("Seoul Station");
        destination.setDestPoiId("P100");
        destination.setDestXPos(126972000);
        destination.setDestYPos(37555000);
        PlanningRouteRequestDto request = new PlanningRouteRequestDto();
        request.setDeparture(departure);
        request.setDestination(destination);

        Result result = send(request);

        assertEquals(200, result.code);
        // The binary reply arrives already decoded into the response DTO. The destination name,
        // POI id and X position checked below are the same values this test put in the request.
        PlanningRouteResponseDto route = (PlanningRouteResponseDto) result.response;
        assertEquals(1, route.getDepartureMatch().getRoadCount());
        assertEquals("Seoul Station", route.getDestination().getDestName());
        assertEquals("P100", route.getDestination().getDestPoiId());
        assertEquals(126972000, route.getDestination().getDestXPos());
        TvasRefsInfo[] tvas = route.getTvasRefs();
        assertEquals(1, tvas.length);
        // the TVAS image starts with its own total size (little-endian)
        ByteBuffer image = ByteBuffer.wrap(tvas[0].getTvasData()).order(ByteOrder.LITTLE_ENDIAN);
        // The size field read from the start of the data must equal the size the route info
        // reports.
        assertEquals(tvas[0].getTvasSize(), image.getInt(0));
        // NDDS headers expose the session id as a field, while the LBSP header uses a getter.
        String session = ((NddsResponseCommonHeader) route.getHeader()).sessionId;
        assertEquals(session, manager.getLastNddsRouteSessionId());
    }

    @Test
    public void nddsUnknownUserFailsWithHeaderError() throws Exception {
        manager.initNddsBaseValues(NetworkConstant.NddsVersion.FAMILY_10, NetworkConstant.NddsFamilyType.QFRIENDS,
                NetworkConstant.ServerPurpose.RELEASE, "1.0", 1000, 1080, 1920);
        manager.setUserID("nobody");
        manager.setLoginInfo("token");

        // No departure or destination is set; the failure expected here comes from the unknown
        // user id in the header.
        Result result = send(new PlanningRouteRequestDto());

        assertEquals(300, result.code);
        assertEquals("200001", result.errorCode);
        assertEquals("Unknown user", result.errorMessage);
    }

    @Test
    public void topRouteFeedsTvas() throws Exception {
        TopRouteRequestDto request = new TopRouteRequestDto();
        // TOP requests take degrees as strings and an explicit HTTP method, unlike the integer
        // positions of NDDS.
        request.setRequestMethod("POST");
        request.setStartX("126.978");
        request.setStartY("37.566");
        request.setEndX("126.972");
        request.setEndY("37.555");
        request.setStartName("City Hall");
        request.setEndName("Seoul Station");

        Result result = send(request);

        assertEquals(200, result.code);
        Tvas tvas = new Tvas((TopRouteResponseDto) result.response);
        byte[] image = tvas.getByteBuffer().array();
        // The size in the built header must match the whole byte array, header and sections
        // together.
        assertEquals(tvas.getTvasHeader().getnSize(), image.length);
        assertEquals(1, tvas.getTvasHeader().getuServiceCnt());
        // start name at offset 56 of the header, as EUC-KR in a 100-byte field
        assertArrayEquals("City Hall".getBytes(), Arrays.copyOfRange(image, 56, 65));
    }
}
