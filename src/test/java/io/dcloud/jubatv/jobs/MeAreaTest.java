/*
 * Exercises the Me area under Robolectric: points and tasks, push-delivered messages, the feedback
 * list and the customer-service chat. Most paths enter through guestHome(), which runs the splash
 * and splash-ad screens until the ad starts home with a guest login. openMe() then builds
 * HomeActivity from that intent, stores it in home and taps the Me tab, and open() taps an entry
 * and builds whatever activity it started. Assertions compare the screens with server.state, where
 * the user record is looked up by the stored login token and the phone's uuid.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apiserver.ApiState;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.module.home.entity.UnreadBean;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.SplashActivity;
import io.dcloud.jubatv.mvp.view.login.SplashAdActivity;
import io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity;
import io.dcloud.jubatv.mvp.view.me.FeedbackActivity;
import io.dcloud.jubatv.mvp.view.me.FeedbackDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.MeMessageActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.adapter.xRecyclerView;
import io.dcloud.jubatv.widget.dialog.IntegralAddDialog;
import io.dcloud.jubatv.widget.dialog.IntegralBeginDialog;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22–J25: points and tasks, messages and push, feedback, customer-service chat (the me area). */
public class MeAreaTest extends AppTestBase {
    /**
     * Set by openMe() and read by open(), which drains the intents started from it.
     */
    private FragmentActivity home;

    @Override
    protected boolean customerService() {
        return true;
    }

