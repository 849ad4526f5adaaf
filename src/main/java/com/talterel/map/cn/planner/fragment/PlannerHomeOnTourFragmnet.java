/*
 * Builds the on-tour planner home screen for one area. It fills six nearby-store sections, a strip
 * of popular sub-areas, recommended subjects, a popular-place list switched by category tabs, and
 * a feed preview, inflating each row by hand into LinearLayout containers of a view binding.
 * Section data arrives through fragment arguments or refreshView. The popular-place list and the
 * feed are fetched with Retrofit calls that are cancelled when a newer request replaces them and
 * when the view is destroyed. Like buttons post to the server and patch the tapped row in place,
 * while event-bus handlers set flags that onResume consumes to reload lists.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.ForumLikeEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.common.util.StringUtil;
import com.talterel.map.cn.databinding.FragmentPlannerHomeOnTourBinding;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.fragment.FeedImageViewFragment;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.planner.activity.PlannerPlaceRecActivity;
import com.talterel.map.cn.planner.activity.PlannerPopularAreaDetailActivity;
import com.talterel.map.cn.planner.activity.PlannerPopularListMapActivity;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectDetailActivity;
import com.talterel.map.cn.planner.activity.PlannerRecSubjectListActivity;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.OnTourPlannerResponse;
import com.talterel.map.cn.planner.model.PopularPlaceListResponse;
import com.talterel.map.cn.planner.model.RecSubList;
import com.talterel.map.cn.planner.model.SArea;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.talterel.map.cn.search.model.Photos;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on BaseModalFragment helpers such as showLoadingProgress, hideProgress, the dialog
 * methods, isLogin, getLanguage and getAuthId on nearly every network and tap path. It keeps all
 * section data in fields so that bus handlers and onResume can redraw or reload a section without
 * the caller resending data.
 */
public class PlannerHomeOnTourFragmnet extends BaseModalFragment {
	public final static String TAG = "PlannerHomeOnTourFragmnet";
	/**
	 * Null until onActivityCreated binds it. Every section method reads it directly, so none of
	 * them may run before that point.
	 */
	FragmentPlannerHomeOnTourBinding binding;

    /**
     * mArea and mSArea gate most of the work. initView draws sections only when both are set,
     * onResume reloads only when mArea is set, and section titles and request parameters read
     * their names and numbers.
     */
    Area mArea;
    SArea mSArea;
    /**
     * Section data is filled from the arguments in onCreate or replaced wholesale by refreshView.
     * Each show method takes one of these lists and rebuilds its section from it.
     */
    ArrayList<AreaList> mAreaList;
    ArrayList<SearchResult> mFoodList;
    ArrayList<SearchResult> mShopList;
    ArrayList<SearchResult> mSpotList;
    ArrayList<SearchResult> mEstheList;
    ArrayList<SearchResult> mTourList;
    ArrayList<SearchResult> mHotelList;
    /**
     * Kept so that refreshLike can find a subject by id, update its like state and count, and
     * redraw the subject section from the same list.
     */
    ArrayList<RecSubList> mRecSubList;
    /**
     * Created on the first successful feed load, then cleared and refilled on later loads so the
     * same list object survives reloads. refreshFeedDetail acts only when this list is non-empty.
     */
    ArrayList<FeedList> mFeedList;

    /**
     * Each Call field holds the most recently issued request of its kind. Loaders can then cancel
     * a superseded request, and onDestroyView can cancel whatever is still in flight.
     */
    Call<FeedResponse> mFeedResponseCall;
    Call<ForumLikeResponse> mForumLikeResponseCall;
    Call<ForumLikeResponse> subjectLikeResponseCall;
    private Call<FeedLikeResponse> mFeedLikeCall;
    Call<PopularPlaceListResponse> popularPlaceListCall;
    /**
     * Holds the results for the current category. It is cleared and refilled on each successful
     * load and then passed to showRetrofitPopularPlaceOnUi.
     */
    List<SearchResult> popularPlaceList;

    /**
     * Selected popular-place tab, from 1 to 6, using the same numbering as the category switch in
     * showRetrofitPopularPlaceOnUi (1 is the food string, 6 the hotel string). menuSelect
     * highlights array index currentCategoryId - 1, and tab reloads send this value as the menu.
     */
    private int currentCategoryId = 1;

    /**
     * Set by bus handlers while the screen may be in the background and reset in onResume before
     * the reload starts. Each flag therefore triggers at most one reload per resume.
     */
    private boolean refreshPopularList = false;
    private boolean refreshFeedList = false;

    /**
     * Creates a fragment without arguments. mArea and mSArea stay null, so initView draws no
     * section and starts no request; refreshView is what supplies data later.
     */
    public static PlannerHomeOnTourFragmnet newInstance() {
        return new PlannerHomeOnTourFragmnet();
    }

