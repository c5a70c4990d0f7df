/*
 * One Robolectric test follows the launch chain from SplashActivity to SplashAdActivity to
 * HomeActivity. Each screen's started intent is read and used to build the next. It then waits for
 * Home's start-up requests to include one containing "config", and clicks the five bottom tabs in
 * turn.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.SplashActivity;
import io.dcloud.jubatv.mvp.view.login.SplashAdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: from the launcher to HomeActivity, its start-up requests, and the five tabs. */
public class StartTest extends AppTestBase {

    @Test
    public void launcherLeadsHomeAndTabsSwitch() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Read at once, without idling: the splash is expected to have started the ad screen
        // during setup.
        Intent toAd = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashAdActivity.class.getName(), toAd.getComponent().getClassName());

        // Built from the captured intent, so any extras it carries reach the ad screen.
        Activity ad = Robolectric.buildActivity(SplashAdActivity.class, toAd).setup().get();
        Intent[] toHome = new Intent[1];
        // The hand-over to Home only appears after idling, for up to the 15000 limit.
        idleUntil("splash ad hands over to home", () -> (toHome[0] = shadowOf(ad).getNextStartedActivity()) != null, 15000);
        assertEquals(HomeActivity.class.getName(), toHome[0].getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, toHome[0]).setup().get();
        // A match anywhere in the list of server calls is enough.
        idleUntil("home start-up requests", () -> server.calls().toString().contains("config"), 15000);
        System.out.println("calls: " + server.calls());

        // Home comes last, so the loop ends back on the first tab. Each clicked tab must become
        // selected.
        int[] tabs = {R.id.tab_menu_rank_view, R.id.tab_menu_special_view, R.id.tab_menu_find_view, R.id.tab_menu_me_view, R.id.tab_menu_home_view};
        for (int tab : tabs) {
            home.findViewById(tab).performClick();
            idleFor(50);
            assertTrue(home.findViewById(tab).isSelected());
        }
        // The Me fragment must be present under the tag "MeFragment" after its tab was visited.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag("MeFragment"));
    }
}
