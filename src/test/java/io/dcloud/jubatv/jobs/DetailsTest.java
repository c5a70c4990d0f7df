package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.fragment.GameDramaSeriesFragment;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.gsyvideoplayer.video.SampleControlVideo;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11-J15: film details and playback, danmu, comments, share, screen casting. */
public class DetailsTest extends AppTestBase {

    /** J11: details, episodes and definitions show; the episode plays and is logged; subscribe, like; the demo screens open. */
    @Test
    public void detailsPlayLogSubscribeLike() throws Exception {
        login("13800000011");
        FilmDetailsActivity details = openDetails("201");
        SampleControlVideo player = details.findViewById(R.id.detail_player);
        idleUntil("first episode plays", () -> GSYVideoManager.instance().isPlaying(), 15000);
        assertEquals("长安旧事", text(details, R.id.text_des_name));
        Fragment series = fragment(details, GameDramaSeriesFragment.class);
        idleUntil("episodes listed", () -> adapterCount(series.getView(), R.id.recycler_view_drama) == 3, 10000);
        HistoryVideoBean history = HistoryDirDao.queryListByNo("201");
        assertEquals("20101", history.getVideoId());
        idleUntil("play log sent", () -> server.calls().contains("/app/show/playlog"), 5000);

        // definitions: the switch dialog lists them; picking one plays on in it
        surface(player);
        player.findViewById(R.id.switchSize).performClick();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.switch_dialog_list);
        assertEquals(4, choices.getAdapter().getItemCount());
        choices.getChildAt(1).performClick();
        idleUntil("definition switched", () -> "高清".contentEquals(text(player, R.id.switchSize))
                && GSYVideoManager.instance().isPlaying(), 10000);

        series.getView().findViewById(R.id.like_button_collection).performClick();
        series.getView().findViewById(R.id.like_button).performClick();
        idleUntil("subscribed and liked", () -> api("/app/user/subscribe").toString().contains("\"id\":\"201\"")
                && "1".equals(api("/app/show/details", "id", "201").optString("ilike")), 10000);
        series.getView().findViewById(R.id.like_button_collection).performClick();
        idleUntil("unsubscribed", () -> !api("/app/user/subscribe").toString().contains("\"id\":\"201\""), 10000);

        int[] demos = {R.id.image_play, R.id.image_play1, R.id.image_play2};
        for (int demo : demos) {
            details.findViewById(demo).performClick();
            Intent next = shadowOf(details).getNextStartedActivity();
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup();
        }
    }

    // ---- helpers ----

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int adapterCount(View root, int id) {
        RecyclerView list = root == null ? null : root.findViewById(id);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Gives the player's TextureView its surface, as the window would. */
    private static void surface(SampleControlVideo player) {
        TextureView view = (TextureView) ((ViewGroup) player.findViewById(R.id.surface_container)).getChildAt(0);
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
    }

    /** The data of an API call made with the logged-in token, as the app would ask. */
    private JSONObject api(String path, String... kv) {
        try {
            FormBody.Builder form = new FormBody.Builder().add("token", UserPrefHelperUtils.getInstance().getLoginTokenData())
                    .add("uuid", ApkHelper.getPhoneUuid());
            for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
            String body = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(form.build()).build())
                    .execute().body().string();
            return new JSONObject(body).getJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Starts home (whose category request stores the category ids the details screen reads) and opens a show as the feed does. */
    private FilmDetailsActivity openDetails(String showId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil("home categories", () -> !UserPrefHelperUtils.getInstance().getTvCategoryId().isEmpty(), 15000);
        for (String media : new String[]{"index", "sd", "hd", "fhd"}) {
            for (int n = 1; n <= 4; n++) playable(server.baseUrl() + "/media/" + showId + "/" + n + "/" + media + ".m3u8");
        }
        playable(server.baseUrl() + "/media/ad9001/index.m3u8");
        FilmDetailsActivity.toPlayDetailsFilmActivity(home, showId);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(FilmDetailsActivity.class, intent).setup().get();
    }

    private static void playable(String url) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(6000, 10));
    }

    /** Logs in by sms code on the server and keeps the token as LoginActivity does. */
    private void login(String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.baseUrl() + "/app/sms")
                .post(new FormBody.Builder().add("phone", phone).build()).build()).execute().close();
        String body = http.newCall(new Request.Builder().url(server.baseUrl() + "/app/login").post(new FormBody.Builder()
                .add("type", "1").add("phone", phone).add("smscode", server.lastSmsCode(phone))
                .add("uuid", ApkHelper.getPhoneUuid()).build()).build()).execute().body().string();
        UserPrefHelperUtils prefs = UserPrefHelperUtils.getInstance();
        prefs.setLoginTokenData(new JSONObject(body).getJSONObject("data").getString("token"));
        prefs.setLoginData(true);
        prefs.setLoginIsReal(true);
    }
}
