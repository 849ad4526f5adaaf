/*
 * Keeps Java-side records of map overlay groups and their items, and mirrors each group into two
 * native structures: an overlay group addressed by the handle that MapNativeImpl.AddOverlayGroup
 * returns, and a user layer keyed by the record's userLayerId. Groups and items sit in two
 * SparseArrays keyed by caller-chosen ids, and each item points back to its group through
 * getGroupId, so removing or clearing a group sweeps the whole item array. Image items go through
 * the overlay-group calls and polyline items through the user layer. A group must be added before
 * any item can join it.
 */
package com.dalmelio.lib.core.map;

import android.content.Context;
import android.util.SparseArray;

final class OverlayGroupManager {
    /**
     * The stored visible and level values are what restoreGroups reapplies after hideGroups has
     * blanked the native state.
     */
    private static final class GroupRecord {
        long nativeGroupHandle;
        int userLayerId;
        boolean visible;
        int levelMin;
        int levelMax;
        /**
         * Set once DeleteOverlayGroup succeeds, so a removeGroup retried after a failed user-layer
         * deletion does not delete the native overlay group a second time.
         */
        boolean overlayGroupDeleted;

        GroupRecord() {
            // The user layer id comes from this record's identity hash, so it stays fixed for the
            // record's lifetime and is unrelated to the caller's groupId.
            userLayerId = System.identityHashCode(this);
        }
    }

    private SparseArray<GroupRecord> groups = new SparseArray<GroupRecord>();
    /**
     * Keyed by item id alone across all groups, so an id already used in one group cannot be added
     * to another.
     */
    private SparseArray<LbspMapOverlayItem> items = new SparseArray<LbspMapOverlayItem>();

    void addGroup(int groupId, boolean visible, int levelMin, int levelMax) {
        // A repeated groupId is ignored, and the existing record and native objects stay as they
        // were.
        if (groups.get(groupId) != null) {
            return;
        }

        GroupRecord group = new GroupRecord();
        group.nativeGroupHandle = MapNativeImpl.AddOverlayGroup(visible, levelMin, levelMax);
        group.visible = visible;
        group.levelMin = levelMin;
        group.levelMax = levelMax;

        // The record is stored only after both native structures exist and carry the same
        // visibility and level range.
        MapNativeImpl.AddUserLayer(group.userLayerId, visible);
        MapNativeImpl.SetUserLayerViewLevel(group.userLayerId, levelMin, levelMax);

        groups.put(groupId, group);
    }

    boolean updateGroup(int groupId, boolean visible, int levelMin, int levelMax) {
        GroupRecord group = groups.get(groupId);
        if (group == null) {
            return false;
        }

        // The record changes before the native calls, so a failed update still changes what
        // restoreGroups later applies. The && skips the user-layer level call when
        // ModifyOverlayGroup fails.
        group.visible = visible;
        group.levelMin = levelMin;
        group.levelMax = levelMax;

        return (MapNativeImpl.ModifyOverlayGroup(group.nativeGroupHandle, visible, levelMin, levelMax)
                && MapNativeImpl.SetUserLayerViewLevel(group.userLayerId, levelMin, levelMax));
    }

    boolean removeGroup(int groupId) {
        GroupRecord group = groups.get(groupId);
        if (group == null) {
            return false;
        }

        if (!group.overlayGroupDeleted) {
            if (!MapNativeImpl.DeleteOverlayGroup(group.nativeGroupHandle)) {
                return false;
            }
            group.overlayGroupDeleted = true;
        }
        // If this fails, false is returned and the record stays; a retry goes straight here
        // because overlayGroupDeleted is already true.
        if (!MapNativeImpl.DeleteUserLayer(group.userLayerId)) {
            return false;
        }

        groups.delete(groupId);

        // Walk backwards so deletions do not shift the entries still to be visited
        for (int i = items.size() - 1; i >= 0; i--) {
            LbspMapOverlayItem item = items.valueAt(i);
            if (item != null && item.getGroupId() == groupId) {
                // No per-item native delete is made here, because both native containers of the
                // group are already gone; the items are only notified and dropped.
                item.onItemRemoved();
                items.delete(items.keyAt(i));
            }
        }
        return true;
    }

