package com.talterel.map.cn.search;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.map.cn.R;
import com.talterel.map.cn.search.activity.SearchActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Waits for the app's network replies and looks for what a screen shows. */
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

    /** Runs the main looper (and its clock) until the condition holds or five seconds pass. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** Lets a second pass, as between two taps of a user (the app ignores a tap that follows another too soon). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first shown TextView under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root == null || !root.isShown()) return null;
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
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

    /** The first shown TextView under root whose text is exactly text, or null. */
    static TextView exact(View root, String text) {
        return find(root, text, true);
    }

    /** Taps the row or button that shows exactly text: the nearest view up from it that listens for clicks. */
    static void tap(View root, String text) {
        View v = find(root, text, true);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        v.performClick();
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

    /** The message of the alert showing now, or null. */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
