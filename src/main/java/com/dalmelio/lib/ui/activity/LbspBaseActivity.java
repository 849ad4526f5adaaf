/*
 * Base activity that carries a start point, destination point and via-point list between screens
 * of the same app, and can wrap its layout in a sliding side menu. Route points are read from the
 * intent in onCreate, onNewIntent and onActivityResult, and are written into outgoing intents by
 * the startActivity overrides and into result intents by setResultRoutePoints. The identity-hash
 * instance id keys this activity in the shared dialog manager and the network manager, so its
 * dialogs follow resume/pause/destroy and its network tasks are removed on release. The menu state
 * flags are changed only by the slide view's callbacks and are read by key handling and touch
 * interception.
 */
package com.dalmelio.lib.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dalmelio.lib.common.util.AppUtil;
import com.dalmelio.lib.common.util.LockableHandler;
import com.dalmelio.lib.common.util.LogWrapper;
import com.dalmelio.lib.core.network.NetworkManager;
import com.dalmelio.lib.core.point.LbspRoutePoint;
import com.dalmelio.lib.ui.dialog.LbspDialogManager;
import com.dalmelio.lib.ui.view.LbspMenuViewGroup;
import com.dalmelio.lib.ui.view.LbspSlideViewGroup;
import com.dalmelio.lib.ui.view.util.ViewRecycler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base Activity
 * 
 * <ul>
 * <li>다른 액티비티에서 복귀 시에 결과값 전달 지원</li>
 * <li>리소스(백그라운드 통신)등을 메모리에서 해제</li>
 * <li>글로벌 다이얼로그 연결 및 갱신</li>
 * </ul>
 */
public abstract class LbspBaseActivity extends Activity {
	/* Common intent keys */
	public static final String INTENT_KEY_START_POINT = "START_POINT";
	public static final String INTENT_KEY_DESTINATION_POINT = "DESTINATION_POINT";
	/**
	 * Via points travel as a parcelable ArrayList; writeRoutePoints adds this key only when the
	 * list has at least one entry.
	 */
	public static final String INTENT_KEY_VIA_POINTS = "VIA_POINTS";
	
	/**
	 * Set only by setContentViewWithMenu; it is either the caller's LbspMenuViewGroup or a new one
	 * that wraps the caller's menu view.
	 */
	protected LbspMenuViewGroup menuView = null;

	/** 액티비티 구분용 값 */
	protected String debugName;

	/** 액티비티 구분용 고유값 */
	private final int instanceId = System.identityHashCode(this);

	/** 시작 팜포인트 */
	private LbspRoutePoint startRoutePoint;
	
	/** 목적지 팜포인트 */
	private LbspRoutePoint destinationRoutePoint;
	
	/** 경유지 리스트 */
	private ArrayList<LbspRoutePoint> viaRoutePoints;
	
	/** 타임스탬프 */
	private long timestamp = 0L;
	
	/** 액티비티 시작 중 여부 */
	private boolean startingActivity = false;
	
	/** 자원 해제 여부 */
	private boolean released = false;
	
	/** 메뉴 활성화 */
	private boolean menuEnabled = false;
	
	/** 메뉴 오픈 */
	private boolean menuOpened = false;
	
	/** 메뉴 열림/닫힘 진행 중 */
	private boolean menuTransitioning = false;

	/** 슬라이딩 메뉴 */
	private LbspSlideViewGroup slideView = null;

	/** 메인 핸들러 */
	private LockableHandler handler = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Class name plus identity hash, so logs from two live instances of the same class can be
		// told apart.
		debugName = getLocalClassName() + " (" + instanceId + ")";
		if (debugName != null)
			LogWrapper.d("LbspBaseActivity", "onCreate() " + debugName);
		
		// Fields start from the launching intent; absent keys leave them null.
		loadRoutePoints(getIntent());
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		LbspDialogManager dialogManager = LbspDialogManager.getInstance();
		
		// The manager tracks one current activity code; this instance claims it on each resume
		// before its own dialogs are restored.
		if (dialogManager.getCurrentActivityCode() != instanceId) {
			dialogManager.setCurrentActivityCode(instanceId);
		}

		dialogManager.onResumeDialog(instanceId);
		
