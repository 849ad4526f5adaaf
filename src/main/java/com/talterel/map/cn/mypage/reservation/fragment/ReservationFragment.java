/*
 * Modal container for the user's reservations, with two toolbar tabs, current reservations and
 * reservation history, each shown as a child fragment in reservation_child_fragment.
 * onActivityCreated binds the view, sets the toolbar and tab labels, and places
 * NowReservationFragment only on first creation; after recreation the child fragment manager
 * restores the earlier child. A tab tap restyles the tabs through menuSelect and replaces the
 * child with a new instance.
 */
package com.talterel.map.cn.mypage.reservation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.databinding.FragmentReservationBinding;

public class ReservationFragment extends BaseModalFragment {
    private static final String TAG = ReservationFragment.class.getSimpleName();

    private Context mContext;

    private FragmentReservationBinding binding;
    FirebaseAnalytics mAnalytics;

    public static ReservationFragment newInstance() {
        return new ReservationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reservation, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentReservationBinding.bind(getView());

        mContext = getContext();
        mAnalytics = FirebaseAnalytics.getInstance(mContext);

        initView();

        // On recreation the child fragment manager already restores the earlier child, so adding
        // one again here would replace it.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.reservation_child_fragment, NowReservationFragment.newInstance())
                    .commit();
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

    /** 초기화 */
    private void initView() {
        // The collapsing layout's own title is turned off so the toolbar's title is what shows.
        binding.collapsingToolbar.setTitleEnabled(false);
        binding.toolbar.setTitle(getString(R.string.txt_myreservation));
        setToolbar(binding.toolbar);

        binding.toolbarMenu.menuLeftParent.setOnClickListener(onClick);
        binding.toolbarMenu.menuRightParent.setOnClickListener(onClick);
        binding.toolbarMenu.menuLeftText.setText(R.string.txt_current_reservation);
        binding.toolbarMenu.menuRightText.setText(R.string.txt_reservation_history);
    }

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap makes a new child instance, even for the tab already shown, so that tab's
            // list loads again.
            switch (v.getId()) {
                case R.id.menu_left_parent :
                    menuSelect(v);
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.reservation_child_fragment, NowReservationFragment.newInstance())
                            .commit();
                    break;
                case R.id.menu_right_parent :
                    menuSelect(v);
                    getChildFragmentManager().beginTransaction()
                            .replace(R.id.reservation_child_fragment, ReservationListFragment.newInstance())
                            .commit();
                    break;
            }
        }
    };

    /**
     * Resets both tabs to the base text color with hidden underlines, then styles the tapped tab.
     * Inside it, TextView children get colorToolbar and FrameLayout children become visible. v
     * must be a RelativeLayout, or the cast fails.
     */
    private void menuSelect(View v) {
        binding.toolbarMenu.menuLeftText.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menuRightText.setTextColor(getColor(mContext, R.color.colorBaseText));

        binding.toolbarMenu.menuLeftBottom.setVisibility(View.GONE);
        binding.toolbarMenu.menuRightBottom.setVisibility(View.GONE);

        RelativeLayout parent = (RelativeLayout) v;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof TextView) {
                ((TextView) parent.getChildAt(i)).setTextColor(getColor(mContext, R.color.colorToolbar));
            } else if (parent.getChildAt(i) instanceof FrameLayout){
                parent.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Same toolbar setup as the bus screen: shared main menu with the map button hidden.
        getActivity().getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.map_btn).setVisible(false);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.home_btn :
                onHomeClick(getActivity());
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
