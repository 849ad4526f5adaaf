package com.talterel.map.cn.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Writes the image at path, shrunk like the Bitmap form, as a JPEG into the cache folder and
     * returns that file's path; returns path itself when the image can't be read or written.
     */
    public static String getResizedFileByWidth(Context context, String path, int width, int height, boolean useExifRotation) {
        Bitmap bitmap = getResizedFileByWidth(path, width, height, useExifRotation);
        if (bitmap == null) return path;

        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        File out = new File(context.getCacheDir(), "resized_" + (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /**
     * Decodes the image at path no wider than width and, when height > 0, no taller than height,
     * keeping its proportions and never enlarging it. With useExifRotation the picture is first
     * turned upright as its EXIF orientation says. Null when the file is no image.
     */
    public static Bitmap getResizedFileByWidth(String path, int width, int height, boolean useExifRotation) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;

        int degrees = useExifRotation ? getExifDegrees(path) : 0;
        boolean swap = degrees == 90 || degrees == 270;
        int srcW = swap ? bounds.outHeight : bounds.outWidth;
        int srcH = swap ? bounds.outWidth : bounds.outHeight;

        float scale = Math.min(1f, (float) width / srcW);
        if (height > 0) scale = Math.min(scale, (float) height / srcH);
        int dstW = Math.max(1, Math.round(srcW * scale));
        int dstH = Math.max(1, Math.round(srcH * scale));

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (srcW / (options.inSampleSize * 2) >= dstW && srcH / (options.inSampleSize * 2) >= dstH) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) return null;

        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        int decodedW = swap ? decoded.getHeight() : decoded.getWidth();
        int decodedH = swap ? decoded.getWidth() : decoded.getHeight();
        matrix.postScale((float) dstW / decodedW, (float) dstH / decodedH);
        Bitmap result = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
        if (result != decoded) decoded.recycle();
        return result;
    }

    private static int getExifDegrees(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
