// Stand-in for the native map engine's render thread: keeps each surface's render state, runs queued tasks on one worker thread and hands engine events to the views on the main thread; it draws nothing.
package com.dalmelio.lib.core.map;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class MapRenderer {

    interface MapEventListener {
        void onMapState(byte event, int param1, int param2, int worldPosY);
        void onPickingInfo(int viewIndex, LbspMapPoiInfo poiInfo);
    }

    private static MapRenderer instance;

    private final ExecutorService renderThread = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "MapRenderer");
            thread.setDaemon(true);
            return thread;
        }
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, MapEventListener> listeners = new LinkedHashMap<Integer, MapEventListener>();
    private final Map<SurfaceHolder, Integer> renderStates = new HashMap<SurfaceHolder, Integer>();
    private final Set<SurfaceHolder> surfaces = new HashSet<SurfaceHolder>();

    static synchronized MapRenderer getInstance() {
        if (instance == null) {
            instance = new MapRenderer();
        }
        return instance;
    }

    static synchronized void release() {
        if (instance != null) {
            instance.renderThread.shutdown();
            instance = null;
        }
    }

    synchronized void addListener(int key, MapEventListener listener) {
        listeners.put(key, listener);
    }

    synchronized void removeListener(int key) {
        listeners.remove(key);
    }

    synchronized void attachSurface(SurfaceHolder holder) {
        if (!renderStates.containsKey(holder)) {
            renderStates.put(holder, LbspMapConstant.RENDERMODE_WHEN_DIRTY);
        }
    }

    synchronized void detachSurface(SurfaceHolder holder) {
        renderStates.remove(holder);
        surfaces.remove(holder);
    }

    synchronized void onSurfaceCreated2(SurfaceHolder holder) {
        surfaces.add(holder);
    }

    /**
     * A size above 0 becomes the engine's screen size.
     */
    void onSurfaceChanged2(SurfaceHolder holder, int width, int height) {
        synchronized (this) {
            surfaces.add(holder);
        }
        if (width > 0 && height > 0) {
            MapNativeImpl.setScreenSize(width, height);
        }
    }

    synchronized void onSurfaceDestroyed2(SurfaceHolder holder, boolean stopRendering) {
        surfaces.remove(holder);
    }

    synchronized boolean isRendering(SurfaceHolder holder) {
        return surfaces.contains(holder);
    }

    /**
     * mode is one of LbspMapConstant.RENDERMODE_*; it is kept only for an attached surface.
     */
    synchronized void pauseRendering(SurfaceHolder holder, int mode) {
        if (renderStates.containsKey(holder)) {
            renderStates.put(holder, mode);
        }
    }

    synchronized int getRenderState(SurfaceHolder holder) {
        Integer state = renderStates.get(holder);
        return state != null ? state : LbspMapConstant.RENDERMODE_INVALID;
    }

    void requestRender(SurfaceHolder holder) {
        // nothing is drawn
    }

    void put(Runnable task) {
        renderThread.execute(task);
    }

    void postTask(Runnable task) {
        renderThread.execute(task);
    }

    /**
     * Engine event for every listener, on the main thread: 1 level, 2 angle, 3 tilt (param1 view,
     * param2 value), 4 centre (param1 view, param2 world x, worldPosY world y).
     */
    void dispatchMapState(final byte event, final int param1, final int param2, final int worldPosY) {
        final List<MapEventListener> targets;
        synchronized (this) {
            targets = new ArrayList<MapEventListener>(listeners.values());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MapEventListener listener : targets) {
                    listener.onMapState(event, param1, param2, worldPosY);
                }
            }
        });
    }
}
