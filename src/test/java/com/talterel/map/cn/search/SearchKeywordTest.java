/*
 * Covers keyword search on the search screen: suggestions while typing, search by the icon or by
 * the keyboard action, the keyword history, the alert for a blank keyword, the zero-result rows,
 * the search limited to the map area, and a shared link whose keyword holds a percent sign.
 * search() sets the text and fires the keyboard's search action. Each test starts from
 * Ui.searchScreen, or from ScreenKit.open with link data.
 */
package com.talterel.map.cn.search;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.ScreenKit;
import com.talterel.map.cn.common.BaseActivity;
import com.talterel.map.cn.common.manager.PreferenceManager;
import com.talterel.map.cn.home.model.HomeLocationInfo;
import com.talterel.map.cn.search.activity.SearchActivity;
import com.talterel.map.cn.search.fragment.SearchAddFragment;
import com.talterel.map.cn.search.fragment.SearchResultListFragment;
import com.talterel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchKeywordTest {

    @BeforeClass
    public static void server() throws Exception {
        StubServer.start();
    }

    private static void search(FragmentActivity a, String keyword) {
        EditText edit = a.findViewById(R.id.search_bar_edit);
        edit.setText(keyword);
        // onEditorAction sends IME_ACTION_SEARCH to the field's editor action listener, as the
        // keyboard's search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordIsSuggestedSearchedAndRemembered() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        ((EditText) a.findViewById(R.id.search_bar_edit)).setText("明洞");
        RecyclerView suggestions = a.findViewById(R.id.search_recycler_view);
        // Suggestions fill the search list while text is typed, before any search is sent.
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(suggestions, "明洞圣堂") != null));

        // The search icon submits the typed keyword, which is the second way to search besides the
        // keyboard action.
        a.findViewById(R.id.search_bar_icon).performClick();
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchResultListFragment && ScreenKit.find(a.getWindow().getDecorView(), " results") != null));
        // a banner coming first shows the count row as "0 results" before the search's reply
        assertTrue(ScreenKit.waitFor(() -> Ui.scrollTo(a.findViewById(R.id.search_result_recycler_view), "明洞圣堂")));
        // The searched keyword must be stored under SEARCH_HISTORY_KEYWORD.
        assertTrue(PreferenceManager.getInstance(a).readStringArrayList("SEARCH_HISTORY_KEYWORD").contains("明洞"));
    }

    @Test
    public void aBlankKeywordIsNotSearched() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        // Three spaces count as blank.
        search(a, "   ");
        // A blank keyword gives the string_input_keyword alert, and the field is emptied rather
        // than left with the spaces.
        assertEquals(a.getString(R.string.string_input_keyword), ScreenKit.alert());
        assertEquals("", ((EditText) a.findViewById(R.id.search_bar_edit)).getText().toString());
    }

    @Test
    public void noResultOffersTheOtherWaysOn() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        // A keyword with no match gives the zero-result view.
        search(a, "没有这个地方");
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(a.getWindow().getDecorView(), "0 results") != null
                && a.findViewById(R.id.search_result_zero_address_parent) != null));
        View zero = Ui.top(a).getView();
        // The row offering the whole country stays GONE when the search was not limited to the map
        // area.
        assertEquals(View.GONE, zero.findViewById(R.id.search_result_zero_all_parent).getVisibility());
        ScreenKit.pause();
        // The address row opens the address search form.
        zero.findViewById(R.id.search_result_zero_address_parent).performClick();
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchAddFragment));
    }

    @Test
    public void thisMapAreaOnlySearchesTheScreenAndOffersTheWholeCountry() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        // The screen shows Myeongdong; the palaces are in Jongno, north of it.
        ((BaseActivity) a).setHomeLocationInfo(new HomeLocationInfo("310000", "551300", "311200", "552200", "310600", "551750"));
        ((CheckBox) a.findViewById(R.id.search_check_box)).setChecked(true);
        // With the area check box ticked, "宫" finds nothing inside the set screen bounds.
        search(a, "宫");
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(a.getWindow().getDecorView(), "0 results") != null
                && a.findViewById(R.id.search_result_zero_all_parent) != null));
        View all = Ui.top(a).getView().findViewById(R.id.search_result_zero_all_parent);
        // In this case the row offering the whole country must be visible.
        assertEquals(View.VISIBLE, all.getVisibility());

        ScreenKit.pause();
        all.performClick();
        // The count must not start with "0", which skips the "0 results" shown before the new
        // reply arrives.
        assertTrue(ScreenKit.waitFor(() -> ScreenKit.find(Ui.top(a).getView(), " results") != null && !ScreenKit.find(Ui.top(a).getView(), " results").getText().toString().startsWith("0")));
        assertTrue(Ui.scrollTo(Ui.top(a).getView().findViewById(R.id.search_result_recycler_view), "景福宫"));
    }

    @Test
    public void deleteAllClearsTheHistory() throws Exception {
        FragmentActivity a = Ui.searchScreen();
        // The history is seeded through PreferenceManager directly, not by searching.
        PreferenceManager.getInstance(a).saveStringArrayListItem("SEARCH_HISTORY_KEYWORD", "景福宫");
        ((EditText) a.findViewById(R.id.search_bar_edit)).setText("景");
        // Typing a prefix of the stored keyword shows the history list.
        assertTrue(ScreenKit.waitFor(() -> a.findViewById(R.id.search_list_parent).getVisibility() == View.VISIBLE));
        ScreenKit.pause();
        // Delete all hides the list and empties the stored history.
        a.findViewById(R.id.search_list_bottom_all_del).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.search_list_parent).getVisibility());
        assertTrue(PreferenceManager.getInstance(a).readStringArrayList("SEARCH_HISTORY_KEYWORD").isEmpty());
        // The deletion happens without a confirmation alert.
        assertNull(ScreenKit.alert());
    }

    @Test
    public void aSharedKeywordWithAPercentSignIsSearched() throws Exception {
        // A link shared with the keyword as typed: https://…/ssearch/50%
        FragmentActivity a = ScreenKit.open(SearchActivity.class, new Intent().putExtra("ARG_LINK_DATA", "ssearch/50%"));
        // The raw "%" in the path must not stop the search; reaching a count row is enough.
        assertTrue(ScreenKit.waitFor(() -> Ui.top(a) instanceof SearchResultListFragment && ScreenKit.find(a.getWindow().getDecorView(), " results") != null));
        // Closes what ScreenKit.open started, so the next test starts clean.
        ScreenKit.closeAll();
    }
}
