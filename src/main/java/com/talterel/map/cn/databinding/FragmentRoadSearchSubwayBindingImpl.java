/*
 * Concrete binding for the subway layout, mapped into 19 slots: the root at 0, myhotelParent at 1,
 * the included title binding at 2 and id-bearing views at 3 to 18. The title binding is observed
 * as local field 0. Flag 0x1 marks a title change and 0x2 a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on myhotelTitle, so the
 * title refreshes with this layout.
 */
package com.talterel.map.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.BR;
import com.talterel.map.cn.R;

public class FragmentRoadSearchSubwayBindingImpl extends FragmentRoadSearchSubwayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title include hangs under slot 1 (myhotelParent) and lands in slot 2; myhotelParent
        // is found by tag, so it has no id entry below.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"view_category_white_title"},
            new int[] {2},
            new int[] {R.layout.view_category_white_title});
        // Ids take slots 3 to 18 in layout order, which differs from the superclass parameter
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.road_direction_img, 3);
        sViewsWithIds.put(R.id.road_start_text, 4);
        sViewsWithIds.put(R.id.road_start_gps_img, 5);
        sViewsWithIds.put(R.id.road_end_text, 6);
        sViewsWithIds.put(R.id.road_end_gps_img, 7);
        sViewsWithIds.put(R.id.road_change_img, 8);
        sViewsWithIds.put(R.id.road_search_img, 9);
        sViewsWithIds.put(R.id.road_subway_menu_parent, 10);
        sViewsWithIds.put(R.id.road_subway_menu_img, 11);
        sViewsWithIds.put(R.id.road_myhotel_recyclerview, 12);
        sViewsWithIds.put(R.id.road_myhotel_list_empty_parent, 13);
        sViewsWithIds.put(R.id.road_myhotel_list_empty_btn, 14);
        sViewsWithIds.put(R.id.road_myhotel_list_empty_btn_text, 15);
        sViewsWithIds.put(R.id.search_result_notic_parent, 16);
        sViewsWithIds.put(R.id.search_result_notic_view1, 17);
        sViewsWithIds.put(R.id.search_result_notic_view2, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRoadSearchSubwayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRoadSearchSubwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map layout slots onto alphabetical parameters. For example, roadChangeImg
        // takes bindings[8], the slot of road_change_img, while roadDirectionImg takes
        // bindings[3]. A wrong index here still compiles when the types match.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBinding) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[13]
            , (RecyclerView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // myhotelParent was located by its tag because it contains the include, so that tag is
        // cleared too.
        this.myhotelParent.setTag(null);
        // Makes the title binding rebind through this one instead of scheduling on its own.
        setContainedBinding(this.myhotelTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, full invalidation; the title binding has its own flags and is
                // invalidated just after.
                mDirtyFlags = 0x2L;
        }
        myhotelTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then the title's; either one pending returns
        // true.
        if (myhotelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title observes with the same lifecycle owner as this layout.
        myhotelTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyhotelTitle((com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyhotelTitle(com.talterel.map.cn.databinding.ViewCategoryWhiteTitleBinding MyhotelTitle, int fieldId) {
        // Only a whole-object change sets bit 0x1; a change to one specific field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title executes, so a change arriving during execution
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // batch executeBindingsOn
        executeBindingsOn(myhotelTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myhotelTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
