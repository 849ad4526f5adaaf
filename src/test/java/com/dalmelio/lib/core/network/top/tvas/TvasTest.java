/*
 * Each test builds a TopRouteResponseDto from JSON with Gson, passes it to Tvas, and reads the
 * resulting image back at fixed little-endian offsets. tvas writes every known section as an empty
 * array and then appends the test's own sections. id reads a 3-byte section tag.
 */
package com.dalmelio.lib.core.network.top.tvas;

import static org.junit.Assert.assertEquals;

import com.dalmelio.lib.core.network.top.dto.TopRouteResponseDto;
import com.google.gson.Gson;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/** Tvas turns the TVAS sections of a route reply into one little-endian image. */
public class TvasTest {

    /**
     * The header array is the same for every test; its first value, 1500, is the one read back at
     * offset 20.
     */
    private static Tvas tvas(String sections) {
        String empty = "";
        for (String name : new String[] {"vx", "ro3", "gp", "drg", "rn", "dn5", "cn", "mc3", "hw", "sa2", "tg3", "gas2",
                "da3", "tl3", "lt2", "wp", "hl2", "rs5"}) {
            empty += ",\"" + name + "\":[]";
        }
        String json = "{\"header\":[1500,300,4800,0,1,0,\"A\",\"B\"]" + empty + "," + sections + "}";
        return new Tvas(new Gson().fromJson(json, TopRouteResponseDto.class));
    }

    /**
     * Only the buffer's position changes here; the absolute getInt and getShort reads elsewhere
     * ignore it.
     */
    private static String id(ByteBuffer image, int at) {
        byte[] id = new byte[3];
        image.position(at);
        image.get(id);
        return new String(id);
    }

    @Test
    public void presentSectionsFollowTheHeaderAndAreIndexedFromIt() {
        // later keys replace the empty arrays
        ByteBuffer image = ByteBuffer.wrap(tvas("\"vx\":[[100,200,0,0],[300,400,1500,300]],\"ro3\":[[1,0,2,0,1500,0,2,60]]")
                .getByteBuffer().array()).order(ByteOrder.LITTLE_ENDIAN);

        // header: 260 bytes + 12 per section; vertex: 8 + 12 per vertex; road: 8 + 12 per road
        assertEquals(284 + 32 + 20, image.capacity());
        // Worked through: the header ends at 260 + 2×12 = 284. The vertex section is 8 + 2×12 = 32
        // bytes and the road section is 8 + 12 = 20 bytes, so the image is 336 bytes, and its
        // first int repeats that size.
        assertEquals(image.capacity(), image.getInt(0));
        assertEquals(1500, image.getInt(20));
        assertEquals(2, image.getShort(256));
        assertEquals("SVX", id(image, 260));
        assertEquals(0, image.getInt(264));
        // Each 12-byte directory entry holds a tag, an offset counted from the end of the header,
        // and a length. SVX starts at 0 with length 32.
        assertEquals(32, image.getInt(268));
        assertEquals("RO3", id(image, 272));
        // RO3 begins where SVX ends, at 32, so its absolute start is 284 + 32 = 316.
        assertEquals(32, image.getInt(276));
        assertEquals(20, image.getInt(280));
        assertEquals(2, image.getShort(284));
        // The first vertex follows the 8-byte section start at 292. Vertices are 12 bytes each, so
        // the second one's short at 304 + 8 = 312 holds 1500.
        assertEquals(100, image.getInt(292));
        assertEquals(1500, image.getShort(312));
        assertEquals("RO3", id(image, 284 + 32 + 4));
    }

    @Test
    public void roadNamesAreNulTerminatedEucKrTextAfterTheRecords() {
        ByteBuffer image = ByteBuffer.wrap(tvas("\"rn\":[[5,\"종로\"],[9,\"A1\"]]").getByteBuffer().array())
                .order(ByteOrder.LITTLE_ENDIAN);

        // section at 272: 12-byte header, two 4-byte records (end index, name offset), then the text
        assertEquals(300, image.capacity());
        assertEquals("RN", id(image, 276).trim());
        // 8 is the size of the two 4-byte records.
        assertEquals(8, image.getInt(280));
        assertEquals(5, image.getShort(284));
        assertEquals(0, image.getShort(286));
        assertEquals(9, image.getShort(288));
        // The second name starts at 5: the first name's 4 bytes plus its NUL.
        assertEquals(5, image.getShort(290));
        assertEquals("종로", new String(image.array(), 292, 4, Charset.forName("EUC-KR")));
        assertEquals(0, image.get(296));
        assertEquals('A', image.get(297));
    }
}
