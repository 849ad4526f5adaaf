/*
 * Hosts a natively drawn map in a SurfaceView and routes its lifecycle, touch and sensor input to
 * a shared MapRenderer and the static MapNativeImpl calls. The static initMapViewInstance fills a
 * MapInitCommand from a resource response and the display metrics, and must succeed before views
 * draw anything; exitMapViewInstance tears the engine down on the render thread and then releases
 * the renderer on the main thread. Each view registers with the renderer under its identity hash
 * code and uses its own SurfaceHolder as the key for render state. Touch handling builds a
 * render-matrix gesture (start, translate, scale, rotate, tilt) that is committed when the finger
 * lifts. The public setters forward to native code and call requestRender after each native
 * success.
 */
package com.dalmelio.lib.core.map;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.CountDownTimer;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.dalmelio.lib.common.util.BitmapWrapper;
import com.dalmelio.lib.common.util.LockableHandler;
import com.dalmelio.lib.common.util.LogWrapper;
import com.dalmelio.lib.core.map.LbspMapConstant.TouchAllowType;
import com.dalmelio.lib.core.network.lbsp.dto.data.ResourceData;
import com.dalmelio.lib.core.network.lbsp.dto.response.ResourceResponseDto;
import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Implements SurfaceHolder.Callback so that the holder taken in the constructor reports surface
 * creation, size changes and destruction back to this view, which passes each one to the
 * MapRenderer singleton together with that same holder.
 */
public class LbspMapView extends SurfaceView implements SurfaceHolder.Callback
{
    private final Display display;
    private SurfaceHolder surfaceHolder;
    private boolean detached;

    /**
     * Index of the map view under the current gesture, taken from GetTouchableViewIndex at the
     * down point; negative when no view accepts touches there. It is set back to -1 once the
     * gesture ends.
     */
    private int touchViewIndex = -1;
    /**
     * Id of the pointer whose position is held in touchDownX/Y; ACTION_POINTER_UP hands it to the
     * other finger when this one lifts.
     */
    private int pointerId = -1;
    /**
     * Set by ACTION_POINTER_DOWN and cleared when a move reports fewer than two pointers or the
     * gesture ends; while it is set, scrolling, flinging and single taps are ignored and pinch
     * handling is active.
     */
    private boolean multiTouch = false;
    /**
     * Set by onScroll once a step moves more than 10 pixels; onFling records a fling speed only
     * while it is true.
     */
    private boolean scrolling = false;
    /**
     * True from the detector's long press until longPressTimer fires, or until a move, a second
     * finger or the end of the gesture cancels it.
     */
    private boolean longPressPending = false;

    // Reset at the end of each gesture: NONE when a touch listener is set, otherwise ALL.
    private TouchAllowType touchAllowType = TouchAllowType.ALL;

    /**
     * World coordinate of the down point. It is cleared when the finger strays more than 10 pixels
     * or a second finger lands, so a non-null value means the touch stayed near where it began;
     * tap, double tap, long press and onTouchFinished all read it.
     */
    private LbspCoordPoint touchCoord;
    private float touchDownX;
    private float touchDownY;
    /**
     * Speed and direction recorded by onFling and passed to CommitRenderMatrix on up or cancel;
     * both go back to 0 after each gesture.
     */
    private float flingSpeed = 0;
    private float flingAngle = 0;
    /**
     * The value -1 means no earlier two-finger sample. Spans are never negative and
     * angleBetweenPoints returns values from 0 up to 360, so -1 cannot be mistaken for a real
     * sample; the first pinch move after a reset therefore yields zero change.
     */
    private float lastPinchSpan = -1;
    private float lastPinchAngle = -1;
    private float lastMidX = -1;
    private float lastMidY = -1;

    /**
     * Decides whether attach, resume and setSensorRotationState register the sensor listener, and
     * whether detach and pause unregister it.
     */
    private boolean sensorRotationEnabled = false;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    /**
     * A route-draw request stored while the surface is not rendering. It is written and read under
     * this view's monitor and is applied once, on the render thread, after the next
     * surfaceChanged.
     */
    private PendingRouteDraw pendingRouteDraw;
    private OnTouchExternalListener touchListener;
    private OnUpdateMapStateCallback mapStateCallback;

    private OverlayGroupManager overlayManager;
    private GestureDetector gestureDetector;

    public LbspMapView(Context context)
    {
        this(context, null, 0);
    }

    public LbspMapView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors pass through here. The renderer listener is registered at once,
     * keyed by System.identityHashCode(this); detach and onPause(true) remove it under the same
     * key, and a later attach adds it back only when detached is set, so it is never registered
     * twice.
     */
    public LbspMapView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        this.detached = false;

        // This display is read by the sensor listener to remap orientation to the current screen
        // rotation.
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        this.setClickable(true);
        this.setFocusable(true);
        // The detector's listener is a field initialised before this constructor body runs, so it
        // is already set when passed here.
        this.gestureDetector = new GestureDetector(context, gestureListener);
        this.setBackgroundColor(0x00000000);
        // Every renderer call below identifies this view by this holder, including render-state
        // lookups and route-draw requests.
        this.surfaceHolder = this.getHolder();
        this.surfaceHolder.addCallback(this);
        this.overlayManager = new OverlayGroupManager();

