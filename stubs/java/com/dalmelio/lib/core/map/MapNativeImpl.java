// Stand-in for the native map engine's JNI entry points: keeps views (level, centre, angle, tilt, modes), overlay groups and items, user lines, images and screen elements in memory, hit-tests items and converts screen <-> world coordinates; it draws nothing.
package com.dalmelio.lib.core.map;

import android.graphics.BitmapFactory;

import com.dalmelio.lib.core.point.LbspCoordPoint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * World coordinates are those of LbspCoordPoint (spherical Mercator, 2^30 units around the
 * world, y to the north). At level 0 one screen pixel is 32768 units (about 1 km in Korea) and
 * each level halves it, down to level 12.
 */
final class MapNativeImpl {

    private static final int MAX_LEVEL = 12;
    private static final double UNITS_PER_PIXEL_AT_LEVEL_0 = 32768;
    private static final int DEFAULT_LEVEL = 10;
    private static final byte VIEW_MODE_NORTHBOUND = 1;
    private static final byte MOVE_MODE_NORMAL = 1;
    private static final float MAX_TILT = 60;

    private static final class MapView {
        LbspMapRect rect;           // null: the whole screen
        boolean visible;
        double centerX;
        double centerY;
        float ratioX = 0.5f;
        float ratioY = 0.5f;
        int level = DEFAULT_LEVEL;
        float angle;
        float tilt;
        byte viewMode = VIEW_MODE_NORTHBOUND;
        byte moveMode = MOVE_MODE_NORMAL;
    }

    private static final class OverlayGroup {
        boolean visible;
        int levelMin;
        int levelMax;
        final Map<Integer, LbspMapOverlayImageItem> items = new LinkedHashMap<Integer, LbspMapOverlayImageItem>();
    }

    private static final class UserLayer {
        boolean visible;
        int levelMin;
        int levelMax = MAX_LEVEL;
        final Map<Integer, UserLine> lines = new LinkedHashMap<Integer, UserLine>();
    }

    private static final class UserLine {
        LbspCoordPoint[] points;
        float width;
        int colorIndex;
        boolean visible;
    }

    private static boolean initialized;
    private static MapRenderer renderer;
    private static int screenWidth;
    private static int screenHeight;
    private static MapView[] views = new MapView[0];
    private static boolean nightMode;
    private static boolean gpsTraceVisible;

    private static final Map<Long, OverlayGroup> groups = new LinkedHashMap<Long, OverlayGroup>();
    private static long nextGroupHandle = 1;
    private static final Map<Integer, UserLayer> userLayers = new HashMap<Integer, UserLayer>();
    private static final Map<Integer, Integer> userColors = new HashMap<Integer, Integer>();
    private static final Map<Integer, int[]> images = new HashMap<Integer, int[]>();          // slot -> width, height
    private static final Map<Integer, float[]> elements = new LinkedHashMap<Integer, float[]>(); // id -> x, y, w, h, alpha, visible
    private static int nextElementId = 1;

    // the view found by the last GetTouchableViewIndex and the gesture running on it
    private static int touchView = -1;
    private static int gestureView = -1;
    private static float gestureScale = 1;

    private MapNativeImpl() {
    }

    /* engine */

    /**
     * Starts nViewCount views (view 0 shown) on the last position, or on Seoul City Hall when there
     * is none, and reports the resource progress to pfProgress.nativeMapProgressCallback(int).
     */
    static synchronized boolean InitMapView(MapInitCommand mic, MapRenderer mapRenderer) {
        renderer = mapRenderer;
        screenWidth = mic.nWidth;
        screenHeight = mic.nHeight;

        int x = mic.nLastPosX;
        int y = mic.nLastPosY;
        if (x == 0 || y == 0) {
            LbspCoordPoint start = new LbspCoordPoint(126.9780, 37.5665);
            x = start.getWorldCoordX();
            y = start.getWorldCoordY();
        }

        views = new MapView[Math.max(1, mic.nViewCount)];
        for (int i = 0; i < views.length; i++) {
            views[i] = new MapView();
            views[i].visible = (i == 0);
            views[i].centerX = x;
            views[i].centerY = y;
        }
        initialized = true;

        if (mic.pfProgress != null) {
            try {
                Method callback = mic.pfProgress.getClass().getDeclaredMethod("nativeMapProgressCallback", int.class);
                callback.setAccessible(true);
                int steps = Math.max(1, mic.nResCount);
                for (int i = 1; i <= steps; i++) {
                    callback.invoke(mic.pfProgress, i * 100 / steps);
                }
            } catch (Exception e) {
                // no progress report
            }
        }
        return true;
    }

