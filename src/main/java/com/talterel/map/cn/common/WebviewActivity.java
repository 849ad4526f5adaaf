package com.talterel.map.cn.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.event.GalleryEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.CaptureUtil;
import com.talterel.map.cn.common.util.DeviceStateManager;
import com.talterel.map.cn.mypage.MypageFragment;
import com.talterel.map.cn.mypage.UserLogoutResponse;
import com.talterel.map.cn.mypage.login.model.LoginResponse;
import com.talterel.map.cn.splash.activity.SplashActivity;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;




public class WebviewActivity extends BaseActivity {

    /**
     * Also the intent extra key under which the caller passes the URL to open.
     */
    public static final String TAG = "WebviewActivity";

    /**
     * Base context, used for the clipboard in the link dialog, for the splash intent and for
     * clearing login info.
     */
    private Context mContext;
    private WebView mWebView;
    /**
     * The launch URL, with tracking parameters added for the app's hosts; the copy-link action
     * copies this value, not the page currently shown.
     */
    private String mUrl;
    private Uri mUri;
    private TextView linkForwardBtn, linkBackBtn;

    private static final int INPUT_FILE_REQUEST_CODE = 1;
    /**
     * Set by the openFileChooser overloads; the else branch of onActivityResult answers it with
     * null and clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * The file chooser request waiting for an answer; it is set in onShowFileChooser and cleared
     * each time it is answered with a result or with null.
     */
    private ValueCallback<Uri[]> mFilePathCallback;

    /**
     * Holds the camera output path with a "file:" prefix, so Uri.parse in getResultUri yields a
     * file URI when the chooser returns no data.
     */
    private String mCameraPhotoPath;
    private Uri mFileUri;

    /**
     * Kept in fields so onDestroy can cancel requests still in flight; their onFailure callbacks
     * then return early on isCanceled.
     */
    private Call<LoginResponse> loginCall;
    private Call<UserLogoutResponse> logoutCall;
    private String mFileName;
    private String mPath;

    private AlertDialog.Builder dial;

    private static final String TYPE_IMAGE = "image/*";

    File mFile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mContext = getBaseContext();

