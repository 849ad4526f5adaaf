/*
 * Shows the server's planner areas as a list and lets the user pick one. onCreate reads the
 * optional next-fragment argument and registers with the bus. onActivityCreated binds the view,
 * logs the page, sets up the toolbar and adapter, then starts the area request. The response fills
 * the adapter along with the area number saved by an earlier pick. A pick saves the chosen number
 * and name, then posts an event, opens the home activity, or swaps in a home fragment, depending
 * on that argument. onDestroyView unregisters from the bus and cancels any request still pending.
 */
package com.talterel.map.cn.planner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.PlannerSelectEvent;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentPlannerSelectBinding;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.adapter.PlannerSelectListAdapter;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.PlannerResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannerSelectFragment extends BaseModalFragment {

    public static final String TAG = "PlannerSelectFragment";

    /**
     * Argument key holding the tag of the screen to go to after a pick; it decides which branch
     * the click listener takes.
     */
    public static final String ARG_AREA_SELECT_NEXT_FRAGMENT = "arg_area_select_next_fragment";

    public static final String PLANNER_SELECT_RESULT_OK = "PLANNER_SELECT_RESULT_OK";

    FragmentPlannerSelectBinding binding;
    PlannerSelectListAdapter mAdapter;

    /**
     * Kept in a field so onDestroyView can cancel a request that is still in flight.
     */
    Call<PlannerResponse> mIntroPlannerResponseCall;
    /**
     * Null when the fragment was built with the no-argument newInstance, and "" when arguments
     * exist without this key; both take the default branch in the click listener.
     */
    private String mNextFragment;
    private String mFnoId;

    PlannerSelectListAdapter.ClickListener clickListener = new PlannerSelectListAdapter.ClickListener() {
        @Override
        public void onClick(View v, int position, Area area) {

            // The pick is handled only while isFinishingActivity() returns true; otherwise the
            // click is ignored and nothing is saved.
            if(!isFinishingActivity()) {
                return;
            }

            // The saved number is read back under the same key in loadIntroPlanner, with -1 as the
            // default, on the next load of the list.
            PreferenceManager.getInstance(getBaseActivity()).save("KEY_SELECT_PLANNER", area.getFno());
            PreferenceManager.getInstance(getBaseActivity()).save("KEY_SELECT_PLANNER_NAME", area.getCnName());

            // TextUtils.isEmpty covers both null and "", so a fragment built without an argument
            // replaces the content with PlannerHomeFragment. A tag matching neither known screen
            // saves the preferences and does nothing else.
            if(!TextUtils.isEmpty(mNextFragment)){
                if(mNextFragment.equals(PlannerPlaceRecFragment.TAG)){
                    // The event carries the same number and name just saved, for whichever
                    // subscriber the bus delivers it to, and then this modal closes.
                    BusProvider.getInstance().post(new PlannerSelectEvent(area.getFno(), area.getCnName()));
                    finish();
                }else if(mNextFragment.equals(PlannerHomeActivity.TAG)){
                    Intent homeIntent = new Intent(getActivity(), PlannerHomeActivity.class);
                    finish();
                    startActivity(homeIntent);
                }
            }else {
                // Pops every back stack entry down to and including the one named
                // PLANNER_SELECT_RESULT_OK, then puts the home fragment for the chosen area into
                // R.id.fragment. commitAllowingStateLoss lets the commit go through even after the
                // activity has saved its state.
                getSupportFragmentManager().popBackStack(PLANNER_SELECT_RESULT_OK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment, PlannerHomeFragment.newInstance(area.getFno(), true))
                        .commitAllowingStateLoss();
            }
        }
    };

    /**
     * Builds an instance with no arguments, so a pick takes the default branch and replaces the
     * content with the home fragment.
     */
    public static PlannerSelectFragment newInstance() {
        return new PlannerSelectFragment();
    }

    /**
     * Only PlannerPlaceRecFragment.TAG and PlannerHomeActivity.TAG select the two special branches
     * in the click listener.
     */
    public static PlannerSelectFragment newInstance(String nextFragment) {
        PlannerSelectFragment fragment = new PlannerSelectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_AREA_SELECT_NEXT_FRAGMENT, nextFragment);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister call in onDestroyView.
        BusProvider.getInstance().register(this);


        if (getArguments() != null) {
            mNextFragment = getArguments().getString(ARG_AREA_SELECT_NEXT_FRAGMENT, "");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_select, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getView() is non-null here because onCreateView returned the inflated layout.
        binding = FragmentPlannerSelectBinding.bind(getView());

        Bundle log = new Bundle();
        log.putString("name", "07_planner_1starea");
        FirebaseAnalytics.getInstance(getContext()).logEvent("load_page", log);

        binding.toolbar.setTitle( getString(R.string.txt_select_location) );
        binding.toolbar.inflateMenu(R.menu.menu_map);
        setToolbar( binding.toolbar );
        initView();

        // Runs after initView because the response callback writes into mAdapter.
        loadIntroPlanner();
    }

    private void initView(){
        binding.plannerSelectRecyclerView.setLayoutManager( new LinearLayoutManager( getContext() ) );
        mAdapter = new PlannerSelectListAdapter( getContext() );
        binding.plannerSelectRecyclerView.setAdapter( mAdapter );
        mAdapter.setClickListener( clickListener );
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
        // Cancelling makes onFailure run with call.isCanceled() true, which hides the progress
        // indicator without showing an error dialog.
        BusProvider.getInstance().unregister(this);
        if(mIntroPlannerResponseCall!=null){
            mIntroPlannerResponseCall.cancel();
        }

        super.onDestroyView();
    }

    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }


    @Override
    protected boolean onToolbarItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.home_btn){
            onHomeClick( getActivity() );
        }
        // The home button is handled here, and the item is still passed to the superclass in every
        // case.
        return super.onToolbarItemSelected(item);
    }

    private void loadIntroPlanner() {
        // The request is built with the current language and stored so it can be cancelled later.
        mIntroPlannerResponseCall = Net.getInstance()
                .getMemberImpFactory(getContext())
                .PlannerPost(getLanguage());
        showLoadingProgress();

        APIHelper.enqueueWithRetry( getContext(), mIntroPlannerResponseCall, new Callback<PlannerResponse>() {

            @Override
            public void onResponse(Call<PlannerResponse> call, Response<PlannerResponse> response) {
                hideProgress();

                // An HTTP success whose body is not OK shows the server's result message. An HTTP
                // failure shows the generic error dialog instead.
                if (response.isSuccessful()) {

                    if (response.body().isOK()) {
                        // -1 when no area has been picked before; it is passed to the adapter
                        // together with the new list.
                        int selectFno = PreferenceManager.getInstance(getBaseActivity()).read("KEY_SELECT_PLANNER", -1);
                        final ArrayList<Area> mList = response.body().getList();
                        mAdapter.setDataSouce(mList,selectFno);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Log.e(TAG, "플래너 리스트 가져오기 실패 : " + response.errorBody());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e(TAG, "플래너 리스트 가져오기 실패 : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<PlannerResponse> call, Throwable t) {
                // Progress is hidden before the cancel check, so the indicator closes even when
                // onDestroyView cancelled the call.
                hideProgress();
                if(call.isCanceled()){
                    return;
                }

                Log.e(TAG, "플래너 리스트 onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }
}