    static synchronized void InitOverlayPool(short poolSize) {
    }

    static synchronized void ExitMapView() {
        initialized = false;
        views = new MapView[0];
        groups.clear();
        userLayers.clear();
        userColors.clear();
        images.clear();
        elements.clear();
        touchView = -1;
        gestureView = -1;
    }

    static synchronized void setScreenSize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    static synchronized boolean SetMapConfig(int config, int value) {
        return initialized;
    }

    static synchronized boolean SetSymbolConfig(int config, int value) {
        return initialized;
    }

    static synchronized boolean SetNightMode(boolean enable) {
        nightMode = enable;
        return initialized;
    }

    static synchronized boolean GetNightMode() {
        return nightMode;
    }

    static synchronized boolean SetDrawGPSTrace(boolean visible) {
        gpsTraceVisible = visible;
        return initialized;
    }

    static synchronized boolean IsGpsTraceVisible() {
        return gpsTraceVisible;
    }

    static synchronized boolean SetDrawRouteVisible(int section, boolean enableShadow, boolean enable) {
        return initialized;
    }

    /** No route is ever loaded into this engine. */
    static synchronized boolean SetViewDrawRouteAll(int viewIndex, int routeGroup, int routeIndex, LbspMapRect region, boolean visible) {
        return false;
    }

    static synchronized boolean SetTBTViewMode(int viewIndex, LbspMapRect region, boolean usingOverview, boolean usingNGI, int tunnelNGM, int r, int g, int b) {
        return view(viewIndex) != null;
    }

    static synchronized boolean SetAutoZoomMode(byte mode) {
        return initialized;
    }

    static synchronized boolean SetVisibleObject(int objectType, byte visibleType, boolean visible) {
        return initialized;
    }

    static synchronized boolean SetMapViewValues(int viewIndex, byte settingType, float value) {
        return view(viewIndex) != null;
    }

    static synchronized boolean SetNavigationOption(byte option, byte valueType, int intValue, float floatValue, boolean boolValue) {
        return initialized;
    }

    static synchronized void SetChineseTraditional(boolean traditional) {
    }

    static synchronized boolean SetTTFPath(byte type, String ttfPath, boolean usingTTF) {
        return initialized && ttfPath != null;
    }

    static synchronized void SetDrawTvasTraffic(int viewIndex, boolean visible, byte[] packet, int size) {
    }

    static synchronized boolean ClearPoiPickingInfo(int viewIndex) {
        return view(viewIndex) != null;
    }

    /** The picture is a plain light grey screen (RGBA). */
    static synchronized boolean CaptureScreen(int size, byte[] pixels) {
        if (!initialized || size <= 0 || pixels == null || pixels.length < size) {
            return false;
        }
        for (int i = 0; i + 3 < size; i += 4) {
            pixels[i] = pixels[i + 1] = pixels[i + 2] = (byte) 0xE8;
            pixels[i + 3] = (byte) 0xFF;
        }
        return true;
    }

    /* views and camera */

    static synchronized int GetMapViewCount() {
        return views.length;
    }

    static synchronized boolean SetSplitView(int viewCount, LbspMapRect[] rectArray, boolean[] visibleArray) {
        if (!initialized || viewCount < 1 || viewCount > views.length) {
            return false;
        }
        for (int i = 0; i < viewCount; i++) {
            views[i].rect = rectArray[i];
            views[i].visible = visibleArray[i];
        }
        return true;
    }

    static synchronized boolean IsSplitViewVisible() {
        for (int i = 1; i < views.length; i++) {
            if (views[i].visible) {
                return true;
            }
        }
        return false;
    }

    /** The topmost shown view whose area holds the point, or -1. */
    static synchronized int GetTouchableViewIndex(int x, int y) {
        touchView = viewAt(x, y);
        return touchView;
    }

