/*
 * Shows the check-in gathering screen for one place or grouping: a map with a single pin on the
 * place, a title whose place name is a link, and a paged list of feed posts loaded from the
 * server. onCreate picks one lookup key and id from the FeedList passed to newInstance. After a
 * short delay on every resume, the pin is placed and page 1 is loaded, and scrolling to the very
 * bottom of the NestedScrollView asks for the next page. Paging is tracked by totalPage,
 * currentPage and reqCurrentPage, and a new list request cancels the one before it. Row taps open
 * detail, like, share, report or an edit/delete popup, and bus events from other screens reload
 * the list or replace, mark or remove a row by list position.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.BusEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentFeedListCheckinGatherBinding;
import com.talterel.map.cn.feed.FeedOpenRangeDialog;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.adapter.FeedListCheckinGatherAdapter;
import com.talterel.map.cn.feed.model.EditFeedRangeResponse;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.home.HomeMapActivity;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.search.activity.SearchResultDetailActivity;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapPoiInfo;
import com.dalmelio.lib.core.map.LbspMapView;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be created through newInstance so that ARG_FEED_CHECKIN_DATA is set. Without it, mFeed
 * stays null, the delayed resume load does nothing, and no list request is ever made.
 */
public class FeedListCheckinGatherFragment extends BaseModalFragment {
    public final static String TAG = FeedListCheckinGatherFragment.class.getSimpleName();

    /**
     * Index of the map view, passed as the view index to every view-mode, overlay, zoom and move
     * call on feedListMapView.
     */
    public final static int VIEW_INDEX_FEED_LIST_CHECKIN_MAP = 0;

    private FragmentFeedListCheckinGatherBinding binding;

    /**
     * Delay in milliseconds between onResume and the pin and page-1 load in
     * delayedLoadFeedListResume.
     */
    private static int FEED_LIST_DELAY_TIME = 500;

    /**
     * Order codes sent unchanged as mOrder to the list endpoints. The filter buttons switch
     * between them, and every resume resets the order to NEW_ORDER.
     */
    public final static int FAV_ORDER = 1;
    public final static int NEW_ORDER = 2;

    /**
     * Overlay group that holds the place pin. setPoiPin empties this group before adding a pin, so
     * it holds at most one.
     */
    private static final int POI_OVERLAY_LAYER_GROUP_ID = 31;

    /**
     * totalPage is the server's tp, currentPage is the cp of the last page answered, and
     * reqCurrentPage is the page last asked for. The scroll listener only asks for more when
     * reqCurrentPage == currentPage, meaning nothing is outstanding.
     */
    private int totalPage = 1;
    private int currentPage;
    private int reqCurrentPage;
    private int mOrder = NEW_ORDER;
    private FeedListCheckinGatherAdapter mAdapter;
    /**
     * Picks the endpoint in onRetrofitFeed. It is set only in onCreate. If it stays empty, no list
     * call is created.
     */
    private String key = "";
    /**
     * Id sent to the chosen endpoint as a string. It stays 0 when the passed FeedList has none of
     * the checked ids, and then no analytics event is logged.
     */
    private int feedId = 0;

    private FeedList mFeed;

    /**
     * These calls are kept so they can be cancelled in onDestroyView, and before a new call of the
     * same kind is issued.
     */
    private Call<BaseResponse> delFeedCall;
    private Call<FeedLikeResponse> feedLikeCall;
    private Call<FeedResponse> poiFeedCall;

    /**
     * The most recent popup built by showPopupMenu. ItemPopupOnClick and the dim background
     * dismiss it through this field.
     */
    private PopupWindow popupWindow;

