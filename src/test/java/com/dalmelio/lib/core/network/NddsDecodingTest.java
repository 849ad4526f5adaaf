/*
 * Checks NDDS reply decoding against hand-built byte arrays. The reply helper lays out the fixed
 * header as EUC-KR fields of 6, 100, 10, 100 and 24 bytes, 240 in total, followed by any body
 * bytes. parseResponseData must split that into a header and a body, which it hands to
 * setBinaryData. Further tests cover the service id in the message header, big-endian parsing of a
 * route reply and of POI coordinates, and header encryption by key byte.
 */
package com.dalmelio.lib.core.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalmelio.lib.core.network.ndds.NddsResponseData;
import com.dalmelio.lib.core.network.ndds.NetworkSeed;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseCommonHeader;
import com.dalmelio.lib.core.network.ndds.dto.NddsResponseDto;
import com.dalmelio.lib.core.network.ndds.dto.info.PoiSearches;
import com.dalmelio.lib.core.network.ndds.dto.request.FindPoisRequestDto;
import com.dalmelio.lib.core.network.ndds.dto.response.PlanningRouteResponseDto;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Arrays;

/** The NDDS wire rules: the 240-byte reply header, the big-endian body and the header encryption. */
public class NddsDecodingTest {

    /**
     * Header text is encoded in EUC-KR, where each Hangul syllable takes two bytes.
     */
    private static final Charset EUC_KR = Charset.forName("EUC-KR");

    /** Captures the body the header parser hands on. */
    private static class BinaryDto extends NddsResponseDto {
        /**
         * Stays null when the parser does not pass a body on.
         */
        byte[] body;

        @Override
        public void setBinaryData(byte[] data) {
            body = data;
        }
    }

    private static byte[] field(String text, int size) {
        // Arrays.copyOf pads with zero bytes up to size, or cuts off longer text; for example,
        // "S1" becomes two bytes followed by 22 zeros.
        return Arrays.copyOf(text.getBytes(EUC_KR), size);
    }

    private static NddsResponseData reply(String code, String message, String session, byte... body) {
        // 240 header bytes plus the body; with two body bytes the buffer holds 242.
        ByteBuffer data = ByteBuffer.allocate(240 + body.length);
        data.put(field(code, 6)).put(field(message, 100)).put(field("E1", 10)).put(field("detail", 100))
                .put(field(session, 24)).put(body);
        NddsResponseData response = new NddsResponseData();
        response.setResponseData(data.array());
        return response;
    }

    @Test
    public void headerFieldsAreEucKrAndTheRestIsTheBody() {
        BinaryDto dto = new BinaryDto();

        assertTrue(NetworkHeaders.parseResponseData(reply("000000", "정상", "S1", (byte) 7, (byte) 8), dto));

        NddsResponseCommonHeader header = (NddsResponseCommonHeader) dto.getHeader();
        assertEquals("000000", header.errorCode);
        assertEquals("정상", header.errorMessage);
        assertEquals("E1", header.errorDetailCode);
        assertEquals("S1", header.sessionId);
        assertArrayEquals(new byte[] {7, 8}, dto.body);
    }

    @Test
    public void errorReplyKeepsHeaderButDropsBody() {
        BinaryDto dto = new BinaryDto();

        // Code 300001 differs from the success code 000000, so the parse succeeds but the body is
        // dropped.
        assertTrue(NetworkHeaders.parseResponseData(reply("300001", "no route", "S1", (byte) 7), dto));

        assertEquals("no route", ((NddsResponseCommonHeader) dto.getHeader()).errorMessage);
        assertNull(dto.body);
    }

    @Test
    public void replyShorterThanTheHeaderIsRejected() {
        NddsResponseData response = new NddsResponseData();
        // 239 bytes is one byte short of the header, so parsing fails and no header is set.
        response.setResponseData(new byte[239]);
        BinaryDto dto = new BinaryDto();

        assertFalse(NetworkHeaders.parseResponseData(response, dto));
        assertNull(dto.getHeader());
    }

    @Test
    public void serviceIdComesFromTheMessageHeader() {
        // Spaces around the key and value are trimmed, and text after the next semicolon is
        // ignored; an empty value gives null.
        assertEquals("svc-7", NetworkHeaders.getServiceId("TYPE=1; SERVICEID = svc-7 ;junk"));
        assertNull(NetworkHeaders.getServiceId("TYPE=1;SERVICEID="));
    }

    @Test
    public void routeWithSeveralDepartureRoadsStopsAfterTheRoadCount() {
        PlanningRouteResponseDto route = new PlanningRouteResponseDto();

        // The first four bytes are the big-endian int 2, the road count, and 5 is the road type;
        // the data ends there, and no TVAS references are expected.
        route.setBinaryData(new byte[] {0, 0, 0, 2, 5});

        assertEquals(2, route.getDepartureMatch().getRoadCount());
        assertEquals(5, route.getDepartureMatch().getRoadType());
        assertNull(route.getTvasRefs());
    }

    @Test
    public void coordinatesTravelAsBigEndianInts() {
        PoiSearches poi = new PoiSearches();
        poi.setCenterX("-4567");
        poi.setCenterY("1300000000");

        byte[] noor = poi.getNoor();
        FindPoisRequestDto request = new FindPoisRequestDto();
        request.setCoord(noor);

        // -4567 is 0xFFFFEE29 in two's complement, so its big-endian bytes are FF FF EE 29, which
        // read as signed bytes are -1, -1, -18 and 41.
        assertArrayEquals(new byte[] {-1, -1, -18, 41}, Arrays.copyOf(noor, 4));
        assertEquals("-4567", request.getNoorX());
        // 1300000000 is below the int maximum of 2147483647, so it round-trips unchanged.
        assertEquals("1300000000", request.getNoorY());
    }

    @Test
    public void headerEncryptionKeyFollowsTheRequestTimeDigit() {
        NetworkSeed seed = new NetworkSeed();
        byte[] id = "driver".getBytes(EUC_KR);

        byte[] withKey3 = seed.encryptPassword(id, (byte) 3);

        assertEquals(16, withKey3.length);
        // The same input and key byte give the same 16 bytes each time, while key 4 must give
        // different bytes.
        assertArrayEquals(withKey3, seed.encryptPassword(id, (byte) 3));
        assertNotEquals(Arrays.toString(withKey3), Arrays.toString(seed.encryptPassword(id, (byte) 4)));
    }
}
