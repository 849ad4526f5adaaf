/*
 * Shows a modal list of coupon filter choices for one of three filter kinds: category, area or
 * coupon type. It reports the user's pick to listeners on the event bus. newInstance stores the
 * kind key and the currently selected key in the arguments, and onCreate reads them back.
 * onActivityCreated then uses the kind to choose the toolbar title and which adapter data method
 * to call. Tapping an item posts a CouponFilterEvent with the kind and the chosen FilterItem, then
 * closes the screen by popping the back stack or finishing.
 */
package com.talterel.map.cn.coupon.fagment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.CouponFilterEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.coupon.adapter.CouponFilterAdapter;
import com.talterel.map.cn.coupon.model.FilterItem;
import com.talterel.map.cn.databinding.FragmentSearchRoadNameBinding;

public class CouponFilterFragment extends BaseModalFragment {
    private static final String TAG = "CouponFilterFragment";

    /**
     * Argument key for the preselected value; the kind itself is stored under the literal
     * "arg_key", which onCreate must read with the same string.
     */
    private static final String ARG_SELECT_KEY = "arg_select_key";

    private String mKey;
    private Context mContext;
    private String mSelectKey;

    /**
     * Kind keys compared in onActivityCreated and setRecyclerView; a key matching none of them
     * leaves the toolbar untitled and the adapter without data.
     */
    public final static String MY_COUPON_CATEGORY = "my_coupon_category";
    public final static String MY_COUPON_AREA = "my_coupon_area";
    public final static String MY_COUPON_TYPE = "my_coupon_type";

    private FragmentSearchRoadNameBinding binding;
    private CouponFilterAdapter mAdapter;

    /**
     * Public static tables, shared by every instance and any class that reads them, that map a
     * zero-based list position to a FilterItem; the second FilterItem argument does not follow the
     * position, e.g. area position 3 holds 10 and position 7 holds 87.
     */
    public static SparseArray<FilterItem> categoryMapping;
    public static SparseArray<FilterItem> areaMapping;
    public static SparseArray<FilterItem> typeMapping;

    static {
        // category
        categoryMapping = new SparseArray<>();
        categoryMapping.put(0, new FilterItem(R.string.txt_all, 0));
        categoryMapping.put(1, new FilterItem(R.string.txt_category_food, 2));
        categoryMapping.put(2, new FilterItem(R.string.txt_category_shopping, 4));
        categoryMapping.put(3, new FilterItem(R.string.txt_category_spot, 7));
        categoryMapping.put(4, new FilterItem(R.string.txt_category_beauty, 11));
        categoryMapping.put(5, new FilterItem(R.string.txt_category_clinic, 13));

        // area
        areaMapping = new SparseArray<>();
        areaMapping.put(0, new FilterItem(R.string.txt_all, 0));
        areaMapping.put(1, new FilterItem(R.string.txt_myeongdong, 1));
        areaMapping.put(2, new FilterItem(R.string.txt_dongdaemun, 2));
        areaMapping.put(3, new FilterItem(R.string.txt_honddae, 10));
        areaMapping.put(4, new FilterItem(R.string.txt_insadong_jongro, 3));
        areaMapping.put(5, new FilterItem(R.string.txt_samcheongdong, 9));
        areaMapping.put(6, new FilterItem(R.string.txt_sinchon_idae, 11));
        areaMapping.put(7, new FilterItem(R.string.txt_sinsadong_garosugil, 87));
        areaMapping.put(8, new FilterItem(R.string.txt_namsan_chungmuro_euljiro, 13));
        areaMapping.put(9, new FilterItem(R.string.txt_cityhall_gwanghwamun, 7));
        areaMapping.put(10, new FilterItem(R.string.txt_apgujeong_cheongdamdong, 4));
        areaMapping.put(11, new FilterItem(R.string.txt_out_seoul, 100));

        // type
        typeMapping = new SparseArray<>();
        typeMapping.put(0, new FilterItem(R.string.txt_all, 0));
        typeMapping.put(1, new FilterItem(R.string.txt_qr_coupon, 1));
        typeMapping.put(2, new FilterItem(R.string.txt_normal_coupon, 2));
    }


    /**
     * newInstance is the only shown code that fills the arguments; without them mKey stays null
     * and onActivityCreated would throw on mKey.equals.
     */
    public static CouponFilterFragment newInstance(String key, String selectKey) {
        CouponFilterFragment fragment = new CouponFilterFragment();
        Bundle args = new Bundle();
        args.putString("arg_key", key);
        args.putString(ARG_SELECT_KEY, selectKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mKey = getArguments().getString("arg_key");
            mSelectKey = getArguments().getString(ARG_SELECT_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_search_road_name, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds to the view already inflated in onCreateView rather than inflating again, so
        // getView() must be non-null at this point.
        binding = FragmentSearchRoadNameBinding.bind(getView());

        mContext = getContext();

        // kind (카테고리, 지역, 쿠폰형태)
        if(mKey.equals(MY_COUPON_CATEGORY)){
            binding.toolbar.setTitle(getString(R.string.txt_category));
        }else if(mKey.equals(MY_COUPON_AREA)){
            binding.toolbar.setTitle(getString(R.string.txt_area));
        }else if(mKey.equals(MY_COUPON_TYPE)){
            binding.toolbar.setTitle(getString(R.string.txt_coupon_type));
        }
        setToolbar(binding.toolbar);

        setRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    /**
     * Home goes to onHomeClick, then every item, home included, is still passed to the superclass
     * handler, and its result is returned.
     */
    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        return super.onOptionsItemSelected(item);
    }


    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        mAdapter = new CouponFilterAdapter(mContext);
        mAdapter.setCouponFilterOnClick(couponFilterOnClick);
        binding.recyclerView.setAdapter(mAdapter);

        // The adapter receives mSelectKey unchanged and decides how the current selection is
        // shown; only one of the three methods runs for a given kind.
        if(mKey.equals(MY_COUPON_CATEGORY))
            mAdapter.setCategofyData(mSelectKey);
        else if(mKey.equals(MY_COUPON_AREA))
            mAdapter.setAreaData(mSelectKey);
        else if(mKey.equals(MY_COUPON_TYPE))
            mAdapter.setTypeData(mSelectKey);
    }

    /**
     * Initialised with the instance, so it already exists when setRecyclerView hands it to the
     * adapter.
     */
    CouponFilterAdapter.CouponFilterOnClick couponFilterOnClick = new CouponFilterAdapter.CouponFilterOnClick() {
        @Override
        public void onClick(View view, FilterItem item) {
            // The event is posted before the fragment is removed, and mKey in it lets listeners
            // tell which of the three filters changed.
            BusProvider.getInstance().post(new CouponFilterEvent(mKey, item));
            // When the fragment manager has back-stack entries the top one is popped; with none,
            // finish() from the base class closes the screen instead.
            if(getFragmentManager().getBackStackEntryCount() > 0){
                getFragmentManager().popBackStack();
            }else{
                finish();
            }
        }
    };

}
