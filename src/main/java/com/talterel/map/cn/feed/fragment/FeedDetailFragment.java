/*
 * Shows one feed post in a modal fragment: author, text with tappable links, photos, an optional
 * map of photo locations, like, comment and share counts, and the reply list. Every onResume
 * fetches the post through Retrofit, and a successful response is stored in feedDetail and passed
 * to setFeedData, which fills the views and, when replies exist or the screen was opened for
 * replying, loads the replies and opens the reply box. Each user action (like, reply, delete,
 * visibility change) sends its own Retrofit call held in its own field, so a new request cancels
 * the previous one of the same kind. Changes go back to the list screen as RefreshFeedEvent on the
 * Otto bus, on which this fragment is registered from onCreate to onDestroy.
 */
package com.talterel.map.cn.feed.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.talterel.map.cn.common.event.FeedDetailOpenRangeEvent;
import com.talterel.map.cn.common.event.RefreshFeedEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.model.BaseResponse;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentFeedDetailBinding;
import com.talterel.map.cn.feed.FeedOpenRangeDialog;
import com.talterel.map.cn.feed.activity.FeedEditActivity;
import com.talterel.map.cn.feed.activity.FeedListCheckinGatherActivity;
import com.talterel.map.cn.feed.adapter.FeedDetailReplyAdapter;
import com.talterel.map.cn.feed.model.EditFeedRangeResponse;
import com.talterel.map.cn.feed.model.FeedLikeResponse;
import com.talterel.map.cn.feed.model.FeedList;
import com.talterel.map.cn.feed.model.MapImage;
import com.talterel.map.cn.feed.model.ReplyList;
import com.talterel.map.cn.feed.model.ReplyListResponse;
import com.talterel.map.cn.home.MainActivity;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.search.model.Photos;
import com.dalmelio.lib.core.map.LbspMapConstant;
import com.dalmelio.lib.core.map.LbspMapOverlayImageItem;
import com.dalmelio.lib.core.map.LbspMapOverlayViewItem;
import com.dalmelio.lib.core.map.LbspMapRect;
import com.dalmelio.lib.core.point.LbspCoordPoint;
import com.dalmelio.lib.ui.view.BitmapLayout;
import com.squareup.otto.Subscribe;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Modal screen for a single feed post; the fields below hold the post, the reply target and the
 * in-flight requests that its handlers share.
 */
public class FeedDetailFragment extends BaseModalFragment {
    private static final String TAG = "FeedDetailFragment";

    private FragmentFeedDetailBinding binding;
    public static final String ARG_FEED = "ARG_FEED";
    /**
     * Also reused as the intent extra key when the edit screen is opened from the popup menu, so
     * both screens read the list position under the same name.
     */
    public static final String ARG_LIST_POSITION = "ARG_LIST_POSITION";
    /**
     * Parent reply id sent with a new reply. The comment button and reply-route paths set it to 0;
     * a re-reply button sets it to the tapped reply's id. It stays at that value until one of
     * those paths sets it again.
     */
    private int mReplyId = 0;

    /**
     * Row of this post in the calling list, echoed in every RefreshFeedEvent so the list can
     * update that row; -1 when the fragment was built without a position.
     */
    private int mListPosition = -1;
    private static final int VIEW_INDEX_FEED_DETAIL_MAP = 0;
    /**
     * Overlay layer group that holds the photo markers; onActivityCreated adds it and InitMapPhoto
     * clears and refills it on every detail load.
     */
    private static final int POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID = 41;
    private int mFeedId;
    /**
     * Latest post returned by the detail request; null until the first successful response. The
     * like, reply, share, edit and check-in buttons only get their listeners in setFeedData, which
     * runs after this is assigned.
     */
    private FeedList feedDetail;

    /**
     * One in-flight call per request kind. Starting a request cancels the previous call in the
     * same field, and onDestroyView cancels all seven, so callbacks from a cancelled call stop at
     * their isCanceled check.
     */
    private Call<EditFeedRangeResponse> feedDetailCall;
    private Call<ReplyListResponse> replyListCall;
    private Call<BaseResponse> delFeedCall;
    private Call<EditFeedRangeResponse> editFeedRangeCall;
    private Call<FeedLikeResponse> feedLikeCall;
    private Call<BaseResponse> saveReplyCall;
    private Call<BaseResponse> delReplyCall;
    private FeedDetailReplyAdapter mAdapter;
    /**
     * When true, the next detail or reply-list load scrolls to the bottom and opens the reply box.
     * It comes from the arguments or a reply RefreshFeedEvent and is cleared by pull-to-refresh,
     * onPause, saving a reply and deleting a reply.
     */
    private boolean mReplyRoute;
    /**
     * Set in onPrepareToolbarMenu and used by setFeedData, so the toolbar menu has to be prepared
     * before the first detail response arrives.
     */
    private MenuItem reportMenuItem;

    /**
     * Builds the fragment without a list position; onCreate then falls back to -1 for
     * mListPosition.
     */
    public static FeedDetailFragment newInstance(final int feedId, final boolean replyRoute) {
        FeedDetailFragment fragment = new FeedDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_FEED_ID", feedId);
        bundle.putBoolean("ARG_FEED_REPLY_ROUTE", replyRoute);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the fragment with the list row it was opened from, so later RefreshFeedEvents can
     * point at that row.
     */
    public static FeedDetailFragment newInstance(final int feedId, final boolean replyRoute, final int listPosition) {
        FeedDetailFragment fragment = new FeedDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ARG_FEED_ID", feedId);
        bundle.putBoolean("ARG_FEED_REPLY_ROUTE", replyRoute);
        bundle.putInt(ARG_LIST_POSITION, listPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides the reply box when the user touches the scroll areas. It returns false so the touched
     * view still scrolls normally.
     */
    private View.OnTouchListener hideReplyOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            showReplyEdittext(false);
            return false;
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read with defaults: feed id 0, reply route false and list position -1 when
        // a key is absent.
        if (getArguments() != null) {
            mFeedId = getArguments().getInt("ARG_FEED_ID", 0);
            mReplyRoute = getArguments().getBoolean("ARG_FEED_REPLY_ROUTE", false);
            mListPosition = getArguments().getInt(ARG_LIST_POSITION, -1);
        }
        // The bus registration made here is removed in onDestroy, so the @Subscribe handlers below
        // only receive events between those two calls.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All later view access goes through this binding, which wraps the view inflated in
        // onCreateView.
        binding = FragmentFeedDetailBinding.bind(getView());

        binding.toolbar.setTitle(getResources().getString(R.string.txt_realtime_feed));
        setToolbar(binding.toolbar);

        Bundle bundle = new Bundle();
        // Logs a page view named after the feed; for feed id 42 the name is "08_Feed_detail_42".
        bundle.putString("name", "08_Feed_detail_" + mFeedId);
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", bundle);

        binding.feedReplyEdittext.setOnEditorActionListener(editorActionListener);
        binding.feedReplyEdittext.addTextChangedListener(textWatcher);
        binding.feedReplySendBtn.setOnClickListener(onSingleClickListener);

        // This listener keeps the parent scroll view from taking over drags that start on the map.
        binding.mapView.setOnTouchListener(onTouchListener);
        binding.mapView.setChineseLanguageTraditional(isTwLanguage());
        // The photo marker group has to exist before InitMapPhoto adds overlay items to it.
        binding.mapView.addOverlayLayerGroup(POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID, true, 0, 12);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter reports two kinds of taps: buttons on top-level replies go to adapterOnClick
        // and buttons on nested replies go to adapterReReplyOnClick.
        mAdapter = new FeedDetailReplyAdapter(getActivity());
        mAdapter.setClickListener(adapterOnClick);
        mAdapter.setReReplyClickListener(adapterReReplyOnClick);
        binding.recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the reply list scrolls as part of the outer nested scroll
        // view, which is what fullScroll moves to the bottom in the reply-route case.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.swipeRefreshLayout.setColorSchemeColors(
                ImageUtil.getColor(getContext(), R.color.colorToolbar));

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the reply route first keeps the reload from reopening the reply box.
                // The spinner is stopped at once because the loading progress shown by
                // onRetrofitFeedDetail covers the request.
                mReplyRoute = false;
                onRetrofitFeedDetail(mFeedId);
                showReplyEdittext(false);
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });

