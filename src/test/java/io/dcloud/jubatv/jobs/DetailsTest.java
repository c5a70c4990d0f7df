package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.content.Intent;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.mvp.module.Constant;
import io.dcloud.jubatv.mvp.module.home.entity.AdVideoAllBean;
import io.dcloud.jubatv.mvp.view.home.CommentShareActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.VideoThrowingScreenActivity;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmCommentFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.TvDramaSeriesFragment;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.cache.Cache;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.SampleControlVideo;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchDanmuDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchListDialog;
import io.dcloud.jubatv.widget.gsyvideoplayer.view.SwitchVideoTypeDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11-J15: film details and playback, danmu, comments, share, screen casting (on a phone-sized screen, so the comment list gets room). */
@org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp")
public class DetailsTest extends AppTestBase {

    /**
     * J11: for a guest the episode stops at the trial limit with the login dialog; after an sms
     * login there it plays on; a guest's like asks for that login first. Details, episodes and
     * definitions show; the episode is logged; subscribe, like; the demo screens open.
     */
    @Test
    public void detailsPlayLogSubscribeLike() throws Exception {
        startAsGuest();
        FilmDetailsActivity details = openDetails("201");
        SampleControlVideo player = details.findViewById(R.id.detail_player);
        idleUntil("first episode plays", () -> GSYVideoManager.instance().isPlaying(), 15000);
        assertEquals("试看5分钟，观看完整版请立即登录", text(player, R.id.text_tips));

        Fragment series = fragment(details, TvDramaSeriesFragment.class);
        idleUntil("episodes listed", () -> adapterCount(series.getView(), R.id.recycler_view_drama) == 3, 10000);

        RecyclerView drama = series.getView().findViewById(R.id.recycler_view_drama);
        java.util.Set<String> codes = new java.util.LinkedHashSet<>(); // each episode's own code, scrolled through
        for (int i = 0; i < 3; i++) {
            drama.scrollToPosition(i);
            idleFor(20);
            codes.addAll(rowTexts(drama, R.id.text_num));
        }
        assertEquals(java.util.Arrays.asList("01", "02", "03"), new ArrayList<>(codes));

        // a guest's like opens the login dialog and the button switches back, so a second tap
        // asks again and sends no unlike
        View like = series.getView().findViewById(R.id.like_button);
        String likes = text(series.getView(), R.id.text_like_num);
        for (int tap = 0; tap < 2; tap++) {
            like.performClick();
            dialogWith(R.id.bt_login).findViewById(R.id.close_image).performClick();
        }
        idleFor(500);
        assertEquals(likes, text(series.getView(), R.id.text_like_num));
        assertFalse(server.calls().contains("/app/unlike"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(302)); // five minutes of play and the next progress tick
        assertFalse(GSYVideoManager.instance().isPlaying());
        Dialog login = dialogWith(R.id.bt_login);
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000011");
        login.findViewById(R.id.tv_send_sms).performClick();
        idleUntil("sms code sent", () -> server.lastSmsCode("13800000011") != null, 10000);
        ((EditText) login.findViewById(R.id.edit_password)).setText(server.lastSmsCode("13800000011"));
        login.findViewById(R.id.bt_login).performClick();
        idleUntil("plays on after login", () -> GSYVideoManager.instance().isPlaying(), 10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(GSYVideoManager.instance().isPlaying() && GSYVideoManager.instance().getCurrentPosition() >= 6 * 60000);
        assertEquals(View.GONE, player.findViewById(R.id.text_tips).getVisibility());

        assertEquals("长安旧事", text(details, R.id.text_des_name));
        HistoryVideoBean history = HistoryDirDao.queryListByNo("201");
        assertEquals("20101", history.getVideoId());
        idleUntil("play log sent", () -> server.calls().contains("/app/show/playlog"), 5000);

        // definitions, in full screen: the full-screen button turns the screen, the full-screen player
        // shows the switch, its dialog lists them; picking one plays on in it; then back to portrait
        View fullscreen = player.getFullscreenButton();
        showControls(player);
        assertTrue(fullscreen.isShown() && fullscreen.getGlobalVisibleRect(new Rect()));
        fullscreen.performClick();
        turn(details);
        SampleControlVideo full = (SampleControlVideo) player.getFullWindowPlayer();
        surface(full);
        View switchSize = full.findViewById(R.id.switchSize);
        showControls(full);
        assertTrue(switchSize.isShown() && switchSize.getGlobalVisibleRect(new Rect()));
        switchSize.performClick();
        idleFor(100);
        RecyclerView choices = dialog(SwitchVideoTypeDialog.class).findViewById(R.id.switch_dialog_list);
        assertEquals(4, choices.getAdapter().getItemCount());
        choices.getChildAt(1).performClick();
        idleUntil("definition switched", () -> "高清".contentEquals(text(full, R.id.switchSize))
                && GSYVideoManager.instance().isPlaying(), 10000);
        showControls(full);
        full.getFullscreenButton().performClick();
        turn(details);
        assertTrue(player.getFullWindowPlayer() == null && GSYVideoManager.instance().isPlaying());

        series.getView().findViewById(R.id.like_button_collection).performClick();
        series.getView().findViewById(R.id.like_button).performClick();
        idleUntil("subscribed and liked", () -> api("/app/user/subscribe").toString().contains("\"id\":\"201\"")
                && api("/app/show/details", "id", "201").contains("\"ilike\":\"1\""), 10000);
        series.getView().findViewById(R.id.like_button_collection).performClick();
        idleUntil("unsubscribed", () -> !api("/app/user/subscribe").toString().contains("\"id\":\"201\""), 10000);

        int[] demos = {R.id.image_play, R.id.image_play1, R.id.image_play2};
        for (int demo : demos) {
            details.findViewById(demo).performClick();
            Intent next = shadowOf(details).getNextStartedActivity();
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        }
    }

    /** J11 for a variety show, whose episodes are listed newest first: when the shown one ends, the other one plays, not the same again. */
    @Test
    public void varietyEpisodeEndPlaysTheNextListed() throws Exception {
        smsLogin("13800000019");
        openDetails("301");
        idleUntil("an episode plays", () -> GSYVideoManager.instance().isPlaying(), 15000);
        String first = HistoryDirDao.queryListByNo("301").getVideoId();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(46));
        idleUntil("the next episode plays", () -> GSYVideoManager.instance().isPlaying()
                && !first.equals(HistoryDirDao.queryListByNo("301").getVideoId()), 10000);
    }

    /** J11 with player ads switched on in the user config: home stores the ad list, the ad plays before the episode with its countdown and skip, and skipping plays the episode; an episode picked in full screen plays after its ad there. */
    @Test
    public void adPlaysBeforeEpisode() throws Exception {
        smsLogin("13800000010");
        server.state.adVideoSwitch = 1;
        List<ShadowMediaPlayer> media = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> media.add(shadow));
        FilmDetailsActivity details = openDetails("201");
        SampleControlVideo player = details.findViewById(R.id.detail_player);
        idleUntil("ad plays", () -> GSYVideoManager.instance().isPlaying() && player.isAdModel, 15000);
        DataSource ad = DataSource.toDataSource(server.baseUrl() + "/media/ad9001/index.m3u8");
        assertEquals(ad, media.get(media.size() - 1).getDataSource());
        assertEquals(View.VISIBLE, player.findViewById(R.id.jump_ad).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.image_tv_vertical).getVisibility());
        idleUntil("countdown shows", () -> player.findViewById(R.id.ad_time).getVisibility() == View.VISIBLE
                && "5".contentEquals(text(player, R.id.ad_time)), 5000); // 6 s ad, 1 s in

