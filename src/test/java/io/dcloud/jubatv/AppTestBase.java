package io.dcloud.jubatv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import apiserver.ApiServer;

import io.dcloud.jubatv.mvp.view.login.LoginActivity;
import io.dcloud.jubatv.mvp.view.login.SplashAdActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests. Before each test it starts the stand-in for the app's API
 * server (stubs/server: the API on a free loopback port, the customer-service HTTP and WebSocket
 * servers on 127.0.0.1:8220 and :2346, which pim.service.example resolves to through surefire's
 * -Djdk.net.hosts.file) and saves its address as the app's net base config. Robolectric has run
 * App.onCreate by then, but the app reads that setting only when its Dagger component is first
 * built (App.getBaseApiComponent, on the first request), after the mirror pings fail. App keeps
 * the component, and UserPrefHelperUtils its preferences, in static fields that outlive a test,
 * so both are cleared here as a fresh process would have them.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = TestApp.class)
public abstract class AppTestBase {
    /** The prefs file and key UserPrefHelperUtils keeps the net base config under. */
    private static final String PREFS = "mtkj_tv_key_cookie", NET_BASE_CONFIG = "key_net_config";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(0, customerService());
        RuntimeEnvironment.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putString(NET_BASE_CONFIG, server.baseUrl()).commit();
        UserPrefHelperUtils.mInstance = null;
        Field component = App.class.getDeclaredField("baseApiComponent");
        component.setAccessible(true);
        component.set(null, null);
        App.isLogin = false;
        // ButterKnife ignores clicks until a runnable it posts after each click has run, and
        // ToastUtil keeps its toast (made in an earlier test's application) in a static field.
        staticField("butterknife.internal.DebouncingOnClickListener", "enabled").set(null, true);
        staticField("io.dcloud.jubatv.widget.dialog.ToastUtil", "appToast").set(null, null);
        // Config's paths were fixed from the external storage of the test that first loaded it.
        ShadowEnvironment.setExternalStorageDirectory(new File(Config.mtkj_PATH).getParentFile().toPath());
    }

    private static Field staticField(String className, String name) throws Exception {
        Field f = Class.forName(className).getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Whether the test needs the customer-service servers, which take fixed ports. */
    protected boolean customerService() {
        return false;
    }

    @After
    public void stopServer() {
        if (server != null) server.shutdown();
    }

    /** Starts a guest session as the app does at its start (the ad splash's guest login). */
    protected void startAsGuest() {
        Activity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        splash.findViewById(R.id.text_skip).performClick();
        idleUntil("guest session", () -> shadowOf(splash).getNextStartedActivity() != null, 15000);
    }

    /** Logs in as a person does, by sms code on the login screen; it closes once the token is kept. */
    protected void smsLogin(String phone) {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        login.findViewById(R.id.tv_send_sms).performClick();
        idleUntil("sms code sent", () -> server.lastSmsCode(phone) != null, 10000);
        ((EditText) login.findViewById(R.id.edit_password)).setText(server.lastSmsCode(phone));
        login.findViewById(R.id.bt_login).performClick();
        idleUntil("logged in", login::isFinishing, 10000);
    }

    /**
     * Runs the paused main looper (where the app's RxJava results land) and moves its clock along
     * with real time until the condition holds; fails after timeoutMs.
     */
    protected void idleUntil(String what, BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("not within " + timeoutMs + " ms: " + what + "; server calls: " + server.calls());
            idleFor(20);
        }
    }

    /** The text of the last toast; ToastUtil shows it in its own view. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView view = t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast_str);
        return view != null ? view.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The view under root that shows the text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Touches the screen at the middle of the view, which must show with a size, as a finger does, then a person's pause. */
    protected void tap(Activity screen, View v) {
        Rect r = new Rect();
        assertTrue("not on the screen", v.isShown() && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0));
        }
        idleFor(600);
    }

    /** The activity class an intent names. */
    @SuppressWarnings("unchecked")
    protected static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts of the danmakus the danmaku view holds, in order. */
    protected static List<String> danmakuTexts(DanmakuView view) {
        List<String> out = new ArrayList<>();
        for (BaseDanmaku d : view.getDanmakus()) out.add(String.valueOf(d.text));
        return out;
    }

    /** Lets the given time pass on the main looper's clock and in real time. */
    protected void idleFor(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
