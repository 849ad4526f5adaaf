/*
 * Turns a gallery pick or camera shot into a JPEG in the cache dir, uploads it as a multipart form
 * and broadcasts the user image returned by the server. Control runs from onActivityResult to
 * onRetrofitProfileSave, which prepares the file and enqueues the call through
 * APIHelper.enqueueWithRetry. The callback posts a GalleryEvent on the shared bus. The only
 * instance state is the pending upload call, which onDestroy cancels. The static helpers
 * exifOrientationToDegrees and rotate turn the photo's stored EXIF orientation into an upright
 * bitmap.
 */
package com.talterel.map.cn.mypage;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.event.GalleryEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts MypageFragment and uploads the profile image for results with request code REQ_GALLERY or
 * REQ_CAMERA. Results with code REQ_LOGIN are only relayed on the bus.
 */
public class MypageActivity extends BaseActivity {

    /* 서버 통신 */
    private Call<UploadProfileImageResponse> uploadProfileImageCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mypage);

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing MypageFragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, MypageFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Cancelling the pending upload makes its onFailure see isCanceled() and return without
     * showing a dialog on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        /* 서버 콜 중지 */
        if (uploadProfileImageCall != null) uploadProfileImageCall.cancel();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // REQ_GALLERY and REQ_CAMERA share one upload path. reqCode travels into the GalleryEvent
            // so receivers know which request it answers.
            case MypageFragment.REQ_GALLERY:
            case MypageFragment.REQ_CAMERA:
                // A cancelled pick or shot (any result other than RESULT_OK) leaves the profile
                // untouched.
                if (resultCode == RESULT_OK) {
                    onRetrofitProfileSave(requestCode, data);
                }
                break;
            // For REQ_LOGIN the event is posted whatever the resultCode, and it carries only the
            // request code.
            case MypageFragment.REQ_LOGIN:
                BusProvider.getInstance().post(new GalleryEvent(requestCode));
                break;
        }
    }

    /**
     * The form always has act=save and lang. The image part is added only when a file was prepared
     * and is readable, yet the call is sent in every case. If data is null or preparation fails,
     * the request goes out with just those two text parts.
     */
    private void onRetrofitProfileSave(final int reqCode, Intent data) {
        Map<String, RequestBody> map = new HashMap<String, RequestBody>();
        map.put("act", RequestBody.create(MediaType.parse("multipart/form-data"), "save"));
        String lang = getLanguage();
        map.put("lang", RequestBody.create(MediaType.parse("multipart/form-data"), lang));

        if (data != null) {
            String imageFileName = "";
            File file = null;
            Uri uri = data.getData();
            try {
                // No URI means the camera returned a thumbnail bitmap in the "data" extra.
                // Otherwise the URI points to the chosen gallery image.
                if (uri == null) {

                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
                    double ratio = 1;
                    imageFileName = System.currentTimeMillis() + ".jpg";
                    file = new File(getCacheDir(), imageFileName);

                    // 작은 이미지는 짧은 변이 320이 되도록 확대
                    if (imageBitmap.getWidth() < 320 && imageBitmap.getHeight() < 320) {
                        // The shorter side is scaled up to 320. For example, 80x160 gives width <
                        // height, so ratio = 320/80 = 4 and the saved image is 320x640.
                        if (imageBitmap.getWidth() < imageBitmap.getHeight()) {
                            ratio = (double) 320 / imageBitmap.getWidth();
                        } else {
                            ratio = (double) 320 / imageBitmap.getHeight();
                        }
                    }
                    // If either side is already 320 or more, ratio stays 1 and the bitmap keeps
                    // its size.
                    int newWidth = (int) (ratio * imageBitmap.getWidth());
                    int newHeight = (int) (ratio * imageBitmap.getHeight());

                    Bitmap bitmap = Bitmap.createScaledBitmap(imageBitmap, newWidth, newHeight, true);
                    FileOutputStream scaledOut = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, scaledOut);
                    } finally {
                        scaledOut.close();
                    }
                } else {
                    String imagePath = "";
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);

                    try {
                        // Only the first row is read. Its DATA column holds the image's
                        // file-system path.
                        cursor.moveToNext();
                        imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    } finally {
                        cursor.close();
                    }

                    if(imagePath.indexOf("/") >= 0){
                        // The cache file takes the last path segment as its name, so
                        // "/a/b/IMG_1.jpg" becomes "IMG_1.jpg". A path without a slash is used
                        // whole.
                        imageFileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                    } else{
                        imageFileName = imagePath;
                    }

                    // The picked file is copied byte for byte into a same-named file in the cache
                    // dir, replacing any earlier copy, so the original is never rewritten.
                    file = new File(getCacheDir(), imageFileName);
                    InputStream inputStream = new FileInputStream(imagePath);
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);

                    if (file.exists()) { file.delete(); }
                    file.createNewFile();
                    FileOutputStream outputStream = new FileOutputStream(file);
                    outputStream.write(buffer);

                    inputStream.close();
                    outputStream.close();
                }
                String filePath = file.getAbsolutePath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first full decode is used only to read the dimensions.
                Bitmap source = BitmapFactory.decodeFile(filePath);
                Bitmap bitmap;

                // When both sides exceed 320, the shorter side divided by 320 becomes the sample
                // size. For example, 1280x960 gives 960/320 = 3, so each side shrinks by about
                // that factor (the decoder may round it to a power of two). If either side is 320
                // or less, the image is decoded at full size.
                if (source.getHeight() > 320 && source.getWidth() > 320) {
                    if (source.getHeight() > source.getWidth()) {
                        options.inSampleSize = source.getWidth() / 320;
                        bitmap = BitmapFactory.decodeFile(filePath, options);

                    } else {
                        options.inSampleSize = source.getHeight() / 320;
                        bitmap = BitmapFactory.decodeFile(filePath, options);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(filePath);
                }

                // The orientation is read from the cached copy and the decoded bitmap is turned
                // upright before saving.
                ExifInterface exif = new ExifInterface(filePath);
                int orientationValue = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int rotationAngle = exifOrientationToDegrees(orientationValue);
                Bitmap bitmapFile = rotate(bitmap, rotationAngle);

                // The cache file is replaced by the rotated bitmap at JPEG quality 100, and this
                // file is the one uploaded.
                if (file.exists()) {
                    file.delete();
                }
                file.createNewFile();
                FileOutputStream iconOut = new FileOutputStream(file);
                try {
                    bitmapFile.compress(Bitmap.CompressFormat.JPEG, 100, iconOut);
                } finally {
                    iconOut.close();
                }


            } catch (Exception e) {
                // 애러처리
                e.printStackTrace();
            }

            // An exception partway through can still leave file set; the part is then attached
            // only if the file is readable.
            if (file != null) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                if (file.canRead()) {
                    // The key carries a quote-delimited filename fragment, so wherever the key is
                    // written inside a name="..." header, the part also gets a filename.
                    map.put("usericon" + "\"; filename=\"" + imageFileName + "\"", requestBody);
                }
            }
        }


        // The call is kept in the field so onDestroy can cancel it.
        uploadProfileImageCall = Net.getInstance().getMemberImpFactory(this).UploadProfileImagePost(map);
        APIHelper.enqueueWithRetry(this, uploadProfileImageCall, new Callback<UploadProfileImageResponse>() {
            @Override
            public void onResponse(Call<UploadProfileImageResponse> call, Response<UploadProfileImageResponse> response) {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("UploadProfileImagePost", "response : " + response);
                    // On success, the event is posted only when the server sent a user image;
                    // reqCode tells receivers whether the gallery or the camera started it.
                    if (response.body().isOK()) {
                        // 업로드 성공, 데이터 처리
                        if (response.body().getUserImage() != null) {
                            BusProvider.getInstance().post(new GalleryEvent(reqCode, response.body().getUserImage()));
                        }
                    } else {
                        // Result code -9015 clears the stored login info and asks the user to log
                        // in again. Any other failure shows the server's message.
                        if (response.body().getResultCode() == -9015) {
                            initLoginInfo(MypageActivity.this);
                            showAlertMessageDialog(getString(R.string.txt_login_again));
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    }
                } else {
                    // 통신장애
                    Log.e("UploadProfileImagePost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<UploadProfileImageResponse> call, Throwable t) {
                Log.e("ProfileUpdate", "onFailure");
                // Calls cancelled in onDestroy end here and stay silent.
                if (call.isCanceled()) return;
                showErrorDialog();
            }
        });
    }

    /**
     * Returns src unchanged when degree is 0 or src is null. Otherwise it rotates about the centre
     * and returns a new bitmap.
     */
    public static Bitmap rotate(Bitmap src, int degree) {

        if (degree != 0 && src != null) {
            // Matrix 객체 생성
            Matrix matrix = new Matrix();
            // 회전 각도 셋팅
            matrix.setRotate(degree, (float) src.getWidth() / 2, (float) src.getHeight() / 2);
            try {
                Bitmap converted = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
                // createBitmap may return the same instance. The source is recycled only when a
                // new bitmap replaced it. On OutOfMemoryError the unrotated src is returned.
                if (src != converted) {
                    src.recycle();
                    src = converted;
                }

            } catch (OutOfMemoryError e) {

            }
        }
        return src;
    }

    /**
     * Only the 90, 180 and 270 rotation tags map to angles. Every other orientation value,
     * including the flip variants, yields 0, so no rotation is applied.
     */
    public static int exifOrientationToDegrees(int orientation) {
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;

        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;

        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;

        }
        return 0;
    }
}