        player.findViewById(R.id.jump_ad).performClick();
        idleUntil("episode plays", () -> GSYVideoManager.instance().isPlaying() && !player.isAdModel, 15000);
        assertFalse(ad.equals(media.get(media.size() - 1).getDataSource()));
        assertEquals(View.GONE, player.findViewById(R.id.jump_ad).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.image_tv_vertical).getVisibility());

        // in full screen, 选集 → 03: the ad plays in the full-screen player, then that episode
        SampleControlVideo full = pickThirdInFullScreen(details, player);
        idleUntil("ad plays in full screen", () -> GSYVideoManager.instance().isPlaying() && full.isAdModel
                && ad.equals(media.get(media.size() - 1).getDataSource()), 15000);
        DataSource third = DataSource.toDataSource(server.baseUrl() + "/media/201/3/index.m3u8");
        idleUntil("then the third episode", () -> GSYVideoManager.instance().isPlaying() && !full.isAdModel
                && third.equals(media.get(media.size() - 1).getDataSource()), 15000);
    }

    /** J12: the episode's danmu list loads into the danmaku view; a sent danmu goes to the server and shows, also after an episode switch, in full screen too. */
    @Test
    public void danmuLoadsAndSends() throws Exception {
        smsLogin("13800000012");
        api("/app/barrage/add", "outer_type", "1", "outer_id", "201", "video_id", "20101", "content", "前方高能",
                "time", "1000", "size", "25", "color", "#FFFFFF", "type", "1");
        FilmDetailsActivity details = openDetails("201");
        SampleControlVideo player = details.findViewById(R.id.detail_player);
        DanmakuView danmaku = player.findViewById(R.id.danmaku_view);
        idleUntil("danmu list loaded", () -> danmakuTexts(danmaku).contains("前方高能"), 15000);

        details.findViewById(R.id.frame_layout_danmu).performClick();
        idleFor(100);
        Dialog dialog = dialog(SwitchDanmuDialog.class);
        dialog.findViewById(R.id.text_send).performClick();
        assertEquals("请先填写要发布的内容!", toast());
        ((EditText) dialog.findViewById(R.id.text_edit)).setText("好看");
        dialog.findViewById(R.id.text_send).performClick();
        assertTrue(danmakuTexts(danmaku).contains("好看"));
        idleUntil("danmu stored on the server", () -> api("/app/barrage/get", "outer_type", "1", "outer_id", "201",
                "video_id", "20101").toString().contains("好看"), 10000);

        // another episode tapped in the 剧集 list (scrolled to, as a person would): a danmu sent then goes with that episode
        View series = fragment(details, TvDramaSeriesFragment.class).getView();
        RecyclerView episodes = series.findViewById(R.id.recycler_view_drama);
        ((NestedScrollView) series.findViewById(R.id.my_recycler_view)).scrollTo(0, episodes.getTop());
        idleFor(100);
        View second = episodes.getChildAt(1); // 第2集, 20102
        assertTrue(second.getGlobalVisibleRect(new Rect()) && second.getHeight() > 0);
        second.performClick();
        idleUntil("second episode plays, its own danmu loaded", () -> GSYVideoManager.instance().isPlaying()
                && !danmakuTexts(danmaku).contains("前方高能"), 15000);
        details.findViewById(R.id.frame_layout_danmu).performClick();
        idleFor(100);
        dialog = dialog(SwitchDanmuDialog.class);
        ((EditText) dialog.findViewById(R.id.text_edit)).setText("第二集");
        dialog.findViewById(R.id.text_send).performClick();
        idleUntil("danmu stored under the second episode", () -> api("/app/barrage/get", "outer_type", "1", "outer_id", "201",
                "video_id", "20102").toString().contains("第二集"), 10000);
        // and it shows with that episode when the episode is played again
        episodes.getChildAt(0).performClick();
        idleUntil("first episode's danmu again", () -> danmakuTexts(danmaku).contains("前方高能") && !danmakuTexts(danmaku).contains("第二集"), 15000);
        episodes.getChildAt(1).performClick();
        idleUntil("second episode's danmu with the one sent", () -> danmakuTexts(danmaku).contains("第二集") && !danmakuTexts(danmaku).contains("前方高能"), 15000);

        // in full screen, 选集 → 03: that episode's address plays, and back in portrait the danmaku
        // view holds that episode's danmu alone; a danmu sent then goes with it
        api("/app/barrage/add", "outer_type", "1", "outer_id", "201", "video_id", "20103", "content", "第三集弹幕",
                "time", "1000", "size", "25", "color", "#FFFFFF", "type", "1");
        List<ShadowMediaPlayer> media = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> media.add(shadow));
        SampleControlVideo full = pickThirdInFullScreen(details, player);
        DataSource third = DataSource.toDataSource(server.baseUrl() + "/media/201/3/index.m3u8");
        idleUntil("third episode plays", () -> GSYVideoManager.instance().isPlaying() && !media.isEmpty()
                && third.equals(media.get(media.size() - 1).getDataSource()), 15000);
        // its definitions are offered there: 超清 plays episode 3's, and portrait keeps it
        showControls(full);
        full.findViewById(R.id.switchSize).performClick();
        idleFor(100);
        ((RecyclerView) dialog(SwitchVideoTypeDialog.class).findViewById(R.id.switch_dialog_list)).getChildAt(2).performClick();
        DataSource thirdShd = DataSource.toDataSource(server.baseUrl() + "/media/201/3/shd.m3u8");
        idleUntil("third episode's 超清 plays", () -> GSYVideoManager.instance().isPlaying()
                && thirdShd.equals(media.get(media.size() - 1).getDataSource()), 15000);
        showControls(full);
        full.getFullscreenButton().performClick();
        turn(details);
        assertEquals("超清", text(player, R.id.switchSize));
        idleUntil("third episode's danmu alone", () -> danmakuTexts(danmaku).equals(java.util.Collections.singletonList("第三集弹幕")), 15000);
        details.findViewById(R.id.frame_layout_danmu).performClick();
        idleFor(100);
        dialog = dialog(SwitchDanmuDialog.class);
        ((EditText) dialog.findViewById(R.id.text_edit)).setText("第三集");
        dialog.findViewById(R.id.text_send).performClick();
        assertTrue(danmakuTexts(danmaku).contains("第三集"));
        idleUntil("danmu stored under the third episode", () -> api("/app/barrage/get", "outer_type", "1", "outer_id", "201",
                "video_id", "20103").toString().contains("第三集\""), 10000);
    }

    /** J13: the comment list with its replies; add, like and delete a comment; share one. */
    @Test
    public void commentsListReplyAddLikeDeleteShare() throws Exception {
        smsLogin("13800000013");
        String first = new JSONObject(api("/app/comment/add", "type", "1", "item_id", "201", "content", "第一条")).getString("id");
        api("/app/comment/add", "type", "1", "item_id", "201", "parent_id", first, "content", "回复一");
        FilmDetailsActivity details = openDetails("201");
        ((TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(1).select();
        FilmCommentFragment fragment = fragment(details, FilmCommentFragment.class);
        idleUntil("comment listed", () -> fragment.getView() != null && rowTexts(comments(fragment), R.id.text_comment).contains("第一条"), 10000);

        row(comments(fragment), "第一条").performClick(); // it has a reply: the thread opens
        idleUntil("reply listed", () -> rowTexts(((xRecyclerView) dialogWith(R.id.image_close_comment).findViewById(R.id.recycler_view))
                .getmRecyclerView(), R.id.text_comment).contains("回复一"), 10000);
        dialogWith(R.id.image_close_comment).findViewById(R.id.image_close_comment).performClick();

        details.findViewById(R.id.dialog_edit_message).performClick();
        View bar = fragment.getView();
        bar.findViewById(R.id.text_send).performClick();
        assertEquals("请先填写要发布的内容!", toast());
        ((EditText) bar.findViewById(R.id.edit_text)).setText("新评论");
        idleFor(1100); // the send button takes one tap a second
        bar.findViewById(R.id.text_send).performClick();
        idleUntil("new comment listed", () -> rowTexts(comments(fragment), R.id.text_comment).contains("新评论"), 10000);
        assertEquals("评论成功!请等待后台审核！", toast());

        row(comments(fragment), "第一条").findViewById(R.id.like_button).performClick();
        idleUntil("like stored", () -> api("/app/comment/get", "item_id", "201").contains("\"like\":\"1\""), 10000);

        row(comments(fragment), "新评论").performLongClick(); // this user's own
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idleUntil("deleted on the server", () -> !api("/app/comment/get", "item_id", "201").contains("新评论"), 10000);
        assertEquals(1, rowTexts(comments(fragment), R.id.text_comment).size());

        row(comments(fragment), "第一条").findViewById(R.id.image_share).performClick();
        Intent share = shadowOf(details).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(CommentShareActivity.class, share).setup().get();
        assertEquals("第一条", text(card, R.id.text_content));
    }

    /** J14: a show shared through the share dialog reaches the platform stand-in and is reported; the comment poster with its QR code is made and shared. */
    @Test
    public void shareReportedAndPosterMade() throws Exception {
        smsLogin("13800000014");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        FilmDetailsActivity details = openDetails("201");
        idleUntil("first episode plays", () -> GSYVideoManager.instance().isPlaying(), 15000);
        details.findViewById(R.id.dialog_linear_share).performClick();
        dialogWith(R.id.share_wx_tv).findViewById(R.id.share_wx_tv).performClick();
        idleUntil("share reported", () -> server.calls().contains("/app/show/share"), 10000);

        Intent intent = new Intent(details, CommentShareActivity.class).putExtra("content", "第一条"); // as the comment row opens it
        CommentShareActivity card = Robolectric.buildActivity(CommentShareActivity.class, intent).setup().get();
        assertNotNull(((ImageView) card.findViewById(R.id.image_code)).getDrawable()); // the QR code
        File poster = new File(Config.imgPath, "IMG_share_img.png");
        poster.delete();
        card.findViewById(R.id.bt_share).performClick();
        idleUntil("poster made", () -> poster.length() > 0, 10000);
        dialogWith(R.id.share_wx_tv).findViewById(R.id.share_wx_tv).performClick();
    }

    /** J15: the cast button opens the casting screen; a device is found, chosen and cast to, and casting stops. */
    @Test
    public void castSearchSelectStartStop() throws Exception {
        smsLogin("13800000015");
        FilmDetailsActivity details = openDetails("201");
        idleUntil("first episode plays", () -> GSYVideoManager.instance().isPlaying(), 15000);
        details.findViewById(R.id.image_tv_vertical).performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        Activity cast = Robolectric.buildActivity(VideoThrowingScreenActivity.class, intent).setup().get();
        idleUntil("device found", () -> "请选择投屏设备".equals(text(cast, R.id.text_state)), 5000);
        ListView devices = cast.findViewById(R.id.list_device);
        assertEquals(1, devices.getAdapter().getCount());
        shadowOf(devices).performItemClick(0);
        idleUntil("casting", () -> "正在投屏到 Lelink stand-in TV".equals(text(cast, R.id.text_state)), 5000);
        assertTrue(Config.isScreen);
        cast.findViewById(R.id.text_stop).performClick();
        assertEquals("已退出投屏", text(cast, R.id.text_state));
        assertFalse(Config.isScreen);
    }

    // ---- helpers ----

    /** The details screens opened, closed after the test as the process would end (the player manager is global). */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView comments(FilmCommentFragment fragment) {
        return ((xRecyclerView) fragment.getView().findViewById(R.id.recycler_view)).getmRecyclerView();
    }

    /** The texts of one view in each shown row of a list. */
    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    /** The shown row whose comment has the given text, scrolling the list to it. */
    private View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idleFor(20);
            for (int c = 0; c < list.getChildCount(); c++) {
                TextView t = list.getChildAt(c).findViewById(R.id.text_comment);
                if (t != null && text.contentEquals(t.getText())) return list.getChildAt(c);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Dialog dialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(viewId) != null) return d;
        throw new AssertionError("no dialog shown with that view");
    }

    private static int adapterCount(View root, int id) {
        RecyclerView list = root == null ? null : root.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Turns the phone as the screen asked (the details screen handles the change itself, as its manifest entry says). */
    private void turn(Activity screen) {
        RuntimeEnvironment.setQualifiers(screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
        opened.get(opened.size() - 1).configurationChange();
        idleFor(100);
    }

    /** Taps the picture when the player's controls have hidden themselves, so they show again. */
    private void showControls(SampleControlVideo player) {
        if (player.findViewById(R.id.layout_bottom).getVisibility() == View.VISIBLE) return;
        View picture = player.findViewById(R.id.surface_container);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, picture.getWidth() / 2f, picture.getHeight() / 2f, 0));
        }
        idleFor(400); // the tap is told once no second tap can follow
    }

    /** Goes to full screen with the player's button and picks 03 from the visible 选集; returns the full-screen player. */
    private SampleControlVideo pickThirdInFullScreen(Activity details, SampleControlVideo player) {
        showControls(player);
        player.getFullscreenButton().performClick();
        turn(details);
        SampleControlVideo full = (SampleControlVideo) player.getFullWindowPlayer();
        surface(full);
        showControls(full);
        View select = full.findViewById(R.id.text_select);
        assertTrue(select.isShown() && select.getGlobalVisibleRect(new Rect()));
        select.performClick();
        idleFor(100);
        ((RecyclerView) dialog(SwitchListDialog.class).findViewById(R.id.switch_dialog_list)).getChildAt(2).performClick();
        return full;
    }

    /** Gives the player's TextureView its surface, as the window would. */
    private static void surface(SampleControlVideo player) {
        TextureView view = (TextureView) ((ViewGroup) player.findViewById(R.id.surface_container)).getChildAt(0);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
    }

    /** The data (as JSON text) of an API call made with the logged-in token, as the app would ask. */
    private String api(String path, String... kv) {
        try {
            FormBody.Builder form = new FormBody.Builder().add("token", UserPrefHelperUtils.getInstance().getLoginTokenData())
                    .add("uuid", ApkHelper.getPhoneUuid());
            for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
            String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build())
                    .execute().body().string();
            return new JSONObject(body).get("data").toString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts home (whose category request stores the category ids the details screen reads) and opens a show as the feed does. */
    private FilmDetailsActivity openDetails(String showId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil("home categories and user info", () -> !UserPrefHelperUtils.getInstance().getTvCategoryId().isEmpty()
                && !UserPrefHelperUtils.getInstance().getRegTime().isEmpty(), 15000);
        if (server.state.adVideoSwitch == 1) idleUntil("ad switch and ad list stored", () -> UserPrefHelperUtils.getInstance().getAdSwitch() == 1
                && adList(home) != null && server.baseUrl().equals(adList(home).getUriserver()), 15000);
        for (String media : new String[]{"index", "1080p", "shd", "hd"}) {
            for (int n = 1; n <= 4; n++) playable(server.baseUrl() + "/media/" + showId + "/" + n + "/" + media + ".m3u8", 45 * 60000);
        }
        playable(server.baseUrl() + "/media/ad9001/index.m3u8", 6000);
        FilmDetailsActivity.toPlayDetailsFilmActivity(home, showId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<FilmDetailsActivity> details = Robolectric.buildActivity(FilmDetailsActivity.class, intent).setup();
        opened.add(details);
        TabLayout tabs = details.get().findViewById(R.id.tab_layout);
        idleUntil("details tabs", () -> tabs.getTabCount() > 1, 10000);
        return details.get();
    }

    /** The ad list home keeps for the players (a cache of an earlier test's server may still be there). */
    private static AdVideoAllBean adList(Activity home) {
        return Cache.with(home).getCache(Constant.CACHE_AD, AdVideoAllBean.class);
    }

    private static void playable(String url, int ms) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 10));
    }
}
