/*
 * Drives the address search form, which opens from the search screen's address bar. pick() opens
 * one picker level, taps the row whose whole text matches, and waits until the back stack is down
 * to one entry. search() types the house number, submits, and waits for the result list whose
 * toolbar title is the full address, with the row "明洞圣堂". The tests cover a lot address picked
 * level by level, a road address narrowed by its initial, the alert when no province is chosen,
 * and an unknown address link that closes the screen once its alert is confirmed.
 */
package com.talterel.map.cn.search;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.search.activity.SearchActivity;
import com.talterel.map.cn.search.fragment.SearchAddResultListFragment;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchAddressTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    /** The address search as the search screen's address bar opens it. */
    private static FragmentActivity open() throws Exception {
        // Ui.searchScreen returns only once the category shortcuts have loaded.
        FragmentActivity a = Ui.searchScreen();
        a.findViewById(R.id.search_address_bar_parent).performClick();
        // The area field appearing shows that the address form has replaced the search screen.
        assertTrue(ScreenKit.waitFor(() -> a.findViewById(R.id.search_add_area_parent) != null));
        return a;
    }

    /** Opens a picker from the form and picks the row showing name. */
    private static void pick(FragmentActivity a, int field, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        a.findViewById(field).performClick();
        // ScreenKit.exact matches the whole text, unlike find, so "中区" cannot match a longer row
        // that contains it.
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.exact(root, name) != null));
        ScreenKit.tap(root, name);
        // Exactly one back-stack entry left means the picker has closed and the form is back on
        // top.
        assertTrue(ScreenKit.waitFor(() -> a.getSupportFragmentManager().getBackStackEntryCount() == 1));
    }

    private static void search(FragmentActivity a, String number, String title) throws Exception {
        ((EditText) a.findViewById(R.id.search_add_detail_edit)).setText(number);
        a.findViewById(R.id.search_add_btn).performClick();
        // String.valueOf turns a null title into "null", so the check fails instead of throwing
        // while the toolbar is still empty.
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchAddResultListFragment
                && title.equals(String.valueOf(((Toolbar) Ui.top(a).getView().findViewById(R.id.toolbar)).getTitle()))));
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(Ui.top(a).getView(), "明洞圣堂") != null));
    }

    @Test
    public void aLotAddressIsPickedLevelByLevelAndFound() throws Exception {
        FragmentActivity a = open();
        pick(a, R.id.search_add_area_parent, "首尔特别市");
        pick(a, R.id.search_add_city_parent, "中区");
        pick(a, R.id.search_add_town_parent, "明洞2街");
        // The town field must show the picked name before the search runs.
        assertEquals("明洞2街", ((TextView) a.findViewById(R.id.search_add_town_text)).getText().toString());
        // The title joins province, district, town and number with spaces, giving "首尔特别市 中区 明洞2街
        // 1-1".
        search(a, "1-1", "首尔特别市 中区 明洞2街 1-1");
    }

    @Test
    public void aRoadAddressIsFoundThroughTheInitialOfItsRoad() throws Exception {
        FragmentActivity a = open();
        // The right-hand toolbar button switches the form to road addresses; its key field appears
        // only in that form.
        a.findViewById(R.id.menu_right_parent).performClick();
        assertTrue(ScreenKit.waitFor(() -> a.findViewById(R.id.search_add_key_parent) != null));
        pick(a, R.id.search_add_area_parent, "首尔特别市");
        pick(a, R.id.search_add_city_parent, "中区");
        // Picking the initial "M" narrows the road-name picker that opens next.
        pick(a, R.id.search_add_key_parent, "M");
        a.findViewById(R.id.search_add_name_parent).performClick();
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(a.getWindow().getDecorView(), "明洞街") != null));
        // The initial M leaves only the roads under it.
        assertEquals(null, ScreenKit.find(a.getWindow().getDecorView(), "乙支路"));
        ScreenKit.tap(a.getWindow().getDecorView(), "明洞街");
        assertTrue(ScreenKit.waitFor(() -> a.getSupportFragmentManager().getBackStackEntryCount() == 1));
        // For a road address the title joins the road name and the building number: "首尔特别市 中区 明洞街
        // 74".
        search(a, "74", "首尔特别市 中区 明洞街 74");
    }

    @Test
    public void aTownNeedsItsProvinceFirst() throws Exception {
        FragmentActivity a = open();
        // Search is pressed before any level has been picked.
        a.findViewById(R.id.search_add_btn).performClick();
        // The alert must show the string_select_state text.
        assertEquals(a.getString(R.string.string_select_state), ScreenKit.alert());
    }

    @Test
    public void anUnknownAddressIsRefusedAndTheListCloses() throws Exception {
        // A shared link to an address: https://…/saddr/<code>_<number>
        Intent link = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("ARG_LINK_DATA", "saddr/1199999999_1");
        FragmentActivity a = Robolectric.buildActivity(SearchActivity.class, link).setup().get();
        // The result of this wait is not asserted; the next line checks the alert itself.
        ScreenKit.waitFor(() -> "找不到这个地址。".equals(ScreenKit.alert()));
        assertEquals("找不到这个地址。", ScreenKit.alert());
        // android.R.id.button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ScreenKit.pause();
        // Confirming the alert must finish SearchActivity, not return to an empty list.
        assertTrue(a.isFinishing());
    }
}