		if (debugName != null)
			LogWrapper.d("LbspBaseActivity", "onResume() " + debugName);
	}

	@Override
	protected void onPause() {
		if (debugName != null)
			LogWrapper.d("LbspBaseActivity", "onPause() " + debugName);
		
		// When the app is no longer in the foreground, the current code is reset to 0 so no
		// activity counts as current.
		if (!AppUtil.isAppOnTop(getApplicationContext())) {
			LbspDialogManager.getInstance().setCurrentActivityCode(0);
		}
		
		LbspDialogManager.getInstance().onPauseDialog(instanceId);
		
		super.onPause();
	}

	@Override
	protected void onStop() {
		if (debugName != null)
			LogWrapper.d("LbspBaseActivity", "onStop() " + debugName);
		
		/** 종료 중인 경우에만 */
		if (isFinishing())
			releaseResources();
		
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		if (debugName != null)
			LogWrapper.d("LbspBaseActivity", "onDestroy() " + debugName);
		
		// releaseResources may already have run in onStop when finishing; its released flag makes
		// this second call do nothing.
		releaseResources();
		
		LbspDialogManager.getInstance().onDestroyDialog(instanceId);
		
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A reused instance takes the new intent's points; keys absent from the new intent set the
		// fields to null.
		loadRoutePoints(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void startActivity(Intent intent) {
		try {
			// The flag keeps route points from being written a second time if the super call
			// re-enters another of these overrides.
			if (!startingActivity) {
				writeRoutePoints(intent);
				startingActivity = true;
			}
			super.startActivity(intent);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "현재 이 기능을 실행할 수 없습니다.", Toast.LENGTH_SHORT).show();
		}
		// Reset on success and after a caught ActivityNotFoundException, so the next launch writes
		// points again.
		startingActivity = false;
	}

	@Override
	public void startActivity(Intent intent, Bundle options) {
		try {
			if (!startingActivity) {
				writeRoutePoints(intent);
				startingActivity = true;
			}
			super.startActivity(intent, options);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "현재 이 기능을 실행할 수 없습니다.", Toast.LENGTH_SHORT).show();
		}
		startingActivity = false;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		try {
			if (!startingActivity) {
				writeRoutePoints(intent);
				startingActivity = true;
			}
			super.startActivityForResult(intent, requestCode);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "현재 이 기능을 실행할 수 없습니다.", Toast.LENGTH_SHORT).show();
		}
		startingActivity = false;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
		try {
			if (!startingActivity) {
				writeRoutePoints(intent);
				startingActivity = true;
			}
			super.startActivityForResult(intent, requestCode, options);
		}
		catch (ActivityNotFoundException e) {
			Toast.makeText(getApplicationContext(), "현재 이 기능을 실행할 수 없습니다.", Toast.LENGTH_SHORT).show();
		}
		startingActivity = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A null result intent leaves the current points alone, but a non-null one without route
		// extras clears them to null.
		loadRoutePoints(data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Without a menu, key events pass straight through to the framework.
		if (!menuEnabled) {
			return super.dispatchKeyEvent(event);
		}

		// Handle native key event
		if (!event.isCanceled()) {
			final int keyCode = event.getKeyCode();

			if (event.getAction() == KeyEvent.ACTION_UP) {
				switch (keyCode) {
					case KeyEvent.KEYCODE_MENU:
						break;
					// On Back release, the event is consumed while the menu is animating, and
					// closes the menu when it is open; otherwise Back behaves normally.
					case KeyEvent.KEYCODE_BACK:
						if (menuTransitioning)
							return true;
						if (menuOpened) {
							closeMenu();
							return true;
						}
						break;
				}
			}
		}

		return super.dispatchKeyEvent(event);
	}

	/**
	 * Builds a fresh result intent carrying the current points, subject to the same package check
	 * as outgoing launches.
	 */
	public final void setResultRoutePoints(int resultCode) {
		Intent returnIntent = new Intent();
		writeRoutePoints(returnIntent);
		setResult(resultCode, returnIntent);
	}

	/**
	 * A null data intent is replaced by an empty one so the points are still returned.
	 */
	public final void setResultRoutePoints(int resultCode, Intent data) {
		if (data == null) {
			data = new Intent();
		}

		writeRoutePoints(data);
		setResult(resultCode, data);
	}

	/**
	 * 메뉴 설정
	 * 
	 * @param contentResId
	 * @param menuLayoutResId
	 * @param menuWidth
	 */
	public void setContentViewWithMenu(int contentResId, int menuLayoutResId, int menuWidth) {
		// A resource id of 0 or below means no menu, so the plain layout is used and menu handling
		// stays disabled.
		if (menuLayoutResId <= 0) {
			super.setContentView(contentResId);
			return;
		}
		setContentViewWithMenu(contentResId, LayoutInflater.from(this).inflate(menuLayoutResId, null), menuWidth);
	}

	/**
	 * 메뉴 설정
	 * 
	 * @param contentResId
	 * @param menuContent
	 * @param menuWidth
	 */
	public void setContentViewWithMenu(int contentResId, View menuContent, int menuWidth) {
		if (menuContent == null) {
			super.setContentView(contentResId);
			return;
		}

		// Display density is read only to turn the 15 dp shadow into pixels, for example density
		// 2.0 gives a 30 px shadow.
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);

		menuEnabled = true;

		if (menuContent instanceof LbspMenuViewGroup) {
			menuView = (LbspMenuViewGroup) menuContent;
		}
		else {
			menuView = new LbspMenuViewGroup(this);
			menuView.addView(menuContent);
		}

		// The menu becomes the base content view at menuWidth wide, under the slide view added
		// next.
		setContentView(menuView, new ViewGroup.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT));

		slideView = new LbspSlideViewGroup(this);
		slideView.setMenuWidth(menuWidth);
		slideView.useShadowDrawable(true);
		slideView.setShadowWidth((int) (15 * displayMetrics.density));
		slideView.setOnInterceptTouchListener(interceptTouchListener);
		slideView.setOnMenuChangeListener(menuChangeListener);

		// The slide view is stacked over the whole window, so it covers the menu until it slides
		// aside by menuWidth.
		addContentView(slideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// The screen content is inflated straight into the slide view so it moves with the slide.
		LayoutInflater.from(this).inflate(contentResId, slideView, true);
	}

	/**
	 * 메뉴 설정
	 * 
	 * @param slidingContent
	 * @param menuContent
	 * @param menuWidth
	 */
	public void setContentViewWithMenu(View slidingContent, View menuContent, int menuWidth) {
		// Without sliding content nothing is set, not even a plain layout.
		if (slidingContent == null) {
			return;
		}

		if (menuContent == null) {
			super.setContentView(slidingContent);
			return;
		}

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);

		menuEnabled = true;

		if (menuContent instanceof LbspMenuViewGroup) {
			menuView = (LbspMenuViewGroup) menuContent;
		}
		else {
			menuView = new LbspMenuViewGroup(this);
			menuView.addView(menuContent);
		}

		setContentView(menuView, new ViewGroup.LayoutParams(menuWidth, ViewGroup.LayoutParams.MATCH_PARENT));

		slideView = new LbspSlideViewGroup(this);
		slideView.setMenuWidth(menuWidth);
		slideView.useShadowDrawable(true);
		slideView.setShadowWidth((int) (15 * displayMetrics.density));
		slideView.setOnInterceptTouchListener(interceptTouchListener);
		slideView.setOnMenuChangeListener(menuChangeListener);

		addContentView(slideView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		// Content is pinned to the top-left corner and fills the slide view.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;

		slideView.addView(slidingContent, layoutParams);
	}

	public void setMenuButton(int id) {
		View view = findViewById(id);
		setMenuButton(view);
	}

	public void setMenuButton(View view) {
		if (view == null)
			return;
		
		// Clicks call closeMenu, which toggles, so the same button opens a closed menu and closes
		// an open one.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				closeMenu();
			}
		});
	}

	/**
	 * Get Main Handler.
	 * 
	 * @return Handler
	 */
	public LockableHandler getHandler() {
		// Created lazily on the main looper; after releaseResources clears it, a later call builds
		// a new handler.
		if (handler == null) {
			handler = new LockableHandler(getMainLooper());
		}
		return handler;
	}

	/** 시작 팜포인트 조회 */
	public LbspRoutePoint getStartRoutePoint() {
		return startRoutePoint;
	}
	
	/** 시작 팜포인트 설정 */
	public void setStartRoutePoint(LbspRoutePoint routePoint) {
		startRoutePoint = routePoint;
	}
	
	/** 경유지 팜포인트 리스트 조회 */
	public List<LbspRoutePoint> getViaRoutePoints() {
		// Returns the live internal list, or null when none has been set or loaded.
		return viaRoutePoints;
	}
	
	/** 경유지 팜포인트 추가 */
	public void addViaRoutePoint(LbspRoutePoint routePoint) {
		if (routePoint == null) {
			return;
		}

		if (viaRoutePoints == null) {
			viaRoutePoints = new ArrayList<LbspRoutePoint>();
		}

		viaRoutePoints.add(routePoint);
	}
	
	/** 경유지 팜포인트 리스트 설정 */
	public void setViaRoutePoints(List<LbspRoutePoint> routePoints) {
		if (routePoints == null) {
			return;
		}

		if (viaRoutePoints == null) {
			viaRoutePoints = new ArrayList<LbspRoutePoint>();
		}

		// When the argument is equal to the held list, which includes it being that same list, a
		// new list is made instead of clearing, so the copy source is not emptied first; either
		// way the result holds the argument's elements.
		if (!viaRoutePoints.equals(routePoints)) {
			viaRoutePoints.clear();
		}
		else {
			viaRoutePoints = null;
			viaRoutePoints = new ArrayList<LbspRoutePoint>();
		}

		viaRoutePoints.addAll(routePoints);
	}
	
	/** 목적지 팜포인트 조회 */
	public LbspRoutePoint getDestinationRoutePoint() {
		return destinationRoutePoint;
	}
	
	/** 목적지 팜포인트 설정 */
	public void setDestinationRoutePoint(LbspRoutePoint routePoint) {
		destinationRoutePoint = routePoint;
	}

	/** 메뉴 허용 여부 */
	public boolean isMenuEnabled() {
		return menuEnabled;
	}

	/** 메뉴 오픈 여부 */
	public boolean isMenuDisplayed() {
		return menuOpened;
	}

	/** 메뉴 열기/닫기 (애니메이션 사용) */
	protected void closeMenu() {
		// Delegates to toggleMenu, so it also opens a closed menu; callers such as Back check
		// menuOpened first.
		toggleMenu(true);
	}

	/** 메뉴 열기/닫기 */
	protected void toggleMenu(boolean animation) {
		// Before setContentViewWithMenu installs a menu this is a no-op.
		if (!menuEnabled) {
			return;
		}

		if (slideView != null) {
			slideView.toggleMenu(animation);
		}
	}

	private void releaseResources() {
		if (released)
			return;
		
		released = true;
		
		// The flag is set first so onStop and onDestroy run the release steps at most once; views
		// and this instance's network tasks are freed by their managers.
		ViewRecycler.recycleViews(getWindow().getDecorView());
		NetworkManager.getInstance(getBaseContext()).removeNetworkTasks(instanceId);

		if (handler != null) {
			// Locking before dropping the handler clears queued messages posted for this activity.
			handler.lockAndClear();
			handler = null;
		}
	}

	private void loadRoutePoints(Intent intent) {
		if (intent == null) {
			return;
		}

		// All three fields are overwritten, so a missing key clears the matching value rather than
		// keeping the old one.
		startRoutePoint = intent.getParcelableExtra(INTENT_KEY_START_POINT);
		destinationRoutePoint = intent.getParcelableExtra(INTENT_KEY_DESTINATION_POINT);
		viaRoutePoints = intent.getParcelableArrayListExtra(INTENT_KEY_VIA_POINTS);
	}

	private void writeRoutePoints(Intent intent) {
		if (intent == null) {
			return;
		}

		// Implicit intents have no component and never receive route points.
		ComponentName componentName = intent.getComponent();
		if (componentName == null) {
			return;
		}

		// Points are added only when the target package matches this app's package, ignoring case.
		String packageName = componentName.getPackageName();
		if (packageName == null)
			return;

		// Intent를 통해 실행되는 액티비티에 시작,목적지 팜포인트 등을 같이 전달
		if (packageName.equalsIgnoreCase(getPackageName())) {
			if (startRoutePoint != null) {
				intent.putExtra(INTENT_KEY_START_POINT, startRoutePoint);
			}

			if (destinationRoutePoint != null) {
				intent.putExtra(INTENT_KEY_DESTINATION_POINT, destinationRoutePoint);
			}

			// An empty via list is not written, so the receiver gets null for that key.
			if (viaRoutePoints != null && viaRoutePoints.size() > 0) {
				intent.putParcelableArrayListExtra(INTENT_KEY_VIA_POINTS, viaRoutePoints);
			}
		}
	}

	private final LbspSlideViewGroup.OnInterceptTouchListener interceptTouchListener = new LbspSlideViewGroup.OnInterceptTouchListener() {
		@Override
		public void onInterceptTouchAction(boolean contains) {
			// A touch outside the slide area (contains false) while the menu is open closes it
			// with animation.
			if (menuOpened && !contains)
				toggleMenu(true);
		}
	};

	private final LbspSlideViewGroup.OnMenuChangeListener menuChangeListener = new LbspSlideViewGroup.OnMenuChangeListener() {
		@Override
		public void onOpenStarted() {
			// Marks the transition so Back is swallowed until the open completes.
			menuTransitioning = true;
		}

		@Override
		public void onOpenCompleted() {
			// Touch interception and menu clicks are turned on only once the menu is fully open.
			menuTransitioning = false;
			menuOpened = true;

			if (slideView != null)
				slideView.setEnableInterceptTouch(true);

			if (menuView != null)
				menuView.setClickable(true);
		}

		@Override
		public void onCloseStarted() {
			menuTransitioning = true;

			// Menu clicks are blocked from the start of closing, and interception is turned off
			// once the close completes.
			if (menuView != null)
				menuView.setClickable(false);
		}

		@Override
		public void onCloseCompleted() {
			menuTransitioning = false;
			menuOpened = false;

			if (slideView != null)
				slideView.setEnableInterceptTouch(false);
		}
	};
}
