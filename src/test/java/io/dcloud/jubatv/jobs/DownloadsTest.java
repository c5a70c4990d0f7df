/*
 * Drives the app's download, cache-settings and watch-history screens end to end under
 * Robolectric, against the `server` that AppTestBase provides. Assertions cover both what the
 * screens show and what HistoryDirDao stores. Each screen is built from the intent the previous
 * screen started: home() logs in and starts HomeActivity, details() opens show 201, and episodes()
 * opens DownTypeActivity. Asynchronous work is awaited with idleUntil polling or fixed idleFor
 * pauses. row() forces a layout so that list rows exist before they are tapped. The server's call
 * log and its tsPieceDelayMs setting are shared across steps, so call counts are read before an
 * action and compared after it.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.down.DownloadService;
import io.dcloud.jubatv.mvp.view.home.DownFileActivity;
import io.dcloud.jubatv.mvp.view.home.DownFilterFileActivity;
import io.dcloud.jubatv.mvp.view.home.DownLoadFileActivity;
import io.dcloud.jubatv.mvp.view.home.DownTypeActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.me.HistoryTvPlayActivity;
import io.dcloud.jubatv.mvp.view.me.HistoryWatchActivity;
import io.dcloud.jubatv.mvp.view.me.SettingActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

import java.io.File;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** J16 downloads, J17 cache management, J18 watch history and follows. */
public class DownloadsTest extends AppTestBase {

    /**
     * J16: a guest is refused a download with the login dialog. After an sms login a
     * chosen episode downloads through Aria (its ts parts served slowly); the list of downloads
     * in progress shows its progress, pauses and resumes it by a tap on its row; the finished list then
     * shows it, plays it and deletes it.
     */
    @Test
    public void downloadListPlayDelete() throws Exception {
        // A guest comes from home(null). Tapping cache must start no activity and instead show the
        // login dialog, which the title text identifies.
        Activity guest = details(home(null));
        guest.findViewById(R.id.dialog_linear_cache).performClick();
        assertNull(shadowOf(guest).getNextStartedActivity());
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login.isShowing());
        assertEquals("注册登录就可以缓存了哦", ((TextView) login.findViewById(R.id.text_title)).getText().toString());

