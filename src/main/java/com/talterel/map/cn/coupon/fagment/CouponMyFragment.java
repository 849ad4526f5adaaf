/*
 * Shows the member's saved coupons in a list, with header filters for category, area and type, a
 * select-all toggle and batch deletion, and appends recommended and best coupons below the list.
 * Once the activity is created it logs a page event, wires the header, builds the adapter and
 * starts a chain of server calls: the coupon list, then the recommended list if none is cached,
 * then the best list if none is cached, with the progress indicator hidden at the end of the
 * chain. Filter choices come back as CouponFilterEvent posts on the Otto bus and set three integer
 * keys. The shown list is then rebuilt from the cached full list without a new request. A
 * successful delete resets two filters and fetches the list again, and every in-flight call is
 * cancelled when the view is destroyed.
 */
package com.talterel.map.cn.coupon.fagment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.CouponFilterEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;
import com.talterel.map.cn.coupon.adapter.CouponMyAdapter;
import com.talterel.map.cn.coupon.model.BestCoupon;
import com.talterel.map.cn.coupon.model.BestCouponResponse;
import com.talterel.map.cn.coupon.model.FilterItem;
import com.talterel.map.cn.coupon.model.MyCoupon;
import com.talterel.map.cn.coupon.model.MyCouponListResponse;
import com.talterel.map.cn.coupon.model.RecommendCouponResponse;
import com.talterel.map.cn.databinding.FragmentCouponMyBinding;
import com.talterel.map.cn.search.fragment.SearchResultDetailFragment;
import com.talterel.map.cn.search.model.PoiDetailInfoResponse;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponMyFragment extends BaseModalFragment {
    private static final String TAG = CouponMyFragment.class.getSimpleName();
    /**
     * First-level area id that filterChange compares with a coupon's getAreaFid(); it is consulted
     * only when the out-of-Seoul area key is selected.
     */
    private static final int AREA_SEOUL_KEY = 1;
    private static final int AREA_OUT_SEOUL_KEY = 100;
    /**
     * Log tags, one per server call, so logcat output can be matched to the request that produced
     * it.
     */
    private static final String METHOD_CALL_MYCOUPON_LIST_TAG = "MyCouponListPost";
    private static final String METHOD_CALL_RECOMMEND_TAG = "RecommendCouponPost";
    private static final String METHOD_CALL_BEST_COUPON_TAG = "BestCouponPost";
    private static final String METHOD_CALL_DEL_COUPON_TAG = "DelMyCouponPost";
    private FragmentCouponMyBinding binding;
    private Context mContext;
    private CouponMyAdapter mAdapter;

    /**
     * Handles to the Retrofit calls, kept so onDestroyView can cancel them; each field is
     * overwritten by the next request of its kind, so only the latest call of each kind is
     * cancelled.
     */
    private Call<MyCouponListResponse> myCouponListCall;
    private Call<RecommendCouponResponse> recommendCouponCall;
    private Call<BestCouponResponse> bestCouponCall;
    private Call<BaseResponse> delMyCouponCall;

    /**
     * Active filter codes taken from CouponFilterEvent items; 0 means that filter is off, and
     * filterChange tests each nonzero key against the matching coupon field.
     */
    int articleMenuKey;
    int areaIdKey;
    int typeIdKey;
    /**
     * Cached server lists, where null means not fetched yet; the fetch chain and filterChange test
     * for null to choose between calling the server and reusing the cache, and myCouponArrayList
     * is the unfiltered list every filter pass starts from.
     */
    ArrayList<PoiDetailInfoResponse> recmdCouponArrayList = null;
    ArrayList<BestCoupon> bestCouponArrayList = null;
    ArrayList<MyCoupon> myCouponArrayList = null;

    /**
     * Server-reported total from the last list response; the header shows it after a fetch, while
     * filterChange shows the filtered size instead.
     */
    private int allCount;
    FirebaseAnalytics mAnalytics;

    /**
     * Handles the two header buttons: delete sends the checked coupons to the server after a
     * confirm dialog, and select-all toggles every check through the adapter.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.coupon_del) {
                // Before the first list response there is nothing to delete, so the click is
                // ignored.
                if (myCouponArrayList == null) {
                    return;
                }

                // Joins the save ids of checked coupons with commas, for example checked ids 12
                // and 40 give "12,40"; with nothing checked the string stays empty and the user
                // gets an alert instead of a request.
                String saveIdList = "";
                for (MyCoupon coupon : myCouponArrayList) {
                    if(coupon.isCouponChk()) {
                        if(saveIdList.equals("")) {
                            saveIdList = String.valueOf(coupon.getSaveId());
                        } else {
                            saveIdList = saveIdList + "," + String.valueOf(coupon.getSaveId());
                        }
                    }
                }
                Log.d("onRetrofitDelMyCoupon", "saveIdList : " + saveIdList);
                // A final copy is needed because saveIdList is reassigned in the loop and the
                // anonymous dialog listener can only capture an effectively final variable.
                final String delList = saveIdList;
                if(TextUtils.isEmpty(saveIdList)) {
                    showAlertMessageDialog(getString(R.string.alert_select_del_coupon));
                } else {
                    // Deletion runs from the listener handed to the confirm dialog, not directly
                    // from this click.
                    showAlertConfirmDialog(getString(R.string.alert_quest_select_del_coupon), null,
                            null, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRetrofitDelMyCoupon(delList);
                                }
                            });
                }
            } else if(view.getId() == R.id.coupon_all_select) {
                // Without a fetched list there are no items to select.
                if (myCouponArrayList == null)
                    return;

                // When isCouponItemsSelect() returns true the toggle clears every check; otherwise
                // it sets every check.
                if(mAdapter.isCouponItemsSelect()) {
                    mAdapter.couponAllSelect(false);
                } else {
                    mAdapter.couponAllSelect(true);
                }
            }
        }
    };

    /**
     * Opens CouponFilterFragment for the tapped header filter, passing a key that updateView
     * matches and the label currently shown; the fragment is added over this one with a back-stack
     * entry, so Back returns here with state intact.
     */
    private OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            if (v.getId() == R.id.coupon_my_top_categori) {
                transaction.add(R.id.fragment, CouponFilterFragment.newInstance("my_coupon_category",
                        binding.myCouponHeader.couponMyTopCategoriText.getText().toString())).addToBackStack(null).commit();
            } else if (v.getId() == R.id.coupon_my_top_area) {
                transaction.add(R.id.fragment, CouponFilterFragment.newInstance("my_coupon_area",
                        binding.myCouponHeader.couponMyTopAreaText.getText().toString())).addToBackStack(null).commit();
            } else if (v.getId() == R.id.coupon_my_top_type) {
                transaction.add(R.id.fragment, CouponFilterFragment.newInstance("my_coupon_type",
                        binding.myCouponHeader.couponMyTopTypeText.getText().toString())).addToBackStack(null).commit();
            }
        }
    };

    /**
     * Takes no arguments; all data is fetched from the server once the view is set up.
     */
    public static CouponMyFragment newInstance() {
        return new CouponMyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered for the fragment's whole life and paired with the unregister in onDestroy, so
        // updateView receives CouponFilterEvent posts.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the view binding is attached later in onActivityCreated.
        return inflater.inflate(R.layout.fragment_coupon_my, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds to the view inflated in onCreateView, which must already exist when this runs.
        binding = FragmentCouponMyBinding.bind(getView());

        mContext = getContext();
        // Obtain the FirebaseAnalytics instance.
        mAnalytics = FirebaseAnalytics.getInstance(mContext);

        // Logs the page-load analytics event once per view creation.
        Bundle bundle = new Bundle();
        bundle.putString("name", "09_coupon_mycoupon");

        mAnalytics.logEvent("load_page", bundle);

        initView();
    }

    /**
     * Sets up the header listeners and the list; the list setup also starts the first server
     * request.
     */
    private void initView() {
        // Scrolls the enclosing scroll view back to the top each time the view is created.
        binding.nestedScrollview.fullScroll(ScrollView.FOCUS_UP);

        binding.myCouponHeader.couponAllSelect.setOnClickListener(onClickListener);
        binding.myCouponHeader.couponDel.setOnClickListener(onClickListener);
        binding.myCouponHeader.couponMyTopCategori.setOnClickListener(onSingleClickListener);
        binding.myCouponHeader.couponMyTopArea.setOnClickListener(onSingleClickListener);
        binding.myCouponHeader.couponMyTopType.setOnClickListener(onSingleClickListener);

        setRecyclerView();
    }

    /**
     * Builds a vertical list whose adapter reports item clicks through myCouponOnClick and save
     * clicks through couponSaveOnClick, then starts the first fetch.
     */
    private void setRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.couponMyRecyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new CouponMyAdapter(getActivity());
        mAdapter.setMyCouponOnClick(myCouponOnClick);
        mAdapter.setCouponSaveOnClick(couponSaveOnClick);
        binding.couponMyRecyclerview.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list scrolls together with the enclosing scroll
        // view instead of on its own.
        binding.couponMyRecyclerview.setNestedScrollingEnabled(false);

        // 나의 쿠폰 리스트 전문 호출
        onRetrofitMyCouponList();
    }

    @Override
    public void onDestroy() {
        BusProvider.getInstance().unregister(this);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(myCouponListCall != null) {
            myCouponListCall.cancel();
        }
        if(delMyCouponCall != null) {
            delMyCouponCall.cancel();
        }
        if(bestCouponCall != null) {
            bestCouponCall.cancel();
        }

        if(recommendCouponCall != null) {
            recommendCouponCall.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Dispatches adapter clicks by view id: the body of a best or recommended coupon opens the
     * place detail, the best coupon's save area opens CouponViewActivity, and the bottom button
     * opens the coupon list web page; the instanceof checks ignore clicks whose payload is another
     * type.
     */
    private CouponMyAdapter.MyCouponOnClick myCouponOnClick = new CouponMyAdapter.MyCouponOnClick() {
        @Override
        public void onClick(View v, int posi, Object o) {
            if(v.getId() == R.id.bestcoupon_bus_parent) {
                if (o instanceof BestCoupon) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "09_coupon_bt_recommend_detail");

                    mAnalytics.logEvent("click_btn", bundle);

                    BestCoupon obj = (BestCoupon) o;
                    // Adds the place detail fragment for the coupon's dseq on top of this one,
                    // with a back-stack entry so Back returns to the coupon list.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment, SearchResultDetailFragment.newInstance(obj.getDseq()))
                            .addToBackStack(null).commit();
                }
            } else if(v.getId() == R.id.bestcoupon_road_parent) {
                if (o instanceof BestCoupon) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "09_coupon_bt_recommend_save");

                    mAnalytics.logEvent("click_btn", bundle);

                    BestCoupon coupon = (BestCoupon) o;
                    // 쿠폰 상세보기 화면
                    Intent couponOpenIntent = new Intent(mContext, CouponViewActivity.class);
                    // The flag value differs by entry point: 3 here, 4 from couponSaveOnClick; the
                    // home location, coupon id and place dseq travel with it.
                    couponOpenIntent.putExtra("arg_coupon_obj_flag", 3);
                    couponOpenIntent.putExtra("ARG_DATA", getHomeLocationInfo());
                    couponOpenIntent.putExtra("arg_cpid_data", coupon.getCpId());
                    couponOpenIntent.putExtra("arg_poi_dseq_data", coupon.getDseq());

                    startActivity(couponOpenIntent);
                }
            } else if(v.getId() == R.id.recommend_bus_parent) {
                // Recommended items arrive as PoiDetailInfoResponse objects, so this check differs
                // from the best-coupon branches above.
                if(o instanceof PoiDetailInfoResponse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "09_coupon_bt_recommend_detail");

                    mAnalytics.logEvent("click_btn", bundle);

                    PoiDetailInfoResponse obj = (PoiDetailInfoResponse) o;
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment, SearchResultDetailFragment.newInstance(obj.getDseq()))
                            .addToBackStack(null).commit();
                }
            } else if(v.getId() == R.id.coupon_bottom_btn) {

                Bundle bundle = new Bundle();
                bundle.putString("name", "09_coupon_bt_recommend_more");
                FirebaseAnalytics.getInstance(mContext).logEvent("click_btn", bundle);

                // Opens the coupon list page in WebviewActivity, passing the URL under the
                // activity's TAG key.
                Intent couponIntent = new Intent(mContext, WebviewActivity.class);
                couponIntent.putExtra(WebviewActivity.TAG, HcoDefine.URL_COUPON_LIST);
                startActivity(couponIntent);
            }
        }
    };

    /**
     * The adapter passes dseq and cpId directly instead of an item object; the activity is started
     * through mContext rather than the fragment.
     */
    private CouponMyAdapter.CouponSaveOnClick couponSaveOnClick = new CouponMyAdapter.CouponSaveOnClick() {
        @Override
        public void onClick(View v, int dseq, int cpId) {
            Bundle bundle = new Bundle();
            bundle.putString("name", "09_coupon_bt_recommend_save");

            mAnalytics.logEvent("click_btn", bundle);

            // 쿠폰 상세보기 화면
            Intent couponOpenIntent = new Intent(mContext, CouponViewActivity.class);
            couponOpenIntent.putExtra("arg_coupon_obj_flag", 4);
            couponOpenIntent.putExtra("arg_cpid_data", cpId);
            couponOpenIntent.putExtra("arg_poi_dseq_data", dseq);
            couponOpenIntent.putExtra("ARG_DATA", getHomeLocationInfo());

            mContext.startActivity(couponOpenIntent);
        }
    };

    /**
     * Called from network callbacks and from filterChange; the isAdded check skips view updates
     * once the fragment has left its activity.
     */
    public void updateHeaderView(int totalCount) {
        if(!isAdded()) {
            return;
        }
        // Zero hides the count row and shows the empty-coupon view; any other total, for example
        // 7, is formatted with string_number_totalcount and "7" by ImageUtil.setCountTextColor.
        if(totalCount == 0) {
            binding.myCouponHeader.couponMyCountParent.setVisibility(View.GONE);
            binding.myCouponHeader.zeroCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.myCouponHeader.couponMyCountParent.setVisibility(View.VISIBLE);
            binding.myCouponHeader.zeroCoupon.setVisibility(View.GONE);

            ImageUtil.setCountTextColor(mContext, binding.myCouponHeader.couponCountText,
                    getResources().getString(R.string.string_number_totalcount), String.valueOf(totalCount));
        }

    }

    /**
     * Applies one filter pick: the event key chooses which header label and filter field change,
     * for example key my_coupon_area with item code 100 sets areaIdKey to 100, and any key then
     * runs filterChange.
     */
    @Subscribe
    public void updateView(CouponFilterEvent event) {
        if (event == null)
            return;

        String key = event.getKey();
        FilterItem item = event.getItem();

        if(key.equals("my_coupon_category")) {
            binding.myCouponHeader.couponMyTopCategoriText.setText(item.getStrId());
            articleMenuKey = item.getCode();
        } else if(key.equals("my_coupon_area")) {
            binding.myCouponHeader.couponMyTopAreaText.setText(item.getStrId());
            areaIdKey = item.getCode();
        } else if(key.equals("my_coupon_type")) {
            binding.myCouponHeader.couponMyTopTypeText.setText(item.getStrId());
            typeIdKey = item.getCode();
        }
        filterChange();
    }

    /**
     * Rebuilds the shown list from a copy of the cached full list, so earlier filter passes never
     * shrink the cache. A coupon stays only if it passes every active filter. For example, with
     * articleMenuKey 5 and menus 5, 3, 5, the middle coupon is removed and the header shows 2. The
     * recommended and best sections are re-added afterwards.
     */
    public void filterChange() {
        if(myCouponArrayList == null || myCouponArrayList.isEmpty())
            return;

        ArrayList<MyCoupon> myCouponList = new ArrayList<>();
        myCouponList.addAll(myCouponArrayList);
        int length = myCouponList.size() - 1;
        if(length < 0) {
            return;
        }

        // Walks backward so removing an entry never shifts the indices still to be visited.
        for (int i = length; i >= 0; i--) {
            // Null entries are left in place and skipped by every filter.
            if(myCouponList.get(i) != null) {
                MyCoupon myCoupon = myCouponList.get(i);

                if(articleMenuKey != 0) { // 카테고리 필터
                    if(articleMenuKey != myCoupon.getCpArticleMenu())
                        myCouponList.remove(myCoupon);
                }

                if(areaIdKey != 0) { // 지역필터
                    // AREA_OUT_SEOUL_KEY (100) selects everything outside Seoul: it drops coupons whose
                    // first-level area is AREA_SEOUL_KEY. Any other area code must equal the
                    // coupon's second-level area id.
                    if(areaIdKey == AREA_OUT_SEOUL_KEY) { // 서울 외 전체선택
                        if(AREA_SEOUL_KEY == myCoupon.getAreaFid())
                            myCouponList.remove(myCoupon);
                    } else {
                        if(areaIdKey != myCoupon.getAreaSid())
                            myCouponList.remove(myCoupon);
                    }
                }

                if(typeIdKey != 0) { // 타입 필터
                    // Type 1 keeps only coupons whose getCpIsQR() is "Y"; type 2 keeps all others,
                    // including those with an empty value; any other nonzero type removes nothing.
                    if(typeIdKey == 1) { // QR
                        if(TextUtils.isEmpty(myCoupon.getCpIsQR()) || !myCoupon.getCpIsQR().equals("Y")) {
                            myCouponList.remove(myCoupon);
                        }
                    } else if(typeIdKey == 2) { // OFF LINE
                        if(!TextUtils.isEmpty(myCoupon.getCpIsQR()) && myCoupon.getCpIsQR().equals("Y")) {
                            myCouponList.remove(myCoupon);
                        }
                    }
                }
            }
        }

        // The header shows the filtered count, not the server total.
        updateHeaderView(myCouponList.size());
        mAdapter.initData();
        mAdapter.setMyCouponList(myCouponList);

        // The adapter was reset by initData, so the recommended and best sections are added back
        // from cache, or fetched when still null.
        if(recmdCouponArrayList == null) {
            onRetrofitrecmdCoupon();
        } else {
            mAdapter.addRecmdCouponData(recmdCouponArrayList);

            if (bestCouponArrayList == null) {
                onRetrofitBestCoupon();
            } else {
                mAdapter.addFavCouponData(bestCouponArrayList);
            }
        }
    }

    /**
     * First step of the fetch chain: loads the member's coupons, shows the server total and the
     * full list, then continues to the recommended and best calls only for data that is not cached
     * yet.
     */
    private void onRetrofitMyCouponList() {
        if (false == isFinishingActivity()) {
            return;
        }

        // 나의 쿠폰리스트(보유 쿠폰 )
        myCouponListCall = Net.getInstance().getMemberImpFactory(getContext()).MyCouponListPost(getLanguage());
        APIHelper.enqueueWithRetry(mContext, myCouponListCall, new Callback<MyCouponListResponse>() {
            @Override
            public void onResponse(Call<MyCouponListResponse> call, Response<MyCouponListResponse> response) {
                // A null response, an HTTP error or an empty body shows the error dialog and stops
                // the chain.
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    Log.e(METHOD_CALL_MYCOUPON_LIST_TAG, "response error");
                    showErrorDialog();

                    return;
                }

                Log.e(METHOD_CALL_MYCOUPON_LIST_TAG, "response : " + response);
                if (response.body().isOK() == true) {
                    allCount = response.body().getAllCount();
                    updateHeaderView(allCount);

                    if(myCouponArrayList == null) {
                        myCouponArrayList = new ArrayList<>();
                    }

                    // The cache is replaced by the server's list and shown without filtering;
                    // later filter passes start from this list.
                    myCouponArrayList = response.body().getMyCouponList();

                    mAdapter.setMyCouponList(myCouponArrayList);

                    // When both other lists are already cached, the progress indicator is hidden
                    // here because no further call runs.
                    if(recmdCouponArrayList == null) {
                        onRetrofitrecmdCoupon();
                    } else {
                        mAdapter.addRecmdCouponData(recmdCouponArrayList);

                        if (bestCouponArrayList == null) {
                            onRetrofitBestCoupon();
                        } else {
                            mAdapter.addFavCouponData(bestCouponArrayList);
                            hideProgress();
                        }
                    }
                } else {
                    // Result code -9015 clears the stored login info and asks the user to log in
                    // again; any other failure code shows the server's message.
                    if (response.body().getResultCode() == -9015) {
                        // 세션이 종료 되었습니다.
                        initLoginInfo(getContext());
                        showAlertMessageDialog(getString(R.string.txt_login_again));
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<MyCouponListResponse> call, Throwable t) {
                Log.e(METHOD_CALL_MYCOUPON_LIST_TAG, "onFailure");

                // A cancelled call, as from onDestroyView, ends silently.
                if(call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Second step of the chain: caches the recommended list, adds it to the adapter, then fetches
     * the best list or reuses the cached one.
     */
    private void onRetrofitrecmdCoupon() {

        recommendCouponCall = Net.getInstance().getMemberImpFactory(getContext()).RecommendCouponPost(getLanguage());
        APIHelper.enqueueWithRetry(mContext, recommendCouponCall, new Callback<RecommendCouponResponse>() {
            @Override
            public void onResponse(Call<RecommendCouponResponse> call, Response<RecommendCouponResponse> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    Log.e(METHOD_CALL_RECOMMEND_TAG, "response error");
                    showErrorDialog();

                    return;
                }

                Log.e(METHOD_CALL_RECOMMEND_TAG, "response : " + response);
                if (response.body().isOK() == true) {

                    if(recmdCouponArrayList == null) {
                        recmdCouponArrayList = new ArrayList<>();
                    }

                    recmdCouponArrayList = response.body().getRecommendList();
                    // An empty result is still cached, so later passes reuse it instead of
                    // fetching again.
                    if(recmdCouponArrayList.size() > 0)
                        mAdapter.addRecmdCouponData(recmdCouponArrayList);

                    if (bestCouponArrayList == null) {
                        onRetrofitBestCoupon();
                    } else {
                        // The best list was already cached, so this is the end of the chain and
                        // the progress indicator is hidden.
                        mAdapter.addFavCouponData(bestCouponArrayList);
                        hideProgress();
                    }

                } else {
                    showAlertMessageDialog(response.body().getResultMsg());
                }
            }

            @Override
            public void onFailure(Call<RecommendCouponResponse> call, Throwable t) {
                Log.e(METHOD_CALL_BEST_COUPON_TAG, "onFailure");

                if(call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Last step of the chain: caches the best coupons and adds them when the list is not empty.
     */
    private void onRetrofitBestCoupon() {

        bestCouponCall = Net.getInstance().getMemberImpFactory(getContext()).BestCouponPost(getLanguage());
        APIHelper.enqueueWithRetry(mContext, bestCouponCall, new Callback<BestCouponResponse>() {
            @Override
            public void onResponse(final Call<BestCouponResponse> call, final Response<BestCouponResponse> response) {
                Log.e(METHOD_CALL_BEST_COUPON_TAG, "response : " + response);
                // A non-2xx status or an empty body shows the error dialog, and a failed result
                // shows the server's message.
                if(response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().isOK() == true) {
                            if (bestCouponArrayList == null) {
                                bestCouponArrayList = new ArrayList<>();
                            }

                            bestCouponArrayList = response.body().getBestCouponList();
                            if(bestCouponArrayList.size() > 0)
                                mAdapter.addFavCouponData(bestCouponArrayList);

                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        showErrorDialog();
                    }
                } else {
                    Log.e(METHOD_CALL_BEST_COUPON_TAG, "response == null");
                    showErrorDialog();
                }

                // Runs after every onResponse outcome, success or error, since this call ends the
                // chain.
                hideProgress();
            }

            @Override
            public void onFailure(Call<BestCouponResponse> call, Throwable t) {
                Log.e(METHOD_CALL_BEST_COUPON_TAG, "onFailure");

                if(call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Sends the comma-joined save ids. On success it clears the category and area filters and
     * fetches the list again, which restarts the chain and refills the adapter.
     */
    private void onRetrofitDelMyCoupon(String saveIdList) {
        // The adapter is reset before the request is sent, not after the reply.
        mAdapter.initData();

        delMyCouponCall = Net.getInstance().getMemberImpFactory(getContext()).DelMyCouponPost(saveIdList, getLanguage());
        APIHelper.enqueueWithRetry(mContext, delMyCouponCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response == null || !response.isSuccessful() || response.body() == null) {
                    Log.e(METHOD_CALL_DEL_COUPON_TAG, "response error");
                    showErrorDialog();

                    return;
                }

                Log.e(METHOD_CALL_DEL_COUPON_TAG, "response : " + response);
                // Only the category and area labels and their filter keys are reset here. The list is then fetched again
                // from the server, and the result replaces myCouponArrayList.
                if (response.body().isOK() == true) {
                    // 지역 카테고리 초기화
                    binding.myCouponHeader.couponMyTopCategoriText.setText(R.string.txt_category);
                    binding.myCouponHeader.couponMyTopAreaText.setText(R.string.txt_area);
                    articleMenuKey = 0;
                    areaIdKey = 0;

                    onRetrofitMyCouponList();
                } else {
                    // Unlike the list call, an ended session here also closes the screen, but only
                    // after the user dismisses the alert.
                    if (response.body().getResultCode() == -9015) {
                        initLoginInfo(getContext());
                        showAlertMessageDialog(getString(R.string.txt_login_again), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e(METHOD_CALL_DEL_COUPON_TAG, "onFailure");

                if(call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }
}
