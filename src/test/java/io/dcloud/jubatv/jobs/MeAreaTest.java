package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22–J25: points and tasks, messages and push, feedback, customer-service chat (the me area). */
public class MeAreaTest extends AppTestBase {
    private FragmentActivity home;

    @Override
    protected boolean customerService() {
        return true;
    }

    /** J22: Me tab → points home: tasks, sign-in and its timeline, first task, take a task, marquee. */
    @Test
    public void pointsAndTasks() {
        HomeIntegralActivity points = open(R.id.liner_sign, HomeIntegralActivity.class);
        RecyclerView first = points.findViewById(R.id.recycler_view_first), daily = points.findViewById(R.id.recycler_view);
        idleUntil("tasks, sign-in and marquee", () -> first.getAdapter().getItemCount() == 2 && daily.getAdapter().getItemCount() == 3
                && server.calls().contains("/app/userTask/signIn") && ((android.view.ViewGroup) points.findViewById(R.id.simpleMarqueeView)).getChildCount() > 0, 15000);
        ApiState.User user = user();
        idleUntil("first task claimed", () -> "2".equals(server.state.taskStatus(user, "1")), 5000);
        assertTrue(user.signDays.contains(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));

        // the dialogs (sign-in points, new-user reward, completed tasks) are confirmed one by one
        for (int i = 0; i < 5 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
            idleFor(300);
        }
        idleUntil("timeline after sign-in", () -> "1天".equals(text(points, R.id.text_sign_day)), 5000);
        idleUntil("points total", () -> String.valueOf(user.integral).equals(text(points, R.id.text_home_num)), 5000);

        // take the daily "watch a video" task
        idleFor(1000);
        points.findViewById(R.id.scrollView).measure(0, 0);
        RecyclerView.ViewHolder row = daily.findViewHolderForAdapterPosition(1);
        row.itemView.findViewById(R.id.text_type).performClick();
        idleUntil("task taken", () -> "1".equals(server.state.taskStatus(user, "12")), 5000);
        idleUntil("row shows waiting", () -> "等待完成".equals(((TextView) daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_type)).getText().toString()), 5000);
    }

    /** J23: a message from the server, pushed as a custom message, becomes a notification that opens the messages. */
    @Test
    public void messagesAndPush() {
        openMe();
        ApiState.User user = user();
        server.state.message(user, "系统消息", "您的反馈已处理", 1, "1");
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName())
                .putExtra("title", "系统消息").putExtra("message", "您的反馈已处理"));
        idleFor(100);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("系统消息", shadowOf(n).getContentTitle().toString());
        assertEquals(1, App.notifyIdList.size());

        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MeMessageActivity.class.getName(), tap.getComponent().getClassName());
        FragmentActivity messages = Robolectric.buildActivity(MeMessageActivity.class, tap).setup().get();
        assertEquals(0, App.notifyIdList.size());
        xRecyclerView notices = page(messages, 0).getView().findViewById(R.id.recycler_view);
        idleUntil("notices", () -> notices.getmRecyclerView().getAdapter().getItemCount() == 2, 10000);

        ((ViewPager) messages.findViewById(R.id.viewpager)).setCurrentItem(1);
        idleFor(100);
        xRecyclerView list = page(messages, 1).getView().findViewById(R.id.recycler_view);
        idleUntil("messages", () -> list.getmRecyclerView().getAdapter().getItemCount() == 1, 10000);
        assertEquals(0, user.unreadMessages);
        assertEquals(0, UserPrefHelperUtils.getInstance().getMessageCount());
    }

    /** J24: the feedback screen's tabs, its list and a row's details. */
    @Test
    public void feedback() {
        FragmentActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) feedback.findViewById(R.id.tab_layout)).getTabCount());
        xRecyclerView list = page(feedback, 0).getView().findViewById(R.id.recycler_view);
        idleUntil("questions", () -> list.getmRecyclerView().getAdapter().getItemCount() == 5, 5000);
        list.getmRecyclerView().measure(0, 0);
        list.getmRecyclerView().layout(0, 0, 1080, 1920);
        list.getmRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = shadowOf(feedback).getNextStartedActivity();
        assertEquals(FeedbackDetailsActivity.class.getName(), details.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(FeedbackDetailsActivity.class, details.putExtra("title", "反馈").putExtra("content", "内容")).setup().get();
        assertEquals("内容", text(shown, R.id.text_content));
    }

    /** J25: Me tab → customer service: connect, welcome, history, send and get the auto-reply, unread cleared. */
    @Test
    public void customerServiceChat() {
        CustomerServiceActivity chat = open(R.id.linear_feedback, CustomerServiceActivity.class);
        xRecyclerView list = chat.findViewById(R.id.recycler_view);
        idleUntil("connected and welcomed", () -> server.calls().contains("ws:/") && list.getmRecyclerView().getAdapter().getItemCount() == 1, 15000);

        ((EditText) chat.findViewById(R.id.edit_tv)).setText("积分有什么用？");
        chat.findViewById(R.id.send_tv).performClick();
        idleUntil("auto-reply", () -> list.getmRecyclerView().getAdapter().getItemCount() == 3, 10000);
        assertEquals("", text(chat, R.id.edit_tv));
    }

    private ApiState.User user() {
        return server.state.user(UserPrefHelperUtils.getInstance().getLoginTokenData(), ApkHelper.getPhoneUuid(), true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The pager's page at index, by the tag FragmentPagerAdapter gives it. */
    private static Fragment page(FragmentActivity a, int index) {
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index);
    }

    /** Launcher → splash ad (guest login) → home → Me tab. */
    private Fragment openMe() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity ad = Robolectric.buildActivity(SplashAdActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        Intent[] toHome = new Intent[1];
        idleUntil("splash ad hands over to home", () -> (toHome[0] = shadowOf(ad).getNextStartedActivity()) != null, 15000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home = Robolectric.buildActivity(HomeActivity.class, toHome[0]).setup().get();
        home.findViewById(R.id.tab_menu_me_view).performClick();
        idleUntil("me tab", () -> home.getSupportFragmentManager().findFragmentByTag("MeFragment") != null, 5000);
        return home.getSupportFragmentManager().findFragmentByTag("MeFragment");
    }

    /** Taps the Me tab's entry and starts the activity it asks for. */
    private <T extends Activity> T open(int entry, Class<T> type) {
        View me = openMe().getView();
        me.findViewById(entry).performClick();
        Intent intent;
        while ((intent = shadowOf(home).getNextStartedActivity()) != null && !type.getName().equals(intent.getComponent().getClassName())) {
        }
        assertTrue("the entry opens " + type.getSimpleName(), intent != null);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
