package com.talterel.map.cn.search;

import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.search.activity.SearchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.talterel.map.cn.ScreenKit.find;
import static com.talterel.map.cn.ScreenKit.pause;
import static com.talterel.map.cn.ScreenKit.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search screen, its lists and toolbars, as the search tests reach them. */
final class Ui {

    private Ui() {
    }

    /** The search screen as the home map's search bar opens it, with its category shortcuts loaded. */
    static FragmentActivity searchScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        FragmentActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> find(a.findViewById(R.id.search_s_menu_1), "美食") != null));
        pause();
        return a;
    }

    /** Scrolls the list row by row until a row shows text; false when none does. */
    static boolean scrollTo(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            if (find(list, text) != null) return true;
        }
        return false;
    }

    /** The screen fragment added last to the activity (not a headless one). */
    static Fragment top(FragmentActivity a) {
        java.util.List<Fragment> list = a.getSupportFragmentManager().getFragments();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).getView() != null) return list.get(i);
        }
        return null;
    }

    /** Taps a toolbar menu item of a fragment as a user does: its action view, else the item. */
    static void menu(Fragment fragment, int itemId) {
        Toolbar toolbar = fragment.getView().findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(itemId);
        if (item.getActionView() != null) {
            item.getActionView().performClick();
        } else {
            toolbar.getMenu().performIdentifierAction(itemId, 0);
        }
    }
}
