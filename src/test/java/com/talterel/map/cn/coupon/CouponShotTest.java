package com.talterel.map.cn.coupon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.coupon.activity.CouponActivity;
import com.talterel.map.cn.coupon.activity.CouponViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import static com.talterel.map.cn.coupon.CouponKit.*;

@RunWith(RobolectricTestRunner.class)
public class CouponShotTest {
    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/ct/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        logIn();
        save(109, 1009);
        save(118, 3001);
        CouponActivity a = open(CouponActivity.class, null);
        waitFor(() -> shows(a, a.getString(R.string.txt_fav_coupon)));
        shot(a, "my");
        Intent intent = new Intent();
        intent.putExtra(CouponViewActivity.ARG_COUPON_OBJECT_FLAG, 4);
        intent.putExtra("arg_cpid_data", 101);
        intent.putExtra("arg_poi_dseq_data", 1003);
        CouponViewActivity v = open(CouponViewActivity.class, intent);
        waitFor(() -> v.findViewById(R.id.coupon_download_btn).isShown());
        waitFor(() -> false);
        shot(v, "download");
        closeAll();
    }

    @Test
    public void mapShot() throws Exception {
        org.robolectric.util.ReflectionHelpers.setStaticField(com.talterel.map.cn.common.util.GpsInfo.class, "sInstance", null);
        LbspMapView.initMapViewInstance(app(), null, null, 1, null);
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.shadows.ShadowLocationManager lm = org.robolectric.Shadows.shadowOf((android.location.LocationManager) app().getSystemService(android.content.Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        lm.setProviderEnabled("gps", true);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(37.5637); here.setLongitude(126.9856);
        lm.setLastKnownLocation("gps", here);
        CouponActivity a = open(CouponActivity.class, null);
        click(a.findViewById(R.id.menu_right_parent));
        open(com.talterel.map.cn.common.permission.TedPermissionActivity.class, org.robolectric.Shadows.shadowOf(a).getNextStartedActivity());
        waitFor(() -> shows(a, "明洞购物街"));
        waitFor(() -> false);
        shot(a, "map");
        closeAll();
    }
}
