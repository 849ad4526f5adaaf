/*
 * Turns a JSON array of multi-cross entries into one binary block. The block is a header, one
 * fixed 16-byte record per entry, a null-terminated base URL and then a run of null-terminated
 * EUC-KR image paths. The constructor parses each entry, keeps only the path of each day and night
 * image URL, and records where each path will start in the path run. It also stores the base-URL
 * size and the path-run size in the header, and getSize and getByteBuffer rely on those two sizes
 * matching what is later written.
 */
package com.dalmelio.lib.core.network.top.tvas;

import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TvasMultiCross {
    private TvasMultiCrossHeader header;
    private TvasMultiCrossData[] mcData;
    private String[] imageUri;
    private String imageBaseUrl;

    /**
     * Each entry must be an array whose elements are read in this order: index, sound code,
     * image-available flag, day URL, night URL and image ID.
     */
    public TvasMultiCross(JsonArray array) {
        header = new TvasMultiCrossHeader();

        header.setuCnt(array.size());
        mcData = new TvasMultiCrossData[array.size()];
        imageBaseUrl = "";
        // Two slots per entry, day path at 2*i and night path at 2*i+1, in the same order the
        // paths are written out.
        imageUri = new String[array.size()*2];

        // Offsets into the block of null-terminated EUC-KR image paths
        int nOffSet = 0;

        for (int i=0; i<array.size(); i++) {
            JsonArray jsonArray = array.get(i).getAsJsonArray();

            mcData[i] = new TvasMultiCrossData();
            mcData[i].setUsIdx(jsonArray.get(0).getAsInt());
            mcData[i].setUcSndCode(jsonArray.get(1).getAsByte());
            mcData[i].setUcImgAvailable(jsonArray.get(2).getAsByte());

            try {
                URL url = new URL(jsonArray.get(3).getAsString());
                imageUri[i*2] = url.getPath();

                mcData[i].setUiDayUriOffset(nOffSet);
                // The offset advances by the encoded length plus one terminator byte. For example,
                // a day path "/a.png" (6 bytes) gets offset 0, and the night path "/b.png" then
                // gets offset 7, leaving nOffSet at 14.
                nOffSet += imageUri[i*2].getBytes("EUC-KR").length + 1;

                url = new URL(jsonArray.get(4).getAsString());
                imageUri[i*2+1] = url.getPath();

                mcData[i].setUiNightUriOffset(nOffSet);
                nOffSet += imageUri[i*2+1].getBytes("EUC-KR").length + 1;

                if (imageBaseUrl.isEmpty()) {
                    // The base URL is taken once, from the night URL of the first entry that gets
                    // this far, and later entries are assumed to share its scheme and host.
                    imageBaseUrl = url.getProtocol() + "://" + url.getHost();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A path that could not be parsed is written as an empty, null-terminated string.
                if (imageUri[i*2] == null) {
                    imageUri[i*2] = "";
                    // Post-increment records the current offset and then reserves the single
                    // terminator byte that the empty string occupies.
                    mcData[i].setUiDayUriOffset(nOffSet++);
                }
                if (imageUri[i*2+1] == null) {
                    imageUri[i*2+1] = "";
                    mcData[i].setUiNightUriOffset(nOffSet++);
                }
            }

            // Set outside the try, so the image ID is stored even when a URL fails to parse.
            mcData[i].setUsImgID(jsonArray.get(5).getAsInt());
        }

        // Uses the same getBytes() call as getByteBuffer plus one for the terminator. If no base
        // URL was found, the size is 1.
        header.setnImgBaseUrlSize(imageBaseUrl.getBytes().length + 1);
        header.setnImgUriSize(nOffSet);
    }

    public TvasMultiCrossHeader getHeader() {
        return header;
    }

    public ByteBuffer getByteBuffer() {
        // Sized from getSize, so the header sizes fixed in the constructor must match the bytes
        // written below.
        ByteBuffer buffer = ByteBuffer.allocate(getSize());
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        buffer.put(header.getByteBuffer().array());

        for (TvasMultiCrossData data: mcData) {
            buffer.put(data.getByteBuffer().array());
        }

        buffer.put(imageBaseUrl.getBytes());
        buffer.put((byte)0);

        // Paths are written in array order, day then night per entry, which is the order the
        // stored offsets were counted in.
        for (String str: imageUri) {
            try {
                buffer.put(str.getBytes("EUC-KR"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            buffer.put((byte)0);
        }

        return buffer;
    }

    public int getSize() {
        // Header, plus 16 bytes per entry, plus the base-URL and path-run lengths read back from
        // the header.
        return TvasMultiCrossHeader.getSize() +TvasMultiCrossData.getSize() * mcData.length
                + header.getnImgBaseUrlSize() + header.getnImgUriSize();
    }
}
