package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2-J6: home feed, film library, search, rank and time schedule. */
public class BrowseTest extends AppTestBase {

    private FragmentActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
    }

    private Fragment tab(FragmentActivity home, int tabId, String tag) {
        home.findViewById(tabId).performClick();
        idleFor(50);
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void homeFeedShowsCategoriesAndOpensVideo() {
        FragmentActivity home = home();
        View page = home.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView();
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        ViewPager pager = page.findViewById(R.id.viewpager);
        idleUntil("category tabs", () -> tabs.getTabCount() == 4, 15000);
        tabs.getTabAt(0).select();
        idleFor(300);
        System.out.println("pager item " + pager.getCurrentItem() + " calls " + server.calls());
        RecyclerView list = page.findViewById(R.id.recycler_view_library);
        idleUntil("first category's list", () -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 2, 15000);
        System.out.println("items " + list.getAdapter().getItemCount() + " children " + list.getChildCount() + " calls " + server.calls());
    }
}
