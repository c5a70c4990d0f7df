/*
 * Drives the discovery screens under Robolectric against the server reached through
 * server.baseUrl(). Each test builds activities by hand from the intents the previous screen
 * started, then idles the main looper until the expected views or server calls appear. Media URLs
 * are registered with ShadowMediaPlayer before the player asks for them, which lets playback
 * start. Helpers find RecyclerView rows by adapter position, read TextView text and post forms
 * straight to the server, so assertions can set what a screen shows against what the server
 * recorded. The short-video test also switches the network off and back on partway through.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.mvp.view.home.ActivityCentreActivity;
import io.dcloud.jubatv.mvp.view.home.FilmActivityDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialListDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.StarDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.StarIntroduceActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

import java.time.Duration;
import java.util.Collections;

import master.flame.danmaku.ui.widget.DanmakuView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J7-J10: the find tab and short videos, topics, stars, the activity centre. */
public class DiscoverTest extends AppTestBase {

    @Test
    public void findTabPlaysShortVideoWithLikeCommentAndShare() throws Exception {
        // Logs in so the like, comment and share calls below carry a token; the same stored token
        // is read back later for the direct detail requests.
        smsLogin("13800000071");
        FragmentActivity home = home();
        home.findViewById(R.id.tab_menu_find_view).performClick();
        // The fragment is attached after the click has been processed, so the test polls for it by
        // the tag HomeActivity adds it under instead of looking it up straight away.
        idleUntil("find tab", () -> home.getSupportFragmentManager().findFragmentByTag("FindFragment") != null, 5000);
        Fragment find = home.getSupportFragmentManager().findFragmentByTag("FindFragment");
        // xRecyclerView wraps the real RecyclerView, and rows can only be reached through the
        // inner one that getmRecyclerView() returns.
        RecyclerView list = ((xRecyclerView) find.getView().findViewById(R.id.recycler_view)).getmRecyclerView();
        // row() stays null until the adapter has data and a layout pass has bound position 0, so
        // this waits for both.
        idleUntil("short videos listed", () -> row(list, 0) != null, 15000);
        assertEquals("一分钟看懂星河远航", ((TextView) row(list, 0).findViewById(R.id.text_title)).getText().toString());

        // Registers the stream with ShadowMediaPlayer before the tap, because the shadow player
        // will not play a data source it has no media info for.
        playable(server.baseUrl() + "/media/s1/index.m3u8");
        row(list, 0).performClick();
        // Robolectric records started activities without launching them, so the details screen is
        // built from the recorded intent after a parcel round trip, as on a device.
        ShortVideoDetailsActivity details = Robolectric.buildActivity(ShortVideoDetailsActivity.class,
                delivered(shadowOf(home).getNextStartedActivity())).setup().get();
        idleUntil("short video plays", () -> GSYVideoManager.instance().isPlaying(), 15000);
        View player = row(details.findViewById(R.id.recycler_view), 0).findViewById(R.id.video_player);
        // The server starts the like count at 32; the like click must raise it to 33, and the
        // second click later brings it back down.
        assertEquals("32", text(player, R.id.text_like_num));
        player.findViewById(R.id.like_button).performClick();
        idleUntil("like shown", () -> text(player, R.id.text_like_num).equals("33"), 5000);

        player.findViewById(R.id.frame_layout_comment).performClick();
        ((EditText) player.findViewById(R.id.edit_text)).setText("好看");
        player.findViewById(R.id.text_send).performClick();
        idleUntil("comment counted", () -> text(player, R.id.text_num).equals("1"), 10000);
        // without the network a comment fails with the app's message and stays typed
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the connected state can be restored once the offline comment has been checked.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        player.findViewById(R.id.linear_edit_button).performClick();
        ((EditText) player.findViewById(R.id.edit_text)).setText("再看一遍");
        player.findViewById(R.id.text_send).performClick();
        // Read from resources so the expected toast matches whatever the app's string resource
        // holds.
        String noNet = RuntimeEnvironment.getApplication().getString(R.string.no_net);
        idleUntil("the no-net message", () -> noNet.equals(toast()), 10000);
        // The text typed for the failed send must still be in the input afterwards.
        assertEquals("再看一遍", text(player, R.id.edit_text));
        shadowOf(manager).setActiveNetworkInfo(connected);

        // Registers this package with the shadow PackageManager so the app sees it as installed
        // when the share dialog is opened.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        player.findViewById(R.id.image_share).performClick();
        // getLatestDialog is the share dialog that the share button has just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.share_wx_tv).performClick();
        // server.calls() records request paths, so this waits until the app has actually reported
        // the share.
        idleUntil("share reported", () -> server.calls().contains("/app/svideo/share"), 10000);

        String token = UserPrefHelperUtils.getInstance().getLoginTokenData();
        // Reads the server's own record, not the screen. Expected: like 33 and ilike 1 from the
        // like, comments 1 because only the first comment reached the server, and share 1.
        JSONObject shown = post("/app/svideo/detail", "id", "1", "token", token).getJSONObject("data");
        assertEquals("33", shown.getString("like"));
        assertEquals("1", shown.getString("ilike"));
        assertEquals("1", shown.getString("comments"));
        assertEquals("1", shown.getString("share"));

        player.findViewById(R.id.like_button).performClick(); // the app sends /app/like again to take it back
        // Asserted without idling, so the screen must update the count before any reply arrives;
        // the server side is polled on the next line.
        assertEquals("32", text(player, R.id.text_like_num));
        // optJSONObject and optString turn a reply without data into an empty string, so the poll
        // keeps going instead of throwing.
        idleUntil("like taken back", () -> post("/app/svideo/detail", "id", "1", "token", token).optJSONObject("data").optString("ilike").equals("0"), 5000);
    }

