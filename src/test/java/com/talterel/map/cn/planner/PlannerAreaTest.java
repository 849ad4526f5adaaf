/*
 * Robolectric tests of a popular sub-area's detail screen and the map list it leads to, using
 * PlannerSupport's stub server, region preset and open helpers. Each test saves Seoul as region 1
 * first and calls closeAll afterwards. detail() builds the screen directly from an Area extra and
 * an AreaList extra. The first test instead reaches the screen from the home, opening each started
 * intent in turn. Later tests check the feed button's extras, the sub-area's posts, a post's map,
 * an unknown sub-area's alert, and that binding a row twice does not duplicate its inner list.
 */
package com.talterel.map.cn.planner;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talterel.map.cn.R;
import com.talterel.map.cn.feed.activity.FeedDetailActivity;
import com.talterel.map.cn.feed.activity.FeedHomeActivity;
import com.talterel.map.cn.planner.activity.PlannerHomeActivity;
import com.talterel.map.cn.planner.activity.PlannerPopularAreaDetailActivity;
import com.talterel.map.cn.planner.activity.PlannerPopularListMapActivity;
import com.talterel.map.cn.planner.adapter.PlannerTourTopListAdapter;
import com.talterel.map.cn.planner.model.Area;
import com.talterel.map.cn.planner.model.AreaList;
import com.talterel.map.cn.search.model.TourListResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.alert;
import static com.talterel.map.cn.ScreenKit.click;
import static com.talterel.map.cn.ScreenKit.exact;
import static com.talterel.map.cn.ScreenKit.idle;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static com.talterel.map.cn.planner.PlannerSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A popular sub-area: its detail with the category strips and its feed, and its map list. */
@RunWith(RobolectricTestRunner.class)
public class PlannerAreaTest {

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    @Before
    public void seoul() {
        region(1, "首尔");
    }

    @After
    public void close() {
        closeAll();
    }

