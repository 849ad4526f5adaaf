/*
 * Shows a paged list of feed posts under four tabs (all, my posts, my journey, check-in map) and
 * keeps the list in step with events from an Otto bus. A tab tap sets currentType, highlights the
 * tab, switches the layout, resets the paging fields and calls onRetrofitFeed. Each response's cp
 * and tp fields then decide whether the adapter is cleared, replaced or appended, and onScroll
 * asks for the next page. The map tab hosts a child fragment instead of the list. Row taps open
 * detail, edit, report, share or image screens, while like, delete and open-range calls update a
 * single adapter row by position. The bus registration lasts from onCreate to onDestroy, and the
 * four stored calls are cancelled in onDestroyView.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.talterel.map.cn.databinding.FragmentFeedHomeBinding;
import com.talterel.map.cn.feed.FeedOpenRangeDialog;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.activity.FeedSearchActivity;
import com.talterel.map.cn.feed.adapter.FeedHomeListAdapter;
import com.talterel.map.cn.feed.model.EditFeedRangeResponse;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.feed.model.SecArea;
import com.talterel.map.cn.home.SnsShareDialog;
import com.squareup.otto.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on inherited helpers that are not defined here: setToolbar, isLogin, getTopFragment,
 * getLanguage, getAuthId, onHomeClick, the loading-progress pair and the alert and error dialogs.
 */
public class FeedHomeFragment extends BaseModalFragment {
    public static final String TAG = "FeedHomeFragment";

    public static final int REQ_DETAIL = 100;

    /**
     * Bound in onActivityCreated from the view that onCreateView inflated, so it is null before
     * that point, and every listener and callback below assumes it is set.
     */
    private FragmentFeedHomeBinding binding;

    /**
     * The area filter is the first-level id and label plus the second-level id and label. Choosing
     * group 0 in updateView sets both ids to 0. Only the all tab sends these ids to the server;
     * onRetrofitFeed sends 0 and 0 for every other tab.
     */
    private int mFno = 0;
    private String mFname = "";
    private int mSno = 0;
    private String mSname = "";
    /**
     * Read once in onCreate and used only on first creation, when savedInstanceState is null, to
     * click the matching tab button.
     */
    private int menu_2 = 0;     //시작 메뉴 (1: 내 글, 2: 내 여정, 3: 체크인 지도, 그 외: 전체)

    private View headerView;
    private LinearLayout headerSelectAreaParent;
    private LinearLayout headerSelectArea;
    private TextView headerSelectAreaFno;
    private TextView headerSelectAreaText;
    private View headerTopMargin;
    private FeedHomeListAdapter mListAdapter;

    /**
     * The page most recently asked for. It runs ahead of currentPage while a request is in flight,
     * and onScroll asks for nothing more until the response brings currentPage level again.
     */
    private int reqCurrentPage = 1;
    /**
     * The page the server last reported as cp. 0 means no results, 1 replaces the adapter rows,
     * and higher values append to them.
     */
    private int currentPage;
    /**
     * The total page count from the server's tp. onScroll requests a new page only while
     * reqCurrentPage is below it.
     */
    private int totalPage;
    /**
     * Holds 0 before any tab is chosen, and briefly inside onRefreshFeedList so that the tab
     * handler's same-tab guard lets a reload through.
     */
    private int currentType;        // 1: 전체  2: 내 글  3: 내 여정 4: 피드 체크인 지도

    /**
     * Holds the most recent row popup. ItemPopupOnClick and the dimming background both dismiss
     * whichever popup is stored here.
     */
    private PopupWindow popupWindow;
    private boolean refreshFeedList = false;    //리스트 위치 없이 갱신 이벤트를 받은 경우 true로, onResume에서 갱신
    /**
     * Set only by onRefreshFeedList just before it re-clicks a tab. For tabs 1 to 3 it stops the
     * handler from emptying the adapter, so the old rows stay visible until page 1 replaces them.
     * The handler clears it afterwards.
     */
    private boolean isRefreshList = false;

    /**
     * Each call is kept so that a new request of the same kind cancels the earlier one, and so
     * that onDestroyView can cancel all of them.
     */
    private Call<FeedResponse> feedCall;
    private Call<BaseResponse> delFeedCall;
    private Call<EditFeedRangeResponse> editFeedRangeCall;
    private Call<FeedLikeResponse> feedLikeCall;

    /**
     * Passes only the starting tab. The area fields keep their defaults, except that the missing
     * name strings are read back as null in onCreate.
     */
    public static FeedHomeFragment newInstance(int menu) {
        FeedHomeFragment feedHomeFragment = new FeedHomeFragment();

        Bundle args = new Bundle();
        args.putInt("ARG_FEED_HOME_MENU", menu);
        feedHomeFragment.setArguments(args);

        return feedHomeFragment;
    }

