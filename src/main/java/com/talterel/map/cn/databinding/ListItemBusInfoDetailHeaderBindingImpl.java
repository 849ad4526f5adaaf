/*
 * Binds the bus detail header row, which maps twenty-seven views with ids plus the root
 * LinearLayout. The public constructor asks mapBindings for 28 slots using the id table built in
 * the static block. It passes 27 cast views to the parent constructor and keeps slot 0 as the
 * root. There are no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag under this object's lock.
 */
package com.talterel.map.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talterel.map.cn.R;

public class ListItemBusInfoDetailHeaderBindingImpl extends ListItemBusInfoDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 27 and slot 0 is kept for the root, which is why mapBindings
        // is asked for 28; adding an id means raising that count and adding the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bus_top_margin, 1);
        sViewsWithIds.put(R.id.bus_info_detail_header_parent, 2);
        sViewsWithIds.put(R.id.bus_info_detail_number_parent, 3);
        sViewsWithIds.put(R.id.bus_info_detail_name_txt, 4);
        sViewsWithIds.put(R.id.bus_info_detail_route_txt, 5);
        sViewsWithIds.put(R.id.bus_info_detail_header_price_label, 6);
        sViewsWithIds.put(R.id.bus_info_detail_header_price_val, 7);
        sViewsWithIds.put(R.id.bus_info_detail_header_station_label, 8);
        sViewsWithIds.put(R.id.bus_info_detail_header_station_val, 9);
        sViewsWithIds.put(R.id.bus_info_detail_header_time_label, 10);
        sViewsWithIds.put(R.id.bus_info_detail_header_first_way, 11);
        sViewsWithIds.put(R.id.bus_info_detail_header_first_time_1, 12);
        sViewsWithIds.put(R.id.bus_info_detail_header_first_time_2, 13);
        sViewsWithIds.put(R.id.bus_info_detail_header_first_time_3, 14);
        sViewsWithIds.put(R.id.bus_info_detail_header_end_way, 15);
        sViewsWithIds.put(R.id.bus_info_detail_header_end_time_1, 16);
        sViewsWithIds.put(R.id.bus_info_detail_header_end_time_2, 17);
        sViewsWithIds.put(R.id.bus_info_detail_header_end_time_3, 18);
        sViewsWithIds.put(R.id.bus_info_detail_header_inter_label, 19);
        sViewsWithIds.put(R.id.bus_info_detail_header_inter_val, 20);
        sViewsWithIds.put(R.id.bus_info_detail_header_remarks_label, 21);
        sViewsWithIds.put(R.id.bus_info_detail_header_remarks_chk, 22);
        sViewsWithIds.put(R.id.bus_info_detail_header_remarks_val, 23);
        sViewsWithIds.put(R.id.bus_info_detail_header_remarks_line, 24);
        sViewsWithIds.put(R.id.bus_info_detail_header_bottom_btn, 25);
        sViewsWithIds.put(R.id.bus_info_detail_header_bottom_btn_text, 26);
        sViewsWithIds.put(R.id.bus_bottom_margin, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListItemBusInfoDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListItemBusInfoDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor's parameters, not slot numbers: bindings[27]
        // (bus_bottom_margin) comes first and bindings[1] (bus_top_margin) last. Each cast must
        // match the layout's view type, for example slot 22 is a CheckBox and slots 1, 24 and 27
        // are plain Views. A mismatch throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The root's own tag is cleared before setRootTag stores this binding on the root view,
        // which is how the binding can later be retrieved from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; requestRebind then schedules executeBindings rather than
                // running it at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not yet cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind: no view in this row gets a value here, so texts and
            // the checkbox state are set by whoever holds the binding.
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
