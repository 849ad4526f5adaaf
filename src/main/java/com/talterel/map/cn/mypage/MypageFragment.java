/*
 * Drives the "my page" screen: it shows whether a user is logged in, loads the profile picture,
 * and sends each tap to a web page, another screen, an outside app or a server call. Setup runs in
 * order: onCreate joins the event bus, onActivityCreated binds the views and calls initView, and
 * initView attaches the click listeners and calls updateView. updateView is the one place that
 * draws login state. It is called again after logout, after a profile picture is deleted, and when
 * a GalleryEvent arrives. The login, logout, profile-delete and alarm-count calls are kept in
 * fields so onDestroyView can cancel them, and each callback then skips its error dialog for a
 * cancelled call.
 */
package com.talterel.map.cn.mypage;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HCAlertDialog;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.GalleryEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentMypageBinding;
import com.talterel.map.cn.mypage.popular.activity.PopularAreaActivity;
import com.talterel.map.cn.mypage.push.AlarmListResponse;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen fragment whose state lives in the base class helpers (isLogin, getDImage, getUserName)
 * and in the bound views; the fragment holds no login flag of its own.
 */
public class MypageFragment extends BaseModalFragment {
    private static final String TAG = "MypageFragment";

    /**
     * Request codes are passed to the host activity's startActivityForResult, not the fragment's,
     * so the results reach the activity; REQ_LOGIN is also compared against GalleryEvent codes in
     * profileImgUpdate.
     */
    public static final int REQ_GALLERY		= 100;
    public static final int REQ_CAMERA		= 200;
    public static final int REQ_LOGIN	    = 500;

    /**
     * Stays null until onActivityCreated binds it, so no listener or updateView call may run
     * before then.
     */
    private FragmentMypageBinding    binding;
    /**
     * Cached in onActivityCreated and used by updateView, Glide, the dialogs and the API helper.
     */
    private Context mContext;
    FirebaseAnalytics mAnalytics;

    /**
     * Each in-flight call is kept here only so onDestroyView can cancel it; a new request
     * overwrites the previous reference.
     */
    private Call<UserLogoutResponse> logoutCall;
    private Call<BaseResponse> profileDeleteCall;
    private Call<AlarmListResponse> getAlarmCall;