    static synchronized boolean ScreenToCoord(int viewIndex, int x, int y, int[] coordX, int[] coordY) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        double[] world = screenToWorld(v, x, y);
        coordX[0] = (int) Math.round(world[0]);
        coordY[0] = (int) Math.round(world[1]);
        return true;
    }

    static synchronized boolean CoordToScreen(int viewIndex, int coordX, int coordY, int[] screenX, int[] screenY) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        double[] screen = worldToScreen(v, coordX, coordY);
        screenX[0] = (int) Math.round(screen[0]);
        screenY[0] = (int) Math.round(screen[1]);
        return true;
    }

    static synchronized boolean GetCurrentWorldPosition(int viewIndex, int[] coordX, int[] coordY) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        coordX[0] = (int) Math.round(v.centerX);
        coordY[0] = (int) Math.round(v.centerY);
        return true;
    }

    static synchronized boolean SetMapMoveTarget(int viewIndex, int coordX, int coordY, boolean useAnimation) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        setCenter(viewIndex, v, coordX, coordY);
        return true;
    }

    /** The ratio of the view's width and height where its centre is shown. */
    static synchronized boolean SetMapCenter(int viewIndex, float ratioX, float ratioY) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        v.ratioX = ratioX;
        v.ratioY = ratioY;
        return true;
    }

    static synchronized boolean SetMapViewLevel(int viewIndex, int level, int subLevel, boolean useAnimation) {
        MapView v = view(viewIndex);
        if (v == null || level < 0 || level > MAX_LEVEL) {
            return false;
        }
        setLevel(viewIndex, v, level);
        return true;
    }

    /** Writes the level and the sub-level (always 0). */
    static synchronized boolean GetMapViewLevel(int viewIndex, int[] level, int[] subLevel) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        level[0] = v.level;
        subLevel[0] = 0;
        return true;
    }

    /**
     * Fits the box of the two points into region (its size), centred in the view, at the most
     * detailed level that holds it.
     */
    static synchronized boolean SetViewDrawMBRAll(int viewIndex, LbspMapRect region, int x1, int y1, int x2, int y2, boolean visible) {
        MapView v = view(viewIndex);
        if (v == null || region == null) {
            return false;
        }
        int width = region.right - region.left;
        int height = region.bottom - region.top;
        if (width <= 0 || height <= 0) {
            return false;
        }
        int level = MAX_LEVEL;
        while (level > 0 && (Math.abs(x1 - x2) / unitsPerPixel(level) > width || Math.abs(y1 - y2) / unitsPerPixel(level) > height)) {
            level--;
        }
        setCenter(viewIndex, v, (x1 + (double) x2) / 2, (y1 + (double) y2) / 2);
        setLevel(viewIndex, v, level);
        return true;
    }

    static synchronized byte GetMapMoveMode(int viewIndex) {
        MapView v = view(viewIndex);
        return v != null ? v.moveMode : 0;
    }

    static synchronized boolean SetMapMoveMode(int viewIndex, byte mode) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        v.moveMode = mode;
        return true;
    }

    static synchronized byte GetMapViewMode(int viewIndex) {
        MapView v = view(viewIndex);
        return v != null ? v.viewMode : 0;
    }

    /** A north-up view has angle 0. */
    static synchronized boolean SetMapViewMode(int viewIndex, byte mode) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        v.viewMode = mode;
        if (mode == VIEW_MODE_NORTHBOUND) {
            setAngle(viewIndex, v, 0);
        }
        return true;
    }

    /** The angle is the heading at the top of the screen, degrees clockwise from north. */
    static synchronized void SmoothMapRotate(int viewIndex, float angle, boolean useAnimation) {
        rotate(viewIndex, angle, false);
    }

    static synchronized void SmoothMapRotateLeft(int viewIndex, float angle, boolean useAnimation) {
        rotate(viewIndex, -angle, true);
    }

    static synchronized void SmoothMapRotateRight(int viewIndex, float angle, boolean useAnimation) {
        rotate(viewIndex, angle, true);
    }

    static synchronized float GetMapViewAngle(int viewIndex) {
        MapView v = view(viewIndex);
        return v != null ? v.angle : 0;
    }

    static synchronized boolean SetTiltViewAngle(int viewIndex, byte scaleType, float angle, boolean useAnimation) {
        MapView v = view(viewIndex);
        if (v == null) {
            return false;
        }
        setTilt(viewIndex, v, angle);
        return true;
    }

    static synchronized float GetTiltViewAngle(int viewIndex, byte scaleType) {
        MapView v = view(viewIndex);
        return v != null ? v.tilt : 0;
    }

    /* touch gesture on the view found by GetTouchableViewIndex; x < 0 ends it */

    static synchronized void StartRenderMatrix(float x, float y) {
        gestureView = (x < 0 || y < 0) ? -1 : touchView;
        gestureScale = 1;
    }

    /** Moves the map by the finger's step (pixels); the content follows the finger. */
    static synchronized void TranslateRenderMatrix(float dx, float dy) {
        MapView v = view(gestureView);
        if (v != null && (dx != 0 || dy != 0)) {
            double[] center = centerPixel(v);
            double[] world = screenToWorld(v, center[0] + dx, center[1] + dy);
            setCenter(gestureView, v, world[0], world[1]);
        }
    }

    static synchronized void ScaleRenderMatrix(float scale, float x, float y) {
        if (view(gestureView) != null) {
            gestureScale *= scale;
        }
    }

    static synchronized void RotateRenderMatrix(float angle, float x, float y) {
        MapView v = view(gestureView);
        if (v != null && angle != 0) {
            setAngle(gestureView, v, v.angle + angle);
        }
    }

    static synchronized void TiltRenderMatrix(float tilt, float x, float y) {
        MapView v = view(gestureView);
        if (v != null && tilt != 0) {
            setTilt(gestureView, v, v.tilt + tilt);
        }
    }

    /** Ends the gesture: each doubling of the pinch span is one level more detail. */
    static synchronized void CommitRenderMatrix(float flingSpeed, float flingAngle) {
        MapView v = view(gestureView);
        if (v != null && gestureScale != 1) {
            int level = v.level + (int) Math.round(Math.log(gestureScale) / Math.log(2));
            setLevel(gestureView, v, Math.max(0, Math.min(MAX_LEVEL, level)));
        }
        gestureView = -1;
        gestureScale = 1;
    }

    /* overlay groups and image items */

    static synchronized long AddOverlayGroup(boolean visible, int levelMin, int levelMax) {
        OverlayGroup group = new OverlayGroup();
        group.visible = visible;
        group.levelMin = levelMin;
        group.levelMax = levelMax;
        long handle = nextGroupHandle++;
        groups.put(handle, group);
        return handle;
    }

    static synchronized boolean ModifyOverlayGroup(long handle, boolean visible, int levelMin, int levelMax) {
        OverlayGroup group = groups.get(handle);
        if (group == null) {
            return false;
        }
        group.visible = visible;
        group.levelMin = levelMin;
        group.levelMax = levelMax;
        return true;
    }

    static synchronized boolean DeleteOverlayGroup(long handle) {
        return groups.remove(handle) != null;
    }

    static synchronized boolean AddOverlayItem(long handle, short count, LbspMapOverlayImageItem[] items) {
        OverlayGroup group = groups.get(handle);
        if (group == null || items == null || count > items.length) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            group.items.put(items[i].getItemId(), items[i]);
        }
        return true;
    }

    static synchronized boolean ModifyOverlayItem(long handle, LbspMapOverlayImageItem item) {
        OverlayGroup group = groups.get(handle);
        if (group == null || !group.items.containsKey(item.getItemId())) {
            return false;
        }
        group.items.put(item.getItemId(), item);
        return true;
    }

    static synchronized boolean DeleteOverlayItem(long handle, short count, int[] itemIds) {
        OverlayGroup group = groups.get(handle);
        if (group == null) {
            return false;
        }
        boolean all = true;
        for (int i = 0; i < count; i++) {
            all &= group.items.remove(itemIds[i]) != null;
        }
        return all;
    }

    static synchronized boolean DeleteOverlayItemInGroup(long handle) {
        OverlayGroup group = groups.get(handle);
        if (group == null) {
            return false;
        }
        group.items.clear();
        return true;
    }

    /** The engine reads the item's own visibility (isVisible) when it hit-tests. */
    static synchronized void SetOverlayItemVisibility(int groupId, int itemId, boolean visible) {
    }

    /**
     * The topmost visible item, in a shown group whose level range holds the view's level, whose
     * image box (placed by the item's anchor) widened by radius holds the point.
     */
    static synchronized boolean SelectOverlayItem(int x, int y, int radius, long[] groupHandle, int[] itemId) {
        MapView v = view(viewAt(x, y));
        if (v == null) {
            return false;
        }
        List<Map.Entry<Long, OverlayGroup>> groupList = new ArrayList<Map.Entry<Long, OverlayGroup>>(groups.entrySet());
        for (int g = groupList.size() - 1; g >= 0; g--) {
            OverlayGroup group = groupList.get(g).getValue();
            if (!group.visible || v.level < group.levelMin || v.level > group.levelMax) {
                continue;
            }
            List<LbspMapOverlayImageItem> items = new ArrayList<LbspMapOverlayImageItem>(group.items.values());
            for (int i = items.size() - 1; i >= 0; i--) {
                LbspMapOverlayImageItem item = items.get(i);
                LbspCoordPoint coord = item.getCoordPoint();
                if (!item.isVisible() || coord == null) {
                    continue;
                }
                double[] anchor = worldToScreen(v, coord.getWorldCoordX(), coord.getWorldCoordY());
                int[] size = images.containsKey((int) item.imageIdx) ? images.get((int) item.imageIdx) : new int[2];
                double left = anchor[0] - readFloat(item, "imagePosX") * size[0];
                double top = anchor[1] - readFloat(item, "imagePosY") * size[1];
                if (x >= left - radius && x <= left + size[0] + radius && y >= top - radius && y <= top + size[1] + radius) {
                    groupHandle[0] = groupList.get(g).getKey();
                    itemId[0] = item.getItemId();
                    return true;
                }
            }
        }
        return false;
    }

    static synchronized boolean RegisterOverlayImageRaw(int index, int length, byte[] data, int width, int height, int bitsPerPixel, int rMask, int gMask, int bMask, int aMask) {
        if (data == null || width <= 0 || height <= 0 || length < width * height * bitsPerPixel / 8) {
            return false;
        }
        images.put(index, new int[]{width, height});
        return true;
    }

    /** The data must be an encoded image (PNG, JPEG...). */
    static synchronized boolean RegisterOverlayImageFile(int index, int length, byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        images.put(index, new int[]{options.outWidth, options.outHeight});
        return true;
    }

    static synchronized void UnregisterOverlayImage(int index) {
        images.remove(index);
    }

    /* user layers and lines */

    static synchronized void AddUserLayer(int layerId, boolean visible) {
        UserLayer layer = new UserLayer();
        layer.visible = visible;
        userLayers.put(layerId, layer);
    }

    static synchronized boolean SetUserLayerViewLevel(int layerId, int levelMin, int levelMax) {
        UserLayer layer = userLayers.get(layerId);
        if (layer == null) {
            return false;
        }
        layer.levelMin = levelMin;
        layer.levelMax = levelMax;
        return true;
    }

    static synchronized void SetUserLayerDraw(int layerId, boolean visible) {
        UserLayer layer = userLayers.get(layerId);
        if (layer != null) {
            layer.visible = visible;
        }
    }

    static synchronized boolean DeleteUserLayer(int layerId) {
        return userLayers.remove(layerId) != null;
    }

    /** A line needs at least two points. */
    static synchronized boolean AddUserItemLine(int layerId, int itemId, boolean visible, LbspCoordPoint[] points, int count, float width, int colorIndex) {
        UserLayer layer = userLayers.get(layerId);
        if (layer == null || points == null || count < 2 || count > points.length) {
            return false;
        }
        UserLine line = new UserLine();
        line.points = Arrays.copyOf(points, count);
        line.width = width;
        line.colorIndex = colorIndex;
        line.visible = visible;
        layer.lines.put(itemId, line);
        return true;
    }

    static synchronized boolean DeleteUserItem(int layerId, int itemId) {
        UserLayer layer = userLayers.get(layerId);
        return layer != null && layer.lines.remove(itemId) != null;
    }

    static synchronized void ClearUserItem(int layerId) {
        UserLayer layer = userLayers.get(layerId);
        if (layer != null) {
            layer.lines.clear();
        }
    }

    /** Finds the line by its item id in any layer. */
    static synchronized void SetUserItemDraw(int groupId, int itemId, boolean visible) {
        for (UserLayer layer : userLayers.values()) {
            UserLine line = layer.lines.get(itemId);
            if (line != null) {
                line.visible = visible;
            }
        }
    }

    static synchronized void SetUserDefineColor(int index, int color) {
        userColors.put(index, color);
    }

    /* screen elements (image overlays in pixels) */

    static synchronized int UIAddNewElement() {
        int id = nextElementId++;
        elements.put(id, new float[]{0, 0, 0, 0, 1, 1});
        return id;
    }

    static synchronized boolean UISetDisplayPosSize(int elementId, float posX, float posY, float sizeW, float sizeH) {
        float[] element = elements.get(elementId);
        if (element == null) {
            return false;
        }
        element[0] = posX;
        element[1] = posY;
        element[2] = sizeW;
        element[3] = sizeH;
        return true;
    }

    static synchronized boolean UISetAlpha(int elementId, float alpha) {
        float[] element = elements.get(elementId);
        if (element == null) {
            return false;
        }
        element[4] = alpha;
        return true;
    }

    static synchronized void UISetImage(int elementId, int width, int height, byte[] pixels, int pixelFormat) {
        // the pixels are not drawn
    }

    static synchronized boolean UISetVisibleElement(int elementId, boolean visible) {
        float[] element = elements.get(elementId);
        if (element == null) {
            return false;
        }
        element[5] = visible ? 1 : 0;
        return true;
    }

    static synchronized int UIGetTouchedElement(int x, int y) {
        int found = -1;
        for (Map.Entry<Integer, float[]> entry : elements.entrySet()) {
            float[] e = entry.getValue();
            if (e[5] != 0 && x >= e[0] && x <= e[0] + e[2] && y >= e[1] && y <= e[1] + e[3]) {
                found = entry.getKey();
            }
        }
        return found;
    }

    static synchronized void UIRemoveElement(int elementId) {
        elements.remove(elementId);
    }

    /* helpers */

    private static MapView view(int viewIndex) {
        return (viewIndex >= 0 && viewIndex < views.length) ? views[viewIndex] : null;
    }

    private static int viewAt(int x, int y) {
        for (int i = views.length - 1; i >= 0; i--) {
            int[] r = area(views[i]);
            if (views[i].visible && x >= r[0] && x < r[2] && y >= r[1] && y < r[3]) {
                return i;
            }
        }
        return -1;
    }

    private static int[] area(MapView v) {
        LbspMapRect r = v.rect;
        return r != null ? new int[]{r.left, r.top, r.right, r.bottom} : new int[]{0, 0, screenWidth, screenHeight};
    }

    private static double unitsPerPixel(int level) {
        return UNITS_PER_PIXEL_AT_LEVEL_0 / (1 << level);
    }

    private static double[] centerPixel(MapView v) {
        int[] r = area(v);
        return new double[]{r[0] + (r[2] - r[0]) * v.ratioX, r[1] + (r[3] - r[1]) * v.ratioY};
    }

    private static double[] screenToWorld(MapView v, double x, double y) {
        double[] c = centerPixel(v);
        double units = unitsPerPixel(v.level);
        double right = (x - c[0]) * units;
        double up = (c[1] - y) * units;
        double a = Math.toRadians(v.angle);
        return new double[]{v.centerX + right * Math.cos(a) + up * Math.sin(a),
                            v.centerY - right * Math.sin(a) + up * Math.cos(a)};
    }

    private static double[] worldToScreen(MapView v, double wx, double wy) {
        double[] c = centerPixel(v);
        double units = unitsPerPixel(v.level);
        double east = wx - v.centerX;
        double north = wy - v.centerY;
        double a = Math.toRadians(v.angle);
        return new double[]{c[0] + (east * Math.cos(a) - north * Math.sin(a)) / units,
                            c[1] - (east * Math.sin(a) + north * Math.cos(a)) / units};
    }

    // the engine reads the item's fields as JNI does
    private static float readFloat(Object item, String name) {
        try {
            Field field = LbspMapOverlayImageItem.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getFloat(item);
        } catch (Exception e) {
            return 0.5f;
        }
    }

    private static void setCenter(int viewIndex, MapView v, double x, double y) {
        if (v.centerX != x || v.centerY != y) {
            v.centerX = x;
            v.centerY = y;
            report((byte) 4, viewIndex, (int) Math.round(x), (int) Math.round(y));
        }
    }

    private static void setLevel(int viewIndex, MapView v, int level) {
        if (v.level != level) {
            v.level = level;
            report((byte) 1, viewIndex, level, 0);
        }
    }

    private static void setAngle(int viewIndex, MapView v, float angle) {
        angle = ((angle % 360) + 360) % 360;
        if (v.angle != angle) {
            v.angle = angle;
            report((byte) 2, viewIndex, Math.round(angle), 0);
        }
    }

    private static void setTilt(int viewIndex, MapView v, float tilt) {
        tilt = Math.max(0, Math.min(MAX_TILT, tilt));
        if (v.tilt != tilt) {
            v.tilt = tilt;
            report((byte) 3, viewIndex, Math.round(tilt), 0);
        }
    }

    /** A north-up view does not turn. */
    private static void rotate(int viewIndex, float angle, boolean relative) {
        MapView v = view(viewIndex);
        if (v != null && v.viewMode != VIEW_MODE_NORTHBOUND) {
            setAngle(viewIndex, v, relative ? v.angle + angle : angle);
        }
    }

    private static void report(byte event, int viewIndex, int value, int worldY) {
        if (renderer != null) {
            renderer.dispatchMapState(event, viewIndex, value, worldY);
        }
    }
}