        MapRenderer.getInstance().addListener(System.identityHashCode(this), rendererListener);
    }

    /**
     * Returns false when context is null, when native initialisation fails, or when any exception
     * is thrown while reading metrics and paths or inside native init. A response that is not a
     * ResourceResponseDto leaves the resource fields of the command unset, but initialisation
     * still goes ahead with screen data.
     */
    public static boolean initMapViewInstance(Context context,
                                                     Object response,
                                                     Object progressListener,
                                                     int nViewCount,
                                                     LbspCoordPoint initNaviPoint)
    {
        if (context == null)
        {
            return false;
        }

        MapInitCommand mic = new MapInitCommand();

        // handle resource data
        if (response != null && response instanceof ResourceResponseDto)
        {
            ResourceResponseDto dto = (ResourceResponseDto) response;

            String resUri = dto.getDownloadUri();
            if (!(resUri == null || resUri.startsWith("http://") || resUri.startsWith("https://")))
            {
                resUri = "http://" + resUri;
            }
            mic.szResUri = resUri;

            mic.szResBasePath = dto.getMapPath();
            mic.szResVer = dto.getMapVersion();

            try
            {
                // getDeclaredMethod throws NoSuchMethodException rather than returning null when
                // the method is absent, so a listener without nativeMapProgressCallback(int)
                // reaches the catch and is dropped. Only methods declared on the listener's own
                // class are found, not inherited ones.
                if (!(progressListener == null ||
                      progressListener.getClass().getDeclaredMethod("nativeMapProgressCallback", int.class) == null))
                {
                    mic.pfProgress = progressListener;
                }
                else
                {
                    mic.pfProgress = null;
                }
            }
            catch (Exception e)
            {
                mic.pfProgress = null;
            }

            List<ResourceData> lst = dto.getMapResourceList();
            if (lst != null)
            {
                ResourceData data = null;
                // The array length always equals the list size; a null entry in the list leaves
                // its slot in pResInfo null rather than shrinking the array.
                mic.nResCount = lst.size();
                mic.pResInfo = new MapInitCommand.MapResourceFileInfo[mic.nResCount];

                for (int i = 0; i < mic.nResCount; i++)
                {
                    data = lst.get(i);

                    if (data != null)
                    {
                        mic.pResInfo[i] = new MapInitCommand.MapResourceFileInfo();
                        mic.pResInfo[i].nFileSize = data.getFileSize();
                        mic.pResInfo[i].szFilePath = data.getFilePath();
                        mic.pResInfo[i].szFileName = data.getFileName();
                    }
                }
            }

            mic.szMapVer = dto.getMapDeliveryVersion();

            String siteName = dto.getMapDeliveryServer();
            // The same scheme rule as the resource URI applies to the delivery server name.
            if (!(siteName == null || siteName.startsWith("http://") || siteName.startsWith("https://")))
            {
                siteName = "http://" + siteName;
            }
            mic.szSiteName = siteName;

            mic.szSvcURL = dto.getMapDeliveryPath();
            // The cast to short keeps only the low 16 bits, so a port above 32767 turns negative;
            // 40000, for example, becomes -25536.
            mic.nPort = (short) dto.getMapDeliveryPort();
        }

        try
        {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);

            // These are the full display dimensions, not this view's size; no view exists yet in
            // this static method.
            mic.nWidth = dm.widthPixels;
            mic.nHeight = dm.heightPixels;

            // Masks out only the screen-size bits of screenLayout so they can be compared with the
            // SCREENLAYOUT_SIZE constants.
            int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

            // Extra-large screens at density 2.0 or below have their density doubled, so 1.5
            // becomes 3.0; an extra-large screen at 2.5, or any smaller screen, passes its density
            // through unchanged.
            if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE && dm.density <= 2.0f)
            {
                mic.fScreenDensity = dm.density * 2;
            }
            else
            {
                mic.fScreenDensity = dm.density;
            }

            mic.bUseNetworkMap = false;
            mic.bUseTpeg = false;
            mic.nViewCount = nViewCount;

            // A null or invalid start point gives the engine a last position of (0, 0).
            if (initNaviPoint != null && initNaviPoint.isValidCoord())
            {
                mic.nLastPosX = initNaviPoint.getWorldCoordX();
                mic.nLastPosY = initNaviPoint.getWorldCoordY();
            }
            else
            {
                mic.nLastPosX = 0;
                mic.nLastPosY = 0;
            }

            // The read-only and writable roots are the same directory under the app's external
            // files directory.
            mic.szReadonlyRootPath = context.getExternalFilesDir(null).getAbsolutePath() + "/lbs_map_streaming";
            mic.szWritableRootPath = mic.szReadonlyRootPath;

            // The overlay image pool is sized only after the map view initialises, and only then
            // does the method report success.
            if (MapNativeImpl.InitMapView(mic, MapRenderer.getInstance()))
            {
                MapNativeImpl.InitOverlayPool(LbspMapOverlayImageItem.OVERLAY_IMAGE_POOL_SIZE);
                return true;
            }
        }
        catch (Exception ex)
        {
            return false;
        }

        return false;
    }

    /**
     * Shutdown happens in two hops: the native exit and the clearing of both overlay index maps
     * run on the render thread, and only after that does the main thread release the renderer and
     * run the callback. The callback therefore runs after the renderer has been released; null is
     * allowed.
     */
    public static void exitMapViewInstance(final Runnable callback)
    {
        // The handler is bound to the main looper whatever thread calls this method, so the inner
        // task always runs on the main thread.
        final LockableHandler handler = new LockableHandler(Looper.getMainLooper());

        // enqueue a task to render thread
        MapRenderer.getInstance().postTask(new Runnable()
        {
            @Override
            public void run()
            {
                MapNativeImpl.ExitMapView();

                LbspMapOverlayDrawableItem.clearDrawableIndexMap();
                LbspMapOverlayImageItem.clearImageIndexMap();

                // enqueue a task to main thread
                handler.put(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        MapRenderer.release();

                        if (callback != null)
                        {
                            callback.run();
                        }
                    }
                });
            }
        });
    }

    //
    // WARNING!: onAttachedToWindow(), onDetachedFromWindow() may be called on ui-thread.
    //
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        LogWrapper.d("LbspMapView", "onAttachedToWindow()");

        // The constructor has already registered the listener, so the first attach skips this
        // block; it runs only when an earlier detach or onPause(true) set detached.
        if (this.detached)
        {
            this.detached = false;

            MapRenderer.getInstance().addListener(System.identityHashCode(this), rendererListener);

            if (this.sensorRotationEnabled)
            {
                this.registerSensors();
            }
        }

        // The surface is attached on every attach, including the first.
        MapRenderer.getInstance().attachSurface(this.surfaceHolder);
    }

    //
    // WARNING!: onAttachedToWindow(), onDetachedFromWindow() may be called on ui-thread.
    //
    @Override
    protected void onDetachedFromWindow()
    {
        // The detached flag keeps the teardown from running twice when onPause(true) has already
        // torn this view down before it leaves the window.
        if (!this.detached)
        {
            this.detached = true;

            LogWrapper.d("LbspMapView", "exit Thread in onDetachedFromWindow()");

            MapRenderer mapRenderer = MapRenderer.getInstance();

            mapRenderer.removeListener(System.identityHashCode(this));
            mapRenderer.detachSurface(this.surfaceHolder);

            this.destroyOverlay();
        }

        // Sensors are unregistered on every detach, whether or not the teardown block above ran.
        if (this.sensorRotationEnabled)
        {
            this.unregisterSensors();
        }

        LogWrapper.d("LbspMapView", "onDetachedFromWindow()");

        super.onDetachedFromWindow();
    }

    //
    // on ui-thread.
    //
    @Override
    public void surfaceCreated(SurfaceHolder holder)
    {
        LogWrapper.d("LbspMapView", "surfaceCreated()");

        // Passes the holder field rather than the parameter; both refer to the holder taken in the
        // constructor.
        MapRenderer.getInstance().onSurfaceCreated2(this.surfaceHolder);
    }

    //
    // on ui-thread.
    //
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, final int width, final int height)
    {
        LogWrapper.d("LbspMapView", "surfaceChanged()");

        MapRenderer mapRenderer = MapRenderer.getInstance();

        // The renderer learns the new size first, so the task queued below runs after the resize
        // request.
        mapRenderer.onSurfaceChanged2(this.surfaceHolder, width, height);

        // This first check is made without the lock only to avoid queuing an empty task. The task
        // checks again under the lock and clears the request, so each stored request is drawn
        // once, using the width and height captured from this call as its region.
        if (this.pendingRouteDraw != null)
        {
            mapRenderer.put(new Runnable()
            {
                @Override
                public void run()
                {
                    synchronized (LbspMapView.this)
                    {
                        if (pendingRouteDraw != null)
                        {
                            MapNativeImpl.SetViewDrawRouteAll(pendingRouteDraw.viewIndex,
                                                              pendingRouteDraw.routeGroup,
                                                              pendingRouteDraw.routeIndex,
                                                              new LbspMapRect(0, 0, width, height),
                                                              pendingRouteDraw.visible);
                            pendingRouteDraw = null;
                        }
                    }
                }
            });
        }
    }

    //
    // on ui-thread.
    //
    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        LogWrapper.d("LbspMapView", "surfaceDestroyed()");

        // Passes detached so the renderer can tell a surface lost while the view stays in its
        // window from one lost after the view has left it.
        MapRenderer.getInstance().onSurfaceDestroyed2(this.surfaceHolder, this.detached);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The unmasked action is kept for the up and cancel test after the detector runs; the
        // switch uses the masked value because pointer events carry the pointer index in the upper
        // bits.
        int action = event.getAction();
        int actionMasked = action & MotionEvent.ACTION_MASK;

        switch (actionMasked)
        {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Coordinates are truncated to int, so a touch at 120.7 is tested as 120.
                touchViewIndex = MapNativeImpl.GetTouchableViewIndex((int) touchDownX, (int) touchDownY);
                pointerId = event.getPointerId(0);

                // With a listener, its answer at touch start decides what the gesture may do, and
                // null counts as NONE. Without a listener, touchAllowType keeps its reset value
                // ALL.
                if (this.touchListener != null)
                {
                    touchAllowType = this.touchListener.onTouchStarted(touchViewIndex);
                    if (touchAllowType == null)
                    {
                        touchAllowType = TouchAllowType.NONE;
                    }
                }

                // Coordinate conversion and gesture start need a touchable view; with a negative
                // index neither happens here, though the move handler can look the view up again
                // later.
                if (this.touchViewIndex >= 0)
                {
                    // convert to real world coordinate
                    int[] x = new int[1], y = new int[1];
                    if (MapNativeImpl.ScreenToCoord(this.touchViewIndex, (int) touchDownX, (int) touchDownY, x, y))
                    {
                        this.touchCoord = new LbspCoordPoint(x[0], y[0]);
                    }

                    // Allowed gestures put the view in NORMAL move mode with continuous rendering,
                    // then start a render-matrix gesture anchored at the down point; the matrix is
                    // committed when the gesture ends.
                    if (touchAllowType == TouchAllowType.ALL ||
                        touchAllowType == TouchAllowType.ALL_BUT_TILT)
                    {
                        applyMoveMode(this.touchViewIndex, LbspMapConstant.MoveMode.NORMAL, true);
                        MapNativeImpl.StartRenderMatrix(touchDownX, touchDownY);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger ends any pending long press, drops touchCoord so no tap, double
                // tap or long press uses it, clears the pinch baselines, and zeroes the pan so
                // only the pinch moves the map.
                if (this.longPressPending)
                {
                    this.longPressPending = false;
                    this.longPressTimer.cancel();
                }

                touchCoord = null;
                multiTouch = true;
                scrolling = false;
                lastPinchSpan = -1;
                lastPinchAngle = -1;
                lastMidX = -1;
                lastMidY = -1;
                MapNativeImpl.TranslateRenderMatrix(0, 0);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // During ACTION_POINTER_UP at least two pointers are still reported, so index 1
                // exists. When the departing pointer is the tracked one, tracking moves to the
                // other of the first two indices and its position becomes the reference point.
                int upIndex = event.getActionIndex();
                if (event.getPointerId(upIndex) == this.pointerId)
                {
                    int keepIndex = (upIndex == 0) ? 1 : 0;
                    this.pointerId = event.getPointerId(keepIndex);
                    this.touchDownX = event.getX(keepIndex);
                    this.touchDownY = event.getY(keepIndex);
                }

                // Once a finger lifts and exactly two pointers are still reported, the pinch
                // baselines are cleared and the matrix is reset to identity about the midpoint of
                // the first two pointers, so the next move starts a fresh pinch from the fingers
                // that remain.
                if ((touchAllowType == TouchAllowType.ALL ||
                     touchAllowType == TouchAllowType.ALL_BUT_TILT))
                {
                    if (event.getPointerCount() > 1 && multiTouch)
                    {
                        lastPinchSpan = -1;
                        lastPinchAngle = -1;
                        lastMidX = -1;
                        lastMidY = -1;
                        scrolling = false;

                        if (event.getPointerCount() <= 2)
                        {
                            float sx0 = event.getX(0);
                            float sy0 = event.getY(0);
                            float sx1 = event.getX(1);
                            float sy1 = event.getY(1);
                            float midX = (sx0 + sx1) / 2;
                            float midY = (sy0 + sy1) / 2;

                            MapNativeImpl.ScaleRenderMatrix(1, midX, midY);
                            MapNativeImpl.RotateRenderMatrix(0, midX, midY);
                            MapNativeImpl.TiltRenderMatrix(0, midX, midY);
                            MapNativeImpl.TranslateRenderMatrix(0, 0);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // These are the coordinates of pointer index 0, compared below with the down point
                // that ACTION_POINTER_UP may have moved to another finger.
                float moveX = event.getX();
                float moveY = event.getY();

                // A gesture not allowed at touch start gets another chance when the finger moves
                // more than 10 pixels on either axis: from a down at (100, 100), a move to (111,
                // 100) asks the listener again and (110, 100) does not. The question repeats on
                // every such move while the answer stays NONE.
                if (this.touchAllowType == TouchAllowType.NONE &&
                    ((Math.abs(this.touchDownX - moveX) > 10) ||
                     (Math.abs(this.touchDownY - moveY) > 10)))
                {
                    if (this.touchViewIndex < 0)
                    {
                        this.touchViewIndex = MapNativeImpl.GetTouchableViewIndex((int) this.touchDownX, (int) this.touchDownY);
                    }

                    if (this.touchListener != null)
                    {
                        TouchAllowType allowType = this.touchListener.onTouchStarted(this.touchViewIndex);

                        // Allowed gestures then start exactly as on ACTION_DOWN, anchored at the
                        // original down point and not at the current position.
                        touchAllowType = (allowType != null) ? allowType : TouchAllowType.NONE;
                        if ((touchAllowType == TouchAllowType.ALL ||
                             touchAllowType == TouchAllowType.ALL_BUT_TILT) &&
                            this.touchViewIndex >= 0)
                        {
                            applyMoveMode(this.touchViewIndex, LbspMapConstant.MoveMode.NORMAL, true);
                            MapNativeImpl.StartRenderMatrix(this.touchDownX, this.touchDownY);
                        }
                    }
                }

                // When the gesture stays NONE, moves change neither the map nor the long-press and
                // touchCoord state.
                if (this.touchAllowType != TouchAllowType.NONE)
                {
                    if ((Math.abs(this.touchDownX - moveX) > 10) ||
                        (Math.abs(this.touchDownY - moveY) > 10))
                    {
                        // Moving beyond the same 10-pixel limit cancels the long press and drops
                        // touchCoord, so a drag cannot end as a tap, a double-tap zoom or a long
                        // press.
                        if (this.longPressPending)
                        {
                            this.longPressPending = false;
                            this.longPressTimer.cancel();
                        }

                        this.touchCoord = null;
                    }

                    // Pinch handling needs both a second pointer and the multiTouch flag set by
                    // ACTION_POINTER_DOWN, and only pointer indices 0 and 1 are read.
                    if (event.getPointerCount() >= 2 && multiTouch)
                    {
                        if (this.touchAllowType == TouchAllowType.ALL ||
                            this.touchAllowType == TouchAllowType.ALL_BUT_TILT)
                        {
                            float sx0 = event.getX(0);
                            float sy0 = event.getY(0);
                            float sx1 = event.getX(1);
                            float sy1 = event.getY(1);
                            float midX = (sx0 + sx1) / 2;
                            float midY = (sy0 + sy1) / 2;

                            float dx = Math.abs(sx0 - sx1);
                            float dy = Math.abs(sy0 - sy1);
                            // Distance between the two fingers; fingers at (0, 0) and (30, 40) are
                            // 50 pixels apart.
                            float span = (float) Math.sqrt((dx * dx) + (dy * dy));
                            float angle = angleBetweenPoints(sx0, sy0, sx1, sy1);
                            // Both differences are 0 on the first sample after a reset, so that
                            // event applies no scale and no rotation.
                            float spanDiff = lastPinchSpan != -1 ? Math.abs(span - lastPinchSpan) : 0;
                            float angleDiff = lastPinchAngle != -1 ? Math.abs(angle - lastPinchAngle) : 0;

                            boolean tiltEvent = false;

                            // Tilt is checked only under ALL. It needs a previous midpoint, a span
                            // change under 10 pixels, an angle change under 1 degree, a sideways
                            // midpoint shift under 30 pixels and a vertical shift over 5 pixels,
                            // meaning two fingers sliding up or down together. Each 10 pixels of
                            // upward slide tilts by 1; any event that misses the test sends a tilt
                            // of 0.
                            if (this.touchAllowType != TouchAllowType.ALL_BUT_TILT)
                            {
                                if (this.lastMidY != -1 &&
                                    spanDiff < 10 &&
                                    angleDiff < 1 &&
                                    Math.abs(midX - lastMidX) < 30 &&
                                    Math.abs(midY - lastMidY) > 5.0f)
                                {
                                    float renderFactor = 0.1f;
                                    float tiltY = this.lastMidY - midY;
                                    float t = tiltY * renderFactor;

                                    MapNativeImpl.TiltRenderMatrix(t, midX, midY);
                                    tiltEvent = true;
                                }
                                else
                                {
                                    MapNativeImpl.TiltRenderMatrix(0, midX, midY);
                                    tiltEvent = false;
                                }

                                // The midpoint baselines change only here, so under ALL_BUT_TILT
                                // they stay at -1 and the tilt test is never met.
                                lastMidX = midX;
                                lastMidY = midY;
                            }

                            // The scale is the ratio to the previous sample, so a span going from
                            // 100 to 120 pixels scales by 1.2 about the midpoint. Requiring
                            // spanDiff above 0 also rules out the first sample, when the baseline
                            // is -1, and a tilt event forces a scale of 1.
                            if (spanDiff > 0 && !tiltEvent)
                            {
                                float scaleFactor = 1.0f;
                                float scale = span / lastPinchSpan;

                                scale = scaleFactor * scale;
                                MapNativeImpl.ScaleRenderMatrix(scale, midX, midY);
                            }
                            else
                            {
                                MapNativeImpl.ScaleRenderMatrix(1, midX, midY);
                            }
                            // The span baseline updates on every pinch event, tilt or not, so each
                            // ratio is relative to the previous move only.
                            lastPinchSpan = span;

                            // Rotation needs a view that is not north-up. The signed angle change
                            // since the previous sample rotates the map about the midpoint; a tilt
                            // event or an unchanged angle sends 0. The angle baseline updates only
                            // inside this branch.
                            if (isRotatedView(this.touchViewIndex))
                            {
                                if (angleDiff > 0 && !tiltEvent)
                                {
                                    float angleDelta = angle - lastPinchAngle;

                                    MapNativeImpl.RotateRenderMatrix(angleDelta, midX, midY);
                                }
                                else
                                {
                                    MapNativeImpl.RotateRenderMatrix(0, midX, midY);
                                }
                                lastPinchAngle = angle;
                            }
                        }
                    }
                    else if (event.getPointerCount() < 2)
                    {
                        multiTouch = false;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        // Every event, whatever happened above, also goes through the gesture detector, and its
        // answer is returned. Because onDown returns true, the detector keeps receiving the rest
        // of the stream.
        boolean ret = this.gestureDetector.onTouchEvent(event);

        // Compares the unmasked action, so ACTION_POINTER_UP does not end the gesture. The
        // detector runs before this block, so a fling seen on this same ACTION_UP is already
        // stored when the commit reads flingSpeed and flingAngle.
        if (action == MotionEvent.ACTION_UP ||
            action == MotionEvent.ACTION_CANCEL)
        {
            MapNativeImpl.CommitRenderMatrix(flingSpeed, flingAngle);

            if (!(this.touchAllowType == TouchAllowType.NONE))
            {
                // RENDERMODE_WAIT_TO_DIRTY is set only for gestures that were allowed to move the
                // map.
                this.setRenderMode(LbspMapConstant.RENDERMODE_WAIT_TO_DIRTY);
            }

            // The allowance for the next gesture depends on whether a listener is set: with one,
            // each gesture starts as NONE until the listener answers.
            if (this.touchListener != null)
            {
                this.touchAllowType = TouchAllowType.NONE;
            }
            else
            {
                this.touchAllowType = TouchAllowType.ALL;
            }

            this.multiTouch = false;
            this.scrolling = false;
            this.flingSpeed = 0;
            this.flingAngle = 0;
            this.lastPinchSpan = -1;
            this.lastPinchAngle = -1;
            this.lastMidX = -1;
            this.lastMidY = -1;

            // A long press whose timer has not fired when the finger lifts is dropped without
            // confirmation.
            if (this.longPressPending)
            {
                this.longPressPending = false;
                this.longPressTimer.cancel();
            }

            if (this.touchListener != null)
            {
                // touchCoord reaches the listener as null when the touch moved more than 10
                // pixels, a second finger landed, or the start point could not be converted.
                this.touchListener.onTouchFinished(touchViewIndex, touchCoord);
            }

            // Cleared last so the listener above still receives the gesture's view index.
            this.touchViewIndex = -1;
        }

        return ret;
    }

    /**
     * Pairs with onPause. It re-sends the current view size to the renderer through the same call
     * surfaceChanged uses, shows the overlay groups that onPause(false) hid, and registers the
     * sensors again when sensor rotation is on.
     */
    public final void onResume()
    {
        LogWrapper.d("LbspMapView", "onResumeRenderer()");
        MapRenderer.getInstance().onSurfaceChanged2(this.surfaceHolder, this.getWidth(), this.getHeight());

        if (this.overlayManager != null)
        {
            this.overlayManager.restoreGroups();
        }

        if (this.sensorRotationEnabled)
        {
            this.registerSensors();
        }
    }

    /**
     * With stopGLRenderer true, this performs the same teardown as onDetachedFromWindow, guarded
     * by the same detached flag, and the overlays are destroyed; with false, the overlay groups
     * are only hidden for onResume to restore. Either way the renderer is told the surface is
     * going away, and sensors are unregistered.
     */
    public final void onPause(boolean stopGLRenderer)
    {
        LogWrapper.d("LbspMapView", "onPauseRenderer()");

        MapRenderer mapRenderer = MapRenderer.getInstance();
        mapRenderer.onSurfaceDestroyed2(this.surfaceHolder, stopGLRenderer);

        if (stopGLRenderer)
        {
            if (!this.detached)
            {
                LogWrapper.d("LbspMapView", "exit Thread in onPause()");

                this.detached = true;

                mapRenderer.removeListener(System.identityHashCode(this));
                mapRenderer.detachSurface(this.surfaceHolder);

                this.destroyOverlay();
            }
        }
        else
        {
            if (this.overlayManager != null)
            {
                this.overlayManager.hideGroups();
            }
        }

        if (this.sensorRotationEnabled)
        {
            this.unregisterSensors();
        }
    }

    public final void setRenderMode(int mode)
    {
        // The render mode is applied per surface holder through the renderer's pauseRendering
        // call.
        MapRenderer.getInstance().pauseRendering(this.surfaceHolder, mode);
    }

    public final int getRenderMode()
    {
        return MapRenderer.getInstance().getRenderState(this.surfaceHolder);
    }

    public final void requestRender()
    {
        MapRenderer mapRenderer = MapRenderer.getInstance();
        int state = mapRenderer.getRenderState(this.surfaceHolder);

        // No render request is sent while the state is invalid or continuous.
        if (!(state == LbspMapConstant.RENDERMODE_INVALID || state == LbspMapConstant.RENDERMODE_CONTINUOUSLY))
        {
            // The public setters below use this after a native change succeeds; a failed native
            // call returns false without any render request.
            mapRenderer.requestRender(this.surfaceHolder);
        }
    }

    public final void setOnTouchExternalListener(OnTouchExternalListener listener)
    {
        this.touchListener = listener;
    }

    /**
     * Called by the MapRenderer for this view's registration. Events are dropped when no state
     * callback is set or when this view's surface is not rendering. Codes 1 to 4 each go to one
     * callback method, and any other code is ignored.
     */
    private final MapRenderer.MapEventListener rendererListener = new MapRenderer.MapEventListener()
    {
        @Override
        public void onMapState(byte event, int param1, int param2, int worldPosY)
        {
            if (mapStateCallback == null)
            {
                return;
            }

            MapRenderer mapRenderer = MapRenderer.getInstance();
            if (!mapRenderer.isRendering(surfaceHolder))
            {
                return;
            }

            if (event == 1)
            {
                mapStateCallback.onUpdateMapLevel(param1, param2);
            }
            else if (event == 2)
            {
                mapStateCallback.onUpdateAngle(param1, param2);
            }
            else if (event == 3)
            {
                mapStateCallback.onUpdateTiltAngle(param1, param2);
            }
            else if (event == 4)
            {
                // For coordinate events the position arrives split: param2 is the X and worldPosY
                // the Y of the world coordinate.
                mapStateCallback.onUpdateCoord(param1, new LbspCoordPoint(param2, worldPosY));
            }
        }

        @Override
        public void onPickingInfo(int viewIndex, LbspMapPoiInfo poiInfo)
        {
            // Picking results reach the touch listener only while this surface renders.
            MapRenderer mapRenderer = MapRenderer.getInstance();
            if (!mapRenderer.isRendering(surfaceHolder))
            {
                return;
            }

            if (touchListener != null)
            {
                touchListener.onPoiPicked(viewIndex, poiInfo);
            }
        }
    };

    /**
     * Every overlay method below delegates to the OverlayGroupManager made in the constructor; the
     * null checks make them return false or null if it were absent.
     */
    public final void addOverlayLayerGroup(int groupId, boolean visible, int levelMin, int levelMax)
    {
        if (this.overlayManager != null)
        {
            this.overlayManager.addGroup(groupId, visible, levelMin, levelMax);
        }
    }

    public final boolean modfiyOverlayLayerGroup(int groupId, boolean visible, int levelMin, int levelMax)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.updateGroup(groupId, visible, levelMin, levelMax);
        }

        return false;
    }

    public final boolean deleteOverlayLayerGroup(int groupId)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.removeGroup(groupId);
        }

        return false;
    }

    public final boolean addOverlayItem(final Context context, final int groupId, LbspMapOverlayItem item)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.addItem(context, groupId, item);
        }

        return false;
    }

    public final LbspMapOverlayItem getOverlayItem(int groupId, int itemId)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.getItem(groupId, itemId);
        }

        return null;
    }

    public final boolean modifyOverlayItem(Context context, LbspMapOverlayItem item)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.updateItem(context, item);
        }

        return false;
    }

    public final void setOverlayItemVisibility(int groupId, int itemId, boolean visible)
    {
        if (this.overlayManager != null)
        {
            this.overlayManager.setItemVisibility(groupId, itemId, visible);
        }
    }

    public final boolean deleteOverlayItem(int groupId, int itemId)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.removeItem(groupId, itemId);
        }

        return false;
    }

    public final boolean deleteOverlayItemsInGroup(int groupId)
    {
        if (this.overlayManager != null)
        {
            return this.overlayManager.clearGroupItems(groupId);
        }

        return false;
    }

    /**
     * Runs from onDetachedFromWindow and onPause(true) as well as from callers; it clears every
     * group and item in the manager.
     */
    public final void destroyOverlay()
    {
        if (this.overlayManager != null)
        {
            this.overlayManager.clear();
        }
    }

    /**
     * Same pattern as the setters that follow: a successful native change triggers requestRender
     * and returns true.
     */
    public final boolean setViewConfig(int config, int value)
    {
        if (MapNativeImpl.SetMapConfig(config, value))
        {
            this.requestRender();
            return true;
        }
        else
        {
            return false;
        }
    }

    public final boolean setSymbolConfig(int config, int value)
    {
        if (MapNativeImpl.SetSymbolConfig(config, value))
        {
            this.requestRender();
            return true;
        }
        else
        {
            return false;
        }
    }

    public final int getViewCount()
    {
        return MapNativeImpl.GetMapViewCount();
    }

    public final boolean setSplitView(int viewCount, LbspMapRect[] rectArray, boolean[] visibleArray)
    {
        // Both arrays must be non-null and hold exactly viewCount entries; viewCount 2 with three
        // rectangles returns false without calling native code.
        if (rectArray != null &&
            visibleArray != null &&
            viewCount == rectArray.length &&
            viewCount == visibleArray.length)
        {
            if (MapNativeImpl.SetSplitView(viewCount, rectArray, visibleArray))
            {
                this.requestRender();
                return true;
            }
        }

        return false;
    }

    public final boolean isSplitViewVisible()
    {
        return MapNativeImpl.IsSplitViewVisible();
    }

    /**
     * The public path passes false for aroundSurfaceScope, so a change to NORMAL made here leaves
     * rendering in RENDERMODE_WHEN_DIRTY.
     */
    public final void setMoveMode(int viewIndex, LbspMapConstant.MoveMode mode)
    {
        applyMoveMode(viewIndex, mode, false);
    }

    // Applies the move mode; aroundSurfaceScope keeps rendering continuous for NORMAL mode.
    private void applyMoveMode(int viewIndex, LbspMapConstant.MoveMode mode, boolean aroundSurfaceScope)
    {
        // Before the native move mode changes, any render matrix in progress is committed with no
        // fling. If SetMapMoveMode fails, the render mode stays as it was.
        if (mode.getValue() != MapNativeImpl.GetMapMoveMode(viewIndex))
        {
            MapNativeImpl.CommitRenderMatrix(0, 0);

            if (MapNativeImpl.SetMapMoveMode(viewIndex, mode.getValue()))
            {
                // Non-NORMAL modes always use RENDERMODE_CONTINUOUSLY. NORMAL set through the public
                // API uses RENDERMODE_WHEN_DIRTY; NORMAL set from a touch keeps or sets
                // RENDERMODE_CONTINUOUSLY.
                if (mode != LbspMapConstant.MoveMode.NORMAL)
                {
                    this.setRenderMode(LbspMapConstant.RENDERMODE_CONTINUOUSLY);
                }
                else
                {
                    if (aroundSurfaceScope)
                    {
                        if (this.getRenderMode() != LbspMapConstant.RENDERMODE_CONTINUOUSLY)
                        {
                            this.setRenderMode(LbspMapConstant.RENDERMODE_CONTINUOUSLY);
                        }
                    }
                    else
                    {
                        this.setRenderMode(LbspMapConstant.RENDERMODE_WHEN_DIRTY);
                    }
                }
            }
        }
        else
        {
            // When the mode already matches, only touch-driven calls act, raising rendering to
            // continuous if needed; a public call for the current mode does nothing.
            if (aroundSurfaceScope)
            {
                if (this.getRenderMode() != LbspMapConstant.RENDERMODE_CONTINUOUSLY)
                {
                    this.setRenderMode(LbspMapConstant.RENDERMODE_CONTINUOUSLY);
                }
            }
        }
    }

    public final LbspMapConstant.MoveMode getMoveMode(int viewIndex)
    {
        // Maps the native byte back to the enum by linear search; a byte that matches no constant
        // gives NONE.
        byte curMode = MapNativeImpl.GetMapMoveMode(viewIndex);
        LbspMapConstant.MoveMode[] modeArray = LbspMapConstant.MoveMode.values();

        for (LbspMapConstant.MoveMode mode : modeArray)
        {
            if (curMode == mode.getValue())
            {
                return mode;
            }
        }

        return LbspMapConstant.MoveMode.NONE;
    }

    public final boolean setViewMode(int viewIndex, LbspMapConstant.ViewMode mode)
    {
        // Asking for the current mode returns true without a native call or a render request.
        if (mode.getValue() != MapNativeImpl.GetMapViewMode(viewIndex))
        {
            if (MapNativeImpl.SetMapViewMode(viewIndex, mode.getValue()))
            {
                this.requestRender();
                return true;
            }
            else
            {
                return false;
            }
        }

        return true;
    }

    public final LbspMapConstant.ViewMode getViewMode(int viewIndex)
    {
        // Same lookup as getMoveMode: an unmatched native byte yields ViewMode.NONE.
        byte curMode = MapNativeImpl.GetMapViewMode(viewIndex);
        LbspMapConstant.ViewMode[] modeArray = LbspMapConstant.ViewMode.values();
        for (LbspMapConstant.ViewMode mode : modeArray)
        {
            if (curMode == mode.getValue())
            {
                return mode;
            }
        }
        return LbspMapConstant.ViewMode.NONE;
    }

    public final boolean setNightMode(boolean enable)
    {
        if (MapNativeImpl.SetNightMode(enable))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean isNightMode()
    {
        return MapNativeImpl.GetNightMode();
    }

    public final boolean setDrawMBRAll(int viewIndex,
                                       LbspMapRect region,
                                       LbspCoordPoint leftTopPoint,
                                       LbspCoordPoint rightBottomPoint,
                                       boolean visible)
    {
        // Either corner missing returns false. The native call receives the right-bottom X and Y
        // first, then the left-top X and Y.
        if (leftTopPoint != null && rightBottomPoint != null)
        {
            if (MapNativeImpl.SetViewDrawMBRAll(viewIndex,
                                                region,
                                                rightBottomPoint.getWorldCoordX(),
                                                rightBottomPoint.getWorldCoordY(),
                                                leftTopPoint.getWorldCoordX(),
                                                leftTopPoint.getWorldCoordY(),
                                                visible))
            {
                this.requestRender();
                return true;
            }
        }

        return false;
    }

    /**
     * While the surface is not rendering, the request is stored and true is returned even though
     * nothing is drawn yet; a second call before the surface changes overwrites the first, so only
     * the latest one is drawn. Once rendering, the route is drawn at once with this view's full
     * size as the region.
     */
    public final boolean setDrawRouteAll(int viewIndex, int groupId, int routeId, boolean visible)
    {
        MapRenderer mapRenderer = MapRenderer.getInstance();
        if (!mapRenderer.isRendering(this.surfaceHolder))
        {
            synchronized (this)
            {
                if (this.pendingRouteDraw == null)
                {
                    this.pendingRouteDraw = new PendingRouteDraw();
                }

                this.pendingRouteDraw.viewIndex = viewIndex;
                this.pendingRouteDraw.routeGroup = groupId;
                this.pendingRouteDraw.routeIndex = routeId;
                this.pendingRouteDraw.visible = visible;
            }
        }
        else
        {
            return setDrawRouteAll(viewIndex,
                                   groupId,
                                   routeId,
                                   new LbspMapRect(0, 0, this.getWidth(), this.getHeight()),
                                   visible);
        }

        return true;
    }

    public final boolean setDrawRouteAll(int viewIndex, int routeGroup, int routeIndex, LbspMapRect region, boolean visible)
    {
        if (MapNativeImpl.SetViewDrawRouteAll(viewIndex, routeGroup, routeIndex, region, visible))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean setRouteVisibility(int section, boolean enableShadow, boolean enable)
    {
        if (MapNativeImpl.SetDrawRouteVisible(section, enableShadow, enable))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean setGpsTraceVisibility(boolean visible)
    {
        if (MapNativeImpl.SetDrawGPSTrace(visible))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean isGpsTraceVisible()
    {
        return MapNativeImpl.IsGpsTraceVisible();
    }

    public final boolean setTbtViewMode(int viewIndex, LbspMapRect region, boolean usingOverview, boolean usingNGI, int tunnelNGM, int colorCode)
    {
        // The colour is split into channels and alpha is dropped: 0xFF336699 gives r 51, g 102, b
        // 153.
        int r = Color.red(colorCode);
        int g = Color.green(colorCode);
        int b = Color.blue(colorCode);

        if (MapNativeImpl.SetTBTViewMode(viewIndex, region, usingOverview, usingNGI, tunnelNGM, r, g, b))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean moveToTargetCoord(int viewIndex, LbspCoordPoint coordPoint, boolean useAnimation)
    {
        // A null or invalid coordinate returns false without moving the map.
        if (coordPoint != null && coordPoint.isValidCoord())
        {
            if (MapNativeImpl.SetMapMoveTarget(viewIndex, coordPoint.getWorldCoordX(), coordPoint.getWorldCoordY(), useAnimation))
            {
                this.requestRender();
                return true;
            }
        }

        return false;
    }

    public final boolean moveToTargetScreen(PointF pointOnScreen, boolean useAnimation)
    {
        if (pointOnScreen == null)
        {
            return false;
        }

        // get touchable viewIndex
        int viewIndex = MapNativeImpl.GetTouchableViewIndex((int) pointOnScreen.x, (int) pointOnScreen.y);
        if (viewIndex < 0)
        {
            return false;
        }

        LbspCoordPoint coord = this.screenToCoord(viewIndex, pointOnScreen);
        // screenToCoord returns null on failure, and moveToTargetCoord turns that null into false.
        return this.moveToTargetCoord(viewIndex, coord, useAnimation);
    }

    public final LbspCoordPoint getCenterCoord(int viewIndex)
    {
        int[] coordX = new int[1];
        int[] coordY = new int[1];

        if (MapNativeImpl.GetCurrentWorldPosition(viewIndex, coordX, coordY))
        {
            return new LbspCoordPoint(coordX[0], coordY[0]);
        }

        return null;
    }

    /**
     * Returns null when either the world-position lookup or its conversion to screen pixels fails.
     */
    public final PointF getCenterScreen(int viewIndex)
    {
        int[] coordX = new int[1];
        int[] coordY = new int[1];

        PointF pf = null;

        // get center coordinate from viewIndex
        if (MapNativeImpl.GetCurrentWorldPosition(viewIndex, coordX, coordY))
        {
            // convert coordinate to screen point
            int[] screenX = new int[1];
            int[] screenY = new int[1];

            if (MapNativeImpl.CoordToScreen(viewIndex, coordX[0], coordY[0], screenX, screenY))
            {
                pf = new PointF(screenX[0], screenY[0]);
            }
        }

        return pf;
    }

    public final PointF coordToScreen(int viewIndex, LbspCoordPoint coordPoint)
    {
        if (coordPoint != null && coordPoint.isValidCoord())
        {
            int[] x = new int[1];
            int[] y = new int[1];

            if (MapNativeImpl.CoordToScreen(viewIndex, coordPoint.getWorldCoordX(), coordPoint.getWorldCoordY(), x, y))
            {
                return new PointF(x[0], y[0]);
            }
        }

        return null;
    }

    public final LbspCoordPoint screenToCoord(int viewIndex, PointF pointOnScreen)
    {
        if (pointOnScreen == null)
        {
            return null;
        }

        int[] x = new int[1];
        int[] y = new int[1];

        // Fractional pixels are truncated, so 10.9 becomes 10.
        if (MapNativeImpl.ScreenToCoord(viewIndex, (int) pointOnScreen.x, (int) pointOnScreen.y, x, y))
        {
            return new LbspCoordPoint(x[0], y[0]);
        }

        return null;
    }

    public final PointF getScreenCenter()
    {
        // Integer division rounds down, so a width of 1081 gives 540.
        int px = this.getWidth() / 2;
        int py = this.getHeight() / 2;

        return new PointF(px, py);
    }

    public final boolean setCenterRatioInScreen(int viewIndex, float ratioX, float ratioY)
    {
        if (MapNativeImpl.SetMapCenter(viewIndex, ratioX, ratioY))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    /**
     * Zoom out stops at 0 and zoom in at 12; at a bound the current level is sent unchanged, so
     * zooming in at 12 still asks for 12. The level argument is read only for ZOOM_CUSTOM, and any
     * other type returns false with no render.
     */
    public final boolean setViewLevel(int viewIndex, LbspMapConstant.ZoomType type, int level, boolean usingAnimation)
    {
        boolean result = false;

        if (type == LbspMapConstant.ZoomType.ZOOM_OUT)
        {
            int curLevel = getViewLevel(viewIndex);
            if (curLevel > 0)
            {
                curLevel -= 1;
            }

            // Viewlevel change request to the current view
            result = MapNativeImpl.SetMapViewLevel(viewIndex, curLevel, 0, usingAnimation);
        }
        else if (type == LbspMapConstant.ZoomType.ZOOM_IN)
        {
            int curLevel = getViewLevel(viewIndex);
            if (curLevel < 12)
            {
                curLevel += 1;
            }

            // Viewlevel change request to the current view
            result = MapNativeImpl.SetMapViewLevel(viewIndex, curLevel, 0, usingAnimation);
        }
        else if (type == LbspMapConstant.ZoomType.ZOOM_CUSTOM)
        {
            // Viewlevel change request to the current view
            result = MapNativeImpl.SetMapViewLevel(viewIndex, level, 0, usingAnimation);
        }

        if (result)
        {
            this.requestRender();
        }

        // success or failure of Map level-change
        return result;
    }

    /**
     * Returns the first output value of GetMapViewLevel; a failed call returns 0, the same value
     * as level 0.
     */
    public final int getViewLevel(int viewIndex)
    {
        int[] minLevel = new int[1];
        int[] maxLevel = new int[1];

        if (MapNativeImpl.GetMapViewLevel(viewIndex, minLevel, maxLevel))
        {
            return minLevel[0];
        }

        return 0;
    }

    /**
     * These rotate methods return nothing and request a render whether or not the native call
     * succeeds.
     */
    public final void rotateAngle(int viewIndex, float angle, boolean usingAnimation)
    {
        MapNativeImpl.SmoothMapRotate(viewIndex, angle, usingAnimation);
        this.requestRender();
    }

    public final void rotateAngleLeft(int viewIndex, float angle, boolean usingAnimation)
    {
        MapNativeImpl.SmoothMapRotateLeft(viewIndex, angle, usingAnimation);
        this.requestRender();
    }

    public final void rotateAngleRight(int viewIndex, float angle, boolean usingAnimation)
    {
        MapNativeImpl.SmoothMapRotateRight(viewIndex, angle, usingAnimation);
        this.requestRender();
    }

    public final float getAngle(int viewIndex)
    {
        return MapNativeImpl.GetMapViewAngle(viewIndex);
    }

    public final boolean setTiltAngle(int viewIndex, float angle, boolean usingAnimation)
    {
        // The tilt angle is always given in degrees through TiltScaleType.DEGREE, which
        // getTiltAngle uses too.
        if (MapNativeImpl.SetTiltViewAngle(viewIndex, LbspMapConstant.TiltScaleType.DEGREE.getValue(), angle, usingAnimation))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final float getTiltAngle(int viewIndex)
    {
        return MapNativeImpl.GetTiltViewAngle(viewIndex, LbspMapConstant.TiltScaleType.DEGREE.getValue());
    }

    public final boolean setAutoZoomMode(LbspMapConstant.AutoZoomMode mode)
    {
        if (MapNativeImpl.SetAutoZoomMode(mode.getValue()))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean setObjectVisiblity(int objectType, LbspMapConstant.VisibleType visibleType, boolean visible)
    {
        if (MapNativeImpl.SetVisibleObject(objectType, visibleType.getValue(), visible))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean setViewSettingValue(int viewIndex, LbspMapConstant.SettingType settingType, float value)
    {
        if (MapNativeImpl.SetMapViewValues(viewIndex, settingType.getValue(), value))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    /**
     * All three option setters share one native call: type tags 1, 2 and 3 go with an integer, a
     * float and a boolean value, and the unused value slots carry 0, 0.0f and false.
     */
    public final boolean setViewOptionInteger(LbspMapConstant.OptionIntegerType optionType, int value)
    {
        if (MapNativeImpl.SetNavigationOption(optionType.getValue(), (byte) 1, value, 0.0f, false))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean setViewOptionFloat(LbspMapConstant.OptionFloatType optionType, float value)
    {
        if (MapNativeImpl.SetNavigationOption(optionType.getValue(), (byte) 2, 0, value, false))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    public final boolean setViewOptionBoolean(LbspMapConstant.OptionBooleanType optionType, boolean value)
    {
        if (MapNativeImpl.SetNavigationOption(optionType.getValue(), (byte) 3, 0, 0.0f, value))
        {
            this.requestRender();
            return true;
        }

        return false;
    }

    /**
     * Returns -1 for a null or recycled bitmap. The element id is allocated at once on the calling
     * thread and returned, while position, alpha and pixels are set later on the render thread.
     * The bitmap is recycled after upload, so it cannot be used again afterwards.
     */
    public final int addImageOverlay(final Bitmap image, final float opacity, final float posX, final float posY, final float sizeW, final float sizeH)
    {
        if (image == null || image.isRecycled())
        {
            return -1;
        }

        final int elementId = MapNativeImpl.UIAddNewElement();

        // enqueue a task to render thread
        MapRenderer.getInstance().put(new Runnable()
        {
            @Override
            public void run()
            {
                // Checked again on the render thread because the bitmap can be recycled between
                // queuing and running; in that case the element keeps its id but gets no image.
                if (image != null && !image.isRecycled())
                {
                    MapNativeImpl.UISetDisplayPosSize(elementId, posX, posY, sizeW, sizeH);
                    MapNativeImpl.UISetAlpha(elementId, opacity);
                    Bitmap.Config config = image.getConfig();

                    int pixelFormat;
                    if (config == Bitmap.Config.RGB_565)
                    {
                        pixelFormat = 0x8363; // GL_UNSIGNED_SHORT_5_6_5
                    }
                    else if (config == Bitmap.Config.ARGB_4444)
                    {
                        pixelFormat = 0x8033; // GL_UNSIGNED_SHORT_4_4_4_4
                    }
                    else
                    {
                        pixelFormat = 0x1401; // GL_UNSIGNED_BYTE
                    }

                    // The buffer holds every row including padding, so a 100 by 50 ARGB_8888
                    // bitmap with 400 bytes per row needs 20000 bytes.
                    byte[] buf = new byte[image.getRowBytes() * image.getHeight()];
                    ByteBuffer by = ByteBuffer.wrap(buf);
                    by.order(ByteOrder.nativeOrder());
                    image.copyPixelsToBuffer(by);

                    MapNativeImpl.UISetImage(elementId, image.getWidth(), image.getHeight(), buf, pixelFormat);
                    image.recycle();
                }
            }
        });

        return elementId;
    }

    /**
     * The size, opacity and visibility changes go straight to native code on the calling thread,
     * unlike add and remove, which are queued to the renderer.
     */
    public final boolean modifyImageOverlaySize(int elementId, float posX, float posY, float sizeW, float sizeH)
    {
        return MapNativeImpl.UISetDisplayPosSize(elementId, posX, posY, sizeW, sizeH);
    }

    public final boolean modifyImageOverlayOpacity(int elementId, float opacity)
    {
        return MapNativeImpl.UISetAlpha(elementId, opacity);
    }

    public final boolean setImageOverlayVisibility(int elementId, boolean visible)
    {
        return MapNativeImpl.UISetVisibleElement(elementId, visible);
    }

    public final int getImageOverlayIdFromScreen(PointF pointOnScreen)
    {
        if (pointOnScreen == null)
        {
            return -1;
        }

        // Returns -1 for a null point; otherwise the native hit test at the truncated pixel
        // decides.
        return MapNativeImpl.UIGetTouchedElement((int) pointOnScreen.x, (int) pointOnScreen.y);
    }

    /**
     * Removal is queued with put, like the upload in addImageOverlay, rather than with postTask.
     */
    public final void removeImageOverlay(final int elementId)
    {
        // enqueue a task to render thread
        MapRenderer.getInstance().put(new Runnable()
        {
            @Override
            public void run()
            {
                MapNativeImpl.UIRemoveElement(elementId);
            }
        });
    }

    public final void setTrafficData(final int viewIndex, final boolean visible, final byte[] packet)
    {
        // enqueue a task to render thread
        MapRenderer.getInstance().postTask(new Runnable()
        {
            @Override
            public void run()
            {
                // A null packet is passed along with size 0. The render request below is made on
                // the calling thread right away and can run before this task.
                int size = packet != null ? packet.length : 0;
                MapNativeImpl.SetDrawTvasTraffic(viewIndex, visible, packet, size);
            }
        });
        this.requestRender();
    }

    public final boolean clearPoiPickingInfo(int viewIndex)
    {
        return MapNativeImpl.ClearPoiPickingInfo(viewIndex);
    }

    public final boolean isSensorRotation()
    {
        return this.sensorRotationEnabled;
    }

    // Rotation gestures apply only when the view is not north-up.
    private boolean isRotatedView(int viewIndex)
    {
        // Reads the native view mode on every call, so a pinch rotates only while the view is not
        // north-up.
        return (getViewMode(viewIndex) != LbspMapConstant.ViewMode.NORTHBOUND);
    }

    public final void setSensorRotationState(boolean enable)
    {
        // Setting the current state is a no-op, which keeps the same listener from being
        // registered twice.
        if (this.sensorRotationEnabled == enable)
        {
            return;
        }

        this.sensorRotationEnabled = enable;
        if (enable)
        {
            this.registerSensors();
        }
        else
        {
            this.unregisterSensors();
        }
    }

    /**
     * The manager and both sensors are looked up once and cached. Both sensors must exist; with
     * either missing, nothing is registered and sensor rotation has no effect.
     */
    private void registerSensors()
    {
        if (this.sensorManager == null)
        {
            this.sensorManager = (SensorManager) this.getContext().getSystemService(Context.SENSOR_SERVICE);
        }

        if (this.accelerometer == null)
        {
            this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }

        if (this.magnetometer == null)
        {
            this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        }

        if (this.sensorManager != null && this.accelerometer != null && this.magnetometer != null)
        {
            // register listeners for the sensors
            this.sensorManager.registerListener(sensorListener, this.accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            this.sensorManager.registerListener(sensorListener, this.magnetometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    private void unregisterSensors()
    {
        if (this.sensorManager != null)
        {
            // Unregisters the one listener from every sensor it was registered for.
            this.sensorManager.unregisterListener(this.sensorListener);
        }
    }

    public final void setOnUpdateMapStateCallback(OnUpdateMapStateCallback callback)
    {
        this.mapStateCallback = callback;
    }

    public final void setChineseLanguageTraditional(boolean traditional)
    {
        MapNativeImpl.SetChineseTraditional(traditional);
    }

    public final boolean setTTFPath(LbspMapConstant.TTFType type, String ttfPath, boolean usingTTF)
    {
        return MapNativeImpl.SetTTFPath(type.getValue(), ttfPath, usingTTF);
    }

    /**
     * A null callback ends the call at once. The capture runs on the render thread using the
     * view's width and height at that moment, 4 bytes per pixel, so 1080 by 1920 needs 8294400
     * bytes. Success delivers a bitmap, and a failed capture or bitmap creation calls
     * onCaptureFailed; both results are posted to the main thread.
     */
    public final void requestCapture(final OnCaptureViewCallback callback)
    {
        if (callback == null)
        {
            return;
        }

        // enqueue a task to render thread
        MapRenderer.getInstance().postTask(new Runnable()
        {
            @Override
            public void run()
            {
                int width = getWidth();
                int height = getHeight();
                int totalSize = (width * height * 4);
                final byte[] pixelBuffer = new byte[totalSize];
                final LockableHandler handler = new LockableHandler(Looper.getMainLooper());

                if (MapNativeImpl.CaptureScreen(totalSize, pixelBuffer))
                {
                    final Bitmap bitmap = BitmapWrapper.createBitmap(width, height, Bitmap.Config.ARGB_8888);

                    if (bitmap != null)
                    {
                        ByteBuffer by = ByteBuffer.wrap(pixelBuffer);
                        bitmap.copyPixelsFromBuffer(by);

                        // enqueue a task to main thread
                        handler.put(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (callback != null)
                                {
                                    callback.onViewCaptured(bitmap);
                                }
                            }
                        });
                    }
                    else
                    {
                        // enqueue a task to main thread
                        handler.put(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (callback != null)
                                {
                                    callback.onCaptureFailed();
                                }
                            }
                        });
                    }
                }
                else
                {
                    // enqueue a task to main thread
                    handler.put(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            if (callback != null)
                            {
                                callback.onCaptureFailed();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * onTouchStarted decides each gesture's allowance, with null read as NONE, and may be asked
     * again when the finger moves; onTouchFinished follows every up or cancel;
     * onLongPressConfirmed gets the down position and its world coordinate.
     */
    public static interface OnTouchExternalListener
    {
        public abstract TouchAllowType onTouchStarted(int viewIndex);
        public abstract void onTouchFinished(int viewIndex, LbspCoordPoint coordPoint);
        public abstract void onPoiPicked(int viewIndex, LbspMapPoiInfo poiInfo);
        public abstract void onLongPressConfirmed(int viewIndex, float px, float py, LbspCoordPoint coordPoint);
    }

    public static interface OnCaptureViewCallback
    {
        public abstract void onViewCaptured(Bitmap bitmap);
        public abstract void onCaptureFailed();
    }

    /**
     * Fed only from rendererListener, and only while this view's surface is rendering.
     */
    public static interface OnUpdateMapStateCallback
    {
        public abstract void onUpdateMapLevel(int viewIndex, int level);
        public abstract void onUpdateAngle(int viewIndex, int angle);
        public abstract void onUpdateTiltAngle(int viewIndex, int angle);
        public abstract void onUpdateCoord(int viewIndex, LbspCoordPoint coordPoint);
    }

    /**
     * low-pass filter for reducing jitter on sensor values.
     */
    private static float[] lowPassFilter(float[] input, float[] output, float alpha) 
    {
        // Updates output in place and returns the same array: with alpha 0.2, an output of 10 and
        // an input of 20 give 12. The stored arrays start at zero, so early readings rise
        // gradually toward the real values.
        int size = input.length;
        for (int i = 0; i < size; i++) 
        {
            output[i] = output[i] + alpha * (input[i] - output[i]);
        }
        return output;
    }

    /**
     * Started by the detector's long press and finishing 200 ms later; a move beyond 10 pixels, a
     * second finger or lifting the finger within that time cancels it.
     */
    private final CountDownTimer longPressTimer = new CountDownTimer(200, 200)
    {
        @Override
        public void onTick(long millisUntilFinished)
        {
        }

        @Override
        public void onFinish()
        {
            // Only a press still pending when the timer ends is confirmed to the listener,
            // followed by the same StartRenderMatrix(-1, -1) call used after a handled overlay
            // click.
            if (longPressPending)
            {
                longPressPending = false;

                if (touchListener != null)
                {
                    touchListener.onLongPressConfirmed(touchViewIndex, touchDownX, touchDownY, touchCoord);
                }

                MapNativeImpl.StartRenderMatrix(-1, -1);
            }
        }
    };

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener()
    {
        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // A tap counts only with one finger, no scroll, and a touch point that stayed within
            // 10 pixels; the hit test uses the down point rather than the up point.
            if (!multiTouch && !scrolling)
            {
                // prevent events for touching-up at a far distance from touchDown point.
                if (touchCoord != null)
                {
                    LbspMapOverlayImageItem item = overlayManager.selectImageItem((int) touchDownX, (int) touchDownY, 10);
                    if (item != null)
                    {
                        // using original touch point ...
                        if (item.performClickEvent((int) touchDownX, (int) touchDownY))
                        {
                            MapNativeImpl.StartRenderMatrix(-1, -1);
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            // Arms the timer only once per press, so repeated callbacks do not restart it.
            if (!longPressPending)
            {
                longPressPending = true;

                longPressTimer.start();
            }
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e)
        {
            // Acts on the up of the second tap: it centres the view on that tap's coordinate with
            // animation and then zooms in one level.
            if (e != null && e.getAction() == MotionEvent.ACTION_UP)
            {
                if (touchCoord != null)
                {
                    moveToTargetCoord(touchViewIndex, touchCoord, true);
                    setViewLevel(touchViewIndex, LbspMapConstant.ZoomType.ZOOM_IN, 0, true);

                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean onDown(MotionEvent e)
        {
            // Returning true here makes the detector keep tracking the gesture after the down
            // event.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            if (!(touchAllowType == TouchAllowType.ALL ||
                  touchAllowType == TouchAllowType.ALL_BUT_TILT))
            {
                return false;
            }

            // Only a single-finger scroll records a fling. A velocity of (300, 400) gives speed
            // 500, and a velocity of (100, 0) gives an angle of 270 through angleBetweenPoints.
            // Any other fling stores zero, so the commit on lift applies none.
            if (!multiTouch && scrolling)
            {
                float speed = (float) Math.sqrt((velocityX * velocityX) + (velocityY * velocityY));
                float x = e2.getX();
                float y = e2.getY();

                float angleValue = angleBetweenPoints(x, y, x + velocityX, y + velocityY);

                flingSpeed = speed;
                flingAngle = angleValue;

                return true;
            }
            else
            {
                flingSpeed = 0;
                flingAngle = 0;

                return false;
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
        {
            if (!(touchAllowType == TouchAllowType.ALL ||
                  touchAllowType == TouchAllowType.ALL_BUT_TILT))
            {
                return false;
            }

            // distanceX and distanceY are the movement since the previous scroll event. A step of
            // more than 10 pixels on either axis pans the matrix; smaller steps send a zero pan
            // and clear scrolling, so a slow drag ending in a fling records no fling.
            if (!multiTouch && (Math.abs(distanceX) > 10 || Math.abs(distanceY) > 10))
            {
                MapNativeImpl.TranslateRenderMatrix(distanceX, distanceY);
                scrolling = true;
                return true;
            }
            else
            {
                MapNativeImpl.TranslateRenderMatrix(0, 0);
                scrolling = false;
                return false;
            }
        }
    };

    private final SensorEventListener sensorListener = new SensorEventListener()
    {
        // Filtered sensor readings kept between events; they start as zero arrays and are replaced
        // by the filter's output arrays.
        private float[] accelValues = new float[3];
        private float[] magnetValues = new float[3];

        private final float[] rotationMatrix = new float[9];

        // Time of the last orientation update, used to compute orientation at most once every 100
        // ms.
        private long lastUpdateTime = 0;

        // Last tilt and azimuth sent to the map; starting at -1 makes the first reading above 0
        // degrees always count as a change.
        private float lastTilt = -1;
        private float lastAzimuth = -1;

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy)
        {
        }

        @Override
        public void onSensorChanged(SensorEvent event)
        {
            long nowTime = System.currentTimeMillis();
            int type = event.sensor.getType();

            // apply a low-pass filtering
            if (type == Sensor.TYPE_ACCELEROMETER)
            {
                // Accelerometer readings move 20% toward each new sample and magnetometer readings
                // 50%, so the accelerometer is smoothed more.
                this.accelValues = lowPassFilter(event.values, this.accelValues, 0.2f);
            }
            else if (type == Sensor.TYPE_MAGNETIC_FIELD)
            {
                this.magnetValues = lowPassFilter(event.values, this.magnetValues, 0.5f);
            }

            // check the sensor values.
            if (this.accelValues == null || this.magnetValues == null)
            {
                return;
            }

            // check the time-interval for orientation-calculation.
            if (nowTime - this.lastUpdateTime < 100L)
            {
                return;
            }

            this.lastUpdateTime = nowTime;

            float[] newRotationMatrix = new float[9];
            float[] values = new float[3];

            // get rotation matrix
            SensorManager.getRotationMatrix(this.rotationMatrix, null, this.accelValues, this.magnetValues);

            // rotation considering the top-direction of 'view'
            int displayRotation = display.getRotation();
            int axisX, axisY;

            // The device axes are remapped for each display rotation before orientation is read;
            // unknown values fall back to the unrotated mapping.
            switch (displayRotation)
            {
            default:
            case Surface.ROTATION_0:
                axisX = SensorManager.AXIS_X;
                axisY = SensorManager.AXIS_Y;
                break;

            case Surface.ROTATION_90:
                axisX = SensorManager.AXIS_Y;
                // This keeps the heading relative to the top of the screen in each display
                // rotation.
                axisY = SensorManager.AXIS_MINUS_X;
                break;

            case Surface.ROTATION_180:
                axisX = SensorManager.AXIS_MINUS_X;
                axisY = SensorManager.AXIS_MINUS_Y;
                break;

            case Surface.ROTATION_270:
                axisX = SensorManager.AXIS_MINUS_Y;
                axisY = SensorManager.AXIS_X;
                break;
            }

            SensorManager.remapCoordinateSystem(this.rotationMatrix, axisX, axisY, newRotationMatrix);

            // getOrientation fills azimuth in values[0] and pitch in values[1], both in radians.
            SensorManager.getOrientation(newRotationMatrix, values);

            // note that we use only the pitch-angle about x-axis, not the roll-angle about y-axis.

            // convert to [0 ~ 90] degree.
            float tiltDegree = (float) Math.abs(Math.toDegrees(values[1]));
            // The tilt of view 0 is updated only when it changes by more than 1 degree, which
            // limits native calls from sensor noise.
            if (Math.abs(this.lastTilt - tiltDegree) > 1.0f)
            {
                this.lastTilt = tiltDegree;
                setTiltAngle(0,
                             tiltDegree,
                             true);
            }

            // the rotation based on north direction on the earth.
            // [-180 ~ +180] degree.
            float angleDegree = (float) Math.toDegrees(values[0]);
            // An azimuth of -30 degrees becomes 330.
            if (angleDegree < 0)
            {
                // convert to [0 ~ 360] degree.
                angleDegree += 360.0f;
            }

            // The same 1-degree limit applies to rotation, again of view 0 only, with animation.
            if (Math.abs(this.lastAzimuth - angleDegree) > 1.0f)
            {
                this.lastAzimuth = angleDegree;
                rotateAngle(0,
                            angleDegree,
                            true);
            }
        }
    };

    /**
     * Returns degrees from 0 up to 360: points to the right of the first get 0 to 180 and points
     * to the left 180 to 360. From (0, 0) to (10, 10) gives atan(1) plus 270, which is 315. Equal
     * X values return 0 whatever the Y values.
     */
    private static float angleBetweenPoints(float x1, float y1, float x2, float y2)
    {
        double initialAngle = 0;

        if (x1 - x2 > 0)
        {
            initialAngle = Math.atan((y1 - y2) / (x1 - x2)) + (Math.PI / 2.0);
        }
        else if (x1 - x2 < 0)
        {
            initialAngle = Math.atan((y1 - y2) / (x1 - x2)) + (Math.PI / 2.0 * 3.0);
        }

        return (float) Math.toDegrees(initialAngle);
    }

    /**
     * Holds the arguments of a delayed setDrawRouteAll call; the drawing region is not stored
     * because surfaceChanged builds it from the new surface size.
     */
    private static final class PendingRouteDraw
	{
        int viewIndex;
        int routeGroup;
        int routeIndex;
        boolean visible;
	}

}
