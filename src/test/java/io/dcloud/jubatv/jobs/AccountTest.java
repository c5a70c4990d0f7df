/*
 * Drives the account screens end to end against the ApiServer. Each activity is built with
 * Robolectric and its ButterKnife-bound views are clicked. The Intent it starts is fed to the next
 * buildActivity, and a child screen's result is handed back with receiveResult as the system
 * would. Server state (server.state.find, lastSmsCode) is checked alongside the app's kept
 * preferences, so each step asserts both sides. Replies land on the paused main looper, so waits
 * go through idleUntil, and click idles the looper after each tap so ButterKnife accepts the next
 * one.
 */
package io.dcloud.jubatv.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiState.User;

import io.dcloud.jubatv.App;
import io.dcloud.jubatv.AppTestBase;
import io.dcloud.jubatv.R;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.login.AreaCodeActivity;
import io.dcloud.jubatv.mvp.view.login.LoginActivity;
import io.dcloud.jubatv.mvp.view.me.BindPhoneActivity;
import io.dcloud.jubatv.mvp.view.me.InvitationCodeActivity;
import io.dcloud.jubatv.mvp.view.me.PersonalDataActivity;
import io.dcloud.jubatv.mvp.view.me.SetNikeNameActivity;
import io.dcloud.jubatv.mvp.view.me.SettingActivity;
import io.dcloud.jubatv.mvp.view.me.UpdatePasswordActivity;
import io.dcloud.jubatv.spref.Config;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;
import io.dcloud.jubatv.uitls.ApkHelper;
import io.dcloud.jubatv.widget.ucrop.UCropActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19 login and account, J20 me and personal data, J21 settings and app update. */
public class AccountTest extends AppTestBase {

