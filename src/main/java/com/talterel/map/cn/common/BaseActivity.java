/*
 * Base class for the app's screens. On create it locks portrait orientation, registers with the
 * event bus and logs a screen-view analytics event; the bus registration is undone in onDestroy.
 * Session, language and location values pass through to the application object, and each getter
 * falls back to an empty or zero default when that object is missing. Loading and message progress
 * dialogs are created lazily, hidden on demand and released in onDestroy. Between onResume and
 * onPause a local broadcast receiver shows an in-app push banner as an extra window, and onPause
 * removes it.
 */
package com.talterel.map.cn.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.ActivityConstant;
import com.talterel.map.cn.FirebaseMessageService;
import com.talterel.map.cn.MapApplicaiton;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.model.InAppPush;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.home.model.MapLocationSave;
import com.talterel.map.cn.splash.activity.SplashActivity;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseActivity extends AppCompatActivity {

	// App Header
	private Toolbar mToolbar;

	private String pmTargetFragmentTAG = "";

	/**
	 * Set in onCreate and used there to log a screen-view event named after the concrete subclass.
	 */
	FirebaseAnalytics mAnalytics;

	private ProgressDialog msgProgressDialog;
	private boolean exitDailogVisible;

	/**
	 * True only between onResume and onPause, so the push receiver draws its banner only while
	 * this screen is in the foreground.
	 */
	private boolean isActivityShowing;

	/**
	 * The push banner currently attached to the window manager, or null when none is shown; each
	 * removal sets it back to null so that removeView is never called twice for the same view.
	 */
	LinearLayout pushLayout = null;


    /**
     * Assigned by the push receiver just before the banner is added, so it is always set whenever
     * pushLayout is non-null.
     */
    WindowManager mWindowManager;

	// Progress
	private Dialog loadingProgressDialog;

	public void setLoadingProgressDialog(Dialog loadingProgressDialog) {
		this.loadingProgressDialog = loadingProgressDialog;
	}

	public Dialog getLoadingProgressDialog() {
		return loadingProgressDialog;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A non-null bundle means the system recreated this activity, so the app restarts from the
		// splash screen and kills its process instead of restoring state.
		if(savedInstanceState != null) {
			appRestart();
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Log.d(this.getClass().getSimpleName(), "onCreate");

		// This registration is what lets the @Subscribe method below receive events; onDestroy
		// must unregister or the bus keeps a reference to a destroyed activity.
		BusProvider.getInstance().register(this);

		mAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, this.getClass().getSimpleName());
		mAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);

		// Cached here so that getPreferenceManager rarely needs its lazy fallback.
		mPreferenceManager = PreferenceManager.getInstance(getApplicationContext());
	}

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(getClass().getSimpleName(), "onStart");
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		Log.d(this.getClass().getSimpleName(), "onNewIntent");
	}

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(this.getClass().getSimpleName(), "onStop");
    }

	@Override
	protected void onResume() {
		super.onResume();
		isActivityShowing = true;

		// Paired with the unregister in onPause, so banners arrive only while the screen is
		// resumed.
		LocalBroadcastManager.getInstance(this).registerReceiver(inAppPushBroadCast,
				new IntentFilter("com.talterel.map.cn.inapppush"));

		Log.d(this.getClass().getSimpleName(), "onResume");
	}

	@Override
	protected void onPause() {
		Log.d(this.getClass().getSimpleName(), "onPause");

		super.onPause();

		isActivityShowing = false;

		// The banner is an extra window rather than part of the layout, so it has to be detached
		// here or it would outlive the paused screen.
		if (pushLayout != null){
            mWindowManager.removeView(pushLayout);
            pushLayout = null;
		}

		// Exceptions are swallowed so that a receiver that was never registered does not crash
		// onPause.
		try {
			LocalBroadcastManager.getInstance(this).unregisterReceiver(inAppPushBroadCast);
		} catch (Exception ignored) {
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d(this.getClass().getSimpleName(), "onActivityResult");

	}

    @Override
    protected void onDestroy() {
        Log.d(getClass().getSimpleName(), "onDestroy");
        // dismissProgress runs before super.onDestroy so that no dialog stays tied to the
        // destroyed window.
        BusProvider.getInstance().unregister(this);
        dismissProgress();
        super.onDestroy();
    }

	/**
	 * Launches the splash screen, finishes this activity and then kills the process, so no code
	 * after this call runs.
	 */
	public void appRestart(){
		Intent intent = new Intent(this, SplashActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
		finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public MapApplicaiton getMapApplication(){
		// When the application is missing, the process is killed inside appRestart and the cast
		// never returns.
		if(getApplication() == null) appRestart();
		return (MapApplicaiton)getApplication();
	}

	public boolean isExitDailogVisible() {
		return exitDailogVisible;
	}

	/*
	 * 종료하겠느냐고 물어보는 다이얼로그
	 */
	protected void showTerminateDialog(final Context context, final boolean isSplash) {
		Dialog dialog = HCAlertDialog.createConfirmDialog(this, null,
				getString(R.string.txt_confirm_exit),
				getString(R.string.txt_yes), getString(R.string.txt_no),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// The yes path resets the first-home-map flag; from the splash screen it
						// finishes the app, and elsewhere it posts MapLocationSave(true) for bus
						// subscribers to handle.
						Preference.getInstance().setFirstHomeMap(true);

						if (isSplash) {
							ActivityConstant.performFinish(context);

						} else {
							BusProvider.getInstance().post(new MapLocationSave(true));
						}

					}
				}, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Only the no path clears the visibility flag that is set right after show
						// below.
						exitDailogVisible = false;
						dialog.dismiss();
					}

				}, HCAlertDialog.NO_ICON);

		dialog.show();
		exitDailogVisible = true;
	}

	/**
	 * 쿠키 전체 삭제
	 */
	public void removeAllCookies(){

		// Clears every WebView cookie; any exception from the cookie manager is ignored.
		try {
			CookieManager cookieManager = CookieManager.getInstance();
			if (cookieManager != null) {
				cookieManager.removeAllCookie();
			}
		} catch (Exception ignored) {
		}
	}

	// 업데이트 방법 선택 다이얼로그
	protected void showApkUpdateDialog(final Activity activity) {
		final Dialog dialog = HCAlertDialog.createConfirmDialog(this,
				getString(R.string.string_how_select_update),
				getString(R.string.string_how_select_update_message),
				getString(R.string.string_direct_apk_download),
				getString(R.string.string_move_playstore),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						String url;

						// The download page gets an extra query parameter when the application
						// reports the tw language.
						if(isTwLanguage()){
							url = "https://map.example/jsp/apk_download.jsp?zncd=b5";
						}else{
                            url = "https://map.example/jsp/apk_download.jsp";
						}

						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						startActivity(intent);
					}
				},
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The second button opens the store details page for this package instead
						// of a direct download.
						final Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id="
								+ activity.getPackageName()));
						startActivity(intent);
					}
				}, HCAlertDialog.NO_ICON);
		dialog.show();
	}

	/**
	 * APP 재실행 (splash 호출)
	 */
	public void toReStartApp() {
		Log.d("BaseActivity", "BaseActivity to ReStartApp");
		final Intent intent = new Intent(this, SplashActivity.class);
		// Unlike appRestart, this keeps the current activity alive and only clears the activities
		// above the splash screen before the process is killed.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		killApp();
	}
	/**
	 * APP 종료
	 */
	public void killApp() {
		Log.d("BaseActivity", "BaseActivity to killApp");
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private PreferenceManager mPreferenceManager;

	/**
	 * Lazily creates the manager in case this is called before onCreate has cached it.
	 */
	public PreferenceManager getPreferenceManager() {

		if (mPreferenceManager == null) {

			mPreferenceManager = PreferenceManager.getInstance(getApplicationContext());
		}

		return mPreferenceManager;
	}

	// 자동 로그인이 됬는지 여부로 true/false 반환
	public boolean isAutoLogin(Context context) {
		// The user counts as auto-logged-in only when a non-empty name is stored; a missing key
		// reads as "" and gives false.
		String result = PreferenceManager.getInstance(context).read(
				"USER_NAME", "");

		if (result == null) {
			return false;
		} else {
			if (result.equals("")) {
				return false;
			} else {
				return true;
			}
		}
	}

	// 로그아웃시 로그인 관련 데이터 삭제
	public void initLoginInfo(Context context) {
		// Auto-login users have their four stored credential keys removed, while other users only
		// have their in-memory name cleared; both paths then blank the auth id and image held by
		// the application.
		if (isAutoLogin(context)) {
			PreferenceManager.getInstance(context).remove(
					"KEY_USER_SESSION_ID");
			PreferenceManager.getInstance(context).remove(
					"USER_EMAIL");
			PreferenceManager.getInstance(context).remove(
					"USER_PASSWORD");
			PreferenceManager.getInstance(context).remove(
					"USER_NAME");

		} else {
			Preference.getInstance().setUserName(null);
		}
		setAuthId("");
		setDImage("");
	}

	public String getUserName(Context context) {

		// The stored name takes priority when auto-login is active; otherwise the name comes from
		// the in-memory preference.
		if (isAutoLogin(context)) {

			return PreferenceManager.getInstance(context).read(
					"USER_NAME", "");

		} else {

			return Preference.getInstance().getUserName();
		}

	}

	/**
	 * 프로그래스 보여주기
	 */
	public void showLoadingProgress() {

        /*
         * 없어 졌지만, 혹시 돌고 있다면.... 안돌아 가게 해주.
         */
		if (isFinishing())
			return;

		// The dialog is built once with the full-screen loading view and then reused, so later
		// calls only show it again.
		if (loadingProgressDialog == null) {

			loadingProgressDialog = new Dialog(this, R.style.LoadingProgressStyle);
			if (loadingProgressDialog.isShowing()) {
				return;
			}

			View loadingView = LayoutInflater.from(this).inflate(R.layout.view_loading, null);
			if (loadingView == null) {
				return;
			}

			loadingProgressDialog.addContentView(loadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			loadingProgressDialog.show();
		} else {
			loadingProgressDialog.show();
		}
	}

	/**
	 * 프로그래스 보여주기 (내용 변경)
	 */
	public void showMsgProgress(String msg) {

		// A single message dialog is reused and only its text changes, so repeated calls do not
		// stack dialogs.
		if (msgProgressDialog == null) {
			msgProgressDialog = new ProgressDialog(this);
		}

		msgProgressDialog.setMessage(msg);
		msgProgressDialog.show();
	}

	/**
	 * 프로그래스 감추기
	 */
	public void hideProgress() {

        /*
         * 없어 졌지만, 혹시 돌고 있다면.... 안돌아 가게 해주
         */
		if (isFinishing()) {
			return;
		}

		// Dialogs are hidden rather than dismissed so they can be shown again; dismissProgress
		// releases them.
		if (loadingProgressDialog != null && loadingProgressDialog.isShowing()) {
			loadingProgressDialog.hide();
		}

		if (msgProgressDialog != null && msgProgressDialog.isShowing()) {
			msgProgressDialog.hide();
		}
	}

	/**
	 * The loading dialog reference is always dropped. The message dialog is always dismissed and
	 * released too.
	 */
	public void dismissProgress() {
		if (loadingProgressDialog != null) {
			loadingProgressDialog.dismiss();
			loadingProgressDialog = null;
		}

		if (msgProgressDialog != null) {
			msgProgressDialog.dismiss();
			msgProgressDialog = null;
		}
	}

	public boolean isTwLanguage(){
		return getMapApplication() == null ? false : getMapApplication().isTwLanguage();
	}

	public String getLanguage(){
		// Any language other than tw, compared ignoring case, maps to cn; the result is "" only
		// when the application is missing.
		return getMapApplication() == null ? "" : getMapApplication().getLanguage().equalsIgnoreCase("tw") ? "tw" : "cn";
	}

	public boolean isLogin(){
		return getMapApplication() == null ? false : getMapApplication().isLogin();
	}
	public String getAuthId(){
		// Returns "" whenever the user is not logged in, even if an auth id is still stored.
		return getMapApplication() == null || !getMapApplication().isLogin() ? "" : getMapApplication().getAuthId();
	}

	public void setAuthId(String authId){
		if(getMapApplication() == null && TextUtils.isEmpty(authId)) return;
		getMapApplication().setAuthId(authId);
	}

	public String getSessionId(){
		return getMapApplication() == null || !getMapApplication().isLogin() ? "" : getMapApplication().getSessionId();
	}

	public void setSessionId(String sessionId){
		if(getMapApplication() == null && TextUtils.isEmpty(sessionId)) return;
		getMapApplication().setSessionId(sessionId);
	}

	public Double getMyLocX(){
		return getMapApplication() == null ? 0 : getMapApplication().getMyLocX();
	}

	public void setMyLocX(Double myLocX){
		if(getMapApplication() == null) return;
		getMapApplication().setMyLocX(myLocX);
	}

	public Double getMyLocY(){
		return getMapApplication() == null ? 0 : getMapApplication().getMyLocY();
	}

	public void setMyLocY(Double myLocY){
		if(getMapApplication() == null) return;
		getMapApplication().setMyLocY(myLocY);
	}

	public String getGender(){
		return getMapApplication() == null || !getMapApplication().isLogin() ? "" : getMapApplication().getGender();
	}

	public void setGender(String gender){
		if(getMapApplication() == null && TextUtils.isEmpty(gender)) return;
		getMapApplication().setGender(gender);
	}

	public String getDImage(){
		return getMapApplication() == null ? "" : getMapApplication().getDImage();
	}

	public void setDImage(String dImage){
		if(getMapApplication() == null && TextUtils.isEmpty(dImage)) return;
		getMapApplication().setDImage(dImage);
	}

	public String getFirebaseToken(){
		return getMapApplication() == null ? "" : getMapApplication().getFirebaseToken();
	}

	public void setFirebaseToken(String token){
		if(getMapApplication() == null && TextUtils.isEmpty(token)) return;
		getMapApplication().setFirebaseToken(token);
	}

	public void clearData(){
		if(getMapApplication() == null) return;
		getMapApplication().clearData();
	}

	public void setNeedSelectUpdate(boolean needSelectUpdate){
		if(getMapApplication() == null) return;
		getMapApplication().setNeedSelectUpdate(needSelectUpdate);
	}

	public boolean isNeedSelectUpdate(){
		return getMapApplication() == null ? false : getMapApplication().isNeedSelectUpdate();
	}

	public HomeLocationInfo getHomeLocationInfo(){
		// With no application, a location info with every value set to "0" is returned instead of
		// null.
		return getMapApplication() == null ? new HomeLocationInfo("0", "0", "0", "0", "0", "0") : getMapApplication().getHomeLocationInfo();
	}

	public void setHomeLocationInfo(HomeLocationInfo info){
		if(getMapApplication() == null) return;
		getMapApplication().setHomeLocationInfo(info);
	}

	public void showAlertConfirmDialog(String msg, String confirmStr,
									   String cancelStr, DialogInterface.OnClickListener confirmCallback) {

        /*
         * 없어 졌지만, 혹시 돌고 있다면.... 안돌아 가게 해주.
         */
		if (isFinishing())
			return;

		// Empty or null button labels fall back to the standard OK and cancel strings; cancel only
		// dismisses the dialog.
		Dialog dialog = HCAlertDialog.createConfirmDialog(this, "", msg,
				TextUtils.isEmpty(confirmStr) ? getResources().getString(R.string.txt_ok) : confirmStr,
				TextUtils.isEmpty(cancelStr) ? getResources().getString(R.string.txt_cancel) : cancelStr,
				confirmCallback,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}, HCAlertDialog.NO_ICON);
		dialog.show();
	}

	protected void showErrorDialog() {
		showAlertMessageDialog(getResources().getString(R.string.txt_occured_error));
	}

	protected void showErrorDialog(DialogInterface.OnClickListener confirmBtnClickListener) {
		showAlertMessageDialog(getResources().getString(R.string.txt_occured_error), confirmBtnClickListener);
	}

	/**
	 * 메시지 보여주는 알림창
	 * 
	 * @param msg
	 *            - 출력문구
	 */
	public void showAlertMessageDialog(String msg) {
		this.showAlertMessageDialog(msg, null);
	}

	/**
	 * 메시지 보여주는 알림창(버튼 클릭 이벤트)
	 * 
	 * @param msg
	 *            - 출력문구
	 * @param confirmBtnClickListener
	 *            - 확인버튼 클릭 이벤트
	 */
	public void showAlertMessageDialog(String msg, DialogInterface.OnClickListener confirmBtnClickListener) {

		/*
		 * 없어 졌지만, 혹시 돌고 있다면.... 안돌아 가게 해주.
		 */
		if (isFinishing()) return;

		// Any visible progress dialog is hidden first so it does not cover the message.
		hideProgress();

		Dialog dialog = HCAlertDialog.createMessageDialog(this, "", msg,
				getResources().getString(R.string.txt_ok),
				confirmBtnClickListener == null ?
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						} : confirmBtnClickListener,
				HCAlertDialog.NO_ICON);
		dialog.show();

	}

	/**
	 * 지도 화면 좌로 캐치 좌표 계산 (padding 값은 임의로 -100 밀어냄)
	 */
	public boolean getScreenCoordXY(LbspMapView mLbspMapView, boolean isZoomOut, boolean updateAddress) {

		// The return value is a retry signal: true means bounds could not be computed and the
		// caller may try again, false means the shared home-location info was updated.
		if (mLbspMapView == null || !mLbspMapView.isShown()) {
			return true;
		}

		// The level is captured before any zoom-out so it can be restored afterwards and stored in
		// the location info.
		int baseViewLevel = mLbspMapView.getViewLevel(0);
		String leftX = null;
		String leftY = null;
		String rightX = null;
		String rightY = null;
		String centerLocX = null;
		String centerLocY = null;


		// ZOOM_DIRECT, ZOOM_CUSTOM 지정
		if (isZoomOut) {
			// With isZoomOut, the map is zoomed to custom level 10 so the captured bounds cover a
			// wider area; the original level is set back further down.
			mLbspMapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, false);
		}

		int viewLevel = mLbspMapView.getViewLevel(0);
		HomeLocationInfo homeLocationInfo = null;

		// Without an address update, levels below 3 are skipped. After the zoom-out above the
		// level is 10, so this early return cannot skip the restore.
		if (!updateAddress && viewLevel < 3) return true;

		// LeftBottom, RightTop, CenterLocation Coords
		int padding = -100;
		// Corners are taken from the map view's own size. For a 1080x1920 view the right-top point
		// is (1079, 0) and the left-bottom point is (0, 1820), since the -100 padding pulls the
		// bottom edge up.
		int width = mLbspMapView.getWidth() - 1;
		int height = mLbspMapView.getHeight() + padding;
		PointF rightTopPonint = new PointF(width, 0.0f);
		PointF leftBottomPoint = new PointF(0.0f, height);
		PointF centerLocPoint = mLbspMapView.getScreenCenter();
		LbspCoordPoint leftPoint = mLbspMapView.screenToCoord(0, leftBottomPoint);
		LbspCoordPoint rightPoint = mLbspMapView.screenToCoord(0, rightTopPonint);
		LbspCoordPoint centerLbspLoc = mLbspMapView.screenToCoord(0, centerLocPoint);

		if (leftPoint != null &&
				rightPoint != null &&
				centerLbspLoc != null) {

			// A coordinate of zero or below becomes "" via String.valueOf and is then replaced
			// with "0"; for example a left X of -5 is stored as "0".
			leftX = String.valueOf(leftPoint.getKatechCoordX() <= 0 ? "" : leftPoint.getKatechCoordX());
			leftY = String.valueOf(leftPoint.getKatechCoordY() <= 0 ? "" :leftPoint.getKatechCoordY());
			rightX = String.valueOf(rightPoint.getKatechCoordX() <= 0 ? "" :rightPoint.getKatechCoordX());
			rightY = String.valueOf(rightPoint.getKatechCoordY() <= 0 ? "" :rightPoint.getKatechCoordY());
			centerLocX = String.valueOf(centerLbspLoc.getKatechCoordX() <= 0 ? "" : centerLbspLoc.getKatechCoordX());
			centerLocY = String.valueOf(centerLbspLoc.getKatechCoordY() <= 0 ? "" : centerLbspLoc.getKatechCoordY());

			if(TextUtils.isEmpty(leftX)) leftX = "0";
			if(TextUtils.isEmpty(leftY)) leftY = "0";
			if(TextUtils.isEmpty(rightX)) rightX = "0";
			if(TextUtils.isEmpty(rightY)) rightY = "0";
			if(TextUtils.isEmpty(centerLocX)) centerLocX = "0";
			if(TextUtils.isEmpty(centerLocY)) centerLocY = "0";

			homeLocationInfo = new HomeLocationInfo(leftX, leftY, rightX, rightY, centerLocX, centerLocY, baseViewLevel);
		}

		// The shared info is overwritten only when all three screen points converted to
		// coordinates.
		if(homeLocationInfo != null) {
			setHomeLocationInfo(homeLocationInfo);
		}


		if (isZoomOut) {
			mLbspMapView.setViewLevel(0, LbspMapConstant.ZoomType.ZOOM_CUSTOM, baseViewLevel, false);
		}

		// 지도객체 못 찾았을때 retry 요청
		if (TextUtils.isEmpty(leftX) ||
				TextUtils.isEmpty(leftY) ||
				TextUtils.isEmpty(rightX) ||
				TextUtils.isEmpty(rightY) ||
				TextUtils.isEmpty(centerLocX) ||
				TextUtils.isEmpty(centerLocY)) return true;

		return false;
	}

	BroadcastReceiver inAppPushBroadCast = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the in-app push action set up in onResume is handled; any banner already shown
			// is replaced by the new one.
			if (intent.getAction().equals("com.talterel.map.cn.inapppush")) {

				if (isActivityShowing && !isFinishing()) {
					if(pushLayout != null){
						mWindowManager.removeView(pushLayout);
						pushLayout = null;
					}

					Bundle extras = intent.getExtras();
					String title = extras.getString("title");
					String message = extras.getString("message");
					final String appLink = extras.getString("appLink");

					LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					// The banner carries the title, message and optional app link from the
					// broadcast extras.
					pushLayout = (LinearLayout) inflater.inflate(R.layout.view_push_inapp, null);

					TextView titleTV = (TextView) pushLayout.findViewById(R.id.push_inapp_title);
					TextView contentTV = (TextView) pushLayout.findViewById(R.id.push_inapp_content);

					RelativeLayout deleteLly = (RelativeLayout) pushLayout.findViewById(R.id.push_inapp_del);
					RelativeLayout saveLly = (RelativeLayout) pushLayout.findViewById(R.id.push_inapp_save);

					titleTV.setText(title);
					contentTV.setText(message);

					deleteLly.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View v) {
							if(pushLayout != null){
								mWindowManager.removeView(pushLayout);
								pushLayout = null;
							}
						}
					});

					// The open button is shown only when an app link is present; INVISIBLE keeps
					// its space in the layout.
					if (!TextUtils.isEmpty(appLink)) {
						saveLly.setVisibility(View.VISIBLE);
					} else {
						saveLly.setVisibility(View.INVISIBLE);
					}
					saveLly.setOnClickListener(new OnSingleClickListener() {
						@Override
						public void onSingleClick(View v) {
							if (isFinishing()) return;

							// Feed links take the id from the text after the last slash, for
							// example a link ending in "/feedDetail/42" gives 42; a missing or
							// non-numeric id leaves feedId at -1 for the detail screen.
							if(appLink.contains("feedDetail")){
								int feedId = -1;

								try{

									String idStr = appLink.substring(appLink.lastIndexOf("/")+1, appLink.length());

									if(!TextUtils.isEmpty(idStr))
										feedId = Integer.parseInt(idStr);

								}catch(Exception e){
									e.printStackTrace();
								}

								Intent i = new Intent(BaseActivity.this, FeedDetailActivity.class);
								i.putExtra("ARG_FEED_ID", feedId);
								startActivity(i);

							}else{

								// Any other link is opened in the in-app web view.
								Intent intent = new Intent(BaseActivity.this, WebviewActivity.class);
								intent.putExtra(WebviewActivity.TAG, appLink);
								startActivity(intent);
							}

							// Opening the banner also clears the matching system notification
							// before the banner is removed.
							FirebaseMessageService.cancelNotification(getApplicationContext(), FirebaseMessageService.NOTIFICATION_ID);

							if(pushLayout != null){
								mWindowManager.removeView(pushLayout);
								pushLayout = null;
							}
						}
					});

					mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
					WindowManager.LayoutParams params = new WindowManager.LayoutParams();
					params.gravity = Gravity.TOP; //윗쪽에 배치
					params.height = ViewGroup.LayoutParams.WRAP_CONTENT; //높이 지정
					params.width = ViewGroup.LayoutParams.MATCH_PARENT; //가로는 화면 꽉차게
					// An application-level window attached to this activity: full width, pinned to
					// the top and translucent.
					params.type = WindowManager.LayoutParams.TYPE_APPLICATION; //최상위 윈도우
					params.format = PixelFormat.TRANSLUCENT; //투명
					// Not focusable, so key input such as the back button still goes to the
					// activity underneath.
					params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE; //포커스 받지 않게 하기


					mWindowManager.addView(pushLayout, params);//윈도우에 layout 추가
				}
			}
		}
	};

	/**
	 * Otto subscriber for InAppPush events; it only logs, and the visible banner comes from the
	 * broadcast receiver instead.
	 */
	@Subscribe
	public void FinishLoad(InAppPush push) {
		Log.e("vv", "push inapp come");

	}

	/**
	 * Fire-and-forget report: skipped when finishing or when the id is empty, and both callbacks
	 * ignore the result.
	 */
	public void onRetrofitExposureCountUp(final String id){
		if(isFinishing()) return;
		if(TextUtils.isEmpty(id)) return;

		APIHelper.enqueueWithRetry(BaseActivity.this, Net.getInstance().getMemberImpFactory(BaseActivity.this).ExposureCountUp(id), new Callback<BaseResponse>() {
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {

			}

		});
	}
	/**
	 * Notice ids below 1 are not reported; the request goes out through the same retrying helper
	 * and its result is ignored.
	 */
	public void onNoticeClickCountUp(int id){
		if(isFinishing()) return;
		if(id < 1) return;

		APIHelper.enqueueWithRetry(BaseActivity.this, Net.getInstance().getMemberImpFactory(BaseActivity.this).ClickNoticePost(id), new Callback<BaseResponse>() {
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {

			}

		});
	}
}