    /**
     * Also passes an initial area. When the all tab opens, selectAreaUpdate turns the fname and
     * sname values into the header labels, and the fno and sno values filter that tab's requests.
     */
    public static FeedHomeFragment newInstance(int fno, String fname, int sno, String sname, int menu) {
        FeedHomeFragment feedHomeFragment = new FeedHomeFragment();

        Bundle args = new Bundle();
        args.putInt("ARG_FNO", fno);
        args.putString("ARG_FNAME", fname);
        args.putInt("ARG_SNO", sno);
        args.putString("ARG_SNAME", sname);
        args.putInt("ARG_FEED_HOME_MENU", menu);
        feedHomeFragment.setArguments(args);

        return feedHomeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bundle.getString returns null for a missing key. selectAreaUpdate handles a null label
        // through TextUtils.isEmpty, the same way it handles an empty one.
        if (getArguments() != null) {
            mFno = getArguments().getInt("ARG_FNO");
            mFname = getArguments().getString("ARG_FNAME");
            mSno = getArguments().getInt("ARG_SNO");
            mSname = getArguments().getString("ARG_SNAME");
            menu_2 = getArguments().getInt("ARG_FEED_HOME_MENU", 0);
        }

        // The registration lasts longer than the view does, so bus events also arrive while
        // another screen sits on top of this one. updateView uses isResumed to tell those events
        // apart.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Binds the view that onCreateView already inflated, instead of inflating again through
        // the binding class.
        binding = FragmentFeedHomeBinding.bind(getView());

        binding.toolbar.setTitle(getResources().getString(R.string.txt_realtime_feed));
        setToolbar(binding.toolbar);

        binding.feedHomeAll.setOnClickListener(onTypeClickListener);
        binding.feedHomeMy.setOnClickListener(onTypeClickListener);
        binding.feedHomeMyjourney.setOnClickListener(onTypeClickListener);
        binding.feedHomeCheckinmap.setOnClickListener(onTypeClickListener);

        // Must run before the tab click below, because the click handler uses mListAdapter and the
        // header views that initListView creates.
        initListView();

        // On recreation no tab is clicked here. The new instance keeps currentType at 0, so no tab
        // is highlighted and nothing is fetched until the user taps one.
        if(savedInstanceState == null){
            // performClick goes through onTypeClickListener, so the starting tab gets the same
            // analytics, layout and fetch as a user tap. If tab 2 or 3 is chosen while logged out,
            // the handler opens the login page and currentType stays 0.
            if(menu_2 == 1)
                binding.feedHomeMy.performClick();
            else if(menu_2 == 2)
                binding.feedHomeMyjourney.performClick();
            else if(menu_2 == 3)
                binding.feedHomeCheckinmap.performClick();
            else
                binding.feedHomeAll.performClick();
        }

        // The empty-state button opens the editor in check-in mode, just as the floating button
        // does. It is shown by the my-posts tab handler, and for my journey by onRetrofitFeed when
        // the server flag is 2. Both of those tabs are entered only after a login check.
        binding.feedListZeroBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                intent.putExtra("ARG_FEED_LIST_CHECK_IN_FLAG", true);
                startActivity(intent);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // This deferred reload skips the tab handler. It resets paging and fetches page 1 of the
        // current tab, so the existing rows stay until a response with cp 1 replaces them.
        if(refreshFeedList){
            refreshFeedList = false;

            reqCurrentPage  = 1;
            currentPage     = 0;
            totalPage       = 0;
            onRetrofitFeed(mFno, mSno, currentType, 1);  //리스트 갱신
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered here rather than in onDestroyView, which matches the registration in
        // onCreate.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Every onFailure below returns before its error dialog when call.isCanceled() reports
        // true, so these cancels end quietly.
        if(feedCall != null) feedCall.cancel();
        if(delFeedCall != null) delFeedCall.cancel();
        if(editFeedRangeCall != null) editFeedRangeCall.cancel();
        if(feedLikeCall != null) feedLikeCall.cancel();

    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the planner menu resource and hides its planner-select item.
        getActivity().getMenuInflater().inflate(R.menu.menu_planner, menu);
        menu.findItem(R.id.planner_select_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem menuItem) {
        // Home goes through the inherited onHomeClick, and search opens the feed search screen. In
        // every case the item is then passed on to the superclass handler for its return value.
        if(menuItem.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        } else if(menuItem.getItemId() == R.id.search_btn) {
            Intent intent = new Intent(getContext(), FeedSearchActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(menuItem);
    }


    /**
     * 공개 범위 변경 또는 지역 선택시 데이터 새로 고침
     * @param event
     */
    @Subscribe
    public void updateView(BusEvent event) {
        // This one event type carries two results. With no area item it is an open-range change
        // for one feed of this list, unless it came from a screen above this one (another list's
        // dialog, heard while this screen is not resumed); otherwise it is an area selection.
        if(event.getFeedAreaSelectItem() == null){
            // Nothing else happens in this branch. A change heard while another screen is on top
            // is simply dropped here.
            if(isResumed())
                onRetrofitEditFeedRange(event.getFeedPosition(), event.getFeedId(), event.getSelectOpenrange());
        }
        else {
            // The group and child indexes point into the picked item's structure. Only a group
            // other than 0 reads a child from getsAreaList.
            int selectedGroupPos = event.getFeedAreaSelectGroupPos();
            int selectedChildPos = event.getFeedAreaSelectChildPos();

            // Group 0 is the no-filter choice: both ids are cleared, the group's own label becomes
            // mFname, and there is no child label. Returning when the ids are already 0 and 0
            // avoids fetching the same list again.
            if(selectedGroupPos == 0){
                if(mFno == 0 && mSno == 0)
                    return;

                mFno = 0;
                mSno = 0;
                mFname = event.getFeedAreaSelectItem().getCnName();
                mSname = "";

            } else {

                // A child index outside the sub-area list makes get throw. Picking the area
                // already shown, for example fno 5 and sno 12 while the current ids are 5 and 12,
                // returns without a fetch.
                SecArea area = event.getFeedAreaSelectItem().getsAreaList().get(selectedChildPos);
                int fno = area.getFno();
                int sno = area.getSno();

                if(mFno == fno && mSno == sno)
                    return;

                mFno = fno;
                mSno = sno;
                mFname = event.getFeedAreaSelectItem().getCnName();
                mSname = area.getCnName();


            }

            // The header labels are refreshed before the request is sent.
            selectAreaUpdate(mFname, mSname);

            // Paging is reset so that the response, which should carry cp 1, replaces the adapter
            // rows instead of appending to the old area's rows.
            reqCurrentPage  = 1;
            currentPage     = 0;
            totalPage       = 0;
            onRetrofitFeed(mFno, mSno, currentType, 1);  //리스트 갱신

        }

    }

    /**
     * 피드 변경 이벤트를 받으면 리스트 갱신
     * @param event
     */
    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent event) {
        // The map tab has no list rows, so list events are ignored while it is shown, and no
        // deferred refresh is recorded either.
        if(currentType == 4)
            return;

        // A null feed means reload everything. The current tab is re-clicked through
        // onRefreshFeedList.
        if(event.getFeedList() == null){
            onRefreshFeedList();

        } else {
            int listPosition = event.getListPosition();
            FeedList feedItem = event.getFeedList();
            boolean isDeleted = event.isDeleteFlag();
            boolean isFeedReplyRoute = event.isReplyFlag();

            if (mListAdapter != null && feedItem != null) {
                // A non-negative position names the adapter row to change. A negative one means
                // there is no known row, so the full reload is deferred to onResume through
                // refreshFeedList.
                if (listPosition >= 0) {

                    // Follows the same rules as the list's reply button, but only when this
                    // fragment is the top fragment. With existing replies the detail screen opens
                    // normally. With none, a logged-in user gets reply mode and everyone else gets
                    // the login page.
                    if(isFeedReplyRoute){
                        Fragment fragment = getTopFragment();
                        if(fragment != null && fragment instanceof FeedHomeFragment){
                            //리스트 클릭과 동일하게 처리
                            if(feedItem.getReplyCount() > 0) {
                                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                                intent.putExtra("ARG_LIST_POSITION", listPosition);
                                intent.putExtra("ARG_FEED_ID", feedItem.getId());
                                intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                                startActivity(intent);
                            }
                            else {
                                if(isLogin()){
                                    Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                                    intent.putExtra("ARG_LIST_POSITION", listPosition);
                                    intent.putExtra("ARG_FEED_ID", feedItem.getId());
                                    intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                                    startActivity(intent);
                                }
                                else {
                                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                    else {
                        // The item's delYn value decides the outcome. With "Y", the row stays and
                        // is redrawn as deleted. Otherwise the row is removed, and if it was the
                        // only row in the my-posts or my-journey tab the empty view is shown
                        // first.
                        if (isDeleted) {
                            if (!TextUtils.isEmpty(feedItem.getDelYn()) && feedItem.getDelYn().equals("Y")) {
                                mListAdapter.refreshFeedItem(listPosition, feedItem);
                            } else {
                                if(mListAdapter.getCount() == 1){
                                    if(currentType == 2 || currentType == 3)
                                        binding.feedListZeroView.setVisibility(View.VISIBLE);
                                }

                                mListAdapter.delFeedItem(listPosition);
                            }
                        } else {
                            // Edits that are not deletions replace just that row's data through
                            // the adapter.
                            mListAdapter.refreshFeedItem(listPosition, feedItem);
                        }
                    }
                }
                else {
                    refreshFeedList = true;

                }
            }
        }

    }

    /**
     * There are three cases. An empty or "all area" parent label hides the parent text and shows
     * the whole-country text. A real parent label with an empty or "all area" child label shows
     * the parent plus the "all area" text. Otherwise both labels are shown. Example: parent "A"
     * with child "" shows "A" and the all-area string.
     */
    private void selectAreaUpdate(String parentLabel, String childLabel){
        if(TextUtils.isEmpty(parentLabel) || parentLabel.equals(getResources().getString(R.string.txt_all_area))){
            headerSelectAreaFno.setVisibility(View.GONE);
            headerSelectAreaText.setText(getResources().getString(R.string.txt_whole_country));
        }
        else {
            if(TextUtils.isEmpty(childLabel) || childLabel.equals(getResources().getString(R.string.txt_all_area))){
                String all        = getResources().getString(R.string.txt_all_area);

                headerSelectAreaFno.setVisibility(View.VISIBLE);
                headerSelectAreaFno.setText(parentLabel);
                headerSelectAreaText.setText(all);
            }
            else {
                headerSelectAreaFno.setVisibility(View.VISIBLE);
                headerSelectAreaFno.setText(parentLabel);
                headerSelectAreaText.setText(childLabel);
            }
        }
    }

    /**
     * Slides the floating write button away while the list moves and brings it back once scrolling
     * stops. It also drives paging.
     */
    private AbsListView.OnScrollListener onScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // translationY is measured in pixels, so 400 pushes the button down from its resting
            // place. The animation is cancelled first so that a pending return does not compete
            // with the hide.
            if(scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING){ //스크를할때 작성버튼 사라지게
                binding.floatingActionBtn.animate().cancel();
                binding.floatingActionBtn.animate().translationY(400);
            }
            if(scrollState == SCROLL_STATE_IDLE){
                // The button returns 800 ms after the list comes to rest. The animation is
                // cancelled first here too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.floatingActionBtn.animate().cancel();
                        binding.floatingActionBtn.animate().translationY(0); //스크를 멈추면 작성버튼 스물스물
                    }
                }, 800);

            }
        }

        @Override
        public void onScroll(AbsListView view
                , int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // Waits while a requested page has not arrived yet. Example: reqCurrentPage 2 with
            // currentPage still 1 returns here until the page-2 response sets cp to 2.
            if(reqCurrentPage > currentPage) { //데이터 누적 받을 경우
                return;
            }

            // Fires once the last rows are on screen. totalItemCount includes the header view.
            // Example: 25 items with 8 visible triggers at first visible position 17, provided tp
            // is above reqCurrentPage.
            if (   firstVisibleItem >= totalItemCount - visibleItemCount
                    && reqCurrentPage < totalPage) {

                reqCurrentPage++;
                onRetrofitFeed(mFno, mSno, currentType, reqCurrentPage);
            }
        }
    };

    /**
     * Every list tab follows the same order: same-tab guard, analytics log, currentType and
     * highlight, layout switch, adapter clear unless a reload is running, header setup, paging
     * reset, and fetch.
     */
    private OnSingleClickListener onTypeClickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            // The empty view's own layout params object is edited in place and set back. Only the
            // all tab pushes the empty view down, by the height of the area selector it shows.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.feedListZeroView.getLayoutParams();

            if(v.getId() == R.id.feed_home_all) {
                // Tapping the active tab does nothing. onRefreshFeedList zeroes currentType first
                // so that its reload gets past this check.
                if(currentType == 1)
                    return;

                // Logs a Firebase Analytics "load_page" event that names this tab's page. The
                // other tabs do the same with their own names.
                Bundle bundle = new Bundle();//Log.LoadPage
                bundle.putString("name", "08_Feed_Alllist");
                FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

                currentType = 1;
                menuSelect();

                //리스트 레이아웃 보이기
                binding.childFragment.setVisibility(View.GONE);
                binding.listParent.setVisibility(View.VISIBLE);
                binding.feedListZeroView.setVisibility(View.GONE);
                binding.feedListZeroBtn.setVisibility(View.GONE);
                binding.floatingActionBtn.setVisibility(View.VISIBLE);

                params.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.feed_select_area_height);
                binding.feedListZeroView.setLayoutParams(params);

                // A plain tab switch empties the adapter at once. During a reload the old rows
                // stay until page 1 arrives. The flag is cleared either way, so the next plain tap
                // clears the list again.
                if(isRefreshList == false)
                    mListAdapter.initData();
                isRefreshList = false;

                headerTopMargin.setVisibility(View.GONE);
                headerSelectAreaParent.setVisibility(View.VISIBLE);
                selectAreaUpdate(mFname, mSname);
                // The area selector gets its click listener only in this tab, which opens the area
                // picker.
                headerSelectArea.setOnClickListener(onAreaSelectClickListener);

                reqCurrentPage  = 1;
                currentPage     = 0;
                totalPage       = 0;
                onRetrofitFeed(mFno, mSno, currentType, reqCurrentPage);
            }

            else if(v.getId() == R.id.feed_home_my) {
                // Login is checked before the same-tab guard, so a tap made while logged out
                // always goes to the login page and leaves currentType unchanged.
                if(isLogin() == false){
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);

                    return;
                }

                if(currentType == 2)
                    return;

                Bundle bundle = new Bundle();//Log.LoadPage
                bundle.putString("name", "08_Feed_mylist");
                FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

                currentType = 2;
                menuSelect();

                //리스트 레이아웃 보이기
                binding.childFragment.setVisibility(View.GONE);
                binding.listParent.setVisibility(View.VISIBLE);
                binding.feedListZeroView.setVisibility(View.GONE);
                binding.feedListZeroBtn.setVisibility(View.VISIBLE);
                binding.floatingActionBtn.setVisibility(View.VISIBLE);

                // This tab has no area row, so the empty view sits at the top, and the header
                // shows the plain top margin in place of the selector.
                params.topMargin = 0;
                binding.feedListZeroView.setLayoutParams(params);

                if(isRefreshList == false)
                    mListAdapter.initData();
                isRefreshList = false;

                headerTopMargin.setVisibility(View.VISIBLE);
                headerSelectAreaParent.setVisibility(View.GONE);

                reqCurrentPage  = 1;
                currentPage     = 0;
                totalPage       = 0;
                // The stored area ids are passed along, but onRetrofitFeed replaces them with 0
                // and 0 for every type except 1.
                onRetrofitFeed(mFno, mSno, currentType, reqCurrentPage);
            }

