/*
 * Robolectric tests of the popular-area screen and its list adapter against the stub server.
 * Before each test the map view library is initialised, and the test fails if that call returns
 * false. The screen is reached either from the my-page hub or from a shared web link through
 * MainActivity. Each row's buttons are checked by the intent or fragment they lead to. The last
 * test binds the adapter directly, without any activity.
 */
package com.talterel.map.cn.mypage;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmelio.lib.core.map.LbspMapView;
import com.talterel.map.cn.R;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.map.cn.home.MainActivity;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.mypage.popular.activity.PopularAreaActivity;
import com.talterel.map.cn.mypage.popular.adapter.PopularAreaAdapter;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;
import com.talterel.map.cn.search.model.res.SearchResult;
import com.talterel.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static com.talterel.map.cn.ScreenKit.*;
import static com.talterel.map.cn.mypage.MypageKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Popular areas in six tabs, each row with its map, route and nearby buttons. */
@RunWith(RobolectricTestRunner.class)
public class PopularAreaTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Before
    public void map() {
        assertTrue(LbspMapView.initMapViewInstance(app(), null, null, 1, null));
    }

    private static View row(PopularAreaActivity a, int index) {
        RecyclerView list = a.findViewById(R.id.popular_area_recyclerview);
        // findViewByPosition returns null for a row that is not laid out, so the index must be on
        // screen.
        return list.getLayoutManager().findViewByPosition(index);
    }

    @Test
    public void theHubOpensTheTabsAndTheirRows() throws Exception {
        MypageActivity hub = Robolectric.buildActivity(MypageActivity.class).setup().get();
        click(hub.findViewById(R.id.mypage_popular_area));
        // The hub only records the start, so the screen is built from that intent.
        PopularAreaActivity a = Robolectric.buildActivity(PopularAreaActivity.class, nextStarted()).setup().get();
        assertTrue(waitFor(() -> shows(a, "明洞")));

        click(a.findViewById(R.id.menu_3_parent));
        assertTrue(waitFor(() -> shows(a, "济州市")));
        // Switching to the third tab replaces the first tab's rows rather than adding to them.
        assertTrue(!shows(a, "明洞"));

        click(row(a, 0).findViewById(R.id.search_result_road_parent));
        Intent road = nextStarted();
        assertEquals(RoadSearchActivity.class.getName(), road.getComponent().getClassName());
        assertEquals("济州市", ((PoiInfo) road.getParcelableExtra("END_POI_INFO")).getCnName());

        // The map button opens the category screen with the area's name, which is used for the
        // nearby search.
        click(row(a, 0).findViewById(R.id.search_result_map_parent));
        Intent nearby = nextStarted();
        assertEquals(CategoryActivity.class.getName(), nearby.getComponent().getClassName());
        assertEquals("济州市", nearby.getStringExtra("arg_more_name"));

        click(row(a, 0).findViewById(R.id.search_result_parent));
        // Tapping the row body shows the area in the home map fragment inside this activity.
        assertTrue(top(a) instanceof HomeMapFragment);
    }

    @Test
    public void aSharedLinkOpensItsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://map.example/popular/11"))).setup().get();
        // MainActivity forwards the link by starting the popular-area screen. That intent is built
        // next, so the screen opens on the linked tab, where the fourth tab's marker is visible.
        Intent intent = shadowOf(main).getNextStartedActivity();
        pause();
        PopularAreaActivity a = Robolectric.buildActivity(PopularAreaActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> shows(a, "海云台")));
        assertEquals(View.VISIBLE, a.findViewById(R.id.menu_4_bottom).getVisibility());
    }

    @Test
    public void aRowReboundToAnAreaWithoutAnImageLosesThePicture() {
        ArrayList<SearchResult> areas = new ArrayList<>();
        areas.add(new SearchResult("明洞", 901));
        areas.get(0).setdImage(System.getProperty("hcmap.web.host") + "/img/popular/901.png");
        areas.add(new SearchResult("弘大", 903));
        PopularAreaAdapter adapter = new PopularAreaAdapter(app(), areas);
        // A FrameLayout parent and view type 0 are enough to inflate a row outside any
        // RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(app()), 0);
        ImageView image = holder.itemView.findViewById(R.id.search_result_main_img);

        adapter.bindViewHolder(holder, 0);
        // Setting a drawable by hand gives the first area a picture before the row is rebound.
        image.setImageDrawable(new ColorDrawable(Color.RED)); // the picture of 明洞 has come
        adapter.bindViewHolder(holder, 1);
        // Binding an area with no image address must clear what the recycled row showed before.
        assertNull(image.getDrawable());
    }
}
