/*
 * Hosts the coupon screen: a toolbar with two tabs above a child container that shows either the
 * user's coupons or a map of nearby coupons. The left tab swaps in CouponMyFragment directly. The
 * right tab first asks for fine and coarse location permission and reads a position from the
 * GpsInfo singleton. Only on success does it highlight that tab and swap in CouponMapFragment with
 * that latitude and longitude; with no GPS fix it offers to open the system location settings
 * instead. GPS updates are started and stopped within the permission callback.
 */
package com.talterel.map.cn.coupon.fagment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.talterel.map.cn.R;
import com.talterel.map.cn.common.BaseModalFragment;
import com.talterel.map.cn.common.permission.PermissionListener;
import com.talterel.map.cn.common.permission.TedPermission;
import com.talterel.map.cn.common.util.GpsInfo;
import com.talterel.map.cn.databinding.FragmentCouponBinding;

import java.util.ArrayList;

/**
 * 쿠폰 Fragment
 */
public class CouponFragment extends BaseModalFragment {
    private static final String TAG = "CouponFragment";

    private FragmentCouponBinding binding;
    private Context mContext;

    public static CouponFragment newInstance() {
        return new CouponFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_coupon, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding = FragmentCouponBinding.bind(getView());

        mContext = getContext();

        // On recreation the child fragment manager restores its own child, so CouponMyFragment is
        // added only on first creation; the left tab's content is the default.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.coupon_child_fragment, CouponMyFragment.newInstance())
                    .commit();
        }

        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onPrepareToolbarMenu(Menu menu) {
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

    private void initView() {
        binding.toolbar.setTitle(getString(R.string.txt_coupon));
        setToolbar(binding.toolbar);

        binding.toolbarMenu.menuLeftText.setText(R.string.txt_my_coupon);
        binding.toolbarMenu.menuRightText.setText(R.string.txt_around_coupon);

        // Both tab parents share onClickCoupon, which tells them apart by view id.
        binding.toolbarMenu.menuLeftParent.setOnClickListener(onClickCoupon);
        binding.toolbarMenu.menuRightParent.setOnClickListener(onClickCoupon);
    }

    private View.OnClickListener onClickCoupon = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The left tab is highlighted and switched at once, with no permission check.
            if (v.getId() == R.id.menu_left_parent) {
                menuSelect(v);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.coupon_child_fragment, CouponMyFragment.newInstance())
                        .commit();
            } else if (v.getId() == R.id.menu_right_parent) {

                // The right tab changes nothing until location permission is granted; a denial
                // only logs, so the highlight and the child stay as they were.
                TedPermission.with(getContext())
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                Log.d("PERMISISON", TAG + " Permission Granted.");

                                // GPS 정보 생성
                                GpsInfo gpsInfo = GpsInfo.getInstance(mContext);
                                // Updates started here are stopped on every exit from this
                                // callback, either at the early return below or at the end.
                                gpsInfo.startUsingGPS();    // GPS 정보 업데이트

                                // GPS 정보 취득 성공 여부
                                if (gpsInfo.isGpsService()) {
                                    // Highlighting happens only once a fix is available, so a
                                    // failed GPS read leaves the previous tab selected.
                                    menuSelect(v);
                                    double longitude = gpsInfo.getLongitude();
                                    double latitude = gpsInfo.getLatitude();

                                    Log.d("PERMISISON", TAG + " latitude : " + latitude + ", longitude : " + longitude);

                                    // activity 체크
                                    if(!getActivity().isFinishing()) {

                                        // activity 상태가 유효하지 않을 경우 return
                                        if(!isFinishingActivity()) {
                                            gpsInfo.stopUsingGPS();
                                            return;
                                        }

                                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                                        fragmentTransaction.replace(R.id.coupon_child_fragment, CouponMapFragment.newInstance(latitude, longitude));
                                        // The permission result can arrive after the host has
                                        // saved its state, where commit() would throw;
                                        // commitAllowingStateLoss accepts that this transaction
                                        // may be lost on restore.
                                        fragmentTransaction.commitAllowingStateLoss();
                                    }
                                } else {
                                    // GPS 정보를 취득할 수 없으므로 GPS 설정 화면 이동 여부를 묻는다.
                                    showAlertConfirmDialog(
                                            getString(R.string.txt_gps_fail_go_to_setting),
                                            getString(R.string.txt_yes),
                                            getString(R.string.txt_no),
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // GPS 설정 화면 이동
                                                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                                }
                                            }
                                    );
                                }

                                gpsInfo.stopUsingGPS();
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                Log.d("PERMISISON", TAG + " Permission Denied.");
                            }
                        })
                        .setDeniedMessage(getString(R.string.txt_permission_denied_location))
                        .setPermissions(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION)
                        .check();
            }

        }
    };

    /**
     * Resets both tabs to the base text colour and hides both bottom indicators, then recolours
     * every TextView child and shows every FrameLayout child of the tapped view. The cast requires
     * the tapped view to be a RelativeLayout, which holds for the two tab parents. Only direct
     * children are visited, so a nested label or indicator would keep its reset state.
     */
    private void menuSelect(View view) {
        binding.toolbarMenu.menuLeftText.setTextColor(getColor(mContext, R.color.colorBaseText));
        binding.toolbarMenu.menuRightText.setTextColor(getColor(mContext, R.color.colorBaseText));

        binding.toolbarMenu.menuLeftBottom.setVisibility(View.GONE);
        binding.toolbarMenu.menuRightBottom.setVisibility(View.GONE);

        RelativeLayout relativeLayout = (RelativeLayout) view;
        for (int i = 0; i < relativeLayout.getChildCount(); i++) {
            if (relativeLayout.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) relativeLayout.getChildAt(i);
                textView.setTextColor(getColor(mContext, R.color.colorToolbar));
            } else if (relativeLayout.getChildAt(i) instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) relativeLayout.getChildAt(i);
                frameLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