    boolean addItem(Context context, int groupId, LbspMapOverlayItem item) {
        if (item == null || context == null) {
            return false;
        }

        GroupRecord group = groups.get(groupId);
        if (group == null) {
            return false;
        }

        if (items.get(item.getItemId()) != null) {
            return false;
        }

        // Loading happens before anything is registered, so a load failure leaves no state behind.
        if (!item.loadData(context)) {
            return false;
        }

        // The item is registered before the native call, so it stays tracked even when the native
        // add then returns false.
        item.setGroupId(groupId);
        items.put(item.getItemId(), item);

        if (item instanceof LbspMapOverlayImageItem) {
            LbspMapOverlayImageItem imageItem = (LbspMapOverlayImageItem) item;
            // The count 1 matches the single-element array that is passed.
            return MapNativeImpl.AddOverlayItem(group.nativeGroupHandle, (short) 1,
                    new LbspMapOverlayImageItem[]{imageItem});
        } else if (item instanceof LbspMapOverlayPolylineItem) {
            LbspMapOverlayPolylineItem polyline = (LbspMapOverlayPolylineItem) item;
            return polyline.commitPolylineData(group.userLayerId);
        }

        // Items of any other type are only tracked on the Java side and report success.
        return true;
    }

    LbspMapOverlayItem getItem(int groupId, int itemId) {
        if (groups.get(groupId) == null) {
            return null;
        }

        LbspMapOverlayItem item = items.get(itemId);
        if (item != null && item.getGroupId() == groupId) {
            return item;
        }

        return null;
    }

    boolean updateItem(Context context, LbspMapOverlayItem item) {
        if (item == null || context == null) {
            return false;
        }

        // The group comes from the item's own getGroupId, and the item id must already be
        // registered.
        GroupRecord group = groups.get(item.getGroupId());
        if (group == null) {
            return false;
        }

        LbspMapOverlayItem oldItem = items.get(item.getItemId());
        if (oldItem == null) {
            return false;
        }

        if (!item.loadData(context)) {
            return false;
        }

        // A different object under the same id replaces the old one, which is notified first;
        // passing the registered object itself sends no removal notice.
        if (oldItem != item) {
            oldItem.onItemRemoved();
        }
        items.put(item.getItemId(), item);

        if (item instanceof LbspMapOverlayImageItem) {
            LbspMapOverlayImageItem imageItem = (LbspMapOverlayImageItem) item;
            return MapNativeImpl.ModifyOverlayItem(group.nativeGroupHandle, imageItem);
        } else if (item instanceof LbspMapOverlayPolylineItem) {
            LbspMapOverlayPolylineItem polyline = (LbspMapOverlayPolylineItem) item;
            return polyline.commitPolylineData(group.userLayerId);
        }

        return true;
    }

    void setItemVisibility(int groupId, int itemId, boolean visibility) {
        if (groups.get(groupId) == null) {
            return;
        }

        LbspMapOverlayItem item = items.get(itemId);
        if (item == null) {
            return;
        }

        if (item.getGroupId() == groupId) {
            // An item under this id that belongs to another group is left untouched, with no
            // error.
            item.setVisibility(visibility);
        }
    }

    boolean removeItem(int groupId, int itemId) {
        GroupRecord group = groups.get(groupId);
        if (group == null) {
            return false;
        }

        LbspMapOverlayItem item = items.get(itemId);
        if (item == null) {
            return false;
        }

        if (item.getGroupId() != groupId) {
            return false;
        }

        // Result stays false for other item types. In every case the item is still notified and
        // dropped locally, even when the native delete fails.
        boolean result = false;
        if (item instanceof LbspMapOverlayImageItem) {
            result = MapNativeImpl.DeleteOverlayItem(group.nativeGroupHandle, (short) 1, new int[]{itemId});
        } else if (item instanceof LbspMapOverlayPolylineItem) {
            result = MapNativeImpl.DeleteUserItem(group.userLayerId, itemId);
        }

        item.onItemRemoved();
        items.delete(itemId);

        return result;
    }