    /**
     * Takes no arguments, so the fragment needs no Bundle to restore itself.
     */
    public static MypageFragment newInstance() {
        return new MypageFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Joins the bus here and leaves it in onDestroy, so GalleryEvent posts reach
        // profileImgUpdate for the whole fragment lifetime, not just while the view exists.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the binding is attached later in onActivityCreated via
        // getView().
        return inflater.inflate(R.layout.fragment_mypage, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view inflated in onCreateView; mContext and mAnalytics must be set before
        // initView because the listeners and updateView use both.
        binding = FragmentMypageBinding.bind(getView());
        mContext = getContext();
        // Obtain the FirebaseAnalytics instance.
        mAnalytics = FirebaseAnalytics.getInstance(mContext);
        initView();
    }

    @Override
    public void onDestroy() {
        // Leaves the bus in the same callback pair as the register call in onCreate, so the
        // subscriber is never left registered after destruction.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main toolbar menu but hides its map button on this screen.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The home button goes back through the base class's onHomeClick; any other item falls
        // through to the default handling.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling makes each Retrofit callback's onFailure see call.isCanceled() and return
        // early, so no error dialog appears for a screen that is gone.
        if(logoutCall != null) {
            logoutCall.cancel();
        }
        if(profileDeleteCall != null) {
            profileDeleteCall.cancel();
        }
        if(getAlarmCall != null) {
            getAlarmCall.cancel();
        }
    }

    @Subscribe
    public void profileImgUpdate(GalleryEvent event) {
        // Bus subscriber for GalleryEvent.
        if(event == null) return;
        // A login result (code 500) only needs the view redrawn; any other code, such as gallery
        // 100 or camera 200, first stores the event's image through setDImage so updateView picks
        // it up.
        if(event.getRequestCode() != REQ_LOGIN) {
            setDImage(event.getUserImage());
        }
        // Runs in both cases so the name, sub-menu and picture match the current login state.
        updateView();
    }

    /**
     * Called once from onActivityCreated; it sets the toolbar, attaches the four listener groups
     * and ends with updateView for the first draw.
     */
    private void initView() {
        binding.toolbar.setTitle(getString(R.string.txt_mypage));
        setToolbar(binding.toolbar);

        // These profile and account views share the onClick listener, which switches on the view
        // id.
        binding.mypageProfileImgParent.setOnClickListener(onClick);
        binding.mypageLoginText.setOnClickListener(onClick);
        binding.mypageLoginInfo.setOnClickListener(onClick);
        binding.mypageLoginOut.setOnClickListener(onClick);
        binding.mypageMenuList.mypageBottomSubwayParent.setOnClickListener(onClick);

        // Feature tiles share onClickMenu; several of them check login first and send a logged-out
        // user to the login page.
        binding.mypageMyfeedParent.setOnClickListener(onClickMenu);
        binding.mypagePointParent.setOnClickListener(onClickMenu);
        binding.mypageCouponParent.setOnClickListener(onClickMenu);
        binding.mypageFavoritesParent.setOnClickListener(onClickMenu);
        binding.mypagePopularArea.setOnClickListener(onClickMenu);
        binding.mypageSubway.setOnClickListener(onClickMenu);
        binding.mypageWeatherParent.setOnClickListener(onClickMenu);
        binding.mypageExchangeRateParent.setOnClickListener(onClickMenu);
        binding.mypageTransportParent.setOnClickListener(onClickMenu);
        binding.mypageMyjourneyParent.setOnClickListener(onClickMenu);
        binding.mypageAirportCity.setOnClickListener(onClickMenu);

        // Each group header toggles its own child panel through onGroupClick; the panels start
        // hidden below, so the first tap on a header expands it.
        binding.mypageMenuList.mypageListHelpGroup.setOnClickListener(onGroupClick);
        binding.mypageMenuList.mypageListServiceGroup.setOnClickListener(onGroupClick);
        binding.mypageMenuList.mypageListHanchaoGroup.setOnClickListener(onGroupClick);
        // onGroupClick reads the child's visibility as the expanded/collapsed state, so the
        // initial GONE here means "collapsed".
        binding.mypageMenuList.mypageListHelpChild.setVisibility(View.GONE);
        binding.mypageMenuList.mypageListServiceChild.setVisibility(View.GONE);
        binding.mypageMenuList.mypageListHanchaoChild.setVisibility(View.GONE);

        // Help and service rows open web pages or push info fragments through onClickList.
        binding.mypageMenuList.mypageListFaqParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListMapIconParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListUseParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListTermParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListPrivacyParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListCopyrightParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListIntroduceParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListOpensourceParent.setOnClickListener(onClickList);

        // These two rows, under the third group, use the same onClickList dispatcher.
        binding.mypageMenuList.mypageListHanchaoParent.setOnClickListener(onClickList);
        binding.mypageMenuList.mypageListKrMapParent.setOnClickListener(onClickList);

        // The caption is two concatenated string resources with no styling; setTextColorBaseBlue
        // builds a styled version of the same view's text.
        binding.mypageMenuList.mypageBottomSubwayTextTop.setText(getString(R.string.txt_ko) + getString(R.string.txt_subway));

        updateView();
    }

    /**
     * Draws one of two states from isLogin(). Logged out: login/signup prompt, hidden sub-panel,
     * default picture. Logged in: user name, visible sub-panel, and the stored picture if there is
     * one.
     */
    void updateView() {
        // The login text is clickable only while logged out; once logged in it shows the name and
        // setClickable(false) keeps taps on it from starting the login flow.
        if(!isLogin()) {
            binding.mypageLoginText.setText(R.string.txt_login_signup);
            binding.mypageLoginText.setClickable(true);
            binding.mypageLoginSubParent.setVisibility(View.GONE);
            Drawable drawable = ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default);
            binding.mypageProfileImg.setImageDrawable(drawable);
        } else {
            binding.mypageLoginText.setText(getUserName(mContext));
            binding.mypageLoginText.setClickable(false);
            binding.mypageLoginSubParent.setVisibility(View.VISIBLE);

            if(!TextUtils.isEmpty(getDImage())) {
                // Clipping the parent to its outline keeps the loaded image inside the parent's
                // shape.
                binding.mypageProfileImgParent.setClipToOutline(true);
                // Disk and memory caching are both off, so a new picture at an already-used
                // address is fetched again rather than shown from cache; circleCrop makes it round
                // and the placeholder shows until loading ends.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .circleCrop()
                        .placeholder(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default));

                // A SimpleTarget sets the drawable by hand, so both success and failure write into
                // the same ImageView.
                Glide.with(mContext).load(getDImage()).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                        binding.mypageProfileImg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On a failed load the default picture is restored, so the view never
                        // stays blank or keeps a stale image.
                        binding.mypageProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default));
                    }
                });
            } else {
                Drawable drawable = ImageUtil.getImageDrawabe(mContext, R.drawable.profile_image_default);
                binding.mypageProfileImg.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Writes two strings into the single subway caption view, each fully colored by its own span.
     * Example: "Ko" and "Subway" show as "KoSubway", with "Ko" in colorBaseText and "Subway" in
     * colorToolbar.
     */
    void setTextColorBaseBlue(String strTop, String strBottom) {
        SpannableString spannableTop = new SpannableString(strTop);
        // The span covers 0 to length; an empty string yields a zero-length span and adds nothing.
        spannableTop.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorBaseText)), 0, strTop.length(), 0);

        SpannableString spannableBottom = new SpannableString(strBottom); spannableBottom.setSpan(new ForegroundColorSpan(ImageUtil.getColor(mContext, R.color.colorToolbar)), 0, strBottom.length(), 0);
        // setText replaces the caption with the top part, then append adds the bottom part after
        // it, so the calls must run in this order.
        binding.mypageMenuList.mypageBottomSubwayTextTop.setText(spannableTop);binding.mypageMenuList.mypageBottomSubwayTextTop.append(spannableBottom);
    }

    /**
     * Handles profile picture, login, personal info, logout and the subway banner, chosen by view
     * id.
     */
    private OnSingleClickListener onClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.mypage_profile_img_parent) {
                // Changing the picture is only offered when logged in; otherwise the tap is
                // ignored.
                if(!isLogin()) {
                    return;
                }
                // Asks for camera plus storage access; on API 33 and up the image-read permission
                // replaces write-external-storage. Only onPermissionGranted continues, by showing
                // the photo menu.
                TedPermission.with(getContext())
                        .setPermissionListener(permissionlistener)
                        .setDeniedMessage(getString(R.string.txt_permission_denied_camera_storage))
                        .setPermissions(Manifest.permission.CAMERA,
                                Build.VERSION.SDK_INT >= 33 ?
                                        Manifest.permission.READ_MEDIA_IMAGES :
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .check();
            } else if (id == R.id.mypage_login_text) {
                Bundle bundle = new Bundle();
                // Logs the "click_btn" analytics event with a "name" parameter; every analytics
                // call in this class uses this pattern.
                bundle.putString("name", "06_mypage_bt_login");
                mAnalytics.logEvent("click_btn", bundle);

                Intent intent = new Intent(mContext, WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                // Started through the activity with REQ_LOGIN, so the login result lands in the
                // host activity.
                getActivity().startActivityForResult(intent, REQ_LOGIN);
            } else if (id == R.id.mypage_login_info) {
                if(!isLogin()) {
                    return;
                }

                // Personal-info page; like the picture, it opens only for a logged-in user.
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_PERSONAL_INFO);
                startActivity(intent);
            } else if (id == R.id.mypage_login_out) {
                // The progress indicator is hidden in both onResponse and onFailure, so it clears
                // whatever the outcome.
                showLoadingProgress();
                logoutCall = Net.getInstance().getMemberImpFactory(getContext()).LogoutPost(getLanguage());

                // The request carries the current language; enqueueWithRetry takes the context
                // together with the call and callback.
                APIHelper.enqueueWithRetry(mContext, logoutCall, new Callback<UserLogoutResponse>() {
                    @Override
                    public void onResponse(Call<UserLogoutResponse> call, Response<UserLogoutResponse> response) {
                        hideProgress();
                        Log.e(TAG, "Logout response : " + response.body());
                        if (response.isSuccessful()) {
                            // A logout counts as done only when the HTTP call succeeds and the
                            // body reports OK; an OK HTTP call with a non-OK body shows the
                            // server's message instead.
                            if(response.body().isOK()) {
                                // Login info is cleared before updateView so isLogin() is already
                                // false when the view redraws, then cookies are removed.
                                initLoginInfo(mContext);
                                updateView();
                                removeAllCookies();
                            }
                            else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        } else {
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserLogoutResponse> call, Throwable t) {
                        hideProgress();
                        Log.e(TAG, "Logout Throwable : " + t);
                        // A cancel from onDestroyView still reaches onFailure; the check stops an
                        // error dialog from showing for it.
                        if (call.isCanceled()) return;
                        showErrorDialog();
                    }
                });
            } else if (id == R.id.mypage_bottom_subway_parent) {
                // getApplicationInfo throws NameNotFoundException when the subway app is not
                // installed, which sends control to the store-page branch.
                PackageManager manager = getContext().getPackageManager();
                try {
                    // Launch the subway app if installed, otherwise open its store page.
                    manager.getApplicationInfo("com.hanchao.subway", PackageManager.GET_META_DATA);
                    // Installed but with no launch intent, the method just returns without doing
                    // anything.
                    Intent i = manager.getLaunchIntentForPackage("com.hanchao.subway");
                    if (i == null)
                        return;
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    try {
                        // Opens the app's store page through a market: URI; if no activity can
                        // handle it, the exception is caught and nothing is shown.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hanchao.subway"));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex2) {

                    }
                }
            }
        }
    };

    /**
     * Runs after TedPermission finishes its check; the menu offered depends on whether a profile
     * picture is already stored.
     */
    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {
            // With a stored picture the menu has four items (take, select, delete, cancel), so
            // index 2 deletes on the server.
            if(!TextUtils.isEmpty(getDImage())) {
                HCAlertDialog.createSelectDialog(mContext, new String[]{getString(R.string.txt_take_picture), getString(R.string.txt_select_picture), getString(R.string.txt_delete_picture), getString(R.string.txt_cancel)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View v = new View(mContext);
                        // The case numbers must match the order of the label array above; index 3
                        // (cancel) has no case and only dismisses.
                        switch (which) {
                            case 0:
                                onCamera();
                                break;
                            case 1:
                                onGallery();
                                break;
                            case 2:
                                onRetrofitProfileDelete();
                                break;
                        }
                        // The dialog closes for every choice, including cancel.
                        dialog.dismiss();
                    }
                }, HCAlertDialog.NO_ICON).show();
            } else {
                // Without a picture there is nothing to delete, so the list has three items and
                // index 2 is cancel.
                HCAlertDialog.createSelectDialog(mContext, new String[]{getString(R.string.txt_take_picture), getString(R.string.txt_select_picture), getString(R.string.txt_cancel)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        View v = new View(mContext);
                        // Only take (0) and select (1) act; cancel (2) falls through to the
                        // dismiss.
                        switch (which) {
                            case 0:
                                onCamera();
                                break;
                            case 1:
                                onGallery();
                                break;
                        }
                        dialog.dismiss();
                    }
                }, HCAlertDialog.NO_ICON).show();
            }
        }

        // Denial does nothing here; the denied message was already set on the permission builder.
        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions){}
    };

    /**
     * Captures with the system camera; the result goes to the host activity under REQ_CAMERA.
     */
    private void onCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The intent has no output URI, so the camera app decides how it returns the picture.
        getActivity().startActivityForResult(intent, REQ_CAMERA);
    }

    /**
     * Opens the system picker for images from external storage; the result returns to the host
     * activity under REQ_GALLERY.
     */
    private void onGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(MediaStore.Images.Media.CONTENT_TYPE);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getActivity().startActivityForResult(intent, REQ_GALLERY);
    }

    //==============================================================================================
    // Menu
    //==============================================================================================
    private OnSingleClickListener onClickMenu = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Feed, point, coupon, favorites and journey each log analytics and open their page
            // only when logged in; a logged-out tap opens the login page without logging the
            // event.
            if(v.getId() == R.id.mypage_myfeed_parent) {
                if(isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_bt_myfeed");
                    mAnalytics.logEvent("click_btn", bundle);

                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_RESERVATION);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.mypage_point_parent) {
                if(isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_bt_mypoint");
                    mAnalytics.logEvent("click_btn", bundle);

                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPOINT);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    // Point and coupon start login through the activity with REQ_LOGIN, unlike
                    // feed, favorites and journey, which use plain startActivity, so only these
                    // two return a login result to the host activity.
                    getActivity().startActivityForResult(intent, REQ_LOGIN);
                }
            } else if (v.getId() == R.id.mypage_coupon_parent) {
                if(isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_bt_mycoupon");
                    mAnalytics.logEvent("click_btn", bundle);

                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_MYCOUPON);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    getActivity().startActivityForResult(intent, REQ_LOGIN);
                }
            } else if(v.getId() == R.id.mypage_popular_area) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_populararea");
                mAnalytics.logEvent("click_btn", bundle);

                // Popular areas open a native activity with no login check.
                Intent intent = new Intent(getContext(), PopularAreaActivity.class);
                startActivity(intent);
            } else if(v.getId() == R.id.mypage_subway) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_subwaymap");
                mAnalytics.logEvent("click_btn", bundle);

                // Same install-or-store logic as the bottom subway banner, preceded by an
                // analytics event.
                PackageManager manager = getContext().getPackageManager();
                try {
                    // Launch the subway app if installed, otherwise open its store page.
                    manager.getApplicationInfo("com.hanchao.subway", PackageManager.GET_META_DATA);
                    Intent i = manager.getLaunchIntentForPackage("com.hanchao.subway");
                    if (i == null)
                        return;
                    startActivity(i);
                } catch (PackageManager.NameNotFoundException e) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hanchao.subway"));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex2) {

                    }
                }
            } else if(v.getId() == R.id.mypage_favorites_parent) {
                // Favorites opens URL_FAVORITES when logged in; the logged-out branch starts login
                // without a request code.
                if(isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_bt_favorites");
                    mAnalytics.logEvent("click_btn", bundle);

                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_FAVORITES);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if(v.getId() == R.id.mypage_transport_parent){
                // Transport, airport city, exchange rate and weather are web pages shown with no
                // login check and no analytics event.
                Intent intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_TRANSPORT);
                startActivity(intent);
            }  else if(v.getId() == R.id.mypage_airport_city){
                Intent intent = new Intent(getContext(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_AIRPORT_CITY);
                startActivity(intent);
            } else if(v.getId() == R.id.mypage_myjourney_parent) {
                // The journey tile logs the "mytrip" event and opens
                // HcoDefine.URL_MYPAGE_FAVORITES.
                if(isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "06_mypage_bt_mytrip");
                    mAnalytics.logEvent("click_btn", bundle);

                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_FAVORITES);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if(v.getId() == R.id.mypage_exchange_rate_parent) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_EXCHANGE_RATE);
                startActivity(intent);
            } else if(v.getId() == R.id.mypage_weather_parent) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_WEATHER);
                startActivity(intent);
            }
        }
    };

    //==============================================================================================
    // Group
    //==============================================================================================
    private View.OnClickListener onGroupClick = new View.OnClickListener() {
        // Toggles a group open or closed. The child panel's visibility is the only state: opening
        // makes the title bold and blue, swaps to the close icon, shows the child and hides the
        // divider, and closing undoes each change.
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.mypage_list_help_group) {
                // Each group is checked on its own, so several groups can be open at the same
                // time.
                if(binding.mypageMenuList.mypageListHelpChild.getVisibility() == View.GONE) {
                    binding.mypageMenuList.mypageListHelpGroupText.setTypeface(null, Typeface.BOLD);
                    binding.mypageMenuList.mypageListHelpGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorPressBlueText));
                    binding.mypageMenuList.mypageListHelpGroupImg.setImageResource(R.drawable.button_selecter_more_group_close);
                    binding.mypageMenuList.mypageListHelpChild.setVisibility(View.VISIBLE);
                    binding.mypageMenuList.mypageListHelpGroupLine.setVisibility(View.GONE);
                } else {
                    binding.mypageMenuList.mypageListHelpGroupText.setTypeface(null, Typeface.NORMAL);
                    binding.mypageMenuList.mypageListHelpGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                    binding.mypageMenuList.mypageListHelpGroupImg.setImageResource(R.drawable.button_selecter_more_group_open);
                    binding.mypageMenuList.mypageListHelpChild.setVisibility(View.GONE);
                    binding.mypageMenuList.mypageListHelpGroupLine.setVisibility(View.VISIBLE);
                }
            } else if(view.getId() == R.id.mypage_list_service_group) {
                if(binding.mypageMenuList.mypageListServiceChild.getVisibility() == View.GONE) {
                    binding.mypageMenuList.mypageListServiceGroupText.setTypeface(null, Typeface.BOLD);
                    binding.mypageMenuList.mypageListServiceGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorPressBlueText));
                    binding.mypageMenuList.mypageListServiceGroupImg.setImageResource(R.drawable.button_selecter_more_group_close);
                    binding.mypageMenuList.mypageListServiceChild.setVisibility(View.VISIBLE);
                    binding.mypageMenuList.mypageListServiceGroupLine.setVisibility(View.GONE);
                } else {
                    binding.mypageMenuList.mypageListServiceGroupText.setTypeface(null, Typeface.NORMAL);
                    binding.mypageMenuList.mypageListServiceGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                    binding.mypageMenuList.mypageListServiceGroupImg.setImageResource(R.drawable.button_selecter_more_group_open);
                    binding.mypageMenuList.mypageListServiceChild.setVisibility(View.GONE);
                    binding.mypageMenuList.mypageListServiceGroupLine.setVisibility(View.VISIBLE);
                }
            } else if(view.getId() == R.id.mypage_list_hanchao_group) {
                if(binding.mypageMenuList.mypageListHanchaoChild.getVisibility() == View.GONE) {
                    binding.mypageMenuList.mypageListHanchaoGroupText.setTypeface(null, Typeface.BOLD);
                    binding.mypageMenuList.mypageListHanchaoGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorPressBlueText));
                    binding.mypageMenuList.mypageListHanchaoGroupImg.setImageResource(R.drawable.button_selecter_more_group_close);
                    binding.mypageMenuList.mypageListHanchaoChild.setVisibility(View.VISIBLE);
                    binding.mypageMenuList.mypageListHanchaoGroupLine.setVisibility(View.GONE);
                } else {
                    binding.mypageMenuList.mypageListHanchaoGroupText.setTypeface(null, Typeface.NORMAL);
                    binding.mypageMenuList.mypageListHanchaoGroupText.setTextColor(ImageUtil.getColor(mContext, R.color.colorBaseText));
                    binding.mypageMenuList.mypageListHanchaoGroupImg.setImageResource(R.drawable.button_selecter_more_group_open);
                    binding.mypageMenuList.mypageListHanchaoChild.setVisibility(View.GONE);
                    binding.mypageMenuList.mypageListHanchaoGroupLine.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Handles the help and service rows: most open a WebviewActivity page, the map row returns
     * home, and three rows push info fragments.
     */
    private OnSingleClickListener onClickList = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            int id = v.getId();
            if (id == R.id.mypage_list_hanchao_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_hanchao");
                mAnalytics.logEvent("click_btn", bundle);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                // The service home row opens the host from HcoDefine.getWebServerHost() rather
                // than a fixed page constant.
                intent.putExtra(WebviewActivity.TAG, HcoDefine.getWebServerHost());
                startActivity(intent);
            } else if (id == R.id.mypage_list_kr_map_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_hanchao_map");
                mAnalytics.logEvent("click_btn", bundle);
                // The map row returns through the same onHomeClick used by the toolbar home
                // button.
                onHomeClick(getActivity());
            } else if (id == R.id.mypage_list_faq_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_FAQ");
                mAnalytics.logEvent("click_btn", bundle);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_FAQ);
                startActivity(intent);
            } else if (id == R.id.mypage_list_map_icon_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_icon");
                mAnalytics.logEvent("click_btn", bundle);

                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, "https://map.portal.example/help/map_icon_legend_m.html");
                startActivity(intent);
            } else if (id == R.id.mypage_list_term_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_member");
                mAnalytics.logEvent("click_btn", bundle);
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_MEMBER_SECURITY);
                startActivity(intent);
            } else if (id == R.id.mypage_list_privacy_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_privacy");
                mAnalytics.logEvent("click_btn", bundle);
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_PRIVACY);
                startActivity(intent);
            } else if (id == R.id.mypage_list_copyright_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_copyright");
                mAnalytics.logEvent("click_btn", bundle);
                // add (not replace) keeps this fragment underneath, and addToBackStack lets Back
                // remove the new one; commitAllowingStateLoss lets the commit run even after state
                // is saved, at the risk of losing the transaction on restore.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, new CopyrightFragment()).addToBackStack(null).commitAllowingStateLoss();
            } else if (id == R.id.mypage_list_introduce_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_company");
                mAnalytics.logEvent("click_btn", bundle);
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, new IntroduceFragment()).addToBackStack(null).commitAllowingStateLoss();
            } else if (id == R.id.mypage_list_opensource_parent) {
                Bundle bundle = new Bundle();
                bundle.putString("name", "06_mypage_bt_opensource");
                mAnalytics.logEvent("click_btn", bundle);
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment, new OpensourceFragment()).addToBackStack(null).commitAllowingStateLoss();
            }
        }
    };

    //==============================================================================================
    // onRetrofit
    //==============================================================================================
    private void onRetrofitGetAlarmCtn() {
        // Requests the alarm count for the current language; the call is kept so onDestroyView can
        // cancel it.
        getAlarmCall = Net.getInstance().getMemberImpFactory(getContext()).GetAlarmCntPost(getLanguage());

        APIHelper.enqueueWithRetry(mContext, getAlarmCall, new Callback<AlarmListResponse>() {
            @Override
            public void onResponse(Call<AlarmListResponse> call, Response<AlarmListResponse> response) {
                // A null response, an HTTP failure or a thrown error shows the generic error
                // dialog; a non-OK body shows the server's own message.
                if (response != null) {
                    Log.e("GetAlarmCntPost", "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            response.body().getCount();
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("GetAlarmCntPost", "response == null");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<AlarmListResponse> call, Throwable t) {
                Log.e("GetAlarmCntPost", "onFailure");
                // A cancelled call ends here quietly, as in the other callbacks.
                if (call.isCanceled()) return;
                showErrorDialog();
            }
        });
    }

    /**
     * Asks the server to delete the profile picture; the call is chosen from the photo menu only
     * when a picture exists.
     */
    private void onRetrofitProfileDelete() {
        profileDeleteCall = Net.getInstance().getMemberImpFactory(getContext()).ProfileDelete(getLanguage());

        APIHelper.enqueueWithRetry(mContext, profileDeleteCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response != null) {
                    Log.e("ProfileUpdate", "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            // Setting the stored image to empty makes updateView take its
                            // no-picture branch and show the default drawable.
                            setDImage("");
                            updateView();
                        } else {
                            // Result code -9015 clears the stored login info, redraws the view as
                            // logged out, and asks the user to log in again; any other non-OK code
                            // shows the server's message.
                            if(response.body().getResultCode() == -9015) {
                                initLoginInfo(getContext());
                                updateView();
                                showAlertMessageDialog(getString(R.string.txt_login_again));
                            }
                            else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e("ProfileUpdate", "response == null");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e("ProfileUpdate", "onFailure");
                // Cancellation from onDestroyView returns before any dialog; other failures show
                // the generic error.
                if (call.isCanceled()) return;
                showErrorDialog();
            }
        });
    }
}
