package com.talterel.map.cn.mypage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import com.talterel.map.cn.R;
import com.talterel.map.cn.mypage.popular.activity.PopularAreaActivity;
import com.talterel.map.cn.mypage.reservation.activity.ReservationActivity;
import com.talterel.map.cn.mypage.push.fragment.PushFragment;
import com.talterel.stub.StubServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import java.io.FileOutputStream;
import static com.talterel.map.cn.mypage.MypageKit.*;

@RunWith(RobolectricTestRunner.class)
public class ShotTest {
    @BeforeClass
    public static void server() throws Exception { StubServer.start(); }

    static void shot(Activity a, String name) throws Exception {
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/mpdbg/" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void shots() throws Exception {
        logIn();
        MypageActivity hub = Robolectric.buildActivity(MypageActivity.class).setup().get();
        pause();
        shot(hub, "hub");
        PopularAreaActivity p = Robolectric.buildActivity(PopularAreaActivity.class).setup().get();
        waitFor(() -> shows(p, "明洞")); pause();
        shot(p, "popular");
        ReservationActivity r = Robolectric.buildActivity(ReservationActivity.class).setup().get();
        waitFor(() -> shows(r, "DMZ")); pause();
        shot(r, "reservation");
        MypageActivity h2 = Robolectric.buildActivity(MypageActivity.class).setup().get();
        h2.getSupportFragmentManager().beginTransaction().add(R.id.fragment, new PushFragment()).commitNow();
        waitFor(() -> shows(h2, "阿明")); pause();
        shot(h2, "push");
        MypageActivity h3 = Robolectric.buildActivity(MypageActivity.class).setup().get();
        h3.getSupportFragmentManager().beginTransaction().add(R.id.fragment, new CopyrightFragment()).commitNow(); pause();
        shot(h3, "copyright");
        MypageActivity h4 = Robolectric.buildActivity(MypageActivity.class).setup().get();
        h4.getSupportFragmentManager().beginTransaction().add(R.id.fragment, new IntroduceFragment()).commitNow(); pause();
        shot(h4, "introduce");
        Activity l = Robolectric.buildActivity(com.talterel.map.cn.mypage.login.activity.LoginActivity.class).setup().get(); pause();
        shot(l, "login");
        com.talterel.map.cn.mypage.myhotel.activity.MyhotelActivity m = Robolectric.buildActivity(com.talterel.map.cn.mypage.myhotel.activity.MyhotelActivity.class).setup().get();
        waitFor(() -> shows(m, "宜必思")); pause();
        shot(m, "myhotel");
        android.widget.EditText e = m.findViewById(R.id.myhotel_bar_edit);
        e.setText("首尔"); e.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shows(m, "首尔广场酒店")); pause(); pause();
        shot(m, "hotelresult");
    }
}
