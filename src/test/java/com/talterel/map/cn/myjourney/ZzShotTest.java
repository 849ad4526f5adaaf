package com.talterel.map.cn.myjourney;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.myjourney.activity.*;
import com.talterel.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZzShotTest {
    static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/jstub/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }
    @Test
    public void shots() throws Exception {
        StubServer.start();
        JourneySupport.logIn();
        LbspMapView.initMapViewInstance(RuntimeEnvironment.getApplication(), null, null, 1, null);
        MyJourneyHomeActivity home = Robolectric.buildActivity(MyJourneyHomeActivity.class).setup().get();
        RecyclerView areas = home.findViewById(R.id.planner_select_recycler_view);
        JourneySupport.waitFor(() -> areas.getChildCount() == 1);
        JourneySupport.waitFor(() -> false == true && areas.getChildCount() == 1 || System.currentTimeMillis() < 0);
        shot(home, "home");
        JourneySupport.tap(areas.getChildAt(0).findViewById(R.id.planner_select_root_parent));
        Intent i = shadowOf(home).getNextStartedActivity();
        MyJourneyPlaceActivity p = Robolectric.buildActivity(MyJourneyPlaceActivity.class, i).setup().get();
        RecyclerView list = p.findViewById(R.id.planner_popular_list_recyclerview);
        JourneySupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        shot(p, "place");
        String host = System.getProperty("hcmap.web.host");
        MyJourneyMemoActivity m = Robolectric.buildActivity(MyJourneyMemoActivity.class).setup().get();
        ((EditText) m.findViewById(R.id.memo_edit)).setText("第一天 " + host + "/links/seoulguide.html\n第二天 " + host + "/links/bustimes.html");
        JourneySupport.waitFor(() -> ((android.widget.LinearLayout) m.findViewById(R.id.memo_link_parent)).getChildCount() == 2);
        shot(m, "memo");
    }
}