        // Null or empty leaves mUrl unchanged and mUri unset, but initView still runs.
        mUrl = getIntent().getStringExtra(TAG);
        if(!TextUtils.isEmpty(mUrl)) {
            if (mUrl.startsWith(HcoDefine.getServerHost()) || mUrl.startsWith(HcoDefine.getWebServerHost()) || mUrl.startsWith(HcoDefine.getWebServerHost2())) {
                if (mUrl.contains("?")) {
                    mUrl += "&utm_source=mapapp&utm_medium=webview&utm_campaign=app";
                } else {
                    mUrl += "?utm_source=mapapp&utm_medium=webview&utm_campaign=app";
                }
            }
            mUri = Uri.parse(mUrl);
        }

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling here stops the login and logout callbacks from touching the WebView after it
        // is destroyed below.
        if(logoutCall != null) {
            logoutCall.cancel();
        }
        if(loginCall != null) {
            loginCall.cancel();
        }

        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Configures the WebView, wires the toolbar buttons, repairs cookies for the Traditional
     * Chinese setup and then loads mUrl; the clients and the download listener must be set before
     * loadUrl so the first page goes through them.
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void initView() {

        mWebView = findViewById(R.id.web_view);
        // Makes a long-press on the WebView call onCreateContextMenu, which is where image URLs
        // for saving are captured.
        registerForContextMenu(mWebView);

        mWebView.getSettings().setJavaScriptEnabled(true);

        // Wide viewport plus overview mode makes pages that declare a wide layout start zoomed out
        // to fit the screen width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        mWebView.getSettings().setDomStorageEnabled(true);

        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSupportMultipleWindows(false);

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Appends a bracketed app tag with the app version to the default agent string, so every
        // request from this view carries it.
        mWebView.getSettings().setUserAgentString(mWebView.getSettings().getUserAgentString() + " [HanchaoMapAPP/" + DeviceStateManager.getAppVersionCodeOrName(this, true) + "]");

        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        // Third-party cookies must be enabled per WebView on top of the global accept flag.
        cm.setAcceptThirdPartyCookies(mWebView, true);

        mWebView.setWebViewClient(new MyWebViewClient());

        mWebView.setWebChromeClient(new MyWebChromeClient());
        // Downloads are acted on only after an image was long-pressed, because mCouponImageUrl is
        // set only by onCreateContextMenu; other downloads are ignored.
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                if (!TextUtils.isEmpty(mCouponImageUrl)) {
                    // The request details are kept in fields because the download itself runs
                    // later, in permissionlistenerCoupon once permission is granted.
                    mContentDisposition = contentDisposition;
                    mMimetype = mimetype;
                    mDownLoadurl = url;
                    mUserAgent = userAgent;

                    // On Android 13 and later the second permission asked for is
                    // READ_MEDIA_IMAGES; before that it is WRITE_EXTERNAL_STORAGE.
                    TedPermission.with(WebviewActivity.this)
                            .setPermissionListener(permissionlistenerCoupon)
                            .setDeniedMessage(getString(R.string.txt_permission_denied_storage))
                            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                                    : Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .check();
                }
            }
        });


        findViewById(R.id.show_url_link_close).setOnClickListener(onClickListener);
        findViewById(R.id.show_url_link_refresh).setOnClickListener(onClickListener);
        findViewById(R.id.show_url_link_open_browser).setOnClickListener(onClickListener);
        linkForwardBtn = findViewById(R.id.show_url_link_forward);
        linkBackBtn = findViewById(R.id.show_url_link_back);
        linkForwardBtn.setOnClickListener(onClickListener);
        linkBackBtn.setOnClickListener(onClickListener);

        // Both navigation buttons start disabled; onPageFinished enables them from the WebView
        // history after each load.
        linkForwardBtn.setEnabled(false);
        linkBackBtn.setEnabled(false);


        // Runs only when cookies already exist for the hcmap host; each missing fragment is
        // written to mUrl as its own setCookie call, and the result is then re-read for the log
        // line.
        if(isTwLanguage() && !TextUtils.isEmpty(mUrl) && cm != null) {
            String header = "https://hcmap." + HcoDefine.getWebServerHost2() + "/";
            String cookieStr = cm.getCookie(header);
            if(!TextUtils.isEmpty(cookieStr)) {
                if(!cookieStr.contains("domain=." + HcoDefine.getWebServerHost2())) {
                    String cookieValue1 = "domain=." + HcoDefine.getWebServerHost2() + ";";
                    cm.setCookie(mUrl, cookieValue1);
                }
                if(!cookieStr.contains("_zncd=b5")) {
                    String cookieValue2 = "_zncd=b5;";
                    cm.setCookie(mUrl, cookieValue2);
                }
                if(!cookieStr.contains("path=/")) {
                    String cookieValue3 = "path=/;";
                    cm.setCookie(mUrl, cookieValue3);
                }
                cookieStr = cm.getCookie(mUrl);
                // Cookie values may hold session data, so only their presence is logged
                Log.e(TAG, "cookie3 : " + (TextUtils.isEmpty(cookieStr) ? "empty" : "set"));
            }
        }
        // Loading starts only after all settings, clients and cookies above are in place.
        mWebView.loadUrl(mUrl);
    }

    private void clipboardSave() {
        takeScreenshot();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        ContentValues values = new ContentValues(2);
        values.put(MediaStore.Images.Media.MIME_TYPE, "Image/jpg");
        values.put(MediaStore.Images.Media.DATA, mFileUri.getPath());

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ClipData clipData = ClipData.newUri(getContentResolver(), "Image", uri);

        clipboardManager.setPrimaryClip(clipData);

    }

    private void takeScreenshotDelete() {
        File fileDelete = new File(mPath + mFileName);

        if(!fileDelete.exists()) return;

        fileDelete.delete();
    }

    private void takeScreenshot() {
        CaptureUtil.captureView(mWebView);
    }



    /**
     * Always opens a system chooser over an image picker; with isCamera true and a camera app
     * present, a capture intent writing to a new DCIM file is added as an extra entry.
     */
    private void imageChooser(boolean isCamera) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (isCamera) {
            if (intent.resolveActivity(getPackageManager()) != null) {
                mFile = null;
                try {
                    mFile = createImageFile();
                    intent.putExtra("PhotoPath", mCameraPhotoPath);
                } catch (IOException e) {
                    Log.e(getClass().getName(), "Unable to create Image File", e);
                }
                if (mFile != null) {
                    mCameraPhotoPath = "file:" + mFile.getAbsolutePath();
                    // The file is shared through the app's FileProvider under the authority
                    // "<package>.provider", which must match the manifest declaration.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".provider", mFile));
                } else {
                    // If the file cannot be created, the camera entry is dropped and only the
                    // gallery picker is offered.
                    intent = null;
                }
            }
        }


        Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
        intent2.addCategory(Intent.CATEGORY_OPENABLE);
        intent2.setType(TYPE_IMAGE);

        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INTENT, intent2);
        // With isCamera false, or when the capture intent was dropped, the chooser gets an empty
        // initial list and shows only the picker.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (isCamera && intent != null) ? new Intent[]{intent} : new Intent[]{});

        startActivityForResult(chooser, INPUT_FILE_REQUEST_CODE);
    }
    /**
     * Creates an empty file in the public DCIM folder named like
     * "JPEG_20240101_120000_<random>.jpg"; the fixed locale keeps the timestamp format independent
     * of the device locale.
     */
    private File createImageFile() throws IOException {
        String timeStamp   = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File imageStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        return File.createTempFile(imageFileName, ".jpg", imageStorageDir);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 500 only reloads the page, whatever the result code.
        if (requestCode == 500) {
            mWebView.reload();
        }
        else if ((requestCode == INPUT_FILE_REQUEST_CODE) && (resultCode == RESULT_OK)) {
            // Request code 1 is also used when a weixin link is launched, so a successful result
            // with no pending file callback is passed to the base class.
            if (mFilePathCallback == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }

            // getResultUri may return null, so the page can receive an array holding a single null
            // entry.
            final Uri[] results = new Uri[]{getResultUri(data)};

            Log.i(TAG, "BOARD = " + android.os.Build.BOARD);
            Log.i(TAG, "BRAND = " + android.os.Build.BRAND);
            Log.i(TAG, "CPU_ABI = " + android.os.Build.CPU_ABI);
            Log.i(TAG, "DEVICE = " + android.os.Build.DEVICE);
            Log.i(TAG, "DISPLAY = " + android.os.Build.DISPLAY);
            Log.i(TAG, "FINGERPRINT = " + android.os.Build.FINGERPRINT);
            Log.i(TAG, "HOST = " + android.os.Build.HOST);
            Log.i(TAG, "ID = " + android.os.Build.ID);
            Log.i(TAG, "MANUFACTURER = " + android.os.Build.MANUFACTURER);
            Log.i(TAG, "MODEL = " + android.os.Build.MODEL);
            Log.i(TAG, "PRODUCT = " + android.os.Build.PRODUCT);
            Log.i(TAG, "TAGS = " + android.os.Build.TAGS);
            Log.i(TAG, "TYPE = " + android.os.Build.TYPE);
            Log.i(TAG, "USER = " + android.os.Build.USER);
            Log.i(TAG, "VERSION.RELEASE = " + android.os.Build.VERSION.RELEASE);

            // Xiaomi Note devices need a longer wait before the picked file is usable
            int delay = 1000;
            if ("xiaomi".equals(android.os.Build.BRAND) && Build.MODEL.contains("Note")) {
                delay = 6000;
            }

            showLoadingProgress();
            // The callback runs after the delay on the thread that called onActivityResult; the
            // progress indicator covers the wait and is hidden before the page is answered.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    mFilePathCallback.onReceiveValue(results);
                    // Clearing the field lets onShowFileChooser accept a new request without
                    // answering this one again.
                    mFilePathCallback = null;
                }
            }, delay);

        }
        else {
            // Covers a cancelled pick and any other request code: pending callbacks get null so
            // the page's file input is released, then both fields are cleared.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }

            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mFilePathCallback = null;
            mUploadMessage = null;

            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * A picked file arrives as the intent's data string; when the data is empty, for example after
     * a camera capture, the saved camera path is parsed, giving
     * "file:/storage/.../DCIM/JPEG_..._.jpg".
     */
    private Uri getResultUri(Intent data) {
        Uri result = null;
        if ((data == null) || TextUtils.isEmpty(data.getDataString())) {
            if (mCameraPhotoPath != null) {
                result = Uri.parse(mCameraPhotoPath);
            }
        } else {
            String filePath = data.getDataString();
            result = Uri.parse(filePath);
        }
        return result;
    }






    /**
     * Sends the session ID to the login endpoint; on success it stores the user data and then
     * either closes the activity or loads bkUrl, or the home page when bkUrl is empty.
     */
    private void goLogin(String sessionID, final boolean autoLogin, final String bkUrl) {

        loginCall = Net.getInstance().getMemberImpFactory(this).LoginPost2(sessionID, getFirebaseToken(), Build.MODEL, getLanguage());
        showLoadingProgress();

        APIHelper.enqueueWithRetry(this, loginCall, new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                hideProgress();
                // Results arriving while the activity is finishing are dropped, so no dialog or
                // load is attempted on a closing screen.
                if (!WebviewActivity.this.isFinishing()) {

                    if(response.isSuccessful()) {
                        if (response.body().isOK()) {

                            LoginResponse loginResponse = response.body();

                            // With auto-login the session ID and name go to persistent
                            // preferences; without it the name goes to the in-memory Preference,
                            // the saved name is blanked and the session is set through
                            // setSessionId.
                            if(autoLogin) {
                                PreferenceManager.getInstance(WebviewActivity.this).save("KEY_USER_SESSION_ID", sessionID);
                                PreferenceManager.getInstance(WebviewActivity.this).save("USER_NAME", response.body().getName());
                            } else {
                                Preference.getInstance().setUserName(response.body().getName());
                                PreferenceManager.getInstance(WebviewActivity.this).save("USER_NAME", "");

                                setSessionId(sessionID);
                            }
                            getMapApplication().setMyjourneyCount(loginResponse.getMyJourneyCount());

                            setGender(loginResponse.getGender());
                            setAuthId(loginResponse.getAuthId());
                            setDImage(loginResponse.getdImage());
                            // Other screens subscribed on the bus refresh their feed after the
                            // login state changes.
                            BusProvider.getInstance().post(new RefreshFeedEvent());

                            // When this screen was opened on the login page itself, it closes
                            // after login instead of loading another page.
                            if(!TextUtils.isEmpty(mUrl) && mUrl.contains("/mbsys/login.html")) {
                                finish();
                            } else {
                                if(TextUtils.isEmpty(bkUrl)) {
                                    mWebView.loadUrl(HcoDefine.URL_M_HANCHAO_HOME);
                                } else {
                                    // bkUrl arrives URL-encoded inside the hcmap link and is
                                    // decoded before loading.
                                    mWebView.loadUrl(URLDecoder.decode(bkUrl));
                                }
                            }

                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }

                    } else {
                        showErrorDialog();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                hideProgress();

                // onDestroy cancels these calls; a cancelled call shows no error dialog.
                if(call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Calls the logout endpoint; on success it clears local login info, tells listeners on the bus
     * to return to the login state and loads the home page.
     */
    private void onLogOut() {


        logoutCall = Net.getInstance().getMemberImpFactory(this).LogoutPost(getLanguage());
        showLoadingProgress();

        APIHelper.enqueueWithRetry(this, logoutCall, new Callback<UserLogoutResponse>() {
            @Override
            public void onResponse(Call<UserLogoutResponse> call, Response<UserLogoutResponse> response) {
                hideProgress();

                if(response.isSuccessful()) {
                    if (response.body().isOK()) {

                        initLoginInfo(mContext);
                        BusProvider.getInstance().post(new GalleryEvent(MypageFragment.REQ_LOGIN));

                        mWebView.loadUrl(HcoDefine.URL_M_HANCHAO_HOME);

                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<UserLogoutResponse> call, Throwable t) {
                hideProgress();

                if(call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });

    }






    private class MyWebViewClient extends WebViewClient {

        private boolean isAppPage(String pageUrl) {
            if(TextUtils.isEmpty(pageUrl)) {
                return false;
            }
            // Requiring the '/' right after the server host stops a longer host name that only
            // begins with the same text from matching.
            if(pageUrl.startsWith(HcoDefine.getServerHost() + "/")) {
                return true;
            }
            String host = Uri.parse(pageUrl).getHost();
            return host != null && (host.equals(HcoDefine.getWebServerHost2()) || host.endsWith("." + HcoDefine.getWebServerHost2()));
        }

        /**
         * String-based callback; the WebResourceRequest overload below repeats the same branches,
         * so a change to one must also be made in the other.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG, "shouldOverrideUrlLoading 1 url : " + url);
            if(url.startsWith("tel:")) {
                Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(tel);
                return true;
            } else if(url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if(url.startsWith("sms:")) {
                Intent msg = new Intent(Intent.ACTION_VIEW, Uri.parse( url ) );
                startActivity(msg);
                return true;
            }
            else if(url.contains("hcmap://login?sessionID")) {
                // The login link is handled only when the current page belongs to the app's hosts;
                // otherwise it is swallowed by returning true without logging in.
                if(!isAppPage(view.getUrl())) {
                    return true;
                }
                final String sessionid = url.substring(url.indexOf("=") + 1, url.indexOf("&"));

                String useAutoLogin = "N";
                if(url.contains("useAutoLogin")) {
                    // Reads only the last character of the whole URL, so useAutoLogin must be the
                    // final parameter; with the example above this gives "Y" and auto-login is on.
                    useAutoLogin = url.substring(url.length() - 1, url.length());
                }
                Uri myUri = Uri.parse(url);
                String bkUrl = myUri.getQueryParameter("bkurl");

                goLogin(sessionid, "Y".equals(useAutoLogin), bkUrl);

                return true;
            } else if(url.contains("hcmap://logout")) {
                onLogOut();
                return true;
            }



            Uri uri = Uri.parse(url);
            if ("weixin".equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Uses request code 1, the same as INPUT_FILE_REQUEST_CODE, so its result reaches
                // the file-chooser branch of onActivityResult.
                startActivityForResult(intent, 1);
                return true;
            }

            // Returning false lets the WebView load every other URL itself.
            return false;
        }

        @TargetApi(Build.VERSION_CODES.O)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {


            String url = request.getUrl().toString();

            Log.d(TAG, "shouldOverrideUrlLoading 2 url : " + url);

            if(url.startsWith("tel:")) {
                Intent tel = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(tel);
                return true;
            } else if(url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if(url.startsWith("sms:")) {
                Intent msg = new Intent(Intent.ACTION_VIEW, Uri.parse( url ) );
                startActivity(msg);
                return true;
            }
            else if(url.contains("hcmap://login?sessionID")) {
                if(!isAppPage(view.getUrl())) {
                    return true;
                }
                final String sessionid = url.substring(url.indexOf("=") + 1, url.indexOf("&"));

                String useAutoLogin = "N";
                if(url.contains("useAutoLogin")) {
                    useAutoLogin = url.substring(url.length() - 1, url.length());
                }

                Uri myUri = Uri.parse(url);
                String bkUrl = myUri.getQueryParameter("bkurl");

                goLogin(sessionid, "Y".equals(useAutoLogin), bkUrl);

                return true;
            } else if(url.contains("hcmap://logout")) {
                onLogOut();
                return true;
            }

            Uri uri = Uri.parse(url);
            if ("weixin".equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // Unlike the string overload, this one tolerates a device with no app for the
                    // weixin scheme.
                    startActivityForResult(intent, 1);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }

            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d(TAG, "onPageStarted url : " + url);

            // Every page start shows the progress indicator; onPageFinished hides it.
            showLoadingProgress();

            // Rewrites the share parameters and reloads; for example "sharer.php?p%5Burl%5D=x"
            // becomes "sharer.php?u=x". The reloaded URL no longer holds the encoded keys, so this
            // branch does not run twice.
            if(url.contains(".facebook.com/sharer.php") && (url.contains("p%5Btitle%5D") || url.contains("p%5Burl%5D"))) {
                url = url.replace("p%5Btitle%5D", "title");
                url = url.replace("p%5Burl%5D", "u");

                view.loadUrl(url);
            }
            else if(url.contains(".facebook.com/dialog/return/close")) {
                // Reaching the dialog-close page ends the activity.
                finish();
            }
            else if(url.contains("." + HcoDefine.getWebServerHost2() + "/dforum") || url.contains("." + HcoDefine.getWebServerHost2() + "/dloc")) {
                Intent mainIntent = new Intent(mContext, SplashActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainIntent.setData(Uri.parse(url));

                // The session ID is passed only for a logged-in user without auto-login.
                if(isLogin() && !isAutoLogin(getApplicationContext())) {
                    mainIntent.putExtra("LoginSessionId", getSessionId());
                }

                startActivity(mainIntent);

            }

            else {
                // The base class is called only for pages that none of the branches above handled.
                super.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(TAG, "onPageFinished url : " + url);
            super.onPageFinished(view, url);
            hideProgress();


            // The toolbar arrows mirror the WebView history after each finished load.
            if(mWebView.canGoForward()) {
                linkForwardBtn.setEnabled(true);
            } else {
                linkForwardBtn.setEnabled(false);
            }
            if(mWebView.canGoBack()) {
                linkBackBtn.setEnabled(true);
            } else {
                linkBackBtn.setEnabled(false);
            }


        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {


            // Both buttons cancel the handler, so a page with a certificate error is not loaded
            // whichever button is pressed.
            final AlertDialog.Builder builder = new AlertDialog.Builder(WebviewActivity.this);
            builder.setMessage(R.string.txt_certification_error);
            builder.setPositiveButton(R.string.txt_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setNegativeButton(R.string.txt_cancel,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handler.cancel();
                        }
                    });
            final AlertDialog dialog = builder.create();
            dialog.show();


        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors are only logged here; the WebView shows its own error page.
            super.onReceivedError(view, request, error);

            switch (error.getErrorCode()) {
                case WebViewClient.ERROR_AUTHENTICATION:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_BAD_URL:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_CONNECT:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_FILE:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_FILE_NOT_FOUND:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_HOST_LOOKUP:
                    Log.e(TAG, "webview : onReceivedError : ERROR_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_IO:
                    Log.e(TAG, "webview : onReceivedError : ERROR_IO");
                    break;
                case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                    Log.e(TAG, "webview : onReceivedError : ERROR_PROXY_AUTHENTICATION");
                    break;
                case WebViewClient.ERROR_REDIRECT_LOOP:
                    Log.e(TAG, "webview : onReceivedError : ERROR_REDIRECT_LOOP");
                    break;
                case WebViewClient.ERROR_TIMEOUT:
                    Log.e(TAG, "webview : onReceivedError : ERROR_TIMEOUT");
                    break;
                case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                    Log.e(TAG, "webview : onReceivedError : ERROR_TOO_MANY_REQUESTS");
                    break;
                case WebViewClient.ERROR_UNKNOWN:
                    Log.e(TAG, "webview : onReceivedError : ERROR_UNKNOWN");
                    break;
                case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                    Log.e(TAG, "webview : onReceivedError : ERROR_UNSUPPORTED_AUTH_SCHEME");
                    break;
                case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                    Log.e(TAG, "webview : onReceivedError : ERROR_UNSUPPORTED_SCHEME");
                    break;
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands the current WebView back through the transport, so a page opened as a new
            // window loads in this same view.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override public boolean onJsAlert(WebView view, String url, String message, final android.webkit.JsResult result) {
            if (!isFinishing()) {
                new AlertDialog.Builder(view.getContext())
                        .setMessage(message)
                        .setPositiveButton(getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
                // The script is released at once, while the dialog is still showing, not when OK
                // is tapped.
                result.confirm();
            }
            return true;
        }

        @Override
        public boolean onJsConfirm( WebView view, String url, String message, final JsResult result ) {
            // OK confirms; Cancel or dismissing with back cancels, so the script gets an answer
            // from each way out of the dialog.
            new AlertDialog.Builder( view.getContext() )
                    .setMessage( message )
                    .setPositiveButton( getString(R.string.txt_ok), new DialogInterface.OnClickListener() {
                        public void onClick( DialogInterface dialog, int which ) {
                            result.confirm();
                        }
                    } )
                    .setNegativeButton( getString(R.string.txt_cancel), new DialogInterface.OnClickListener() {
                        public void onClick( DialogInterface dialog, int which ) {
                            result.cancel();
                        }
                    } )
                    .setOnCancelListener( new DialogInterface.OnCancelListener() {
                        public void onCancel( DialogInterface dialog ) {
                            result.cancel();
                        }
                    } )
                    .create()
                    .show();
            return true;
        }



        /**
         * Stores the callback in mUploadMessage and opens a plain image picker without the camera
         * option.
         */
        public void openFileChooser( ValueCallback<Uri> uploadMsg) {
            Log.d(getClass().getName(), "WebViewActivity OS Version : " + Build.VERSION.SDK_INT + "\t openFC(VCU), n=1");
            mUploadMessage = uploadMsg;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType(TYPE_IMAGE);
            startActivityForResult(intent, INPUT_FILE_REQUEST_CODE);
        }

        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType) {
            Log.d(getClass().getName(), "WebViewActivity 3<A<4.1, OS Version : " + Build.VERSION.SDK_INT + "\t openFC(VCU,aT), n=2");
            openFileChooser(uploadMsg, acceptType, "");
        }

        /**
         * The accept type and capture hint are only logged; the camera-enabled chooser is always
         * offered.
         */
        public void openFileChooser( ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d(getClass().getName(), "openFileChooser : "+acceptType+"/"+capture);
            mUploadMessage = uploadMsg;
            imageChooser(true);
        }
        /**
         * Records the new callback and asks for camera and image permissions; permissionlistener
         * then opens the chooser, and the result arrives in onActivityResult.
         */
        public boolean onShowFileChooser( WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams ) {
            Log.d(getClass().getName(), "WebViewActivity A>5, OS Version : " + Build.VERSION.SDK_INT + "\t onSFC(WV,VCUB,FCP), n=3");

            // An unanswered earlier request is closed with null before it is replaced, so only one
            // callback is ever pending.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            TedPermission.with(WebviewActivity.this)
                    .setPermissionListener(permissionlistener)
                    .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                    .setPermissions(Manifest.permission.CAMERA
                            , Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES
                                    : Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .check();

            // Returning true tells the WebView that this client will answer filePathCallback.
            return true;
        }
    }

    /**
     * One listener serves all toolbar buttons and tells them apart by view id.
     */
    OnSingleClickListener onClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if(isFinishing()) {
                return;
            }

            int id = v.getId();
            if(id == R.id.show_url_link_close) {
                finish();
            } else if(id == R.id.show_url_link_refresh) {
                mWebView.reload();
            } else if(id == R.id.show_url_link_open_browser) {
                if(isFinishing()) {
                    return;
                }

                String[] txtArray = new String[] {" " + getString(R.string.txt_copy_link), " " + getString(R.string.txt_open_browser)};

                HCAlertDialog.createSelectDialog(WebviewActivity.this, txtArray, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(which == 0) {
                            ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies the launch URL with its tracking parameters, not the page
                            // currently displayed.
                            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, mUrl));
                        } else if(which == 1) {
                            String url = mWebView.getUrl();
                            // The external browser is opened only when the current URL is known
                            // and Google Play services report SUCCESS; otherwise the tap does
                            // nothing.
                            if(!TextUtils.isEmpty(url) && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(WebviewActivity.this) == ConnectionResult.SUCCESS) {
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }, HCAlertDialog.NO_ICON).show();


            } else if(id == R.id.show_url_link_forward) {
                if(mWebView.canGoForward()) {
                    mWebView.goForward();
                }
            } else if(id == R.id.show_url_link_back) {
                if(mWebView.canGoBack()) {
                    mWebView.goBack();
                }
            }
        }
    };

    /**
     * Decides between the full chooser, a gallery-only chooser and a refusal, based on which of
     * the two requested permissions were denied.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            imageChooser(true);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            // Exactly two denials means both were refused; for example, a denied camera alone
            // gives one entry without WRITE_EXTERNAL_STORAGE and falls through to the gallery-only
            // chooser.
            if(deniedPermissions.isEmpty() || deniedPermissions.size() != 2) {

                if(!deniedPermissions.isEmpty()) {
                    for (String deniedPermission : deniedPermissions) {
                        // A denied write permission refuses the pick and answers the page with
                        // null; on Android 13 and later the second permission is
                        // READ_MEDIA_IMAGES, so denying it alone still opens the gallery.
                        if (deniedPermission.contains("WRITE_EXTERNAL_STORAGE")) {
                            showAlertMessageDialog(getString(R.string.txt_need_picture_permission_android));
                            if (mFilePathCallback != null) {
                                mFilePathCallback.onReceiveValue(null);
                                mFilePathCallback = null;
                            }
                            return;
                        }
                    }
                }

                imageChooser(false);
            } else {
                showAlertMessageDialog(getString(R.string.txt_need_picture_permission_android));
                if (mFilePathCallback != null) {
                    mFilePathCallback.onReceiveValue(null);
                    mFilePathCallback = null;
                }
            }
        }
    };




    /**
     * Download details captured in onDownloadStart and read by permissionlistenerCoupon when the
     * permission result arrives.
     */
    String mContentDisposition;
    String mMimetype;
    String mDownLoadurl;
    String mUserAgent;
    /**
     * URL of the last long-pressed image; it stays set afterwards, so later downloads also pass
     * the check in the download listener.
     */
    private String mCouponImageUrl;


    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        // Only image hits add the save item; for IMAGE_TYPE, getExtra returns the image URL.
        final WebView.HitTestResult webViewHitTestResult = ((WebView)view).getHitTestResult();
        if(webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {

            // Group 1 and item id 1 are what onContextItemSelected matches to recognise the save
            // action.
            menu.addSubMenu(1, 1, Menu.FIRST, getString(R.string.txt_save_image));
            mCouponImageUrl = webViewHitTestResult.getExtra();
        }
    }
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // Loading the image URL gives the WebView a chance to treat it as a download,
                // which then runs through the download listener.
                mWebView.loadUrl(mCouponImageUrl);
                break;
        }
        return super.onContextItemSelected(item);
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and closes the screen only when no history is left;
        // the key is consumed in both cases.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     * Queues the pending download with DownloadManager into a Screenshots folder under DCIM, or
     * under Downloads, or in the app's external files folder when neither public folder can be
     * resolved.
     */
    PermissionListener permissionlistenerCoupon = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            String sdcard_path = "";
            // downloadingDir also selects the destination folder passed to
            // setDestinationInExternalPublicDir below, so it must match the path that was
            // resolved.
            String downloadingDir = Environment.DIRECTORY_DCIM;
            try {
                sdcard_path = Environment.getExternalStoragePublicDirectory(downloadingDir).toString();


                File fileUpload = new File(sdcard_path);

                if (!fileUpload.exists()) {
                    fileUpload.mkdirs();
                }
            } catch (Exception e) {
                sdcard_path = "";
            }

            // Fall back to the Downloads folder when DCIM is not usable
            if (TextUtils.isEmpty(sdcard_path)) {
                downloadingDir = Environment.DIRECTORY_DOWNLOADS;
                try {
                    sdcard_path = Environment.getExternalStoragePublicDirectory(downloadingDir).toString();

                    File fileUpload = new File(sdcard_path);

                    if (!fileUpload.exists()) {
                        fileUpload.mkdirs();
                    }
                } catch (Exception e) {
                    sdcard_path = "";
                }
            }

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownLoadurl));
            request.setMimeType(mMimetype);
            request.addRequestHeader("User-Agent", mUserAgent);
            request.setDescription("Downloading File");
            // Extracts the file name from the header; 'attachment; filename="pic.jpg"' becomes
            // pic.jpg, which is used both as the notification title and as the saved file name.
            String fileName = mContentDisposition.replace("attachment; filename=", "").replaceAll("\"","");
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Wi-Fi and mobile data are both allowed, but not while roaming, and the item is
            // hidden from the Downloads app while a completion notification is shown.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.setVisibleInDownloadsUi(false);

            // An empty sdcard_path means both public folders failed above, so the file goes to the
            // app's own external files directory instead.
            if(!TextUtils.isEmpty(sdcard_path)) {
                request.setDestinationInExternalPublicDir(downloadingDir, "/Screenshots/" + fileName);
            } else {
                request.setDestinationInExternalFilesDir(getApplicationContext(), null, "/Screenshots/" + fileName);
            }
            DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            downloadManager.enqueue(request);
        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
        }
    };



}
