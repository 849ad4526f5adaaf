/*
 * A base fragment that hands most of its state to its host BaseActivity: login data, location,
 * language, the loading dialog and preferences, with the journey count kept on the application
 * object. It routes toolbar navigation and menu clicks to overridable hooks, and it turns taps on
 * the planner bottom menu into activity switches. It also shows a popup in which a heart flies
 * into a box, with a timed dismissal, and offers helpers that bind text and visibility plus a
 * SearchResult-to-PoiInfo converter. The lifecycle ties these together: onActivityCreated binds
 * the bottom menu and clears any loading dialog, and onDestroyView closes both the loading dialog
 * and the heart popup. Most wrappers check getBaseActivity() for null so they become no-ops or
 * return defaults while detached, but some call straight through and require an attached
 * BaseActivity host.
 */
package com.talterel.map.cn.common;

import android.animation.Animator;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.home.MainActivity;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.myjourney.activity.MyJourneyHomeActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneyPlaceActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneySubjectActivity;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.activity.PlannerPlaceRecActivity;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.dalmelio.lib.core.map.LbspMapView;

public class BaseFragment extends Fragment {

    /**
     * Kept so invalidateToolbarMenu can run onPrepareToolbarMenu again later; it stays null until
     * setToolbar is called.
     */
    private Toolbar mToolbar;
    /**
     * Holds the popup from the latest showHeartAnimation call, replaced on each call;
     * dismissProgress closes it if it is still showing.
     */
    private PopupWindow heartPopupWindow;
    /**
     * Starts false and is only written and read through the two accessors below.
     */
    private boolean mMapViewOnPausePassChk = false;

    public void setMapViewOnPausePass( boolean pass){
        mMapViewOnPausePassChk = pass;
    }

    public boolean isMapViewOnPausePass(){
        return mMapViewOnPausePassChk;
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.d(getClass().getSimpleName(), "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(getClass().getSimpleName(), "onCreate");
    }

    /**
     * Throws a NullPointerException when detached, because getBaseActivity() then returns null.
     */
    protected FragmentManager getSupportFragmentManager() {
        return getBaseActivity().getSupportFragmentManager();
    }

    protected BaseActivity getBaseActivity() {
        // Casts the context, so the host must be a BaseActivity or this throws ClassCastException;
        // it returns null while the fragment has no context, which is what the many null checks
        // below test for.
        return (BaseActivity) getContext();
    }

    /**
     *
     * 툴바 셋팅
     */
    protected void setToolbar(Toolbar toolbar) {
        // Stored even when null, so passing null turns invalidateToolbarMenu into a no-op.
        mToolbar = toolbar;
        if(toolbar != null) {
            // The menu is prepared once before the listeners are attached; call
            // invalidateToolbarMenu to prepare it again.
            onPrepareToolbarMenu(toolbar.getMenu());
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onToolbarNavigationOnClick();
                }
            });