        FragmentActivity home = home("13800000016");
        // Each ts piece is served 250 ms late, so the download stays in progress long enough for
        // sizes to show and for the pause tap to land before it finishes.
        server.tsPieceDelayMs = 250;
        String episode = startFirstEpisode(home);
        // DownFileActivity holds the finished list. Its frag_down entry starts the in-progress
        // list, which is built here from the intent it recorded.
        Activity files = Robolectric.buildActivity(DownFileActivity.class).setup().get();
        click(files.findViewById(R.id.frag_down));
        DownLoadFileActivity loading = Robolectric.buildActivity(DownLoadFileActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        RecyclerView tasks = loading.findViewById(R.id.recycler_view);
        assertEquals(1, tasks.getAdapter().getItemCount());
        // The size text ends in "kb" only once progress has been reported for the row.
        idleUntil("progress shown", () -> text(tasks, R.id.text_size).endsWith("kb"), 15000);

        // The first tap on linear_load pauses the task. The wait needs both the row label and
        // database status 2, so the screen and the stored row agree.
        click(row(tasks, 0).findViewById(R.id.linear_load));
        idleUntil("paused", () -> "暂停中".equals(text(tasks, R.id.text_seep))
                && HistoryDirDao.queryCacheByVideoNo(episode).getStatus() == 2, 10000);
        assertEquals("全部开始", ((TextView) loading.findViewById(R.id.text_pause)).getText().toString());
        // The size is read and then read again after 1.5 s. Equal values show that no bytes
        // arrived while the task was paused.
        String size = text(tasks, R.id.text_size);
        idleFor(1500);
        assertEquals(size, text(tasks, R.id.text_size));
        assertEquals("暂停中", text(tasks, R.id.text_seep));

        // A second tap on the same row resumes it, and the header button's label flips back at
        // once.
        click(row(tasks, 0).findViewById(R.id.linear_load));
        assertEquals("全部暂停", ((TextView) loading.findViewById(R.id.text_pause)).getText().toString());
        // Finishing the last task closes the in-progress screen, so isFinishing together with
        // status 3 marks completion.
        idleUntil("download complete", () -> loading.isFinishing() && HistoryDirDao.queryCacheByVideoNo(episode).getStatus() == 3, 30000);
        HistoryCacheBean cached = HistoryDirDao.queryCacheByVideoNo(episode);
        assertEquals("100", cached.getProgress());
        assertTrue(new File(cached.getAddress()).isFile());
        // The cache endpoint must have been called exactly once, even across the pause and the
        // resume.
        assertEquals(1, server.calls().stream().filter("/app/video/cache"::equals).count());

        RecyclerView list = files.findViewById(R.id.recycler_view);
        // The finished list fills later than the database write, so the test waits for its single
        // row.
        idleUntil("finished list", () -> list.getAdapter().getItemCount() == 1, 5000);
        row(list, 0).performClick();
        Activity filter = Robolectric.buildActivity(DownFilterFileActivity.class, shadowOf(files).getNextStartedActivity()).setup().get();
        RecyclerView episodes = filter.findViewById(R.id.recycler_view);
        assertEquals(1, episodes.getAdapter().getItemCount());

        row(episodes, 0).performClick();
        Activity play = Robolectric.buildActivity(FilmDetailsActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        idleUntil("the file plays", () -> ("file://" + cached.getAddress()).equals(playerUrl(play)), 10000);

        // base_title_right_textView enters edit mode, the row tap selects the episode, text_del
        // asks for confirmation, and dialog_right_btn confirms.
        click(filter.findViewById(R.id.base_title_right_textView));
        row(episodes, 0).performClick();
        click(filter.findViewById(R.id.text_del));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        // Deletion removes the row, the database record and the file itself.
        assertEquals(0, episodes.getAdapter().getItemCount());
        assertNull(HistoryDirDao.queryCacheByVideoNo(cached.getVideoNo()));
        assertFalse(new File(cached.getAddress()).exists());
    }

    /**
     * J17: Settings shows the size of the downloads and clears them (files, db rows, Aria tasks);
     * on a device with an sd card it switches the download path between the two volumes.
     */
    @Test
    @Config(shadows = VolumesContextImpl.class)
    public void settingsCleanCacheAndStorage() throws Exception {
        // The two volumes are registered first. VolumesContextImpl, enabled by @Config, makes
        // getExternalFilesDirs return one folder per volume.
        File card = sdCard();
        FragmentActivity home = home("13800000017");
        HistoryCacheBean cached = downloadFirstEpisode(home);

        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.text_cache);
        // The cache size is computed asynchronously and appears with a "KB" suffix once ready.
        idleUntil("cache size shown", () -> size.getText().toString().endsWith("KB"), 5000);
        assertNotEquals("0.0KB", size.getText().toString());
        settings.findViewById(R.id.linear_clean).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        // Clearing runs in the background; after 2.5 s of idling the size must read "0.0KB" and no
        // cache rows or files may remain.
        idleFor(2500);
        assertEquals("0.0KB", size.getText().toString());
        assertTrue(HistoryDirDao.queryCacheAll().isEmpty());
        assertFalse(new File(cached.getAddress()).exists());

        // The selected volume's label has a distinct text colour. `chosen` records that colour
        // while the first volume is selected.
        TextView first = settings.findViewById(R.id.text_sd), second = settings.findViewById(R.id.text_sd_2);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.linear_sd).getVisibility());
        int chosen = first.getCurrentTextColor();
        assertNotEquals(chosen, second.getCurrentTextColor());
        click(second);
        // Choosing the card stores its path as the download path and moves the highlight to it.
        assertEquals(card.getPath(), UserPrefHelperUtils.getInstance().getSdFilePath());
        assertEquals(chosen, second.getCurrentTextColor());
        assertNotEquals(chosen, first.getCurrentTextColor());
        click(first);
        // Choosing the first label switches back to the primary external storage path.
        assertEquals(Environment.getExternalStorageDirectory().getPath(), UserPrefHelperUtils.getInstance().getSdFilePath());
        assertEquals(chosen, first.getCurrentTextColor());
    }

    /** J18: local watch history lists and deletes; the follow list shows what the user follows on the server. */
    @Test
    public void watchHistoryAndFollows() throws Exception {
        FragmentActivity home = home("13800000018");
        // Opening show 202's details is what records a watch-history row, so the test waits for
        // that row before going on.
        FilmDetailsActivity.toPlayDetailsFilmActivity(home, "202");
        Robolectric.buildActivity(FilmDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idleUntil("history kept", () -> HistoryDirDao.queryListByNo("202") != null, 10000);
        // The follow on show 201 is made straight through the API, so the follow list has exactly
        // one entry without going through its screen.
        api("/app/show/subscribe", "show_id", "201");

        FragmentActivity history = Robolectric.buildActivity(HistoryWatchActivity.class).setup().get();
        // The first fragment is the history page whose list and edit controls are used below.
        Fragment films = history.getSupportFragmentManager().getFragments().get(0);
        idleUntil("history listed", () -> rows(films.getView().findViewById(R.id.recycler_view)) == 1, 5000);
        // Edit mode, then select all, then delete; the database row is gone right after the taps,
        // with no wait.
        click(history.findViewById(R.id.text_edit));
        click(films.getView().findViewById(R.id.text_select_all));
        click(films.getView().findViewById(R.id.text_del));
        assertNull(HistoryDirDao.queryListByNo("202"));

        Activity follows = Robolectric.buildActivity(HistoryTvPlayActivity.class).setup().get();
        idleUntil("follow list", () -> rows(follows.findViewById(R.id.recycler_view)) == 1, 10000);
    }

    /** Presents two mounted volumes as a device with an sd card does: the primary external storage and the card, returned. */
    private static File sdCard() {
        // Both directories are added, the first is set as the primary external storage, and both
        // are mounted so that both count as available volumes.
        File primary = ShadowEnvironment.addExternalDir("emulated"), card = ShadowEnvironment.addExternalDir("sdcard1");
        ShadowEnvironment.setExternalStorageDirectory(primary.toPath());
        ShadowEnvironment.setExternalStorageState(primary, Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageState(card, Environment.MEDIA_MOUNTED);
        return card;
    }

    /**
     * Robolectric's ContextImpl gives getExternalFilesDirs one folder whatever the volumes; this runs the
     * framework's own code, which builds one per volume that ShadowEnvironment.addExternalDir added.
     */
    @Implements(className = "android.app.ContextImpl")
    public static class VolumesContextImpl extends ShadowContextImpl {
        /**
         * The ContextImpl instance this shadow stands over, which the reflector calls into.
         */
        @RealObject private Context real;

        @Implementation
        protected File[] getExternalFilesDirs(String type) {
            // The @Direct reflector call runs the real ContextImpl method rather than this shadow,
            // so it does not recurse into itself.
            return reflector(DirectContextImpl.class, real).getExternalFilesDirs(type);
        }
    }

    /**
     * Reflector view of ContextImpl. It exists only to reach the real getExternalFilesDirs.
     */
    @ForType(className = "android.app.ContextImpl")
    interface DirectContextImpl {
        @Direct
        File[] getExternalFilesDirs(String type);
    }

    /** Runs startFirstEpisode and returns the cache row once DownloadService marks it complete. */
    private HistoryCacheBean downloadFirstEpisode(FragmentActivity home) {
        String episode = startFirstEpisode(home);
        // The row may not exist until the service writes it, hence the null check. Status 3 is the
        // completed state this class waits on throughout.
        idleUntil("download complete", () -> {
            HistoryCacheBean c = HistoryDirDao.queryCacheByVideoNo(episode);
            return c != null && c.getStatus() == 3;
        }, 30000);
        // Re-queried so that the caller gets the row as stored at completion.
        return HistoryDirDao.queryCacheByVideoNo(episode);
    }

    /**
     * Runs the app's download path: the service home starts, the first episode on the show's
     * episode list; returns the episode's id.
     */
    private String startFirstEpisode(FragmentActivity home) {
        // HomeActivity has already asked to start DownloadService. Robolectric only records that
        // request, so the service is built from the recorded intent and given one onStartCommand
        // (flags 0, start id 1).
        Robolectric.buildService(DownloadService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        row(episodes(home), 0).performClick();
        // A fixed id that the callers look up in HistoryDirDao. It has to match the id of the
        // first episode the server lists for show 201.
        return "20101";
    }

    /** The show's details screen, its episodes loaded. */
    private Activity details(FragmentActivity home) {
        // Filter calls are counted before opening the show, so the wait below sees a new call
        // rather than an earlier one. The extra 500 ms idle lets its response render.
        long filters = server.calls().stream().filter("/app/video/filter"::equals).count();
        FilmDetailsActivity.toPlayDetailsFilmActivity(home, "201");
        Activity details = Robolectric.buildActivity(FilmDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idleUntil("details and episodes", () -> server.calls().stream().filter("/app/video/filter"::equals).count() > filters, 10000);
        idleFor(500);
        return details;
    }

    /** The details' cache button: DownTypeActivity's list of the episodes. */
    private RecyclerView episodes(FragmentActivity home) {
        Activity details = details(home);
        details.findViewById(R.id.dialog_linear_cache).performClick();
        DownTypeActivity down = Robolectric.buildActivity(DownTypeActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView list = down.findViewById(R.id.recycler_view);
        // The server lists three episodes for show 201; any other count fails here, before any row
        // is tapped.
        assertEquals(3, list.getAdapter().getItemCount());
        return list;
    }

    /** Logs in by sms code (no phone: as a guest), then starts home with the permissions a person has granted; waits for the user info. */
    private FragmentActivity home(String phone) throws Exception {
        // startAsGuest and smsLogin come from AppTestBase; a null phone selects the guest path.
        if (phone == null) startAsGuest();
        else smsLogin(phone);
        // Permissions are granted before HomeActivity starts, so its storage and network checks
        // pass without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is ready only once both the category id and a positive cache count have been saved
        // from the server's replies.
        idleUntil("home categories and user info", () -> !UserPrefHelperUtils.getInstance().getTvCategoryId().isEmpty()
                && UserPrefHelperUtils.getInstance().getCacheCount() > 0, 15000);
        return home;
    }

    /** A tap on a ButterKnife-bound view; its debouncing listener takes the next tap only after the main looper runs. */
    private void click(View v) {
        v.performClick();
        // The 20 ms idle runs the main looper, so the debouncing listener accepts the next tap
        // instead of swallowing it.
        idleFor(20);
    }

    /** The row at a position, once the list is laid out as the window would. */
    private static View row(RecyclerView list, int position) {
        // Without measure and layout the RecyclerView has no children, and findViewByPosition
        // would return null. An exact 1080×1920 window gives it room for the rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A text of the first row of DownLoadFileActivity's list. */
    private static String text(RecyclerView tasks, int id) {
        return ((TextView) row(tasks, 0).findViewById(id)).getText().toString();
    }

    /** The rows of an xRecyclerView's list, without its footer. */
    private static int rows(View x) {
        RecyclerView.Adapter<?> adapter = ((xRecyclerView) x).getmRecyclerView().getAdapter();
        // An unset adapter gives -1, so a wait for a count of 1 keeps polling. For example, 2
        // items with a footer count as 1 row.
        return adapter == null ? -1 : adapter.getItemCount() - (((xRecyclerView) x).getFooterMore() ? 1 : 0);
    }

    /**
     * Walks the player's class and its superclasses for a field named mOriginUrl and returns its
     * value. It returns null if no class declares the field, and an access failure becomes an
     * AssertionError.
     */
    private static String playerUrl(Activity details) {
        try {
            Object player = details.findViewById(R.id.detail_player);
            Class<?> c = player.getClass();
            while (c != null) {
                try {
                    Field f = c.getDeclaredField("mOriginUrl");
                    f.setAccessible(true);
                    return (String) f.get(player);
                } catch (NoSuchFieldException e) {
                    c = c.getSuperclass();
                }
            }
            return null;
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /** An API call with the logged-in token, as the app would make it. */
    private JSONObject api(String path, String... kv) throws Exception {
        // The token goes first as a "token" pair, followed by the caller's pairs unchanged.
        String[] all = new String[kv.length + 2];
        all[0] = "token";
        all[1] = UserPrefHelperUtils.getInstance().getLoginTokenData();
        System.arraycopy(kv, 0, all, 2, kv.length);
        return post(path, all);
    }

    private JSONObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("uuid", ApkHelper.getPhoneUuid());
        // kv holds key/value pairs; an odd length runs past the end of the array on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build())
                .execute().body().string();
        // Only the reply's "data" object is returned; a reply without it throws JSONException.
        return new JSONObject(body).getJSONObject("data");
    }
}
