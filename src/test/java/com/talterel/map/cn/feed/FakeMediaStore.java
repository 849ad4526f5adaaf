/*
 * Serves a static list of image rows as a ContentProvider, so the app's photo picker reads them
 * the way it reads media-store results. addPhoto writes a small real JPEG, optionally tags it with
 * a GPS position in EXIF, and appends a row for it. query walks the list backwards so the newest
 * row comes first, and it filters by album name whenever a selection is given. The provider is
 * registered under the "media" authority lazily, once per test application, and the rows are
 * cleared at that moment, so photos added under an earlier test's application are dropped.
 */
package com.talterel.map.cn.feed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;

import com.talterel.map.cn.ScreenKit;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the device's media store (the gallery is another app): image rows the test adds,
 * answered newest first and filtered by album as the app's photo picker asks.
 */
public class FakeMediaStore extends ContentProvider {

    /**
     * Shared by the static addPhoto and by the provider instance; a row's position in the list
     * gives its _ID, which is index + 1.
     */
    private static final List<ContentValues> rows = new ArrayList<>();
    /** The test application the store is registered in (each test has its own). */
    private static Object registeredIn;

    /** Adds a photo file (with a GPS position when lat is not null) to the album. */
    public static String addPhoto(String album, String name, Double lat, Double lon) throws IOException {
        // The current app is compared by identity, so a new test application means the provider is
        // registered again and the old rows are dropped.
        if (registeredIn != ScreenKit.app()) {
            // create("media") registers the provider under the media store's authority, so
            // MediaStore content URIs resolve to this class.
            Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
            registeredIn = ScreenKit.app();
            rows.clear();
        }
        // The file goes into the app's external files directory, and its absolute path serves as
        // both the DATA column and the return value.
        File file = new File(ScreenKit.app().getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(file)) {
            writeJpeg(out);
        }
        // lon is read only when lat is given; EXIF is written after the JPEG exists, and
        // saveAttributes rewrites the file with the position.
        if (lat != null) {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            exif.setLatLong(lat, lon);
            exif.saveAttributes();
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        // The bucket id is the album name's hashCode as a string, so photos of the same album
        // always share a bucket id.
        row.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(album.hashCode()));
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        rows.add(row);
        return file.getAbsolutePath();
    }

    /** A small solid photo, as a camera would write it. */
    public static void writeJpeg(OutputStream out) {
        // A 160×120 bitmap filled with one colour, compressed as JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(64, 160, 96));
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // Runs from the last added row to the first, so the newest photo comes first; sortOrder is
        // not consulted.
        for (int i = rows.size() - 1; i >= 0; i--) {
            ContentValues row = rows.get(i);
            // Any non-null selection is taken as an album filter, matching selectionArgs[0]
            // against the display name; the selection text itself is never parsed.
            if (selection != null && !selectionArgs[0].equals(row.getAsString(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))) {
                continue;
            }
            Object[] values = new Object[projection.length];
            for (int c = 0; c < projection.length; c++) {
                // _ID is made up from the position, so the first added row has id 1; other columns
                // come from the stored values, and a column the row lacks comes back null.
                values[c] = projection[c].equals(MediaStore.Images.Media._ID) ? (Object) (i + 1) : row.get(projection[c]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // The returned id is the new list size, which is the index + 1 that query will report for
        // this row; for example, the third row gets id 3.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public String getType(Uri uri) {
        // Every uri reports image/jpeg.
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is removed, and zero rows are reported.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Nothing is changed, and zero rows are reported.
        return 0;
    }
}
