package com.dalmelio.lib.core.network.top.tvas;

import java.io.UnsupportedEncodingException;

/**
 * <pre>
 *      Tvas 하이패스 교통량 메시지 TL3 헤더 TL3 데이터를 byte로 변환하는 유틸 클래스
 * <br>
 *
 * </pre>
 */
public class TvasUtil {

    /**
     * short 형을 byte로 변환하기 위해 사용한다.
     *
     * @param value short 형의 숫자
     * @return value byte 형으로 변환된 리턴값
     */
    public static byte toByte(final short value) {
        // Keeps only the low 8 bits, so 300 becomes 44.
        return toByte(value, 1)[0];
    }

    /**
     * byteSize 만큼의 byte[]를 생성하고 넘어온 숫자를 little endian byte[]로 반환한다.
     *
     * @param value     long 형의 숫자
     * @param byteSize  생성할 byte 의 사이즈
     * @return byte[] resultBytes 숫자를 byte 형으로 변환한 값
     */
    public static byte[] toByte(final long value, final int byteSize) {
        byte resultBytes[] = new byte[byteSize];

        for (int i = 0; i < byteSize; i++) {
            // Little-endian: byte i holds bits 8i to 8i+7. 0x1234 with size 2 gives {0x34, 0x12}.
            // Higher bits are dropped, and a negative value gives two's-complement bytes.
            resultBytes[i] = (byte) ((value >> (i * 8) & 0x000000FF));
        }

        return resultBytes;
    }

    /**
     * byteSize 만큼의 byte[]를 생성하고 넘어온 문자열을 EUC-KR 형으로 변환한 byte[]로 반환한다.
     *
     * @param str       변환 하려는 문자열
     * @param byteSize  생성할 byte 의 사이즈
     * @return the byte 사이즈만큼의 바이트를 생성한후 EUC-KR 형의 문자열로 반환한다.
     */
    public static byte[] toByte(final String str, final int byteSize) {
        byte bytes[] = new byte[byteSize];
        try {
            // Bytes past the encoded string stay zero, so "WP" in 4 bytes becomes 'W', 'P', 0, 0.
            for (int i = 0; i < str.getBytes("EUC-KR").length; i++) {
                bytes[i] = str.getBytes("EUC-KR")[i];
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return bytes;
    }


    /**
     * little endian 형태의 byte 배열을 int로 변환한다.
     *
     * @param bytes         변환할 바이트 배열.
     * @return int 변환된 int 형의 숫자
     */
    public static int toInt(final byte[] bytes) {
        int result = 0;

        for (int i = 0; i < bytes.length; i++) {
           // Masking with 0xff stops each byte from sign-extending. With 4 bytes the top bit
           // becomes the int sign, so {0xFF, 0xFF, 0xFF, 0xFF} gives -1.
           result |= ((0xff & bytes[i]) << (i * 8));
        }

        return result;
    }
}