        binding.nestedScrollview.setOnTouchListener(hideReplyOnTouchListener);
        binding.recyclerView.setOnTouchListener(hideReplyOnTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment lifecycle, so resume and pause are forwarded to it.
        if (binding.mapView != null) binding.mapView.onResume();

        // Reloads on every resume, so edits made in another screen, such as FeedEditActivity, show
        // up when the user comes back.
        onRetrofitFeedDetail(mFeedId);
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
        // The map is told whether the activity is finishing. mReplyRoute is cleared so that the
        // reload in the next onResume does not reopen the reply box.
        if (binding.mapView != null) binding.mapView.onPause(getActivity().isFinishing());
        mReplyRoute = false;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the reply box and keyboard before the view goes away. Each cancelled call then
        // fails with isCanceled true, and its onFailure returns without showing a dialog.
        showReplyEdittext(false);
        if (feedDetailCall != null) feedDetailCall.cancel();
        if (replyListCall != null) replyListCall.cancel();
        if (delFeedCall != null) delFeedCall.cancel();
        if (editFeedRangeCall != null) editFeedRangeCall.cancel();
        if (feedLikeCall != null) feedLikeCall.cancel();
        if (saveReplyCall != null) saveReplyCall.cancel();
        if (delReplyCall != null) delReplyCall.cancel();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // The report item is inflated into the toolbar menu and starts hidden.
        getActivity().getMenuInflater().inflate(R.menu.menu_feed_report, menu);
        reportMenuItem = menu.findItem(R.id.feed_report_btn);
        reportMenuItem.setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The home item leaves through onHomeClick. The report item does nothing until the post
        // has loaded; after that it opens FeedReportFragment on the back stack for a logged-in
        // user, or the login web page otherwise.
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        } else if (item.getItemId() == R.id.feed_report_btn) {
            if (feedDetail == null) {
                return super.onOptionsItemSelected(item);
            }

            if (isLogin()) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, FeedReportFragment.newInstance(mFeedId))
                        .addToBackStack(null)
                        .commit();
            } else {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                startActivity(intent);
            }

        }
        return super.onOptionsItemSelected(item);
    }

    // 공개범위 변경 후 이벤트 받는 부분
    @Subscribe
    public void updateView(FeedDetailOpenRangeEvent event) {
        onRetrofitEditFeedRange(event.getSelectOpenrange());
    }

    /**
     * Reacts to RefreshFeedEvents on the bus. Events without the reply flag only repaint the like
     * icon and count from the event's post. Reply events mark the reply route and either open the
     * reply box with a top-level target (mReplyId 0) or, when not logged in, stop or go to the
     * login page depending on isFinishingActivity.
     */
    @Subscribe
    public void refreshFeedDetail(RefreshFeedEvent event) {
        int listPosition = event.getListPosition();
        FeedList feedList = event.getFeedList();
        boolean deleteFlag = event.isDeleteFlag();
        boolean replyFlag = event.isReplyFlag();

        if (feedList == null) return;
        if (!replyFlag) {
            setFeedLike(feedList);
            return;
        }

        mReplyRoute = true;
        if (isLogin()) {
            mReplyId = 0;
            showReplyEdittext(true);
        } else {
            if (!isFinishingActivity()) return;
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
        }
    }

    /**
     * Fills every part of the post view from data. Null input leaves the screen untouched. At the
     * end it either loads the replies, when the count is positive, or handles the reply route
     * directly.
     */
    private void setFeedData(final FeedList data) {
        if (data == null) return;
        binding.feedReplyBtn.setOnClickListener(onSingleClickListener);
        binding.feedLikeBtn.setOnClickListener(onSingleClickListener);
        binding.feedShareBtn.setOnClickListener(onSingleClickListener);

        // A profile URL is loaded circle-cropped into a custom target. The default profile image
        // is used as placeholder, on load failure and when the URL is empty.
        if (!TextUtils.isEmpty(data.getdImage())) {
            Glide.with(getContext())
                    .load(data.getdImage())
                    .apply(new RequestOptions().circleCrop()
                            .placeholder(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default)))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            binding.feedProfileImg.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            binding.feedProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default));
                        }
                    });
        } else {
            binding.feedProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default));
        }

        int feedId = data.getId();
        binding.feedIdTextview.setText("" + feedId);

        String name = TextUtils.isEmpty(data.getMemberName()) ? "" : data.getMemberName();
        binding.feedItemName.setText(name);

        String writeDate = "";
        // Keeps the date text up to its last colon and turns spaces into ", ", so a value shaped
        // "D H:M:S" is shown as "D, H:M". A value with no colon after position 0 yields an empty
        // date.
        if (!TextUtils.isEmpty(data.getEditDate()) && data.getEditDate().lastIndexOf(":") > 0) {
            writeDate = data.getEditDate().substring(0, data.getEditDate().lastIndexOf(":"));
        }
        writeDate = writeDate.replace(" ", ", ");
        binding.feedItemDate.setText(writeDate);

        boolean deleteView = false;

        // Picks one hidden-content message in priority order: deleted, then violation, then
        // private. Only the first match sets the text, and any match replaces the body with the
        // notice.
        if (!TextUtils.isEmpty(data.getDelYn()) && data.getDelYn().equals("Y")) {
            binding.feedDeletedText.setText(getContext().getResources().getString(R.string.txt_deleted_feed));
            deleteView = true;
        }

        if (!deleteView && !TextUtils.isEmpty(data.getViolateYn()) && data.getViolateYn().equals("Y")) {
            binding.feedDeletedText.setText(getContext().getResources().getString(R.string.txt_valid_feed));
            deleteView = true;
        }

        // Range code 2 hides the body from everyone whose auth id differs from the post's author
        // id.
        if (!deleteView && data.getRangeCode() == 2 && !data.getAuthId().equals(getAuthId())) {
            binding.feedDeletedText.setText(getContext().getResources().getString(R.string.txt_feed_openrange_private));
            deleteView = true;
        }

        if (deleteView) {
            binding.feedDeletedParnet.setVisibility(View.VISIBLE);
            binding.feedContent.setVisibility(View.GONE);
        } else {
            binding.feedDeletedParnet.setVisibility(View.GONE);
            binding.feedContent.setVisibility(View.VISIBLE);

            String linkContent = data.getContent();
            setLinkContent(getContext(), binding.feedContent, linkContent);
        }

        // The edit button, which opens the popup menu, is shown only when the post is visible and
        // the author id matches the logged-in auth id.
        if (deleteView) {
            reportMenuItem.setVisible(false);
            binding.myFeedEditBtn.setVisibility(View.GONE);
        } else if (String.valueOf(data.getAuthId()).equals(getAuthId())) {
            reportMenuItem.setVisible(false);
            binding.myFeedEditBtn.setVisibility(View.VISIBLE);
            binding.myFeedEditBtn.setOnClickListener(onSingleClickListener);
        } else {
            reportMenuItem.setVisible(false);
            binding.myFeedEditBtn.setVisibility(View.GONE);
        }

        String checkinmapTitle = data.getLocation();
        // The check-in label is shown only for visible posts with a location. feedDetail here is
        // the same object as data, because the only caller passes feedDetail. A non-zero dseq with
        // type "UN" shows plain text with no click handler; any other case is tinted and opens the
        // check-in gather screen.
        if (!deleteView && !TextUtils.isEmpty(checkinmapTitle)) {
            binding.feedCheckinmapParent.setVisibility(View.VISIBLE);
            binding.feedCheckinmapText.setText(data.getLocation());
            if (feedDetail.getDseq() != 0 && !TextUtils.isEmpty(feedDetail.getfType()) && feedDetail.getfType().equals("UN")) {
                binding.feedCheckinmapText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                binding.feedCheckinmapParent.setOnClickListener(null);
            } else {
                binding.feedCheckinmapText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                binding.feedCheckinmapParent.setOnClickListener(onSingleClickListener);
            }
        } else {
            binding.feedCheckinmapParent.setVisibility(View.GONE);
        }

        String commentText = getContext().getResources().getString(R.string.txt_feed_comment);
        // The count is appended only when it is positive, so 5 comments give the label text
        // followed by "(5)" and 0 gives the bare label.
        if (data.getReplyCount() > 0)
            commentText = commentText + "(" + String.valueOf(data.getReplyCount()) + ")";
        binding.feedReplyBtnText.setText(commentText);

        String shareText = getContext().getResources().getString(R.string.txt_feed_share);
        if (data.getShareCount() > 0)
            shareText = shareText + "(" + String.valueOf(data.getShareCount()) + ")";
        binding.feedShareBtnText.setText(shareText);

        // Hidden posts lose both the map and the photo areas; visible ones build them through
        // setImgList starting in non-scrolled mode.
        if (deleteView) {
            binding.feedItemMapParent.setVisibility(View.GONE);
            binding.feedItemImgParent.setVisibility(View.GONE);
        } else {
            setImgList(data, false);
        }
        setFeedLike(data);

        // With replies, onRetrofitReplyList loads them and handles the reply route after the list
        // arrives. Without replies and with the reply route set, the reply box opens here with a
        // top-level target, or the login page opens for a guest.
        if (feedDetail.getReplyCount() > 0) {
            //댓글 불러오기
            onRetrofitReplyList(feedDetail);
        } else if (mReplyRoute) {
            //댓글 달기
            if (isLogin()) {
                mReplyId = 0;
                showReplyEdittext(true);
            } else {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                startActivity(intent);
            }
        }
    }

    /**
     * Turns URLs in content into styled spans. Patterns.WEB_URL collects every match. When none is
     * found the plain text is set, otherwise a SpannableStringBuilder receives spans for each
     * match and LinkMovementMethod makes the clickable ones respond to taps.
     */
    private void setLinkContent(final Context context, final TextView textview, String content) {
        ArrayList<String> linkList = new ArrayList<>();
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            linkList.add(content.substring(matcher.start(), matcher.end()));
        }

        if (linkList.size() > 0) {
            textview.setMovementMethod(LinkMovementMethod.getInstance());
            final SpannableStringBuilder sb = new SpannableStringBuilder(content);
            for (final String url : linkList) {
                //http보완
                boolean validUrl = url.contains("https");
                if (!validUrl) validUrl = url.contains("http");
                if (!validUrl) validUrl = url.contains("rtsp");
                final boolean finalValidUrl = validUrl;
                //start
                final int startIndex = content.indexOf(url);
                //end
                int endIndex = startIndex + url.length();
                //링크 색상 변경
                if (!finalValidUrl) {
                    sb.setSpan(new ForegroundColorSpan(ImageUtil.getColor(context, R.color.colorBaseText)), startIndex, endIndex, 0);
                } else {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Links containing the app's own map host open MainActivity with the
                            // URL as data, clearing activities above it and reusing an existing
                            // top instance; any other link opens inside WebviewActivity.
                            if (url.contains("https://map.service.example")) {
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, url);
                                startActivity(intent);
                            }
                        }
                    };
                    sb.setSpan(clickableSpan, startIndex, endIndex, 0);
                }

                //밑줄 삭제
                UnderlineSpan underlineSpan = new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                };

                sb.setSpan(underlineSpan, startIndex, endIndex, 0);
            }
            textview.setText(sb);
        } else {
            textview.setText(content);
        }
    }

    // 좋아요 아이콘 및 텍스트
    private void setFeedLike(final FeedList item) {
        boolean feedLike = false;
        if (!TextUtils.isEmpty(item.getIsLike()) && item.getIsLike().equals("Y")) {
            feedLike = true;
        }

        if (feedLike) {
            binding.feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_press));
            binding.feedLikeBtnText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
        } else {
            binding.feedLikeIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.feed_like_icon_normal));
            binding.feedLikeBtnText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorFeedDateText));
        }


        String likeText = getContext().getResources().getString(R.string.txt_feed_like);
        if (item.getLikeCount() > 0)
            likeText = likeText + "(" + String.valueOf(item.getLikeCount()) + ")";
        binding.feedLikeBtnText.setText(likeText);
    }

    /**
     * Lays out photos by count: 1 uses the main image, 2 the pair of sub images, 3 the main image
     * plus the pair, and more than 3 the main image plus a horizontal strip. scroll is false on
     * the first build; a touch on the strip rebuilds it with scroll true.
     */
    private void setImgList(final FeedList data, final boolean scroll) {
        int index = 0;

        // 지도 이미지
        if (data.isAttachMapYn() && !data.getMapImage().isEmpty()) {
            binding.feedItemMapParent.setVisibility(View.VISIBLE);
            InitMapPhoto(data.getMapImage());
        } else {
            binding.feedItemMapParent.setVisibility(View.GONE);
        }

        // 일반 이미지
        if (!data.isAttachment() || data.getPhotos() == null || data.getPhotos().size() <= 0) {
            binding.feedItemImgParent.setVisibility(View.GONE);
            return;
        }
        binding.feedItemImgParent.setVisibility(View.VISIBLE);
        final ArrayList<Photos> photos = data.getPhotos();
        ImageOnClickListener onClick;
        if (photos.size() == 1) {
            binding.feedItemMainImg.setVisibility(View.VISIBLE);
            binding.feedItemSubImg.setVisibility(View.GONE);
            binding.horizontalScrollView.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.feedItemMainImg.getLayoutParams();
            // The main image has no bottom margin in the one- and two-photo layouts because no
            // image row sits under it; the three-photo and strip layouts set the interval margin
            // instead.
            params.bottomMargin = 0;
            binding.feedItemMainImg.setLayoutParams(params);

            Glide.with(getContext())
                    .load(photos.get(index).getPhoto())
                    .into(binding.feedItemMainImg);
            onClick = new ImageOnClickListener(index);
            binding.feedItemMainImg.setOnClickListener(onClick);
        } else if (photos.size() == 2) {
            binding.feedItemMainImg.setVisibility(View.GONE);
            binding.feedItemSubImg.setVisibility(View.VISIBLE);
            binding.horizontalScrollView.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.feedItemMainImg.getLayoutParams();
            params.bottomMargin = 0;
            binding.feedItemMainImg.setLayoutParams(params);

            Glide.with(getContext())
                    .load(photos.get(0).getPhoto())
                    .into(binding.feedItemSubImg1);
            Glide.with(getContext())
                    .load(photos.get(1).getPhoto())
                    .into(binding.feedItemSubImg2);
            onClick = new ImageOnClickListener(0);
            binding.feedItemSubImg1.setOnClickListener(onClick);
            onClick = new ImageOnClickListener(1);
            binding.feedItemSubImg2.setOnClickListener(onClick);
        } else if (photos.size() == 3) {
            binding.feedItemMainImg.setVisibility(View.VISIBLE);
            binding.feedItemSubImg.setVisibility(View.VISIBLE);
            binding.horizontalScrollView.setVisibility(View.GONE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.feedItemMainImg.getLayoutParams();
            params.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
            binding.feedItemMainImg.setLayoutParams(params);

            // index counts photos in list order, so photo 0 goes to the main image and photos 1
            // and 2 to the two sub images, each with its own click index.
            for (Photos photoData : photos) {
                switch (index) {
                    case 0:
                        Glide.with(getContext())
                                .load(photoData.getPhoto())
                                .into(binding.feedItemMainImg);
                        onClick = new ImageOnClickListener(index);
                        binding.feedItemMainImg.setOnClickListener(onClick);
                        break;
                    case 1:
                        Glide.with(getContext())
                                .load(photoData.getPhoto())
                                .into(binding.feedItemSubImg1);
                        onClick = new ImageOnClickListener(index);
                        binding.feedItemSubImg1.setOnClickListener(onClick);
                        break;
                    case 2:
                        Glide.with(getContext())
                                .load(photoData.getPhoto())
                                .into(binding.feedItemSubImg2);
                        onClick = new ImageOnClickListener(index);
                        binding.feedItemSubImg2.setOnClickListener(onClick);
                        break;
                }
                index++;
            }
        } else if (photos.size() > 3) {
            binding.feedItemMainImg.setVisibility(View.VISIBLE);
            binding.feedItemSubImg.setVisibility(View.GONE);
            binding.horizontalScrollView.setVisibility(View.VISIBLE);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.feedItemMainImg.getLayoutParams();
            params.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.feed_item_img_interval);
            binding.feedItemMainImg.setLayoutParams(params);

            // The strip is cleared and scrolled back to the start because this branch runs again
            // when the strip is first touched.
            binding.imageListParent.removeAllViews();

            binding.horizontalScrollView.setScrollX(0);
            for (Photos photoData : photos) {
                if (index == 0) {
                    Glide.with(getContext())
                            .load(photoData.getPhoto())
                            .into(binding.feedItemMainImg);
                    onClick = new ImageOnClickListener(index);
                    binding.feedItemMainImg.setOnClickListener(onClick);
                } else {
                    View itemView = LayoutInflater.from(getContext()).inflate(R.layout.view_feedlist_item_image, null);
                    ImageView imageView = itemView.findViewById(R.id.image_box);
                    FrameLayout imageSubBox = itemView.findViewById(R.id.image_sub_box);
                    TextView imageCount = itemView.findViewById(R.id.image_sub_count);
                    View imageLeftMargin = itemView.findViewById(R.id.image_left_margin);
                    // The first strip tile, photo index 1, has no left margin; each later tile
                    // shows it as the gap between tiles.
                    if (index == 1) {
                        imageLeftMargin.setVisibility(View.GONE);
                    } else {
                        imageLeftMargin.setVisibility(View.VISIBLE);
                    }

                    // Before any scroll, the fourth tile (index 3) carries a "+n" overlay for
                    // photos past the first four. With 7 photos, remains is 7 - 4 = 3, so that
                    // tile shows the count text with {count} replaced by 3. With exactly 4 photos,
                    // remains is 0 and no overlay appears.
                    int remains = photos.size() - 4;
                    if (!scroll && index == 3 && remains != 0) {
                        imageSubBox.setVisibility(View.VISIBLE);
                        imageCount.setText(getContext()
                                .getResources()
                                .getString(R.string.string_plus_post_count)
                                .replace("{count}", "" + remains));
                    } else {
                        imageSubBox.setVisibility(View.GONE);
                    }

                    Glide.with(getContext())
                            .load(photoData.getPhoto())
                            .into(imageView);

                    onClick = new ImageOnClickListener(index);
                    imageView.setOnClickListener(onClick);

                    binding.imageListParent.addView(itemView);
                }
                index++;
            }
            // The first touch on the strip rebuilds it with scroll true, which removes the overlay
            // so every tile shows its own photo. Returning false lets the scroll view still handle
            // the touch.
            binding.horizontalScrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!scroll) setImgList(data, true);
                    return false;
                }
            });
        }
    }

    /**
     * Click handler that opens the full-screen viewer on a given photo index. The no-argument
     * constructor leaves the index at 0.
     */
    private class ImageOnClickListener extends OnSingleClickListener {
        int clickImgPosition;

        public ImageOnClickListener() {
        }

        public ImageOnClickListener(int pos) {
            clickImgPosition = pos;
        }

        @Override
        public void onSingleClick(View v) {
            showReplyEdittext(false);
            // A negative index opens the viewer with true as its first argument and any other
            // index with false; both pass the list position, the index and the current post.
            if (clickImgPosition < 0) {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, FeedImageViewFragment.newInstance(true, mListPosition, clickImgPosition, feedDetail))
                        .addToBackStack(null)
                        .commit();
            } else {
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.fragment, FeedImageViewFragment.newInstance(false, mListPosition, clickImgPosition, feedDetail))
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * Showing clears old text and makes the box visible after asking for the keyboard. Hiding
     * happens only while the input is on screen, so repeated hide calls from touch listeners do
     * nothing.
     */
    private void showReplyEdittext(final boolean show) {
        if (show) {
            showKeyboard(getActivity(), binding.feedReplyEdittext);
            binding.feedReplyEdittext.setText("");
            binding.feedReplyEdittextParent.setVisibility(View.VISIBLE);
        } else {
            if (binding.feedReplyEdittext.isShown()) {
                hideKeyboard(getActivity());
                binding.feedReplyEdittextParent.setVisibility(View.GONE);
            }
        }
    }

    // 변경된 피드 정보를 목록 화면에 알린다.
    private void listRefreshFeedDetail() {
        BusProvider.getInstance().post(new RefreshFeedEvent(mListPosition, feedDetail, false));
    }

    private PopupWindow popupWindow;

    /**
     * Builds the owner's menu (edit, delete and, for posts without a location, visibility) as a
     * PopupWindow placed to the left of and below the tapped view, with a background view that
     * closes it when tapped.
     */
    private void showPopupMenu(View view) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.view_popup_feed_more, null, false);
        LinearLayout popupParent = popupView.findViewById(R.id.dialog_feed_more_parent);
        RelativeLayout editLayout = popupView.findViewById(R.id.dialog_feed_edit);
        RelativeLayout delLayout = popupView.findViewById(R.id.dialog_feed_del);
        View openRangeLine = popupView.findViewById(R.id.dialog_feed_openrange_line);
        RelativeLayout openRangeLayout = popupView.findViewById(R.id.dialog_feed_openrange);

        int height = 0;

        editLayout.setOnClickListener(popupOnClick);
        delLayout.setOnClickListener(popupOnClick);
        openRangeLayout.setOnClickListener(popupOnClick);

        // The visibility row appears only when the post has no location, and the popup uses the
        // taller feed_popup_height in that case and feed_popup_height2 otherwise.
        if (TextUtils.isEmpty(feedDetail.getLocation())) {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_height);
            openRangeLine.setVisibility(View.VISIBLE);
            openRangeLayout.setVisibility(View.VISIBLE);
            openRangeLayout.setOnClickListener(popupOnClick);
        } else {
            height = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_height2);
            openRangeLine.setVisibility(View.GONE);
            openRangeLayout.setVisibility(View.GONE);
        }

        LinearLayout.LayoutParams popupParentLp = new LinearLayout.LayoutParams(
                getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_width),
                height);
        popupParent.setLayoutParams(popupParentLp);

        popupWindow = new PopupWindow(getContext());
        // The popup is not focusable, so taps outside it are caught by the background view, which
        // dismisses it; the dismiss listener hides that background again.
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

        binding.feedItemMoreBackground.setVisibility(View.VISIBLE);
        binding.feedItemMoreBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.feedItemMoreBackground.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });

        // The popup's left edge is the anchor's screen x minus the popup width and right margin,
        // and its top is the anchor's screen y plus the top margin. For an anchor at (900, 400), a
        // width of 300, a right margin of 20 and a top margin of 50, the popup opens at (580,
        // 450).
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int dx = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_width) + getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_right_margin);
        int dy = getContext().getResources().getDimensionPixelSize(R.dimen.feed_popup_top_margin);

        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - dx, location[1] + dy);
    }

    /**
     * Routes taps on the post's buttons by view id. Like, reply and edit need a login and open the
     * login page otherwise; share, check-in and send do not check. Most branches close the reply
     * box first.
     */
    private OnSingleClickListener onSingleClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.feed_like_btn) {
                if (isLogin()) {
                    showReplyEdittext(false);
                    onRetrofitFeedLike();
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.feed_reply_btn) {
                if (isLogin()) {
                    mReplyId = 0;
                    showReplyEdittext(true);
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.feed_share_btn) {
                showReplyEdittext(false);
                // The share link ends with the feed id and uses the post's location as the title.
                String selectUrl = "https://map.service.example/dfeed/" + feedDetail.getId();
                String selectTitle = feedDetail.getLocation();
                (new SnsShareDialog(getContext(), getBaseActivity(), selectUrl, selectTitle, feedDetail.getId())).show();
            } else if (v.getId() == R.id.my_feed_edit_btn) {
                if (isLogin()) {
                    showReplyEdittext(false);
                    showPopupMenu(v);
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.feed_checkinmap_parent) {
                showReplyEdittext(false);
                Intent intent = new Intent(getContext(), FeedListCheckinGatherActivity.class);
                intent.putExtra("ARG_FEED_CHECKIN_DATA", feedDetail);
                startActivity(intent);
            } else if (v.getId() == R.id.feed_reply_send_btn) {
                showReplyEdittext(false);
                // The box is hidden before sending; onRetrofitReplySave also clears the field, so
                // the text is read here first.
                onRetrofitReplySave(binding.feedReplyEdittext.getText().toString());
            }
        }
    };

    private OnSingleClickListener popupOnClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // The popup is dismissed before any action, so its background is hidden before a new
            // screen or dialog opens.
            popupWindow.dismiss();
            if (v.getId() == R.id.dialog_feed_edit) {
                Intent intent = new Intent(getActivity(), FeedEditActivity.class);
                intent.putExtra("ARG_FEED_ID", feedDetail.getId());
                intent.putExtra(ARG_LIST_POSITION, mListPosition);
                startActivity(intent);
            } else if (v.getId() == R.id.dialog_feed_del) {
                // Deletion runs only after the confirmation dialog's positive button.
                showAlertConfirmDialog(getString(R.string.string_post_delete), "", "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onRetrofitFeedDel();
                    }
                });
            } else if (v.getId() == R.id.dialog_feed_openrange) {
                (new FeedOpenRangeDialog(getContext(), feedDetail.getRangeCode())).show();
            }
        }
    };

    /**
     * The keyboard's send action posts the typed reply. It returns true only for that action, so
     * other editor actions keep their default handling.
     */
    TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            boolean handled = false;
            if (i == EditorInfo.IME_ACTION_SEND) {
                onRetrofitReplySave(binding.feedReplyEdittext.getText().toString());
                handled = true;
            }
            return handled;
        }
    };

    /**
     * Switches the send button between the disabled background for empty text and the selector
     * background for any other text, after each edit.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                binding.feedReplySendBtn.setBackgroundResource(R.drawable.comment_send_btn_dis);
            } else {
                binding.feedReplySendBtn.setBackgroundResource(R.drawable.button_selecter_comment_send);
            }
        }
    };

    /**
     * For top-level replies, the re-reply button targets the tapped reply id and opens the box,
     * and the delete button asks to delete that reply; both require a login.
     */
    private FeedDetailReplyAdapter.ClickListener adapterOnClick = new FeedDetailReplyAdapter.ClickListener() {
        @Override
        public void onClick(View v, int position, ReplyList reply) {
            if (v.getId() == R.id.re_reply_btn) {
                if (isLogin()) {
                    mReplyId = reply.getId();
                    showReplyEdittext(true);
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            } else if (v.getId() == R.id.del_reply_btn) {
                if (isLogin()) {
                    onRetrofitReplyDel(reply.getId());
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * For nested replies only the delete button is handled, using the nested reply's id.
     */
    private FeedDetailReplyAdapter.ReReplyClickListener adapterReReplyOnClick = new FeedDetailReplyAdapter.ReReplyClickListener() {
        @Override
        public void onClick(View v, int groupPosition, int childPosition, ReplyList parentsReply, ReplyList subReply) {
            if (v.getId() == R.id.del_reply_btn) {
                if (isLogin()) {
                    onRetrofitReplyDel(subReply.getId());
                } else {
                    Intent intent = new Intent(getActivity(), WebviewActivity.class);
                    intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Loads the post by id. Success stores it in feedDetail and renders it. A server error
     * message, a bad response or a network failure shows a dialog whose button closes this screen,
     * since there is nothing to show without the post.
     */
    private void onRetrofitFeedDetail(final int feedId) {
        if (feedDetailCall != null) feedDetailCall.cancel();

        showLoadingProgress();
        feedDetailCall = Net.getInstance().getMemberImpFactory(getContext()).FeedDetailPOST(String.valueOf(feedId), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), feedDetailCall, new Callback<EditFeedRangeResponse>() {
            @Override
            public void onResponse(Call<EditFeedRangeResponse> call, Response<EditFeedRangeResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("FeedDetailPOST", "response : " + response);
                    if (response.body().isOK()) {
                        feedDetail = response.body().getFeed();
                        setFeedData(feedDetail);
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();
                            }
                        });
                    }
                } else {
                    Log.e("FeedDetailPOST", "response error");
                    showErrorDialog(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<EditFeedRangeResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "FeedDetailPOST onFailure : " + t.getMessage());
                showErrorDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    // 피드 댓글 리스트 가져오기
    private void onRetrofitReplyList(final FeedList item) {
        if (replyListCall != null) replyListCall.cancel();

        showLoadingProgress();
        replyListCall = Net.getInstance().getMemberImpFactory(getContext()).ReplyListPost(String.valueOf(item.getId()), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), replyListCall, new Callback<ReplyListResponse>() {
            @Override
            public void onResponse(Call<ReplyListResponse> call, Response<ReplyListResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("ReplyListPost", "response : " + response);
                    if (response.body().isOK()) {
                        // A server count of 3 against a cached 2 stores 3, relabels the button
                        // with "(3)" and posts the post to the list screen.
                        if (feedDetail.getReplyCount() != response.body().getCount()) {
                            feedDetail.setReplyCount(response.body().getCount());
                            String commentText = getContext().getResources().getString(R.string.txt_feed_comment);
                            if (feedDetail.getReplyCount() > 0)
                                commentText = commentText + "(" + String.valueOf(feedDetail.getReplyCount()) + ")";
                            binding.feedReplyBtnText.setText(commentText);
                            listRefreshFeedDetail();
                        }

                        mAdapter.setDataSouce(feedDetail, response.body().getReplyList(), getAuthId());

                        // In the reply route the scroll view jumps to the end, after the newly
                        // bound replies, before the reply box opens, or the login page opens for a
                        // guest.
                        if (mReplyRoute) {
                            binding.nestedScrollview.fullScroll(View.FOCUS_DOWN);
                            if (isLogin()) {
                                mReplyId = 0;
                                showReplyEdittext(true);
                            } else {
                                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                                intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
                                startActivity(intent);
                            }
                        }
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("ReplyListPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<ReplyListResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "ReplyListPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    // 좋아요 누르기
    private void onRetrofitFeedLike() {
        if (!isLogin()) {
            Intent intent = new Intent(getActivity(), WebviewActivity.class);
            intent.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(intent);
            return;
        }

        if (feedLikeCall != null) feedLikeCall.cancel();

        showLoadingProgress();
        feedLikeCall = Net.getInstance().getMemberImpFactory(getContext()).FeedLikePost(feedDetail.getId(), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), feedLikeCall, new Callback<FeedLikeResponse>() {
            @Override
            public void onResponse(Call<FeedLikeResponse> call, Response<FeedLikeResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("FeedLikePost", "response : " + response);
                    if (response.body().isOK()) {
                        // isExist true sets isLike to "N" and false sets "Y"; the count from the
                        // response replaces the cached one, then the button and list row are
                        // refreshed.
                        if (response.body().isExist()) {
                            feedDetail.setIsLike("N");
                        } else {
                            feedDetail.setIsLike("Y");
                        }
                        feedDetail.setLikeCount(response.body().getLikeCount());
                        setFeedLike(feedDetail);
                        listRefreshFeedDetail();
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
                if (call.isCanceled()) return;
                Log.e(TAG, "FeedLikePost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Sends the visibility chosen in the dialog. On success only the range code from the returned
     * post is copied into feedDetail, and the list screen is notified; the body is not redrawn
     * until the next detail load.
     */
    private void onRetrofitEditFeedRange(final int selectOpenRange) {
        if (editFeedRangeCall != null) editFeedRangeCall.cancel();

        showLoadingProgress();
        editFeedRangeCall = Net.getInstance().getMemberImpFactory(getContext()).EditFeedRangePost(feedDetail.getId(), selectOpenRange, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), editFeedRangeCall, new Callback<EditFeedRangeResponse>() {
            @Override
            public void onResponse(Call<EditFeedRangeResponse> call, Response<EditFeedRangeResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("EditFeedRangePost", "response : " + response);
                    if (response.body().isOK()) {
                        feedDetail.setRangeCode(response.body().getFeed().getRangeCode());
                        listRefreshFeedDetail();
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("EditFeedRangePost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<EditFeedRangeResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "EditFeedRangePost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Deletes the post. On success the delete flag is set only when replies exist, the post is
     * sent to the list with the delete flag true, and the screen closes.
     */
    private void onRetrofitFeedDel() {
        if (delFeedCall != null) delFeedCall.cancel();

        showLoadingProgress();
        delFeedCall = Net.getInstance().getMemberImpFactory(getContext()).DelFeedPost(feedDetail.getId(), getLanguage());
        APIHelper.enqueueWithRetry(getContext(), delFeedCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("DelFeedPost", "response : " + response);
                    if (response.body().isOK()) {
                        if (feedDetail.getReplyCount() > 0) {
                            feedDetail.setDelYn("Y");
                        }
                        BusProvider.getInstance().post(new RefreshFeedEvent(mListPosition, feedDetail, true));
                        finish();
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("DelFeedPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "DelFeedPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    // 댓글 작성
    private void onRetrofitReplySave(String content) {
        if (saveReplyCall != null) saveReplyCall.cancel();

        mReplyRoute = false;
        showLoadingProgress();
        showReplyEdittext(false);
        binding.feedReplyEdittext.setText("");

        try {
            // The text is URL-encoded as UTF-8 before sending, so a space becomes "+". UTF-8 is
            // required on every Java platform, so the raw text is only kept if the catch runs.
            content = URLEncoder.encode(content, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        saveReplyCall = Net.getInstance().getMemberImpFactory(getContext()).SaveReplyPost(feedDetail.getId(), mReplyId, content, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), saveReplyCall, new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                hideProgress();
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Log.e("SaveReplyPost", "response : " + response);
                    if (response.body().isOK()) {
                        // After a save the reply list is reloaded, which also resyncs the comment
                        // count.
                        onRetrofitReplyList(feedDetail);
                    } else {
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e("SaveReplyPost", "response error");
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                Log.e(TAG, "SaveReplyPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Asks for confirmation, then deletes the reply by id and reloads the reply list; the cancel
     * and retry handling match the other requests.
     */
    private void onRetrofitReplyDel(final int replyId) {
        showAlertConfirmDialog(getString(R.string.string_post_delete), "", "", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (delReplyCall != null) delReplyCall.cancel();

                mReplyRoute = false;
                showLoadingProgress();
                delReplyCall = Net.getInstance().getMemberImpFactory(getContext()).DelReplyPost(replyId, getLanguage());
                APIHelper.enqueueWithRetry(getContext(), delReplyCall, new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        hideProgress();
                        if (response != null && response.isSuccessful() && response.body() != null) {
                            Log.e("DelReplyPost", "response : " + response);
                            if (response.body().isOK()) {
                                onRetrofitReplyList(feedDetail);
                            } else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        } else {
                            Log.e("DelReplyPost", "response error");
                            showErrorDialog();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        if (call.isCanceled()) return;
                        Log.e(TAG, "DelReplyPost onFailure : " + t.getMessage());
                        showErrorDialog();
                    }
                });

            }
        });
    }


    //--------------------------------------------------------------------------
    // Feed Map View
    //--------------------------------------------------------------------------
    Map<String, ArrayList<MapImage>> mMapPhotoHashMap = new ConcurrentHashMap<>();
    List<LbspCoordPoint> mMapPhotoCoordPoints = new ArrayList<>();
    private int mMapImageLoadCnt = 0;

    /**
     * Builds one thumbnail per map photo, groups photos whose truncated coordinates lie within 50
     * units on both axes, then loads one marker image per group. The map view is fitted in
     * MapImageLoad after the last marker load.
     */
    private void InitMapPhoto(List<MapImage> mapphotos) {
        mMapPhotoHashMap.clear();
        mMapPhotoCoordPoints.clear();
        mMapImageLoadCnt = 0;
        binding.feedItemMapImgListParent.removeAllViews();
        int index = 0;
        for (MapImage info : mapphotos) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_feed_map_image, null);
            LinearLayout feedDetailMapImageParent = (LinearLayout) view.findViewById(R.id.feed_detail_map_image_parent);
            ImageView photoimage = (ImageView) view.findViewById(R.id.image_box);
            TextView caption = (TextView) view.findViewById(R.id.image_caption);

            Glide.with(getContext()).load(info.getImage()).into(photoimage);

            caption.setText(info.getCaption());

            // Thumbnail taps open the viewer on the photo's index in the original list.
            final int finalPos = index;
            feedDetailMapImageParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment, FeedImageViewFragment.newInstance(true, mListPosition, finalPos, feedDetail))
                            .addToBackStack(null)
                            .commit();
                }
            });

            binding.feedItemMapImgListParent.addView(view);

            // Coordinates are truncated toward zero, so a photo at (1000.7, 2000.2) gets key
            // "1000:2000".
            String keyStr = (int) info.getLocX() + ":" + (int) info.getLocY();
            int pointX = (int) info.getLocX();
            int pointY = (int) info.getLocY();
            boolean alreadySet = false;

            // 50 이내로 가까운 좌표의 사진은 같은 마커에 묶는다
            String splitPointStr = "";
            String[] splitPointCount;
            int splitPointX, splitPointY;
            for (Map.Entry<String, ArrayList<MapImage>> entry : mMapPhotoHashMap.entrySet()) {
                splitPointStr = entry.getKey();
                splitPointCount = splitPointStr.split(":");
                splitPointX = Integer.parseInt(splitPointCount[0]);
                splitPointY = Integer.parseInt(splitPointCount[1]);

                // Absolute distances on each axis, measured against each existing key rather than
                // the photos inside that group.
                int deltaX = splitPointX >= pointX ? splitPointX - pointX : pointX - splitPointX;
                int deltaY = splitPointY >= pointY ? splitPointY - pointY : pointY - splitPointY;

                // Against key "1000:2000", a photo at (1030, 2040) has deltas 30 and 40, both at
                // most 50, so it joins that group; one at (1100, 2000) has deltaX 100 and starts a
                // new key.
                if (deltaX <= 50 && deltaY <= 50) {
                    ArrayList<MapImage> mapArray = new ArrayList<>();
                    mapArray = mMapPhotoHashMap.get(splitPointStr);
                    mapArray.add(info);
                    mMapPhotoHashMap.put(splitPointStr, mapArray);
                    alreadySet = true;
                }
            }

            if (!alreadySet) {
                ArrayList<MapImage> mapArray = new ArrayList<>();
                mapArray.add(info);
                mMapPhotoHashMap.put(keyStr, mapArray);
            }

            index++;
        }

        if (mMapPhotoHashMap.size() == 0) return;

        // Earlier markers are removed because this runs again on every detail reload.
        binding.mapView.deleteOverlayItemsInGroup(POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID);

        // 지도 영역 표시
        binding.feedItemMapParent.setVisibility(View.VISIBLE);

        // Marker setting
        for (Map.Entry<String, ArrayList<MapImage>> entry : mMapPhotoHashMap.entrySet()) {
            String mapKey = entry.getKey();
            final ArrayList<MapImage> value = entry.getValue();

            final BitmapLayout poiView = (BitmapLayout) LayoutInflater.from(getActivity()).inflate(R.layout.view_feed_edit_map_photo, null);
            final ImageView mapPoiImageView = (ImageView) poiView.findViewById(R.id.feed_list_item_map_photo_img);
            TextView mapPoiCntTextView = (TextView) poiView.findViewById(R.id.feed_list_item_map_photo_cnt);

            int mapPoiImageWidth = mapPoiImageView.getLayoutParams().width;
            int mapPoiImageHeight = mapPoiImageView.getLayoutParams().height;
            // The marker uses the first photo of its group for its image and coordinates, and its
            // tap opens the viewer at that photo's index in mapphotos.
            final int finalItemPosition = mapphotos.indexOf(value.get(0));

            // The marker image is fetched at half the marker view's layout size without disk
            // caching. Both success and failure call MapImageLoad, so every group adds exactly one
            // marker and the counter always advances.
            Glide.with(getActivity())
                    .load(value.get(0).getImage())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)
                            .override(mapPoiImageWidth / 2, mapPoiImageHeight / 2))
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            MapImageLoad(finalItemPosition, value, poiView, mapPoiImageView, resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            MapImageLoad(finalItemPosition, value, poiView, mapPoiImageView, null);
                        }
                    });
        }
    }

    /**
     * Finishes one marker: sets its image when loaded, shows the group size badge for groups of
     * two or more, adds the overlay item and its coordinate, and after the last marker fits the
     * map to all of them.
     */
    private void MapImageLoad(final int position, final ArrayList<MapImage> array, final BitmapLayout poiView, final ImageView mapPoiImageView, Drawable resource) {
        mMapImageLoadCnt++;
        TextView mapPoiCntTextView = (TextView) poiView.findViewById(R.id.feed_list_item_map_photo_cnt);

        if (resource != null) {
            mapPoiImageView.setImageDrawable(resource);
        }

        if (array.size() > 1) {
            int cnt = array.size();
            String cntStr = "" + cnt;
            mapPoiCntTextView.setText(cntStr);
            mapPoiCntTextView.setVisibility(View.VISIBLE);
        } else {
            mapPoiCntTextView.setVisibility(View.GONE);
        }

        LbspCoordPoint coordPoint = new LbspCoordPoint(new double[]{array.get(0).getLocX(), array.get(0).getLocY()});
        LbspMapOverlayViewItem overlayItem = new LbspMapOverlayViewItem(poiView, coordPoint);
        // The click listener closes the reply box and opens the image viewer on the group's first
        // photo in map mode.
        overlayItem.setPositionType(7);
        overlayItem.setOnClickOverlayItemListener(new LbspMapOverlayImageItem.OnClickOverlayItemListener() {
            @Override
            public boolean onClickOverlayItem(LbspMapOverlayImageItem lbspMapOverlayImageItem, int i, int i1) {
                showReplyEdittext(false);
                if (position < 0) {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment, FeedImageViewFragment.newInstance(true, mListPosition, position, feedDetail))
                            .addToBackStack(null)
                            .commit();
                } else {
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragment, FeedImageViewFragment.newInstance(true, mListPosition, position, feedDetail))
                            .addToBackStack(null)
                            .commit();
                }
                return true;
            }
        });

        mMapPhotoCoordPoints.add(coordPoint);
        binding.mapView.addOverlayItem(getActivity(), POI_OVERLAY_LAYER_GROUP_CHECKIN_MAP_POI_ID, overlayItem);

        // The fit runs once, when the load count reaches the number of groups; with 3 groups the
        // third callback triggers it, in whatever order the loads finish. Several groups fit a
        // bounding box, and a single group centers on it at view level 12.
        if (mMapPhotoHashMap.size() == mMapImageLoadCnt) {
            if (mMapPhotoHashMap.size() > 1) {
                setRouteAllView(mMapPhotoCoordPoints);
            } else {
                binding.mapView.moveToTargetCoord(VIEW_INDEX_FEED_DETAIL_MAP, mMapPhotoCoordPoints.get(0), false);
                binding.mapView.setViewLevel(VIEW_INDEX_FEED_DETAIL_MAP, LbspMapConstant.ZoomType.ZOOM_CUSTOM, 12, false);
            }
        }
    }

    /**
     * Fits the map view to the bounding box of points. Empty input returns at once; null or
     * invalid points are skipped when computing the box.
     */
    public void setRouteAllView(List<LbspCoordPoint> points) {
        if (points.isEmpty()) {
            return;
        }

        int[] worldCoord;
        int worldCoordMaxX = Integer.MIN_VALUE;
        int worldCoordMinX = Integer.MAX_VALUE;
        int worldCoordMaxY = Integer.MIN_VALUE;
        int worldCoordMinY = Integer.MAX_VALUE;

        for (LbspCoordPoint point : points) {
            if (point != null && point.isValidCoord()) {
                // The box is built in world coordinates: points at (10, 50) and (40, 20) give min
                // (10, 20) and max (40, 50).
                worldCoord = point.getWorldCoord();

                if (worldCoord[0] > worldCoordMaxX) {
                    worldCoordMaxX = worldCoord[0];
                }

                if (worldCoord[1] > worldCoordMaxY) {
                    worldCoordMaxY = worldCoord[1];
                }

                if (worldCoord[0] < worldCoordMinX) {
                    worldCoordMinX = worldCoord[0];
                }

                if (worldCoord[1] < worldCoordMinY) {
                    worldCoordMinY = worldCoord[1];
                }
            }
        }

        final LbspCoordPoint maxPoint = new LbspCoordPoint(worldCoordMaxX, worldCoordMaxY);
        final LbspCoordPoint minPoint = new LbspCoordPoint(worldCoordMinX, worldCoordMinY);

        // The fit runs 300 ms later on the calling thread's looper, after re-checking that the
        // fragment is attached, the activity is not finishing and the map view still exists.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() == null || getActivity().isFinishing() || binding.mapView == null) {
                    return;
                }

                if (maxPoint == null) {
                    return;
                }

                // The target rectangle is the map size less 300 on each axis, so a 1080 by 900 map
                // fits the points into 780 by 600, leaving room for the marker images.
                int margin = 300;
                LbspMapRect rect = new LbspMapRect(0, 0, binding.mapView.getWidth() - margin, binding.mapView.getHeight() - margin);
                boolean result = binding.mapView.setDrawMBRAll(VIEW_INDEX_FEED_DETAIL_MAP, rect, minPoint, maxPoint, false);

                Log.e(TAG, "setRouteAllView result : " + result);
            }
        }, 300);
    }

    /**
     * Touches on the map hide the keyboard. On press the parent is asked not to intercept, so map
     * drags are not taken by the scroll view, and on release interception is allowed again;
     * returning false leaves the touch to the map.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            hideKeyboard(getActivity());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return false;
        }
    };
}