	/**
	 * Packs every section's data into the arguments Bundle as Parcelables. The keys must match the
	 * ones onCreate reads back; a key mismatch leaves the matching field null. Null lists can be
	 * stored, and they end up as hidden sections because every show method hides its block on
	 * null.
	 */
	public static PlannerHomeOnTourFragmnet newInstance(Area area,
                                                        SArea sArea,
                                                        ArrayList<RecSubList> recSubList,
                                                        ArrayList<AreaList> areaList,
                                                        ArrayList<SearchResult> foodItem,
                                                        ArrayList<SearchResult> shopItem,
                                                        ArrayList<SearchResult> spotItem,
                                                        ArrayList<SearchResult> estheItem,
                                                        ArrayList<SearchResult> tourItem,
                                                        ArrayList<SearchResult> hotelItem) {
		PlannerHomeOnTourFragmnet fragment = new PlannerHomeOnTourFragmnet();
		Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_DATA", area);
        args.putParcelable("ARG_PLANNER_SAREA_DATA", sArea);
        args.putParcelableArrayList("ARG_PLANNER_RE_SUBJECT_DATA", recSubList);
        args.putParcelableArrayList("ARG_PLANNER_AREA_LIST_DATA", areaList);
        args.putParcelableArrayList("ARG_PLANNER_FOOD_LIST_DATA", foodItem);
        args.putParcelableArrayList("ARG_PLANNER_SHOP_LIST_DATA", shopItem);
        args.putParcelableArrayList("ARG_PLANNER_SPOT_LIST_DATA", spotItem);
        args.putParcelableArrayList("ARG_PLANNER_ESTHE_LIST_DATA", estheItem);
        args.putParcelableArrayList("ARG_PLANNER_TOUR_LIST_DATA", tourItem);
        args.putParcelableArrayList("ARG_PLANNER_HOTEL_LIST_DATA", hotelItem);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Copies the argument data into fields. Without arguments (the no-argument newInstance) every
	 * field stays null. Nothing here touches views, which do not exist yet.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mArea = getArguments().getParcelable("ARG_PLANNER_AREA_DATA");
            mSArea = getArguments().getParcelable("ARG_PLANNER_SAREA_DATA");
            mAreaList = getArguments().getParcelableArrayList("ARG_PLANNER_AREA_LIST_DATA");
            mFoodList = getArguments().getParcelableArrayList("ARG_PLANNER_FOOD_LIST_DATA");
            mShopList = getArguments().getParcelableArrayList("ARG_PLANNER_SHOP_LIST_DATA");
            mSpotList = getArguments().getParcelableArrayList("ARG_PLANNER_SPOT_LIST_DATA");
            mEstheList = getArguments().getParcelableArrayList("ARG_PLANNER_ESTHE_LIST_DATA");
            mTourList = getArguments().getParcelableArrayList("ARG_PLANNER_TOUR_LIST_DATA");
            mHotelList = getArguments().getParcelableArrayList("ARG_PLANNER_HOTEL_LIST_DATA");
            mRecSubList = getArguments().getParcelableArrayList("ARG_PLANNER_RE_SUBJECT_DATA");
        }
	}

	/**
	 * Only inflates the layout. The binding is created later from getView() in onActivityCreated,
	 * after this view has been returned.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                          Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_planner_home_on_tour,container,false);
	}

	/**
	 * Binds the already inflated view, joins the event bus and wires the screen. This must come
	 * after onCreateView because getView() is read here.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		binding = FragmentPlannerHomeOnTourBinding.bind(getView());
		// Registered on the bus with each view so like and feed events are received.
		// onDestroyView unregisters it.
		BusProvider.getInstance().register(this);
		// initView reads the binding, so it runs only after bind has set it.
		initView();
	}

    /**
     * Consumes the refresh flags set by bus events. A popular-place reload uses the tab the user
     * last picked, and it also asks a PlannerHomeFragment parent to reload its middle planner. A
     * feed reload repeats the feed request for mArea. Each flag is cleared before its request, so
     * a second resume does not repeat the reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (refreshPopularList && mArea != null) {
            refreshPopularList = false;
            showLoadingProgress();
            loadRetrofitPopularPlace(mSArea.getSno(), currentCategoryId);
            if (this.getParentFragment() instanceof PlannerHomeFragment) {
                ((PlannerHomeFragment)this.getParentFragment()).loadMiddlePlanner(false);
            }
        }
        if (refreshFeedList && mArea != null) {
            refreshFeedList = false;
            loadFeedList();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

	@Override
	public void onStop() {
		super.onStop();
	}

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reverses onActivityCreated. It leaves the bus so that no further event reaches this fragment
     * through the bus, then cancels every stored request. A cancelled Retrofit call reports to
     * onFailure, and each onFailure here returns early on isCanceled after hiding the progress.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        if(mForumLikeResponseCall != null){
            mForumLikeResponseCall.cancel();
        }
        if (popularPlaceListCall != null) {
            popularPlaceListCall.cancel();
        }
        if(mFeedResponseCall != null){
            mFeedResponseCall.cancel();
        }
        if (mFeedLikeCall != null) {
            mFeedLikeCall.cancel();
        }
        if(subjectLikeResponseCall != null){
            subjectLikeResponseCall.cancel();
        }
    }

    /**
     * Bus handler for like results. Subject likes are applied in place: the RecSubList with the
     * same id gets isLike from the response (isExist true means the like was removed, so "N";
     * false means it was added, so "Y") and the server's like count. Any other like only sets
     * refreshPopularList, so onResume refetches the current tab. A null response is ignored.
     */
    @Subscribe
    public void refreshLike(ForumLikeEvent event){
        ForumLikeResponse response = event.getForumLikeResponse();
        if (response != null) {
            if (event.isSubjectLike()) {
                // Each matching id triggers its own full rebuild with refresh false, which clears
                // the subject container and re-inflates every row from mRecSubList.
                for (RecSubList item : mRecSubList) {
                    if (item.getId() == response.getId()) {
                        if (response.isExist()) {
                            item.setIsLike("N");
                        } else {
                            item.setIsLike("Y");
                        }
                        item.setLikeCount(response.getLikeCount());
                        showRecSubListOnUi(getActivity(), mRecSubList, false);
                    }
                }
            } else {
                // Popular-place rows carry their own like badges, so a non-subject like marks the
                // list for a full refetch instead of editing rows.
                refreshPopularList = true;
            }
        }
    }

    /**
     * Bus handler for changes to one feed entry. With the reply flag set and PlannerHomeFragment
     * as the top fragment, it opens the feed detail using the same reply-route rule as
     * itemOnClickListener. With the delete flag set, it marks the feed for reload in onResume.
     * Nothing happens when the event carries no item or when no feed has been loaded yet.
     */
    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent event) {
        int position = event.getListPosition();
        FeedList item = event.getFeedList();
        boolean refresh = event.isDeleteFlag();
        boolean showReplyRoute = event.isReplyFlag();
        if (item == null) {
            return;
        }
        if (mFeedList != null && mFeedList.size() > 0) {
            if (showReplyRoute) {
                Fragment fragment = getTopFragment();
                if (fragment != null && fragment instanceof PlannerHomeFragment) {
                    // When replies already exist, the detail opens with reply route false. With no
                    // replies, a logged-in user gets reply route true and a guest is sent to the
                    // login web page from HcoDefine.
                    if(item.getReplyCount() > 0){
                        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                        intent.putExtra("ARG_LIST_POSITION", position);
                        intent.putExtra("ARG_FEED_ID", item.getId());
                        intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                        startActivity(intent);
                    }else{
                        if(isLogin()) {
                            Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                            intent.putExtra("ARG_LIST_POSITION", position);
                            intent.putExtra("ARG_FEED_ID", item.getId());
                            intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                            startActivity(intent);
                        }
                    }
                }
            }
            if (refresh) {
                // A deleted entry is handled by reloading the whole feed in onResume, not by
                // removing a single row.
                refreshFeedList = true;
            }
        }
    }

    /**
     * Wires the three section buttons and the category tabs, then highlights the current tab. Only
     * when both mArea and mSArea are present does it draw the argument-supplied sections and start
     * the popular-place and feed requests. Called once per view from onActivityCreated.
     */
    private void initView() {
        binding.plannerOnReSubjectDetailBtn.setOnClickListener(onClickButton);
        binding.plannerOnFeedBtn.setOnClickListener(onClickButton);
        binding.plannerOnPopularPlaceDetailBtn.setOnClickListener(onClickButton);
        // categoryAll0 is hidden, leaving the six tabs numbered 1 to 6 that menuSelect colours and
        // currentCategoryId indexes.
        binding.plannerOnPopularPlaceListCategory.categoryAll0.setVisibility(View.GONE);
        binding.plannerOnPopularPlaceListCategory.categoryFood1.setOnClickListener(categoryOnClickListener);
        binding.plannerOnPopularPlaceListCategory.categoryShopping2.setOnClickListener(categoryOnClickListener);
        binding.plannerOnPopularPlaceListCategory.categorySpot3.setOnClickListener(categoryOnClickListener);
        binding.plannerOnPopularPlaceListCategory.categoryBeautyClinic4.setOnClickListener(categoryOnClickListener);
        binding.plannerOnPopularPlaceListCategory.categoryTour5.setOnClickListener(categoryOnClickListener);
        binding.plannerOnPopularPlaceListCategory.categoryBeautyHotel6.setOnClickListener(categoryOnClickListener);

        menuSelect();

        // data 전달 받았을 때는 아래 호출
        if (mArea != null && mSArea != null) {
            // Every show method reads mSArea or mArea for its title, so this block requires both
            // to be non-null. The false refresh flag makes each section clear its rows before
            // adding new ones.
            showStoreFoodOnUi(mFoodList, false);
            showStoreShopOnUi(mShopList, false);
            showStoreSpotOnUi(mSpotList, false);
            showStoreEstheOnUi(mEstheList, false);
            showStoreTourOnUi(mTourList, false);
            showStoreHotelOnUi(mHotelList, false);
            setPopularAreaPagerView();
            showRecSubListOnUi(getActivity(), mRecSubList, false);
            // Requests tab 1, which is the initial currentCategoryId value, so the highlighted tab
            // and the first loaded list agree.
            loadRetrofitPopularPlace(mSArea.getSno(), 1);
            loadFeedList();
        }
    }

    /**
     * Replaces all section data from a fresh server response and redraws the six store sections.
     * The popular-area strip, the subject list, popular places and the feed are not redrawn by
     * this method. The response must carry a non-null sArea because every store title reads
     * mSArea.
     */
    public void refreshView(OnTourPlannerResponse response) {
        hideProgress();
        mArea = response.getArea();
        mSArea = response.getsArea();
        mAreaList = response.getAreaList();
        mFoodList = response.getFoodList();
        mShopList = response.getShopList();
        mSpotList = response.getSpotList();
        mEstheList = response.getEstheList();
        mTourList = response.getTourList();
        mHotelList = response.getHotelList();
        mRecSubList = response.getRecSubList();

        showStoreFoodOnUi(mFoodList, false);
        showStoreShopOnUi(mShopList, false);
        showStoreSpotOnUi(mSpotList, false);
        showStoreEstheOnUi(mEstheList, false);
        showStoreTourOnUi(mTourList, false);
        showStoreHotelOnUi(mHotelList, false);
    }

    /**
     * Colours the tab texts and shows exactly one underline: position i is active when i equals
     * currentCategoryId - 1. Example: currentCategoryId 4 gives index 3, so
     * categoryBeautyClinic4Text turns colorToolbar and only its bottom line shows, while the other
     * five get colorBaseText and hidden lines. Both arrays must keep the same order as the tab
     * numbering.
     */
    private void menuSelect() {
        TextView[] toggleText = new TextView[] {
                binding.plannerOnPopularPlaceListCategory.categoryFood1Text,
                binding.plannerOnPopularPlaceListCategory.categoryShopping2Text,
                binding.plannerOnPopularPlaceListCategory.categorySpot3Text,
                binding.plannerOnPopularPlaceListCategory.categoryBeautyClinic4Text,
                binding.plannerOnPopularPlaceListCategory.categoryTour5Text,
                binding.plannerOnPopularPlaceListCategory.categoryBeautyHotel6Text
        };

        FrameLayout[] buttomLine = new FrameLayout[] {
                binding.plannerOnPopularPlaceListCategory.categoryFood1Bottom,
                binding.plannerOnPopularPlaceListCategory.categoryShopping2Bottom,
                binding.plannerOnPopularPlaceListCategory.categorySpot3Bottom,
                binding.plannerOnPopularPlaceListCategory.categoryBeautyClinic4Bottom,
                binding.plannerOnPopularPlaceListCategory.categoryTour5Bottom,
                binding.plannerOnPopularPlaceListCategory.categoryBeautyHotel6Bottom
        };

        for (int i = 0; i < toggleText.length; i++) {
            if (i == (currentCategoryId - 1)) {
                toggleText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                buttomLine[i].setVisibility(View.VISIBLE);
            } else {
                toggleText[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                buttomLine[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * desc : 인기 방문 지역 pagerView setting 메소드
     */
    void setPopularAreaPagerView() {
        // Builds the popular sub-area strip. Fewer than three entries go into a static image row.
        // Three or more go into a horizontal scroll row where every item shows a left margin and
        // the last also a right one; for example, five entries add a right margin only to the item
        // at index 4. Nothing is drawn while the fragment is detached, and a null or empty list
        // hides the whole block. Rows are appended to the containers without clearing them first.
        if (getActivity() == null) {
            return;
        }
        if (mAreaList == null || mAreaList.size() == 0) {
            binding.plannerOnPopularAreaPagerviewParent.setVisibility(View.GONE);
            return;
        }
        binding.plannerOnPopularAreaPagerviewParent.setVisibility(View.VISIBLE);

        // The title is the area's CnName followed by a fixed suffix string, so mArea must be
        // non-null whenever the list is non-empty.
        binding.plannerOnPopularAreaTitle.setText(mArea.getCnName() + getString(R.string.txt_fav_area));

        if (mAreaList.size() < 3) {
            binding.plannerOnPopularAreaImageParent.setVisibility(View.VISIBLE);
            binding.plannerOnPopularAreaScrollView.setVisibility(View.GONE);
            for (final AreaList item : mAreaList) {

                // Inflated without a parent, so the item root's XML layout attributes are not
                // applied, and addView later gives it the container's default parameters.
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_popular_area_image, null);
                TextView plannerOnPopularAreaTxt = (TextView) v.findViewById(R.id.popular_area_image_txt);
                plannerOnPopularAreaTxt.setText(item.getCnName());

                ImageView photo = (ImageView) v.findViewById(R.id.popular_area_image);
                // Decodes at half the image view's declared layout width and height. Both source
                // and transformed copies are kept on disk (DiskCacheStrategy.ALL).
                Glide.with(getActivity()).load(item.getdImage())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(photo.getLayoutParams().width/2, photo.getLayoutParams().height/2))
                        .into(photo);

                // Opens the area detail screen with the parent area and the tapped sub-area.
                // overridePendingTransition(0,0) suppresses the activity switch animation; the
                // same call follows the other planner navigations in this class.
                photo.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Intent intent = new Intent(getActivity(), PlannerPopularAreaDetailActivity.class);
                        intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                        intent.putExtra("ARG_PLANNER_AREA_LIST_DATA", item);
                        startActivity(intent);
                        getActivity().overridePendingTransition(0,0);
                    }
                });


                binding.plannerOnPopularAreaImageParent.addView(v);
            }
        } else {
            binding.plannerOnPopularAreaImageParent.setVisibility(View.GONE);
            binding.plannerOnPopularAreaScrollView.setVisibility(View.VISIBLE);

            int index = 0;
            for (final AreaList item : mAreaList) {
                View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_item_popular_area_image, null);
                TextView plannerOnPopularAreaTxt = (TextView) v.findViewById(R.id.popular_area_image_txt);
                plannerOnPopularAreaTxt.setText(item.getCnName());

                ImageView photo = (ImageView) v.findViewById(R.id.popular_area_image);
                Glide.with(getActivity()).load(item.getdImage())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(photo.getLayoutParams().width/2, photo.getLayoutParams().height/2))
                        .into(photo);

                photo.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Intent intent = new Intent(getActivity(), PlannerPopularAreaDetailActivity.class);
                        intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                        intent.putExtra("ARG_PLANNER_AREA_LIST_DATA", item);
                        startActivity(intent);
                        getActivity().overridePendingTransition(0,0);
                    }
                });

                // Every scroll item shows its left margin, which gives the gaps between
                // neighbours.
                View plannerOnPopularAreaLeftMargin = v.findViewById(R.id.popular_area_image_left_margin);
                plannerOnPopularAreaLeftMargin.setVisibility(View.VISIBLE);

                // 마지막 항목일 때만 right margin 처리
                if (index == (mAreaList.size() - 1)) {
                    View plannerOnPopularAreaRightMargin = v.findViewById(R.id.popular_area_image_right_margin);
                    plannerOnPopularAreaRightMargin.setVisibility(View.VISIBLE);
                }

                index++;
                binding.plannerOnPopularAreaListParent.addView(v);
            }
        }
    }

    /**
     * desc : 함께 둘러볼 만한 맛집 리스트 보여주는 메소드
     */
    public void showStoreFoodOnUi(final List<SearchResult> foodList, boolean refresh) {
        // Builds the nearby food section, which is the template for the other five store sections.
        // The others differ only in container, title string, menu number passed to
        // PlannerPlaceRecActivity, and for hotels the decode size and a confirmation before
        // routing. The title is set before the empty check, so it updates even when the section
        // ends up hidden. With refresh false the list is cleared first; with refresh true new rows
        // are appended after the existing ones.
        final LinearLayout plannerOnNearbyRestaurantsParent = binding.plannerOnNearbyRestaurantsParent;
        final LinearLayout plannerOnNearbyRestaurantsListParent = binding.plannerOnNearbyRestaurantsListParent;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The title string carries a {location} token that is replaced by the sub-area's CnName,
        // so mSArea must be non-null here.
        binding.plannerOnNearbyRestaurantsTitle.setText(getString(R.string.txt_near_by_food).replace("{location}", mSArea.getCnName()));

        if (foodList == null || foodList.isEmpty()) {
            plannerOnNearbyRestaurantsParent.setVisibility(View.GONE);
            return;
        }
        plannerOnNearbyRestaurantsParent.setVisibility(View.VISIBLE);
        // The list is kept hidden while rows are inflated and is shown once after the loop
        // finishes.
        plannerOnNearbyRestaurantsListParent.setVisibility(View.GONE);

        // The listener is reassigned on every call and reads mArea when tapped. Menu number 1
        // matches category 1 in the popular-place switch, and the target screen starts at
        // PlannerPlaceRecMyAroundFragment.
        binding.plannerOnNearbyRestaurantsDetailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_CURRENT_FRAGMENT", PlannerPlaceRecMyAroundFragment.TAG);
                intent.putExtra("arg_place_rec_menu", 1);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        if(!refresh) {
            plannerOnNearbyRestaurantsListParent.removeAllViews();
        }

        int index=0;
        // Each item inflates its own row. The loop variable is final so that the click listeners
        // below each keep their own SearchResult.
        for (final SearchResult foodItem : foodList) {
            View v = inflater.inflate(R.layout.list_item_planner_on_store,null);
            LinearLayout plannerOnStoreImg = v.findViewById(R.id.planner_on_store_parent);
            ImageView plannerOnStoreImageView = v.findViewById(R.id.planner_on_store_image);
            TextView plannerOnStoreTitle = v.findViewById(R.id.planner_on_store_title);
            TextView plannerOnStoreSub1Cnt = v.findViewById(R.id.planner_on_store_sub1_cnt);
            TextView plannerOnStoreSub2Cnt = v.findViewById(R.id.planner_on_store_sub2_cnt);
            TextView plannerOnStoreSub3Cnt = v.findViewById(R.id.planner_on_store_sub3_cnt);

            ImageView plannerItemReSubjectGradeImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerStoreSearchTxt = v.findViewById(R.id.planner_on_store_search_txt);
            LinearLayout plannerStoreSearchBtn = v.findViewById(R.id.planner_on_store_search_btn);

            View palnnerStoreRightMagin = v.findViewById(R.id.planner_on_store_right_magin);

            // Decodes at the image view's declared layout width and height with centerCrop,
            // caching both source and result on disk.
            Glide.with(getActivity()).load(foodItem.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(plannerOnStoreImageView.getLayoutParams().width, plannerOnStoreImageView.getLayoutParams().height)
                            .centerCrop())
                    .into(plannerOnStoreImageView);

            plannerOnStoreTitle.setText(foodItem.getCnName());
            // Appending an empty string turns each count into text. A bare int passed to setText
            // would be taken as a string resource id.
            plannerOnStoreSub1Cnt.setText(foodItem.getCouponCount() + "");
            plannerOnStoreSub2Cnt.setText(foodItem.getFeedCount() + "");
            plannerOnStoreSub3Cnt.setText(foodItem.getLikeCount() + "");

            plannerStoreSearchTxt.setText(StringUtil.NumberFormat(foodItem.getDistance()));

            // Tapping the row opens the search-result detail keyed by the item's dseq.
            plannerOnStoreImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", foodItem.getDseq());
                    startActivity(detailIntent);
                }
            });

            // Builds a route destination from the item. It is a point rather than an area,
            // carrying the item's coordinates, its CnName and KrName, and its dseq as NdxId.
            // RoadSearchActivity receives it under END_POI_INFO.
            plannerStoreSearchBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    PoiInfo endPoiInfo = new PoiInfo();
                    endPoiInfo.setArea(false);
                    endPoiInfo.setLocX(foodItem.getLocX());
                    endPoiInfo.setLocY(foodItem.getLocY());
                    endPoiInfo.setCnName(foodItem.getCnName());
                    endPoiInfo.setKrName(foodItem.getKrName());
                    endPoiInfo.setNdxId(foodItem.getDseq());

                    Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", endPoiInfo);
                    startActivity(intent);
                }
            });

            // index is incremented before the check, so it equals the list size on the last row.
            // Example: with three items the rows see 1, 2 and 3, and only the third hides its
            // right margin.
            ++index;
            if(index == foodList.size()) {
                palnnerStoreRightMagin.setVisibility(View.GONE);
            } else {
                palnnerStoreRightMagin.setVisibility(View.VISIBLE);
            }

            plannerOnNearbyRestaurantsListParent.addView(v);
        }

        plannerOnNearbyRestaurantsListParent.setVisibility(View.VISIBLE);
    }

    /**
     * desc : 함께 둘러볼 만한 쇼핑 리스트 보여주는 메소드
     */
    public void showStoreShopOnUi(final List<SearchResult> shopList, boolean refresh) {
        // Same construction as the food section, using the shop containers, txt_near_by_shop and
        // menu number 2.
        final LinearLayout plannerOnNearbyShopParent = binding.plannerOnNearbyShopParent;
        final LinearLayout plannerOnNearbyShopListParent = binding.plannerOnNearbyShopListParent;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.plannerOnNearbyShopTitle.setText(getString(R.string.txt_near_by_shop).replace("{location}", mSArea.getCnName()));

        if (shopList == null || shopList.isEmpty()) {
            plannerOnNearbyShopParent.setVisibility(View.GONE);
            return;
        }
        plannerOnNearbyShopParent.setVisibility(View.VISIBLE);
        plannerOnNearbyShopListParent.setVisibility(View.GONE);

        binding.plannerOnNearbyShopDetailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_CURRENT_FRAGMENT", PlannerPlaceRecMyAroundFragment.TAG);
                intent.putExtra("arg_place_rec_menu", 2);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        if(!refresh) {
            plannerOnNearbyShopListParent.removeAllViews();
        }

        int index = 0;
        for (final SearchResult item : shopList) {
            View v = inflater.inflate(R.layout.list_item_planner_on_store,null);
            LinearLayout plannerOnStoreImg = v.findViewById(R.id.planner_on_store_parent);
            ImageView plannerOnStoreImageView = v.findViewById(R.id.planner_on_store_image);
            TextView plannerOnStoreTitle = v.findViewById(R.id.planner_on_store_title);
            TextView plannerOnStoreSub1Cnt = v.findViewById(R.id.planner_on_store_sub1_cnt);
            TextView plannerOnStoreSub2Cnt = v.findViewById(R.id.planner_on_store_sub2_cnt);
            TextView plannerOnStoreSub3Cnt = v.findViewById(R.id.planner_on_store_sub3_cnt);
            ImageView plannerItemReSubjectGradeImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerStoreSearchTxt = v.findViewById(R.id.planner_on_store_search_txt);
            LinearLayout plannerStoreSearchBtn = v.findViewById(R.id.planner_on_store_search_btn);

            View plannerStoreRightMagin = v.findViewById(R.id.planner_on_store_right_magin);

            Glide.with(getActivity()).load(item.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(plannerOnStoreImageView.getLayoutParams().width, plannerOnStoreImageView.getLayoutParams().height)
                            .centerCrop())
                    .into(plannerOnStoreImageView);

            plannerOnStoreTitle.setText(item.getCnName());
            plannerOnStoreSub1Cnt.setText(item.getCouponCount() + "");
            plannerOnStoreSub2Cnt.setText(item.getFeedCount() + "");
            plannerOnStoreSub3Cnt.setText(item.getLikeCount() + "");
            plannerStoreSearchTxt.setText(StringUtil.NumberFormat(item.getDistance()));

            plannerOnStoreImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(detailIntent);
                }
            });

            plannerStoreSearchBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    PoiInfo endPoiInfo = new PoiInfo();
                    endPoiInfo.setArea(false);
                    endPoiInfo.setLocX(item.getLocX());
                    endPoiInfo.setLocY(item.getLocY());
                    endPoiInfo.setCnName(item.getCnName());
                    endPoiInfo.setKrName(item.getKrName());
                    endPoiInfo.setNdxId(item.getDseq());

                    Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", endPoiInfo);
                    startActivity(intent);
                }
            });

            ++index;
            if(index == shopList.size()) {
                plannerStoreRightMagin.setVisibility(View.GONE);
            } else {
                plannerStoreRightMagin.setVisibility(View.VISIBLE);
            }
            plannerOnNearbyShopListParent.addView(v);
        }

        plannerOnNearbyShopListParent.setVisibility(View.VISIBLE);
    }

    /**
     * desc : 함께 둘러볼 만한 즐길 거리 리스트 보여주는 메소드
     */
    public void showStoreSpotOnUi(final List<SearchResult> spotList, boolean refresh) {
        // Same construction as the food section, using the spot containers, txt_near_by_spot and
        // menu number 3.
        final LinearLayout plannerOnNearbySpotParent = binding.plannerOnNearbySpotParent;
        final LinearLayout plannerOnNearbySpotListParent = binding.plannerOnNearbySpotListParent;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.plannerOnNearbySpotTitle.setText(getString(R.string.txt_near_by_spot).replace("{location}", mSArea.getCnName()));

        if (spotList == null || spotList.isEmpty()) {
            plannerOnNearbySpotParent.setVisibility(View.GONE);
            return;
        }

        plannerOnNearbySpotParent.setVisibility(View.VISIBLE);
        plannerOnNearbySpotListParent.setVisibility(View.GONE);



        binding.plannerOnNearbySpotDetailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_CURRENT_FRAGMENT", PlannerPlaceRecMyAroundFragment.TAG);
                intent.putExtra("arg_place_rec_menu", 3);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        if(!refresh) {
            plannerOnNearbySpotListParent.removeAllViews();
        }

        int index = 0;
        for (final SearchResult item : spotList) {
            View v = inflater.inflate(R.layout.list_item_planner_on_store,null);
            LinearLayout plannerOnStoreImg = v.findViewById(R.id.planner_on_store_parent);
            ImageView plannerOnStoreImageView = v.findViewById(R.id.planner_on_store_image);
            TextView plannerOnStoreTitle = v.findViewById(R.id.planner_on_store_title);
            TextView plannerOnStoreSub1Cnt = v.findViewById(R.id.planner_on_store_sub1_cnt);
            TextView plannerOnStoreSub2Cnt = v.findViewById(R.id.planner_on_store_sub2_cnt);
            TextView plannerOnStoreSub3Cnt = v.findViewById(R.id.planner_on_store_sub3_cnt);

            ImageView plannerItemReSubjectGradeImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerStoreSearchTxt = v.findViewById(R.id.planner_on_store_search_txt);
            LinearLayout plannerStoreSearchBtn = v.findViewById(R.id.planner_on_store_search_btn);

            View plannerStoreRightMagin = v.findViewById(R.id.planner_on_store_right_magin);

            Glide.with(getActivity()).load(item.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(plannerOnStoreImageView.getLayoutParams().width, plannerOnStoreImageView.getLayoutParams().height)
                            .centerCrop())
                    .into(plannerOnStoreImageView);

            plannerOnStoreTitle.setText(item.getCnName());
            plannerOnStoreSub1Cnt.setText(item.getCouponCount() + "");
            plannerOnStoreSub2Cnt.setText(item.getFeedCount() + "");
            plannerOnStoreSub3Cnt.setText(item.getLikeCount() + "");
            plannerStoreSearchTxt.setText(StringUtil.NumberFormat(item.getDistance()));

            plannerOnStoreImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(detailIntent);
                }
            });

            plannerStoreSearchBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    PoiInfo endPoiInfo = new PoiInfo();
                    endPoiInfo.setArea(false);
                    endPoiInfo.setLocX(item.getLocX());
                    endPoiInfo.setLocY(item.getLocY());
                    endPoiInfo.setCnName(item.getCnName());
                    endPoiInfo.setKrName(item.getKrName());
                    endPoiInfo.setNdxId(item.getDseq());

                    Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", endPoiInfo);
                    startActivity(intent);
                }
            });

            ++index;
            if(index == spotList.size()) {
                plannerStoreRightMagin.setVisibility(View.GONE);
            } else {
                plannerStoreRightMagin.setVisibility(View.VISIBLE);
            }

            plannerOnNearbySpotListParent.addView(v);
        }

        plannerOnNearbySpotListParent.setVisibility(View.VISIBLE);
    }

    /**
     * desc : 함께 둘러볼 만한 미용/성형 리스트 보여주는 메소드
     */
    public void showStoreEstheOnUi(final List<SearchResult> estheList, boolean refresh) {
        // Same construction as the food section, using the esthe containers, txt_near_by_esthe and
        // menu number 4.
        final LinearLayout plannerOnNearbyEstheParent = binding.plannerOnNearbyEstheParent;
        final LinearLayout plannerOnNearbyEstheListParent = binding.plannerOnNearbyEstheListParent;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.plannerOnNearbyEstheTitle.setText(getString(R.string.txt_near_by_esthe).replace("{location}", mSArea.getCnName()));

        if (estheList == null || estheList.isEmpty()) {
            plannerOnNearbyEstheParent.setVisibility(View.GONE);
            return;
        }
        plannerOnNearbyEstheParent.setVisibility(View.VISIBLE);
        plannerOnNearbyEstheListParent.setVisibility(View.GONE);

        binding.plannerOnNearbyEstheDetailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_CURRENT_FRAGMENT", PlannerPlaceRecMyAroundFragment.TAG);
                intent.putExtra("arg_place_rec_menu", 4);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        if(!refresh) {
            plannerOnNearbyEstheListParent.removeAllViews();
        }

        int index = 0;
        for (final SearchResult item : estheList) {
            View v = inflater.inflate(R.layout.list_item_planner_on_store,null);
            LinearLayout plannerOnStoreImg = v.findViewById(R.id.planner_on_store_parent);
            ImageView plannerOnStoreImageView = v.findViewById(R.id.planner_on_store_image);
            TextView plannerOnStoreTitle = v.findViewById(R.id.planner_on_store_title);
            TextView plannerOnStoreSub1Cnt = v.findViewById(R.id.planner_on_store_sub1_cnt);
            TextView plannerOnStoreSub2Cnt = v.findViewById(R.id.planner_on_store_sub2_cnt);
            TextView plannerOnStoreSub3Cnt = v.findViewById(R.id.planner_on_store_sub3_cnt);

            ImageView plannerItemReSubjectGradeImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerStoreSearchTxt = v.findViewById(R.id.planner_on_store_search_txt);
            LinearLayout plannerStoreSearchBtn = v.findViewById(R.id.planner_on_store_search_btn);

            View plannerStoreRightMagin = v.findViewById(R.id.planner_on_store_right_magin);

            Glide.with(getActivity()).load(item.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(plannerOnStoreImageView.getLayoutParams().width, plannerOnStoreImageView.getLayoutParams().height)
                            .centerCrop())
                    .into(plannerOnStoreImageView);

            plannerOnStoreTitle.setText(item.getCnName());
            plannerOnStoreSub1Cnt.setText(item.getCouponCount() + "");
            plannerOnStoreSub2Cnt.setText(item.getFeedCount() + "");
            plannerOnStoreSub3Cnt.setText(item.getLikeCount() + "");
            plannerStoreSearchTxt.setText(StringUtil.NumberFormat(item.getDistance()));

            plannerOnStoreImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(detailIntent);
                }
            });

            plannerStoreSearchBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    PoiInfo endPoiInfo = new PoiInfo();
                    endPoiInfo.setArea(false);
                    endPoiInfo.setLocX(item.getLocX());
                    endPoiInfo.setLocY(item.getLocY());
                    endPoiInfo.setCnName(item.getCnName());
                    endPoiInfo.setKrName(item.getKrName());
                    endPoiInfo.setNdxId(item.getDseq());

                    Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", endPoiInfo);
                    startActivity(intent);
                }
            });

            ++index;
            if(index == estheList.size()) {
                plannerStoreRightMagin.setVisibility(View.GONE);
            } else {
                plannerStoreRightMagin.setVisibility(View.VISIBLE);
            }

            plannerOnNearbyEstheListParent.addView(v);
        }

        plannerOnNearbyEstheListParent.setVisibility(View.VISIBLE);
    }

    /**
     * desc : 함께 둘러볼 만한 투어 리스트 보여주는 메소드
     */
    public void showStoreTourOnUi(final List<SearchResult> tourList, boolean refresh) {
        // Same construction as the food section, using the tour containers, txt_near_by_tour and
        // menu number 5.
        final LinearLayout plannerOnNearbyTourParent = binding.plannerOnNearbyTourParent;
        final LinearLayout plannerOnNearbyTourListParent = binding.plannerOnNearbyTourListParent;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.plannerOnNearbyTourTitle.setText(getString(R.string.txt_near_by_tour).replace("{location}", mSArea.getCnName()));

        if (tourList == null || tourList.isEmpty()) {
            plannerOnNearbyTourParent.setVisibility(View.GONE);
            return;
        }
        plannerOnNearbyTourParent.setVisibility(View.VISIBLE);
        plannerOnNearbyTourListParent.setVisibility(View.GONE);

        binding.plannerOnNearbyTourDetailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_CURRENT_FRAGMENT", PlannerPlaceRecMyAroundFragment.TAG);
                intent.putExtra("arg_place_rec_menu", 5);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        if(!refresh) {
            plannerOnNearbyTourListParent.removeAllViews();
        }

        int index = 0;
        for (final SearchResult item : tourList) {
            View v = inflater.inflate(R.layout.list_item_planner_on_store,null);
            LinearLayout plannerOnStoreImg = v.findViewById(R.id.planner_on_store_parent);
            ImageView plannerOnStoreImageView = v.findViewById(R.id.planner_on_store_image);
            TextView plannerOnStoreTitle = v.findViewById(R.id.planner_on_store_title);
            TextView plannerOnStoreSub1Cnt = v.findViewById(R.id.planner_on_store_sub1_cnt);
            TextView plannerOnStoreSub2Cnt = v.findViewById(R.id.planner_on_store_sub2_cnt);
            TextView plannerOnStoreSub3Cnt = v.findViewById(R.id.planner_on_store_sub3_cnt);
            ImageView plannerItemReSubjectGradeImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerStoreSearchTxt = v.findViewById(R.id.planner_on_store_search_txt);
            LinearLayout plannerStoreSearchBtn = v.findViewById(R.id.planner_on_store_search_btn);

            View plannerStoreRightMagin = v.findViewById(R.id.planner_on_store_right_magin);

            // centerCrop comes before override here. Both are independent settings on the same
            // RequestOptions, so the decoded image matches the other sections.
            Glide.with(getActivity()).load(item.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .centerCrop()
                            .override(plannerOnStoreImageView.getLayoutParams().width, plannerOnStoreImageView.getLayoutParams().height))
                    .into(plannerOnStoreImageView);

            plannerOnStoreTitle.setText(item.getCnName());
            plannerOnStoreSub1Cnt.setText(item.getCouponCount() + "");
            plannerOnStoreSub2Cnt.setText(item.getFeedCount() + "");
            plannerOnStoreSub3Cnt.setText(item.getLikeCount() + "");
            plannerStoreSearchTxt.setText(StringUtil.NumberFormat(item.getDistance()));

            plannerOnStoreImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(detailIntent);
                }
            });

            plannerStoreSearchBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    PoiInfo endPoiInfo = new PoiInfo();
                    endPoiInfo.setArea(false);
                    endPoiInfo.setLocX(item.getLocX());
                    endPoiInfo.setLocY(item.getLocY());
                    endPoiInfo.setCnName(item.getCnName());
                    endPoiInfo.setKrName(item.getKrName());
                    endPoiInfo.setNdxId(item.getDseq());

                    Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                    intent.putExtra("END_POI_INFO", endPoiInfo);
                    startActivity(intent);
                }
            });

            ++index;
            if(index == tourList.size()) {
                plannerStoreRightMagin.setVisibility(View.GONE);
            } else {
                plannerStoreRightMagin.setVisibility(View.VISIBLE);
            }

            plannerOnNearbyTourListParent.addView(v);
        }

        plannerOnNearbyTourListParent.setVisibility(View.VISIBLE);
    }

    /**
     * desc : 함께 둘러볼 만한 숙박 리스트 보여주는 메소드
     */
    public void showStoreHotelOnUi(final List<SearchResult> hotelList, boolean refresh) {
        // Hotel section, built like the food section with menu number 6. Images decode at half
        // their declared size, and the route button asks for confirmation before opening the route
        // search.
        final LinearLayout plannerOnNearbyHotelParent = binding.plannerOnNearbyHotelParent;
        final LinearLayout plannerOnNearbyHotelListParent = binding.plannerOnNearbyHotelListParent;
        LayoutInflater inflater = LayoutInflater.from(getContext());

        binding.plannerOnNearbyHotelTitle.setText(getString(R.string.txt_near_by_hotel).replace("{location}", mSArea.getCnName()));

        if (hotelList == null || hotelList.isEmpty()) {
            plannerOnNearbyHotelParent.setVisibility(View.GONE);
            return;
        }
        plannerOnNearbyHotelParent.setVisibility(View.VISIBLE);
        plannerOnNearbyHotelListParent.setVisibility(View.GONE);

        binding.plannerOnNearbyHotelDetailBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), PlannerPlaceRecActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_CURRENT_FRAGMENT", PlannerPlaceRecMyAroundFragment.TAG);
                intent.putExtra("arg_place_rec_menu", 6);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        if(!refresh) {
            plannerOnNearbyHotelListParent.removeAllViews();
        }

        int index = 0;
        for (final SearchResult item : hotelList) {

            View v = inflater.inflate(R.layout.list_item_planner_on_store,null);
            LinearLayout plannerOnStoreImg = v.findViewById(R.id.planner_on_store_parent);
            ImageView plannerOnStoreImageView = v.findViewById(R.id.planner_on_store_image);
            TextView plannerOnStoreTitle = v.findViewById(R.id.planner_on_store_title);
            TextView plannerOnStoreSub1Cnt = v.findViewById(R.id.planner_on_store_sub1_cnt);
            TextView plannerOnStoreSub2Cnt = v.findViewById(R.id.planner_on_store_sub2_cnt);
            TextView plannerOnStoreSub3Cnt = v.findViewById(R.id.planner_on_store_sub3_cnt);

            ImageView plannerItemReSubjectGradeImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerStoreSearchTxt = v.findViewById(R.id.planner_on_store_search_txt);
            LinearLayout plannerStoreSearchBtn = v.findViewById(R.id.planner_on_store_search_btn);

            View plannerStoreRightMagin = v.findViewById(R.id.planner_on_store_right_magin);

            // Half-size decode: for example, a 200 by 200 declared image view loads a 100 by 100
            // bitmap, which is then scaled up with centerCrop.
            Glide.with(getActivity()).load(item.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override((plannerOnStoreImageView.getLayoutParams().width / 2), (plannerOnStoreImageView.getLayoutParams().height / 2))
                            .centerCrop())
                    .into(plannerOnStoreImageView);

            plannerOnStoreTitle.setText(item.getCnName());
            plannerOnStoreSub1Cnt.setText(item.getCouponCount() + "");
            plannerOnStoreSub2Cnt.setText(item.getFeedCount() + "");
            plannerOnStoreSub3Cnt.setText(item.getLikeCount() + "");
            plannerStoreSearchTxt.setText(StringUtil.NumberFormat(item.getDistance()));

            plannerOnStoreImg.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(detailIntent);
                }
            });

            plannerStoreSearchBtn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {


                    // The PoiInfo and route intent are built only inside the listener passed to
                    // showAlertConfirmDialog, together with the confirm and cancel labels. A
                    // dismissed dialog therefore starts nothing.
                    showAlertConfirmDialog(
                            getString(R.string.string_setting_to_here),
                            getString(R.string.txt_ok),
                            getString(R.string.txt_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    PoiInfo endPoiInfo = new PoiInfo();
                                    endPoiInfo.setArea(false);
                                    endPoiInfo.setLocX(item.getLocX());
                                    endPoiInfo.setLocY(item.getLocY());
                                    endPoiInfo.setCnName(item.getCnName());
                                    endPoiInfo.setKrName(item.getKrName());
                                    endPoiInfo.setNdxId(item.getDseq());

                                    Intent intent = new Intent(getActivity(), RoadSearchActivity.class);
                                    intent.putExtra("END_POI_INFO", endPoiInfo);
                                    startActivity(intent);
                                }
                            });
                }
            });

            ++index;
            if(index == hotelList.size()) {
                plannerStoreRightMagin.setVisibility(View.GONE);
            } else {
                plannerStoreRightMagin.setVisibility(View.VISIBLE);
            }

            plannerOnNearbyHotelListParent.addView(v);
        }
        plannerOnNearbyHotelListParent.setVisibility(View.VISIBLE);
    }

    /**
     * desc : 인기 위치 리스트 보여주는 메소드
     */
    public void showRetrofitPopularPlaceOnUi(Context context, final int menu, final List<SearchResult> popularPlaceList, boolean refresh) {
        // Rebuilds the popular-place list for one category tab. Each row shows an optional image,
        // the name, the headline, badge counts, and separator dots whose visibility depends on
        // which badges show. Tapping the heart posts a like and patches that row in place; tapping
        // the row opens the place detail. mSArea must be non-null because it fills the title's
        // {location} token.
        final LinearLayout plannerOnPopularPlaceParent = binding.plannerOnPopularPlaceParent;
        final LinearLayout plannerOnPopularPlaceListParent = binding.plannerOnPopularPlaceListParent;
        LayoutInflater inflater = LayoutInflater.from(context);

        binding.plannerOnPopularPlaceTitle.setText(getString(R.string.txt_fav_location).replace("{location}", mSArea.getCnName()));

        // With no results the rows are removed and the view-all button is hidden. The section
        // container keeps its current visibility, and the button reappears on the next non-empty
        // load.
        if (popularPlaceList == null || popularPlaceList.isEmpty()) {
            plannerOnPopularPlaceListParent.removeAllViews();
            binding.plannerOnPopularPlaceDetailBtn.setVisibility(View.GONE);
            return;
        }

        plannerOnPopularPlaceListParent.setVisibility(View.GONE);

        String category = "";
        switch (menu) {
            case 1 :
                category = getString(R.string.txt_category_food);
                break;
            case 2 :
                category = getString(R.string.txt_category_shopping);
                break;
            case 3 :
                category = getString(R.string.txt_spot);
                break;
            case 4 :
                category = getString(R.string.txt_category_beauty_clinic);
                break;
            case 5 :
                category = getString(R.string.txt_category_tour);
                break;
            case 6 :
                category = getString(R.string.txt_hotel);
                break;
        }

        binding.plannerOnPopularPlaceDetailBtn.setVisibility(View.VISIBLE);
        binding.plannerOnPopularPlaceBtnText.setText(getString(R.string.string_view_all_oter));

        // A true refresh flag would append rows after the existing ones. Every call in this class
        // passes false, so the list is rebuilt from scratch.
        if(!refresh) {
            plannerOnPopularPlaceListParent.removeAllViews();
        }

        // Progress is shown for the build and hidden when the last row is added. With an empty
        // list the method returns before this line, so that path needs no hide.
        showLoadingProgress();
        int index = 0;
        for (final SearchResult item : popularPlaceList) {
            // 1. 뷰 생성


            View v = inflater.inflate(R.layout.list_item_planner_poi, null);
            LinearLayout plannerPoiParent = (LinearLayout) v.findViewById(R.id.planner_poi_parent);
            RelativeLayout plannerPoiImgParent = (RelativeLayout) v.findViewById(R.id.planner_poi_img_parent);
            ImageView plannerPoiImg = (ImageView) v.findViewById(R.id.planner_poi_img);
            TextView plannerPoiTitle = (TextView) v.findViewById(R.id.planner_poi_title);
            TextView plannerPoiDesc = (TextView) v.findViewById(R.id.planner_poi_desc);
            TextView plannerPoiStoreBadgeCoupon = (TextView) v.findViewById(R.id.planner_poi_coupon_cnt);
            TextView plannerPoiStoreBadgeFeeed = (TextView) v.findViewById(R.id.planner_poi_feed_cnt);
            TextView plannerPoiStoreBadgeLike = (TextView) v.findViewById(R.id.planner_poi_like_cnt);
            LinearLayout plannerPoiLikeIconParent = (LinearLayout) v.findViewById(R.id.planner_poi_review_heart_icon_parent);
            CheckBox plannerPoiLikeIcon = (CheckBox) v.findViewById(R.id.planner_poi_review_heart_icon);

            LinearLayout plannerPoiCouponParent = (LinearLayout) v.findViewById(R.id.planner_poi_coupon_parent);
            LinearLayout plannerPoiReserParent = (LinearLayout) v.findViewById(R.id.planner_poi_reser_parent);
            LinearLayout plannerPoiFeedParent = (LinearLayout) v.findViewById(R.id.planner_poi_feed_parent);
            LinearLayout plannerPoiLikeParent = (LinearLayout) v.findViewById(R.id.planner_poi_like_parent);

            ImageView plannerPoiDot1 = (ImageView) v.findViewById(R.id.planner_poi_dot_1);
            ImageView plannerPoiDot2 = (ImageView) v.findViewById(R.id.planner_poi_dot_2);
            ImageView plannerPoiDot3 = (ImageView) v.findViewById(R.id.planner_poi_dot_3);

            FrameLayout plannerPoiBottomLine = (FrameLayout) v.findViewById(R.id.planner_poi_bottom_line);

            // 2. 값 설정
            // 이미지 있으면
            if (!TextUtils.isEmpty(item.getdImage())) {
                // Rows without an image URL hide the whole image container instead of showing an
                // empty frame.
                plannerPoiImgParent.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getdImage()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                        .override(plannerPoiImg.getLayoutParams().width / 2, plannerPoiImg.getLayoutParams().height / 2)).into(plannerPoiImg);

            } else {
                plannerPoiImgParent.setVisibility(View.GONE);
            }
            plannerPoiTitle.setText(item.getCnName());
            plannerPoiDesc.setText(item.getHeadline());
            // The coupon badge first shows getCnCoupCountStr, and its container follows
            // getCnCoupCount. Both are overwritten further down from getCouponCount, so the later
            // block decides the final state.
            plannerPoiStoreBadgeCoupon.setText(item.getCnCoupCountStr());
            plannerPoiStoreBadgeFeeed.setText(item.getFeedCountStr());
            plannerPoiStoreBadgeLike.setText(item.getLikeCountStr());

            // coupon 있으면
            if (item.getCnCoupCount() > 0) {
                plannerPoiCouponParent.setVisibility(View.VISIBLE);
            } else {
                plannerPoiCouponParent.setVisibility(View.GONE);
            }

            // reservation 있으면
            if ("Y".equals(item.getReserve())) {
                plannerPoiReserParent.setVisibility(View.VISIBLE);
            } else {
                plannerPoiReserParent.setVisibility(View.GONE);
            }

            // feed 있으면
            if (item.getFeedCount() > 0) {
                plannerPoiFeedParent.setVisibility(View.VISIBLE);
            } else {
                plannerPoiFeedParent.setVisibility(View.GONE);
            }

            // like 있으면
            if (item.getLikeCount() > 0) {
                plannerPoiLikeParent.setVisibility(View.VISIBLE);
            } else {
                // invisible 처리해야함.
                plannerPoiLikeParent.setVisibility(View.INVISIBLE);
            }

            // The reservation check repeats with a non-empty guard. For an empty value, the
            // earlier "Y".equals test has already hidden the container.
            if (!TextUtils.isEmpty(item.getReserve())) {
                if (item.getReserve().equals("Y")) {
                    plannerPoiReserParent.setVisibility(View.VISIBLE);
                } else {
                    plannerPoiReserParent.setVisibility(View.GONE);
                }
            }

            // This second pass sets the final badges: coupon uses getCouponCount and
            // getCouponCountStr, while feed and like repeat their checks and refresh their labels.
            // A zero like count makes the like badge INVISIBLE rather than GONE, so it keeps its
            // space, and the dot rules below test for INVISIBLE.
            if (item.getCouponCount() > 0) {
                plannerPoiCouponParent.setVisibility(View.VISIBLE);
                plannerPoiStoreBadgeCoupon.setText(item.getCouponCountStr());
            } else {
                plannerPoiCouponParent.setVisibility(View.GONE);
            }

            if (item.getFeedCount() > 0) {
                plannerPoiFeedParent.setVisibility(View.VISIBLE);
                plannerPoiStoreBadgeFeeed.setText(item.getFeedCountStr());
            } else {
                plannerPoiFeedParent.setVisibility(View.GONE);
            }

            if (item.getLikeCount() > 0) {
                plannerPoiStoreBadgeLike.setText(item.getLikeCountStr());
                plannerPoiLikeParent.setVisibility(View.VISIBLE);
            } else {
                plannerPoiLikeParent.setVisibility(View.INVISIBLE);
            }

            // These flags are read back from the views rather than from the item, so they reflect
            // both passes above.
            boolean isNotReserParent = plannerPoiReserParent.getVisibility() == View.GONE;
            boolean isNotFeedParent = plannerPoiFeedParent.getVisibility() == View.GONE;
            boolean isinVisibleLikeParent = plannerPoiLikeParent.getVisibility() == View.INVISIBLE;
            boolean isNotCouponParent = plannerPoiCouponParent.getVisibility() == View.GONE;

            // Each dot is tied to one badge. Dot2 shows with the reservation badge but hides when
            // no coupon, feed or like badge shows. Dot1 shows with the coupon badge but hides when
            // neither feed nor like shows. Dot3 shows with the feed badge but hides when like is
            // invisible. When a badge is gone, its dot keeps whatever state the layout gave it.
            // Example: reserve Y, coupon 0, feed 2, like 0 leaves dot2 visible, dot1 untouched and
            // dot3 hidden.
            if (!isNotReserParent && isNotFeedParent && isinVisibleLikeParent && isNotCouponParent) {
                plannerPoiDot2.setVisibility(View.GONE);
            } else if (!isNotReserParent) {
                plannerPoiDot2.setVisibility(View.VISIBLE);
            }

            if (!isNotCouponParent && isNotFeedParent && isinVisibleLikeParent) {
                plannerPoiDot1.setVisibility(View.GONE);
            } else if (!isNotCouponParent) {
                plannerPoiDot1.setVisibility(View.VISIBLE);
            }

            if (!isNotFeedParent && isinVisibleLikeParent) {
                plannerPoiDot3.setVisibility(View.GONE);
            } else if (!isNotFeedParent) {
                plannerPoiDot3.setVisibility(View.VISIBLE);
            }

            // 좋아요 확인
            if (item.getIsLike().equals("Y")) {
                // The heart CheckBox mirrors isLike. getIsLike must be non-null here, unlike the
                // subject list, which guards the value with TextUtils.isEmpty.
                plannerPoiLikeIcon.setChecked(true);
            } else {
                plannerPoiLikeIcon.setChecked(false);
            }

             // Guests are sent to the login web page. A logged-in user posts a forum like for this
             // item's dseq, and the request replaces mForumLikeResponseCall so that onDestroyView
             // can cancel it.
             plannerPoiLikeIconParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (isLogin()) {
                        // 1. 좋아요 처리
                        mForumLikeResponseCall = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(item.getDseq()));
                        showLoadingProgress();
                        APIHelper.enqueueWithRetry(getActivity(), mForumLikeResponseCall, new Callback<ForumLikeResponse>() {
                            @Override
                            public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                                hideProgress();
                                if(!isFinishingActivity()) {
                                    return;
                                }
                                if(call.isCanceled()){
                                    return;
                                }

                                if (response.isSuccessful()) {
                                    // On an OK body, isExist reports the state before the tap.
                                    // False means a like was just added, so isLike becomes "Y" and
                                    // the box is checked; true means the like was removed. The
                                    // server's count replaces the local one, and the like badge
                                    // and dots are recomputed with the rules used for the first
                                    // build. Example: isExist true with likeCount 0 sets "N",
                                    // unchecks the box, makes the like badge INVISIBLE and, if the
                                    // feed badge shows, hides dot3.
                                    if (response.body().isOK()) {
                                        // 좋아요 처리완료
                                        showHeartAnimation(plannerPoiLikeIcon, response.body(), false);

                                        // Passes the journey count from the response to
                                        // setMyjourneyCount and asks a PlannerHomeFragment parent
                                        // to refresh its own count display.
                                        setMyjourneyCount(response.body().getMyJourneyCount());
                                        Fragment fragment = getParentFragment();
                                        if (fragment instanceof PlannerHomeFragment) {
                                            ((PlannerHomeFragment)fragment).refreshMyjourneyCount();
                                        }
                                        // 2. ui refresh 처리

                                        if (!response.body().isExist()) {
                                            item.setIsLike("Y");
                                        } else {
                                            item.setIsLike("N");
                                        }

                                        plannerPoiLikeIcon.setChecked(!response.body().isExist());
                                        item.setLikeCount(response.body().getLikeCount());
                                        plannerPoiStoreBadgeLike.setText(item.getLikeCountStr());

                                        if (item.getLikeCount() > 0) {
                                            plannerPoiLikeParent.setVisibility(View.VISIBLE);
                                        } else {
                                            plannerPoiLikeParent.setVisibility(View.INVISIBLE);
                                        }

                                        boolean isNotReserParent = plannerPoiReserParent.getVisibility() == View.GONE;
                                        boolean isNotFeedParent = plannerPoiFeedParent.getVisibility() == View.GONE;
                                        boolean isinVisibleLikeParent = plannerPoiLikeParent.getVisibility() == View.INVISIBLE;
                                        boolean isNotCouponParent = plannerPoiCouponParent.getVisibility() == View.GONE;

                                        if (!isNotReserParent && isNotFeedParent && isinVisibleLikeParent && isNotCouponParent) {
                                            plannerPoiDot2.setVisibility(View.GONE);
                                        } else if (!isNotReserParent) {
                                            plannerPoiDot2.setVisibility(View.VISIBLE);
                                        }

                                        if (!isNotCouponParent && isNotFeedParent && isinVisibleLikeParent) {
                                            plannerPoiDot1.setVisibility(View.GONE);
                                        } else if (!isNotCouponParent) {
                                            plannerPoiDot1.setVisibility(View.VISIBLE);
                                        }

                                        if (!isNotFeedParent && isinVisibleLikeParent) {
                                            plannerPoiDot3.setVisibility(View.GONE);
                                        } else if (!isNotFeedParent) {
                                            plannerPoiDot3.setVisibility(View.VISIBLE);
                                        }
                                        // Returning here skips the invalidate call below, which
                                        // runs only after the two error branches.
                                        return;
                                    } else {
                                        Log.e(TAG, "포럼 좋아요 실패 : " + response.errorBody());
                                        showAlertMessageDialog(response.body().getResultMsg());
                                    }

                                } else {
                                    Log.e(TAG, "포럼 좋아요 실패 : " + response.errorBody());
                                    showErrorDialog();
                                }

                                plannerOnPopularPlaceListParent.invalidate();
                            }

                            @Override
                            public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                                hideProgress();
                                if(call.isCanceled()){
                                    return;
                                }

                                Log.e(TAG, "포럼 좋아요 onFailure : " + t.getMessage());
                                showErrorDialog();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getContext(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                        startActivity(intent);
                    }
                }
            });
            // Tapping the row opens the search-result detail for this item's dseq, the same target
            // the store rows use.
            plannerPoiParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent detailIntent = new Intent(getContext(), SearchResultDetailActivity.class);
                    detailIntent.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(detailIntent);
                }
            });

            // 3. 예외적용 처리
            ++index;
            // The last row hides its bottom separator and also ends the progress shown before the
            // loop. Example: with four results, index reaches 4 on the fourth row.
            if(index == popularPlaceList.size()) {
                hideProgress();
                plannerPoiBottomLine.setVisibility(View.GONE);
            } else {
                plannerPoiBottomLine.setVisibility(View.VISIBLE);
            }

            // 4. 목록에 뷰 추가
            plannerOnPopularPlaceListParent.addView(v);
        }
        plannerOnPopularPlaceListParent.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the popular places for a sub-area code and tab, cancelling any earlier popular-place
     * request first. On success the shared popularPlaceList is refilled and the section is rebuilt
     * with refresh false. A non-OK body shows its result message, and a missing or unsuccessful
     * response shows the generic error dialog. A cancelled call reports to onFailure, which
     * returns without a dialog.
     */
    private void loadRetrofitPopularPlace(int aCode, int menu) {
        if (popularPlaceListCall != null) {
            popularPlaceListCall.cancel();
        }
        showLoadingProgress();
        // Every call site in this class passes mSArea.getSno() as aCode. The menu value is sent as
        // given, along with getLanguage().
        popularPlaceListCall = Net.getInstance().getMemberImpFactory(getContext()).PlannerOnPopularPlaceListPost(aCode, menu, 1, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), popularPlaceListCall, new Callback<PopularPlaceListResponse>() {
            @Override
            public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("popularPlaceListCall", "response : " + response);
                    if (response.body().isOK()) {
                        // The list object is created once and reused, so the same instance is
                        // handed to the UI on every load.
                        if (popularPlaceList == null) {
                            popularPlaceList = new ArrayList<>();
                        }
                        // Clearing before addAll leaves only this response's rows in the list.
                        // getList must be non-null.
                        popularPlaceList.clear();
                        popularPlaceList.addAll(response.body().getList());
                        showRetrofitPopularPlaceOnUi(getContext(), menu, popularPlaceList, false);
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("popularPlaceListCall", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
                hideProgress();
                // A cancelled request, either superseded by a newer tab or cancelled in
                // onDestroyView, returns here without a dialog; the progress is still hidden
                // first.
                if(call.isCanceled()){
                    return;
                }
                Log.e(TAG, "popularPlaceListCall onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    // 포럼 좋아요 처리
    private void onForumLike(String dseq){
        // Posts a forum like for a dseq without any row to update. An OK body leaves the screen as
        // it is, a non-OK body shows its message, and HTTP or network failures show the error
        // dialog. An empty or null dseq returns before any request. The call shares
        // mForumLikeResponseCall with the popular-place heart taps.
        if(TextUtils.isEmpty(dseq)){
            return ;
        }
        mForumLikeResponseCall = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(dseq);
        showLoadingProgress();
        APIHelper.enqueueWithRetry(getActivity(), mForumLikeResponseCall, new Callback<ForumLikeResponse>() {
            @Override
            public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                hideProgress();
                if(response.isSuccessful()){
                    if(response.body().isOK()) {
                        // 좋아요 처리완료
                    }else{
                        Log.e(TAG, "포럼 좋아요 실패 : "+response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }

                }else{
                    Log.e(TAG, "포럼 좋아요 실패 : "+response.errorBody());
                    showErrorDialog();
                }
            }
            @Override
            public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                hideProgress();
                if(call.isCanceled()){
                    return;
                }

                Log.e(TAG, "포럼 좋아요 onFailure : "+t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Feed click adapter that stores the entry's position and item when constructed and forwards
     * taps to itemOnClickListener, which tells the taps apart by the clicked view's id. Inside
     * this fragment the name shadows View.OnClickListener, so a plain OnClickListener here means
     * this class.
     */
    private class OnClickListener extends OnSingleClickListener{

        int position;
        FeedList item;

        public OnClickListener(){}
        public OnClickListener(int position, FeedList item){
            this.position = position;
            this.item = item;
        }
        @Override
        public void onSingleClick(View v) {
            if(itemOnClickListener != null){
                itemOnClickListener.onClick(v, position, item);
            }
        }
    }

    /**
     * Rebuilds the recommended-subject list. Each row has an image, a title, a place count filled
     * into a {count} template, optional text, and a heart whose selected state mirrors isLike.
     * Heart taps post a subject like; row taps open the subject detail with the area and the
     * subject's fno and id. The title reads mArea's CnName, so mArea must be set.
     */
    public void showRecSubListOnUi(Context context, List<RecSubList> recSubList, boolean refresh) {
        final LinearLayout plannerOnReSubjectParent = binding.plannerOnReSubjectParent;
        final LinearLayout plannerOnReSubjectListParent = binding.plannerOnReSubjectListParent;

        LayoutInflater inflater = LayoutInflater.from(context);
        binding.plannerOnReSubjectTitle.setText(getString(R.string.string_rec_subject).replace("{location}", mArea.getCnName()));

        // A null or empty list hides the whole subject block, including its title.
        if (recSubList == null || recSubList.isEmpty()) {
            plannerOnReSubjectParent.setVisibility(View.GONE);
            return;
        }

        plannerOnReSubjectParent.setVisibility(View.VISIBLE);
        plannerOnReSubjectListParent.setVisibility(View.GONE);

        if(!refresh) {
            plannerOnReSubjectListParent.removeAllViews();
        }

        int index = 0;
        for (final RecSubList reSubItem : recSubList) {

            View v = inflater.inflate(R.layout.view_item_planner_re_subject, null);
            ImageView plannerReSubjectImg = v.findViewById(R.id.item_planner_re_subject_img);
            TextView plannerReSubjectTitle = v.findViewById(R.id.item_planner_re_subject_title);
            TextView plannerReSubjectSub = v.findViewById(R.id.item_planner_re_subject_sub);
            View plannerReSubjectBottomLine = v.findViewById(R.id.item_planner_re_subject_bottom_line);
            LinearLayout plannerReSubjectParent = v.findViewById(R.id.item_planner_re_subject_parent);
            TextView plannerReSubjectText = v.findViewById(R.id.item_planner_re_subject_headline);
            LinearLayout plannerReSubjectHeartParent = v.findViewById(R.id.heart_icon_parent);
            CheckBox plannerReSubjectHeart = v.findViewById(R.id.heart_icon);

            // Decoded at the image view's full declared size, with no crop option.
            Glide.with(getActivity()).load(reSubItem.getdImage())
                    .apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .override(plannerReSubjectImg.getLayoutParams().width, plannerReSubjectImg.getLayoutParams().height))
                    .into(plannerReSubjectImg);

            plannerReSubjectTitle.setText(reSubItem.getTitle());

            // Example: a subject whose getPoiCount is 7 shows the string_location_count template
            // with {count} replaced by "7".
            plannerReSubjectSub.setText(getContext().getString(R.string.string_location_count).replace("{count}", String.valueOf(reSubItem.getPoiCount())));
            plannerReSubjectText.setText(TextUtils.isEmpty(reSubItem.getText()) ? "" : reSubItem.getText());

            // An empty or null isLike counts as not liked.
            if(!TextUtils.isEmpty(reSubItem.getIsLike()) && reSubItem.getIsLike().equals("Y")) {
                plannerReSubjectHeart.setSelected(true);
            } else {
                plannerReSubjectHeart.setSelected(false);
            }

            // Guests go to the login web page. A logged-in user posts SubjectLikePost for the
            // subject id, and the call is stored in subjectLikeResponseCall so onDestroyView can
            // cancel it. On an OK body only the heart changes: isExist false selects it, and true
            // clears it. reSubItem itself is not modified here; refreshLike updates it when a
            // subject ForumLikeEvent arrives.
            plannerReSubjectHeartParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if(isLogin()){
                        // 1. 좋아요 처리
                            subjectLikeResponseCall = Net.getInstance().getMemberImpFactory(getContext()).SubjectLikePost(String.valueOf(reSubItem.getId()));
                            showLoadingProgress();
                            APIHelper.enqueueWithRetry(getContext(), subjectLikeResponseCall, new Callback<ForumLikeResponse>() {
                                @Override
                                public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                                    hideProgress();
                                    if (response.isSuccessful()) {
                                        if (response.body().isOK()) {
                                            showHeartAnimation(plannerReSubjectHeart, response.body(), false);
                                            //2. ui refresh 처리
                                            plannerReSubjectHeart.setSelected(!response.body().isExist());
                                        } else {
                                            Log.i(TAG, "추천 주제 좋아요 실패" + response.isSuccessful() + response.body().isOK());
                                            showAlertMessageDialog(response.body().getResultMsg());
                                            Log.i("TAG", "response : " + response.body().getResultMsg().toString());
                                        }
                                    } else {
                                        Log.i(TAG, "추천 주제 좋아요 실패 : " + response.errorBody());
                                        showErrorDialog();
                                    }
                                }

                                @Override
                                public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                                    hideProgress();
                                    if(call.isCanceled()){
                                        return;
                                    }
                                    Log.i(TAG, "추천 주제 좋아요 onFailure : " + t.getMessage());
                                    showErrorDialog();
                                }
                            });
                    } else {
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                        startActivity(intent);
                    }
                }
            });

            ++index;
            // The last row hides its bottom line. Example: with two subjects, index becomes 1 and
            // then 2, so only the second row hides it.
            if (index == recSubList.size()) {
                plannerReSubjectBottomLine.setVisibility(View.GONE);
            } else {
                plannerReSubjectBottomLine.setVisibility(View.VISIBLE);
            }

            plannerReSubjectParent.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Intent intent = new Intent(getContext(), PlannerRecSubjectDetailActivity.class);
                    intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                    intent.putExtra("arg_rec_subject_fno", reSubItem.getFno());
                    intent.putExtra("arg_rec_subject_id", reSubItem.getId());
                    startActivity(intent);
                    getActivity().overridePendingTransition(0,0);
                }
            });

            plannerOnReSubjectListParent.addView(v);
        }

        plannerOnReSubjectListParent.setVisibility(View.VISIBLE);
    }

    /**
     * Three-argument variant that calls PopularPlaceListPost with area, category and menu codes.
     * It shares popularPlaceListCall with the two-argument loader, so each one cancels whatever
     * the other left in flight. On success it only checks the OK flag, showing the result message
     * when the flag is false, and leaves popularPlaceList and the rows untouched.
     */
    private  void loadRetrofitPopularPlace(int aCode, int cCode, int menu) {
        if (popularPlaceListCall != null) {
            popularPlaceListCall.cancel();
        }
        showLoadingProgress();
        Log.d(TAG, "onRetrofitPopularPlace menu" + cCode);
        popularPlaceListCall = Net.getInstance().getMemberImpFactory(getContext()).PopularPlaceListPost(aCode, cCode, menu, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), popularPlaceListCall, new Callback<PopularPlaceListResponse>() {

            @Override
            public void onResponse(Call<PopularPlaceListResponse> call, Response<PopularPlaceListResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("popularPlaceListCall", "response : " + response);
                    if (!response.body().isOK()) {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("popularPlaceListCall", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PopularPlaceListResponse> call, Throwable t) {
                hideProgress();
                if(call.isCanceled()){
                    return;
                }
                Log.e(TAG, "popularPlaceListCall onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Rebuilds the feed preview from feedList. Each entry inflates list_item_feed and is filled in
     * stages: profile, name and date; a check for hidden content; the check-in link; like, reply
     * and share labels with counts; tap handlers; then the map and photo area. The loop index is
     * the position passed to every listener and on to FeedDetailActivity. mArea must be non-null
     * because both titles read its name.
     */
    public void showFeedListOnUi(final Context context, List<FeedList> feedList, boolean refresh) {
        final LinearLayout plannerOnFeedParent = binding.plannerOnFeedParent;
        LinearLayout plannerOnFeedListParent = binding.plannerOnFeedListParent;
        LayoutInflater inflater = LayoutInflater.from(context);

        binding.plannerOnFeedTitle.setText(mArea.getCnName() + getString(R.string.txt_feed));

        // A null or empty feed hides the whole feed block.
        if (feedList == null || feedList.isEmpty()) {
            plannerOnFeedParent.setVisibility(View.GONE);
            return;
        }

        plannerOnFeedParent.setVisibility(View.VISIBLE);
        plannerOnFeedListParent.setVisibility(View.GONE);

        if(!refresh) {
            plannerOnFeedListParent.removeAllViews();
        }

        binding.plannerOnFeedBtnText.setText(getString(R.string.string_view_all_feed).replace("{location}", mArea.getCnName()));

        int index=0;
        for (final FeedList feedItem : feedList) {
            View feedListFrame = inflater.inflate(R.layout.list_item_feed, null);

            LinearLayout feedLinearLayout = (LinearLayout) feedListFrame.findViewById(R.id.feed_linearlayout);
            ImageView profile_img = (ImageView) feedListFrame.findViewById(R.id.feed_profile_img);
            TextView feed_name = (TextView) feedListFrame.findViewById(R.id.feed_item_name);
            TextView feed_id_textview = (TextView) feedListFrame.findViewById(R.id.feed_id_textview);
            TextView feed_date = (TextView) feedListFrame.findViewById(R.id.feed_item_date);
            TextView feed_content = (TextView) feedListFrame.findViewById(R.id.feed_content);
            TextView feed_deleted = (TextView) feedListFrame.findViewById(R.id.feed_deleted_text);
            LinearLayout feed_delted_parent = (LinearLayout) feedListFrame.findViewById(R.id.feed_deleted_parnet);

            LinearLayout feed_chkin_map_parent = (LinearLayout) feedListFrame.findViewById(R.id.feed_checkinmap_parent);
            TextView feed_chkin_map = (TextView) feedListFrame.findViewById(R.id.feed_checkinmap_text);
            ImageView feed_item_map_img = (ImageView) feedListFrame.findViewById(R.id.feed_item_map_img);
            LinearLayout feed_item_img_parent = (LinearLayout) feedListFrame.findViewById(R.id.feed_item_img_parent);
            ImageView feed_item_main_img = (ImageView) feedListFrame.findViewById(R.id.feed_item_main_img);
            LinearLayout feed_item_sub_img = (LinearLayout) feedListFrame.findViewById(R.id.feed_item_sub_img);
            ImageView feed_item_sub_img1 = (ImageView) feedListFrame.findViewById(R.id.feed_item_sub_img_1);
            ImageView feed_item_sub_img2 = (ImageView) feedListFrame.findViewById(R.id.feed_item_sub_img_2);
            HorizontalScrollView feed_item_scroll_view = (HorizontalScrollView) feedListFrame.findViewById(R.id.horizontal_scroll_view);
            LinearLayout feed_item_image_list_parent = (LinearLayout) feedListFrame.findViewById(R.id.image_list_parent);
            LinearLayout feed_my_edit_btn = (LinearLayout) feedListFrame.findViewById(R.id.my_feed_edit_btn);
            // The edit button is hidden on every entry built here.
            feed_my_edit_btn.setVisibility(View.GONE);

            LinearLayout feed_like_btn = (LinearLayout) feedListFrame.findViewById(R.id.feed_like_btn);
            ImageView feed_like_icon = (ImageView) feedListFrame.findViewById(R.id.feed_like_icon);
            TextView feed_like_txt = (TextView) feedListFrame.findViewById(R.id.feed_like_btn_text);

            LinearLayout feed_reply_btn = (LinearLayout) feedListFrame.findViewById(R.id.feed_reply_btn);
            TextView feed_reply_txt = (TextView) feedListFrame.findViewById(R.id.feed_reply_btn_text);

            LinearLayout feed_share_btn = (LinearLayout) feedListFrame.findViewById(R.id.feed_share_btn);
            TextView feed_share_txt = (TextView) feedListFrame.findViewById(R.id.feed_share_btn_text);

            if(!TextUtils.isEmpty(feedItem.getdImage())){
                // The profile image loads into a SimpleTarget instead of straight into the view,
                // so the drawable is set by hand, and a failed load falls back to the default
                // profile image. Entries without an image URL skip the load entirely.
                Glide.with(getContext()).load(feedItem.getdImage()).apply(new RequestOptions().circleCrop()
                        .override(profile_img.getLayoutParams().width/2, profile_img.getLayoutParams().height/2)
                        .placeholder(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default))
                ).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        profile_img.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        profile_img.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default));
                    }
                });
            }
            feed_name.setText(TextUtils.isEmpty(feedItem.getMemberName()) ? "" : feedItem.getMemberName());
            // 글쓴이 컨트롤 정보
            feed_id_textview.setText(feedItem.getId() + "");
            // The date keeps the text up to the last colon and turns each space into ", ".
            // Example: "D hh:mm:ss" becomes "D, hh:mm". Text with no colon, or whose only colon is
            // at index 0, gives an empty label.
            feed_date.setText(TextUtils.isEmpty(feedItem.getEditDate()) || feedItem.getEditDate().lastIndexOf(":") <=0 ?
                    "" : feedItem.getEditDate().substring(0,feedItem.getEditDate().lastIndexOf(":")).replace(" ", ", "));
            // 삭제 컨트롤
            boolean bFeedDelete = false;
            // Three reasons hide an entry's body, checked in priority order: deleted, then
            // violation, then private (range code 2) when the viewer's auth id differs from the
            // author's. The first match picks the notice text. Any match hides the body, the
            // check-in link, the map image and the photos.
            if(!TextUtils.isEmpty(feedItem.getDelYn()) && feedItem.getDelYn().equals("Y")){
                bFeedDelete = true;
                feed_deleted.setText(getContext().getResources().getString(R.string.txt_deleted_feed));
            }
            if(!bFeedDelete && !TextUtils.isEmpty(feedItem.getViolateYn()) && feedItem.getViolateYn().equals("Y")){
                bFeedDelete = true;
                feed_deleted.setText(getContext().getResources().getString(R.string.txt_valid_feed));
            }
            // getAuthId comes from the base class. feedItem.getAuthId must be non-null for entries
            // with range code 2 that reach this check.
            if (!bFeedDelete && feedItem.getRangeCode() == 2 && (!feedItem.getAuthId().equals(getAuthId()))) {
                bFeedDelete = true;
                feed_deleted.setText(getContext().getResources().getString(R.string.txt_feed_openrange_private));
            }

            if(bFeedDelete){
                feed_delted_parent.setVisibility(View.VISIBLE);
                feed_content.setVisibility(View.GONE);
            }else{
                feed_delted_parent.setVisibility(View.GONE);
                feed_content.setVisibility(View.VISIBLE);
                // The content goes through setFeedListContent, which cuts long text and makes it
                // tappable, using this entry's index as the position.
                setFeedListContent(getContext(), index, feedItem, feed_content, feedItem.getContent());
            }

            // 체크인 true
            if(!bFeedDelete && !TextUtils.isEmpty(feedItem.getLocation())) {
                feed_chkin_map_parent.setVisibility(View.VISIBLE);
                feed_chkin_map.setVisibility(View.VISIBLE);
                feed_chkin_map.setText(feedItem.getLocation());
                // A check-in with a nonzero dseq and fType "UN" is shown as plain base-colour text
                // and is not clickable. Every other check-in is highlighted and opens
                // FeedListCheckinGatherActivity with the whole feed item.
                if(feedItem.getDseq() !=0 && !TextUtils.isEmpty(feedItem.getfType()) && feedItem.getfType().equals("UN")){
                    feed_chkin_map.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                    feed_chkin_map_parent.setClickable(false);
                }else {
                    feed_chkin_map.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                    feed_chkin_map_parent.setClickable(true);
                    feed_chkin_map_parent.setOnClickListener(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                            intent.putExtra("ARG_FEED_CHECKIN_DATA", feedItem);
                            startActivity(intent);
                        }
                    });
                }
            }else{
                // Hidden for entries with no location and for entries whose body is hidden.
                feed_chkin_map_parent.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(feedItem.getIsLike()) && feedItem.getIsLike().equals("Y")){
                feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
                feed_like_txt.setTextColor(ImageUtil.getColor(getContext(),R.color.colorToolbar));
            }else{
                feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
                feed_like_txt.setTextColor(ImageUtil.getColor(getContext(),R.color.colorFeedDateText));
            }

            // Each label gets its count in parentheses only when the count is positive. Example: 3
            // likes shows the like label followed by "(3)", while 0 likes shows the bare label.
            String feed_like_txt_str = getResources().getString(R.string.txt_feed_like);
            if(feedItem.getLikeCount() >0){
                feed_like_txt_str += "("+String.valueOf(feedItem.getLikeCount())+")";
            }
            feed_like_txt.setText(feed_like_txt_str);

            String feed_reply_txt_str = getResources().getString(R.string.txt_feed_comment);
            if(feedItem.getReplyCount() > 0){
                feed_reply_txt_str += "("+String.valueOf(feedItem.getReplyCount())+")";
            }
            feed_reply_txt.setText(feed_reply_txt_str);

            String feed_share_txt_str = getResources().getString(R.string.txt_feed_share);
            if(feedItem.getShareCount() > 0){
                feed_share_txt_str += "("+String.valueOf(feedItem.getShareCount())+")";
            }
            feed_share_txt.setText(feed_share_txt_str);

            // Guests go to the login web page. A logged-in user's tap cancels any pending
            // feed-like request and then posts this entry's id with the language. On an OK body,
            // this row's icon, text colour and label are set from the response's isExist and like
            // count.
            feed_like_btn.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isLogin()) {
                        if (mFeedLikeCall != null) {
                            mFeedLikeCall.cancel();
                        }
                        showLoadingProgress();
                        mFeedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(feedItem.getId(), getLanguage());
                        APIHelper.enqueueWithRetry(getContext(), mFeedLikeCall, new Callback<FeedLikeResponse>() {
                            @Override
                            public void onResponse(Call<FeedLikeResponse> call, Response<FeedLikeResponse> response) {
                                hideProgress();
                                if (response != null && response.isSuccessful() && response.body() != null) {
                                    Log.e("FeedLikePost", "response : " + response);

                                    if (response.body().isOK()) {
                                        // isExist false means the like was just added, so the
                                        // pressed icon and toolbar colour are shown. True restores
                                        // the normal icon and the date-text colour.
                                        if (!response.body().isExist()) {
                                            feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
                                            feed_like_txt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                                        } else {
                                            feed_like_icon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
                                            feed_like_txt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorFeedDateText));
                                        }

                                        String like_count_txt = getResources().getString(R.string.txt_feed_like);
                                        // The count comes from the response; zero shows the bare
                                        // label.
                                        if(response.body().getLikeCount() > 0){
                                            like_count_txt += "("+String.valueOf(response.body().getLikeCount())+")";
                                        }
                                        feed_like_txt.setText(like_count_txt);
                                    } else {
                                        showAlertMessageDialog(response.body().getResultMsg());
                                    }

                                } else {
                                    Log.e("FeedLikePost", "response error");
                                    showErrorDialog();
                                }
                            }
                            @Override
                            public void onFailure(Call<FeedLikeResponse> call, Throwable t) {
                                hideProgress();
                                if(call.isCanceled()){
                                    return;
                                }

                                Log.e(TAG, "FeedLikePost onFailure : "+t.getMessage());
                                showErrorDialog();
                            }
                        });
                    } else {
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                        startActivity(intent);
                    }
                }
            });

            // Reply, share and whole-row taps each get their own adapter instance carrying this
            // entry's index and item, and itemOnClickListener separates them by view id.
            feed_reply_btn.setOnClickListener(new OnClickListener(index, feedItem));
            feed_share_btn.setOnClickListener(new OnClickListener(index, feedItem));
            feedLinearLayout.setOnClickListener(new OnClickListener(index, feedItem));


            // photo 관련 프레임들 상태 변경
            if(bFeedDelete) {
                feed_item_map_img.setVisibility(View.GONE);
                feed_item_img_parent.setVisibility(View.GONE);
            }else{
                // 맵 이미지 노출여부
                if(feedItem.isAttachMapYn()){
                    // The attached map image uses photo index -1, which imageClickListener treats
                    // as opening the detail rather than the image viewer.
                    feed_item_map_img.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(feedItem.getAttachMap())
                            .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(600, 600).fitCenter()).into(feed_item_map_img);
                    feed_item_map_img.setOnClickListener(new ImageOnClickListener(feedItem, index, -1));
                }else{
                    feed_item_map_img.setVisibility(View.GONE);
                }

                // 일반 이미지 노출여부
                if(feedItem.isAttachment() && feedItem.getPhotos() != null && feedItem.getPhotos().size() > 0){
                    // Photo layout by count: one photo shows only the main image, two show only
                    // the sub row of two images, three show the main image over two sub images,
                    // and more than three show the main image over a horizontal strip built by
                    // refreshImg. The main image's bottom margin is zero for one or two photos and
                    // feed_item_img_interval when something sits below it.
                    feed_item_img_parent.setVisibility(View.VISIBLE);
                    ArrayList<Photos> feedItemPhotoList = feedItem.getPhotos();
                    int showImgCount = feedItemPhotoList.size();
                    if(showImgCount == 1) {
                        feed_item_main_img.setVisibility(View.VISIBLE);
                        feed_item_sub_img.setVisibility(View.GONE);
                        feed_item_scroll_view.setVisibility(View.GONE);
                        // The layout params are edited in place and passed back with
                        // setLayoutParams, so that the new margin is applied on the next layout.
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) feed_item_main_img.getLayoutParams();
                        linearLayoutParams.bottomMargin = 0;
                        feed_item_main_img.setLayoutParams(linearLayoutParams);
                        Glide.with(getContext()).load(feedItemPhotoList.get(0).getPhoto())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(400, 400).fitCenter()).into(feed_item_main_img);
                        feed_item_main_img.setOnClickListener(new ImageOnClickListener(feedItem, index, 0));
                    }else if(showImgCount == 2){
                        feed_item_main_img.setVisibility(View.GONE);
                        feed_item_sub_img.setVisibility(View.VISIBLE);
                        feed_item_scroll_view.setVisibility(View.GONE);
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) feed_item_main_img.getLayoutParams();
                        linearLayoutParams.bottomMargin = 0;
                        feed_item_main_img.setLayoutParams(linearLayoutParams);
                        Glide.with(getContext()).load(feedItemPhotoList.get(0).getPhoto())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(300, 300).fitCenter()).into(feed_item_sub_img1);
                        Glide.with(getContext()).load(feedItemPhotoList.get(1).getPhoto())
                                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(300, 300).fitCenter()).into(feed_item_sub_img2);
                        feed_item_sub_img1.setOnClickListener(new ImageOnClickListener(feedItem, index, 0));
                        feed_item_sub_img2.setOnClickListener(new ImageOnClickListener(feedItem, index, 1));
                    }else if(showImgCount == 3){
                        feed_item_main_img.setVisibility(View.VISIBLE);
                        feed_item_sub_img.setVisibility(View.VISIBLE);
                        feed_item_scroll_view.setVisibility(View.GONE);

                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) feed_item_main_img.getLayoutParams();
                        linearLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                        feed_item_main_img.setLayoutParams(linearLayoutParams);
                        // Photos at indexes 0 to 2 go to the main image and the two sub images.
                        // The index is also passed as the tapped photo position.
                        for(int i = 0; i < feedItemPhotoList.size(); i++ ){
                            Photos p =  feedItemPhotoList.get(i);
                            if(i == 0) {
                                Glide.with(getContext()).load(p.getPhoto())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(400, 400).fitCenter()).into(feed_item_main_img);
                                feed_item_main_img.setOnClickListener(new ImageOnClickListener(feedItem, index, i));
                            }else if(i == 1) {
                                Glide.with(getContext()).load(p.getPhoto())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).fitCenter()).into(feed_item_sub_img1);
                                feed_item_sub_img1.setOnClickListener(new ImageOnClickListener(feedItem, index, i));
                            }else if(i == 2) {
                                Glide.with(getContext()).load(p.getPhoto())
                                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(200, 200).fitCenter()).into(feed_item_sub_img2);
                                feed_item_sub_img2.setOnClickListener(new ImageOnClickListener(feedItem, index, i));
                            }
                        }
                    }else if(showImgCount > 3){
                        feed_item_main_img.setVisibility(View.VISIBLE);
                        feed_item_sub_img.setVisibility(View.GONE);
                        feed_item_scroll_view.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) feed_item_main_img.getLayoutParams();
                        linearLayoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                        feed_item_main_img.setLayoutParams(linearLayoutParams);
                        refreshImg(feedListFrame, feedItem, index, false);
                    }
                }else{
                    feed_item_img_parent.setVisibility(View.GONE);
                }
            }
            // index advances after each entry, so it matches the entry's position in feedList.
            ++index;
            plannerOnFeedListParent.addView(feedListFrame);
        }
        plannerOnFeedListParent.setVisibility(View.VISIBLE);

    }

    /**
     * Stores the feed item, its list position and the tapped photo index, and forwards taps to
     * imageClickListener. A photo index below 0 marks the map image.
     */
    private class ImageOnClickListener extends OnSingleClickListener{
        FeedList item;
        int listPosition;
        int clickImgPosition;

        public ImageOnClickListener(){}
        public ImageOnClickListener(FeedList item, int listPosition, int clickImgPosition){
            this.item = item;
            this.listPosition = listPosition;
            this.clickImgPosition = clickImgPosition;
        }
        @Override
        public void onSingleClick(View v) {
            if(imageClickListener != null){
                imageClickListener.onClick(v, item, listPosition, clickImgPosition);
            }
        }
    }
    /**
     * A negative photo index opens the feed detail for the item. Any other index adds
     * FeedImageViewFragment over the activity's R.id.fragment container with a back-stack entry,
     * so pressing back removes the viewer. getActivity() must be non-null at tap time.
     */
    private ImageClickListener imageClickListener = new ImageClickListener() {
        @Override
        public void onClick(View v, FeedList item, int listPosition, int clickImgPosition) {
            if(clickImgPosition < 0){
                // 포럼 디테일로 바로 이동
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", listPosition);
                intent.putExtra("ARG_FEED_ID", item.getId());
                startActivity(intent);
            }else{
                // 이미지 영역 클릭
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, FeedImageViewFragment.newInstance(false, listPosition, clickImgPosition, item))
                        .addToBackStack(null).commit();
            }
        }
    };

    /**
     * Fills the image strip for entries with more than three photos: photo 0 goes to the main
     * image, and photos 1 and up are inflated into the scroll row. While scrollView is false, the
     * item at index 3 carries an overlay counting the photos beyond the first four. The first
     * touch on the strip rebuilds it with scrollView true, which drops the overlay and scrolls
     * back to 0. The touch listener returns false so the scroll view still handles the gesture.
     */
    private void refreshImg(final View feedListFrame, final FeedList feedItem, final int listPosition, final boolean scrollView){
        HorizontalScrollView feed_item_scroll_view = (HorizontalScrollView) feedListFrame.findViewById(R.id.horizontal_scroll_view);
        LinearLayout feed_item_image_list_parent = (LinearLayout) feedListFrame.findViewById(R.id.image_list_parent);
        ImageView feed_item_main_img = (ImageView) feedListFrame.findViewById(R.id.feed_item_main_img);

        ArrayList<Photos> feedItemPhotoList = feedItem.getPhotos();
        // Clearing first lets the touch-triggered rebuild replace the strip instead of adding a
        // second copy.
        feed_item_image_list_parent.removeAllViews();
        feed_item_scroll_view.setScrollX(0);
        int index = 0;
        for(Photos p : feedItemPhotoList){
            if(index ==0){
                Glide.with(getContext()).load(p.getPhoto())
                        .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(400, 400).fitCenter()).into(feed_item_main_img);
                feed_item_main_img.setOnClickListener(new ImageOnClickListener(feedItem, listPosition, index));
            }else{
                View frame = LayoutInflater.from(getContext()).inflate(R.layout.view_feedlist_item_image, null);
                ImageView image_box = (ImageView)frame.findViewById(R.id.image_box);
                FrameLayout image_sub_box = (FrameLayout)frame.findViewById(R.id.image_sub_box);
                TextView image_sub_count = (TextView)frame.findViewById(R.id.image_sub_count);
                View imageLeftMargin = frame.findViewById(R.id.image_left_margin);

                // The first strip item sits flush; every later item gets a left gap.
                if(index == 1){
                    imageLeftMargin.setVisibility(View.GONE);
                }else{
                    imageLeftMargin.setVisibility(View.VISIBLE);
                }
                // restPhotoCount is the number of photos beyond the first four. Example: 6 photos
                // give 2, so the fourth photo shows string_plus_post_count with {count} replaced
                // by "2". With exactly four photos the count is 0 and no overlay appears.
                int restPhotoCount = feedItemPhotoList.size() - 4;
                if(!scrollView && index == 3 && restPhotoCount != 0) {
                    image_sub_box.setVisibility(View.VISIBLE);
                    String moreText = getContext().getResources().getString(R.string.string_plus_post_count).replace("{count}", ""+restPhotoCount);
                    image_sub_count.setText(moreText);
                }else {
                    image_sub_box.setVisibility(View.GONE);
                }
                // Strip images load without size, cache or crop options.
                Glide.with(getContext()).load(p.getPhoto()).into(image_box);
                image_box.setOnClickListener(new ImageOnClickListener(feedItem, listPosition, index));
                feed_item_image_list_parent.addView(frame);
            }
            ++index;
        }
        feed_item_scroll_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // After the first rebuild, the new listener captures scrollView true, so later
                // touches change nothing.
                if(!scrollView){
                    refreshImg(feedListFrame, feedItem, listPosition, true);
                }
                return false;
            }
        });
    }
    /**
     * Makes the content text tappable through itemOnClickListener (its id is feed_content, which
     * opens the detail) and truncates long content. Text longer than cutLength keeps its first 50
     * characters, followed by "... " and the more label. Example: 80 characters become 50
     * characters plus "... " and the label, while exactly 50 stay whole. feedContent must be
     * non-null.
     */
    public void setFeedListContent(final Context context, final int position, final FeedList item, final TextView textView, String feedContent){
        textView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(itemOnClickListener != null){
                    itemOnClickListener.onClick(textView, position, item);
                }
            }
        });
        int cutLength = 50;
        if(feedContent.length() > cutLength) {
            feedContent = feedContent.substring(0, cutLength) + "... ";
            String txt_more = context.getResources().getString(R.string.txt_feed_more);
            feedContent += txt_more;
        }
        textView.setText(feedContent);
    }
    /**
     * Dispatches feed taps by view id. The row opens the detail with reply route false. The reply
     * button opens the detail when replies exist, opens it with reply route true for a logged-in
     * user when there are none, and otherwise sends the guest to the login web page. The share
     * button builds a share URL by appending the feed id to a fixed prefix and shows
     * SnsShareDialog with the location as description. A content tap opens the detail without a
     * reply-route extra.
     */
    private ClickListener itemOnClickListener = new ClickListener(){

        @Override
        public void onClick(View v, int position, FeedList item) {
            if(v.getId() == R.id.feed_linearlayout){
                // 포럼 디테일로 바로 이동
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                startActivity(intent);
            }else if(v.getId() == R.id.feed_reply_btn){
                if(item.getReplyCount() > 0){
                    Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                    intent.putExtra("ARG_LIST_POSITION", position);
                    intent.putExtra("ARG_FEED_ID", item.getId());
                    intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                    startActivity(intent);
                }else{
                    if(isLogin()) {
                        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                        intent.putExtra("ARG_LIST_POSITION", position);
                        intent.putExtra("ARG_FEED_ID", item.getId());
                        intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                        startActivity(intent);
                    }
                }
            }else if(v.getId() == R.id.feed_share_btn){
                String svcUrl = "https://share.example/dfeed/" + item.getId();
                String desc = item.getLocation();
                // SnsShareDialog gets both the context and the base activity, the URL, the
                // location text and the feed id.
                new SnsShareDialog(getContext(), getBaseActivity(), svcUrl, desc, item.getId()).show();
            }else if(v.getId() == R.id.my_feed_edit_btn){

            }else if(v.getId() == R.id.feed_content){
                // 포럼 디테일로 바로 이동
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                startActivity(intent);
            }
        }
    };

    /**
     * Requests feeds for mArea's fno, sent as a string, with the current language, after
     * cancelling any earlier feed request. An OK response refills mFeedList in place and rebuilds
     * the section with refresh false. A non-OK body shows the server message, an unsuccessful or
     * empty response shows the generic dialog, and a cancelled call ends quietly in onFailure.
     * mArea must be non-null.
     */
    private void loadFeedList(){
        if(mFeedResponseCall != null){
            mFeedResponseCall.cancel();
        }

        showLoadingProgress();
        mFeedResponseCall = Net.getInstance().getMemberImpFactory(getContext()).FeedListPOST("" + mArea.getFno(), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mFeedResponseCall, new Callback<FeedResponse>() {

            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("feedResponseCall", "response : " + response);
                    if (response.body().isOK()) {
                        // Created on the first success and reused afterwards; refreshFeedDetail
                        // checks its size before acting on bus events.
                        if (mFeedList == null) {
                            mFeedList = new ArrayList<>();
                        }

                        mFeedList.clear();
                        mFeedList.addAll(response.body().getList());
                        showFeedListOnUi(getContext(), mFeedList, false);
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("feedResponseCall", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                hideProgress();
                if(call.isCanceled()){
                    return;
                }

                Log.e(TAG, "feedResponseCall onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Handles the three section buttons by view id. Subject view-all and popular view-all require
     * an area with a positive fno. Feed view-all only requires an area and passes its fno and
     * CnName to FeedHomeActivity.
     */
    private OnSingleClickListener onClickButton = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.planner_on_re_subject_detail_btn) {
                // my 플레너 추천 주제 전체보기 버튼
                if (mArea == null || mArea.getFno() <= 0) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PlannerRecSubjectListActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);

            }
            else if (view.getId() == R.id.planner_on_popular_place_detail_btn) {
                // 인기 위치
                if (mArea == null || mArea.getFno() <= 0) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PlannerPopularListMapActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra("ARG_PLANNER_SAREA_DATA", mSArea);
                // currentCategoryId is passed so that the list map opens on the tab currently
                // shown.
                intent.putExtra("ARG_MENU", currentCategoryId);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            } else if (view.getId() == R.id.planner_on_feed_btn) {
                // '피드' 전체 보기 버튼
                if (mArea == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), FeedHomeActivity.class);
                intent.putExtra("ARG_FNO", mArea.getFno());
                intent.putExtra("ARG_FNAME", mArea.getCnName());
                startActivity(intent);

            }
        }
    };

    /**
     * Callback for photo and map taps in a feed row. clickImgPosition is the photo index, or
     * negative for the map image.
     */
    public interface ImageClickListener{
        void onClick(View v, FeedList item, int listPosition, int clickImgPosition);
    }

    /**
     * Callback for the other feed taps. position is the entry's index in the feed list, and the
     * view's id tells which part was tapped.
     */
    public interface ClickListener {
        void onClick(View v, int position, FeedList item);
    }

    /**
     * Switches the popular-place tab. Nothing happens before the sub-area is known or when the
     * tapped tab is already current. Otherwise the new number is stored, menuSelect recolours the
     * tabs and the list is reloaded for that tab. Example: starting on tab 1, tapping
     * categorySpot3 stores 3, highlights index 2 and requests menu 3.
     */
    private OnSingleClickListener categoryOnClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {

            // This guard protects the reload at the end, which reads mSArea.getSno().
            if (mSArea == null) {
                return;
            }

            if(v.getId() == R.id.category_food_1) {
                // Tapping the current tab again returns before the reload, so no duplicate request
                // goes out.
                if(currentCategoryId == 1) {
                    return;
                }
                currentCategoryId = 1;
                menuSelect();
            } else if(v.getId() == R.id.category_shopping_2){
                if(currentCategoryId == 2) {
                    return;
                }

                currentCategoryId = 2;
                menuSelect();
            } else if(v.getId() == R.id.category_spot_3){
                if(currentCategoryId == 3) {
                    return;
                }

                currentCategoryId = 3;
                menuSelect();
            } else if(v.getId() == R.id.category_beauty_clinic_4){
                if(currentCategoryId == 4) {
                    return;
                }

                currentCategoryId = 4;
                menuSelect();
            } else if(v.getId() == R.id.category_tour_5){
                if(currentCategoryId == 5) {
                    return;
                }

                currentCategoryId = 5;
                menuSelect();
            } else if(v.getId() == R.id.category_beauty_hotel_6){
                if(currentCategoryId == 6) {
                    return;
                }

                currentCategoryId = 6;
                menuSelect();
            }

            // The reload runs after menuSelect, so the highlight moves at once while the request
            // is still in flight. Any earlier tab's request is cancelled inside the loader.
            loadRetrofitPopularPlace(mSArea.getSno(), currentCategoryId);
        }
    };

}