            else if(v.getId() == R.id.feed_home_myjourney) {
                // Same login gate as the my-posts tab, also checked before the same-tab guard.
                if(isLogin() == false){
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);

                    return;
                }

                if(currentType == 3)
                    return;

                Bundle bundle = new Bundle();//Log.LoadPage
                bundle.putString("name", "08_Feed_mytrip");
                FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

                currentType = 3;
                menuSelect();

                //리스트 레이아웃 보이기
                binding.childFragment.setVisibility(View.GONE);
                binding.listParent.setVisibility(View.VISIBLE);
                binding.feedListZeroView.setVisibility(View.GONE);
                // Unlike my posts, the empty-state button starts hidden here. onRetrofitFeed shows
                // it only when an empty result carries flag 2.
                binding.feedListZeroBtn.setVisibility(View.GONE);
                binding.floatingActionBtn.setVisibility(View.VISIBLE);

                params.topMargin = 0;
                binding.feedListZeroView.setLayoutParams(params);

                if(isRefreshList == false)
                    mListAdapter.initData();
                isRefreshList = false;

                headerTopMargin.setVisibility(View.VISIBLE);
                headerSelectAreaParent.setVisibility(View.GONE);

                reqCurrentPage  = 1;
                currentPage     = 0;
                totalPage       = 0;
                onRetrofitFeed(mFno, mSno, currentType, reqCurrentPage);

            }

            else if(v.getId() == R.id.feed_home_checkinmap) {
                if(currentType == 4)
                    return;

                Bundle bundle = new Bundle();//Log.LoadPage
                bundle.putString("name", "08_Feed_checkin_map");
                FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

                currentType = 4;
                menuSelect();

                //맵 레이아웃 보이기
                binding.childFragment.setVisibility(View.VISIBLE);
                binding.listParent.setVisibility(View.GONE);
                binding.floatingActionBtn.setVisibility(View.GONE);
                binding.feedListZeroView.setVisibility(View.GONE);

                // The adapter is always cleared here, even during a reload, and paging is reset so
                // that a later list tab starts from page 1. No feed request is made for this tab.
                mListAdapter.initData();

                reqCurrentPage  = 1;
                currentPage     = 0;
                totalPage       = 0;

                // A new map fragment replaces whatever is already in child_fragment, so each entry
                // into this tab builds the map fresh.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.child_fragment, FeedHomeCheckinMapFragment.newInstance())
                        .commit();
            }

        }
    };

    private OnSingleClickListener onAreaSelectClickListener = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View v) {
            if(v.getId() == R.id.select_area) {
                // Adds the picker on top of the activity's R.id.fragment container with a
                // back-stack entry, so Back returns here. The current ids are passed in.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment,
                                FeedHomeAreaSelectFragment.newInstance(mFno, mSno))
                        .addToBackStack(null)
                        .commit();
            }
        }
    };

    private OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The write button sends a logged-in user to the editor in check-in mode and anyone
            // else to the login page.
            if(v.getId() == R.id.floating_action_btn) {
                if(isLogin()){
                    Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                    intent.putExtra("ARG_FEED_LIST_CHECK_IN_FLAG", true);
                    startActivity(intent);
                }
                else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }



            }
        }
    };

    private void initListView () {
        binding.swipeRefreshLayout.setColorSchemeColors(ImageUtil.getColor(getContext(), R.color.colorToolbar));
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshFeedList();
                // The swipe spinner is stopped straight away. A list-tab reload shows the
                // fragment's own loading progress instead.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        // The header is inflated without a parent and holds either the area selector or a top
        // margin, depending on the tab.
        headerView              = LayoutInflater.from(getContext()).inflate(R.layout.view_feed_home_top, null);
        headerSelectAreaParent  = headerView.findViewById(R.id.select_area_parent);
        headerSelectArea        = headerView.findViewById(R.id.select_area);
        headerSelectAreaFno     = headerView.findViewById(R.id.select_area_fno);
        headerSelectAreaText    = headerView.findViewById(R.id.select_area_text);
        headerTopMargin         = headerView.findViewById(R.id.top_margin);
        headerSelectAreaParent.setOnClickListener(onSingleClickListener);
        headerTopMargin.setOnClickListener(onSingleClickListener);

        // Added before setAdapter, since older platform versions of ListView accept header views
        // only in that order.
        binding.listView.addHeaderView(headerView);

        mListAdapter = new FeedHomeListAdapter(getContext());
        binding.listView.setAdapter(mListAdapter);
        // Both listeners are handed to the adapter, which reports row taps together with the row's
        // adapter position.
        mListAdapter.setClickListener(itemOnClickListener);
        mListAdapter.setImageClickListener(itemImgOnClickListener);

        binding.listView.setOnScrollListener(onScrollListener);

        binding.floatingActionBtn.setOnClickListener(onSingleClickListener);
    }

    private void onRefreshFeedList(){
        // If currentType is 0 none of the branches run, so the flag stays set until the next tab
        // tap, which then keeps the old rows.
        isRefreshList = true;

        // Each branch zeroes currentType and re-clicks the same tab, so the same-tab guard passes
        // and the tab's full setup runs again.
        if(currentType == 1){
            currentType = 0;
            binding.feedHomeAll.performClick();
        }
        else if(currentType == 2){
            currentType = 0;
            binding.feedHomeMy.performClick();
        }
        else if(currentType == 3){
            currentType = 0;
            binding.feedHomeMyjourney.performClick();
        }
        else if (currentType == 4){
            currentType = 0;
            binding.feedHomeCheckinmap.performClick();
        }
    }

    private void menuSelect () {
        TextView[] textviews = {
                binding.feedHomeAllText,
                binding.feedHomeMyText,
                binding.feedHomeMyjourneyText,
                binding.feedHomeCheckinmapText};

        FrameLayout[] frameLayouts = {
                binding.feedHomeAllLine,
                binding.feedHomeMyLine,
                binding.feedHomeMyjourneyLine,
                binding.feedHomeCheckinmapLine};

        // Tab index currentType minus 1 gets the toolbar colour and a visible underline, and every
        // other tab is reset. Example: currentType 3 highlights index 2, the journey tab.
        // currentType 0 highlights none.
        for(int i = 0; i < textviews.length; i++) {
            if( i == currentType - 1) {
                //Select Color
                textviews[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                frameLayouts[i].setVisibility(View.VISIBLE);
            }
            else {
                //Deactivate Color
                textviews[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                frameLayouts[i].setVisibility(View.GONE);
            }
        }
    }

    private FeedHomeListAdapter.ImageClickListener itemImgOnClickListener = new FeedHomeListAdapter.ImageClickListener() {
        @Override
        public void onClick(View view, int position, FeedList item, int subPos) {
            // A negative subPos opens the detail screen. Otherwise a full-screen image viewer
            // opens at image index subPos of that post.
            if(subPos < 0) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                startActivity(intent);
            } else {
                // commitAllowingStateLoss lets the transaction run even after the activity has
                // saved its state, though it may then be lost on restore.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment,
                                FeedImageViewFragment.newInstance(false, position, subPos, item))
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
            }

        }
    };

    private FeedHomeListAdapter.ClickListener itemOnClickListener = new FeedHomeListAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, FeedList item) {

            // Taps are dispatched by the id of the child view inside the row. position is the
            // adapter row index and reaches the detail screen as ARG_LIST_POSITION.
            if (view.getId() == R.id.feed_linearlayout) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                startActivity(intent);

            } else if (view.getId() == R.id.feed_like_btn) {
                // onRetrofitFeedLike checks the login state again itself.
                if(isLogin())
                    onRetrofitFeedLike(position, item.getId());
                else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }

            } else if (view.getId() == R.id.feed_reply_btn) {

                // Follows the same rules as the reply-route branch of refreshFeedDetail. Existing
                // replies open the detail screen normally. With none, a logged-in user gets reply
                // mode and everyone else gets the login page.
                if(item.getReplyCount() > 0) {
                    Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                    intent.putExtra("ARG_LIST_POSITION", position);
                    intent.putExtra("ARG_FEED_ID", item.getId());
                    intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                    startActivity(intent);

                }
                else {
                    if(isLogin()){
                        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                        intent.putExtra("ARG_LIST_POSITION", position);
                        intent.putExtra("ARG_FEED_ID", item.getId());
                        intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                        startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent(getActivity(), WebviewActivity.class);
                        intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                        startActivity(intent);
                    }
                }

            } else if (view.getId() == R.id.feed_share_btn) {
                // The share link ends with the feed id. The dialog also receives the post's
                // location and id.
                String url      = "https://share.example/dfeed/" + item.getId();
                String location = item.getLocation();

                SnsShareDialog shareDialog = new SnsShareDialog(getContext(), getBaseActivity(), url, location, item.getId());
                shareDialog.show();

            } else if (view.getId() == R.id.my_feed_edit_btn) {
                // Opens the owner menu: edit, delete, and open range for posts that have no
                // location.
                showPopupMenu(view, position, item);

            } else if (view.getId() == R.id.feed_right_report_btn) { //신고버튼
                if(isLogin()){
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .add(R.id.fragment, FeedReportFragment.newInstance(item.getId()))
                            .addToBackStack(null)
                            .commitAllowingStateLoss();
                }
                else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }

            } else if (view.getId() == R.id.feed_checkinmap_parent) { //지도 버튼
                // The whole FeedList object goes into the intent, which only compiles if FeedList
                // is Serializable or Parcelable.
                Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                intent.putExtra("ARG_FEED_CHECKIN_DATA", item);
                startActivity(intent);

            } else if (view.getId() == R.id.feed_content)  {
                // Unlike the row tap, this leaves out ARG_FEED_REPLY_ROUTE, so the detail screen
                // uses whatever it does when the extra is absent.
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                startActivity(intent);

            }

        }
    };

    /**
     * Carries one row's position and item into the popup buttons. showPopupMenu creates one
     * instance per button.
     */
    private class ItemPopupOnClick extends OnSingleClickListener {
        int position = 0;
        FeedList item;

        public ItemPopupOnClick() {
        }

        public ItemPopupOnClick(int position, FeedList item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            // Dismissing the stored popup first also hides the dimming background, through the
            // popup's dismiss listener.
            popupWindow.dismiss();

            if(v.getId() == R.id.dialog_feed_edit) {
                Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                intent.putExtra("ARG_FEED_ID", item.getId());
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_LIST_CHECK_IN_FLAG", true);
                startActivity(intent);
            }
            else if(v.getId() == R.id.dialog_feed_del) {
                // The delete request is sent from the dialog's click callback, not directly from
                // this tap.
                showAlertConfirmDialog(getString(R.string.string_post_delete), "", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRetrofitFeedDel(position, item);
                    }
                });
            }
            else if(v.getId() == R.id.dialog_feed_openrange) {
                // The dialog gets the row position, feed id and current range code. The chosen
                // range comes back through the no-area branch of updateView, which uses that
                // position and id.
                FeedOpenRangeDialog openRangeDialog = new FeedOpenRangeDialog(getContext(), position, item.getId(), item.getRangeCode());
                openRangeDialog.show();
            }
        }
    }

    private void showPopupMenu(View parentView, int position, FeedList item) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_feed_more, null, false);
        LinearLayout parent                 = popupView.findViewById(R.id.dialog_feed_more_parent);
        RelativeLayout editView          = popupView.findViewById(R.id.dialog_feed_edit);
        RelativeLayout delView             = popupView.findViewById(R.id.dialog_feed_del);
        View otherLine              = popupView.findViewById(R.id.dialog_feed_openrange_line);
        RelativeLayout otherView         = popupView.findViewById(R.id.dialog_feed_openrange);

        // Edit and delete are always wired. The open-range entry is wired only in the branch below
        // that shows it.
        editView.setOnClickListener(new ItemPopupOnClick(position, item));
        delView.setOnClickListener(new ItemPopupOnClick(position, item));

        int height = 0;

        // A post without a location shows the open-range entry and uses the taller
        // feed_popup_height. A post with a location hides it and uses feed_popup_height2.
        if(TextUtils.isEmpty(item.getLocation())){
            height = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_height);
            otherLine.setVisibility(View.VISIBLE);
            otherView.setVisibility(View.VISIBLE);
            otherView.setOnClickListener(new ItemPopupOnClick(position, item));
        } else {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_height2);
            otherLine.setVisibility(View.GONE);
            otherView.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_width),
                height);

        parent.setLayoutParams(params);

        popupWindow = new PopupWindow(getContext());
        // Not focusable, so a touch outside the popup reaches the full-screen
        // feedItemMoreBackground, which dismisses it.
        popupWindow.setFocusable(false);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(height);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.popup_box));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.feedItemMoreBackground.setVisibility(View.GONE);
            }
        });

        // The dimming background is shown whenever a popup opens and hidden again both by its own
        // click and by the popup's dismiss listener.
        binding.feedItemMoreBackground.setVisibility(View.VISIBLE);
        binding.feedItemMoreBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.feedItemMoreBackground.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });

        int[] location = new int[2];
        // Fills location with the tapped button's x and y on screen, which are used below to place
        // the popup.
        parentView.getLocationOnScreen(location);

        int screenHeight = getBaseActivity().getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        int popupWidth = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_width);
        int leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_right_margin);
        int rightMargin = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_right_margin);
        // alignX is the popup width minus the two margin values. Subtracting it from the button's
        // x shifts the popup left. Example: width 300 and margins of 20 give 260, so a button at x
        // 900 puts the popup at x 640.
        int alignX = popupWidth - leftMargin;
        alignX = alignX - rightMargin;

        // If the button's top plus the popup height passes the screen height, the popup ends at
        // the button's top. Otherwise it starts topMargin below that point. Example: screen 2000,
        // button y 1800 and height 300 give 2100, so the popup goes at y 1500.
        if (location[1] + height > screenHeight) { //화면 아래를 넘으면 버튼 위쪽에 표시
            int bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_top_margin);

            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - alignX, location[1] - height);

        } else {
            int topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_top_margin);
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, location[0] - alignX, location[1] + topMargin);

        }
    }

    private void onRetrofitFeed(int fno, int sno, int type, int page) {
        // Only the newest list request survives. Example: switching tabs while page 3 is loading
        // drops the page-3 result, so it never reaches the adapter.
        if(feedCall != null) feedCall.cancel();

        showLoadingProgress();
        if(type == 1 ) //전체 리스트에서는 with sno
            feedCall = Net.getInstance().getMemberImpFactory(getContext()).FeedPOST(fno, sno, type, page, getLanguage());
        else //나의 글 다른 리스트에서는 without sno
            feedCall = Net.getInstance().getMemberImpFactory(getContext()).FeedPOST(0, 0, type, page, getLanguage());

        APIHelper.enqueueWithRetry(getContext(), feedCall, new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                hideProgress();

                if(response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("FeedPOST", "response : " + response);
                    if(response.body().isOK()) {
                        // Taking currentPage from the body is what lets onScroll page again. If
                        // the request fails, reqCurrentPage stays ahead and paging pauses until
                        // the next reset.
                        totalPage   = response.body().getTp();
                        currentPage = response.body().getCp();

                        // cp 0 is treated as no results. The adapter is emptied and the empty view
                        // is shown, whatever page was asked for.
                        if (currentPage == 0) {
                            // For my journey, server flag 2 shows the empty-state write button and
                            // any other value hides it. Other tabs keep the visibility their tab
                            // handler set.
                            if (type == 3) {//type 3: 내 여정
                                if (response.body().getFlag() == 2) {
                                    binding.feedListZeroBtn.setVisibility(View.VISIBLE);
                                } else
                                    binding.feedListZeroBtn.setVisibility(View.GONE);
                            }

                            binding.feedListZeroView.setVisibility(View.VISIBLE);
                            mListAdapter.initData();

                        } else if (currentPage == 1) {
                            // Page 1 scrolls back to the top because the rows are being replaced,
                            // not added to.
                            binding.listView.smoothScrollToPosition(0);

                            binding.feedListZeroView.setVisibility(View.GONE);
                            // Only this replacing call also passes getAuthId. Later pages are
                            // appended without it.
                            mListAdapter.setDataSouce(response.body().getList(), getAuthId());

                        } else {
                            binding.feedListZeroView.setVisibility(View.GONE);
                            mListAdapter.addDataSouce(response.body().getList());
                        }
                    }
                    else {
                        // The server answered but reported a failure, so its own message is shown.
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else { //모를 때
                    // An HTTP error or an empty body ends up here and shows the generic error
                    // dialog.
                    Log.e("FeedPOST", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<FeedResponse> call, Throwable t) {
                // Cancelled requests are ignored quietly. Any other failure is logged and shows
                // the error dialog.
                if(call.isCanceled()) return;

                Log.e(TAG, "FeedPOST onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    private void onRetrofitFeedLike(int position, int feedId) {
        if(isLogin()){
            // Cancels any earlier like request, so rapid taps leave only the last request to
            // update its row.
            if(feedLikeCall != null) feedLikeCall.cancel();

            showLoadingProgress();
            feedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(feedId, getLanguage());
            APIHelper.enqueueWithRetry(getContext(), feedLikeCall, new Callback<FeedLikeResponse>() {
                @Override
                public void onResponse(Call<FeedLikeResponse> call, Response<FeedLikeResponse> response) {
                    hideProgress();

                    if(response != null && response.isSuccessful() && response.body() != null) {
                        Log.e("FeedLikePost", "response : " + response);
                        if(response.body().isOK()) {
                            // The server's like state and count are handed to the adapter for that
                            // row, instead of being flipped locally.
                            mListAdapter.likeFeedItem(position, response.body().isExist(), response.body().getLikeCount());
                        }
                        else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else { //모를 때
                        Log.e("FeedLikePost", "response error");
                        showErrorDialog();
                    }
                }

                @Override
                public void onFailure(Call<FeedLikeResponse> call, Throwable t) {
                    if(call.isCanceled()) return;

                    Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
                    showErrorDialog();
                }
            });
        }
        else {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
        }

    }

    private void onRetrofitFeedDel(int position, FeedList item) {
        // A new delete cancels an unfinished earlier one.
        if(delFeedCall != null) delFeedCall.cancel();

        showLoadingProgress();
        delFeedCall = Net.getInstance().getMemberImpFactory(getContext()).DelFeedPost(item.getId(), getLanguage());

        APIHelper.enqueueWithRetry(getContext(), delFeedCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgress();

                if(response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("DelFeedPost", "response : " + response);
                    if(response.body().isOK()) {
                        // Follows the delete rule of refreshFeedDetail, decided from the local
                        // reply count. With replies, the item is marked "Y" and redrawn as
                        // deleted. Without replies, the row is removed.
                        if(item.getReplyCount() > 0) {//변경
                            item.setDelYn("Y");
                            mListAdapter.refreshFeedItem(position, item);
                        }
                        else {
                            // Removing the only row of the my-posts or my-journey tab shows the
                            // empty view, because no new fetch happens after a delete.
                            if(mListAdapter.getCount() == 1){
                                if(currentType == 2 || currentType == 3)
                                    binding.feedListZeroView.setVisibility(View.VISIBLE);
                            }

                            mListAdapter.delFeedItem(position);
                        }
                    }
                    else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else { //모를 때
                    Log.e("DelFeedPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if(call.isCanceled()) return;

                Log.e(TAG, "DelFeedPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    private void onRetrofitEditFeedRange(int position, int feedId, int selectOpensrange) {
        // A newer range change cancels an unfinished earlier one.
        if(editFeedRangeCall != null) editFeedRangeCall.cancel();

        showLoadingProgress();
        editFeedRangeCall = Net.getInstance().getMemberImpFactory(getContext()).EditFeedRangePost(feedId, selectOpensrange, getLanguage());

        APIHelper.enqueueWithRetry(getContext(), editFeedRangeCall, new Callback<EditFeedRangeResponse>() {
            @Override
            public void onResponse(Call<EditFeedRangeResponse> call, Response<EditFeedRangeResponse> response) {
                hideProgress();

                if(response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("EditFeedRangePost", "response : " + response);
                    if(response.body().isOK()) {
                        // The row is replaced with the feed object from the response, so the list
                        // shows the range the server stored.
                        mListAdapter.rangeFeedItem(position, response.body().getFeed());
                    }
                    else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else { //모를 때
                    Log.e("EditFeedRangePost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<EditFeedRangeResponse> call, Throwable t) {
                if(call.isCanceled()) return;

                Log.e(TAG, "EditFeedRangePost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

}
