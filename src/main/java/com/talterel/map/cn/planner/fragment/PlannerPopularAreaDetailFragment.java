/*
 * Shows the detail screen for one area: a header built from the AreaList argument, a vertical list
 * of places, and a block of feed posts for that area. When the activity is created, two request
 * chains start. loadAreaDetail fills the header and, from its response, starts popularAreaDetail,
 * which sets the RecyclerView adapter. loadFeedList fills mFeedList and inflates one row per post
 * in showFeedListOnUi. Taps in a row go through OnClickListener and ImageOnClickListener into the
 * itemOnClickListener and imageClickListener fields, which open the feed detail, the image viewer,
 * the login page or the share dialog. Bus events can open a reply screen or mark the feed for
 * reload on the next onResume, and each stored request is cancelled in onDestroyView.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerPopularAreaDetailBinding;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.fragment.FeedImageViewFragment;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.FeedResponse;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.mypage.popular.model.res.ResPopularArea;
import com.talterel.map.cn.planner.adapter.PlannerPopularAreaDetailAdapter;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.planner.model.PopularPlaceListSecResponse;
import com.talterel.map.cn.search.model.Photos;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseModalFragment. The toolbar, progress, login, language and dialog helpers called
 * below (setToolbar, showLoadingProgress, hideProgress, isLogin, getAuthId, getLanguage,
 * showErrorDialog, getTopFragment) are inherited, not defined in this class.
 */
public class PlannerPopularAreaDetailFragment extends BaseModalFragment {
    public static final String TAG = "PlannerPopularAreaDetailFragment";

    /**
     * Bound in onActivityCreated from the already inflated root. Every UI method below reads views
     * through it, so none of them may run before that point.
     */
    FragmentPlannerPopularAreaDetailBinding binding;
    /**
     * Parcelable read from ARG_PLANNER_AREA_DATA. It supplies the toolbar select title, the
     * analytics page name, and the fno and name passed on to the feed home screen.
     */
    Area mArea;
    /**
     * Parcelable read from ARG_PLANNER_AREA_LIST_DATA. Its sno keys all three server requests, and
     * its names, short description and image fill the header and the feed titles.
     */
    AreaList mAreaList;
    /**
     * Kept so that popularAreaDetail can cancel a pending place-list request before sending
     * another one, and so that onDestroyView can cancel it when the view goes away.
     */
    Call<PopularPlaceListSecResponse> popularPlaceListSecResponseCall;
    private PlannerPopularAreaDetailAdapter mAdapter;
    /**
     * The last successful place-list response, handed to a newly built adapter.
     */
    private PopularPlaceListSecResponse mItem;
    /**
     * Kept for the same reason as the place-list call: loadAreaDetail cancels a pending one before
     * sending another, and onDestroyView cancels it.
     */
    Call<ResPopularArea> infoAreaCall;

    // toolbar layout
    TextView mMenuPlaceSelectTitle;

    // feed
    Call<FeedResponse> mFeedResponseCall;
    /**
     * Reused between loads. loadFeedList clears and refills the same object instead of replacing
     * it, and refreshFeedDetail does nothing while this list is null or empty.
     */
    ArrayList<FeedList> mFeedList;

    /**
     * A single field shared by the like buttons of every row. Tapping like on a second post
     * cancels a like request that is still pending for the first.
     */
    private Call<FeedLikeResponse> mFeedLikeCall;
    /**
     * Set by refreshFeedDetail when a post was deleted. onResume clears it and reloads the feed
     * once.
     */
    boolean refreshFeedList = false;