    public static FeedListCheckinGatherFragment newInstance(FeedList feedList) {
        FeedListCheckinGatherFragment fragment = new FeedListCheckinGatherFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_FEED_CHECKIN_DATA", feedList);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The first nonzero id wins, in the order dseq, area, abst, then poi; the poi key takes
        // ndx before spx. For example, dseq 0 and area 5 give key "area" and feedId 5. If all are
        // zero, key stays "" and feedId stays 0.
        if (getArguments() != null) {
            mFeed = getArguments().getParcelable("ARG_FEED_CHECKIN_DATA");
            if(mFeed != null) {
                if(mFeed.getDseq() != 0) {
                    key = "dseq";
                    feedId = mFeed.getDseq();
                }
                else if(mFeed.getArea() != 0) {
                    key = "area";
                    feedId = mFeed.getArea();
                }
                else if(mFeed.getAbst() != 0) {
                    key = "abst";
                    feedId = mFeed.getAbst();
                }
                else if(mFeed.getNdx() != 0 || mFeed.getSpx() != 0) {
                    key = "poi";
                    if (mFeed.getNdx() != 0) feedId = mFeed.getNdx();
                    else if(mFeed.getSpx() != 0) feedId = mFeed.getSpx();
                }
            }
        }
        // Registered here and unregistered in onDestroyView. While registered, the fragment
        // receives RefreshFeedEvent and BusEvent posts, including the ones it posts itself.
        BusProvider.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. The binding is attached in onActivityCreated, and later
        // binding use depends on that step.
        return inflater.inflate(R.layout.fragment_feed_list_checkin_gather, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view inflated in onCreateView. onResume, onPause and every later UI method
        // use this binding.
        binding = FragmentFeedListCheckinGatherBinding.bind(getView());

        // The load_page event is logged only when onCreate found an id, and the page name carries
        // that id.
        if(feedId != 0) {
            Bundle params = new Bundle();
            params.putString("name", "08_Feed_checkin_unity_"+feedId);
            FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", params);
        }

        // Progress is shown before the first list load. That load comes from onResume after the
        // delay.
        showLoadingProgress();

        binding.toolbar.setTitle(getResources().getString(R.string.txt_realtime_feed));
        setToolbar(binding.toolbar);

        // Every touch on this map goes to onTouchMapView. Its onTouchStarted returns NONE.
        binding.feedListMapView.setOnTouchExternalListener(onTouchMapView);
        binding.feedListMapView.setOnUpdateMapStateCallback(null);
        binding.feedListMapView.setViewMode(VIEW_INDEX_FEED_LIST_CHECKIN_MAP, LbspMapConstant.ViewMode.NORTHBOUND);
        // Creates the pin's overlay group on view index 0. This must happen before setPoiPin adds
        // items to the group. The last argument is passed through as given.
        binding.feedListMapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_ID, true, VIEW_INDEX_FEED_LIST_CHECKIN_MAP, 12);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.feedListRecyclerview.setLayoutManager(mLayoutManager);

        // The adapter gets the current auth id here. setDataSource passes it again on each page-1
        // load.
        mAdapter = new FeedListCheckinGatherAdapter(getContext(), getAuthId());
        mAdapter.setFilterClickListener(onFilterClickListener);
        mAdapter.setClickListener(itemOnClickListener);
        mAdapter.setImageClickListener(itemImgOnClickListener);
        binding.feedListRecyclerview.setAdapter(mAdapter);

        // The bottom is detected when scrollY equals the child's height minus the viewport's
        // height. With a 3000px child and an 1800px viewport, this fires only at scrollY 1200.
        // With tp 3 and cp 1, the first hit asks for page 2, and later hits are ignored until the
        // response sets currentPage to 2.
        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(0);
                if (scrollY == (view.getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (reqCurrentPage < totalPage && reqCurrentPage == currentPage) {
                        reqCurrentPage++;
                        onRetrofitFeed(reqCurrentPage);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the map resumes and a delayed reload starts. Returning from detail or
        // edit therefore redraws the pin and reloads page 1 in newest order.
        if(binding.feedListMapView != null) {
            binding.feedListMapView.onResume();
            delayedLoadFeedListResume();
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
        // Tells the map whether the host activity is finishing, so it can tell a final pause from
        // a temporary one.
        if(binding.feedListMapView != null) binding.feedListMapView.onPause(getActivity().isFinishing());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled call reaches its onFailure with isCanceled true. Each onFailure here then
        // returns before showing an error dialog.
        if(delFeedCall != null) {
            delFeedCall.cancel();
        }
        if(feedLikeCall != null) {
            feedLikeCall.cancel();
        }
        if(poiFeedCall != null) {
            poiFeedCall.cancel();
        }
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected boolean onToolbarNavigationOnClick() {
        return super.onToolbarNavigationOnClick();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // The shared main menu is used, with its map button hidden.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);

        MenuItem menuItem = menu.findItem(R.id.map_btn);
        menuItem.setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The home button goes through onHomeClick. The return value still comes from
        // onOptionsItemSelected for every item.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent event) {
        // An event with no FeedList is a plain reload request: page 1 is fetched again in the
        // current order.
        if(event.getFeedList() == null) {
            reqCurrentPage = 1;
            onRetrofitFeed(reqCurrentPage);
        }
        else {
            int listPosition = event.getListPosition();
            FeedList item = event.getFeedList();
            boolean isDeleteReq = event.isDeleteFlag();
            boolean isReplyReq = event.isReplyFlag();

            if(mAdapter == null) return;
            // An event with a negative list position is ignored, and so is any event that arrives
            // before the adapter exists.
            if (item == null || listPosition < 0) return;

            if(isReplyReq) {
                // A reply request is acted on only when getTopFragment returns this screen's type.
                // Either way the method returns, so reply events never change a row.
                Fragment fragment = getTopFragment();
                if(fragment == null) return;
                if(fragment instanceof FeedListCheckinGatherFragment) {
                    // If the post has replies, detail opens on the reply list. If it has none,
                    // detail opens on the write-reply route for a logged-in user, or the login web
                    // page opens instead.
                    if (item.getReplyCount() > 0) {
                        Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                        i.putExtra("ARG_LIST_POSITION", listPosition);
                        i.putExtra("ARG_FEED_ID", item.getId());
                        i.putExtra("ARG_FEED_REPLY_ROUTE", false);
                        startActivity(i);
                    } else {
                        if(isLogin()) {
                            Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                            i.putExtra("ARG_LIST_POSITION", listPosition);
                            i.putExtra("ARG_FEED_ID", item.getId());
                            i.putExtra("ARG_FEED_REPLY_ROUTE", true);
                            startActivity(i);
                        }
                        else {
                            Intent i = new Intent(getActivity(), WebviewActivity.class);
                            i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                            startActivity(i);
                        }
                    }
                }
                return;
            }

            if(isDeleteReq) {
                // A post whose delYn is "Y" stays in the list as a deleted row, so the row is only
                // redrawn. Otherwise the row is removed. The count is checked before removal, so a
                // count of 1 means the list is about to become empty, and the zero view is shown.
                if(!TextUtils.isEmpty(item.getDelYn()) && item.getDelYn().equals("Y")) {
                    mAdapter.refreshFeedItem(listPosition, item);
                }
                else {
                    if(mAdapter.getItemCount() == 1) {
                        showZeroView(true);
                    }
                    else {
                        showZeroView(false);
                    }
                    mAdapter.delFeedItem(listPosition);
                }
            }
            else {
                mAdapter.refreshFeedItem(listPosition, item);
            }
        }
    }

    /**
     * FeedOpenRangeDialog's choice for a post of this list: saved to the server and the row
     * replaced with the post as returned. Area selections on the same event type, and dialogs of a
     * screen above this one (which is then not resumed), are not for this list.
     */
    @Subscribe
    public void updateOpenRange(BusEvent event) {
        if (event.getFeedAreaSelectItem() != null || !isResumed()) return;
        onRetrofitEditFeedRange(event.getFeedPosition(), event.getFeedId(), event.getSelectOpenrange());
    }

    /**
     * Runs the pin and page-1 load on the main thread after FEED_LIST_DELAY_TIME.
     */
    private void delayedLoadFeedListResume() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null context means the fragment was detached during the delay, so nothing is
                // loaded.
                if(getContext() == null) return;

                if(mFeed != null) {
                    setPoiPin(mFeed);
                    reqCurrentPage = 1;
                    // The order is reset to newest on each resume. The filter choice is not kept
                    // across screens.
                    mOrder = FeedListCheckinGatherFragment.NEW_ORDER;
                    onRetrofitFeed(reqCurrentPage);
                }
            }
        }, FEED_LIST_DELAY_TIME);
    }

    /**
     * Builds the title by replacing {location} with the place name. The link, underline and colour
     * spans all cover the first occurrence of that name. With the name "Park" in "Check-ins at
     * Park", the span runs from 13 to 17.
     */
    private void setPoiPin(FeedList item) {
        if(item == null) return;
        String location = item.getLocation();
        String checkinText = getString(R.string.string_check_in_gather).replace("{location}", location);

        // ClickableSpan only receives taps when the TextView has LinkMovementMethod.
        binding.feedListTitle.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable text = new SpannableStringBuilder(checkinText);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The place detail opens only for a nonzero dseq whose fType is empty or anything
                // other than "UN". Other posts show the link text, but tapping it does nothing.
                if(item.getDseq() != 0 && (TextUtils.isEmpty(item.getfType()) || !item.getfType().equals("UN"))) {
                    Intent i = new Intent(getContext(), SearchResultDetailActivity.class);
                    i.putExtra("ARG_DSEQ", item.getDseq());
                    startActivity(i);
                }
            }
        },checkinText.indexOf(location), checkinText.indexOf(location) + location.length(),0);

        // Its updateDrawState sets the underline flag to false on the same range as the clickable
        // span, so the coloured name is drawn without an underline.
        text.setSpan(new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setUnderlineText(false);
            }
        }, checkinText.indexOf(location), checkinText.indexOf(location) + location.length(), 0);

        int linkColor = ImageUtil.getColor(getContext(),R.color.colorToolbar);
        text.setSpan(new ForegroundColorSpan(linkColor), checkinText.indexOf(location), checkinText.indexOf(location) + location.length(),0);

        binding.feedListTitle.setText(text);

        // The old pin is removed before the new one is added. Repeated resumes therefore never
        // stack pins.
        binding.feedListMapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_ID);

        // The pin is the view_route_map_poi layout with the pink pressed background on its label.
        BitmapLayout poiLayout = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_route_map_poi, null);
        if (poiLayout == null)
            return;
        ((TextView)poiLayout.findViewById(R.id.view_home_map_poi_mun_txt)).setBackgroundResource(R.drawable.poi_pink_press);

        //표시
        LbspCoordPoint anchorPoint = new LbspCoordPoint(new double[]{
                Double.valueOf(item.getLocX()).doubleValue(),
                Double.valueOf(item.getLocY()).doubleValue()
        });
        // The pin is anchored at the post's locX and locY. Those values are passed as x and y to
        // LbspCoordPoint.
        LbspMapOverlayViewItem viewItem = new LbspMapOverlayViewItem(poiLayout, anchorPoint);
        viewItem.setPositionType(7);
        viewItem.setClickable(true);
        // The pin is clickable, but its listener does nothing except return true.
        viewItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
            @Override
            public boolean onClickOverlayItem(LbspMapOverlayImageItem item, int screenX, int screenY) {
                return true;
            }
        });

        binding.feedListMapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_ID, viewItem);
        // The map zooms to a custom level on view 0 and then moves to the pin's coordinate, both
        // animated.
        binding.feedListMapView.setViewLevel(VIEW_INDEX_FEED_LIST_CHECKIN_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 10, true);
        binding.feedListMapView.moveToTargetCoord(VIEW_INDEX_FEED_LIST_CHECKIN_MAP, viewItem.getCoordPoint(), true);

        // Tapping the map's cover view opens the full map screen for the place. It passes the dseq
        // as a string, the modal flag and the place name. The same dseq and fType rule as the
        // title link applies.
        binding.overView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(item.getDseq() != 0 && (TextUtils.isEmpty(item.getfType()) || !item.getfType().equals("UN"))) {
                    Intent i = new Intent(getContext(), HomeMapActivity.class);
                    i.putExtra("arg_poi_dseq", String.valueOf(item.getDseq()));
                    i.putExtra("ARG_FEED_MAP_MODAL_DATA", true);
                    i.putExtra("arg_title_data", item.getLocation());
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Tapping the order that is already active does nothing. Switching the order asks for page 1,
     * whose response replaces the rows instead of appending.
     */
    private FeedListCheckinGatherAdapter.FilterClickListener onFilterClickListener = new FeedListCheckinGatherAdapter.FilterClickListener() {
        @Override
        public void onClick(View view) {
            if(view.getId() == R.id.feed_newest_order_text) {
                if(mOrder == NEW_ORDER) return;
                mOrder = NEW_ORDER;
                reqCurrentPage = 1;
                onRetrofitFeed(reqCurrentPage);
            }
            else if(view.getId() == R.id.feed_fav_order_text) {
                if(mOrder == FAV_ORDER) return;
                mOrder = FAV_ORDER;
                reqCurrentPage = 1;
                onRetrofitFeed(reqCurrentPage);
            }
        }
    };

    /**
     * A negative image position means no particular image was tapped, so post detail opens.
     * Otherwise the image viewer is added on R.id.fragment at that image, with a back stack entry
     * so back returns here.
     */
    private FeedListCheckinGatherAdapter.ImageClickListener itemImgOnClickListener = new FeedListCheckinGatherAdapter.ImageClickListener() {
        @Override
        public void onClick(View view, int listPosition,  FeedList item, int position) {

            if(position < 0) {
                //상세 이동
                Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                i.putExtra("ARG_LIST_POSITION", listPosition);
                i.putExtra("ARG_FEED_ID", item.getId());
                startActivity(i);
            }
            else {
                getActivity().getSupportFragmentManager().beginTransaction().
                        add(R.id.fragment, FeedImageViewFragment.newInstance(false, listPosition, position, item)).addToBackStack(null).commit();
            }
        }
    };

    /**
     * One listener for every tappable part of a row, dispatched by view id. The position is the
     * row's list position, which later list events and responses use.
     */
    private FeedListCheckinGatherAdapter.ClickListener itemOnClickListener = new FeedListCheckinGatherAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position,  FeedList item) {
            if(view.getId() == R.id.feed_linearlayout) {
                Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                i.putExtra("ARG_LIST_POSITION", position);
                i.putExtra("ARG_FEED_ID", item.getId());
                i.putExtra("ARG_FEED_REPLY_ROUTE", false);
                startActivity(i);
            }
            else if(view.getId() == R.id.feed_like_btn) {
                // A like needs login. Without it, the login web page opens instead.
                if(isLogin()) onRetrofitFeedLike(position, item.getId());
                else {
                    Intent i = new Intent(getActivity(), WebviewActivity.class);
                    i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(i);
                }
            }
            else if(view.getId() == R.id.feed_reply_btn) {
                if (item.getReplyCount() > 0) {
                    //댓글 있음 - 목록뷰
                    Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                    i.putExtra("ARG_LIST_POSITION", position);
                    i.putExtra("ARG_FEED_ID", item.getId());
                    i.putExtra("ARG_FEED_REPLY_ROUTE", false);
                    startActivity(i);
                } else {
                    //댓글 없음 - 댓글쓰기뷰
                    if(isLogin()) {
                        Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                        i.putExtra("ARG_LIST_POSITION", position);
                        i.putExtra("ARG_FEED_ID", item.getId());
                        i.putExtra("ARG_FEED_REPLY_ROUTE", true);
                        startActivity(i);
                    }
                    else {
                        Intent i = new Intent(getActivity(), WebviewActivity.class);
                        i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                        startActivity(i);
                    }
                }
            }
            else if(view.getId() == R.id.feed_share_btn) {
                // The share link is built from the post id, and the dialog title is the post's
                // location.
                String url = String.format("https://map.feedshare.example/dfeed/%s", item.getId());
                String title = item.getLocation();
                SnsShareDialog t = new SnsShareDialog(getContext(), getBaseActivity(), url, title, item.getId());
                t.show();
            }
            else if(view.getId() == R.id.my_feed_edit_btn) {
                showPopupMenu(view, position, item);
            }
            else if(view.getId() == R.id.feed_right_report_btn) {
                // The report screen is added over this one only for logged-in users. Other users
                // get the login web page.
                if(isLogin()) {
                    getActivity().getSupportFragmentManager().beginTransaction().
                            add(R.id.fragment, FeedReportFragment.newInstance(item.getId())).addToBackStack(null).commit();
                }
                else {
                    Intent i = new Intent(getActivity(), WebviewActivity.class);
                    i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(i);
                }
            }
            else if(view.getId() == R.id.feed_checkinmap_parent) {
                // no action for the check-in map area
            }
            else if(view.getId() == R.id.feed_content) {
                //상세 이동
                Intent i = new Intent(getActivity(), FeedDetailActivity.class);
                // Unlike a tap on the row itself, a tap on the content text opens detail without
                // the ARG_FEED_REPLY_ROUTE extra.
                i.putExtra("ARG_LIST_POSITION", position);
                i.putExtra("ARG_FEED_ID", item.getId());
                startActivity(i);
            }
        }
    };

    /**
     * Each popup row gets its own instance, which carries the list position and post from when the
     * popup was built. The no-argument constructor leaves the position 0 and the item null.
     */
    private class ItemPopupOnClick extends OnSingleClickListener {
        int position;
        FeedList item;

        public ItemPopupOnClick() {
        }

        public ItemPopupOnClick(int position, FeedList item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            // The popup is dismissed before acting. Its dismiss listener hides the dim background.
            popupWindow.dismiss();
            if(v.getId() == R.id.dialog_feed_edit) {
                //피드수정 페이지
                Intent i = new Intent(getActivity(), FeedEditActivity.class);
                i.putExtra("ARG_FEED_ID", item.getId());
                startActivity(i);
            }
            else if(v.getId() == R.id.dialog_feed_del) {
                //피드 삭제
                showAlertConfirmDialog(getString(R.string.string_post_delete), "", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The delete request is sent only when the confirm button is pressed.
                        onRetrofitFeedDel(position, item);
                    }
                });
            }
            else if(v.getId() == R.id.dialog_feed_openrange) {
                FeedOpenRangeDialog t = new FeedOpenRangeDialog(getContext(), position, item.getId(), item.getRangeCode());
                t.show();
            }
        }
    }

    //옵션 메뉴버튼 클릭
    private void showPopupMenu(View view, int position, FeedList item) {
        // Builds a fresh popup for each tap, anchored to the tapped edit button.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_feed_more, null, false);
        LinearLayout parentLayout = (LinearLayout) popupView.findViewById(R.id.dialog_feed_more_parent);
        RelativeLayout EditRelativeLayout = (RelativeLayout) popupView.findViewById(R.id.dialog_feed_edit);
        RelativeLayout DelRelativeLayout = (RelativeLayout) popupView.findViewById(R.id.dialog_feed_del);

        //공개범위
        View lineView = popupView.findViewById(R.id.dialog_feed_openrange_line);
        RelativeLayout openRangeLayout = (RelativeLayout) popupView.findViewById(R.id.dialog_feed_openrange);

        // Only the edit and delete rows get click handlers. The open-range row and its divider are
        // hidden just below, and the popup height comes from feed_popup_height2.
        EditRelativeLayout.setOnClickListener(new ItemPopupOnClick(position, item));
        DelRelativeLayout.setOnClickListener(new ItemPopupOnClick(position, item));

        int layoutHeight = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_height2);
        lineView.setVisibility(View.GONE);
        openRangeLayout.setVisibility(View.GONE);

        parentLayout.setLayoutParams(new LinearLayout.LayoutParams(getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_width), layoutHeight ));

        // The popup is not focusable. Outside taps are caught by the dim background view instead,
        // which hides itself and dismisses the popup.
        popupWindow = new PopupWindow(getContext());
        popupWindow.setFocusable(false);
        popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(layoutHeight);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.popup_box));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.feedItemMoreBackground.setVisibility(View.GONE);
            }
        });
        binding.feedItemMoreBackground.setVisibility(View.VISIBLE);
        binding.feedItemMoreBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.feedItemMoreBackground.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });

        // Places the popup relative to the anchor's screen position. X is shifted left by the
        // popup width minus twice the right margin. If the popup would run past the screen bottom,
        // it opens above the anchor; otherwise it opens below it by the top margin. With a 300px
        // width, 20px margin, anchor at (900, 1700), 400px height and 1920px screen, 2100 > 1920,
        // so it shows at (640, 1300).
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        DisplayMetrics dm = getBaseActivity().getApplicationContext().getResources().getDisplayMetrics();

        int scHeight = dm.heightPixels;

        // 아래 or 상단에 따라 로케이션 조정
        int locationX = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_width);
        int locationY = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_right_margin);
        int adjustValue = locationX - locationY - locationY;
        if((location[1]+layoutHeight ) > scHeight){
            locationY = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_top_margin);
            popupWindow.showAtLocation(view,Gravity.NO_GRAVITY,location[0]-adjustValue, (location[1]-layoutHeight));
        }else {
            locationY = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_top_margin);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - adjustValue, (location[1] + locationY));
        }
    }

    /**
     * Shows either the zero view or the list container, never both.
     */
    private void showZeroView(boolean onZero) {
        //데이터 없음
        if(onZero) {
            binding.feedListZeroView.setVisibility(View.VISIBLE);
            binding.feedListRecyclerviewParent.setVisibility(View.GONE);
        }
        else {
            binding.feedListZeroView.setVisibility(View.GONE);
            binding.feedListRecyclerviewParent.setVisibility(View.VISIBLE);
        }

    }
    // 피드 리스트 불러오기
    private void onRetrofitFeed(final int reqPage) {
        // Only one list call runs at a time. The older call's onFailure sees isCanceled and
        // returns, leaving reqCurrentPage to the newer request.
        if(poiFeedCall != null) {
            poiFeedCall.cancel();
        }

        showLoadingProgress();

        // Each endpoint gets feedId as a string, the current order, the page and the language.
        // Since key never changes after onCreate, an empty key means no call was ever created, so
        // poiFeedCall is null and the progress is simply hidden.
        switch (key) {
            case "dseq":    //dseq
                poiFeedCall = Net.getInstance().getMemberImpFactory(getContext()).FeedListPOST(String.valueOf(feedId),mOrder, reqPage, getLanguage());
                break;
            case "area":    //area
                poiFeedCall = Net.getInstance().getMemberImpFactory(getContext()).AreaFeedListPOST(String.valueOf(feedId), mOrder, reqPage, getLanguage());
                break;
            case "abst":    //주제도
                poiFeedCall = Net.getInstance().getMemberImpFactory(getContext()).AbstFeedListPOST(String.valueOf(feedId), mOrder, reqPage, getLanguage());
                break;
            case "poi":     //ndx, spx
                poiFeedCall = Net.getInstance().getMemberImpFactory(getContext()).PoiFeedListPOST(String.valueOf(feedId), mOrder, reqPage, getLanguage());
                break;
        }
        if(poiFeedCall == null) {
            hideProgress();
        }
        else {
            APIHelper.enqueueWithRetry(getContext(), poiFeedCall, new Callback<FeedResponse>() {
                @Override
                public void onResponse(@NonNull Call<FeedResponse> call, @NonNull Response<FeedResponse> response) {
                    hideProgress();

                    if (response != null && response.isSuccessful() && response.body() != null) {
                        Log.e("FeedListPOST", "response : " + response);

                        if (response.body().isOK()) {
                            Log.e("FeedListPOST", "response.body() : " + String.valueOf(response.body()));
                            // tp and cp come from the server. A cp of 1 resets the row count and
                            // replaces all rows with the current order and auth id; any other cp
                            // appends its rows.
                            totalPage = response.body().getTp();
                            currentPage = response.body().getCp();

                            if (currentPage == 1) {
                                mAdapter.setCount(response.body().getCount());
                                mAdapter.setDataSource(response.body().getList(), mOrder, getAuthId());
                            } else {
                                mAdapter.addDataSource(response.body().getList());
                            }
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        Log.e("FeedListPOST", "response error");
                        showErrorDialog();
                    }
                    // reqCurrentPage is realigned with currentPage after every response, good or
                    // bad, so the scroll guard opens again. After a failed page 3 with cp 2,
                    // reqCurrentPage returns to 2, and the next bottom scroll asks for page 3
                    // again.
                    reqCurrentPage = currentPage;
                }

                @Override
                public void onFailure(@NonNull Call<FeedResponse> call, @NonNull Throwable t) {
                    Log.e(TAG, "FeedListPOST onFailure : " + t.getMessage());
                    hideProgress();
                    // A cancelled call returns here without realigning the page, because the
                    // request that replaced it will do so.
                    if (call.isCanceled()) {
                        return;
                    }
                    reqCurrentPage = currentPage;
                    showErrorDialog();
                }
            });
        }
    }

    /**
     * Login is checked again here, so callers without their own check still fall back to the login
     * page. The row's like state and count are taken from the server's answer, not toggled
     * locally.
     */
    private void onRetrofitFeedLike(final int position, int feedID) {
        if(isLogin()) {
            if(feedLikeCall != null) {
                feedLikeCall.cancel();
            }

            showLoadingProgress();

            feedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(feedID, getLanguage());
            APIHelper.enqueueWithRetry(getContext(), feedLikeCall, new Callback<FeedLikeResponse>() {
                @Override
                public void onResponse(@NonNull Call<FeedLikeResponse> call, @NonNull Response<FeedLikeResponse> response) {
                    hideProgress();

                    if (response != null && response.isSuccessful() && response.body() != null) {
                        Log.e("FeedLikePost", "response : " + response);

                        if (response.body().isOK()) {
                            mAdapter.likeFeedItem(position, response.body().isExist(), response.body().getLikeCount());
                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        Log.e("FeedLikePost", "response error");
                        showErrorDialog();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FeedLikeResponse> call, @NonNull Throwable t) {
                    hideProgress();
                    if (call.isCanceled()) {
                        return;
                    }
                    Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
                    showErrorDialog();
                }
            });
        }
        else {
            Intent i = new Intent(getActivity(), WebviewActivity.class);
            i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(i);
        }
    }

    /**
     * On success, a post with replies is kept and marked "Y" in place, while a post without
     * replies is removed from the adapter. A RefreshFeedEvent is then posted. Otto delivers it to
     * every registered subscriber, and that includes this fragment's refreshFeedDetail.
     */
    private void onRetrofitFeedDel(int position, FeedList item) {
        if(delFeedCall != null) {
            delFeedCall.cancel();
        }

        showLoadingProgress();

        delFeedCall = Net.getInstance().getMemberImpFactory(getContext()).DelFeedPost(item.getId(), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), delFeedCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                hideProgress();

                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("DelFeedPost", "response : " + response);

                    if (response.body().isOK()) {
                        if (item.getReplyCount() > 0) {
                            item.setDelYn("Y");
                            mAdapter.refreshFeedItem(position, item);
                        } else {
                            mAdapter.delFeedItem(position);
                        }
                        BusProvider.getInstance().post(new RefreshFeedEvent(item, true));
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("DelFeedPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                hideProgress();
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "DelFeedPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Called from updateOpenRange with the position and id carried by the bus event. On success,
     * the row is replaced with the post as the server returns it.
     */
    private void onRetrofitEditFeedRange(final int position, int feedId, int selectOpenRange) {
        showLoadingProgress();

        Call<EditFeedRangeResponse> editFeedRangeCall = Net.getInstance().getMemberImpFactory(getContext()).EditFeedRangePost(feedId, selectOpenRange, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), editFeedRangeCall, new Callback<EditFeedRangeResponse>() {
            @Override
            public void onResponse(@NonNull Call<EditFeedRangeResponse> call, @NonNull Response<EditFeedRangeResponse> response) {
                hideProgress();

                if (response != null && response.isSuccessful() && response.body() != null) {
                    if (response.body().isOK()) {
                        mAdapter.refreshFeedItem(position, response.body().getFeed());
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("EditFeedRangePost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(@NonNull Call<EditFeedRangeResponse> call, @NonNull Throwable t) {
                hideProgress();
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "EditFeedRangePost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Map touch handler. Touch starts answer NONE, and the other callbacks only log, so map taps
     * never navigate; navigation to the full map goes through overView instead.
     */
    private LbspMapView.OnTouchExternalListener onTouchMapView = new LbspMapView.OnTouchExternalListener() {
        @Override
        public LbspMapConstant.TouchAllowType onTouchStarted(int mapViewId) {
            Log.d("OnTouchExternalListener", "onTouchStarted viewIndex : "+mapViewId);
            return LbspMapConstant.TouchAllowType.NONE;
        }

        @Override
        public void onTouchFinished(int mapViewId, LbspCoordPoint lbspCoordPoint) {
            Log.d("OnTouchExternalListener", "onTouchFinished");
        }

        @Override
        public void onPoiPicked(int mapViewId, LbspMapPoiInfo lbspMapPoiInfo) {}

        @Override
        public void onLongPressConfirmed(int mapViewId, float v, float v1, LbspCoordPoint lbspCoordPoint) {
            Log.d("OnTouchExternalListener", "onLongPressConfirmed");
        }
    };
}