            toolbar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    return onToolbarItemSelected(menuItem);
                }
            });

            // Toolbar's menu-item listener does not receive clicks on items that have a custom
            // action view, because the view handles the click itself, so each such view gets its
            // own listener that calls the same onToolbarItemSelected hook.
            int menuSize = toolbar.getMenu().size();
            for(int i=0; i<menuSize; i++) {
                final MenuItem menuItem = toolbar.getMenu().getItem(i);
                if(menuItem.getActionView() != null) {
                    menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The boolean result of the hook is ignored here.
                            onToolbarItemSelected(menuItem);
                        }
                    });
                }
            }

            getBaseActivity();
        }
    }

    //하단 메뉴 클릭시
    private OnSingleClickListener mOnClickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            // Every bottom-menu tap bound in initView ends up in onControlClick, which subclasses
            // may override.
            onControlClick(v);
        }
    };

    /**
     * Runs from onActivityCreated. Layouts without a bottom menu simply find null views and are
     * skipped, so any fragment layout can use this base class.
     */
    private void initView(){
        if(getView() == null) return;

        final RelativeLayout planner_bottom_menu_home = getView().findViewById(R.id.planner_bottom_menu_home);
        final RelativeLayout planner_bottom_menu_place_rec = getView().findViewById(R.id.planner_bottom_menu_place_rec);
        final RelativeLayout planner_bottom_menu_mytravel = getView().findViewById(R.id.planner_bottom_menu_mytravel);

        if(planner_bottom_menu_home != null) {
            planner_bottom_menu_home.setOnClickListener(mOnClickListener);
        }
        if(planner_bottom_menu_place_rec != null) {
            planner_bottom_menu_place_rec.setOnClickListener(mOnClickListener);
        }
        if(planner_bottom_menu_mytravel != null) {
            planner_bottom_menu_mytravel.setOnClickListener(mOnClickListener);
        }
    }

    //하단 메뉴
    public void setPlannerBottomMenuPress(RelativeLayout relativeLayout){
        // Only switches the tapped tab to its pressed icon and the colorToolbar text color and
        // never resets the other tabs; ids other than the three menu items are ignored, and
        // relativeLayout must be non-null.
        if(getView() == null) return;

        if(relativeLayout.getId() == R.id.planner_bottom_menu_home) {
            ImageView imageView = getView().findViewById(R.id.planner_bottom_menu_home_icon);
            TextView textView = getView().findViewById(R.id.planner_bottom_menu_home_text);
            if(imageView != null) {
                imageView.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.m_planner_icon_press));
            }
            if(textView != null) {
                textView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
            }
        }
        else if(relativeLayout.getId() == R.id.planner_bottom_menu_place_rec) {
            ImageView imageView = getView().findViewById(R.id.planner_bottom_menu_place_rec_icon);
            TextView textView = getView().findViewById(R.id.planner_bottom_menu_place_rec_text);
            if(imageView != null) {
                imageView.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.m_place_star_icon_press));
            }
            if(textView != null) {
                textView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
            }
        }
        else if(relativeLayout.getId() == R.id.planner_bottom_menu_mytravel) {
            ImageView imageView = getView().findViewById(R.id.planner_bottom_menu_mytravel_icon);
            TextView textView = getView().findViewById(R.id.planner_bottom_menu_mytravel_text);
            if(imageView != null) {
                imageView.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.m_my_trip_icon_press));
            }
            if(textView != null) {
                textView.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
            }
        }
    }

    /**
     * Each branch returns early when the host is already the target screen. On the other paths,
     * finish() sends a back press to the host before or instead of switching. CLEAR_TOP|SINGLE_TOP
     * reuses an existing instance in the task, and overridePendingTransition(0, 0) turns off the
     * switch animation.
     */
    public void onControlClick(View v){
        if(v.getId() == R.id.planner_bottom_menu_home){
            if(getActivity() instanceof PlannerHomeActivity){ return; }

            Intent i = new Intent(getActivity(), PlannerHomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // finish() calls the host's onBackPressed, and it does so before the new activity
            // starts.
            finish();
            startActivity(i);
            // Needs getActivity() to be non-null, so this path requires an attached fragment.
            getActivity().overridePendingTransition(0, 0);
        }else if(v.getId() == R.id.planner_bottom_menu_place_rec){
            if(getActivity() instanceof PlannerPlaceRecActivity){ return; }
            // The current screen is closed only when leaving MyJourneyHomeActivity; from other
            // hosts the place screen is stacked on top.
            if(getActivity() instanceof MyJourneyHomeActivity){
                finish();
            }
            Intent i = new Intent(getContext(), PlannerPlaceRecActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(i);
            getActivity().overridePendingTransition(0, 0);
        }else if(v.getId() == R.id.planner_bottom_menu_mytravel){
            if(getActivity() instanceof MyJourneyHomeActivity){ return; }
            if(getActivity() instanceof MyJourneyPlaceActivity){ return; }
            if(getActivity() instanceof MyJourneySubjectActivity){ return; }

            // Leaving the place-recommendation screen closes it first; from the three journey
            // screens the tap does nothing at all.
            if(getActivity() instanceof PlannerPlaceRecActivity){
                finish();
            }

            // isLogin() is false while detached, so a detached fragment would take the login
            // branch.
            if(isLogin()){
                Bundle params = new Bundle();
                params.putString("name", "01_main_bt_mytrip");
                FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", params);

                // The same WebviewActivity shows either the favorites page or the login page, with
                // the URL passed under WebviewActivity.TAG.
                Intent i = new Intent(getActivity(), WebviewActivity.class);
                i.putExtra(WebviewActivity.TAG, HcoDefine.URL_MYPAGE_FAVORITES_MAP);
                startActivity(i);
            }else {
                Intent i = new Intent(getActivity(), WebviewActivity.class);
                i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                startActivity(i);
            }
        }
    }

    protected void showAlertMessageDialog(String title) {
        // All dialog wrappers below do nothing while the fragment has no BaseActivity host.
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showAlertMessageDialog(title);
    }
    protected void showAlertMessageDialog(String title, DialogInterface.OnClickListener onClickListener) {
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showAlertMessageDialog(title, onClickListener);
    }
    protected void showAlertConfirmDialog(String title, String message, String btnText, DialogInterface.OnClickListener onClickListener) {
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showAlertConfirmDialog(title, message, btnText, onClickListener);
    }
    protected void showErrorDialog() {
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showErrorDialog();
    }
    protected void showErrorDialog(DialogInterface.OnClickListener onClickListener) {
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showErrorDialog(onClickListener);
    }
    protected void showApkUpdateDialog(Activity activity) {
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().showApkUpdateDialog(activity);
    }

    /**
     * 하트 이펙트
     */
    public void showHeartAnimation(View view, final ForumLikeResponse response, boolean isBox){
        // isFinishingActivity() returns true only while attached and the activity is not
        // finishing, so the method runs only in that state. The analytics event is logged even
        // when the item already exists.
        if(!isFinishingActivity()) return;

        Bundle params = new Bundle();
        params.putString("name", "03_poi_bt_info_mytrip_" + response.getId());
        FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", params);

        // When the item already exists, only the stored count is updated and no animation is
        // shown.
        if(response.isExist()){
            setMyjourneyCount(response.getMyJourneyCount());
            return;
        }

        //시작 포지션
        int[] location = new int[2];
        // The popup's top-left corner is placed at the tapped view's screen position, and its
        // height runs from there to the bottom of the screen. For example, with a 2000 px screen
        // and a view at y 600, the popup is 1400 px tall and placed at y 600.
        view.getLocationOnScreen(location);

        //하트
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View popupView = layoutInflater.inflate(R.layout.view_slide_heart, null, false);

        RelativeLayout heart_parent = popupView.findViewById(R.id.heart_parent);
        LinearLayout heart_box = popupView.findViewById(R.id.heart_box);
        final TextView heart_count = popupView.findViewById(R.id.heart_count);
        final ImageView heart_box_icon = popupView.findViewById(R.id.heart_box_icon);
        final ImageView heart_icon = popupView.findViewById(R.id.heart_icon);

        // This first shows the old count; the count from the response replaces it when the
        // animation ends.
        heart_count.setText("(" + String.valueOf(getMyjourneyCount()) + ")");

        // Left and right padding are equal and use the box dimension or the list dimension,
        // depending on isBox.
        if(isBox){
            heart_parent.setPadding(getResources().getDimensionPixelOffset(R.dimen.box_heart_right_margin), 0, getResources().getDimensionPixelOffset(R.dimen.box_heart_right_margin),0);
        }else{
            heart_parent.setPadding(getResources().getDimensionPixelOffset(R.dimen.list_heart_right_margin), 0, getResources().getDimensionPixelOffset(R.dimen.list_heart_right_margin),0);
        }

        // heart_box gets a listener whose body is empty, so the box takes taps but does nothing
        // with them.
        heart_box.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });

        DisplayMetrics displayMetrics = getBaseActivity().getApplicationContext().getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        heartPopupWindow = new PopupWindow(getContext());
        // Not focusable, so the popup does not take input focus from the activity window.
        heartPopupWindow.setFocusable(false);
        heartPopupWindow.setContentView(popupView);
        heartPopupWindow.setBackgroundDrawable(null);
        heartPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        heartPopupWindow.setHeight(height - location[1]);
        heartPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1]);
        // FLAG_NOT_TOUCHABLE is set when the animation starts and cleared only here, so touches on
        // the activity are blocked from the start of the animation until the popup closes.
        heartPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });

        //하트 애니메이션 리스너
        heart_box_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the animation starts
                // once, after the target icon has a real screen position.
                heart_box_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int[] end_location = new int[2];
                heart_box_icon.getLocationOnScreen(end_location);

                // The heart moves to the box icon over 1000 ms. The target's screen y is turned
                // into a position inside the popup by subtracting the popup's top: a target at
                // screen y 650 with the popup at 600 gives y 50. x is used as given.
                heart_icon.animate().setDuration(1000).x(end_location[0]).y(end_location[1] - location[1]).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Stops if the fragment is no longer attached; in that case
                        // onDestroyView's dismissProgress closes the popup.
                        if(!isFinishingActivity()) return;

                        heart_box_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_press));
                        heart_icon.setVisibility(View.GONE);
                        String countStr = "(" + String.valueOf(response.getMyJourneyCount()) + ")";
                        heart_count.setText(countStr);

                        // The shared count is changed only after the animation, so other readers
                        // see the new value only from this point.
                        setMyjourneyCount(response.getMyJourneyCount());

                        // The filled heart stays on screen for 1500 ms, and then the popup is
                        // dismissed, which also clears the touch block. Handler() uses the looper
                        // of the current thread, which is the thread running the animator
                        // callbacks.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(!isFinishingActivity()) return;
                                heartPopupWindow.dismiss();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) { }
                    @Override
                    public void onAnimationRepeat(Animator animation) { }
                });
            }
        });
    }

    protected void invalidateToolbarMenu() {
        // Only works after setToolbar has stored a non-null toolbar.
        if(mToolbar != null) {
            onPrepareToolbarMenu(mToolbar.getMenu());
        }
    }

    /**
     * Hook that does nothing by default; it runs from setToolbar and invalidateToolbarMenu.
     */
    protected void onPrepareToolbarMenu(Menu menu) {

    }

    /**
     * Returns false by default, meaning the click was not handled.
     */
    protected boolean onToolbarItemSelected(MenuItem item) {
        return false;
    }

    /**
     * Return value is not used by the listener in setToolbar.
     */
    protected boolean onToolbarNavigationOnClick() {
        return false;
    }

    /**
     * Outside MainActivity, this starts MainActivity with CLEAR_TOP|SINGLE_TOP, which closes
     * activities above an existing instance. Inside MainActivity, it empties the fragment back
     * stack.
     */
    public void onHomeClick(Activity activity) {
        if (!(activity instanceof MainActivity)) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        } else {
            FragmentManager fragmentManager = ((MainActivity)activity).getSupportFragmentManager();
            // popBackStack only queues its pop, so the entry count does not fall during the loop
            // and one pop is queued for each entry present at the start.
            for(int i=0; i<fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }
    }

    public void onBackPressed() {
        // Forwards the back press to the host only while the fragment is attached and the activity
        // is alive.
        if(!isFinishingActivity()) return;

        getBaseActivity().onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d(getClass().getSimpleName(), "onConfigurationChanged");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(getClass().getSimpleName(), "onViewCreated");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(getClass().getSimpleName(), "onActivityCreated");

        // The view exists at this point, so initView can find the bottom menu; dismissProgress
        // clears any loading dialog still open on the host.
        initView();
        dismissProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(getClass().getSimpleName(), "onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(getClass().getSimpleName(), "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(getClass().getSimpleName(), "onStop");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(getClass().getSimpleName(), "onPause");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(getClass().getSimpleName(), "onDetach");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(getClass().getSimpleName(), "onDestroyView");

        // Closes the loading dialog and the heart popup so neither outlives the fragment's view.
        dismissProgress();
    }

    public void dismissProgress() {
        // The loading dialog is stored on the activity, so dismissing it and clearing the
        // reference affects every fragment of that host.
        if(getLoadingProgressDialog() != null) {
            getLoadingProgressDialog().dismiss();
            setLoadingProgressDialog(null);
        }

        if(heartPopupWindow != null && heartPopupWindow.isShowing()){
            // Dismissing the popup also runs its listener, which clears the touch block on the
            // activity window.
            heartPopupWindow.dismiss();
        }
    }

    public boolean isExitDailogVisible() {
        // Returns false while detached or while the activity is finishing.
        if( !isFinishingActivity())	return false;
        return getBaseActivity().isExitDailogVisible();
    }

    public MapApplicaiton getMapApplication() {
        return getBaseActivity().getMapApplication();
    }

    public PreferenceManager getPreferenceManager() {
        // Casts getActivity() instead of using getBaseActivity(), and has no null check, so it
        // requires an attached fragment.
        return ((BaseActivity) getActivity()).getPreferenceManager();
    }

    public static int getColor(Context context, int colorRes) {
        // Context.getColor needs API 23 or later.
        return context.getColor(colorRes);
    }

    /**
     * This getter and the two after it do not check for null and throw while the fragment is
     * detached.
     */
    public boolean isAutoLogin(Context context) {
        return getBaseActivity().isAutoLogin(context);
    }

    public void initLoginInfo(Context context) {
        getBaseActivity().initLoginInfo(context);
    }

    public String getUserName(Context context) {
        return getBaseActivity().getUserName(context);
    }
    
    public void removeAllCookies() {
        if(getBaseActivity() != null) {
           getBaseActivity().removeAllCookies();
        }
    }

    //키보드 감추기
    public void hideKeyboard(Activity activity) {
        // Only hides the keyboard when it is accepting text and a focused view with a window token
        // exists, which keeps getCurrentFocus() below from being null.
        if (activity != null && !activity.isFinishing() && keyboardStateChk(activity)) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // 키보드 보이기
    public void showKeyboard(final Activity activity, final EditText editText) {
        editText.requestFocus(); // 포커스 받도록 설정
        // The 100 ms delay gives requestFocus time to take effect before the keyboard is asked
        // for; SHOW_IMPLICIT is a request that the system may ignore.
        editText.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100); // 0.1초 후에 실행
    }

    //키보드 상태 체크
    public boolean keyboardStateChk(Activity activity) {
        // Gets the input service from this fragment's own activity but checks focus on the
        // activity passed in, so the fragment must be attached.
        return ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()
                && activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null;
    }

    /**
     * This calls the host's onBackPressed and not Activity.finish(), so the result depends on how
     * the host handles back, such as popping a fragment.
     */
    public void finish() {
        if(getBaseActivity() != null){
            getBaseActivity().onBackPressed();
        }
    }

    //text 적용
    public void applyTextToView(TextView textView, String text){
        if(textView == null) return;
        // A null or empty text becomes "", so the view is always cleared and never left with stale
        // text.
        text =  TextUtils.isEmpty(text) ? "" : text;
        textView.setText(text);
    }

    //text 적용
    public void applyTextToView(int textViewId, String text, String error){
        // Does nothing for id 0, when there is no view, or when the id is not in the layout. Empty
        // text is replaced by the error text, so "" with error "-" shows "-".
        if(textViewId == 0 || getView() == null) return;
        if(getView().findViewById(textViewId) == null) return;

        TextView textView = (TextView) getView().findViewById(textViewId);
        text =  TextUtils.isEmpty(text) ? error : text;
        applyTextToView(textView, text);
    }

    //text 적용 - Visibile이 안될때처리
    public void applyTextToView(int textViewId, String text, View view){
        if(view == null) return;
        // A container is hidden for empty text or the exact string "0", so a count of "0" hides
        // the whole container. Visibility changes even when the fragment's view is null.
        if(TextUtils.isEmpty(text) || text.equals("0")){
            view.setVisibility(View.GONE);
            return;
        }else{
            view.setVisibility(View.VISIBLE);
        }

        if(getView() == null) return;
        TextView textView = (TextView) getView().findViewById(textViewId);
        applyTextToView(textView, text);
    }

    //text 적용 - Visibile이 안될때처리
    public void applyTextToView(TextView textView, String text, View view){
        if(view == null) return;
        // Same rule as the id-based version, but with the TextView passed in directly.
        if(TextUtils.isEmpty(text) || text.equals("0")){
            view.setVisibility(View.GONE);
            return;
        }else{
            view.setVisibility(View.VISIBLE);
        }

        if(getView() == null) return;
        applyTextToView(textView, text);
    }

    //view가 Enable/Visible을 가질때 적용
    public void applyEnableORVisibleView(View view, String text, boolean isEnable){
        // Acts only when the text is empty, hiding the view when isEnable is true and disabling it
        // otherwise. Non-empty text leaves the view unchanged, so the view is never shown or
        // enabled again here.
        if(view != null && TextUtils.isEmpty(text) && isEnable){
            view.setVisibility(View.GONE);
        }else if(view != null && TextUtils.isEmpty(text) && !isEnable) {
            view.setEnabled(false);
        }
    }

    //text 적용 - Visible까지
    public void applyVisibleTextView(TextView textView, String text){
        // textView must be non-null; empty text hides it, and otherwise it is shown with the text.
        if( TextUtils.isEmpty(text) ){
            textView.setVisibility(View.GONE);
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    //개행문자 넣기
    public void applyNewLineCharacter(TextView tv_name, int width, int maxLine){
        // Splits the view's text into lines that fit width pixels using Paint.breakText, and joins
        // them with newlines. getText() must return a String for the cast below.
        Paint textPaint = tv_name.getPaint();
        int index = 0;
        String labelName = (String) tv_name.getText();
        int length = textPaint.breakText(labelName, true, width, null);
        StringBuilder buffer = new StringBuilder(labelName.substring(index, index + length));
        int line = 1;

        while (true) {
            // Drops the characters already placed; the loop ends when nothing remains.
            labelName = labelName.substring(index + length, labelName.length());
            if (labelName.length() == 0) {
                break;
            }
            line++;
            // The limit is reached while counting the next line, so the output keeps maxLine - 1
            // lines. With maxLine 2, text that needs three lines becomes its first line with the
            // last two characters replaced by "...". A maxLine of 0 means no limit.
            if (maxLine != 0 && line == maxLine) {
                buffer.delete(buffer.length() - 2, buffer.length()).append("...");
                break;
            }
            index = 0;
            length = textPaint.breakText(labelName, true, width, null);
            // index + length - length is just 0, so this appends the first length characters of
            // the remaining text.
            buffer.append("\n").append(labelName.substring(index + length - length, length));
        }

        tv_name.setText(buffer.toString());
    }

    /**
     * A non-zero sno selects an area. Otherwise a non-zero abstId selects an abst entry, and
     * anything else is a plain POI that keeps only its dseq. The branch also sets the index label,
     * and the location, name, address and count fields are copied for every kind.
     */
    public PoiInfo transformSearchResultToPoiInfo(SearchResult result){
        PoiInfo poiInfo = new PoiInfo();

        //Area
        if(result.getSno() != 0){
            poiInfo.setArea(true);
            poiInfo.setCnSdesc(result.getCnSdesc());
            poiInfo.setAreaPageId(result.getAreaPageId());
            poiInfo.setSno(result.getSno());
            poiInfo.setDseq(result.getDseq());
            // Area types above 'Z' show "..." as the index; others are shown as String.valueOf of
            // the value.
            if(result.getTypeArea() > 'Z'){
                poiInfo.setIndex("...");
            }else{
                poiInfo.setIndex(String.valueOf(result.getTypeArea()));
            }

        }else{
            //Abst
            if(result.getAbstId() != 0){
                poiInfo.setArea(false);
                poiInfo.setAbstId(result.getAbstId());
                poiInfo.setAbstType(result.getAbstType());
                poiInfo.setAirBusList(result.getAirBusList());
            }else{
                //POI
                poiInfo.setArea(false);
                poiInfo.setDseq(result.getDseq());
            }

            // POI types above 50 show "...", so 12 gives "12" and 51 gives "...".
            if(result.getTypePoi() > 50){
                poiInfo.setIndex("...");
            }else{
                poiInfo.setIndex(String.valueOf(result.getTypePoi()));
            }
        }

        // The coordinates are stored as strings on PoiInfo.
        poiInfo.setLocX(String.valueOf(result.getLocX()));
        poiInfo.setLocY(String.valueOf(result.getLocY()));
        poiInfo.setLocL(String.valueOf(result.getLocL()));
        poiInfo.setCnName(result.getCnName());

        poiInfo.setKrName(result.getKrName());
        poiInfo.setCnAddr(result.getCnAddr());
        poiInfo.setAddrDetail(result.getAddrDetail());
        poiInfo.setAddrInfo(result.getAddrInfo());
        poiInfo.setKrAddr(result.getKrAddr());
        poiInfo.setCatNameL(result.getTag());
        // catNameL is written twice, so it ends up holding the category, not the tag.
        poiInfo.setCatNameL(result.getCategory());
        poiInfo.setdImage(result.getdImage());
        poiInfo.setCuponCnt(result.getCouponCount());
        poiInfo.setReviewCnt(result.getRvCountStr());
        poiInfo.setIsLike(result.getIsLike());
        poiInfo.setLikeCount(result.getLikeCount());
        poiInfo.setSpxId(result.getSpxId());
        poiInfo.setFeedCount(result.getFeedCount());

        return poiInfo;
    }

    public void showLoadingProgress() {
        if(getBaseActivity() != null) {
            getBaseActivity().showLoadingProgress();
        }
    }

    public void hideProgress() {
        if(getBaseActivity() != null) {
            getBaseActivity().hideProgress();
        }
    }

    /**
     * The dialog lives on the activity and this returns null while detached; dismissProgress reads
     * and clears it through this pair.
     */
    public Dialog getLoadingProgressDialog() {
        if(getBaseActivity() == null) {
            return null;
        }

        return getBaseActivity().getLoadingProgressDialog();
    }
    public void setLoadingProgressDialog(Dialog progressDialog) {
        if(getBaseActivity() == null) {
            return;
        }
        getBaseActivity().setLoadingProgressDialog(progressDialog);
    }

    /**
     * The getters below return defaults while detached: false, "", 0 or a placeholder object.
     */
    public boolean isTwLanguage() {
        return getBaseActivity() == null ? false : getBaseActivity().isTwLanguage();
    }
    public String getLanguage() {
        return getBaseActivity() == null ? "" : getBaseActivity().getLanguage();
    }

    public boolean isLogin() {
        return getBaseActivity() == null ? false : getBaseActivity().isLogin();
    }
    public String getAuthId() {
        // Also returns "" when the user is not logged in, even if an id is stored.
        if(getBaseActivity() == null || !getBaseActivity().isLogin()) {
            return "";
        }

        return getBaseActivity().getAuthId();
    }
    public void setAuthId(String authId) {
        if(getBaseActivity() == null) {
            return;
        }

        getBaseActivity().setAuthId(authId);
    }

    public Double getMyLocX() {
        // Returns 0 (boxed as a Double) while detached.
        return getBaseActivity() == null ? 0 : getBaseActivity().getMyLocX();
    }
    public void setMyLocX(Double locX) {
        if(getBaseActivity() == null) {
            return;
        }

        getBaseActivity().setMyLocX(locX);
    }
    public Double getMyLocY() {
        return getBaseActivity() == null ? 0 : getBaseActivity().getMyLocY();
    }
    public void setMyLocY(Double locY) {
        if(getBaseActivity() == null) {
            return;
        }

        getBaseActivity().setMyLocY(locY);
    }

    public String getGender() {
        // As with getAuthId, this returns "" unless the user is logged in.
        if(getBaseActivity() == null || !getBaseActivity().isLogin()) {
            return "";
        }
        return getBaseActivity().getGender();
    }
    public void setGender(String gender) {
        if(getBaseActivity() == null) {
            return;
        }

        getBaseActivity().setGender(gender);
    }

    public String getDImage() {
        return getBaseActivity() == null ? "" : getBaseActivity().getDImage();
    }
    public void setDImage(String dImage) {
        if(getBaseActivity() == null) {
            return;
        }

        getBaseActivity().setDImage(dImage);
    }

    public String getFirebaseToken() {
        return getBaseActivity() == null ? "" : getBaseActivity().getFirebaseToken();
    }

    public boolean isNeedUpdate() {
        // Reads the activity's isNeedSelectUpdate flag.
        return getBaseActivity() == null ? false : getBaseActivity().isNeedSelectUpdate();
    }

    public HomeLocationInfo getHomeLocationInfo() {
        // While detached, this returns a placeholder in which all six values are "0".
        return getBaseActivity() == null ? new HomeLocationInfo("0", "0", "0", "0", "0", "0") : getBaseActivity().getHomeLocationInfo();
    }
    public void setHomeLocationInfo(HomeLocationInfo homeLocationInfo) {
        if(getBaseActivity() == null) {
            return;
        }

        getBaseActivity().setHomeLocationInfo(homeLocationInfo);
    }

    public void setMyjourneyCount(int count){
        // Checks for a host, then only updates the application's count because no TextView is
        // passed.
        if(getBaseActivity() == null) return;

        setMyjourneyCount(count, null);
    }

    public void setMyjourneyCount(TextView textView){
        // Draws the label again with the current stored count.
        setMyjourneyCount(getMyjourneyCount(), textView);
    }

    public int getMyjourneyCount(){
        // Returns 0 when there is no application object to read from.
        if(getMapApplication() != null) {
            return getMapApplication().getMyjourneyCount();
        }
        return 0;
    }

    /**
     * Writes the count to the application and then draws the label: a count of 3 gives the label
     * plus "(3)", and 0 gives the plain label. There is no null check, so the fragment must be
     * attached.
     */
    public void setMyjourneyCount(int count, TextView textView){
        getMapApplication().setMyjourneyCount(count);

        if(textView != null){
            String myStr = getResources().getString(R.string.txt_mypage_mytour_btn);

            if(getMapApplication().getMyjourneyCount() > 0){
                myStr += "(" + String.valueOf(getMapApplication().getMyjourneyCount()) + ")";
            }

            textView.setText(myStr);
        }
    }

    public boolean getScreenCoordXY(LbspMapView mapView, boolean isPoint) {
        // Returns true while detached; this form passes false for isOneway.
        if(getBaseActivity() == null) {
            return true;
        }

        return getBaseActivity().getScreenCoordXY(mapView, isPoint, false);
    }

    public boolean getScreenCoordXY(LbspMapView mapView, boolean isPoint, boolean isOneway) {
        if(getBaseActivity() == null) {
            return true;
        }

        return getBaseActivity().getScreenCoordXY(mapView, isPoint, isOneway);
    }

    public Area getPlannerSelectArea(Context context){
        // Returns -1 and "" when no planner area has been saved under these keys.
        return new Area(
                PreferenceManager.getInstance(context).read("KEY_SELECT_PLANNER", -1)
                , PreferenceManager.getInstance(context).read("KEY_SELECT_PLANNER_NAME", ""));
    }

    /**
     * 엑티비티가 죽기전에 Fragment동작처리를 위한 함수
     */
    public boolean isFinishingActivity() {
        // Despite its name, this returns true only while the fragment is added, has a context, and
        // its activity exists and is not finishing.
        return  getActivity() != null
                && isAdded()
                && !getActivity().isFinishing()
                && getContext() != null;
    }

    /**
     * 엑티비티의 최상단 프레그먼트를 반환해줍니다
     */
    public Fragment getTopFragment(){
        // Reads the top activity of the current task and, if its short class name contains this
        // host's simple name, returns the first visible fragment in the manager's list, which may
        // be this one. Otherwise it returns null. The fragment must be attached.
        ActivityManager activityManager = (ActivityManager) getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName componentName = activityManager.getRunningTasks(1).get(0).topActivity;
        String className = componentName.getShortClassName();
        if(className.contains(getActivity().getClass().getSimpleName())){
            for(Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if(fragment.isVisible()){
                    return fragment;
                }
            }
        }

        return null;
    }

    public void onRetrofitExposureCountUp(String messageId) {
        // Both counters forward to the host and do nothing while detached.
        if(getBaseActivity() == null) return;

        getBaseActivity().onRetrofitExposureCountUp(messageId);
    }

    public void onNoticeClickCountUp(int messageNumber) {
        if(getBaseActivity() == null) return;

        getBaseActivity().onNoticeClickCountUp(messageNumber);
    }
}