    /**
     * Puts both models into the arguments as parcelables under fixed string keys. onCreate reads
     * them back with the same keys, so the two places must stay in step.
     */
    public static PlannerPopularAreaDetailFragment newInstance(AreaList item, Area area) {
        PlannerPopularAreaDetailFragment fragment = new PlannerPopularAreaDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_LIST_DATA", item);
        args.putParcelable("ARG_PLANNER_AREA_DATA", area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mArea = getArguments().getParcelable("ARG_PLANNER_AREA_DATA");
            mAreaList = getArguments().getParcelable("ARG_PLANNER_AREA_LIST_DATA");
        }
        // Registered here and unregistered in onDestroy, so refreshFeedDetail can receive bus
        // events for the fragment's whole lifetime from onCreate to onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. The binding is created later in onActivityCreated from
        // getView().
        return inflater.inflate(R.layout.fragment_planner_popular_area_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view returned by onCreateView instead of inflating again, so the binding
        // and the displayed tree are the same views.
        binding = FragmentPlannerPopularAreaDetailBinding.bind(getView());

        // log the page view
        Bundle bundle = new Bundle();
        // The page name is a fixed prefix followed by the area's name, so each area is logged
        // under its own load_page name.
        bundle.putString("name", "07_planner_2ndarea_" + mArea.getCnName());
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

        // The planner menu supplies the select and search items that onPrepareToolbarMenu looks up
        // before it sets the title and hides search.
        binding.toolbar.inflateMenu(R.menu.menu_planner);
        setToolbar(binding.toolbar);
        binding.toolbar.setTitle(mAreaList.getCnName());

        // toolbar
        mMenuPlaceSelectTitle.setText(mArea.getCnName());

        // Vertical layout for the place list. Its adapter is set only later, when
        // popularAreaDetail receives an OK response.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.verticalRecyclerView.setLayoutManager(layoutManager);

        binding.verticalRecyclerView.setNestedScrollingEnabled(false);
        binding.verticalRecyclerView.setFocusable(false);

        // Marks the home tab of the bottom menu as active, using the pressed icon and the toolbar
        // color.
        binding.plannerBottomMenuView.plannerBottomMenuHomeIcon.setImageResource(R.drawable.m_planner_icon_press);
        binding.plannerBottomMenuView.plannerBottomMenuHomeText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

        // The area-info and feed requests start together. The place-list request is sent only from
        // inside the area-info response.
        loadAreaDetail(mAreaList.getSno());
        loadFeedList();

        // feed
        String feedBtnText = getResources().getString(R.string.string_view_all_feed);
        // Any {location} token in the resource string is replaced with the area's name. If the
        // string has no token, it is shown unchanged.
        feedBtnText = feedBtnText.replace("{location}", mAreaList.getCnName());
        binding.plannerBeforeFeedBtnText.setText(feedBtnText);

        binding.plannerBeforeFeedBtn.setOnClickListener(onClicktoFeed);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the journey count is refreshed each time the user comes back
        // from another screen.
        setMyjourneyCount(binding.plannerBottomMenuView.plannerBottomMenuMytravelText);

        // The flag is cleared before the reload, so one deletion event causes a single reload
        // rather than one on every later resume.
        if (refreshFeedList) {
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

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so the bus stops delivering events before the
        // fragment finishes being destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancels each stored request. The failure callbacks check call.isCanceled() and return
        // for a cancelled call without showing an error dialog.
        if (popularPlaceListSecResponseCall != null) {
            popularPlaceListSecResponseCall.cancel();
        }

        if (infoAreaCall != null) {
            infoAreaCall.cancel();
        }

        if (mFeedResponseCall != null) {
            mFeedResponseCall.cancel();
        }

        if (mFeedLikeCall != null) {
            mFeedLikeCall.cancel();
        }

    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // toolbar
        MenuItem menuItem = menu.findItem(R.id.planner_select_btn);
        // The search item from the shared planner menu is hidden on this screen.
        menu.findItem(R.id.search_btn).setVisible(false);
        View actionView = menuItem.getActionView();
        mMenuPlaceSelectTitle = actionView.findViewById(R.id.place_select_btn);
        if (mArea != null) {
            mMenuPlaceSelectTitle.setText(mArea.getCnName());
        } else {
            mMenuPlaceSelectTitle.setText("");
        }
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // Replaces whatever is in the activity's R.id.fragment container with the select screen.
        // commitAllowingStateLoss lets the transaction run even after the activity state was
        // saved, but then the change is not part of that saved state.
        if (item.getItemId() == R.id.planner_select_btn) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, PlannerSelectFragment.newInstance())
                    .commitAllowingStateLoss();
        } else if (item.getItemId() == R.id.home_btn){
            // The home item hands the host activity to the inherited onHomeClick.
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onControlClick(View view) {
        view.getId();
        super.onControlClick(view);
    }

    /**
     * Receives RefreshFeedEvent from the Otto bus; the event carries a list position, a post, and
     * delete and reply flags. The event is ignored when it has no post or when mFeedList is null
     * or empty.
     */
    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent event) {
        int position = event.getListPosition();
        FeedList feedList = event.getFeedList();
        boolean isDeleted = event.isDeleteFlag();
        boolean isReply = event.isReplyFlag();

        if(feedList == null)
            return;

        if(mFeedList != null && mFeedList.size() > 0) {
            // A reply needs a non-negative position. Even then, the detail opens only when
            // getTopFragment reports a fragment of this class on top, so nothing starts while
            // another screen covers this one.
            if(position >= 0) {
                if(isReply) {
                    // reply 처리
                    Fragment fragment = getTopFragment();
                    if(fragment != null && fragment instanceof PlannerPopularAreaDetailFragment) {
                        // A post that already has replies opens the detail with reply route false.
                        // A post with none opens it with reply route true, which needs a login;
                        // otherwise the login page opens in the web view.
                        if(feedList.getReplyCount() > 0 ) {
                            Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                            intent.putExtra("ARG_LIST_POSITION", position);
                            intent.putExtra("ARG_FEED_ID", feedList.getId());
                            intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                            startActivity(intent);
                        } else {
                            if(isLogin()) {
                                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                                intent.putExtra("ARG_LIST_POSITION", position);
                                intent.putExtra("ARG_FEED_ID", feedList.getId());
                                intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                                startActivity(intent);
                            }
                        }
                    }
                }
            }

            // A deletion does not change the list here. It only sets refreshFeedList, so the next
            // onResume reloads the whole feed from the server.
            if(isDeleted) {
                refreshFeedList = true;
            }

        }
    }

    /**
     * Fetches area info for the given sno. Once a response arrives, it also starts
     * popularAreaDetail with mAreaList's sno, then fills the header from mAreaList and picks the
     * area picture by the area code in the response body.
     */
    private void loadAreaDetail(int Sno) {
        // Cancels a request that is still pending, so only the newest area-info call delivers its
        // result.
        if (infoAreaCall != null) {
            infoAreaCall.cancel();
        }

        // Every callback path below calls hideProgress first, which pairs with this show even when
        // the callback then returns early.
        showLoadingProgress();
        // The request takes the area's sno and the current language from getLanguage.
        infoAreaCall = Net.getInstance().getMemberImpFactory(getContext()).InfoAreaPost(Sno, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), infoAreaCall, new Callback<ResPopularArea>() {
            @Override
            public void onResponse(Call<ResPopularArea> call, Response<ResPopularArea> response) {
                hideProgress();
                if (!isFinishingActivity()) {
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                // Sent before the response is checked, so the place list is requested whether area
                // info succeeds, fails with an HTTP error or returns a not-OK result.
                popularAreaDetail(mAreaList.getSno());
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            // The header text and the background image come from the mAreaList
                            // argument, not from the response body.
                            binding.placeContents.setText(mAreaList.getCnSdesc());
                            Glide.with(getContext()).load(mAreaList.getdImage()).into(binding.placeBackground);

                            binding.txtCnName.setText(mAreaList.getCnName());
                            binding.txtKrName.setText(mAreaList.getKrName());

                            // Each entry of the area_list array is read at one index twice: as a
                            // string, matched against the response's area code, and as a resource
                            // id giving the picture to show.
                            TypedArray typedArray = getResources().obtainTypedArray(R.array.area_list);
                            for (int i = 0; i < typedArray.length(); i++) {
                                String areaCode = typedArray.getString(i);
                                if (!TextUtils.isEmpty(areaCode) && response.body().getArea() != null && !TextUtils.isEmpty(response.body().getArea().getsCode())) {
                                    // indexOf greater than 0 counts a match only when the code
                                    // occurs after the first character: code AB in entry xAB gives
                                    // 1 and matches, while in ABx it gives 0 and does not. The
                                    // loop does not stop at a match, so the last matching entry
                                    // sets the picture.
                                    if (areaCode.indexOf(response.body().getArea().getsCode()) > 0) {
                                        binding.areaImage.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), typedArray.getResourceId(i, -1)));
                                    }
                                }
                            }
                            // A TypedArray must be recycled once all its values have been read.
                            typedArray.recycle();

                        } else {
                            // A not-OK result shows the server's own message. An unsuccessful HTTP
                            // response or a null response shows the generic error dialog.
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
                hideProgress();
                if (!isFinishingActivity()) {
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                showErrorDialog();
            }
        });
    }

    /**
     * Loads the place list for the given sno into a new PlannerPopularAreaDetailAdapter. It is
     * called only from the area-info response, so the list appears after area info returns.
     */
    private void popularAreaDetail(int Sno) {

        if (popularPlaceListSecResponseCall != null) {
            popularPlaceListSecResponseCall.cancel();
        }

        showLoadingProgress();
        // Cancelling the previous call above means that, of several quick area-info responses,
        // only the latest place-list request still delivers its adapter.
        popularPlaceListSecResponseCall = Net.getInstance().getMemberImpFactory(getContext()).PopularPlaceListSecPost(Sno, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), popularPlaceListSecResponseCall, new Callback<PopularPlaceListSecResponse>() {
            @Override
            public void onResponse(Call<PopularPlaceListSecResponse> call, Response<PopularPlaceListSecResponse> response) {
                hideProgress();
                if (response != null) {
                    Log.e(TAG, "response : " + response);
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            // A new adapter is built on each OK response from the area, this
                            // response and the area list, replacing any adapter set before.
                            mItem = response.body();
                            mAdapter = new PlannerPopularAreaDetailAdapter(getActivity(), mArea, mItem, mAreaList);
                            binding.verticalRecyclerView.setAdapter(mAdapter);

                        } else {
                            showAlertMessageDialog(response.body().getResultMsg());
                        }
                    } else {
                        Log.e(TAG, "response : " + response);
                        showErrorDialog();
                    }
                } else {
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PopularPlaceListSecResponse> call, Throwable t) {
                hideProgress();
                // A cancelled call returns here without an error dialog. Any other failure is
                // logged and shows the generic error.
                if (call.isCanceled()) {
                    return;
                }
                Log.e(TAG, "PopularPlaceListSecPost onFailure : " + t.toString());
                showErrorDialog();
            }
        });
    }

    /**
     * Fetches the feed posts for mAreaList's sno, sent as a string, and rebuilds the feed block
     * from them. It is called from onActivityCreated and again from onResume after a deletion
     * event.
     */
    private void loadFeedList() {
        if(mFeedResponseCall != null) {
            mFeedResponseCall.cancel();
        }

        showLoadingProgress();
        // Any earlier feed call is cancelled just above, so a reload from onResume replaces a load
        // that is still pending.
        mFeedResponseCall = Net.getInstance().getMemberImpFactory(getContext()).SecFeedListPOST(String.valueOf(mAreaList.getSno()), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), mFeedResponseCall, new Callback<FeedResponse>() {
            @Override
            public void onResponse(Call<FeedResponse> call, Response<FeedResponse> response) {
                hideProgress();
                if (!isFinishingActivity()) {
                    return;
                }

                // A null body is treated as an error here, so body() is never dereferenced when it
                // is missing.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("feedResponseCall", "response : " + response);
                    if (response.body().isOK()) {
                        Log.i("TAG", "response fno : " + mArea.getFno());
                        // The list object is kept and refilled rather than replaced, so any holder
                        // of mFeedList sees the new posts.
                        if (mFeedList == null) {
                            mFeedList = new ArrayList<>();
                        } else {
                            mFeedList.clear();
                        }
                        // The list is exactly the server's latest page, because clear runs before
                        // addAll. Nothing from a previous load is merged in.
                        mFeedList.addAll(response.body().getList());
                        // Passing flag false makes showFeedListOnUi remove the old rows before it
                        // adds new ones. Rows are inflated with the application context.
                        showFeedListOnUi(getActivity().getApplicationContext(), mFeedList, false);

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
                if (!isFinishingActivity()) {
                    return;
                }

                if (call.isCanceled()) {
                    return;
                }

                Log.e(TAG, "feedResponseCall onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Receives taps forwarded by ImageOnClickListener, with the post, its row index and the tapped
     * image index.
     */
    private PlannerHomeBeforeTourFragment.ImageClickListener imageClickListener = new PlannerHomeBeforeTourFragment.ImageClickListener() {
        @Override
        public void onClick(View view, FeedList item, int listPosition, int clickImgPosition) {
            // A negative image position (the map) opens the feed detail. Any other position opens
            // the image viewer at the tapped image.
            if(clickImgPosition < 0) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", listPosition);
                intent.putExtra("ARG_FEED_ID", item.getId());
                startActivity(intent);
            } else {
                // The viewer is added on top of the activity's R.id.fragment container and put on
                // the back stack, so pressing back removes it and shows this screen again.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment, FeedImageViewFragment.newInstance(false, listPosition, clickImgPosition, item))
                        .addToBackStack(null)
                        .commit();
            }
        }
    };

    /**
     * Receives taps forwarded by OnClickListener and by the content text's listener, and tells
     * them apart by the id of the tapped view.
     */
    private PlannerHomeBeforeTourFragment.ClickListener itemOnClickListener = new PlannerHomeBeforeTourFragment.ClickListener() {
        @Override
        public void onClick(View view, int position, FeedList item) {
            // Tapping the row body opens the detail with reply route false, whatever the reply
            // count.
            if(view.getId() == R.id.feed_linearlayout) {
                Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                intent.putExtra("ARG_LIST_POSITION", position);
                intent.putExtra("ARG_FEED_ID", item.getId());
                intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                startActivity(intent);
            } else {
                if(view.getId() == R.id.feed_reply_btn) {
                    // Follows the same rule as refreshFeedDetail. With replies, the detail opens
                    // without the reply route. Without replies, it opens with the reply route when
                    // logged in, and otherwise the login web page opens.
                    if(item.getReplyCount() > 0 ) {
                        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                        intent.putExtra("ARG_LIST_POSITION", position);
                        intent.putExtra("ARG_FEED_ID", item.getId());
                        intent.putExtra("ARG_FEED_REPLY_ROUTE", false);
                        startActivity(intent);
                    } else {
                        if(isLogin()) {
                            Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                            intent.putExtra("ARG_LIST_POSITION", position);
                            intent.putExtra("ARG_FEED_ID", item.getId());
                            intent.putExtra("ARG_FEED_REPLY_ROUTE", true);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), WebviewActivity.class);
                            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                            startActivity(intent);
                        }
                    }
                } else {
                    if(view.getId() == R.id.feed_share_btn) {
                        // The share link ends in the post id, and the post's location text is
                        // given to the dialog as the description.
                        String url = "https://map.travelguide.example/dfeed/" + item.getId();
                        String des = item.getLocation();
                        SnsShareDialog dialog = new SnsShareDialog(PlannerPopularAreaDetailFragment.this.getContext(), PlannerPopularAreaDetailFragment.this.getBaseActivity(), url, des, item.getId());
                        dialog.show();
                    } else if(view.getId() == R.id.my_feed_edit_btn) {
                        // edit button: no action here
                    } else if(view.getId() == R.id.feed_content){
                        // The content text opens the detail without any reply route extra.
                        Intent intent = new Intent(getActivity(), FeedDetailActivity.class);
                        intent.putExtra("ARG_LIST_POSITION", position);
                        intent.putExtra("ARG_FEED_ID", item.getId());
                        startActivity(intent);
                    }
                }
            }
        }
    };

    /**
     * Carries one image's post, row index and image index, so a tap can be forwarded to
     * imageClickListener. The map image is built with index -1 and the photos with 0 and up.
     */
    private class ImageOnClickListener extends OnSingleClickListener {
        FeedList item;
        int listPosition;
        int clickImgPosition;

        public ImageOnClickListener() { }

        public ImageOnClickListener(FeedList item, int listPosition, int clickImgPosition) {
            this.item = item;
            this.listPosition = listPosition;
            this.clickImgPosition = clickImgPosition;
        }

        @Override
        public void onSingleClick(View view) {
            if (imageClickListener != null) {
                imageClickListener.onClick(view, item, listPosition, clickImgPosition);
            }
        }

    }

    /**
     * Builds the feed block by inflating list_item_feed once per post into
     * plannerBeforeFeedListParent. With flag false the old rows are removed first; with true the
     * new rows are appended after them. A null or empty list hides the whole block and leaves the
     * existing rows alone.
     */
    public void showFeedListOnUi(final Context context, List<FeedList> mFeedList, boolean flag) {
        LinearLayout parentLayout = binding.plannerBeforeFeedParent;
        LinearLayout listParantLayout = binding.plannerBeforeFeedListParent;
        LayoutInflater inflater = LayoutInflater.from(context);

        // The title is the area name followed by the feed suffix string.
        binding.plannerBeforeFeedTitle.setText(mAreaList.getCnName() + getString(R.string.txt_feed));

        if (mFeedList != null && !mFeedList.isEmpty()) {
            parentLayout.setVisibility(View.VISIBLE);
            // The list container stays hidden while rows are added and is shown once they are all
            // in place.
            listParantLayout.setVisibility(View.GONE);

            // 피드 목록 아예 지우기
            if(!flag) {
                listParantLayout.removeAllViews();
            }

            // count is the row index handed to every listener in a row. It increases only after
            // that row is complete, so the first post gets 0.
            int count = 0;
            for (FeedList item : mFeedList) {
                // Inflated without a parent, so the XML layout attributes of the row's root are
                // not applied. addView below gives it the container's default params.
                final View feedListFrame = inflater.inflate(R.layout.list_item_feed, null);

                LinearLayout feedContentLayout = feedListFrame.findViewById(R.id.feed_linearlayout);
                ImageView profile_img = feedListFrame.findViewById(R.id.feed_profile_img); // 프로필 사진
                TextView member_name = feedListFrame.findViewById(R.id.feed_item_name);// name
                TextView id_text = feedListFrame.findViewById(R.id.feed_id_textview);// id
                TextView date = feedListFrame.findViewById(R.id.feed_item_date);// 날짜
                TextView content_text = feedListFrame.findViewById(R.id.feed_content);// content

                TextView delete_text = feedListFrame.findViewById(R.id.feed_deleted_text);// 삭제 문구
                LinearLayout delete_layout = feedListFrame.findViewById(R.id.feed_deleted_parnet);// 삭제 문구

                LinearLayout feedCheckinmapParent = feedListFrame.findViewById(R.id.feed_checkinmap_parent);
                TextView feedCheckinmapTxt = feedListFrame.findViewById(R.id.feed_checkinmap_text); // CheckIn location
                ImageView feedAttachMap = feedListFrame.findViewById(R.id.feed_item_map_img);// attach map img
                LinearLayout feedAttachImgParent = feedListFrame.findViewById(R.id.feed_item_img_parent);// attach img parent
                ImageView feedMainImg = feedListFrame.findViewById(R.id.feed_item_main_img);// attach img main
                LinearLayout feedSubImgParent = feedListFrame.findViewById(R.id.feed_item_sub_img);// attach img sub parent
                ImageView feedSubImg01 = feedListFrame.findViewById(R.id.feed_item_sub_img_1);// attach img sub 1
                ImageView feedSubImg02 = feedListFrame.findViewById(R.id.feed_item_sub_img_2);// attach img sub 2
                HorizontalScrollView mScrollView = feedListFrame.findViewById(R.id.horizontal_scroll_view);
                LinearLayout listParentLayout = feedListFrame.findViewById(R.id.image_list_parent); // 긴 이미지 리스트


                LinearLayout mfeedEditBtn = feedListFrame.findViewById(R.id.my_feed_edit_btn); //MODIFY
                // Editing is never offered in this list, so the edit button is always hidden.
                mfeedEditBtn.setVisibility(View.GONE);

                LinearLayout feedLikebtn = feedListFrame.findViewById(R.id.feed_like_btn);
                ImageView feedLikeIcon = feedListFrame.findViewById(R.id.feed_like_icon);
                TextView feedLikeTxt = feedListFrame.findViewById(R.id.feed_like_btn_text);

                LinearLayout feedReplyBtn = feedListFrame.findViewById(R.id.feed_reply_btn);
                TextView feedReplyTxt = feedListFrame.findViewById(R.id.feed_reply_btn_text);

                LinearLayout feedShareBtn = feedListFrame.findViewById(R.id.feed_share_btn);
                TextView feedShareTxt = feedListFrame.findViewById(R.id.feed_share_btn_text);

                // The profile picture loads only when the post has an image URL. It is cropped to
                // a circle at 35 by 35 with the default picture as placeholder, and the default is
                // shown again if the load fails.
                if (!TextUtils.isEmpty(item.getdImage())) {//profile image set
                    Glide.with(getContext()).load(item.getdImage()).apply(new RequestOptions().circleCrop().override(35, 35).placeholder(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default))).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            profile_img.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            profile_img.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default));
                        }
                    });
                }
                // member name
                member_name.setText(TextUtils.isEmpty(item.getMemberName()) ? "" : item.getMemberName());
                // id
                id_text.setText(item.getId()+"");
                // date
                String dateStr = "";
                // The date keeps the text up to its last colon, and the space becomes ", ". A
                // value shaped like day hh:mm:ss becomes "day, hh:mm". Without a colon after the
                // first character, the date is empty.
                if (!TextUtils.isEmpty(item.getEditDate()) && item.getEditDate().lastIndexOf(":") >0 ) {
                    dateStr = item.getEditDate().substring(0, item.getEditDate().lastIndexOf(":"));
                }
                date.setText(dateStr.replace(" ", ", "));

                // deleted, violating or private feed
                boolean isDelete = false;

                // Three reasons hide a post, checked in this order: deleted, violating, then
                // private for anyone but its author. The first one that applies chooses the
                // message, and later checks are skipped.
                if(!TextUtils.isEmpty(item.getDelYn()) && item.getDelYn().equals("Y")) {
                    delete_text.setText(getContext().getResources().getString(R.string.txt_deleted_feed));
                    isDelete = true;
                }

                if(!isDelete) {
                    if(!TextUtils.isEmpty(item.getViolateYn()) && item.getViolateYn().equals("Y")) {
                        delete_text.setText(getContext().getResources().getString(R.string.txt_valid_feed));
                        isDelete = true;
                    }
                }

                if(!isDelete) {
                    // A post with rangeCode 2 counts as private only when its author id differs
                    // from getAuthId(), so authors still see their own private posts.
                    if(item.getRangeCode() == 2 && !item.getAuthId().equals(getAuthId())) {
                        delete_text.setText(getContext().getResources().getString(R.string.txt_feed_openrange_private));
                        isDelete = true;
                    }
                }

                // Hidden posts show the message layout instead of the content text. This same
                // isDelete value also suppresses the check-in line and the images further down.
                if(isDelete) {
                    delete_layout.setVisibility(View.VISIBLE);
                    content_text.setVisibility(View.GONE);
                } else {
                    delete_layout.setVisibility(View.GONE);
                    content_text.setVisibility(View.VISIBLE);
                    // Only visible posts get their text and click handler from setFeedListContent,
                    // which receives this row's index.
                    setFeedListContent(getContext(), count, item, content_text, item.getContent());
                }

                // feed checkin
                if(!isDelete && !TextUtils.isEmpty(item.getLocation())) {
                    feedCheckinmapParent.setVisibility(View.VISIBLE);
                    feedCheckinmapTxt.setText(item.getLocation());
                    // The location becomes a link to the check-in gather screen unless the post
                    // has a non-zero dseq and fType equal to UN. That one case gets plain text
                    // color and no click.
                    if(item.getDseq() == 0 || TextUtils.isEmpty(item.getfType()) || !item.getfType().equals("UN")) {
                        feedCheckinmapTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                        feedCheckinmapParent.setClickable(true);
                        feedCheckinmapParent.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View view) {
                                Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                                // The whole post is passed as the extra, so the gather screen
                                // receives every field of it.
                                intent.putExtra("ARG_FEED_CHECKIN_DATA", item);
                                startActivity(intent);
                            }
                        });
                    } else {
                        feedCheckinmapTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                        feedCheckinmapParent.setClickable(false);

                    }

                } else {
                    feedCheckinmapParent.setVisibility(View.GONE);
                }

                // like
                if(!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
                    feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
                    feedLikeTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

                } else {
                    feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
                    feedLikeTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorFeedDateText));
                }

                // The label carries the count in parentheses only above zero: a like count of 3
                // gives label(3), and 0 gives the plain label. The comment and share labels below
                // follow the same rule.
                String likeTxt = getResources().getString(R.string.txt_feed_like);
                if(item.getLikeCount() > 0) {
                    likeTxt = likeTxt + "(" + String.valueOf(item.getLikeCount())+ ")";
                }
                feedLikeTxt.setText(likeTxt);

                // reply
                String replyTxt = getResources().getString(R.string.txt_feed_comment);
                if(item.getReplyCount() > 0) {
                    replyTxt = replyTxt + "(" +String.valueOf(item.getReplyCount())+ ")";
                }
                feedReplyTxt.setText(replyTxt);

                // share
                String shareTxt = getResources().getString(R.string.txt_feed_share);
                if(item.getShareCount() > 0) {
                    shareTxt = shareTxt + "(" +String.valueOf(item.getShareCount())+ ")";
                }
                feedShareTxt.setText(shareTxt);

                // Liking needs a login; without one, the login web page opens. Before sending, the
                // request cancels any like request still pending from any row, because all rows
                // share mFeedLikeCall.
                feedLikebtn.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        if (isLogin()) {
                            if(mFeedLikeCall != null) {
                                mFeedLikeCall.cancel();
                            }

                            showLoadingProgress();
                            // The toggle is sent with only the post id and the language. The new
                            // state comes back in the response, not from this row's stored isLike
                            // value.
                            mFeedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(item.getId(), getLanguage());
                            APIHelper.enqueueWithRetry(getContext(), mFeedLikeCall, new Callback<FeedLikeResponse>() {
                                @Override
                                public void onResponse(Call<FeedLikeResponse> call, Response<FeedLikeResponse> response) {
                                    hideProgress();

                                    if(response != null && response.isSuccessful() && response.body() != null) {
                                        Log.e("FeedLikePost", "response : " + response);
                                        if (response.body().isOK()) {
                                            // isExist false is shown as liked, with the pressed
                                            // icon and toolbar color, and true is shown as not
                                            // liked. Only this row's views change; mFeedList keeps
                                            // the values it was loaded with.
                                            if(!response.body().isExist()) {
                                                feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
                                                feedLikeTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                                            } else {
                                                feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
                                                feedLikeTxt.setTextColor(ImageUtil.getColor(getContext(), R.color.colorFeedDateText));
                                            }

                                            // The count label is rebuilt from the like count in
                                            // the response, so a count of 0 shows the plain label.
                                            String likeTxt = getResources().getString(R.string.txt_feed_like);
                                            if(response.body().getLikeCount() > 0) {
                                                likeTxt = likeTxt + "(" + String.valueOf(response.body().getLikeCount())+ ")";
                                            }
                                            feedLikeTxt.setText(likeTxt);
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
                                    if (call.isCanceled()) {
                                        return;
                                    }
                                    Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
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

                // The reply, share and row-body buttons share one listener type that forwards the
                // row index and post to itemOnClickListener, which tells them apart by view id.
                feedReplyBtn.setOnClickListener(new OnClickListener(count, item));
                feedShareBtn.setOnClickListener(new OnClickListener(count, item));
                feedContentLayout.setOnClickListener(new OnClickListener(count, item));

                // img attach
                if(isDelete) {
                    // Hidden posts show neither the map nor any attached images.
                    feedAttachImgParent.setVisibility(View.GONE);
                    feedAttachMap.setVisibility(View.GONE);
                } else {
                    // map img
                    if(item.isAttachMapYn()) {
                        feedAttachMap.setVisibility(View.VISIBLE);
                        Glide.with(getContext()).load(item.getAttachMap()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(600, 600).fitCenter()).into(feedAttachMap);
                        // The map tap is built with image index -1 for this row.
                        feedAttachMap.setOnClickListener(new ImageOnClickListener(item, count, -1));
                    } else {
                        feedAttachMap.setVisibility(View.GONE);
                    }

                    // img
                    if(item.isAttachment() && item.getPhotos() != null && item.getPhotos().size() > 0) {
                        feedAttachImgParent.setVisibility(View.VISIBLE);
                        ArrayList<Photos> photos = item.getPhotos();
                        // Layout by photo count. One photo goes in the main view at 400 px. Two go
                        // side by side in the sub views at 300 px. Three use the main view at 400
                        // px plus two subs at 200 px. Four or more use the main view plus a
                        // scrolling strip built by refreshImg.
                        if(photos.size() == 1 ) {
                            feedMainImg.setVisibility(View.VISIBLE);
                            feedSubImgParent.setVisibility(View.GONE);
                            mScrollView.setVisibility(View.GONE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) feedMainImg.getLayoutParams();
                            // The main image's bottom margin is 0 when nothing sits under it, and
                            // the image-interval dimension when sub views or the strip follow it.
                            params.bottomMargin = 0;
                            feedMainImg.setLayoutParams(params);
                            Glide.with(getContext()).load(photos.get(0).getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(400, 400).fitCenter()).into(feedMainImg);
                            feedMainImg.setOnClickListener(new ImageOnClickListener(item, count, 0));
                        } else if(photos.size() == 2) {
                            feedMainImg.setVisibility(View.GONE);
                            feedSubImgParent.setVisibility(View.VISIBLE);
                            mScrollView.setVisibility(View.GONE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) feedMainImg.getLayoutParams();
                            params.bottomMargin = 0;
                            feedMainImg.setLayoutParams(params);
                            Glide.with(getContext()).load(photos.get(0).getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(300, 300).fitCenter()).into(feedSubImg01);

                            Glide.with(getContext()).load(photos.get(1).getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(300, 300).fitCenter()).into(feedSubImg02);
                            feedSubImg01.setOnClickListener(new ImageOnClickListener(item, count, 0));
                            feedSubImg02.setOnClickListener(new ImageOnClickListener(item, count, 1));
                        } else if(photos.size() == 3) {
                            feedMainImg.setVisibility(View.VISIBLE);
                            feedSubImgParent.setVisibility(View.VISIBLE);
                            mScrollView.setVisibility(View.GONE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) feedMainImg.getLayoutParams();
                            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                            feedMainImg.setLayoutParams(params);

                            int subCount = 0;
                            for(Photos img : photos) {
                                if(subCount == 0) {
                                    Glide.with(getContext()).load(img.getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(400, 400).fitCenter()).into(feedMainImg);
                                    // Each view gets the photo's own index in the list, so the
                                    // viewer opens at the tapped image: 0 for main, then 1 and 2
                                    // for the subs.
                                    feedMainImg.setOnClickListener(new ImageOnClickListener(item, count, subCount));
                                } else if(subCount == 1) {
                                    Glide.with(getContext()).load(img.getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(200, 200).fitCenter()).into(feedSubImg01);
                                    feedSubImg01.setOnClickListener(new ImageOnClickListener(item, count, subCount));
                                } else if(subCount == 2) {
                                    Glide.with(getContext()).load(img.getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(200, 200).fitCenter()).into(feedSubImg02);
                                    feedSubImg02.setOnClickListener(new ImageOnClickListener(item, count, subCount));
                                }
                                subCount++;
                            }
                        } else if(photos.size() > 3 ){ // four or more images

                            feedMainImg.setVisibility(View.VISIBLE);
                            feedSubImgParent.setVisibility(View.GONE);
                            mScrollView.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) feedMainImg.getLayoutParams();
                            params.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
                            feedMainImg.setLayoutParams(params);

                            // refreshImg fills the main image and the strip. Passing scrollflag
                            // false lets the fourth photo show how many photos remain.
                            refreshImg(feedListFrame, item, count, false);

                        }
                    } else {
                        feedAttachImgParent.setVisibility(View.GONE);
                    }

                }

                // The index moves on only after every listener in this row has been built with the
                // current value.
                ++count;
                // Rows are added in list order, so row position matches the index passed to the
                // listeners.
                listParantLayout.addView(feedListFrame);
            }

            listParantLayout.setVisibility(View.VISIBLE);

        } else {
            // With no posts, the whole feed block is hidden, including its title and button.
            parentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Puts photo 0 into the main image and each later photo into a new strip item. With scrollflag
     * false, the photo at index 3 shows how many photos follow it. For example, 6 photos give 6 -
     * 4 = 2 on index 3, while exactly 4 photos give 0 and no overlay.
     */
    private void refreshImg(View feedListFrame, FeedList item, int mCount, boolean scrollflag) {

        HorizontalScrollView mScrollView = feedListFrame.findViewById(R.id.horizontal_scroll_view);
        LinearLayout listParentLayout = feedListFrame.findViewById(R.id.image_list_parent);
        ImageView feedMainImg = feedListFrame.findViewById(R.id.feed_item_main_img);// attach img main

        ArrayList<Photos> photos = item.getPhotos();
        // Old strip items are removed and the strip is scrolled back to its start, because this
        // method runs again on the first touch and must not add duplicate items.
        listParentLayout.removeAllViews();
        mScrollView.setScrollX(0);

        int subCount = 0;
        for(Photos img : photos) {
            if(subCount == 0) {
                Glide.with(getContext()).load(img.getPhoto()).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL).override(400, 400).fitCenter()).into(feedMainImg);
                feedMainImg.setOnClickListener(new ImageOnClickListener(item, mCount, subCount));
            } else {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_feedlist_item_image, null);
                ImageView box = view.findViewById(R.id.image_box);
                FrameLayout plusBox = view.findViewById(R.id.image_sub_box);
                TextView countTxt = view.findViewById(R.id.image_sub_count);
                View margin = view.findViewById(R.id.image_left_margin);
                // The first strip item, index 1, hides its left margin view so the strip starts
                // flush. Later items show theirs.
                if(subCount == 1) {
                    margin.setVisibility(View.GONE);
                } else {
                    margin.setVisibility(View.VISIBLE);
                }

                // before scrolling, the fourth image shows how many more follow
                int count = photos.size() - 4;
                // The overlay appears only on index 3, before any touch, and when at least one
                // photo lies beyond the first four.
                if(scrollflag || subCount != 3 || count == 0) {
                    plusBox.setVisibility(View.GONE);
                } else {
                    plusBox.setVisibility(View.VISIBLE);
                    String plusTxt = getContext().getResources().getString(R.string.string_plus_post_count).replace("{count}", ""+count);
                    countTxt.setText(plusTxt);
                }
                // Strip items load without the size override and disk-cache options used for the
                // main image.
                Glide.with(getContext()).load(img.getPhoto()).into(box);
                box.setOnClickListener(new ImageOnClickListener(item, mCount, subCount));
                listParentLayout.addView(view);

            }
            subCount++;
        }

        // The first touch rebuilds the strip with scrollflag true, which removes the count
        // overlay. The rebuilt strip's new listener then does nothing. Returning false leaves the
        // touch to the scroll view, so scrolling still works.
        mScrollView.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(!scrollflag) {
                    refreshImg(feedListFrame, item, mCount, true);
                }
                return false;
            }

        });

    }


    /**
     * Sets the content text and sends its taps to itemOnClickListener with the text view itself as
     * the view, so they reach the feed_content branch there.
     */
    public void setFeedListContent(final Context context, final int position, final FeedList item, final TextView text, String content) {
        text.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onClick(text, position, item);
                }
            }
        });

        // Text longer than 50 characters is cut. For example, 60 characters become the first 50,
        // then "... ", then the more label. Text of exactly 50 characters is shown whole.
        if(content.length() > 50) {
            content = content.substring(0, 50) + "... ";
            content += context.getResources().getString(R.string.txt_feed_more);
        }
        text.setText(content);
    }

    /**
     * Forwards a click on a row button to itemOnClickListener, together with the row index and the
     * post this listener was built with.
     */
    private class OnClickListener extends OnSingleClickListener {
        int position;
        FeedList item;

        public OnClickListener() { }

        public OnClickListener(int position, FeedList item) {
            this.position = position;
            this.item = item;
        }

        @Override
        public void onSingleClick(View v) {
            if (itemOnClickListener != null) {
                itemOnClickListener.onClick(v, position, item);
            }
        }

    }

    public interface ClickListener {
        void onClick(View view, int position, FeedList item);
    }

    public interface ImageClickListener {
        void onClick(View view, FeedList item, int position);
    }

    /**
     * Opens the feed home screen with the fno and name from mArea and the sno and name from
     * mAreaList. The id check limits it to the feed button it is attached to in onActivityCreated.
     */
    private OnSingleClickListener onClicktoFeed = new OnSingleClickListener() {

        @Override
        public void onSingleClick(View view) {
            if (view.getId() == R.id.planner_before_feed_btn) {
                Intent intent = new Intent(getActivity(), FeedHomeActivity.class);
                intent.putExtra("ARG_FNO", mArea.getFno());
                intent.putExtra("ARG_FNAME", mArea.getCnName());
                intent.putExtra("ARG_SNO", mAreaList.getSno());
                intent.putExtra("ARG_SNAME", mAreaList.getCnName());

                startActivity(intent);
            }
        }
    };

}
