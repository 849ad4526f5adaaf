/*
 * A translucent, dimmed dialog lets the user share a link and title by SMS, as an on-screen QR
 * code, or through a set of web share pages. The constructors URL-encode the link and title once.
 * The click listener builds each service's share URL from those encoded values and decodes them
 * again for SMS text and QR content. When mFeedId is 0 the chosen action runs at once. Otherwise
 * it first posts a share-count request through the host BaseActivity and runs the same action
 * (SMS, QR or WebviewActivity) only after the server answers OK.
 */
package com.talterel.map.cn.home;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.feed.model.ShareCountUpResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SnsShareDialog extends Dialog {
    private static final String TAG = SnsShareDialog.class.getSimpleName();

    private Context mContext;
    private BaseActivity mBaseActivity;
    private WebView mWebView;
    /**
     * Zero selects the direct share path; any other value sends every share through
     * onRetrofitFeedShareCountUp, which dereferences mBaseActivity, so only the five-argument
     * constructor suits a nonzero id.
     */
    private int mFeedId;

    private boolean firstRunChk = false;
    private boolean webRunChk = false;

    /**
     * Both hold Uri-encoded text so they can be pasted straight into query strings; the SMS and QR
     * paths run Uri.decode to get the readable form back.
     */
    private String mTitle ="";
    private String mUrl = "";

    private static final String URL_HOST = "http://www.jiathis.com/send/?";
    private static final String URL_HOST_FB ="webid=fb";            //facebook.com
    private static final String URL_HOST_TSINA ="webid=tsina";      //新浪微博 sina.com.cn  => ~ Weibo
    private static final String URL_HOST_RENREN ="webid=renren";    //人人 renren.com   => 人人
    private static final String URL_HOST_KAIXIN ="webid=kaixin001"; //开心网 kaixin001.com
    private static final String URL_HOST_TQQ ="webid=tqq";          //腾讯微博 t.qq.com
    private static final String URL_HOST_QZONE ="webid=qzone";      //QQ空间 qzone.qq.com
    private static final String URL_HOST_WEIXIN ="webid=weixin";

    private static final String URL_UID ="uid=YOUR_JIATHIS_UID";
    private static final String URL_PATH_REP = "{name}";

    private static final String URL_HOST_WIBO_HOST_PATH ="http://service.weibo.com/share/share.php?url=%@&title=%@\n";

    public SnsShareDialog(Context context, String url, String title) {
        // The translucent no-title theme gives a full-screen transparent window; the dark backdrop
        // comes from the dim flag set in onCreate.
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mContext = context;
        // Uri.encode escapes reserved characters, e.g. "a b&c" becomes "a%20b%26c", so a title
        // containing & cannot split the share URL's parameters.
        mUrl = TextUtils.isEmpty(url) ? "" : Uri.encode(url);
        mTitle = TextUtils.isEmpty(title) ? "" : Uri.encode(title);
    }

    public SnsShareDialog(Context context, BaseActivity baseActivity, String url, String title, int feedID) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mContext = context;
        this.mBaseActivity = baseActivity;
        mUrl = TextUtils.isEmpty(url) ? "" : Uri.encode(url);
        mTitle = TextUtils.isEmpty(title) ? "" : Uri.encode(title);
        mFeedId = feedID;
    }

    /**
     * With no link or title, every share URL gets empty url and title parameters, and the QR
     * branch passes an empty string to the encoder.
     */
    public SnsShareDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.mContext = context;
        mUrl = "";
        mTitle = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A fresh LayoutParams replaces the window's attributes with only the dim flag at 0.80,
        // and it is applied before super.onCreate.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = .80f;
        getWindow().setAttributes(layoutParams);
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_dialog_share);

        //셋팅
        findViewById(R.id.dialog_share_close_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_facebook_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_msg_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_mzl_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_qzon_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_renren_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_sinaweibo_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_tensent_btn).setOnClickListener(onClickListener);
        findViewById(R.id.dialog_share_wechat_btn).setOnClickListener(onClickListener);
    }

    public void initView() {

    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This default is only kept when the clicked id matches none of the branches below;
            // every matched branch either overwrites it, clears it or returns.
            String mShareUrl = URL_HOST + URL_PATH_REP + "&url=" +(TextUtils.isEmpty(mUrl) ? "" : mUrl)+ "&title=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle)+ "&" + URL_UID;
            String mShareSns = "";
            if (v.getId() == R.id.dialog_share_close_btn) {
                SnsShareDialog.this.dismiss();
                mShareUrl = "";
            } else if (v.getId() == R.id.dialog_share_msg_btn) {
                StringBuilder shareText = new StringBuilder();
                shareText.append(Uri.decode(mTitle));
                shareText.append("\n");
                shareText.append(Uri.decode(mUrl));
                if (mFeedId == 0){
                    onSms(shareText.toString());
                } else {
                    // If the host activity is closing, the count request is not sent, so nothing
                    // is shared.
                    if (!mBaseActivity.isFinishing()){
                        onRetrofitFeedShareCountUp(shareText.toString(),"msg");
                    }
                }
                mShareUrl = "";
                mShareSns = "msg";
            }else if(v.getId() == R.id.dialog_share_sinaweibo_btn) {
                mShareUrl = "http://service.weibo.com/share/share.php?url=" + (TextUtils.isEmpty(mUrl) ? "" : mUrl) + "&title=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle) ;
                mShareSns = "sinaweibo";
            } else if(v.getId() == R.id.dialog_share_qzon_btn) {
                mShareUrl = "http://sns.qzone.qq.com/cgi-bin/qzshare/cgi_qzshare_onekey?url=" +(TextUtils.isEmpty(mUrl) ? "" : mUrl)+ "&title=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle);
                mShareSns = "qzon";
            } else if(v.getId() == R.id.dialog_share_tensent_btn) {
                mShareUrl = "http://share.v.t.qq.com/index.php?c=share&a=index&url=" +(TextUtils.isEmpty(mUrl) ? "" : mUrl)+ "&title=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle);
                mShareSns = "tensent";
            } else if(v.getId() == R.id.dialog_share_renren_btn) {
                mShareUrl = "http://widget.renren.com/dialog/share?resourceUrl=" + (TextUtils.isEmpty(mUrl) ? "" : mUrl) + "&srcUrl=" + (TextUtils.isEmpty(mUrl) ? "" : mUrl) + "&title=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle) ;
                mShareSns = "renren";
            } else if(v.getId() == R.id.dialog_share_mzl_btn) {
                mShareUrl = "http://www.kaixin001.com/repaste/share.php?rurl=" + (TextUtils.isEmpty(mUrl) ? "" : mUrl) + "&rtitle=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle)  ;
                mShareSns = "mzl";
            } else if(v.getId() == R.id.dialog_share_wechat_btn) {
                if (mFeedId == 0){
                    generateRQCode(!TextUtils.isEmpty(mUrl) ? Uri.decode(mUrl) : "");
                } else {
                    if (!mBaseActivity.isFinishing()){
                        onRetrofitFeedShareCountUp("","wechat");
                    }
                }
                return;
            } else if(v.getId() == R.id.dialog_share_facebook_btn) {
                mShareUrl = "https://www.facebook.com/sharer/sharer.php?u=" + (TextUtils.isEmpty(mUrl) ? "" : mUrl) + "&title=" + (TextUtils.isEmpty(mTitle) ? "" : mTitle) ;
                mShareSns = "facebook";
            }

            Log.e(SnsShareDialog.class.getName(),"Share urlEn : " + mShareUrl);

            // An empty URL (close or SMS) ends here. Otherwise the page opens directly in
            // WebviewActivity, or only after a successful count request when a feed id is set.
            if (!TextUtils.isEmpty(mShareUrl)){
                if (mFeedId == 0){
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, mShareUrl);
                    mContext.startActivity(intent);
                } else {
                    if (!mBaseActivity.isFinishing()){
                        onRetrofitFeedShareCountUp(mShareUrl,mShareSns);
                    }
                }
            }
        }
    };

    /**
     * Used as the button handler for error alerts: it closes the alert first and then this share
     * dialog.
     */
    private DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            SnsShareDialog.this.dismiss();
        }
    };

    /**
     * On success the button row is hidden and the QR panel is shown in its place; on an encoder
     * error the bitmap stays null and the layout is left as it was.
     */
    public void generateRQCode (String rcData) {
        Bitmap bitmap = null;
        QRCodeWriter writer = new QRCodeWriter();
        try {
            // Requests a 260 by 260 matrix; an empty string or an invalid argument makes the
            // encoder throw, which is caught just below.
            BitMatrix bitMatrix = writer.encode(rcData, BarcodeFormat.QR_CODE, 260, 260);
            //BLACK and WHITE
            bitmap = toBitmap(bitMatrix);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        if (bitmap != null) {
            LinearLayout qrImgPrent = (LinearLayout) findViewById(R.id.dialog_share_btn_prent);
            qrImgPrent.setVisibility(View.GONE);

            RelativeLayout qrImgView = (RelativeLayout) findViewById(R.id.dialog_share_qr_prent);
            qrImgView.setVisibility(View.VISIBLE);
            TextView txtView = (TextView) findViewById(R.id.dialog_share_qr_txt);

            ImageView image = (ImageView) findViewById(R.id.dialog_share_qr_img);
            image.setImageBitmap(bitmap);
        }
    }

    /**
     * Writes one pixel per matrix cell, so the bitmap has the matrix's exact size; set cells
     * become black and the rest white. RGB_565 suffices because only these two colours appear.
     */
    public static Bitmap toBitmap(BitMatrix matrix) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmp;
    }

    /**
     * 문자 발송
     * @param urlEn
     */
    private void onSms (String urlEn) {
        try {
            // This can be null; the intent then stays unpinned and any app handling text/plain may
            // resolve it.
            String defaultApplication = Telephony.Sms.getDefaultSmsPackage(mContext);
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, urlEn);

            if (defaultApplication != null) {
                sendIntent.setPackage(defaultApplication);
            }

            boolean resolved = tryActivityIntent(getContext(), sendIntent);

            if (!resolved) {
                // An explicit class name overrides the package pin, so this second attempt targets
                // only that component.
                sendIntent.setClassName("com.android.mms", "com.android.mms.ui.ConversationList");
                resolved = tryActivityIntent(getContext(), sendIntent);
            }

            if (!resolved) {
                sendIntent.setType("vnd.android-dir/mms-sms");
                tryActivityIntent(getContext(), sendIntent);
            }

        }catch (ActivityNotFoundException e) {
            Log.d("Exception", "==================== ActivityNotFoundException ====================");
        }
    }

    /**
     * Starts the intent only if the package manager can resolve it, and reports whether it did. A
     * SecurityException from the launch yields false; other launch errors reach the caller, such
     * as onSms's ActivityNotFoundException handler.
     */
    public static boolean tryActivityIntent(Context context, Intent intent) {
        try {
            if(intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return true;
            }
        } catch (SecurityException e) {}

        return false;
    }

    /**
     * Shows the progress indicator and sends the feed id, service key and language asynchronously.
     * urlEn carries the SMS text for "msg", the share page URL for web services, and is unused for
     * "wechat", which rebuilds its QR content from mUrl.
     */
    public void onRetrofitFeedShareCountUp(final String urlEn, final String SnsId){
        mBaseActivity.showLoadingProgress();
        Call<ShareCountUpResponse> mApi = Net.getInstance().getMemberImpFactory(mContext).ShareCountUpPost(String.valueOf(mFeedId), SnsId, mBaseActivity.getLanguage());
        mApi.enqueue(new Callback<ShareCountUpResponse>() {
            @Override
            public void onResponse(Call<ShareCountUpResponse> call, Response<ShareCountUpResponse> response) {
                if (response != null) {
                    // Only a successful HTTP response with a body reaches the isOK check; any
                    // other outcome shows the generic error alert, whose button also closes this
                    // dialog.
                    if (response.isSuccessful() && response.body() != null){
                        Log.e("ShareCountUpPost" , "response : " + response);
                        boolean isSuccess = response.body().isOK();
                        if (isSuccess) {
                            if (SnsId.equals("wechat")) {
                                generateRQCode(!TextUtils.isEmpty(mUrl) ? Uri.decode(mUrl) : "");
                            } else {
                                if (SnsId.equals("msg")) {
                                    onSms(urlEn);
                                } else {
                                    Intent intent = new Intent(mContext, WebviewActivity.class);
                                    intent.putExtra(WebviewActivity.TAG, urlEn);
                                    mContext.startActivity(intent);
                                }
                            }
                            mBaseActivity.hideProgress();
                        } else {
                            // 공유실패
                            mBaseActivity.showAlertMessageDialog(response.body().getResultMsg(), dismissClickListener);
                        }
                    } else {
                        Log.e("ShareCountUpPost", "response error");
                        mBaseActivity.showAlertMessageDialog(mContext.getResources().getString(R.string.txt_occured_error), dismissClickListener);
                    }
                } else {
                    Log.e("ShareCountUpPost", "response error");
                    mBaseActivity.showAlertMessageDialog(mContext.getResources().getString(R.string.txt_occured_error), dismissClickListener);
                }
            }

            @Override
            public void onFailure(Call<ShareCountUpResponse> call, Throwable t) {
                // A cancelled call ends silently, with no alert.
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG , "ShareCountUpPost onFailure : " + t.getMessage());
                mBaseActivity.showAlertMessageDialog(mContext.getResources().getString(R.string.txt_occured_error), dismissClickListener);
            }
        });
    }
}
