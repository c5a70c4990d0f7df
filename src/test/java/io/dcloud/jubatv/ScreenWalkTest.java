/*
 * Walks the app from launch through home, each bottom tab, the login dialog, a web page, search
 * and a film's details, checking each screen's layout. Navigation uses tap, so touches pass
 * through real dispatch, and open builds the activity that the last tap started. checkScreen
 * forces a fresh measure and layout of the whole tree. check then walks it, adding one message per
 * fault: zero size, off the screen, or a clicked view that a touch at its centre, resolved by
 * touched, does not reach. An empty fault string passes, and views inside scrolling containers
 * skip the size and bounds tests.
 */
package io.dcloud.jubatv;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.SplashActivity;
import io.dcloud.jubatv.mvp.view.login.SplashAdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens near the start on a phone of 360 by 740 dp, drawn with native graphics and reached by
 * touches from the launcher (home, the other tabs, the login sheet, a web page, search, a film): on
 * each, every control the code listens to and every text or web page it shows has a size, lies on the
 * screen (or in a list or scroller that brings it there) and is the view a touch at its middle reaches.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends AppTestBase {

    @Test
    public void fromTheStartEveryControlShowsAndTakesTouches() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's started intent is read without waiting, so the splash must start the ad
        // screen during its own setup.
        Activity ad = Robolectric.buildActivity(SplashAdActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        checkScreen("splash ad", ad.getWindow().getDecorView());
        Intent[] toHome = new Intent[1];
        idleUntil("home", () -> (toHome[0] = shadowOf(ad).getNextStartedActivity()) != null, 15000);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, toHome[0]).setup().get();
        TabLayout categories = home.findViewById(R.id.tab_layout);
        // Waiting for the categories means home is checked with its loaded tab strip.
        idleUntil("home categories", () -> categories.getTabCount() > 0, 15000);
        idleFor(1500);
        checkScreen("home", home.getWindow().getDecorView());

        // names and tabs are parallel arrays: names[i] labels tab i in fault messages.
        String[] names = {"rank", "time", "find", "me"};
        int[] tabs = {R.id.tab_menu_rank_view, R.id.tab_menu_special_view, R.id.tab_menu_find_view, R.id.tab_menu_me_view};
        for (int i = 0; i < tabs.length; i++) {
            tap(home, home.findViewById(tabs[i]));
            // A selected state after the tap shows the touch reached the tab view itself.
            assertTrue(names[i] + " tab selected", home.findViewById(tabs[i]).isSelected());
            idleFor(1500);
            checkScreen(names[i], home.getWindow().getDecorView());
        }
        tap(home, home.findViewById(R.id.image_setting));
        Dialog login = ShadowDialog.getLatestDialog();
        // getLatestDialog is null only if no dialog has been shown in this test.
        assertNotNull("a guest's tap on settings asks to log in", login);
        checkScreen("login dialog", login.getWindow().getDecorView());
        // The dialog is dismissed so it does not cover home for the taps that follow.
        login.dismiss();

        // Returns to the home tab, since the controls tapped next live on it.
        tap(home, home.findViewById(R.id.tab_menu_home_view));
        tap(home, home.findViewById(R.id.linear_activity_other));
        // The opened screens are never finished; each later tap still goes to home's window.
        checkScreen("web page", open(home).getWindow().getDecorView());
        tap(home, home.findViewById(R.id.text_each));
        checkScreen("search", open(home).getWindow().getDecorView());
        View film = withText(home.getWindow().getDecorView(), "星河远航");
        while (!film.hasOnClickListeners()) film = (View) film.getParent();
        tap(home, film);
        checkScreen("film details", open(home).getWindow().getDecorView());
    }

    /** Starts the screen the last tap asked for, as the system does. */
    private Activity open(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each started screen is opened
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the tap opened nothing", next);
        Activity opened = Robolectric.buildActivity(activityClass(next), next).setup().get();
        idleFor(1500);
        return opened;
    }

    private void checkScreen(String screen, View root) {
        relayout(root); // as the window's next traversal does, also after another screen lay over it
        // Measures the root at exactly its current size, then lays it out in place, so every
        // flagged child gets fresh bounds.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        StringBuilder faults = new StringBuilder();
        // The root starts outside any scroller, and every fault is appended to one builder.
        check(root, root, false, faults);
        // Comparing with "" reports every fault on the screen in a single failure message.
        assertEquals(screen + " on 360x740dp", "", faults.toString());
    }

    private static void relayout(View v) {
        // Every view is flagged, because measure skips views that have no layout request and
        // unchanged specs.
        v.forceLayout();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) relayout(((ViewGroup) v).getChildAt(i));
    }

    private static void check(View root, View v, boolean inScroller, StringBuilder faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A view is checked when it has a click listener, is a WebView, or is a TextView with
        // text; empty texts and plain containers are only descended into.
        boolean shows = v.hasOnClickListeners() || v instanceof WebView
                || v instanceof TextView && ((TextView) v).getText().length() > 0;
        if (shows) {
            // Robolectric's WebView keeps no frame of its own: its measured size and its parent's place count
            View box = v instanceof WebView ? (View) v.getParent() : v;
            Rect r = new Rect();
            // visible is false when the view is clipped away entirely.
            boolean visible = box.getGlobalVisibleRect(r) && !r.isEmpty();
            int width = root.getWidth(), height = root.getHeight();
            // The three tests are exclusive: a zero-size view is not also reported as off the
            // screen. The touch test runs for views that passed both, or for views in a scroller
            // that happen to be visible.
            if (!inScroller && (v.getMeasuredWidth() == 0 || v.getMeasuredHeight() == 0 || box.getWidth() == 0 || box.getHeight() == 0)) faults.append(name(v)).append(" is 0 px; ");
            else if (!inScroller && (!visible || r.left < 0 || r.top < 0 || r.right > width || r.bottom > height)) faults.append(name(v)).append(" is off the screen; ");
            else if (visible && v.hasOnClickListeners()) {
                // Uses the centre of the visible rect, not the whole view, so a partly clipped
                // control is touched where it shows.
                View reached = touched(root, r.exactCenterX(), r.exactCenterY());
                // A touch that reaches a descendant of v counts as reaching v, e.g. a clickable
                // child inside a clickable row.
                if (reached != v && !within(reached, v)) faults.append(name(v)).append(" is covered by ").append(name(reached)).append("; ");
            }
        }
        if (v instanceof ViewGroup) {
            // Once a view is inside a scroller, inScroller stays true for its whole subtree.
            boolean scrolls = inScroller || v instanceof RecyclerView || v instanceof ScrollView || v instanceof NestedScrollView
                    || v instanceof HorizontalScrollView || v instanceof ViewPager || v instanceof AbsListView || v instanceof TabLayout;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), scrolls, faults);
        }
    }

    /** The view a touch at the point goes to: the topmost clickable view under it, as ViewGroups hand touches on. */
    private static View touched(View v, float x, float y) {
        Rect r = new Rect();
        // Returns null when the point lies outside the view's visible rect, so views elsewhere are
        // skipped.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains((int) x, (int) y)) return null;
        if (v instanceof ViewGroup) {
            // Children are tried from last to first, since later children draw on top.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View reached = touched(((ViewGroup) v).getChildAt(i), x, y);
                if (reached != null) return reached;
            }
        }
        // A view that is not clickable passes the touch back to its parent, e.g. a plain TextView
        // inside a clickable row yields the row.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View v, View parent) {
        // Walks up through parents while they are Views; a null v returns false.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == parent) return true;
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Uses the resource entry name when the id is positive, otherwise the simple class name; a
        // TextView's text is appended in quotes.
        return v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) + text : v.getClass().getSimpleName() + text;
    }
}
