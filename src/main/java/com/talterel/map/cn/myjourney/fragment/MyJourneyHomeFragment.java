/*
 * Hosts the My Journey home screen: the toolbar, the user name and a round profile picture, two
 * category tabs (place and subject), a memo button and the bottom menu. Below the tabs, a
 * MyJourneyHomeChildFragment is replaced in R.id.empty_space whenever the selected category
 * changes, starting with place. The fragment registers on the Otto bus at creation and unregisters
 * at destruction. In between, each successful child load posts a MyJourneyEvent, which updateView
 * turns into count suffixes on the tab labels and a count on the bottom menu. currentCategoryId is
 * shared state: it chooses the child, the highlighted tab and whether a tab tap is ignored.
 */
package com.talterel.map.cn.myjourney.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.MyJourneyEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentMyJourneyHomeBinding;
import com.talterel.map.cn.myjourney.activity.MyJourneyMemoActivity;
import com.talterel.map.cn.planner.model.Area;
import com.squareup.otto.Subscribe;

public class MyJourneyHomeFragment extends BaseModalFragment {
    public static final String TAG = "MyJourneyHomeFragment";

    /**
     * These values double as indices into the arrays in changeColor, so place must stay 0 and
     * subject 1.
     */
    public static final int MYJOURNEY_CATEGORY_PLACE = 0;
    public static final int MYJOURNEY_CATEGORY_SUBJECT = 1;

    private FragmentMyJourneyHomeBinding binding;

    private Area mArea;

    private int currentCategoryId;

    /**
     * Argument key that MyJourneyHomeChildFragment reads to get its category.
     */
    public static final String ARG_SELECT_CATEGORY_DATA = "arg_select_category_data";

    public MyJourneyHomeFragment() {
    }

    public static MyJourneyHomeFragment newInstance(Area area) {
        MyJourneyHomeFragment fragment = new MyJourneyHomeFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_DATA", area);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mArea = getArguments().getParcelable("ARG_PLANNER_AREA_DATA");
        }
        // Registration happens before any child exists. Events arrive only after the child, which
        // is created once binding is set in onActivityCreated, finishes a load, so updateView
        // always finds binding ready.
        BusProvider.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_journey_home, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding = FragmentMyJourneyHomeBinding.bind(getView());

        binding.toolbar.setTitle(getResources().getString(R.string.txt_my_tour_singleline));
        setToolbar(binding.toolbar);

        binding.myJourneyUserName.setText(getUserName(getContext()));

        // Loads the user image cropped to a circle, with the default profile image as placeholder.
        // On failure the default image is set again, so the slot is never left empty.
        Glide.with(this)
                .load(getDImage())
                .apply(new RequestOptions()
                        .circleCrop()
                        .placeholder(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default))
                )
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        binding.myJourneyProfileImg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        binding.myJourneyProfileImg.setImageDrawable(ImageUtil.getImageDrawabe(getContext(), R.drawable.profile_image_default));
                    }
                });

        // 나의 여정 항목 카운트
        binding.myJourneyPlaceText.setText(getResources().getString(R.string.txt_put_location));

        // Both labels start without counts; updateView adds the counts once the child's first
        // response arrives.
        binding.myJourneySubjectText.setText(getResources().getString(R.string.txt_put_subject));

        // 장소
        binding.myJourneyPlace.setOnClickListener(onMenuClickListener);

        // 주제
        binding.myJourneySubject.setOnClickListener(onMenuClickListener);

        // 메모
        binding.myJourneyMemo.setOnClickListener(onMenuClickListener);

        // 하단 메뉴
        binding.plannerBottomMenuView.plannerBottomMenuMytravelIcon.setImageResource(R.drawable.m_my_trip_icon_press);
        // Highlights the my-trip entry in the bottom menu with the pressed icon and the toolbar
        // color, marking this screen as the current one.
        binding.plannerBottomMenuView.plannerBottomMenuMytravelText.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));

        // 초기 프래그먼트
        currentCategoryId = MYJOURNEY_CATEGORY_PLACE;
        // changeColor reads currentCategoryId to pick the highlighted tab, so it must run after
        // the value is set.
        changeColor();
        // The child receives mArea and the category through its arguments; replace removes any
        // previous child from the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_space, MyJourneyHomeChildFragment.newInstance(mArea, currentCategoryId)).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate and stops events from reaching a destroyed
        // fragment.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Reuses the main menu with the map button hidden.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }

    /**
     * Both labels are rebuilt from the resource strings each time, so suffixes never pile up. For
     * example, a place count of 3 and a subject count of 0 give "<location label>(3)" and the bare
     * subject label. A count of 0 or below adds no suffix.
     */
    @Subscribe
    public void updateView(MyJourneyEvent event) {
        int myjourneyPlaceCnt = event.getMyjourneyPlaceCnt();
        int myjourneySubjectCnt = event.getMyjourneySubjectCnt();

        // Passes the overall journey count and the bottom menu label to the base class helper.
        setMyjourneyCount(event.getMyjourneyCount(), binding.plannerBottomMenuView.plannerBottomMenuMytravelText);

        // 나의 여정 항목 카운트
        String location = getResources().getString(R.string.txt_put_location);
        if (myjourneyPlaceCnt > 0)
            location = location + "(" + String.valueOf(myjourneyPlaceCnt) + ")";
        String course = getResources().getString(R.string.txt_put_subject);
        if (myjourneySubjectCnt > 0)
            course = course + "(" + String.valueOf(myjourneySubjectCnt) + ")";
        binding.myJourneyPlaceText.setText(location);
        binding.myJourneySubjectText.setText(course);
    }

    /**
     * Handles the three menu views. A tap on the tab that is already selected returns early, so
     * the child is not recreated and its list is not fetched again.
     */
    private OnSingleClickListener onMenuClickListener = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.my_journey_place) {
                if (currentCategoryId == MYJOURNEY_CATEGORY_PLACE)
                    return;

                currentCategoryId = MYJOURNEY_CATEGORY_PLACE;
                changeColor();
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_space, MyJourneyHomeChildFragment.newInstance(mArea, currentCategoryId)).commit();
            } else if (v.getId() == R.id.my_journey_subject) {
                if (currentCategoryId == MYJOURNEY_CATEGORY_SUBJECT)
                    return;

                currentCategoryId = MYJOURNEY_CATEGORY_SUBJECT;
                changeColor();
                getSupportFragmentManager().beginTransaction().replace(R.id.empty_space, MyJourneyHomeChildFragment.newInstance(mArea, currentCategoryId)).commit();
            } else if (v.getId() == R.id.my_journey_memo) {
                // go to my journey Memo screen
                Intent intent = new Intent(getContext(), MyJourneyMemoActivity.class);
                // The memo button opens its own activity and leaves the selected tab and the child
                // unchanged.
                startActivity(intent);
            }
        }
    };

    /**
     * Walks both tabs. Only the tab whose index equals currentCategoryId gets the toolbar color
     * and a visible underline; the other gets the base text color and its underline is removed.
     */
    private void changeColor() {
        TextView[] categories = {binding.myJourneyPlaceText, binding.myJourneySubjectText};
        FrameLayout[] bottoms = {binding.myJourneyPlaceBottom, binding.myJourneySubjectBottom};

        for (int i = 0; i < categories.length; i++) {
            if (i == currentCategoryId) {
                categories[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
                bottoms[i].setVisibility(View.VISIBLE);
            } else {
                categories[i].setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
                bottoms[i].setVisibility(View.GONE);
            }
        }
    }
}
