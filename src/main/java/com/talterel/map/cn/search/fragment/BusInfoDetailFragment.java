/*
 * Shows an airport bus route table. The screen is opened either from a parcelled bus list item
 * plus a chosen station, or from a numeric bus id. It fetches that bus's route info from the
 * server and fills a RecyclerView with one route header entry followed by one entry per station.
 * onCreate reads the arguments and onActivityCreated binds the view and builds the adapter before
 * starting loadBusStationRouteInfo. That request's callback stores mAirBusInfo and calls setData.
 * setData records the list position of the chosen main station, which the toolbar map button hands
 * to HomeMapFragment when it opens the route map.
 */
package com.talterel.map.cn.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.listener.ClickListener;
import com.talterel.map.cn.common.listener.RecyclerTouchListener;
import com.talterel.map.cn.common.server.APIHelper;
import com.talterel.map.cn.common.server.Net;
import com.talterel.map.cn.databinding.FragmentBusInfoDetailBinding;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.model.AirBusList;
import com.talterel.map.cn.home.model.AirBusRouteInfo;
import com.talterel.map.cn.home.model.AirBusRouteInfoResponse;
import com.talterel.map.cn.home.model.AirBusStation;
import com.talterel.map.cn.home.model.StationList;
import com.talterel.map.cn.search.adapter.BusInfoDetailtListAdapter;
import com.talterel.map.cn.search.model.BusInfoDetailHeaderModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusInfoDetailFragment extends BaseModalFragment {

 	/**
 	 * Bundle keys shared by the newInstance factories and onCreate: the first two hold
 	 * parcelables, the third holds an int bus id.
 	 */
 	static final String ARG_BUS_STATION_DATA = "arg_POI_data";
 	static final String ARG_BUS_STATION_MAIN_DATA = "arg_POI_MAIN_data";
 	static final String ARG_BUS_STATION_ID_DATA = "arg_POI_ID_data";

 	private static final String TAG = "BusInfoDetailFragment";


	private Context mContext;


	private FragmentBusInfoDetailBinding binding;

	private AirBusRouteInfo mAirBusInfo;
	private BusInfoDetailtListAdapter mAdapter;
	private AirBusList mAirBusList;
	private AirBusStation mAirBusStation;

	/**
	 * Stays 0 when the list-item factory was used, because Bundle.getInt returns 0 for a missing
	 * key.
	 */
	private int mBusId;
	/**
	 * Id of the station to highlight; stays 0 when no station was passed in.
	 */
	private int mMainBusStationId;
	/**
	 * Index of the main station within the route's station list; stays 0 when no station matches,
	 * so the map starts at the first station.
	 */
	private int mMainBusStationPosition = 0;

	/**
	 * Used when the caller already holds the list item; the route itself is still fetched by the
	 * item's id in loadBusStationRouteInfo.
	 */
	public static BusInfoDetailFragment newInstance(AirBusList item, AirBusStation station) {
		BusInfoDetailFragment fragment = new BusInfoDetailFragment();
		Bundle args = new Bundle();
		args.putParcelable(ARG_BUS_STATION_DATA, item);
		args.putParcelable(ARG_BUS_STATION_MAIN_DATA, station);
		fragment.setArguments(args);

		return fragment;
	}

	public static BusInfoDetailFragment newInstance(String busId) {
		BusInfoDetailFragment fragment = new BusInfoDetailFragment();
		Bundle args = new Bundle();
		// A non-numeric string throws NumberFormatException here; zero or negative ids are not
		// stored, so onCreate reads 0 and no request is sent.
		int id = Integer.parseInt(busId);
		if(id > 0)
			args.putInt(ARG_BUS_STATION_ID_DATA, id);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Missing keys yield null and 0, which is how loadBusStationRouteInfo tells which
			// factory built this fragment.
			mAirBusList = getArguments().getParcelable(ARG_BUS_STATION_DATA);
			mAirBusStation = getArguments().getParcelable(ARG_BUS_STATION_MAIN_DATA);
			mBusId = getArguments().getInt(ARG_BUS_STATION_ID_DATA);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_bus_info_detail, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		binding = FragmentBusInfoDetailBinding.bind(this.getView());

		mContext = getContext();

		binding.toolbar.setTitle(getString(R.string.txt_airportbus_routetable));
		binding.toolbar.inflateMenu(R.menu.menu_main);
		setToolbar(binding.toolbar);

		// The adapter must exist before loading starts, because the response callback writes into
		// mAdapter through setData.
		setRecyclerView();
		loadBusStationRouteInfo();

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
	}


	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
	}

	View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			v.getId();
		}
	};

	@Override
	protected boolean onToolbarItemSelected(MenuItem item) {
		// The map button does nothing and returns false until the route has loaded and the adapter
		// has rows. For example, a tap before the response arrives finds mAirBusInfo null.
		if(item.getItemId() == R.id.home_btn) onHomeClick(getActivity());
		else if(item.getItemId() ==  R.id.map_btn) {

			if(mAirBusInfo == null) return false;

			ArrayList<StationList> routeInfos = new ArrayList<>();
			routeInfos.addAll(mAirBusInfo.getStationList());

			if(mAdapter == null || mAdapter.getItemCount() <= 0) return false;


			// The map is added on top with a back-stack entry, so Back returns to this table; the
			// current mMainBusStationPosition selects the starting station.
			getActivity().getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment, HomeMapFragment.newInstanceBusRoute(mAirBusInfo, mMainBusStationPosition, true, true, getString(R.string.txt_airportbus_routetable))).addToBackStack(null).commit();

		}

		return super.onToolbarItemSelected(item);
	}

	private void setRecyclerView() {
		mAdapter = new BusInfoDetailtListAdapter(getContext());

		binding.busInfoDetailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.busInfoDetailRecyclerView.setItemAnimator(new DefaultItemAnimator());
		binding.busInfoDetailRecyclerView.setAdapter(mAdapter);
		binding.busInfoDetailRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.busInfoDetailRecyclerView, new ClickListener() {
			@Override
			public void onClick(View view, final int position) {

			}

			@Override
			public void onLongClick(View view, int position) {

			}
		}));

		binding.busInfoDetailRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});
	}


	/**
	 * The list item's id takes precedence over mBusId, and the main station id is read only in
	 * that branch.
	 */
	private void loadBusStationRouteInfo() {
		int bus_id = 0;
		if(mAirBusList != null) {
			bus_id = mAirBusList.getId();

			if(mAirBusStation != null) {
				mMainBusStationId = mAirBusStation.getId();
			}
		} else {
			bus_id = mBusId;
			// Returns without a request when neither factory supplied a positive id.
			if(bus_id <=0 ) return;
		}

		// The app language is sent with the bus id in the route request.
		String locale = getLanguage();

		Call<AirBusRouteInfoResponse> call = Net.getInstance()
				.getMemberImpFactory(mContext)
				.BusStationRoutePost(String.valueOf(bus_id), locale);

		APIHelper.enqueueWithRetry(mContext, call, new Callback<AirBusRouteInfoResponse>() {
			@Override
			public void onResponse(Call<AirBusRouteInfoResponse> call, Response<AirBusRouteInfoResponse> response) {
				// Success needs both an HTTP success and a body reporting OK. A body without OK
				// shows the server's result message, and anything else shows the generic error
				// dialog.
				if (response.isSuccessful() && response.body().isOK()) {
					AirBusRouteInfoResponse result = response.body();

					mAirBusInfo = result.getAirBusInfo();

					setData();
				} else if (response.body() != null) {
					showAlertMessageDialog(response.body().getResultMsg());
				} else {
					showErrorDialog();
				}
			}

			@Override
			public void onFailure(Call<AirBusRouteInfoResponse> call, Throwable t) {
				// A cancelled call ends silently, with no error dialog.
				if (call.isCanceled()) {
					return;
				}
				showErrorDialog();
			}
		});
	}

	/**
	 * Builds the adapter list with the route header at index 0 and then one entry per station, so
	 * each station sits one row below its index. For example, a route with 3 stations gives 4
	 * entries, and if the main station is the second one, mMainBusStationPosition becomes 1.
	 */
	public void setData() {

		ArrayList<BusInfoDetailHeaderModel> header = new ArrayList<>();
		header.add(new BusInfoDetailHeaderModel(mAirBusInfo));


		int i = 0;
		for(StationList item : mAirBusInfo.getStationList()) {
			// If several stations share the main id, the last match wins; with no match the
			// position keeps its previous value.
			if(mMainBusStationId == item.getAbst_id()) mMainBusStationPosition = i;
			header.add(new BusInfoDetailHeaderModel(item));
			i++;
		}

		ArrayList<StationList> routeInfos = new ArrayList<>();
		routeInfos.addAll(mAirBusInfo.getStationList());

		// The main station id and route are handed to the adapter before the header list, and
		// notifyDataSetChanged then redraws every row.
		mAdapter.setMainAirBusStationId(mMainBusStationId);
		mAdapter.setAirBusRouteInfo(mAirBusInfo);

		mAdapter.setHeader(header);
		mAdapter.notifyDataSetChanged();
	}
}
