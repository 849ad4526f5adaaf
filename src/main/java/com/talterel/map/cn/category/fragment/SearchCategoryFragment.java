/*
 * Shows the category groups stored in Preference in an expandable list, with an optional name
 * header above them. The order of work is fixed: onCreate reads the arguments, onActivityCreated
 * binds the inflated view, and initView sets up the toolbar and then the list. When the arguments
 * give a non-negative position, that group opens after the data is loaded. Tapping a child pushes
 * a SearchCategoryResultListFragment onto the back stack.
 */
package com.talterel.map.cn.category.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.talterel.map.cn.R;
import com.talterel.map.cn.category.adapter.SearchCategoryExpandableAdapter;
import com.talterel.map.cn.category.model.Category;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.databinding.FragmentSearchMoreBinding;
import com.talterel.map.cn.databinding.ViewSearchMoreHeaderBinding;
import com.talterel.map.cn.home.model.HomeLocationInfo;

public class SearchCategoryFragment extends BaseModalFragment {
    private static final String TAG = "SearchCategoryFragment";

    private static final String ARG_MORE_FLAG = "more_expand_flag";
    private static final String ARG_MORE_POSITION = "more_expand_group_position";
    public static final String ARG_MORE_NAME = "arg_more_name";

    private int expandGroupPosition;
    /**
     * Derived in onCreate from expandGroupPosition and read only after the adapter has data.
     */
    private boolean expandFlag = false;
    private int pageSize;
    private String mName;
    private Context mContext;

    FragmentSearchMoreBinding binding;
    ViewSearchMoreHeaderBinding headerBinding;
    SearchCategoryExpandableAdapter mAdapter;

    public SearchCategoryFragment() {
    }

    /**
     * A negative groupPosition means no group is expanded. pageSize is stored under "more_lv" and
     * later used as the result page size. An empty name hides the header row.
     */
    public static SearchCategoryFragment newInstance(HomeLocationInfo locationInfo, int groupPosition, int pageSize, String name) {
        SearchCategoryFragment fragment = new SearchCategoryFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_DATA", locationInfo);
        args.putInt(ARG_MORE_POSITION, groupPosition);
        args.putInt("more_lv", pageSize);
        args.putString(ARG_MORE_NAME,name);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            expandGroupPosition = getArguments().getInt(ARG_MORE_POSITION);
            pageSize = getArguments().getInt("more_lv");
            mName = getArguments().getString(ARG_MORE_NAME);

            // For example, −1 leaves everything collapsed, while 0 expands and selects the first
            // group.
            if(expandGroupPosition < 0){
                expandFlag = false;
            }else{
                expandFlag = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_more, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here because getView() returns the view inflated by onCreateView.
        binding = FragmentSearchMoreBinding.bind(getView());
        mContext = getContext();

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initView() {
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.toolbar.setTitle(getString(R.string.txt_category));
        setToolbar(binding.toolbar);

        setExpandableList();
    }

    private void setExpandableList() {
        mAdapter = new SearchCategoryExpandableAdapter(mContext);
        mAdapter.setItemClick(childClick);

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_more_header, null);
        headerBinding = ViewSearchMoreHeaderBinding.bind(view);
        // Setting a null listener still makes the header clickable, so taps on it are consumed
        // with no action.
        headerBinding.searchMoreHeader.setOnClickListener(null);

        if (TextUtils.isEmpty(mName)) {
            headerBinding.searchNearMoreParent.setVisibility(View.GONE);
        } else {
            headerBinding.searchNearMoreParent.setVisibility(View.VISIBLE);
            headerBinding.searchNearMoreText.setText(mName);
        }

        // The header is added before setAdapter, which older platform versions require.
        binding.expandableListView.addHeaderView(view);
        binding.expandableListView.setAdapter(mAdapter);

        // setData notifies the adapter, so the groups exist before the expansion below.
        mAdapter.setData(Preference.getInstance().getCategoriList());

        if(expandFlag){
            // Group positions count groups only, not the header row. setSelectedGroup scrolls the
            // expanded group into view.
            binding.expandableListView.expandGroup(expandGroupPosition);
            binding.expandableListView.setSelectedGroup(expandGroupPosition);
        }
    }

    SearchCategoryExpandableAdapter.ChildClick childClick = new SearchCategoryExpandableAdapter.ChildClick() {
        @Override
        public void onClick(View view, int groupPosition, int childPosition, Category category) {
            // The transaction runs only when isFinishingActivity() returns true.
            if (!isFinishingActivity())
                return;

            // The result list is added on top of this fragment rather than replacing it, and goes
            // on the back stack. Going back therefore returns to this list with its expansion
            // intact. The arguments are the category's SNO, "map", 1 and the page size from the
            // arguments.
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, SearchCategoryResultListFragment.newInstance(category.getSNO(), "map", 1, pageSize))
                    .addToBackStack(null)
                    .commit();
        }
    };


    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        // The shared main menu is reused with its map button hidden.
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // home_btn runs onHomeClick; every item, including home, is then passed to
        // onOptionsItemSelected.
        if (item.getItemId() == R.id.home_btn)
            onHomeClick(getActivity());
        return super.onOptionsItemSelected(item);
    }
}
