/*
 * Shows one coupon's details in a modal screen, either a coupon the user already holds or one
 * fetched from the server so the user can download it. The factory packs the mode and the ids or
 * the coupon into arguments, and onCreate reads back only the values that mode needs. In download
 * mode, onActivityCreated starts loadCouponDetail, which turns the reply into a MyCoupon and then
 * calls initView; in view mode it calls initView at once with the coupon from the arguments.
 * initView fills every section and attaches the shared click listener, whose download button posts
 * the save request and whose QR button starts a scanner.
 */
package com.talterel.map.cn.coupon.fagment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.integration.android.IntentIntegrator;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.coupon.activity.CouponScannerActivity;
import com.talterel.map.cn.coupon.model.MyCoupon;
import com.talterel.map.cn.databinding.FragmentCouponDownloadBinding;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;

import java.security.MessageDigest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponViewFragment extends BaseModalFragment  {

    private static final String TAG = "CouponViewFragment";
    private FragmentCouponDownloadBinding binding;
    private Context mContext;


    /**
     * Argument keys read back in onCreate; which ones are read depends on the value stored under
     * ARG_DOWNLOAD_FLAG.
     */
    public static final String ARG_POI_DSEQ_DATA = "arg_poi_dseq_data";
    public static final String ARG_CP_ID_DATA = "arg_cpid_data";
    public static final String ARG_MYCOUPON_DATA= "arg_mycoupon_data";
    public static final String ARG_DOWNLOAD_FLAG = "arg_download_flag";

    /**
     * Identifiers sent to the server; set only in download mode and otherwise left at 0.
     */
    private int mDseq;
    private int mCpId;
    /**
     * Coupon being shown: taken from the arguments in view mode, or built by getConvertMyCoupon
     * after the detail request succeeds in download mode.
     */
    private MyCoupon mCoupons;
    private boolean isDownloadMode;

    /**
     * Kept so onDestroyView can cancel requests that are still in flight.
     */
    private Call<PoiDetailInfoResponse> loadCouponCall;
    private Call<BaseResponse> saveCouponCall;

    /**
     * All four values are stored whatever the mode, but onCreate reads cpid and dseq only when
     * downloadMode is true, and coupon only when it is false.
     */
    public static CouponViewFragment newInstance(int cpid, int dseq, MyCoupon coupon, boolean downloadMode) {
        CouponViewFragment coupondetailfragment = new CouponViewFragment();
        Bundle args = new Bundle();

        args.putBoolean(ARG_DOWNLOAD_FLAG, downloadMode);
        args.putInt(ARG_CP_ID_DATA, cpid);
        args.putInt(ARG_POI_DSEQ_DATA, dseq);
        args.putParcelable(ARG_MYCOUPON_DATA, coupon);
        coupondetailfragment.setArguments(args);
        return coupondetailfragment;
    }


    public CouponViewFragment() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing flag reads as false, so a fragment without this key opens in view mode.
            isDownloadMode = getArguments().getBoolean(ARG_DOWNLOAD_FLAG);
            if(isDownloadMode) {
                mCpId = getArguments().getInt(ARG_CP_ID_DATA);
                mDseq = getArguments().getInt(ARG_POI_DSEQ_DATA);
            } else {
                mCoupons = getArguments().getParcelable(ARG_MYCOUPON_DATA);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_coupon_download, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds to the view that onCreateView inflated, so this must run after that view exists;
        // every later use of binding relies on it.
        binding = FragmentCouponDownloadBinding.bind(getView());
        mContext = getContext();


        binding.collapsingToolbar.setTitleEnabled(false);

        // Sets the toolbar title and which of the save-date row and download button are visible;
        // initView later refines these from the coupon's fields.
        if (isDownloadMode) {
            binding.toolbar.setTitle(""+getResources().getString(R.string.txt_download_coupon));
            binding.couponSaveDateParent.setVisibility(View.GONE);
            binding.couponDownloadBtn.setVisibility(View.VISIBLE);
            binding.couponDownloadBtnMargin.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.setTitle(""+getResources().getString(R.string.txt_coupon));
            binding.couponSaveDateParent.setVisibility(View.VISIBLE);
            binding.couponDownloadBtn.setVisibility(View.GONE);
            binding.couponDownloadBtnMargin.setVisibility(View.GONE);
        }

        if (isDownloadMode) {
            // initView is not called here; it runs from the detail response callback once mCoupons
            // has been filled.
            loadCouponDetail();

        } else {
            initView();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();

        // Both the save and the detail requests are cancelled when the view goes away.
        if (saveCouponCall != null) {
            saveCouponCall.cancel();
        }
        if (loadCouponCall != null) {
            loadCouponCall.cancel();
        }
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main menu but hides its map and home items for this screen.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
        menu.findItem(R.id.home_btn).setVisible(false);
    }

    /**
     * setToolbar runs before the null check, so the toolbar is set up even when no coupon is
     * available, for example after a failed detail request. In that case no fields are filled and
     * no click listeners are attached.
     */
    private void initView() {
        setToolbar(binding.toolbar);
        if (mCoupons == null) {
            return;
        }

        // Download mode: getConvertMyCoupon never sets a view time, so the save date is hidden
        // here, and the QR image is shown only when the QR flag is exactly "Y".
        if (isDownloadMode) {
            binding.couponSaveDate.setVisibility(View.GONE);
            binding.couponSaveDateParent.setVisibility(View.GONE);
            binding.couponQrDownloadBtn.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(mCoupons.getCpIsQR()) && mCoupons.getCpIsQR().equals("Y")) {
                binding.couponQrImg.setVisibility(View.VISIBLE);
            } else {
                binding.couponQrImg.setVisibility(View.GONE);
            }
        } else {
            // View mode: the save date appears only when the coupon has a view time, and both the
            // QR image and the QR download button depend on the "Y" flag.
            if(!TextUtils.isEmpty(mCoupons.getCouponHpViewTime())) {
                binding.couponSaveDate.setText(mCoupons.getCouponHpViewTime());

            } else {
                binding.couponSaveDate.setVisibility(View.GONE);
                binding.couponSaveDateParent.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(mCoupons.getCpIsQR()) && mCoupons.getCpIsQR().equals("Y")) {
                binding.couponQrImg.setVisibility(View.VISIBLE);
                binding.couponQrDownloadBtn.setVisibility(View.VISIBLE);
                binding.couponDownloadBtnMargin.setVisibility(View.VISIBLE);
            } else {
                binding.couponQrImg.setVisibility(View.GONE);
                binding.couponQrDownloadBtn.setVisibility(View.GONE);
            }

        }

        applyVisibleTextView(binding.couponStoreNameCn,mCoupons.getCnSalesName() );
        applyVisibleTextView(binding.couponStoreNameKr,mCoupons.getKrName() );
        applyVisibleTextView(binding.couponHeadline,mCoupons.getCpHeadline()  );
        applyVisibleTextView(binding.couponHeadlineSub,mCoupons.getCpTitle() );
        applyVisibleTextView(binding.couponHeadlineSub,mCoupons.getCpTitle() );

        if (!TextUtils.isEmpty(mCoupons.getCpImage())) {
            Glide.with(getContext()).load(mCoupons.getCpImage()).apply(RequestOptions.bitmapTransform(new BitmapTransformation() {



                            // Images that fit inside the view width are scaled up by a whole-number factor
                            @Override
                            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {

                                // Measured width of the target view. It serves as the bound for
                                // both sides, so a square area of that width is assumed.
                                int maxWidth = binding.couponDetailImg.getMeasuredWidth();

                                if (outWidth <= maxWidth && outHeight <= maxWidth) {
                                    // The divisions are between ints, so the ratio is already
                                    // whole before rounding. For example, with a width of 1080 and
                                    // a 500x300 image, 1080/500 is 2, and the bitmap becomes
                                    // 1000x600.
                                    float scaleRatio = outWidth > outHeight ? maxWidth / outWidth : maxWidth / outHeight;


                                    return Bitmap.createScaledBitmap(toTransform, outWidth * Math.round(scaleRatio), outHeight * Math.round(scaleRatio), true);
                                } else {
                                    return toTransform;
                                }
                            }

                            @Override
                            public void updateDiskCacheKey(@androidx.annotation.NonNull MessageDigest messageDigest) {

                            }
                        }
            )).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // The view is made visible only once the image is ready.
                    binding.couponDetailImg.setImageDrawable(resource);
                    binding.couponDetailImg.setVisibility(View.VISIBLE);
                }
            });

        } else {
            binding.couponDetailImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mCoupons.getCpDetail())) {
            // CRLF pairs are replaced before single LFs, so "a\r\nb" becomes "a<br/>b" and not a
            // break with a stray \r. The result is then parsed as HTML, so server markup in the
            // detail text is rendered.
            String html = mCoupons.getCpDetail().replaceAll("\\r\\n", "<br/>");
            html = html.replaceAll("\\n", "<br/>");
            binding.couponDetailCn.setText(Html.fromHtml(html));
        } else {
            binding.couponText01Parent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mCoupons.getCpDesc())) {
            binding.couponText00Parent.setVisibility(View.VISIBLE);
            binding.couponTextDesc.setText(mCoupons.getCpDesc());
        } else {
            binding.couponText00Parent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mCoupons.getCpDetailKr())) {
            String html = mCoupons.getCpDetailKr().replaceAll("\\r\\n", "<br/>");
            html = html.replaceAll("\\n", "<br/>");
            binding.couponText02Parent.setVisibility(View.VISIBLE);
            binding.couponDetailKr.setText(Html.fromHtml(html));
        } else {
            binding.couponText02Parent.setVisibility(View.GONE);
            binding.couponDetailKr.setVisibility(View.GONE);
        }

        // The whole detail block is hidden only when both the Chinese and the Korean detail texts
        // are empty.
        if(TextUtils.isEmpty(mCoupons.getCpDetailKr()) && TextUtils.isEmpty(mCoupons.getCpDetail())) {
            binding.couponParent01Root.setVisibility(View.GONE);
        } else {
            binding.couponParent01Root.setVisibility(View.VISIBLE);
        }



        // Builds the validity line from optional parts. With title T, start S and end E it gives
        // "[T] S~E". With only an end date it gives "~E", and with neither date it gives just
        // "[T]". An empty string means nothing is known.
        String dp_str = "";
        if (!TextUtils.isEmpty(mCoupons.getPeriodTitle())) {
            dp_str = String.format("[%s]", mCoupons.getPeriodTitle());
        }
        if (!TextUtils.isEmpty(mCoupons.getCpStartDate()) || !TextUtils.isEmpty(mCoupons.getCpEndDate())) {
            if (!TextUtils.isEmpty(dp_str)) {
                dp_str += " ";
            }

            if (!TextUtils.isEmpty(mCoupons.getCpStartDate())) {
                dp_str += mCoupons.getCpStartDate();
            }

            dp_str += "~";

            if (!TextUtils.isEmpty(mCoupons.getCpEndDate())) {

                dp_str += mCoupons.getCpEndDate();
            }
        }

        applyVisibleTextView(binding.couponTermValidity, dp_str);


        if (!TextUtils.isEmpty(mCoupons.getCpPayText())) {
            String ds_pay_str = String.format("[%s]", getResources().getString(R.string.txt_coupon_pay_type)) + " ";
            ds_pay_str += mCoupons.getCpPayText();

            applyVisibleTextView(binding.couponTermPay, ds_pay_str);
        } else {
            // An empty string is passed so that applyVisibleTextView can handle the missing pay
            // text.
            applyVisibleTextView(binding.couponTermPay, "");
        }



        // The terms section is hidden only when both the validity and the pay text are empty; it
        // is never set visible here.
        if(TextUtils.isEmpty(dp_str) && TextUtils.isEmpty(mCoupons.getCpPayText())) {
            binding.couponTermsParent.setVisibility(View.GONE);
        }

        applyTextToView(binding.couponCare.getId(), mCoupons.getCpCare(), binding.couponCareParent);


        // Each notice string either fills its line or hides that line's parent container.
        setDotText(binding.couponWarningText1, mCoupons.getCouponHpViewStr());
        setDotText(binding.couponWarningText2, mCoupons.getCouponNoJoinStr());
        setDotText(binding.couponWarningText3, mCoupons.getCouponOdShowStr());
        setDotText(binding.couponWarningText4, mCoupons.getCouponInfoCn());

        // Picks the type icon: 0 is discount, 1 service, 2 gift, 3 time. Any other value falls
        // back to the discount icon.
        switch (mCoupons.getCpType()) {
            case 0:
                binding.couponDiscountImg.setImageResource(R.drawable.discount_icon);
                break;
            case 1:
                binding.couponDiscountImg.setImageResource(R.drawable.service_icon);
                break;
            case 2:
                binding.couponDiscountImg.setImageResource(R.drawable.gift_icon);
                break;
            case 3:
                binding.couponDiscountImg.setImageResource(R.drawable.time_icon);
                break;
            default:
                binding.couponDiscountImg.setImageResource(R.drawable.discount_icon);
                break;
        }

        // Listeners are attached only here, so the buttons do nothing until initView has run with
        // a non-null coupon.
        binding.couponDownloadBtn.setOnClickListener(onClick);
        binding.couponQrDownloadBtn.setOnClickListener(onClick);
    }

    /**
     * Hides the text view's parent instead of the view itself, so the parent must be a ViewGroup
     * or the cast fails.
     */
    private void setDotText(TextView textView, String descMsg) {
        if (TextUtils.isEmpty(descMsg)) {
            ((ViewGroup) textView.getParent()).setVisibility(View.GONE);
        } else {
            textView.setText(descMsg);
        }
    }

    /**
     * overWrite is sent as "Y" or "N". The ids are sent as decimal strings, with cpId first here
     * and dseq first in loadCouponDetail, matching each endpoint's parameter order.
     */
    private void postDownloadCoupon(boolean overWrite) {
        showLoadingProgress();

        saveCouponCall = Net.getInstance(). getMemberImpFactory(mContext).SaveCouponPost(mCpId + "", mDseq + "", overWrite ? "Y" : "N", getLanguage());

        APIHelper.enqueueWithRetry(mContext, saveCouponCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Treats a detached fragment like a missing response, so no dialog or view call is
                // made against a missing context.
                if (response == null || getContext() == null) {
                    Log.e("SaveCouponPost", "response == null");
                    showErrorDialog();
                    return;
                }

                Log.e("SaveCouponPost", "response : " + response);


                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // On success the progress is hidden and a confirm dialog is shown. On a
                        // non-OK body the progress is hidden first, then a dialog is chosen by
                        // result code: -1611 goes to overwirteCouponAlert with the server message,
                        // -9015 is described by the comment below, and any other code shows the
                        // server message as-is.
                        if (response.body().isOK()) {
                            hideProgress();
                            showCouponListAlert();
                        } else {
                            hideProgress();
                            if(response.body().getResultCode() == -1611) {
                                overwirteCouponAlert(""+response.body().getResultMsg());
                            } else if(response.body().getResultCode() == -9015) {//login again
                                // Login data is reset before the prompt asks the user to sign in
                                // again.
                                initLoginInfo(getContext());
                                showAlertMessageDialog(getString(R.string.txt_login_again));
                            } else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e("SaveCouponPost", "onFailure");
                // Cancellation from onDestroyView also lands here, and it is ignored so that no
                // dialog is shown for a screen that is gone.
                if (call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    private void loadCouponDetail() {
        showLoadingProgress();

        // Uses the dseq and cpId read in onCreate, so it is meaningful only in download mode.
        loadCouponCall = Net.getInstance(). getMemberImpFactory(mContext).LoadCouponDetailPost(mDseq + "", mCpId + "", getLanguage());

        APIHelper.enqueueWithRetry(mContext, loadCouponCall, new Callback<PoiDetailInfoResponse>() {
            @Override
            public void onResponse(Call<PoiDetailInfoResponse> call, Response<PoiDetailInfoResponse> response) {
                if (response == null || getContext() == null) {
                    Log.e("LoadCouponDetailPost", "response == null");
                    showErrorDialog();
                    return;
                }

                Log.e("LoadCouponDetailPost", "response : " + response);


                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isOK()) {
                            PoiDetailInfoResponse response_data = response.body();
                            // mCoupons is replaced before initView runs, so the view is filled
                            // from the converted reply. The progress is hidden afterwards.
                            mCoupons = getConvertMyCoupon(response_data);
                            initView();
                            hideProgress();
                        } else {
                            hideProgress();
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PoiDetailInfoResponse> call, Throwable t) {
                Log.e("LoadCouponDetailPost", "onFailure");
                if (call.isCanceled())
                    return;

                showErrorDialog();
            }
        });
    }

    /**
     * Opens the coupon list as a new activity, without finishing this screen.
     */
    public void goCouponList() {
        Intent intent = new Intent(mContext, CouponActivity.class);
        startActivity(intent);
    }

    public void showCouponListAlert() {
        // Only the confirm button has a handler, which opens the coupon list; closing just
        // dismisses the dialog.
        showAlertConfirmDialog(getResources().getString(R.string.alert_saved_coupon),
                getResources().getString(R.string.txt_ok), getResources().getString(R.string.txt_close), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        goCouponList();

                    }
                });
    }

    /**
     * Shows the server's message only; it never retries with overWrite set to true.
     */
    public void overwirteCouponAlert(String msg) {
        showAlertMessageDialog(msg);
    }

    /**
     * Coupon fields are copied only when the reply holds a coupon object, while store names and
     * notice strings are always copied. So a reply without a coupon still gives a MyCoupon with
     * store and notice data but empty coupon fields.
     */
    public MyCoupon getConvertMyCoupon(PoiDetailInfoResponse response) {
        MyCoupon coupon = new MyCoupon();

        if (response.getCoupon() != null) {
            coupon.setCpId(response.getCoupon().getCpId());
            coupon.setCpType(response.getCoupon().getCpType());
            coupon.setCpArticleMenu(response.getCoupon().getCpArticleMenu());
            coupon.setAreaFid(response.getCoupon().getAreaFid());
            coupon.setAreaSid(response.getCoupon().getAreaSid());
            coupon.setCpHeadline(response.getCoupon().getCpHeadline());
            coupon.setCpTitle(response.getCoupon().getCpTitle());
            coupon.setCpDetail(response.getCoupon().getCpDetail());
            coupon.setCpDesc(response.getCoupon().getCpDesc());
            coupon.setCpDetailKr(response.getCoupon().getCpDetailKr());
            coupon.setCpPayText(response.getCoupon().getCpPayText());
            coupon.setCpCare(response.getCoupon().getCpCare());
            coupon.setCpIsEvent(response.getCoupon().getCpIsEvent());
            coupon.setPeriodTitle(response.getCoupon().getPeriodTitle());
            coupon.setCpStartDate(response.getCoupon().getCpStartDate());
            coupon.setCpEndDate(response.getCoupon().getCpEndDate());
            coupon.setPeriodCond(response.getCoupon().getPeriodCond());
            coupon.setCpYoyaku(response.getCoupon().getCpYoyaku());
            coupon.setCpIsQR(response.getCoupon().getCpIsQR());
            coupon.setCpImage(response.getCoupon().getCpImage());
        }

        coupon.setCnSalesName(response.getSalesNameCN());
        coupon.setKrName(response.getSalesNameKR());
        coupon.setCouponHpViewStr(response.getCouponHpViewString());
        coupon.setCouponHpViewKr(response.getCouponHpViewKr());
        coupon.setCouponNoJoinStr(response.getCouponNoJoinStr());
        coupon.setCouponNoJoinKr(response.getCouponNoJoinKr());
        coupon.setCouponOdShowStr(response.getCouponOdShowStr());
        coupon.setCouponOdShowKr(response.getCouponOdShowKr());
        coupon.setCouponInfoCn(response.getCouponInfoCn());
        coupon.setCouponInfoKr(response.getCouponInfoKr());

        return coupon;
    }

    /**
     * Shared by both buttons and told apart by view id. OnSingleClickListener is used so that
     * rapid taps do not run the same action twice.
     */
    OnSingleClickListener onClick = new OnSingleClickListener() {
        public void onSingleClick( View v) {


            if (v.getId() == R.id.coupon_download_btn) {
                // Users who are not logged in get the login web page instead of the save request.
                if (isLogin()) {
                    postDownloadCoupon(false);
                } else {
                    Intent i = new Intent(getActivity(), WebviewActivity.class);
                    i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(i);
                }
            } else if(v.getId() == R.id.coupon_qr_download_btn) {
                if (isLogin()) {
                    // The scanner is built from the host activity, so the scan result is delivered
                    // to that activity and not to this fragment. The orientation is locked and the
                    // prompt text is left empty.
                    IntentIntegrator intentIntegrator = new IntentIntegrator(getActivity());
                    intentIntegrator.setCaptureActivity(CouponScannerActivity.class);
                    intentIntegrator.setOrientationLocked(true);
                    intentIntegrator.setPrompt("");
                    intentIntegrator.initiateScan();
                } else {
                    Intent i = new Intent(getActivity(), WebviewActivity.class);
                    i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(i);
                }
            }
        }
    };
}
