/*
 * Drives the app from its launch activity to its home activity, then prints what home shows.
 * start() grants storage permissions and builds SplashActivity. It then repeatedly waits on the
 * main looper (through AppTestBase.idleUntil) for the current screen to start another activity,
 * and builds that one from its intent, until a class named HomeActivity comes up. It then waits
 * for the category tabs and prints their labels. It also prints up to twenty visible texts under
 * the view pager, gathered by collectTexts, and the five bottom-bar labels, read through text.
 */
package io.dcloud.jubatv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.mvp.view.login.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs the app from its launcher under Robolectric against the stand-in
 * server, follows the screens it opens to the home screen and prints what that screen shows.
 */
@Config(qualifiers = "w360dp-h780dp")
public class AppStart extends AppTestBase {

    @Test
    public void start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop compares simple names, so any class called HomeActivity ends the walk. If the
        // chain never reaches one, idleUntil's 20 s deadline fails the test instead of looping
        // forever.
        while (!screen.getClass().getSimpleName().equals("HomeActivity")) {
            Activity from = screen;
            // This is a one-element array so the lambda, which can capture only effectively final
            // locals, can hand the found intent back out.
            Intent[] next = new Intent[1];
            idleUntil(from.getClass().getSimpleName() + " opens the next screen",
                    () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 20000);
            System.out.println("screen: " + from.getClass().getSimpleName() + " -> " + next[0].getComponent().getShortClassName());
            // Each screen is built from the recorded intent so its extras reach it; the screen
            // before it is never finished here.
            screen = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
        }
        FragmentActivity home = (FragmentActivity) screen;
        TabLayout tabs = home.findViewById(R.id.tab_layout);
        // The null check means a missing tab_layout makes the condition false on every poll, so
        // the wait ends in idleUntil's AssertionError rather than a NullPointerException.
        idleUntil("home categories", () -> tabs != null && tabs.getTabCount() > 0, 20000);
        // Three more seconds of real and looper time let the pager's pages load after the tabs
        // appear.
        idleFor(3000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) names.add(String.valueOf(tabs.getTabAt(i).getText()));
        System.out.println("home tabs: " + names);
        ViewPager pager = home.findViewById(R.id.viewpager);
        List<String> texts = new ArrayList<>();
        collectTexts(pager, texts);
        // At most twenty entries are printed: with 7 texts, min(20, 7) prints all 7.
        System.out.println("home feed: " + texts.subList(0, Math.min(20, texts.size())));
        System.out.println("bottom bar: " + text(home, R.id.tab_menu_home_txt) + " | " + text(home, R.id.tab_menu_rank_txt) + " | "
                + text(home, R.id.tab_menu_special_txt) + " | " + text(home, R.id.tab_menu_find_txt) + " | " + text(home, R.id.tab_menu_me_txt));
    }

    /**
     * The view must be a TextView; String.valueOf prints a null text as "null".
     */
    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /**
     * Walks depth-first in child order. A view that is not VISIBLE hides its whole subtree, and
     * only TextViews with non-empty text are added.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
        }
    }
}
