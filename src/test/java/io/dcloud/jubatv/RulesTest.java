/*
 * Checks the lower layers the job tests build on, using the ApiServer that AppTestBase starts
 * before each test: the app's Retrofit with its reply converter, MD5.createSign, the HistoryDirDao
 * tables and the inflation of the start layouts. Each test reaches the app through static entry
 * points (App.getBaseApiComponent, UserPrefHelperUtils.getInstance, HistoryDirDao) rather than by
 * driving a screen. That relies on startServer having cleared App's component and the prefs
 * singleton. The helpers fields and video build the request maps and history rows.
 */
package io.dcloud.jubatv;

import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import io.dcloud.jubatv.database.HistoryDirDao;
import io.dcloud.jubatv.database.HistoryQueryBean;
import io.dcloud.jubatv.database.HistoryVideoBean;
import io.dcloud.jubatv.http.helper.MD5;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.spref.UserPrefHelperUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the jobs rest on: the reply envelope, the request signature, the local db, the start screens' layouts. */
public class RulesTest extends AppTestBase {

    /** JsonResponseBodyConverter through the app's own Retrofit: code 0 gives data, others the server's message, 20004 logs out. */
    @Test
    public void replyEnvelopeCodes() {
        // Building the component reads the net base config that startServer saved, so this
        // Retrofit talks to this test's server. Group id 1 is expected to come back named 科幻之夜.
        DataService api = App.getBaseApiComponent().getRetrofit().create(DataService.class);
        assertEquals("科幻之夜", api.toSpecialDetailsData2("/app/group/detail", fields("id", "1")).blockingFirst().getGroup().getName());

        // blockingFirst surfaces the converter's error as a RuntimeException. Its message must be
        // the server's own text for an unknown group, not a generic one.
        RuntimeException refused = assertThrows(RuntimeException.class,
                () -> api.toSpecialDetailsData2("/app/group/detail", fields("id", "999")).blockingFirst());
        assertEquals("专题不存在", refused.getMessage());

        // The user is marked logged in first, so the expiry reply has a login to clear. The token
        // "expired" is what makes the server answer with the logged-out code.
        UserPrefHelperUtils.getInstance().setLoginData(true);
        RuntimeException expired = assertThrows(RuntimeException.class,
                () -> api.toPromoteExchangeMoney("/app/integral/apply", fields("token", "expired")).blockingFirst());
        assertEquals("登录已失效，请重新登录", expired.getMessage());
        assertFalse(UserPrefHelperUtils.getInstance().isLoginData());
        // The logout also starts HomeActivity on the application with isFrom 1 and shows a toast
        // asking to log in first. getIntExtra defaults to 0, so a missing extra fails the check.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(1, home.getIntExtra("isFrom", 0));
        assertEquals("请先登录！", toast());
    }

    /** MD5.createSign: independent of the fields' order, leaves out "signature", changes with any field. */
    @Test
    public void requestSignature() {
        // Both maps hold the same three pairs in reverse insertion order. An equal signature
        // therefore shows createSign does not depend on the map's iteration order.
        Map<String, String> a = new LinkedHashMap<>(), b = new LinkedHashMap<>();
        a.put("token", "t1");
        a.put("page", "1");
        a.put("timestamp", "1700000000");
        b.put("timestamp", "1700000000");
        b.put("page", "1");
        b.put("token", "t1");
        String sign = MD5.createSign(a);
        assertEquals(sign, MD5.createSign(b));
        // Putting the signature into the map under its own key leaves the result unchanged, so a
        // signed map can be signed again. Changing one value (page 1 to 2) must change it.
        b.put("signature", sign);
        assertEquals(sign, MD5.createSign(b));
        b.put("page", "2");
        assertNotEquals(sign, MD5.createSign(b));
    }

    /** HistoryDirDao over App's DaoSession: one row per video and per search word, updated and deleted. */
    @Test
    public void localHistoryRoundTrip() {
        // Rows are keyed by video number, so the second v1 insert replaces the first and two rows
        // remain. 第二集, with the largest create_time (200), is expected first.
        HistoryDirDao.insertData(video("v1", "第一集", 100));
        HistoryDirDao.insertData(video("v1", "第二集", 200)); // same video: replaces the row
        HistoryDirDao.insertData(video("v2", "别的", 150));
        List<HistoryVideoBean> all = HistoryDirDao.queryHistoryAll();
        assertEquals(2, all.size());
        assertEquals("第二集", all.get(0).getName());
        // Progress is stored and read back as the string "35". After deleteHistoryByNo,
        // queryListByNo gives null.
        HistoryDirDao.updataDataProgress("v1", "35");
        assertEquals("35", HistoryDirDao.queryListByNo("v1").getProgress());
        HistoryDirDao.deleteHistoryByNo("v1");
        assertNull(HistoryDirDao.queryListByNo("v1"));

        // Search words are keyed by their text, so the third insert of 海贼王 (time 3) replaces the
        // first. That leaves two words, with 海贼王 on top ahead of 火影 (time 2).
        HistoryDirDao.insertQueryData(new HistoryQueryBean(null, "海贼王", 0, 1L));
        HistoryDirDao.insertQueryData(new HistoryQueryBean(null, "火影", 0, 2L));
        HistoryDirDao.insertQueryData(new HistoryQueryBean(null, "海贼王", 0, 3L)); // searched again: moves to the top
        List<HistoryQueryBean> words = HistoryDirDao.getQueryList(0, 10);
        assertEquals(2, words.size());
        assertEquals("海贼王", words.get(0).getContent());
        HistoryDirDao.deleteQueryData("火影");
        assertEquals(1, HistoryDirDao.getQueryList(0, 10).size());
    }

    /** The start screens' layouts (splash, ad splash, home and its five tabs) inflate with the app's theme. */
    @Test
    public void startLayoutsInflate() {
        // Layouts are inflated under AppTheme over the application context, so the theme
        // attributes they use resolve. The FrameLayout parent with attachToRoot false gives them
        // layout params without adding them anywhere.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int[] layouts = {R.layout.activity_splash, R.layout.activity_splash_ad, R.layout.activity_home, R.layout.frag_menu_home,
                R.layout.frag_menu_rank, R.layout.frag_menu_time, R.layout.frag_menu_find, R.layout.frag_menu_me};
        for (int layout : layouts) {
            assertTrue(inflater.inflate(layout, new FrameLayout(inflater.getContext()), false) != null);
        }
    }

    /**
     * Pairs the varargs into a map: each even index is a key and the next element its value, e.g.
     * ("id", "1") gives {id=1}. An odd count throws ArrayIndexOutOfBoundsException on the last
     * key.
     */
    private static Map<String, String> fields(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    /**
     * Builds a type-1 history row from the three fields the history test varies: video number,
     * name and create time.
     */
    private static HistoryVideoBean video(String videoNo, String name, long time) {
        HistoryVideoBean bean = new HistoryVideoBean();
        bean.setVideoNo(videoNo);
        bean.setVideoType("1");
        bean.setName(name);
        bean.setCreate_time(time);
        return bean;
    }
}
