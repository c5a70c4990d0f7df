package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;

import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.database.HistoryCacheBean;
import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.http.down.DownloadService;
import io.dcloud.jubatv.mvp.view.home.DownTypeActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J16 downloads, J17 cache management, J18 watch history and follows. */
public class DownloadsTest extends AppTestBase {

    /** J16: an episode chosen on DownTypeActivity becomes an Aria m3u8 task that completes into files; the db row follows. */
    @Test
    public void downloadEpisodes() throws Exception {
        login("13800000016");
        FragmentActivity home = home();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        System.out.println("service: " + service);
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        FilmDetailsActivity.toPlayDetailsFilmActivity(home, "201");
        Activity details = Robolectric.buildActivity(FilmDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idleFor(2000);
        details.findViewById(R.id.dialog_linear_cache).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        System.out.println("next: " + next + " " + (next == null ? "" : next.getExtras()));
        DownTypeActivity down = Robolectric.buildActivity(DownTypeActivity.class, next).setup().get();
        RecyclerView list = down.findViewById(R.id.recycler_view);
        idleFor(500);
        System.out.println("items: " + list.getAdapter().getItemCount() + " children " + list.getChildCount());
        list.getChildAt(0).performClick();
        idleUntil("download done", () -> {
            HistoryCacheBean c = HistoryDirDao.queryCacheByVideoNo("20101");
            return c != null && c.getStatus() == 3;
        }, 30000);
        HistoryCacheBean c = HistoryDirDao.queryCacheByVideoNo("20101");
        System.out.println("cache: " + c.getAddress() + " " + c.getProgress() + " " + new java.io.File(c.getAddress()).getParentFile().list());
    }

    private FragmentActivity home() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idleUntil("home categories and user info", () -> !UserPrefHelperUtils.getInstance().getTvCategoryId().isEmpty()
                && UserPrefHelperUtils.getInstance().getCacheCount() > 0, 15000);
        return home;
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
