/*
 * Lists the areas saved under one My Journey category, place or subject, inside the screen hosted
 * by MyJourneyHomeFragment. Creation reads the outer area and the category from the arguments, and
 * onActivityCreated binds the layout and wires the adapter. Every onResume clears the adapter and
 * fetches that category's area list from the server. A successful response fills the list and also
 * posts a MyJourneyEvent with the place, subject and journey counts, so the parent can update its
 * labels. Tapping a row opens the place or subject detail activity; any pending request is
 * cancelled when the view is destroyed.
 */
package com.talterel.map.cn.myjourney.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.event.MyJourneyEvent;
import com.talterel.map.cn.common.provider.BusProvider;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentPlannerSelectBinding;
import com.talterel.map.cn.myjourney.activity.MyJourneyPlaceActivity;
import com.talterel.map.cn.myjourney.activity.MyJourneySubjectActivity;
import com.talterel.map.cn.myjourney.adapter.MyJourneyHomeChildAdapter;
import com.talterel.map.cn.myjourney.model.MyJourneyPlaceResponse;
import com.talterel.map.cn.planner.model.Area;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyJourneyHomeChildFragment extends BaseModalFragment {
    public static final String TAG = "MyJourneyHomeChildFragment";

    /**
     * Extra key under which the tapped row's Area goes to the detail activities, alongside the
     * outer area sent under "ARG_PLANNER_AREA_DATA".
     */
    public static final String ARG_MYJOURNEY_AREA_DATA = "arg_myjourney_area_data";

    FragmentPlannerSelectBinding binding;
    MyJourneyHomeChildAdapter mAdapter;

    /**
     * Category chosen by the parent. Without arguments it stays 0, which equals
     * MYJOURNEY_CATEGORY_PLACE, so the place list is loaded.
     */
    private int mCategory;
    private Area mArea;

    /**
     * These are kept so onDestroyView can cancel a request still in flight; each reload overwrites
     * the field with the newest call. Both requests use MyJourneyPlaceResponse as the body type.
     */
    private Call<MyJourneyPlaceResponse> myJourneyPlaceResponseCall;
    private Call<MyJourneyPlaceResponse> myJourneySubjectResponseCall;

    public MyJourneyHomeChildFragment() {
        // Required empty public constructor
    }

    /**
     * The literal key "ARG_PLANNER_AREA_DATA" must match the one read in onCreate and the one
     * passed on in the click listener.
     */
    public static MyJourneyHomeChildFragment newInstance(Area area, int category) {
        MyJourneyHomeChildFragment fragment = new MyJourneyHomeChildFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_PLANNER_AREA_DATA", area);
        args.putInt(MyJourneyHomeFragment.ARG_SELECT_CATEGORY_DATA, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mArea = getArguments().getParcelable("ARG_PLANNER_AREA_DATA");
            mCategory = getArguments().getInt(MyJourneyHomeFragment.ARG_SELECT_CATEGORY_DATA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_planner_select, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view already inflated in onCreateView instead of inflating a second time.
        binding = FragmentPlannerSelectBinding.bind(getView());

        // The hosting MyJourneyHomeFragment sets up its own toolbar, so the toolbar in this reused
        // layout is hidden.
        binding.toolbar.setVisibility(View.GONE);

        initView();
    }

    /**
     * Must run before onResume starts a load, because the response callbacks use mAdapter without
     * a null check. The lifecycle calls onActivityCreated before onResume, which guarantees this
     * order.
     */
    private void initView(){
        binding.plannerSelectRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mAdapter = new MyJourneyHomeChildAdapter(getContext());
        binding.plannerSelectRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(clickListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the old rows, so each return to the screen (for example back from a detail
        // activity) shows freshly loaded data and not stale entries.
        if (mAdapter != null)
            mAdapter.initData();

        // A category value other than the two constants loads nothing and leaves the list empty.
        if (mCategory == MyJourneyHomeFragment.MYJOURNEY_CATEGORY_PLACE) {
            loadPlaceAreaList();
        } else if (mCategory == MyJourneyHomeFragment.MYJOURNEY_CATEGORY_SUBJECT) {
            loadSubjectAreaList();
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
    public void onDestroyView() {
        // A cancelled call is delivered to onFailure, which returns without showing an error
        // dialog once the view is gone.
        if(myJourneyPlaceResponseCall != null) {
            myJourneyPlaceResponseCall.cancel();
        }

        if(myJourneySubjectResponseCall != null) {
            myJourneySubjectResponseCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onControlClick(View v) {
        super.onControlClick(v);
    }

    @Override
    protected boolean onToolbarItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home button triggers onHomeClick, and the item is still passed on to the base
        // handler.
        if (id == R.id.home_btn) {
            onHomeClick(getActivity());
        }

        return super.onToolbarItemSelected(item);
    }

    /**
     * Row tap handler. The intent carries both the outer area mArea and the tapped area, so the
     * detail screen gets the context and the selection.
     */
    MyJourneyHomeChildAdapter.ClickListener clickListener = new MyJourneyHomeChildAdapter.ClickListener() {
        @Override
        public void onClick(View view, int position, Area area) {
            if (mCategory == MyJourneyHomeFragment.MYJOURNEY_CATEGORY_PLACE) {
                // create intent and start activity
                Intent intent = new Intent(getContext(), MyJourneyPlaceActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra(ARG_MYJOURNEY_AREA_DATA, area);
                startActivity(intent);
                // Zero enter and exit animations make the new activity appear without a
                // transition.
                getActivity().overridePendingTransition(0, 0);
            } else if (mCategory == MyJourneyHomeFragment.MYJOURNEY_CATEGORY_SUBJECT) {
                // create intent and start activity
                Intent intent = new Intent(getContext(), MyJourneySubjectActivity.class);
                intent.putExtra("ARG_PLANNER_AREA_DATA", mArea);
                intent.putExtra(ARG_MYJOURNEY_AREA_DATA, area);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            }
        }
    };

    /**
     * Shows the loading indicator, then sends the place request for the current language through
     * APIHelper.enqueueWithRetry. Every callback path hides the indicator first.
     */
    private void loadPlaceAreaList() {
        showLoadingProgress();

        myJourneyPlaceResponseCall = Net.getInstance()
                .getMemberImpFactory(getContext())
                .MyJourneyPlacePost(getLanguage());

        APIHelper.enqueueWithRetry(getContext(), myJourneyPlaceResponseCall, new Callback<MyJourneyPlaceResponse>() {
            @Override
            public void onResponse(Call<MyJourneyPlaceResponse> call, Response<MyJourneyPlaceResponse> response) {
                hideProgress();
                // There are three outcomes. HTTP success with an OK body fills the list, and
                // success with a non-OK body shows the server's result message. Any HTTP error
                // shows the generic error dialog.
                if(response.isSuccessful()) {
                    if (response.body().isOK()) {
                        // The counts reach MyJourneyHomeFragment.updateView, which adds them to
                        // the tab labels and the bottom menu.
                        BusProvider.getInstance().post(new MyJourneyEvent(response.body().getPlaceTotCnt(), response.body().getSubjectTotCnt(), response.body().getMyJourneyCount()));

                        ArrayList<Area> areaArrayList = response.body().getAreaList();

                        // The adapter takes the new list as its source, and notifyDataSetChanged
                        // redraws every row.
                        mAdapter.setDataSouce(areaArrayList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Log.e(TAG, "MyJourneyPlacePost : " + response.body().getResultMsg());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e(TAG, "MyJourneyPlacePost : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MyJourneyPlaceResponse> call, Throwable t) {
                hideProgress();
                // Only onDestroyView cancels these calls, so no dialog is shown for a view that no
                // longer exists.
                if (call.isCanceled()) {
                    return;
                }

                Log.e(TAG, "MyJourneyPlacePost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }

    /**
     * Follows the same flow as loadPlaceAreaList, but sends the subject request and stores it in
     * its own call field. The response type and handling are identical.
     */
    private void loadSubjectAreaList() {
        showLoadingProgress();

        myJourneySubjectResponseCall = Net.getInstance()
                .getMemberImpFactory(getContext())
                .MyJourneySubjectPost(getLanguage());

        APIHelper.enqueueWithRetry(getContext(), myJourneySubjectResponseCall, new Callback<MyJourneyPlaceResponse>() {
            @Override
            public void onResponse(Call<MyJourneyPlaceResponse> call, Response<MyJourneyPlaceResponse> response) {
                hideProgress();
                if(response.isSuccessful()) {
                    if (response.body().isOK()) {
                        BusProvider.getInstance().post(new MyJourneyEvent(response.body().getPlaceTotCnt(), response.body().getSubjectTotCnt(), response.body().getMyJourneyCount()));

                        ArrayList<Area> areaArrayList = response.body().getAreaList();

                        mAdapter.setDataSouce(areaArrayList);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        Log.e(TAG, "MyJourneySubjectPost : " + response.body().getResultMsg());
                        showAlertMessageDialog(response.body().getResultMsg());
                    }
                } else {
                    Log.e(TAG, "MyJourneySubjectPost : " + response.errorBody());
                    showErrorDialog();
                }
            }

            @Override
            public void onFailure(Call<MyJourneyPlaceResponse> call, Throwable t) {
                hideProgress();
                if (call.isCanceled()) {
                    return;
                }

                Log.e(TAG, "MyJourneySubjectPost onFailure : " + t.getMessage());
                showErrorDialog();
            }
        });
    }
}