    @Test
    public void topicListOpensTopicVideos() {
        // Opens the topic screen directly with an intent carrying topic id 2, without navigating
        // to it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialDetailsActivity.class);
        intent.putExtra("id", "2");
        SpecialDetailsActivity topic = Robolectric.buildActivity(SpecialDetailsActivity.class, intent).setup().get();
        RecyclerView videos = topic.findViewById(R.id.recycler_view_data);
        idleUntil("topic videos", () -> videos.getAdapter().getItemCount() == 2, 10000);
        assertEquals("追剧时间", ((TextView) topic.findViewById(R.id.text_title)).getText().toString());

        // Calls the menu handler directly with a RoboMenuItem for title_right; the topic screen
        // should then start the full topic list.
        topic.onOptionsItemSelected(new RoboMenuItem(R.id.title_right));
        Activity all = Robolectric.buildActivity(SpecialListDetailsActivity.class, shadowOf(topic).getNextStartedActivity()).setup().get();
        RecyclerView topics = ((xRecyclerView) all.findViewById(R.id.recycler_view)).getmRecyclerView();
        // Checks both the count and a bound first row, because the click that follows needs that
        // row's view.
        idleUntil("topic list", () -> topics.getAdapter().getItemCount() == 2 && row(topics, 0) != null, 10000);
        row(topics, 0).performClick();

        // The first listed topic has three videos and its own title, which shows the click carried
        // that row's id rather than reusing id 2.
        SpecialDetailsActivity first = Robolectric.buildActivity(SpecialDetailsActivity.class, shadowOf(all).getNextStartedActivity()).setup().get();
        RecyclerView firstVideos = first.findViewById(R.id.recycler_view_data);
        idleUntil("first topic's videos", () -> firstVideos.getAdapter().getItemCount() == 3, 10000);
        assertEquals("科幻之夜", ((TextView) first.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void starPageShowsWorksAndDetails() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StarIntroduceActivity.class);
        intent.putExtra("id", "2");
        StarIntroduceActivity star = Robolectric.buildActivity(StarIntroduceActivity.class, intent).setup().get();
        RecyclerView works = star.findViewById(R.id.recycler_view);
        // The name text is found through the decor view and serves as the sign that the star's
        // data has arrived; the works count is then read without further waiting.
        idleUntil("star shown", () -> text(star.getWindow().getDecorView(), R.id.text_name).equals("苏晴"), 10000);
        assertEquals(3, works.getAdapter().getItemCount());

        star.findViewById(R.id.text_details).performClick();
        // The details screen is checked right after setup, without idling, so its text must
        // already be set by then.
        StarDetailsActivity details = Robolectric.buildActivity(StarDetailsActivity.class, shadowOf(star).getNextStartedActivity()).setup().get();
        assertEquals("演员，出演《星河远航》《长安旧事》。", text(details.getWindow().getDecorView(), R.id.text_details));
        assertTrue(text(details.getWindow().getDecorView(), R.id.text_des).contains("身高：168cm"));
    }

    /** J10, with J12 on the activity page: when an episode ends the next plays, with its own danmu only. */
    @Test
    public void activityCentreOpensActivityVideoPage() {
        smsLogin("13800000072"); // danmu are sent by an account, one for each of the first two episodes
        String token = UserPrefHelperUtils.getInstance().getLoginTokenData();
        // Posts one danmu for each of video ids 20201 and 20202 under item 202, so each episode
        // has exactly one text to expect.
        for (String n : new String[]{"1", "2"}) post("/app/barrage/add", "token", token, "outer_type", "1", "outer_id", "202",
                "video_id", "2020" + n, "content", "第" + n + "集弹幕", "time", "1000");
        // Permissions are granted on the shadow application before any activity here is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityCentreActivity centre = Robolectric.buildActivity(ActivityCentreActivity.class).setup().get();
        RecyclerView list = centre.findViewById(R.id.recycler_view);
        // The adapter can still be null before the first reply, so it is checked before the four
        // items are counted.
        idleUntil("activities listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4, 10000);
        // The wanted item is the last of four. Scrolling to it and idling briefly makes it a bound
        // child, so the loop below can find it by its title instead of by position.
        list.scrollToPosition(3);
        idleFor(50);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View title = list.getChildAt(i).findViewById(R.id.text_title);
            if (title instanceof TextView && "剧场抢先看".equals(((TextView) title).getText().toString())) row = list.getChildAt(i);
        }
        while (shadowOf(centre).getNextStartedActivity() != null) ; // drop screens started before the tap (the login's)
        row.performClick();
        // A one-element array lets the lambda hand back what it polled. getNextStartedActivity
        // removes what it returns, so the intent must be caught on the poll that sees it.
        Intent[] open = new Intent[1];
        idleUntil("activity details fetched", () -> (open[0] = shadowOf(centre).getNextStartedActivity()) != null, 10000);
        assertEquals(FilmActivityDetailsActivity.class.getName(), open[0].getComponent().getClassName());

        // Registers episodes 1 to 4 in all four stream variants, plus the ad stream, because the
        // page may request any of them.
        for (int n = 1; n <= 4; n++) {
            for (String media : new String[]{"index", "1080p", "shd", "hd"}) playable(server.baseUrl() + "/media/202/" + n + "/" + media + ".m3u8");
        }
        playable(server.baseUrl() + "/media/ad9001/index.m3u8");
        FilmActivityDetailsActivity page = Robolectric.buildActivity(FilmActivityDetailsActivity.class, open[0]).setup().get();
        idleUntil("activity video shown", () -> text(page.getWindow().getDecorView(), R.id.text_des_name).equals("城市之光"), 15000);
        DanmakuView danmaku = page.findViewById(R.id.danmaku_view);
        idleUntil("first episode plays with its danmu", () -> GSYVideoManager.instance().isPlaying()
                && danmakuTexts(danmaku).equals(Collections.singletonList("第1集弹幕")), 15000);
        // The history entry for item 202 must point at episode 1's media path while that episode
        // plays.
        assertTrue(HistoryDirDao.queryListByNo("202").getPath_source().contains("/media/202/1/"));

        // playable() gave every stream 6000 ms, so advancing the main looper by 7 s runs past the
        // end of episode 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the 6 s episode ends
        // Comparing with a single-item list checks that episode 1's danmu was cleared, not only
        // that episode 2's was added.
        idleUntil("next episode plays with its own danmu only", () -> GSYVideoManager.instance().isPlaying()
                && danmakuTexts(danmaku).equals(Collections.singletonList("第2集弹幕")), 15000);
        // 20202 is the video id the second danmu was posted under, so this shows the history
        // followed the switch.
        assertEquals("20202", HistoryDirDao.queryListByNo("202").getVideoId());
    }

    // ---- helpers ----

    private FragmentActivity home() {
        // Storage permissions are granted before the home activity is created and set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** The intent as the system hands it over: through a Parcel, so its Serializable extras are copies. */
    private static Intent delivered(Intent sent) {
        // The parcel must be rewound to position 0 after writing, because writing leaves the
        // position at the end and reading from there would find nothing.
        Parcel parcel = Parcel.obtain();
        try {
            sent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to its pool even when unparcelling throws.
            parcel.recycle();
        }
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and
        // idleUntil callers read that as not ready yet.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if
        // root has no view with that id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void playable(String url) {
        // Each URL gets a duration of 6000 ms and a preparation delay of 10 ms, and the
        // episode-end step relies on that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(6000, 10));
    }

    /** Posts a form to the stand-in server and returns its reply. */
    private JSONObject post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        // The arguments alternate name and value, so post(path, "id", "1") adds id=1; an odd count
        // overruns the array.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // Sends synchronously on the test thread with a new client, outside the app's own
        // networking. Try-with-resources closes the response.
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body.build()).build()).execute()) {
            return new JSONObject(r.body().string());
        } catch (Exception e) {
            // I/O and JSON failures are rethrown unchecked so the lambdas given to idleUntil can
            // call post.
            throw new IllegalStateException(e);
        }
    }
}
