/*
 * Covers the three ways into category results. The "more" shortcut starts CategoryActivity, whose
 * expandable list leads to a child category's places and from there to the map. The food shortcut
 * lists places of its kind. The convenience store shortcut returns no place and shows the
 * zero-result rows. Each test starts from Ui.searchScreen and needs StubServer running.
 */
package com.talterel.map.cn.search;

import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.category.activity.CategoryActivity;
import com.talterel.map.cn.category.fragment.SearchCategoryResultListFragment;
import com.talterel.map.cn.common.Preference;
import com.talterel.map.cn.home.HomeMapFragment;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchCategoryTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    @Test
    public void moreOpensTheCategoriesWhoseChildListsItsPlacesAndShowsThemOnTheMap() throws Exception {
        FragmentActivity search = Ui.searchScreen();
        // The more button is pressed only after the category list stored in Preference is
        // non-null.
        assertTrue(ScreenKit.waitFor(() -> Preference.getInstance().getCategoriList() != null));
        search.findViewById(R.id.search_s_menu_8).performClick();
        // Robolectric records the started intent without starting the activity, so the test builds
        // CategoryActivity itself from that intent.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), next.getComponent().getClassName());

        FragmentActivity a = Robolectric.buildActivity(CategoryActivity.class, next).setup().get();
        ExpandableListView list = a.findViewById(R.id.expandable_list_view);
        // A top-level group title showing marks the list as loaded.
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(list, "购物") != null));
        // Groups count from zero, so 1 expands the second group, under which the child "市场" is
        // expected.
        list.expandGroup(1);
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(list, "市场") != null));
        ScreenKit.tap(list, "市场");

        // Exactly one place is expected for "市场", so the count row must read "1 results".
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchCategoryResultListFragment
                && ScreenKit.find(Ui.top(a).getView(), "1 results") != null));
        assertTrue(Ui.scrollTo(Ui.top(a).getView().findViewById(R.id.search_result_recycler_view), "南大门市场"));
        ScreenKit.pause();
        // The toolbar's map item shows the listed places on the home map fragment.
        Ui.menu(Ui.top(a), R.id.menu_map_btn);
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof HomeMapFragment));
    }

    @Test
    public void aLifeShortcutListsThePlacesOfItsKind() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        // The tap goes to the label inside the shortcut, found by its text.
        ScreenKit.tap(a.findViewById(R.id.search_s_menu_1), "美食");
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchCategoryResultListFragment
                && ScreenKit.find(Ui.top(a).getView(), " results") != null));
        // The count row alone does not show that the reply has arrived, so the scroll to "明洞饺子" is
        // polled too.
        assertTrue(ScreenKit.waitFor(() -> Ui.scrollTo(Ui.top(a).getView().findViewById(R.id.search_result_recycler_view), "明洞饺子")));
    }

    @Test
    public void aCategoryWithoutPlacesShowsNoResult() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        // "便利店" is a category with no places; the zero-result view must show the count "0 results"
        // and the address row.
        ScreenKit.tap(a.findViewById(R.id.search_s_menu_4), "便利店");
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchCategoryResultListFragment
                && ScreenKit.find(Ui.top(a).getView(), "0 results") != null
                && a.findViewById(R.id.search_result_zero_address_parent) != null));
    }
}
