/*
 * A modal screen that lists popular areas under six region tabs, loading each tab's list from the
 * server the first time it is shown. onCreate reads an optional tab key from the arguments.
 * onActivityCreated binds the view, wires the tab headers to one shared click listener, attaches
 * the adapter, and then either loads the first tab or simulates a click on the requested tab. A
 * tab click highlights its header, then shows that tab's cached list or requests it. Row clicks
 * from the adapter open route search or category browsing, or push a map fragment. One request
 * field is tracked; starting a new request or destroying the view cancels the pending one.
 */
package com.talterel.map.cn.mypage.popular.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentPopularAreaBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.popular.adapter.PopularAreaAdapter;
import com.talterel.map.cn.mypage.popular.model.res.ResPopularArea;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PopularAreaFragment extends BaseModalFragment {
    private static final String TAG = "MypageFragment";

    /**
     * Each tab's key is the value sent to the server as the area key and the value accepted as the
     * link key. The keys do not follow tab order: the third tab sends 13 and the fourth sends 11.
     */
    private static final int MENU1 = 9;
    private static final int MENU2 = 10;
    private static final int MENU3 = 13;
    private static final int MENU4 = 11;
    private static final int MENU5 = 12;
    private static final int MENU6 = 14;

    private static final int[] MENU_ARRAY = {MENU1, MENU2, MENU3, MENU4, MENU5, MENU6};

    private Context mContext;
    private FragmentPopularAreaBinding binding;
    private PopularAreaAdapter mAdapter;
    /**
     * True from the moment a request is enqueued until its callback runs. onRetrofitPopular checks
     * it to decide whether the previous call must be cancelled.
     */
    private boolean callExecuteChk = false;
    private Call<ResPopularArea> popularAreaCall;
    /**
     * Stays 0 when the fragment has no arguments, and 0 means no specific tab was requested.
     */
    private int linkMenuKey;

    /**
     * Per-tab caches, in tab order. Each stays null until its tab's first successful response, and
     * a non-null list makes later clicks on that tab skip the network.
     */
    private ArrayList<SearchResult> result1;
    private ArrayList<SearchResult> result2;
    private ArrayList<SearchResult> result3;
    private ArrayList<SearchResult> result4;
    private ArrayList<SearchResult> result5;
    private ArrayList<SearchResult> result6;

    /**
     * The key passes through the arguments Bundle, so it is read again in onCreate whenever the
     * system re-creates the fragment.
     */
    public static PopularAreaFragment newInstance(int linkMenuKey) {
        PopularAreaFragment fragment = new PopularAreaFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_LINK_DATA", linkMenuKey);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 if the key is absent, which setRecyclerView treats as no requested
            // tab.
            linkMenuKey = getArguments().getInt("ARG_LINK_DATA");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_popular_area, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binding happens here because getView() is only non-null after onCreateView has returned.
        // initView needs both binding and mContext, so they must be set first.
        binding = FragmentPopularAreaBinding.bind(getView());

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling stops a late response from writing into an adapter whose views are gone. A
        // cancelled call lands in onFailure, which returns early without showing a dialog.
        if (popularAreaCall != null) {
            popularAreaCall.cancel();
        }
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        // The shared main menu is reused, but its map button is hidden on this screen.
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        // The superclass result is returned even when the home button was handled above.
        return super.onOptionsItemSelected(item);
    }

    private void initView() {
        binding.toolbar.setTitle(getString(R.string.txt_fav_area));
        setToolbar(binding.toolbar);

        // All six headers share one listener, which tells them apart by view id.
        binding.toolbarMenu.menu1Parent.setOnClickListener(onSingleClickListener);
        binding.toolbarMenu.menu2Parent.setOnClickListener(onSingleClickListener);
        binding.toolbarMenu.menu3Parent.setOnClickListener(onSingleClickListener);
        binding.toolbarMenu.menu4Parent.setOnClickListener(onSingleClickListener);
        binding.toolbarMenu.menu5Parent.setOnClickListener(onSingleClickListener);
        binding.toolbarMenu.menu6Parent.setOnClickListener(onSingleClickListener);

        binding.toolbarMenu.menu1Text.setText(R.string.txt_seoul);
        binding.toolbarMenu.menu2Text.setText(R.string.txt_seoul_suburb);
        binding.toolbarMenu.menu3Text.setText(R.string.txt_jejudo);
        binding.toolbarMenu.menu4Text.setText(R.string.txt_busan);
        binding.toolbarMenu.menu5Text.setText(R.string.txt_gyeongju);
        binding.toolbarMenu.menu6Text.setText(R.string.txt_etc_area);

        setRecyclerView();
    }

    private void setRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.popularAreaRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new PopularAreaAdapter(getActivity());
        binding.popularAreaRecyclerview.setAdapter(mAdapter);
        mAdapter.setClickListener(clickListener);

        // With no requested tab, the first tab is fetched directly without a click, so menuSelect
        // is skipped and the header highlight stays as the layout defines it. A key matching no
        // tab, such as 5, selects nothing and loads nothing.
        if (linkMenuKey == 0) {
            onRetrofitPopular(MENU1);

        } else {
            switch (linkMenuKey) {
                case MENU1:
                    // performClick goes through the shared listener, so highlighting and cache
                    // reuse work exactly as for a user tap.
                    binding.toolbarMenu.menu1Parent.performClick();
                    break;

                case MENU2:
                    binding.toolbarMenu.menu2Parent.performClick();
                    break;

                case MENU3:
                    binding.toolbarMenu.menu3Parent.performClick();
                    break;

                case MENU4:
                    binding.toolbarMenu.menu4Parent.performClick();
                    break;

                case MENU5:
                    binding.toolbarMenu.menu5Parent.performClick();
                    break;

                case MENU6:
                    binding.toolbarMenu.menu6Parent.performClick();
                    break;
            }
        }
    }

    private OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // title actually carries the tab's server key, not a string resource. It stays 0 if
            // the view id matches no tab.
            int title = 0;
            ArrayList<SearchResult> dataResult = null;

            if (v.getId() == R.id.menu_1_parent) {
                dataResult = result1;
                title = MENU1;

            } else if (v.getId() == R.id.menu_2_parent) {
                dataResult = result2;
                title = MENU2;

            } else if (v.getId() == R.id.menu_3_parent) {
                dataResult = result3;
                title = MENU3;

            } else if (v.getId() == R.id.menu_4_parent) {
                dataResult = result4;
                title = MENU4;

            } else if (v.getId() == R.id.menu_5_parent) {
                dataResult = result5;
                title = MENU5;

            } else if (v.getId() == R.id.menu_6_parent) {
                dataResult = result6;
                title = MENU6;
            }

            menuSelect(v);

            // Cached path: the in-flight request is cancelled so that a slower response for
            // another tab cannot replace the list just shown.
            if (dataResult != null) {
                if (popularAreaCall != null) {
                    popularAreaCall.cancel();
                }
                mAdapter.setData(dataResult);

            } else {
                // Any tab without a cache is fetched.
                onRetrofitPopular(title);
            }
        }
    };

    /**
     * Clears every header's highlight, then highlights only the clicked one. The view is cast to
     * RelativeLayout, so each tab parent must be one. Its TextView children take the toolbar
     * colour, and its FrameLayout children, the underline, become visible.
     */
    private void menuSelect(View view) {
        binding.toolbarMenu.menu1Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu2Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu3Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu4Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu5Text.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menu6Text.setTextColor(getColor(mContext, R.color.colorBaseText));

        binding.toolbarMenu.menu1Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu2Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu3Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu4Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu5Bottom.setVisibility(View.GONE);
        binding.toolbarMenu.menu6Bottom.setVisibility(View.GONE);

        RelativeLayout relativeLayout = (RelativeLayout) view;

        for (int i = 0; i < relativeLayout.getChildCount(); i++) {
            if (relativeLayout.getChildAt(i) instanceof TextView) {
                ((TextView) relativeLayout.getChildAt(i)).setTextColor(getColor(mContext, R.color.colorToolbar));

            } else if (relativeLayout.getChildAt(i) instanceof FrameLayout) {
                relativeLayout.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dispatches on which part of a result row was tapped; a null result is ignored.
     */
    private PopularAreaAdapter.ClickListener clickListener = new PopularAreaAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, SearchResult result) {
            if (result == null) {
                return;
            }
            int viewId = view.getId();

            // Route search with the tapped area as the destination, passed as a PoiInfo built from
            // the result's names and coordinates.
            if (viewId == R.id.search_result_road_parent) {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setCnName(result.getCnName());
                poiInfo.setKrName(result.getKrName());
                poiInfo.setLocX(result.getLocX());
                poiInfo.setLocY(result.getLocY());

                Intent intent = new Intent(mContext, RoadSearchActivity.class);
                intent.putExtra("END_POI_INFO", poiInfo);
                mContext.startActivity(intent);

            } else if (viewId == R.id.search_result_map_parent) {
                // The shared home location info is updated with the area's coordinates before it
                // is handed to CategoryActivity. The same object is read again for the extra.
                getHomeLocationInfo().areaSearchSet(result.getLocX(), result.getLocY());

                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                intent.putExtra("ARG_DATA", getHomeLocationInfo());
                intent.putExtra("arg_expand_position", -1);
                intent.putExtra("more_lv", result.getLocL());
                intent.putExtra("arg_more_name", result.getCnName());
                startActivity(intent);

            } else if (viewId == R.id.search_result_parent) {
                // Tapping the row body shows the area on the map.
                addHomeMapFragment(result);
            }
        }
    };

    /**
     * Wraps the single result in a one-element list for HomeMapFragment. The fragment is added
     * rather than replaced and goes on the back stack, so pressing back returns to this list.
     */
    private void addHomeMapFragment(SearchResult result) {
        ArrayList<PoiInfo> list = new ArrayList<>();
        list.add(transformSearchResultToPoiInfo(result));
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment, HomeMapFragment.newInstance(list, true, result.getCnName())).addToBackStack(null)
                .commit();
    }

    /**
     * Fetches the list for one tab key. The callback applies the result to that key's cache and to
     * the adapter, whichever tab is showing by then.
     */
    private void onRetrofitPopular(final int key) {
        // The previous call is cancelled only while it is still in flight, so only one request
        // feeds the adapter at a time.
        if (callExecuteChk) {
            if (popularAreaCall != null) {
                popularAreaCall.cancel();
            }
        }

        // Set before enqueueing, so a click that arrives before the response can still cancel this
        // call.
        callExecuteChk = true;

        popularAreaCall = Net.getInstance().getMemberImpFactory(mContext).PopularAreaPost(key, getLanguage());
        APIHelper.enqueueWithRetry(mContext, popularAreaCall, new Callback<ResPopularArea>() {
            @Override
            public void onResponse(Call<ResPopularArea> call, Response<ResPopularArea> response) {
                callExecuteChk = false;

                if (response != null) {
                    if (response.isSuccessful()) {
                        // A successful HTTP response can still carry an application-level failure;
                        // isOK separates the two.
                        if (response.body().isOK()) {
                            switch (key) {
                                case MENU1:
                                    if (result1 == null) {
                                        result1 = new ArrayList<>();
                                    }
                                    // The list is appended to the tab's cache, creating the cache
                                    // if needed. Because a non-null cache short-circuits later
                                    // clicks, this is the list those clicks reuse.
                                    result1.addAll(response.body().getAreaList());
                                    break;

                                case MENU2:
                                    if (result2 == null) {
                                        result2 = new ArrayList<>();
                                    }
                                    result2.addAll(response.body().getAreaList());
                                    break;

                                case MENU3:
                                    if (result3 == null) {
                                        result3 = new ArrayList<>();
                                    }
                                    result3.addAll(response.body().getAreaList());
                                    break;

                                case MENU4:
                                    if (result4 == null) {
                                        result4 = new ArrayList<>();
                                    }
                                    result4.addAll(response.body().getAreaList());
                                    break;

                                case MENU5:
                                    if (result5 == null) {
                                        result5 = new ArrayList<>();
                                    }
                                    result5.addAll(response.body().getAreaList());
                                    break;

                                case MENU6:
                                    if (result6 == null) {
                                        result6 = new ArrayList<>();
                                    }
                                    result6.addAll(response.body().getAreaList());
                                    break;
                            }
                            // The adapter receives the response's own list rather than the cache.
                            // On a first load both hold the same items.
                            mAdapter.setData(response.body().getAreaList());

                        } else {
                            // The server's own message explains an application-level failure.
                            showAlertMessageDialog(response.body().getResultMsg());
                        }

                    } else {
                        showErrorDialog();
                    }

                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ResPopularArea> call, Throwable t) {
                Log.e("PopularAreaPost", "onFailure : " + t);

                // Cancellation is deliberate, caused by a tab switch or destroyed view, so no
                // error dialog appears. The flag is left alone because any replacement request has
                // already set it.
                if (call.isCanceled()) {
                    return;
                }
                callExecuteChk = false;

                // Once the fragment is detached there is no activity to host a dialog.
                if (getActivity() == null) {
                    return;
                }

                showErrorDialog();
            }
        });
    }
}