    /**
     * Builds the detail screen for Seoul with the given sub-area number and name. sno picks the
     * stub data: in the tests below, 101 gives Myeong-dong and 999 gives the not-found alert.
     */
    private static PlannerPopularAreaDetailActivity detail(int sno, String name) {
        AreaList sub = new AreaList();
        sub.setSno(sno);
        sub.setCnName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlannerPopularAreaDetailActivity.class);
        intent.putExtra("ARG_PLANNER_AREA_DATA", new Area(1, "首尔"));
        intent.putExtra("ARG_PLANNER_AREA_LIST_DATA", sub);
        return open(PlannerPopularAreaDetailActivity.class, intent);
    }

    @Test
    public void aSubAreaOfTheHomeOpensItsDetailAndACategoryItsMapList() throws Exception {
        PlannerHomeActivity home = open(PlannerHomeActivity.class, null);
        assertTrue(waitFor(() -> shows(home, "明洞")));
        // The sub-area's text view and its image share a parent tile, so the image is looked up
        // from that parent.
        click(((View) exact(home.getWindow().getDecorView(), "明洞").getParent()).findViewById(R.id.popular_area_image));
        // The started intent is only captured here; the detail is opened from it afterwards, so
        // the screen gets exactly the extras the home put in.
        Intent next = nextActivity(home);
        assertEquals(PlannerPopularAreaDetailActivity.class.getName(), next.getComponent().getClassName());

        PlannerPopularAreaDetailActivity detail = open(PlannerPopularAreaDetailActivity.class, next);
        // The shop strip of Myeong-dong and the other strips' places.
        assertTrue(waitFor(() -> shows(detail, "明洞购物街") && shows(detail, "乐天酒店首尔") && shows(detail, "明洞饺子")));

        click(detail.findViewById(R.id.more_view_2));
        Intent map = nextActivity(detail);
        assertEquals(PlannerPopularListMapActivity.class.getName(), map.getComponent().getClassName());
        // The view-all of strip 2 passes menu 2, the same category that the place recommendation
        // tests open for the shop street.
        assertEquals(2, map.getIntExtra("ARG_MENU", 0));

        PlannerPopularListMapActivity list = open(PlannerPopularListMapActivity.class, map);
        ViewGroup rows = list.findViewById(R.id.planner_popular_list_recyclerview);
        assertTrue(waitFor(() -> exact(rows, "明洞购物街") != null && exact(rows, "南大门市场") != null));
    }

    @Test
    public void theFeedButtonOpensTheFeedsOfTheSubArea() throws Exception {
        PlannerPopularAreaDetailActivity detail = detail(103, "弘大");
        assertTrue(waitFor(() -> shows(detail, "弘大街")));
        click(detail.findViewById(R.id.planner_before_feed_btn));
        Intent feed = nextActivity(detail);
        assertEquals(FeedHomeActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(103, feed.getIntExtra("ARG_SNO", 0));
        // The 1 in ARG_FNO matches the number of the Area passed in the extra, while ARG_SNO
        // carries the sub-area.
        assertEquals(1, feed.getIntExtra("ARG_FNO", 0));
    }

    @Test
    public void theDetailShowsThePostsOfTheSubArea() throws Exception {
        PlannerPopularAreaDetailActivity detail = detail(101, "明洞");
        assertTrue(waitFor(() -> shows(detail, "明洞购物街的化妆品店太多了，逛了一下午。") && shows(detail, "明洞圣堂里很安静，适合歇歇脚。")));
        // The feed heading is the sub-area name followed by " Feed".
        assertTrue(shows(detail, "明洞 Feed"));
    }

    @Test
    public void aPostsAttachedMapOpensThePost() throws Exception {
        PlannerPopularAreaDetailActivity detail = detail(104, "东大门");
        assertTrue(waitFor(() -> shows(detail, "东大门设计广场拍照打卡。")));
        // findViewById takes the first map image in the layout; in the stub data the post behind
        // it is feed 9.
        click(detail.findViewById(R.id.feed_item_map_img));
        Intent post = nextActivity(detail);
        assertEquals(FeedDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(9, post.getIntExtra("ARG_FEED_ID", 0));
    }

    @Test
    public void anUnknownSubAreaIsRefused() throws Exception {
        detail(999, "?");
        // The refusal is only seen as an alert carrying the server's text.
        assertTrue(waitFor(() -> "该地区不存在".equals(alert())));
    }

    @Test
    public void theDetailRowBoundAgainListsEachPlaceOnce() throws Exception {
        PlannerPopularAreaDetailActivity detail = detail(101, "明洞");
        assertTrue(waitFor(() -> shows(detail, "明洞购物街")));
        RecyclerView rows = detail.findViewById(R.id.vertical_recycler_view);
        RecyclerView shops = rows.findViewById(R.id.recycler_view2);
        int places = shops.getAdapter().getItemCount();

        // Rebinds every outer row. The shop strip's count must stay the same, which fails if a
        // rebind adds places to the inner adapter instead of replacing them.
        rows.getAdapter().notifyDataSetChanged();
        idle();
        assertEquals(places, shops.getAdapter().getItemCount());
    }

    @Test
    public void aTourRowBoundAgainListsEachTourOnce() throws Exception {
        PlannerPopularAreaDetailActivity detail = detail(101, "明洞");
        TourListResponse tours = new Gson().fromJson("{\"list\": [{\"title\": \"首尔一日游\", \"tourList\": [{\"title\": \"景福宫\"}, {\"title\": \"南山塔\"}]}]}", TourListResponse.class);
        PlannerTourTopListAdapter adapter = new PlannerTourTopListAdapter(detail, tours);
        // The holder is created and bound by hand on a bare FrameLayout, so no RecyclerView layout
        // pass takes part. Binding position 0 twice must leave the two tours from the JSON, not
        // four.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(detail), 0);

        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 0);
        assertEquals(2, ((RecyclerView) row.itemView.findViewById(R.id.recycler_view1)).getAdapter().getItemCount());
    }
}