    /** J22: Me tab → points home: tasks, first task, sign-in and its timeline, take a task, marquee. */
    @Test
    public void pointsAndTasks() {
        // liner_sign is the Me tab entry that must lead to the points screen.
        HomeIntegralActivity points = open(R.id.liner_sign, HomeIntegralActivity.class);
        RecyclerView first = points.findViewById(R.id.recycler_view_first), daily = points.findViewById(R.id.recycler_view);
        ViewGroup marquee = points.findViewById(R.id.simpleMarqueeView);
        ApiState.User user = user();
        // Waits for several results at once because they arrive separately: two first-time tasks,
        // three daily ones, task 1 at status 2 on the server, one sign-in day, a filled marquee
        // and both dialogs showing.
        idleUntil("tasks, first task, sign-in, marquee", () -> first.getAdapter().getItemCount() == 2 && daily.getAdapter().getItemCount() == 3
                && "2".equals(server.state.taskStatus(user, "1")) && user.signDays.size() == 1 && marquee.getChildCount() > 0
                && shown(IntegralBeginDialog.class) != null && shown(IntegralAddDialog.class) != null, 15000);
        // The total is parsed as a number and only has to reach at least 100.
        idleUntil("points total", () -> Integer.parseInt(text(points, R.id.text_home_num)) >= 100, 5000);

        // confirming the sign-in points reloads the timeline
        Dialog signed = shown(IntegralAddDialog.class);
        // The sign-in dialog must offer +10 points, and confirming it should reload the timeline
        // to one day.
        assertEquals("+10", ((TextView) signed.findViewById(R.id.dialog_content)).getText().toString());
        signed.findViewById(R.id.dialog_ok).performClick();
        idleUntil("timeline after sign-in", () -> "1天".equals(text(points, R.id.text_sign_day)), 5000);

        // take the daily "watch a video" task
        daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_type).performClick();
        // Taking the task moves task 12 to status 1 on the server; the row's label is checked
        // after that.
        idleUntil("task taken", () -> "1".equals(server.state.taskStatus(user, "12")), 5000);
        idleUntil("row shows waiting", () -> "等待完成".equals(((TextView) daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_type)).getText().toString()), 5000);
    }

    private static Dialog shown(Class<? extends Dialog> type) {
        // Dialogs stay in ShadowDialog's list after they are dismissed, so isShowing keeps only
        // those still visible. Returns the first match, or null.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return d;
        return null;
    }

    /** J23: a message from the server, pushed as a custom message, becomes a notification that opens the messages. */
    @Test
    public void messagesAndPush() {
        openMe();
        ApiState.User user = user();
        // Creates the message on the server first, so the screen the notification opens has
        // something to load.
        server.state.message(user, "系统消息", "您的反馈已处理", 1, "1");
        Context app = RuntimeEnvironment.getApplication();
        // Broadcasts the custom-message action, limited to the app's own package, with the same
        // title and text as the server message.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("title", "系统消息").putExtra("message", "您的反馈已处理"));
        // A short idle lets the receiver run and post its notification.
        idleFor(100);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统消息", shadowOf(n).getContentTitle().toString());
        // App.notifyIdList holds the ids of posted notifications, and opening the messages screen
        // must empty it.
        assertEquals(1, App.notifyIdList.size());

        // getSavedIntent reads the intent held in the notification's PendingIntent, which is what
        // a tap would start.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MeMessageActivity.class.getName(), tap.getComponent().getClassName());
        FragmentActivity messages = Robolectric.buildActivity(MeMessageActivity.class, tap).setup().get();
        assertEquals(0, App.notifyIdList.size());
        xRecyclerView notices = page(messages, 0).getView().findViewById(R.id.recycler_view);
        idleUntil("notices", () -> notices.getmRecyclerView().getAdapter().getItemCount() == 2, 10000);

        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Switching pages and idling makes the pager create page 1's fragment, which page() can
        // then find.
        idleFor(100);
        xRecyclerView list = page(messages, 1).getView().findViewById(R.id.recycler_view);
        idleUntil("messages", () -> list.getmRecyclerView().getAdapter().getItemCount() == 1, 10000);
        // Viewing the messages clears both the server's unread count and the count kept in
        // preferences.
        assertEquals(0, user.unreadMessages);
        assertEquals(0, UserPrefHelperUtils.getInstance().getMessageCount());
    }

    /**
     * J24: the feedback screen's tabs, its list and a row's details. (The first commit's screen
     * sends nothing and nothing opens it; feedback with text and pictures goes through J25's chat.)
     */
    @Test
    public void feedback() {
        FragmentActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Expects three tabs; page 0 holds the question list.
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) feedback.findViewById(R.id.tab_layout)).getTabCount());
        xRecyclerView list = page(feedback, 0).getView().findViewById(R.id.recycler_view);
        idleUntil("questions", () -> list.getmRecyclerView().getAdapter().getItemCount() == 5, 5000);
        // Measures the list and lays it out at 1080x1920 by hand so row 0 has a view holder to
        // click.
        list.getmRecyclerView().measure(0, 0);
        list.getmRecyclerView().layout(0, 0, 1080, 1920);
        list.getmRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click only records an intent, so the details activity is built from it to check its
        // title.
        Intent details = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedbackDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(FeedbackDetailsActivity.class, details).setup().get();
        assertEquals("详情", text(shown, R.id.base_title_textView));
    }

    /**
     * J25: customer service (the Me tab's feedback entry, which asks a guest past the trial days to
     * log in first): connect, welcome, send text and a picture and get the auto-replies, history on
     * reopening; the home screen's alert of unread messages.
     */
    @Test
    public void customerServiceChat() throws Exception {
        // Logs in as a guest first. The intent for home is kept for the unread-alert check at the
        // end.
        Intent toHome = guestHome();
        // The controller is kept so this first chat can be paused, stopped and destroyed before
        // the second one opens.
        ActivityController<CustomerServiceActivity> opened = Robolectric.buildActivity(CustomerServiceActivity.class).setup();
        CustomerServiceActivity chat = opened.get();
        xRecyclerView list = chat.findViewById(R.id.recycler_view);
        // A call log entry containing ws:/ marks the socket connection, and the single row is the
        // welcome.
        idleUntil("connected and welcomed", () -> server.calls().contains("ws:/") && rows(list) == 1, 15000);

        ((EditText) chat.findViewById(R.id.edit_tv)).setText("积分有什么用？");
        chat.findViewById(R.id.send_tv).performClick();
        // Three rows means the welcome, the sent text and the auto-reply, and the input must be
        // empty after sending.
        idleUntil("auto-reply", () -> rows(list) == 3, 10000);
        assertEquals("", text(chat, R.id.edit_tv));

        // The tap starts an activity for result. The test then writes a 40x30 PNG to the cache
        // directory and answers that request with the file's Uri.
        chat.findViewById(R.id.frag_take_pic).performClick();
        idleFor(50);
        File picture = new File(chat.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        // The upload and its answer add two rows to the three already shown, giving five.
        idleUntil("picture uploaded and answered", () -> server.calls().contains("/app/customer/upload") && rows(list) == 5, 10000);

        // The first chat is destroyed before a new one opens, so the five rows on reopening come
        // after the history pull rather than from the old screen.
        opened.pause().stop().destroy();
        CustomerServiceActivity again = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        xRecyclerView history = again.findViewById(R.id.recycler_view);
        idleUntil("history and welcome", () -> server.calls().contains("/app/customer/pull") && rows(history) == 5, 10000);

        // the home screen's unread check alerts on a new count, also once the count was back at 0
        HomeActivity homeScreen = Robolectric.buildActivity(HomeActivity.class, toHome).setup().get();
        // The counts 1, 0, 1 check that zero shows no toast and that a count back at 1 after 0
        // alerts again. The toast list is reset each round so every check sees only its own call.
        for (int count : new int[] {1, 0, 1}) {
            ShadowToast.reset();
            UnreadBean unread = new UnreadBean();
            unread.setCount(count);
            homeScreen.toCustomerUnRead(unread);
            assertEquals("alert for count " + count, count > 0, ShadowToast.showedToast("亲爱的用户您好，您有一条新的客服信息,点击查看！"));
        }
    }

    private static int rows(xRecyclerView list) {
        return list.getmRecyclerView().getAdapter().getItemCount();
    }

    private ApiState.User user() {
        // Looks up the server's user record for the stored login token and this device's uuid.
        return server.state.user(UserPrefHelperUtils.getInstance().getLoginTokenData(), ApkHelper.getPhoneUuid(), true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The pager's page at index, by the tag FragmentPagerAdapter gives it. */
    private static Fragment page(FragmentActivity a, int index) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<index>, so this finds
        // only pages the pager has already created.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }

    /** Launcher → splash ad (guest login) → home → Me tab. */
    private Fragment openMe() {
        // Stores home for open(), which reads the activities started from it.
        home = Robolectric.buildActivity(HomeActivity.class, guestHome()).setup().get();
        home.findViewById(R.id.tab_menu_me_view).performClick();
        idleUntil("me tab", () -> home.getSupportFragmentManager().findFragmentByTag("MeFragment") != null, 5000);
        return home.getSupportFragmentManager().findFragmentByTag("MeFragment");
    }

    /** Launcher → splash ad, which logs in as a guest; returns the intent for home. */
    private Intent guestHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen's started intent leads to the ad screen, which is built by hand.
        Activity ad = Robolectric.buildActivity(SplashAdActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Intent[] toHome = new Intent[1];
        // The ad starts home only after the guest login, so the intent is polled. The array lets
        // the lambda keep the intent it removed.
        idleUntil("splash ad hands over to home", () -> (toHome[0] = shadowOf(ad).getNextStartedActivity()) != null, 15000);
        // Storage and camera permissions are granted here, before home or the chat is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return toHome[0];
    }

    /** Taps the Me tab's entry and starts the activity it asks for. */
    private <T extends Activity> T open(int entry, Class<T> type) {
        View me = openMe().getView();
        me.findViewById(entry).performClick();
        // A short idle lets the click's started activity be recorded.
        idleFor(50);
        Intent intent;
        // Skips intents started earlier, such as during login, until one targets the requested
        // class. If nothing matches, the loop empties the queue and leaves intent null.
        while ((intent = shadowOf(home).getNextStartedActivity()) != null && !type.getName().equals(intent.getComponent().getClassName())) {
        }
        assertTrue("the entry opens " + type.getSimpleName(), intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