    boolean clearGroupItems(int groupId) {
        GroupRecord group = groups.get(groupId);
        if (group == null) {
            return false;
        }

        // Both native clears run regardless of their outcome, and once the group exists the method
        // always reports true.
        MapNativeImpl.ClearUserItem(group.userLayerId);
        MapNativeImpl.DeleteOverlayItemInGroup(group.nativeGroupHandle);

        // Walk backwards so deletions do not shift the entries still to be visited
        for (int i = items.size() - 1; i >= 0; i--) {
            LbspMapOverlayItem item = items.valueAt(i);
            if (item != null && item.getGroupId() == groupId) {
                item.onItemRemoved();
                items.delete(items.keyAt(i));
            }
        }

        return true;
    }

    LbspMapOverlayImageItem selectImageItem(int screenX, int screenY, int radius) {
        // A negative screenY or radius gives null without any native query.
        if (screenY < 0 || radius < 0) {
            return null;
        }

        // Single-element arrays serve as out-parameters that SelectOverlayItem fills with the
        // hit's group handle and item id.
        long[] groupHandleHolders = new long[1];
        int[] itemIdHolders = new int[1];

        if (!MapNativeImpl.SelectOverlayItem(screenX, screenY, radius, groupHandleHolders, itemIdHolders)) {
            return null;
        }

        boolean found = false;
        int resultGroupId = -1;

        // This is a linear search from native handle back to groupId. If the native hit reports
        // handle H and group 7's record holds H, then resultGroupId ends as 7.
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            resultGroupId = groups.keyAt(i);

            GroupRecord group = groups.get(resultGroupId);
            if (group != null && group.nativeGroupHandle == groupHandleHolders[0]) {
                found = true;
                break;
            }
        }

        if (!found) {
            return null;
        }

        // A hit whose item is missing, belongs to another group or is not an image item yields
        // null.
        LbspMapOverlayItem item = items.get(itemIdHolders[0]);
        if (item != null && item.getGroupId() == resultGroupId) {
            if (item instanceof LbspMapOverlayImageItem) {
                return (LbspMapOverlayImageItem) item;
            }
        }

        return null;
    }

    void restoreGroups() {
        // Reapplies each record's stored visibility and level range to both native structures,
        // undoing hideGroups.
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            GroupRecord group = groups.valueAt(i);
            if (group != null) {
                MapNativeImpl.ModifyOverlayGroup(group.nativeGroupHandle, group.visible,
                        group.levelMin, group.levelMax);
                MapNativeImpl.SetUserLayerDraw(group.userLayerId, group.visible);
                MapNativeImpl.SetUserLayerViewLevel(group.userLayerId, group.levelMin, group.levelMax);
            }
        }
    }

    void hideGroups() {
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            GroupRecord group = groups.valueAt(i);
            if (group != null) {
                // The level range 0..0 and hidden user layers blank every group natively while the
                // records keep their values for restoreGroups.
                MapNativeImpl.ModifyOverlayGroup(group.nativeGroupHandle, false, 0, 0);
                MapNativeImpl.SetUserLayerDraw(group.userLayerId, false);
            }
        }
    }

    void clear() {
        // Notifies every item before emptying the map, then deletes each group's native objects
        // without checking results.
        int size = items.size();
        for (int i = 0; i < size; i++) {
            LbspMapOverlayItem item = items.valueAt(i);
            if (item != null) {
                item.onItemRemoved();
            }
        }
        items.clear();

        size = groups.size();
        for (int i = 0; i < size; i++) {
            GroupRecord group = groups.valueAt(i);
            if (group != null) {
                MapNativeImpl.DeleteOverlayGroup(group.nativeGroupHandle);
                MapNativeImpl.DeleteUserLayer(group.userLayerId);
            }
        }
        groups.clear();
    }
}