    /** J19: area code, sms login, token kept and sent; logout, bind phone, the change-password screen. */
    @Test
    public void loginBySmsLogoutBindPhone() {
        // The login screen opens the area-code picker for a result. The Intent it started is
        // replayed into AreaCodeActivity so the pick can later be returned to the login screen.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.text_area);
        Intent toArea = shadowOf(login).getNextStartedActivity();
        Activity area = Robolectric.buildActivity(AreaCodeActivity.class, toArea).setup().get();
        RecyclerView list = area.findViewById(R.id.student_member);
        // The area list comes from the server, so the test waits until the adapter has rows.
        idleUntil("area list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000);
        // A RecyclerView creates no view holders before layout, so it is measured and laid out at
        // 1080 by 1920 by hand. Without that, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 is expected to be +852. Picking it finishes the picker, and the result delivered
        // back makes the login screen show the code.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(area.isFinishing());
        shadowOf(login).receiveResult(toArea, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertEquals("+852", text(login, R.id.text_area));

        // The chosen area code goes with the login: the server user is stored with 852, without
        // the plus. The token the server issued is the one kept in the prefs, marked as a real
        // login.
        smsLogin(login, "13800000001");
        User user = server.state.find("phone", "13800000001");
        assertEquals("852", user.areaCode);
        assertEquals(user.token, UserPrefHelperUtils.getInstance().getLoginTokenData());
        assertTrue(UserPrefHelperUtils.getInstance().isLoginIsReal());
        // The authorization App holds after login is kept, to compare with the one after logout.
        String authorization = App.getAuthorization();
        assertFalse(authorization.isEmpty());

        // logout: back to a guest session, then bind a phone to it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        click(personal, R.id.bt_exit);
        // bt_exit logs out and starts a guest login. The screen finishes only when that login
        // returns, so isFinishing serves as the wait condition.
        idleUntil("guest login after logout", personal::isFinishing, 10000);
        assertFalse(UserPrefHelperUtils.getInstance().isLoginIsReal());
        String guestToken = UserPrefHelperUtils.getInstance().getLoginTokenData();
        // The guest token must be new: not empty and not the phone user's token. The authorization
        // held in App stays the same across the switch.
        assertFalse(guestToken.isEmpty() || guestToken.equals(user.token));
        assertEquals("the interceptor sends back the authorization it kept", authorization, App.getAuthorization());

        // A fresh screen is built because the first one finished. As a guest it shows 绑定手机号 where
        // the number would be.
        personal = Robolectric.buildActivity(PersonalDataActivity.class).setup().get();
        assertEquals("绑定手机号", text(personal, R.id.text_phone));
        click(personal, R.id.linear_phone);
        Intent toBind = shadowOf(personal).getNextStartedActivity();
        Activity bind = Robolectric.buildActivity(BindPhoneActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.edit_phone)).setText("13800000002");
        click(bind, R.id.tv_send_sms);
        // The code is read from the server, which records the last code sent to each phone,
        // instead of being known beforehand.
        idleUntil("bind sms sent", () -> server.lastSmsCode("13800000002") != null, 10000);
        ((EditText) bind.findViewById(R.id.edit_yzm)).setText(server.lastSmsCode("13800000002"));
        click(bind, R.id.bt_save);
        idleUntil("phone bound", bind::isFinishing, 10000);
        // The server binds the phone to the guest user it finds by the device uuid under "open".
        // That turns the guest into a real user, and the returned result makes the screen show the
        // number.
        assertEquals("13800000002", server.state.find("open", ApkHelper.getPhoneUuid()).phone);
        shadowOf(personal).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("13800000002", text(personal, R.id.text_phone));
        assertTrue(UserPrefHelperUtils.getInstance().isLoginIsReal());

        // the change-password screen sends nothing; its confirm button closes it
        click(personal, R.id.linear_password);
        Activity password = Robolectric.buildActivity(UpdatePasswordActivity.class, shadowOf(personal).getNextStartedActivity()).setup().get();
        click(password, R.id.bt_ok);
        assertTrue(password.isFinishing());
    }

    /** J19 rules: an empty phone, an empty code and a wrong code are refused with the app's messages (screen and Me-tab dialog). */
    @Test
    public void emptyOrWrongCodeIsRefused() {
        // The tips follow the screen's checks. Sending a code with no phone gives account_tips_1,
        // and logging in with a phone but no code gives account_tips_2. Neither reaches
        // /app/login.
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_send_sms);
        assertEquals(login.getString(R.string.account_tips_1), toast());
        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000003");
        click(login, R.id.bt_login);
        assertEquals(login.getString(R.string.account_tips_2), toast());
        assertFalse(server.calls().contains("/app/login"));
        ((EditText) login.findViewById(R.id.edit_password)).setText("bad");
        click(login, R.id.bt_login);
        idleUntil("wrong code refused", () -> "验证码错误".equals(toast()), 10000);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", UserPrefHelperUtils.getInstance().getLoginTokenData());

        // the login dialog the Me tab opens for a guest
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // For a guest, tapping the nickname on the Me tab opens a login dialog whose views use the
        // login screen's ids. The short idle lets the tab's fragment show before the tap.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tab_menu_me_view);
        idleFor(100);
        click(home, R.id.text_nike_name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_phone)).setText("13800000004");
        dialog.findViewById(R.id.tv_send_sms).performClick();
        idleUntil("dialog sms sent", () -> server.lastSmsCode("13800000004") != null, 10000);
        // Logging in before typing a code is refused with the same tip as on the screen.
        dialog.findViewById(R.id.bt_login).performClick();
        assertEquals(login.getString(R.string.account_tips_2), toast());
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("000000".equals(server.lastSmsCode("13800000004")) ? "111111" : "000000");
        dialog.findViewById(R.id.bt_login).performClick();
        idleUntil("dialog wrong code refused", () -> "验证码错误".equals(toast()), 10000);
        // After the refusal the dialog stays open and the user stays a guest.
        assertTrue(dialog.isShowing());
        assertFalse(UserPrefHelperUtils.getInstance().isLoginIsReal());
    }

    /** J20: Me shows the user; avatar picked, cropped and uploaded; nickname changed; invitation screen. */
    @Test
    public void meShowsUserAvatarAndNicknameChange() throws Exception {
        // The login through the screen makes Me show a real user. Camera is granted along with
        // storage before the avatar picker is used.
        smsLogin(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800000005");
        User user = server.state.find("phone", "13800000005");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tab_menu_me_view);
        // The Me tab loads the user from the server. The wait ends when it shows the nickname the
        // server holds.
        idleUntil("Me shows the nickname", () -> user.nickname.equals(text(home, R.id.text_nike_name)), 10000);

        click(home, R.id.image_user_head);
        Activity personal = Robolectric.buildActivity(PersonalDataActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(user.inviteCode, text(personal, R.id.text_code));
        // Item 1 of the avatar dialog is expected to start the album pick. The reply sent back is
        // a file Uri to a PNG copied from the test resources into a temp file.
        click(personal, R.id.linear_hand);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent toAlbum = shadowOf(personal).getNextStartedActivity();
        File picture = File.createTempFile("avatar", ".png");
        try (InputStream in = getClass().getResourceAsStream("/apiserver/picture.png")) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(personal).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent toCrop = shadowOf(personal).getNextStartedActivity();
        // The app then starts UCropActivity with the picked image. Its 确定 view is found by its
        // text, and its result is returned to the personal screen, which uploads the crop.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, toCrop).setup().get();
        clickText(crop.getWindow().getDecorView(), "确定");
        shadowOf(personal).receiveResult(toCrop, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        // There are two waits. First the server records an avatar path under /uploads/avatar/,
        // then the prefs keep an avatar URL ending with that same path.
        idleUntil("avatar uploaded", () -> user.avatar.startsWith("/uploads/avatar/"), 15000);
        idleUntil("avatar kept", () -> UserPrefHelperUtils.getInstance().getUserInfoAvatar().endsWith(user.avatar), 5000);

        click(personal, R.id.linear_nike_name);
        Intent toNick = shadowOf(personal).getNextStartedActivity();
        SetNikeNameActivity nickScreen = Robolectric.buildActivity(SetNikeNameActivity.class, toNick).setup().get();
        ((EditText) nickScreen.findViewById(R.id.edit_nike)).setText("新昵称");
        // The save action sits in the title bar's right text, reached through
        // getTitleRightTextView rather than by id.
        nickScreen.getTitleRightTextView().performClick();
        idleUntil("nickname saved", nickScreen::isFinishing, 10000);
        // The server user changes while the nickname screen closes. The result handed back then
        // updates text_nike on the personal screen.
        assertEquals("新昵称", user.nickname);
        shadowOf(personal).receiveResult(toNick, shadowOf(nickScreen).getResultCode(), shadowOf(nickScreen).getResultIntent());
        assertEquals("新昵称", text(personal, R.id.text_nike));

        // The invitation entry is on home's Me tab, still alive after the personal screen's steps.
        // Its confirm button finishes the screen.
        click(home, R.id.linear_code);
        Intent toCode = shadowOf(home).getNextStartedActivity();
        assertEquals(InvitationCodeActivity.class.getName(), toCode.getComponent().getClassName());
        Activity code = Robolectric.buildActivity(InvitationCodeActivity.class, toCode).setup().get();
        click(code, R.id.bt_ok);
        assertTrue(code.isFinishing());
    }

    /** J21: version check, the update apk downloaded with progress and handed to install; settings items. */
    @Test
    public void settingChecksVersionDownloadsAndInstalls() {
        // The settings screen shows the installed version at once and asks the server for the
        // newest. The label switches to 立即更新 once the reply arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("当前版本：V1.0.0", text(setting, R.id.text_version));
        idleUntil("version checked", () -> "立即更新".equals(text(setting, R.id.text_update)), 10000);

        click(setting, R.id.linear_version);
        // The update dialog's title is the server's version name, 9.9.9. Its right button starts
        // the download.
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("9.9.9", ((TextView) update.findViewById(R.id.dialog_title)).getText().toString());
        update.findViewById(R.id.dialog_right_btn).performClick();
        // A one-element array lets the lambda keep the Intent it took. getNextStartedActivity
        // removes it from the queue, so a second call would give null.
        Intent[] install = new Intent[1];
        idleUntil("apk downloaded and handed to install", () -> (install[0] = shadowOf(setting).getNextStartedActivity()) != null, 15000);
        // The apk is opened with ACTION_VIEW and the apk MIME type through the app's FileProvider
        // authority, so a content Uri is handed over, not a file path. The saved 9.9.9.apk under
        // UPDATE_DATA_PATH is compared with a fixed byte count.
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("io.dcloud.jubatv.fileprovider", install[0].getData().getAuthority());
        assertEquals("下载成功", toast());
        assertEquals(60022, new File(Config.UPDATE_DATA_PATH, "9.9.9.apk").length());

        // The user-agreement item opens a web screen whose webUrl extra ends in /agreement.
        click(setting, R.id.linear_user);
        assertTrue(shadowOf(setting).getNextStartedActivity().getStringExtra("webUrl").endsWith("/agreement"));
    }

    // ---- helpers ----

    /** Asks for a code on the login screen, types the one the server sent and logs in; home opens. */
    private void smsLogin(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        // Waiting for the 秒后重发 countdown text shows the app handled the send reply before the code
        // is typed in.
        click(login, R.id.tv_send_sms);
        idleUntil("sms code sent", () -> server.lastSmsCode(phone) != null, 10000);
        idleUntil("countdown", () -> text(login, R.id.tv_send_sms).contains("秒后重发"), 5000);
        ((EditText) login.findViewById(R.id.edit_password)).setText(server.lastSmsCode(phone));
        click(login, R.id.bt_login);
        // As in the update test, the array holds the single Intent the queue yields. Login counts
        // as done only when HomeActivity starts and 登陆成功 is toasted.
        Intent[] home = new Intent[1];
        idleUntil("login leads home", () -> (home[0] = shadowOf(login).getNextStartedActivity()) != null, 10000);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("登陆成功", toast());
    }

    /** A click on a view ButterKnife bound; it takes the next click only after the main looper ran. */
    private static void click(Activity a, int id) {
        // performClick returns false when no listener is set, so the assert catches a wrong id.
        // The idle afterwards runs the runnable ButterKnife posts to re-enable clicks.
        assertTrue(a.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals the given one. It
     * returns that click's result, or false when no view matches.
     */
    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
