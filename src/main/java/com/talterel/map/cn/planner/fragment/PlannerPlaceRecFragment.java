/*
 * Hosts a modal screen of recommended places with two tabs, popular and nearby, swapping the
 * matching child fragment into child_fragment and tinting the active tab. currentFragment holds
 * the tag of the child being shown; it starts from the arguments, survives state saves, and stops
 * onClickPopular and onClickMyAround from replacing a child with the same one. The fragment
 * listens on the shared event bus between onActivityCreated and onDestroyView, and a
 * PlannerSelectEvent refreshes the toolbar and reloads the current tab. Toolbar items open the
 * area picker, the search activity or home.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.PlannerSelectEvent;
import com.talterel.map.cn.common.listener.OnSingleClickListener;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.util.ImageUtil;
import com.talterel.map.cn.databinding.FragmentPlannerPlaceRecBinding;
import com.talterel.map.cn.planner.activity.PlannerSearchActivity;
import com.talterel.map.cn.planner.model.Area;
import com.squareup.otto.Subscribe;

public class PlannerPlaceRecFragment extends BaseModalFragment {

    public static final String TAG = "PlannerPlaceRecFragment";

    private FragmentPlannerPlaceRecBinding binding;
    private String currentFragment;
    private int mMenu;

    private TextView mMenuPlaceSelectTitle;

    /**
     * Stores only the area; onCreate reads neither of its keys from this bundle, so
     * currentFragment comes out null, mMenu comes out 0, and the popular tab opens.
     */
    public static PlannerPlaceRecFragment newInstance(Area selectedArea) {
        PlannerPlaceRecFragment fragment = new PlannerPlaceRecFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_DATA", selectedArea);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * mMenu is forwarded unchanged to whichever child tab gets created; currentFragment selects
     * the nearby tab at start only when it equals that tab's tag.
     */
    public static PlannerPlaceRecFragment newInstance(String currentFragment, int mMenu) {
        PlannerPlaceRecFragment fragment = new PlannerPlaceRecFragment();
        Bundle args = new Bundle();
        args.putString("ARG_CURRENT_FRAGMENT", currentFragment);
        args.putInt("arg_place_rec_menu", mMenu);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            currentFragment = getArguments().getString("ARG_CURRENT_FRAGMENT");
            mMenu = getArguments().getInt("arg_place_rec_menu");
        }
        // A saved tag overrides the argument, so after recreation the tab that was showing is kept
        // rather than the one first requested.
        if (savedInstanceState != null) {
            currentFragment = savedInstanceState.getString("STATE_CURRENT_FRAGMENT", currentFragment);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("STATE_CURRENT_FRAGMENT", currentFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_place_rec, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view already inflated in onCreateView instead of inflating through the
        // binding class.
        binding = FragmentPlannerPlaceRecBinding.bind(getView());

        // Bus 등록
        BusProvider.getInstance().register(this);

        binding.toolbar.inflateMenu(R.menu.menu_planner);
        binding.toolbar.setTitle(getResources().getString(R.string.txt_rec_location));
        setToolbar(binding.toolbar);
        binding.plannerPlaceRecTopMenu.setVisibility(View.VISIBLE);
        binding.plannerPlaceRecPopular.setOnClickListener(topMenuOnClick);
        binding.plannerPlaceRecMyAround.setOnClickListener(topMenuOnClick);

        // On a fresh start currentFragment is cleared before the tab call, because both tab
        // methods return early when the tag already matches; without the reset the starting child
        // would never be added.
        if (savedInstanceState == null) {
            if (!TextUtils.isEmpty(currentFragment) && currentFragment.equals(PlannerPlaceRecMyAroundFragment.TAG)) {
                currentFragment = "";
                onClickMyAround();
            } else {
                currentFragment = "";
                onClickPopular();
            }
        } else {
            // After recreation the child fragment manager restores the child itself, so only the
            // tab colours are set here; any tag other than the nearby one is treated as popular.
            boolean myAround = PlannerPlaceRecMyAroundFragment.TAG.equals(currentFragment);
            binding.plannerPlaceRecPopular.setTextColor(ImageUtil.getColor(getContext(), myAround ? R.color.colorBaseText : R.color.colorToolbar));
            binding.plannerPlaceRecMyAround.setTextColor(ImageUtil.getColor(getContext(), myAround ? R.color.colorToolbar : R.color.colorBaseText));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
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
        // Pairs with the register call in onActivityCreated, so events stop once the view is gone, even
        // though the fragment itself may still exist.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
        // Writes the selected planner area's getCnName value into the select item's custom action
        // view.
        MenuItem mMenuPlaceSelect = menu.findItem(R.id.planner_select_btn);
        mMenuPlaceSelectTitle = mMenuPlaceSelect.getActionView().findViewById(R.id.place_select_btn);
        mMenuPlaceSelectTitle.setText(getPlannerSelectArea(getContext()).getCnName());
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.planner_select_btn) {
            // The picker is added over this fragment, which stays in place, and goes on the back
            // stack so Back removes it. commitAllowingStateLoss avoids the exception a plain
            // commit throws after state is saved, though the transaction can then be lost.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment, PlannerSelectFragment.newInstance(TAG))
                    .addToBackStack(null).commitAllowingStateLoss();
        } else if (item.getItemId() == R.id.search_btn) {
            Intent intent = new Intent(getContext(), PlannerSearchActivity.class);
            intent.putExtra("ARG_SEARCH_TAP", "SEARCH_TAP_REC");
            startActivity(intent);
        } else if (item.getItemId() == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        // Handled items still fall through to super, so its return value is what gets reported.
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void refreshPlaceRec(PlannerSelectEvent event) {
        // Clearing currentFragment before the tab call lets the early-return check pass, so the
        // current tab's child is replaced with a new instance; nearby stays nearby but is rebuilt.
        if (event != null) {
            invalidateToolbarMenu();

            if (!TextUtils.isEmpty(currentFragment) && currentFragment.equals(PlannerPlaceRecMyAroundFragment.TAG)) {
                currentFragment = "";
                onClickMyAround();
            } else {
                currentFragment = "";
                onClickPopular();
            }
        }
    }

    /**
     * Routes the two tab views to their tab methods by view id; any other id does nothing.
     */
    private OnSingleClickListener topMenuOnClick = new OnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v.getId() == R.id.planner_place_rec_popular) {
                onClickPopular();
            } else if (v.getId() == R.id.planner_place_rec_my_around) {
                onClickMyAround();
            }
        }
    };

    private void onClickPopular() {
        // Tapping the tab that is already active does nothing, so its child is not rebuilt.
        if (!TextUtils.isEmpty(currentFragment) && currentFragment.equals(PlannerPlaceRecPopularFragment.TAG)) {
            return;
        }

        binding.plannerPlaceRecPopular.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
        binding.plannerPlaceRecMyAround.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
        currentFragment = PlannerPlaceRecPopularFragment.TAG;
        // replace removes whatever child is in child_fragment before adding the new one; a plain
        // commit is used, so calling this after state has been saved throws.
        getChildFragmentManager().beginTransaction().replace(R.id.child_fragment, PlannerPlaceRecPopularFragment.newInstance(mMenu)).commit();
    }

    private void onClickMyAround() {
        if (!TextUtils.isEmpty(currentFragment) && currentFragment.equals(PlannerPlaceRecMyAroundFragment.TAG)) {
            return;
        }

        binding.plannerPlaceRecPopular.setTextColor(ImageUtil.getColor(getContext(), R.color.colorBaseText));
        binding.plannerPlaceRecMyAround.setTextColor(ImageUtil.getColor(getContext(), R.color.colorToolbar));
        currentFragment = PlannerPlaceRecMyAroundFragment.TAG;
        // Same steps as onClickPopular with the colours swapped and the nearby child created
        // instead.
        getChildFragmentManager().beginTransaction().replace(R.id.child_fragment, PlannerPlaceRecMyAroundFragment.newInstance(mMenu)).commit();
    }
}
