/*
 * Shows one recommended planner theme: its header image, title, text, an optional article link and
 * a list of places with like buttons. The id and extra values arrive as fragment arguments, and
 * each onResume fetches the theme detail from the server and rebuilds the list adapter. When the
 * response arrives, the share and map buttons are wired to that theme. A like tap on a row posts
 * to the server, then updates the row, the bottom-menu trip count and, for a new like, plays a
 * heart popup animation. Pending server calls are held in fields so onDestroyView can cancel them,
 * and each callback checks for cancellation before it touches the views.
 */
package com.talterel.map.cn.planner.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.HcoDefine;
import com.talterel.map.cn.common.WebviewActivity;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerRecSubjectDetailBinding;
import com.talterel.map.cn.home.HomeMapActivity;
import com.talterel.map.cn.home.SnsShareDialog;
import com.talterel.map.cn.planner.adapter.PlannerRecSubjectDetailAdapter;
import com.talterel.map.cn.planner.model.ForumLikeResponse;
import com.talterel.map.cn.planner.model.RecSubject;
import com.talterel.map.cn.planner.model.RecSubjectDetailResponse;
import com.talterel.map.cn.search.model.res.SearchResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannerRecSubjectDetailFragment extends BaseModalFragment {
    public static final String TAG = PlannerRecSubjectDetailFragment.class.getSimpleName();

    /**
     * Argument keys shared by the newInstance factories and onCreate, which reads them back into
     * mId, mFno and mListPosition.
     */
    private static final String ARG_REC_SUBJECT_ID = "arg_rec_subject_id";
    private static final String ARG_REC_SUBJECT_FNO = "arg_rec_subject_fno";
    // 点赞动画pop
    private PopupWindow heartPopupWindow;
    /**
     * Bound in onActivityCreated to the view from onCreateView, so it is null before that point;
     * onResume and the server callbacks rely on it being set.
     */
    FragmentPlannerRecSubjectDetailBinding binding;
    private int mId;
    private int mFno;
    private TextView mMenuPlaceSelectTitle;

    private PlannerRecSubjectDetailAdapter mAdapter;
    /**
     * Stays -1 when the fragment was built without a list position, because onCreate reads the
     * argument with -1 as its default.
     */
    private int mListPosition = -1;
    /**
     * The in-flight requests are kept so onDestroyView can cancel them and the callbacks can
     * ignore the cancelled ones.
     */
    Call<RecSubjectDetailResponse> recSubjectDetailCall;
    Call<ForumLikeResponse> subjectLikeResponseCall;
    /**
     * POI rows from the last detail response; the adapter is built on this same list.
     */
    private ArrayList<SearchResult> list;
    private static final String ARG_LIST_POSITION = "ARG_LIST_POSITION";
    /**
     * The latest like request; a new tap cancels the previous one so only the newest response
     * updates the row.
     */
    private Call<ForumLikeResponse> forumLikePost;
    /**
     * Creates the fragment with no arguments, so mId and mFno stay 0 and the detail request is
     * made with id 0.
     */
    public static PlannerRecSubjectDetailFragment newInstance() {
        return new PlannerRecSubjectDetailFragment();
    }

    /**
     * Stores the theme id and fno in the arguments so they survive fragment re-creation; with this
     * overload the list position stays -1.
     */
    public static PlannerRecSubjectDetailFragment newInstance(int id, int fno) {
        PlannerRecSubjectDetailFragment fragment = new PlannerRecSubjectDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REC_SUBJECT_ID, id);
        args.putInt(ARG_REC_SUBJECT_FNO, fno);
        fragment.setArguments(args);
        return fragment;
    }

    public static PlannerRecSubjectDetailFragment newInstance(int id, int fno, int listPosition) {
        PlannerRecSubjectDetailFragment fragment = new PlannerRecSubjectDetailFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REC_SUBJECT_ID, id);
        args.putInt(ARG_REC_SUBJECT_FNO, fno);
        args.putInt(ARG_LIST_POSITION, listPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public PlannerRecSubjectDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only when the no-argument factory was used; in that case the field
        // defaults are kept.
        if (getArguments() != null) {
            mId = getArguments().getInt(ARG_REC_SUBJECT_ID);
            mFno = getArguments().getInt(ARG_REC_SUBJECT_FNO);
            mListPosition = getArguments().getInt(ARG_LIST_POSITION, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_rec_subject_detail, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding here rather than in onCreateView means every view access in this class happens
        // after the view exists.
        binding = FragmentPlannerRecSubjectDetailBinding.bind(getView());

        Bundle params = new Bundle();
        // The page-view event name carries the theme id, e.g. id 42 logs
        // "07_planner_theme_detail_42".
        params.putString("name", "07_planner_theme_detail_" + mId);
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", params);

        binding.toolbar.inflateMenu(R.menu.menu_planner);
        setToolbar(binding.toolbar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off because the list sits inside the NestedScrollView, which
        // does the scrolling and drives the toolbar colour switch.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Highlights the planner tab in the shared bottom menu as the current section.
        binding.viewPlannerBottomMenu.plannerBottomMenuHomeIcon.setImageResource(R.drawable.m_planner_icon_press);
        binding.viewPlannerBottomMenu.plannerBottomMenuHomeText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

        setScrollChangeListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        setMyjourneyCount(binding.viewPlannerBottomMenu.plannerBottomMenuMytravelText);
        recSubjectDetail(mId);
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
    public void onDestroyView() {
        super.onDestroyView();
        if (recSubjectDetailCall != null)
            recSubjectDetailCall.cancel();
        if (subjectLikeResponseCall != null)
            subjectLikeResponseCall.cancel();
        if (forumLikePost != null)
            forumLikePost.cancel();
    }

    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        MenuItem placeItem = menu.findItem(R.id.planner_select_btn);
        menu.findItem(R.id.search_btn).setVisible(false);

        View plannerSelectMenu = placeItem.getActionView();
        mMenuPlaceSelectTitle = plannerSelectMenu.findViewById(R.id.place_select_btn);
        mMenuPlaceSelectTitle.setText(getPlannerSelectArea(getContext()).getCnName());
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        // The area button swaps this fragment for the area picker; commitAllowingStateLoss lets
        // the swap go through even after state has been saved.
        if(item.getItemId() == R.id.planner_select_btn){
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment, PlannerSelectFragment.newInstance()).commitAllowingStateLoss();
        } else if (item.getItemId() == R.id.home_btn){
            onHomeClick(getActivity());
        }
        return super.onOptionsItemSelected(item);
    }

    private void setScrollChangeListener() {
        // Once the scroll passes the header image height, the icon bar turns opaque and its icons
        // change to the 02 variants; scrolling back above that height restores the transparent bar
        // and the 01 icons.
        binding.nestedScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > getResources().getDimensionPixelOffset(R.dimen.planner_rec_subject_detail_img_height)) {
                    binding.iconLayout.setBackgroundColor(getResources().getColor(R.color.colorBarBackground));
                    binding.iconShareBtn.setImageResource(R.drawable.button_selector_s_share_02_icon);
                    binding.iconMapBtn.setImageResource(R.drawable.button_selector_s_place_02_icon);
                } else {
                    binding.iconLayout.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
                    binding.iconShareBtn.setImageResource(R.drawable.button_selector_s_share_01_icon);
                    binding.iconMapBtn.setImageResource(R.drawable.button_selector_s_place_01_icon);
                }
            }
        });
    }

    /**
     * Shows the loading progress, posts the detail request for mId with the current language and
     * fills every section from the response.
     */
    private void recSubjectDetail(int id) {
        showLoadingProgress();
        recSubjectDetailCall = Net.getInstance().getMemberImpFactory(getContext()).RecSubjectDetailPOST(mId, getLanguage());
        APIHelper.enqueueWithRetry(getContext(), recSubjectDetailCall, new Callback<RecSubjectDetailResponse>() {
            @Override
            public void onResponse(Call<RecSubjectDetailResponse> call, Response<RecSubjectDetailResponse> response) {
                // Progress is hidden first, so it is also cleared when the result is then ignored.
                hideProgress();
                // The response is used only when isFinishingActivity() returns true and the call
                // was not cancelled; any other case returns without touching the views.
                if (!isFinishingActivity() || call.isCanceled()) return;
                if (response != null) {
                    if (response.isSuccessful()) {
                        if (response.body().isOK()) {
                            setMyjourneyCount(response.body().getMyJourneyCount(), binding.viewPlannerBottomMenu.plannerBottomMenuMytravelText);

                            final RecSubject item = response.body().getRecSubject();
                            binding.toolbar.setTitle(item.getTitle());
                            binding.textTitle.setText(item.getTitle());
                            binding.textHeadline.setText(item.getText());
                            // The content block is shown only for non-empty content, and the
                            // "more" button only when the theme also has an article category and
                            // an article id above 0.
                            if (!TextUtils.isEmpty(item.getContent())) {
                                binding.subjectContentParent.setVisibility(View.VISIBLE);
                                binding.textContents.setText(item.getContent());
                                if (!TextUtils.isEmpty(item.getArticleCate()) && item.getArticleId() > 0) {
                                    binding.moreViewBtn.setVisibility(View.VISIBLE);
                                    binding.moreViewBtn.setOnClickListener(new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            Bundle params = new Bundle();
                                            params.putString("name", "07_planner_theme_detail_morebt_" + item.getArticleId());
                                            FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", params);

                                            // Builds the article page address, e.g. category
                                            // "food" and id 12 give host +
                                            // "/food_hot_report_detail.html?id=12", and opens it
                                            // in the in-app web view.
                                            String url = HcoDefine.getWebServerHost() + "/" + item.getArticleCate() + "_hot_report_detail.html?id=" + item.getArticleId();
                                            Intent i = new Intent(getActivity(), WebviewActivity.class);
                                            i.putExtra(WebviewActivity.TAG, url);
                                            startActivity(i);
                                        }
                                    });
                                } else {
                                    binding.moreViewBtn.setVisibility(View.GONE);
                                }
                            } else {
                                binding.subjectContentParent.setVisibility(View.GONE);
                            }
                            Glide.with(getContext()).load(item.getdImageBig()).into(binding.imageView);

                            list = item.getPoiList();
                            // Numbers only the rows whose type is 0, counting upward in list
                            // order; rows with another value keep it and do not advance the
                            // counter. For types [0, 5, 0, 0] the result is [1, 5, 2, 3].
                            int typePoi = 0;
                            for (SearchResult searchResult : list) {
                                if (searchResult.getTypePoi() == 0) {
                                    typePoi++;
                                    searchResult.setTypePoi(typePoi);
                                }
                            }
                            // A new adapter is made on each response, so each reload replaces the
                            // rows and the like listener together.
                            mAdapter = new PlannerRecSubjectDetailAdapter(getContext(), list);
                            mAdapter.setLikeClickListener(new PlannerRecSubjectDetailAdapter.LikeClickListener() {
                                @Override
                                public void onClick(View view, int position, SearchResult result) {
                                    onRetrofitForumLike(view, position, result);
                                }
                            });
                            binding.recyclerView.setAdapter(mAdapter);

                            // The share and map buttons are wired only after a successful load,
                            // because both need the loaded theme.
                            onBtnClick(item);
                        } else {
                            // Server replied but reported an error: its own message is shown. A
                            // failed HTTP status or a null response shows the generic error dialog
                            // instead.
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
            public void onFailure(Call<RecSubjectDetailResponse> call, Throwable t) {
                hideProgress();
                if (!isFinishingActivity() || call.isCanceled()) return;
                // Skips the error dialog when the fragment is no longer attached to an activity.
                if (getActivity() == null) return;
                showErrorDialog();
            }
        });
    }

    private void onBtnClick(final RecSubject item) {
        binding.iconShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the share icon to its 01 variant when the dialog opens.
                binding.iconShareBtn.setImageResource(R.drawable.button_selector_s_share_01_icon);
                // The shared link uses the same article address pattern as the "more" button,
                // paired with the theme title.
                String url = HcoDefine.getWebServerHost() + "/" + item.getArticleCate() + "_hot_report_detail.html?id=" + item.getArticleId();
                String title = item.getTitle();

                SnsShareDialog dialog = new SnsShareDialog(getContext(), url, title);
                dialog.show();
            }
        });

        binding.iconMapBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Does nothing when the theme has no places; otherwise each place is converted by
                // transformSearchResultToPoiInfo and the list is sent to the map screen with the
                // POI detail modal flag set.
                if (item.getPoiList() != null && item.getPoiList().size() > 0) {
                    ArrayList list = new ArrayList<>();
                    for (SearchResult result : item.getPoiList()) {
                        list.add(transformSearchResultToPoiInfo(result));
                    }

                    Intent i = new Intent(getContext(), HomeMapActivity.class);
                    i.putExtra("arg_poi_data", list);
                    i.putExtra("ARG_POI_DETAIL_MODAL_DATA", true);
                    startActivity(i);
                }
            }
        });
    }
    /**
     * Logs the like click, then either only updates the trip count (when isExist() is true) or
     * plays a heart flying from the tapped row into a counter box shown in a popup.
     */
    private void showHeartAnimation(final View view, final int position, final ForumLikeResponse response) {

        Bundle params = new Bundle();
        params.putString("name", "03_poi_bt_info_mytrip_" + response.getId());
        FirebaseAnalytics.getInstance(getContext()).logEvent("click_btn", params);

        if (response.isExist()) {
            setMyjourneyCount(response.getMyJourneyCount(), binding.viewPlannerBottomMenu.plannerBottomMenuMytravelText);
            return;
        }
        int[] startLocation = new int[2];
        view.getLocationOnScreen(startLocation);

        View popView = LayoutInflater.from(getContext()).inflate(R.layout.view_slide_heart, null, false);
        RelativeLayout heartParent = (RelativeLayout) popView.findViewById(R.id.heart_parent);
        LinearLayout heartBoxLayout = (LinearLayout) popView.findViewById(R.id.heart_box);
        final TextView heartBoxCount = (TextView) popView.findViewById(R.id.heart_count);
        final ImageView heartBoxIcon = (ImageView) popView.findViewById(R.id.heart_box_icon);
        final ImageView heartIcon = (ImageView) popView.findViewById(R.id.heart_icon);
        // The box first shows the count held before this like; the count from the response
        // replaces it when the animation ends.
        String countText = "(" + String.valueOf(getMyjourneyCount()) + ")";
        heartBoxCount.setText(countText);

        heartParent.setVisibility(View.VISIBLE);
        // The same dimension is used for the left and right padding, with pending_15 as top
        // padding and none at the bottom.
        heartParent.setPadding(getContext().getResources().getDimensionPixelSize(R.dimen.rec_detail_heart_right_padding), getContext().getResources().getDimensionPixelSize(R.dimen.pending_15), getContext().getResources().getDimensionPixelSize(R.dimen.rec_detail_heart_right_padding), 0);

        DisplayMetrics displayMetrics = this.getBaseActivity().getApplicationContext().getResources().getDisplayMetrics();
        int windowH = displayMetrics.heightPixels;
        int windowW = displayMetrics.widthPixels;

        heartPopupWindow = new PopupWindow(getContext());
        heartPopupWindow.setFocusable(false);
        heartPopupWindow.setContentView(popView);
        heartPopupWindow.setBackgroundDrawable(null);
        heartPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // The popup starts at the tapped view's top and reaches the bottom of the screen, e.g. a
        // screen 2000 px high with the view at y 1400 gives a popup 600 px high.
        heartPopupWindow.setHeight(windowH - startLocation[1]);
        heartPopupWindow.showAtLocation(view, 0, startLocation[0], startLocation[1]);
        // Touches on the activity are blocked when the animation starts, and this listener is
        // where they come back, so the popup must be dismissed for input to return.
        heartPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 恢复触摸
                getBaseActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });

        // 布局完成后再取图标坐标
        heartBoxIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Screen coordinates are valid only after layout, so the target is read here and the
            // listener removes itself to run just once.
            @Override
            public void onGlobalLayout() {
                // 移除监听器
                heartBoxIcon.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                // 获取心形框图标的位置
                int[] location = new int[2];
                heartBoxIcon.getLocationOnScreen(location);
                // The target y is made relative to the popup by subtracting the popup's top, e.g.
                // the icon at screen y 1500 with the popup at 1400 moves the heart to y 100 over
                // 1000 ms.
                heartIcon.animate().setDuration(1000).x(location[0]).y(location[1] - startLocation[1]).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Blocks taps on the whole window while the heart moves, so repeated likes
                        // cannot stack popups.
                        getBaseActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!isFinishingActivity()) return;
                        // Marks the box as liked, hides the moving heart and shows the new trip
                        // count from the response.
                        heartBoxIcon.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.heart_icon_press));
                        heartIcon.setVisibility(View.GONE);

                        String countText = "(" + String.valueOf(response.getMyJourneyCount()) + ")";
                        heartBoxCount.setText(countText);
                        setMyjourneyCount(response.getMyJourneyCount(), binding.viewPlannerBottomMenu.plannerBottomMenuMytravelText);

                        // Keeps the finished popup on screen for 1500 ms before dismissing it;
                        // dismissal also triggers the listener that restores touch.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                if (!isFinishingActivity()) return;
                                heartPopupWindow.dismiss();
                            }
                        }, 1500);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }
    /**
     * Logged-in users get the like request; logged-out users are sent to the login page in the web
     * view instead.
     */
    private void onRetrofitForumLike(final View view, final int position, SearchResult item) {
        if (isLogin()) {
            if (forumLikePost != null)
                forumLikePost.cancel();

            // The request carries the place's dseq as a string.
            forumLikePost = Net.getInstance().getMemberImpFactory(getActivity()).ForumLikePost(String.valueOf(item.getDseq()));
            showLoadingProgress();
            APIHelper.enqueueWithRetry(getActivity(), forumLikePost, new Callback<ForumLikeResponse>() {
                @Override
                public void onResponse(Call<ForumLikeResponse> call, Response<ForumLikeResponse> response) {
                    hideProgress();
                    // Unlike the detail callback, this proceeds when isFinishingActivity() is true
                    // and the call was not cancelled, and skips everything otherwise.
                    if (isFinishingActivity() && !call.isCanceled()) {
                        if (response.isSuccessful()) {
                            if (response.body().isOK()) {
                                // The animation, the bottom-menu count and the row's like state
                                // all come from the same response body, so the row shows the
                                // server's like count and exist flag.
                                showHeartAnimation(view, position, response.body());
                                setMyjourneyCount(response.body().getMyJourneyCount(), binding.viewPlannerBottomMenu.plannerBottomMenuMytravelText);
                                mAdapter.forumLike(position, response.body().isExist(), response.body().getLikeCount());
                            } else {
                                showAlertMessageDialog(response.body().getResultMsg());
                            }
                        } else {
                            showErrorDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ForumLikeResponse> call, Throwable t) {
                    if (isFinishingActivity() && !call.isCanceled()) {
                        // Failures are logged with the throwable's message before the error dialog
                        // is shown.
                        Log.e(TAG, "ForumLikePost onFailure : " + t.getMessage());
                        showErrorDialog();
                    }
                }
            });
        } else {
            Intent i = new Intent(getContext(), WebviewActivity.class);
            i.putExtra(WebviewActivity.TAG, HcoDefine.URL_HANCHAO_LOGIN);
            startActivity(i);
        }
    }
}
