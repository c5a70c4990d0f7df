/*
 * Robolectric tests drive the app's promotion, web-page and network-state screens against the
 * `server` object, then check both the views and the server's own user record. Each screen is
 * reached by clicking a view: `next` captures the intent that the click starts, `build` turns it
 * into an activity controller, and `open` sets that controller up. Work in the app is
 * asynchronous, so tests poll with `idleUntil` until a view or server value matches. `post` sends
 * form requests straight over OkHttp, as another device would, and skips the app. The server-side
 * `User` changes as the app sends requests, and the tests assert on it directly.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiState.User;

import com.shuyu.gsyvideoplayer.utils.NetDialog;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteDistributionActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteMyActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionBillDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionRuleActivity;
import io.dcloud.jubatv.mvp.view.me.SettingActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J26 promotion, J27 web pages, J28 network state. */
public class PromoteWebNetTest extends AppTestBase {

    /** J26: Me → promotion details → withdraw: bind the payout account by sms code, 50 yuan out, success page; points for downloads. */
    @Test
    public void promotionWithdrawsAndExchanges() {
        // The returned object is the server's own record, so setting `phone` and `integral` here
        // changes what later screens load.
        User me = guestLogin();
        me.phone = "13800138000";
        me.integral = 6000;
        FragmentActivity home = meTab();

        Activity details = open(home, R.id.linear_my);
        TextView integral = details.findViewById(R.id.text_integral);
        // The label is the point count, two spaces, then a suffix; polling is needed because the
        // screen fills it in after its request returns.
        idleUntil("bill income", () -> integral.getText().toString().equals(me.integral + "  菜币"), 10000);
        // One yuan is 100 points, rounded, so 6000 points give 60 yuan.
        int yuan = Math.round(me.integral / 100f);

        // Kept as a controller rather than opened, so it can be paused and resumed later to reload
        // the bound account.
        ActivityController<? extends Activity> exchange = build(next(details, R.id.base_title_right_textView)).setup();
        EditText money = exchange.get().findViewById(R.id.edit_money);
        idleUntil("balance", () -> ("可结算:" + yuan + "元").equals(String.valueOf(money.getHint())), 10000);
        // The submit button stays hidden while no payout account is bound.
        assertEquals(View.GONE, exchange.get().findViewById(R.id.text_submit).getVisibility());

        Activity alipay = open(exchange.get(), R.id.linear_add);
        alipay.findViewById(R.id.tv_send_sms).performClick();
        // The code is read back from the server's record for this phone, so the test waits until
        // one exists before typing it.
        idleUntil("sms code", () -> server.lastSmsCode(me.phone) != null, 10000);
        ((TextView) alipay.findViewById(R.id.edit_zh)).setText("pay@example.com");
        ((TextView) alipay.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) alipay.findViewById(R.id.edit_yzm)).setText(server.lastSmsCode(me.phone));
        alipay.findViewById(R.id.text_submit).performClick();
        // The binding screen finishes itself once binding succeeds, which is the only success
        // signal used.
        idleUntil("account bound", alipay::isFinishing, 10000);
        assertEquals("pay@example.com", me.aliAccount);

        // Pausing and resuming makes the exchange screen fetch the account again and show it.
        exchange.pause().resume();
        assertEquals("pay@example.com", ((TextView) exchange.get().findViewById(R.id.text_alipay)).getText().toString());
        money.setText("50");
        int points = me.integral;
        Activity success = open(exchange.get(), R.id.text_submit);
        assertEquals("PromoteSuccessActivity", success.getClass().getSimpleName());
        // 50 yuan at 100 points per yuan takes 5000 points.
        assertEquals(points - 5000, me.integral);

