/*
 * Stores settings and short history lists in one SharedPreferences file, reached through a lazily
 * created singleton. Scalar values are written with synchronous commits. String lists and route
 * lists are each serialized as a JSON array into one string per key and parsed back on every read.
 * Each list helper reads, changes and rewrites the whole stored array, so a single item operation
 * costs a full parse and save. String lists are cut to ten entries when saved and new items go to
 * the front; route lists have no size limit.
 */
package com.talterel.map.cn.common.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.talterel.map.cn.roadsearch.model.SaveRouteHistory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceManager implements IPreferenceManager {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static PreferenceManager sPrefMgr;
    private static final String PREF_NAME =PreferenceManager.class.getSimpleName();
    private static final String TAG = PreferenceManager.class.getSimpleName();
    private static final String EMPTY = "";

    private Context mContext;
    private SharedPreferences prefs;

    public static PreferenceManager getInstance(Context context) {
        return getInstance(context, PREF_NAME);
    }

    /**
     * The context and pref_name of the first call create the instance; later calls return that
     * same instance unchanged.
     */
    public static PreferenceManager getInstance(Context context, String pref_name) {
        if (sPrefMgr == null) {
            sPrefMgr = new PreferenceManager(context, pref_name);
        }

        return sPrefMgr;
    }

    /**
     * MODE_PRIVATE keeps the preferences file readable only by this app.
     */
    private PreferenceManager(Context context, String prefName) {
        mContext = context;
        prefs = mContext.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously and returns true only if the value reached storage.
     */
    public boolean save(String key, String str) {
        return prefs.edit().putString(key, str).commit();
    }

    public boolean save(String key, int val) {
        return prefs.edit().putInt(key, val).commit();
    }

    public boolean save(String key, boolean val) {
        return prefs.edit().putBoolean(key, val).commit();
    }

    public String read(String key, String defaultStr) {
        return prefs.getString(key, EMPTY);
    }

    /**
     * Returns defaultBool when the key is absent. If the key holds a value of another type,
     * SharedPreferences throws ClassCastException.
     */
    public boolean read(String key, boolean defaultBool) {
        return prefs.getBoolean(key, defaultBool);
    }

    public int read(String key, int defaultInt) {
        return prefs.getInt(key, defaultInt);
    }

    /**
     * True when a value of any type is stored under key.
     */
    public boolean contrains(String key) {
        return prefs.contains(key);
    }

    public boolean remove(String key) {
        return prefs.edit().remove(key).commit();
    }

    /**
     * Clears every key in this preferences file; the result of commit is discarded.
     */
    public void removeAll() {
        prefs.edit().clear().commit();
    }

    /**
     * Keeps only the first ten entries, and saveStringArrayListItem puts the newest at index 0, so
     * an 11-element list saves elements 0 to 9 and drops the oldest. A null alStr throws
     * NullPointerException.
     */
    public void saveStringArrayList(String key, ArrayList<String> alStr) {
        JSONArray array = new JSONArray();
        if (alStr.size() > 10) {
            for (int i = 0; i < 10; i++) {
                array.put(alStr.get(i));
            }
        } else {
            for (String str : alStr) {
                array.put(str);
            }
        }

        save(key, array.toString());
    }

    /**
     * Adds str to the front of the stored list after trimming trailing spaces and removing an
     * equal older entry, so the most recent entry comes first and at most ten are kept.
     */
    public void saveStringArrayListItem(String key, String str) {
        ArrayList<String> al = readStringArrayList(key);
        final String strPos = " ";

        if (al == null)
            al = new ArrayList<>();

        // 끝의 공백 제거
        int len = str.length() - 1;
        // Each pass tests only the last character, because substring(i) runs to the end. "abc  "
        // loses a space at i=4 and again at i=3, then stops at 'c'. An empty str gives len -1, so
        // the loop is skipped. Only spaces are removed.
        for (int i = len; i > -1; i--) {
            if (str.substring(i).equals(strPos))
                str = str.substring(0, i);
            else
                break;
        }

        // A match is removed from storage and the list is read again, so al matches what was
        // saved.
        for (int i = 0; i < al.size(); i++) {
            if (al.get(i).equals(str)) {
                removeStringArrayListItem(key, i);
                al = readStringArrayList(key);
            }
        }

        // Example: stored [b, c] plus "a" saves [a, b, c]; stored [b, a] plus "a" saves [a, b].
        al.add(0, str);
        saveStringArrayList(key, al);
    }

    /**
     * Turns each element of the stored JSON array into its string form with optString. A missing
     * key reads back as EMPTY, which gives an empty list. Text that cannot be parsed is logged and
     * also gives an empty list, so the result is never null.
     */
    public ArrayList<String> readStringArrayList(String key) {
        String strJSON = read(key, null);
        ArrayList<String> arrayList = new ArrayList<String>();

        if (!strJSON.equals(EMPTY)) {
            try {
                JSONArray array = new JSONArray(strJSON);
                for (int i = 0; i < array.length(); i++) {
                    arrayList.add(array.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return arrayList;
    }

    public ArrayList<String> readStringArrayListTenSize(String key) {
        String strJSON = read(key, null);
        ArrayList<String> arrayList = new ArrayList<String>();

        if (!strJSON.equals(EMPTY)) {
            try {
                JSONArray array = new JSONArray(strJSON);
                if (array.length() > 10) {
                    for (int i = 0; i < array.length(); i++) {
                        arrayList.add(array.optString(i));
                    }
                }
                else {
                    for (int i = 0; i < array.length(); i++) {
                        arrayList.add(array.optString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return arrayList;
    }

    /**
     * Removes the entry at position and saves the rest through saveStringArrayList, so the
     * ten-entry cap applies again. An out-of-range position is caught and logged, nothing is
     * saved, and the method returns false.
     */
    public boolean removeStringArrayListItem(String key, int position) {
        ArrayList<String> alStr = readStringArrayList(key);
        try {
            alStr.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        saveStringArrayList(key, alStr);
        return true;
    }

    /**
     * Stores EMPTY, which readStringArrayList and readRouteArrayList read as an empty list; the
     * key itself stays present for contrains.
     */
    public void clearStringArrayListItem(String key) {
        save(key, EMPTY);
    }

    /**
     * Writes each route as a JSON object with the keys sname, sx, sy, ename, ex, ey and fav, which
     * readRouteArrayList reads back, so both methods must change together. save runs only after
     * every object is built, so a JSONException is logged and nothing is written.
     */
    public void saveRouteArrayList(String key, ArrayList<SaveRouteHistory> routes) {
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < routes.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("sname", routes.get(i).getStartItemName());
                obj.put("sx", routes.get(i).getStartItemX());
                obj.put("sy", routes.get(i).getStartItemY());
                obj.put("ename", routes.get(i).getEndItemName());
                obj.put("ex", routes.get(i).getEndItemX());
                obj.put("ey", routes.get(i).getEndItemY());
                obj.put("fav", routes.get(i).isFav());
                array.put(obj);
            }
            save(key, array.toString());
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Routes match on start and end names, ignoring case; coordinates and fav are not compared.
     */
    public void saveRouteArrayListItem(String key, SaveRouteHistory route) {
        ArrayList<SaveRouteHistory> al = readRouteArrayList(key);
        SaveRouteHistory tempRoute = null;

        if (al == null)
            al = new ArrayList<>();

        // 저장 목록 중 동일한 경로 검색
        for (int i = 0; i < al.size(); i++) {
            // On a match, the stored entry rather than the new route moves to the front, so its
            // fav flag and coordinates are kept. Example: stored [A-B, C-D] plus c-d saves [C-D,
            // A-B].
            if (al.get(i).getStartItemName().equalsIgnoreCase(route.getStartItemName()) && al.get(i).getEndItemName().equalsIgnoreCase(route.getEndItemName())) {
                tempRoute = al.get(i);
                al.remove(i);
                al.add(0, tempRoute);
                saveRouteArrayList(key, al);
                break;
            }
        }

        // 동일한 경로 없는 경우
        if(tempRoute==null) {
            // No match, so the new route goes first and every existing entry shifts down one
            // place.
            al.add(0, route);
            saveRouteArrayList(key, al);
        }
    }

    /**
     * Rebuilds SaveRouteHistory objects from the keys written by saveRouteArrayList and reads
     * coordinates with getString. If an element is malformed, the exception is logged and the
     * routes parsed before it are returned. A missing key gives an empty list.
     */
    public ArrayList<SaveRouteHistory> readRouteArrayList(String key) {
        String strJSON = read(key, null);
        ArrayList<SaveRouteHistory> arrayList = new ArrayList<SaveRouteHistory>();

        if (!strJSON.equals(EMPTY)) {
            try {
                JSONArray array = new JSONArray(strJSON);
                for (int i = 0; i < array.length(); i++) {
                    SaveRouteHistory route = new SaveRouteHistory();
                    JSONObject obj = array.getJSONObject(i);
                    route.setStartItemName(obj.getString("sname"));
                    route.setStartItemX(obj.getString("sx"));
                    route.setStartItemY(obj.getString("sy"));
                    route.setEndItemName(obj.getString("ename"));
                    route.setEndItemX(obj.getString("ex"));
                    route.setEndItemY(obj.getString("ey"));
                    route.setFav(obj.getBoolean("fav"));
                    arrayList.add(route);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return arrayList;
    }

    /**
     * Reads, removes from and rewrites the whole list. A position outside 0 to size-1 throws
     * IndexOutOfBoundsException from ArrayList.remove, and nothing is saved.
     */
    public void removeRouteItem(String key, int position) {
        ArrayList<SaveRouteHistory> al = readRouteArrayList(key);
        al.remove(position);
        saveRouteArrayList(key, al);
    }

    /**
     * Flips the fav flag of the route at position and rewrites the list. The index rule of
     * removeRouteItem applies here too, since al.get throws for an out-of-range position.
     */
    public void updateRouteFav(String key, int position) {
        ArrayList<SaveRouteHistory> al = readRouteArrayList(key);
        al.get(position).setFav(!al.get(position).isFav());
        saveRouteArrayList(key, al);
    }
}
