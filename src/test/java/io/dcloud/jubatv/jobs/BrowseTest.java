/*
 * Walks the browsing screens on a 360 by 780 dp screen against the ApiServer's seed catalogue: the
 * home feed's category pages, the film library's filters, search with its kept history, the rank
 * tab and the weekly schedule. Pager pages are found through the android:switcher:<pager
 * id>:<index> tags a FragmentPagerAdapter gives its fragments. Rows are found by the text they
 * show, with withText. Taps go through clickRow, which first waits out the app's double-click
 * guard, and started screens are read with nextStarted. Date checks compute today with Joda
 * DateTime, so they follow the day the test runs.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.HomeQueryActivity;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

import org.joda.time.DateTime;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2-J6: home feed, film library, search, rank and time schedule, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
public class BrowseTest extends AppTestBase {
    /** NoDoubleClickUtils drops a tap this soon after the one before. */
    private static final long NO_DOUBLE_CLICK_MS = 600;

    /**
     * Storage permissions are granted before HomeActivity is built with an empty Intent.
     */
    private FragmentActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
    }

    /**
     * Clicks a bottom tab and returns the fragment kept under the tag. The 50 ms idle lets the
     * fragment transaction run before the lookup.
     */
    private Fragment tab(FragmentActivity home, int tabId, String tag) {
        home.findViewById(tabId).performClick();
        idleFor(50);
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks the list row (the clickable ancestor) that shows the text, a person's pause after the last tap. */
    private void clickRow(View root, String text) {
        // The pause comes first, so any tap made just before is more than NO_DOUBLE_CLICK_MS old.
        idleFor(NO_DOUBLE_CLICK_MS);
        View v = withText(root, text);
        assertNotNull("no row shows " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each start is seen once, and an
     * empty queue fails here.
     */
    private Intent nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", i);
        return i;
    }

    @Test
    public void homeFeedShowsCategoriesAndOpensVideo() {
        FragmentActivity home = home();
        Fragment feed = home.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        TabLayout tabs = feed.getView().findViewById(R.id.tab_layout);
        // Seven category tabs come from the server, the first named 韩影. Selecting it and idling
        // lets pager page 0 attach.
        idleUntil("category tabs", () -> tabs.getTabCount() == 7, 15000);
        assertEquals("韩影", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(0).select();
        idleFor(50);
        Fragment movies = feed.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        RecyclerView list = movies.getView().findViewById(R.id.recycler_view_library);
        idleUntil("film page with banner and library grid", () -> withText(list, "星河远航") != null, 15000);
        assertEquals("banner, library title, four films, footer", 7, list.getAdapter().getItemCount());
        clickRow(list, "星河远航");
        // The film's id travels as the string extra id, here 101.
        Intent details = nextStarted(home);
        assertEquals(FilmDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("id"));

        // the 韩剧 (tv) page's schedule section: the category's week from the server, today first
        tabs.getTabAt(1).select();
        idleFor(50);
        RecyclerView tv = feed.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1")
                .getView().findViewById(R.id.recycler_view_library);
        // The schedule labels days in MM-dd form, so today's label is built the same way.
        String today = new DateTime().toString("MM-dd");
        int[] row = {0}; // the schedule lies down the page: scroll to each row in turn till the days show
        // Each failed check scrolls one row further, wrapping with the modulus, so rows lower down
        // get bound and their texts become findable. row is an array so the lambda can advance it.
        idleUntil("韩剧 schedule days", () -> {
            if (withText(tv, today) != null) return true;
            if (tv.getAdapter() != null) tv.scrollToPosition(row[0]++ % tv.getAdapter().getItemCount());
            return false;
        }, 15000);

        // the recommended page (templet 6), where the feed opens: banner ad, shortcuts with the flexible ad, its lists
        assertEquals("推荐", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        idleFor(50);
        Fragment recommended = feed.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":4");
        RecyclerView page = recommended.getView().findViewById(R.id.recycler_view_library);
        idleUntil("recommended page", () -> withText(page, "猜你喜欢") != null, 15000);
        assertNotNull(withText(page, "积分商城"));
        // banner, shortcuts, 猜你喜欢 (title, 6, change), 热播剧集 (title, 2, change), topic (title, list),
        // 新鲜出炉 (title, 3, change), short videos (title, 3), footer
        assertEquals(26, page.getAdapter().getItemCount());
        // The count above adds up as 1 banner + 1 shortcuts + 8 + 4 + 2 + 5 + 4 + 1 footer = 26.
        // The banner's image_bg has no listener itself, so its parent is clicked, and the ad opens
        // a page on the test server.
        idleFor(NO_DOUBLE_CLICK_MS);
        ((View) page.findViewById(R.id.image_bg).getParent()).performClick();
        assertEquals(server.baseUrl() + "/web/ad-2.html", nextStarted(home).getDataString());
        // 周末去哪儿 on this page opens details with id 301.
        clickRow(page, "周末去哪儿");
        assertEquals("301", nextStarted(home).getStringExtra("id"));

        // the topic page (templet 5): each topic with its videos; the hotspot page (templet 7): short videos
        tabs.getTabAt(5).select();
        idleFor(50);
        View topics = feed.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":5").getView();
        // Both the topic name and one of its videos must show before the video is tapped.
        idleUntil("topic page", () -> withText(topics, "科幻之夜") != null && withText(topics, "暗夜行者") != null, 15000);
        clickRow(topics, "暗夜行者");
        assertEquals("103", nextStarted(home).getStringExtra("id"));
        tabs.getTabAt(6).select();
        idleFor(50);
        View hot = feed.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":6").getView();
        idleUntil("hotspot page", () -> withText(hot, "一分钟看懂星河远航") != null, 15000);
        clickRow(hot, "一分钟看懂星河远航");
        // A hotspot item opens ShortVideoDetailsActivity, not the film details.
        assertEquals(ShortVideoDetailsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    /** The app's own film library entry: the feed's library title sends type 3 and the category's template. */
    @Test
    public void filmLibraryFiltersByCategoryTagYearAndOrder() {
        // type 3 and template "3" are sent as the feed's library title sends them. The category
        // row then lists only templets 1 to 3.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FilmLibraryActivity.class).putExtra("type", 3).putExtra("template", "3");
        FilmLibraryActivity library = Robolectric.buildActivity(FilmLibraryActivity.class, open).setup().get();
        RecyclerView grid = library.findViewById(R.id.recycler_view_data);
        RecyclerView categories = library.findViewById(R.id.recycler_view_1), orders = library.findViewById(R.id.recycler_view_2);
        RecyclerView tags = library.findViewById(R.id.recycler_view_3), years = library.findViewById(R.id.recycler_view_4);
        idleUntil("the film category's films", () -> grid.getAdapter().getItemCount() == 4, 15000);
        assertEquals("templets 1-3 only", 3, categories.getAdapter().getItemCount());
        assertEquals("韩影 · 最新 · 全部 · 全部", ((TextView) library.findViewById(R.id.text_center_title)).getText().toString());
        // The first grid row is expected to show 星际猫咪, the film updated last.
        assertNotNull("the latest update first", withText(grid.getChildAt(0), "星际猫咪"));

        // the tag row's second chip, the prevue tag, shows for a category with prevues
        clickRow(tags, "预告");
        // Each filter reply replaces the grid. 预告 leaves one film, 科幻 three, and 科幻 with year 2022
        // one.
        idleUntil("tag 预告", () -> grid.getAdapter().getItemCount() == 1 && withText(grid, "星际猫咪") != null, 10000);
        clickRow(tags, "科幻");
        idleUntil("tag 科幻", () -> grid.getAdapter().getItemCount() == 3 && withText(grid, "暗夜行者") != null, 10000);
        // The year row starts with 全部 and then counts down from the current year Y at index 1, so
        // 2022 sits at Y − 2022 + 1. Scrolling there binds that row before clickRow looks for it.
        years.scrollToPosition(new DateTime().getYear() - 2022 + 1);
        idleFor(50);
        clickRow(years, "2022");
        idleUntil("year 2022", () -> grid.getAdapter().getItemCount() == 1, 10000);
        // Tag and year go back to 全部 before the category changes. The year row is scrolled back to
        // its start so its 全部 chip is bound.
        clickRow(tags, "全部");
        years.scrollToPosition(0);
        idleFor(50);
        clickRow(years, "全部");
        // 韩剧 loads three films including 城市之光, and its tag row has no 预告 chip.
        clickRow(categories, "韩剧");
        idleUntil("韩剧, all tags and years", () -> grid.getAdapter().getItemCount() == 3 && withText(grid, "城市之光") != null, 10000);
        assertNull("no prevue chip without prevues", withText(tags, "预告"));
        // The order chip changes the second part of the title, 最新 becoming 好评.
        clickRow(orders, "好评");
        idleFor(50);
        assertEquals("韩剧 · 好评 · 全部 · 全部", ((TextView) library.findViewById(R.id.text_center_title)).getText().toString());
    }

    @Test
    public void searchShowsHotWordsKeepsAndClearsHistory() {
        // Hot words load from the server. Typing fills the related-words list, and the IME search
        // action runs the search.
        HomeQueryActivity query = Robolectric.buildActivity(HomeQueryActivity.class, new Intent()).setup().get();
        View hot = query.findViewById(R.id.recommend_layout);
        idleUntil("hot words", () -> withText(hot, "长安旧事") != null, 15000);

        TextView edit = query.findViewById(R.id.edit_each);
        edit.setText("疾风");
        idleUntil("related words", () -> withText(query.findViewById(R.id.recycler_tips), "疾风少年") != null, 10000);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = query.findViewById(R.id.recycler_query_data);
        idleUntil("results", () -> results.isShown() && withText(results, "疾风追击") != null && withText(results, "疾风少年") != null, 10000);
        // The search word is kept once in the local history.
        assertEquals(1, HistoryDirDao.getQueryList(0, 10).size());
        assertEquals("疾风", HistoryDirDao.getQueryList(0, 10).get(0).getContent());
        clickRow(results, "疾风追击");
        Intent details = nextStarted(query);
        assertEquals(FilmDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("id"));

        // back at the history: 清除历史 puts a close mark on each word, as a person taps them
        edit.setText("");
        // Emptying the text brings back the history section. The pause keeps the next tap clear of
        // the double-click guard.
        idleFor(NO_DOUBLE_CLICK_MS);
        View history = query.findViewById(R.id.history_layout);
        // tap sends a real touch at the view's centre, so only a shown, sized view can take it.
        // 清除历史 only puts close marks on the words, and the next tap deletes one.
        tap(query, withText(query.findViewById(R.id.linear_history), query.getString(R.string.label_image_clean)));
        // The word's view is climbed to the direct child of the history layout, the tag that holds
        // its image_close.
        View tag = withText(history, "疾风");
        while (tag.getParent() != history) tag = (View) tag.getParent();
        tap(query, tag.findViewById(R.id.image_close));
        // Deleting the only word empties the table and hides the history section.
        assertTrue(HistoryDirDao.getQueryList(0, 10).isEmpty());
        assertEquals(View.GONE, query.findViewById(R.id.linear_history).getVisibility());
    }

    @Test
    public void rankTabListsEachCategoryByTheWeeksHeat() {
        // The home categories must be known (seven tabs) before the rank tab is opened.
        FragmentActivity home = home();
        TabLayout categories = home.getSupportFragmentManager().findFragmentByTag("HomeFragment").getView().findViewById(R.id.tab_layout);
        idleUntil("categories known", () -> categories.getTabCount() == 7, 15000);
        Fragment rank = tab(home, R.id.tab_menu_rank_view, "RankFragment");
        TabLayout tabs = rank.getView().findViewById(R.id.tab_layout_id);
        Fragment first = rank.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_id + ":0");
        View list = first.getView().findViewById(R.id.recycler_view);
        idleUntil("韩剧 (tv category) ranking of the week", () -> withText(list, "疾风少年") != null, 15000);
        // In tree order, the first two texts of the first page are the rank 1 and then its title.
        // The row also shows 热度 3100.
        assertEquals(java.util.Arrays.asList("1", "疾风少年"), rowTexts(list).subList(0, 2));
        assertNotNull(withText(list, "热度 3100"));
        ((xRecyclerView) list).getmRecyclerView().scrollToPosition(2);
        idleFor(50);
        assertNotNull(withText(list, "城市之光"));
        // Tab index 2 is expected to be the 韩综 page.
        tabs.getTabAt(2).select();
        idleFor(50);
        View third = rank.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_id + ":2").getView().findViewById(R.id.recycler_view);
        idleUntil("韩综 (game category) ranking", () -> withText(third, "周末去哪儿") != null, 15000);
    }

    @Test
    public void timeTabShowsWeekAndEachDaysReleases() {
        FragmentActivity home = home();
        Fragment time = tab(home, R.id.tab_menu_special_view, "HomeTimeFragment");
        View page = time.getView();
        // Labels follow the day the test runs. The first date shows 今, and the third day cell
        // shows today plus two days in MM-dd.
        DateTime today = new DateTime();
        assertEquals("今", ((TextView) page.findViewById(R.id.text_date_1)).getText().toString());
        assertEquals(today.plusDays(2).toString("MM-dd"), ((TextView) page.findViewById(R.id.text_day_3)).getText().toString());
        // the seed catalogue releases one show a weekday (ISO 1 = Monday)
        String[] byWeekday = {"", "星河远航", "疾风追击", "暗夜行者", "长安旧事", "城市之光", "周末去哪儿", "疾风少年"};
        // byWeekday is indexed by Joda's getDayOfWeek, 1 for Monday to 7 for Sunday, so index 0 is
        // never read. A Wednesday (3), for example, expects 暗夜行者.
        View todayList = time.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0").getView();
        idleUntil("today's releases", () -> withText(todayList, byWeekday[today.getDayOfWeek()]) != null, 15000);
        // Tapping the third date moves the pager to page 2, which lists the release of today plus
        // two days, and marks that date selected.
        page.findViewById(R.id.text_date_3).performClick();
        idleFor(50);
        View third = time.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":2").getView();
        idleUntil("the third day's releases", () -> withText(third, byWeekday[today.plusDays(2).getDayOfWeek()]) != null, 15000);
        assertTrue(page.findViewById(R.id.text_date_3).isSelected());
    }

    /** The texts of the list's rows that show a known title, top to bottom. */
    private static java.util.List<String> rowTexts(View root) {
        // Gathers every non-empty text under root, depth-first in child order.
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, java.util.List<String> out) {
        // Empty texts are skipped, so blank labels do not shift the positions the rank test reads.
        if (v instanceof TextView && !((TextView) v).getText().toString().isEmpty()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
