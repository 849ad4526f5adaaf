package com.talterel.map.cn.roadsearch;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.home.model.PoiInfo;
import com.talterel.map.cn.roadsearch.activity.RoadSearchActivity;

import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.waitFor;
import static org.junit.Assert.assertTrue;

/** What the route search tests share: the screen and places of the stub data. */
final class RoadSupport {

    /** Places of the stub data (KATECH): the palace north of the centre and the cathedral in Myeong-dong. */
    static final String PALACE = "景福宫", CATHEDRAL = "明洞圣堂";
    static final String PALACE_XY = "309840.7/553535.2", CATHEDRAL_XY = "310728.3/551714.1";

    private RoadSupport() {
    }

    static PoiInfo cathedral() {
        PoiInfo poi = new PoiInfo();
        poi.setCnName(CATHEDRAL);
        poi.setLocX("310728.3");
        poi.setLocY("551714.1");
        return poi;
    }

    /** Opens the route search the way a place's route button does, or with a shared link when link is set. */
    static RoadSearchActivity open(PoiInfo end, String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoadSearchActivity.class);
        if (end != null) intent.putExtra(RoadSearchActivity.END_POI_INFO, end);
        if (link != null) intent.putExtra("ARG_LINK_DATA", link);
        return ScreenKit.open(RoadSearchActivity.class, intent);
    }

    static Fragment fragment(RoadSearchActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    static String text(View root, int id) {
        return String.valueOf(((TextView) root.findViewById(id)).getText());
    }

    /** Clicks view id a moment after the last click, as the app ignores double taps within 600 ms. */
    static void click(View root, int id) {
        ScreenKit.click(root.findViewById(id));
    }

    /** Clicks view id in row position of the list, once the row is laid out. */
    static void clickRow(RecyclerView list, int position, int id) throws InterruptedException {
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        click(list.findViewHolderForAdapterPosition(position).itemView, id);
    }
}