        Activity downloads = open(home, R.id.text_history_cache); // points for 5 more downloads
        downloads.findViewById(R.id.text_cache_dh).performClick();
        // The count is taken before confirming, so the check below is relative to it.
        int cache = me.cacheCount;
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_right_btn).performClick();
        idleUntil("points exchanged for downloads", () -> me.cacheCount == cache + 5, 10000);
    }

    /** J26: invitees, ranks, levels (a watching invitee's row shows the share credited), code page, the promote home, bills and rules. */
    @Test
    public void promotionListsInviteesRanksAndBills() throws Exception {
        User me = guestLogin();
        // Registering with `parent_id` set to my invite code makes this login my level-1 invitee;
        // its token signs the next three requests.
        String friend = post("/app/login", "type", "0", "open_id", "friend-1", "uuid", "friend-1", "parent_id", me.inviteCode)
                .getJSONObject("data").getString("token");
        post("/app/userTask/signIn", "token", friend, "uuid", "friend-1"); // earns me a promotion share
        post("/app/userTask/takeTask", "token", friend, "uuid", "friend-1", "id", "12"); // the watch task, then a play
        post("/app/show/playlog", "token", friend, "uuid", "friend-1", "show_id", "101", "video_id", "10101", "time", "30");
        // The newest bill sits at index 0; its `integral` string is kept to compare with the
        // invitee's row later.
        assertEquals("推广收益", me.bills.get(0).get("title"));
        String watchShare = (String) me.bills.get(0).get("integral");
        FragmentActivity home = meTab();

        FragmentActivity rank = (FragmentActivity) open(home, R.id.linear_user_bd);
        int[] tabs = {R.id.text_one_num, R.id.text_two_num}; // points ranking, invitation ranking (lazy pages)
        for (int i = 0; i < tabs.length; i++) {
            rank.findViewById(tabs[i]).performClick();
            // The idle lets the pager create the page for the clicked tab before it is looked up.
            idleFor(100);
            // `android:switcher:<pager id>:<position>` is the tag FragmentPagerAdapter gives its
            // pages, so `i` picks the page that belongs to tab `i`.
            Fragment page = rank.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager_id + ":" + i);
            RecyclerView list = page.getView().findViewById(R.id.recycler_view_data);
            idleUntil(page.getClass().getSimpleName() + " list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2, 10000);
        }

        Activity integral = open(home, R.id.liner_sign);
        Activity code = open(integral, R.id.text_code);
        assertEquals("PromoteCodeActivity", code.getClass().getSimpleName());
        Activity lv = open(integral, R.id.text_lv_1);
        xRecyclerView level1 = lv.findViewById(R.id.recycler_view);
        // Exactly one row is expected: the friend registered above.
        idleUntil("level-1 invitees", () -> level1.getmRecyclerView().getAdapter().getItemCount() == 1, 10000);
        // An adapter count does not mean that rows are laid out, so this waits for a child view
        // before reading it.
        idleUntil("the invitee's row", () -> level1.getmRecyclerView().getChildCount() > 0, 10000);
        assertEquals(watchShare + "菜币", ((TextView) level1.getmRecyclerView().getChildAt(0).findViewById(R.id.text_money)).getText().toString());

        // nothing in the app opens these four; they open as their own code builds them
        Activity promote = Robolectric.buildActivity(PromoteDistributionActivity.class).setup().get();
        TextView count = promote.findViewById(R.id.text_cache_num);
        // The promote home must show the same download count that the server holds.
        idleUntil("promote home", () -> String.valueOf(me.cacheCount).equals(count.getText().toString()), 10000);
        Activity bills = Robolectric.buildActivity(PromotionBillDetailsActivity.class).setup().get();
        xRecyclerView billList = bills.findViewById(R.id.recycler_view);
        idleUntil("bills", () -> billList.getmRecyclerView().getAdapter().getItemCount() >= 1, 10000);
        // These two screens only have to start up without throwing.
        Robolectric.buildActivity(PromoteMyActivity.class).setup();
        Robolectric.buildActivity(PromotionRuleActivity.class).setup();
    }

    /** J27: the settings' user agreement opens in WebDetailsActivity's web view. */
    @Test
    public void webPageOpensTheGivenUrl() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Activity web = open(settings, R.id.linear_user);
        WebView view = web.findViewById(R.id.webview);
        // The web view's last loaded URL must be the server base followed by `/agreement`.
        assertEquals(server.baseUrl() + "/agreement", shadowOf(view).getLastLoadedUrl());
    }

    /** J28: losing the network shows the app's NetDialog (gone again when it is back); a request without it fails with the app's "no net" message. */
    @Test
    public void lostNetworkShowsDialogAndRequestsFail() {
        App app = (App) RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = shadowOf(manager);
        // The connected info is saved so it can be restored at the end.
        NetworkInfo connected = manager.getActiveNetworkInfo();
        net.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The broadcast makes the app's receivers check the now disconnected network.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A short idle lets the broadcast be delivered and the dialog be shown.
        idleFor(50);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NetDialog && dialog.isShowing());
        String noNet = app.getString(R.string.no_net);
        // The content view id comes from the video player library's resources, not from the app's.
        assertEquals(noNet, ((TextView) dialog.findViewById(com.shuyu.gsyvideoplayer.R.id.dialog_content)).getText().toString());

        Robolectric.buildActivity(PromotionDetailsActivity.class).setup();
        idleUntil("the no-net message", () -> noNet.equals(toast()), 10000);
        // An empty call log shows the app failed the request before sending it.
        assertTrue(server.calls().isEmpty());

        net.setActiveNetworkInfo(connected);
        // Restoring the saved info and broadcasting again should hide the same dialog.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(50);
        assertFalse(dialog.isShowing());
    }

    /** Guest login as the app makes it at start (SplashAdActivity); returns the server's user. */
    private User guestLogin() {
        // `startAsGuest` stores a login token in the preferences; that token looks up the user on
        // the server.
        startAsGuest();
        return server.state.userOf(UserPrefHelperUtils.getInstance().getLoginTokenData());
    }

    /** Home with the Me tab shown and its user info loaded. */
    private FragmentActivity meTab() {
        // Storage permissions are granted before Home starts, so no permission request interrupts
        // it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tab_menu_me_view).performClick();
        // The wait ends once the server has seen `/app/userinfo`; the extra idle gives the
        // response time to reach the views.
        idleUntil("user info", () -> server.calls().toString().contains("/app/userinfo"), 10000);
        idleFor(300);
        return home;
    }

    /** Clicks the view and returns the intent of the screen it starts. */
    private Intent next(Activity from, int id) {
        while (shadowOf(from).getNextStartedActivity() != null) ; // drop screens started before the click
        // The empty loop pops queued intents, so the one read afterwards can only come from this
        // click.
        from.findViewById(id).performClick();
        // A one-element array lets the lambda keep the intent, since it cannot assign a local
        // variable.
        Intent[] next = new Intent[1];
        idleUntil("a click on " + from.getResources().getResourceEntryName(id) + " opens a screen",
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /**
     * Clicks, builds the started screen, runs it through setup and returns the live activity.
     */
    private Activity open(Activity from, int id) {
        return build(next(from, id)).setup().get();
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> build(Intent intent) {
        try {
            // The class is loaded from the intent's component name, and the intent is passed on so
            // its extras reach the screen.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A missing class fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }

    /** A request from another device, straight to the stand-in server. */
    private JSONObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // Arguments alternate key and value; an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        // A new client is made for each call; the call is synchronous and the body is parsed as a
        // JSON object.
        return new JSONObject(new OkHttpClient().newCall(request).execute().body().string());
    }
}
