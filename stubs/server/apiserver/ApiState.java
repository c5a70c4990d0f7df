// Stand-in for the app's API server (the real one can't be had here): the state behind it.
// The seed catalogue comes from stubs/server-data/apiserver/catalogue.json; everything else
// (users, sms codes, tokens, comments, likes, follows, play logs, danmu, sign-ins, tasks, points,
// messages, feedback, customer-service chat, promotion figures) is built by the requests.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiState {
    /** A refused request: the envelope's non-zero code and the message the app shows. */
    public static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final int NOT_LOGGED_IN = 20004, OTHER_DEVICE = 20011, BAD_REQUEST = 30001;

    public static class User {
        public String uid, phone = "", areaCode = "86", nickname, avatar = "", openId = "", inviteCode, uuid = "";
        public String aliAccount = "", realname = "", regTime, token = "", historyLog, invitedAt = "", paidAt = "";
        public int openType, integral, cacheCount = 3, unreadMessages;
        public User parent;
        public final List<Map<String, Object>> bills = new ArrayList<>(), messages = new ArrayList<>();
        public final List<Map<String, Object>> exchanges = new ArrayList<>();
        public final Set<String> signDays = new LinkedHashSet<>(), tasksTaken = new LinkedHashSet<>();
        public final Set<String> subscribed = new LinkedHashSet<>();
    }

    final JsonObject cat;
    final Map<String, JsonObject> shows = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>(), oldTokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), authorizations = new HashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>(), feedback = new ArrayList<>(), playLogs = new ArrayList<>();
    final Set<String> likes = new LinkedHashSet<>();
    final Map<String, List<Map<String, Object>>> danmu = new HashMap<>();
    final Map<String, Integer> plays = new HashMap<>(), shares = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> imTokens = new HashMap<>();
    final Map<String, List<Map<String, Object>>> chats = new HashMap<>();
    final Map<String, Integer> chatUnread = new HashMap<>(), chatsOpen = new HashMap<>();
    final List<String> searches = new ArrayList<>();
    final AtomicInteger ids = new AtomicInteger(1000);
    /** The user config's ad_video.is_switch (0 in the seed): a test sets 1 for the player's pre-roll ads. */
    public volatile int adVideoSwitch;
    private final Random random = new Random();

    public ApiState() {
        try (InputStreamReader in = new InputStreamReader(
                ApiState.class.getResourceAsStream("/apiserver/catalogue.json"), StandardCharsets.UTF_8)) {
            cat = new JsonParser().parse(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("apiserver/catalogue.json is not on the class path", e);
        }
        for (JsonElement e : cat.getAsJsonArray("shows")) shows.put(str(e, "id"), e.getAsJsonObject());
    }

    static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The first moment of a period that ends now (day: today, week: the last 7 days, month: the last 30), as created_at reads; "" for all time. */
    static String since(String period) {
        int days = "day".equals(period) ? 0 : "week".equals(period) ? 6 : "month".equals(period) ? 29 : -1;
        if (days < 0) return "";
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime()) + " 00:00:00";
    }

    JsonArray seed(String key) {
        return cat.getAsJsonArray(key);
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    // ---- sms codes and users ----

    /** Issues a code for the phone; the "phone" is the log line and lastSmsCode. */
    synchronized String issueSms(String phone) {
        if (phone.isEmpty()) throw new Refused(BAD_REQUEST, "请输入手机号");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[api-server] sms code for " + phone + ": " + code);
        return code;
    }

    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** For tests: the user a live token names (null for none), to arrange what a run would take long to earn. */
    public synchronized User userOf(String token) {
        return tokens.get(token);
    }

    synchronized void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refused(BAD_REQUEST, "验证码错误");
        smsCodes.remove(phone);
    }

    public synchronized User find(String field, String value) {
        if (value.isEmpty()) return null;
        for (User u : users) {
            if (value.equals("phone".equals(field) ? u.phone : "open".equals(field) ? u.openId
                    : "invite".equals(field) ? u.inviteCode : u.uid)) return u;
        }
        return null;
    }

    synchronized User newUser(int openType, String nickname) {
        User u = new User();
        u.uid = String.valueOf(10000 + users.size() + 1);
        u.openType = openType;
        u.nickname = nickname.isEmpty() ? "用户" + u.uid : nickname;
        u.inviteCode = "JB" + u.uid;
        u.regTime = now();
        users.add(u);
        return u;
    }

    /** A fresh token for the user; tokens given out before stop working. */
    synchronized String login(User u, String uuid) {
        if (!u.token.isEmpty()) {
            tokens.remove(u.token);
            oldTokens.put(u.token, u);
        }
        u.token = "tk" + u.uid + "x" + Long.toHexString(random.nextLong() & 0xffffffffffL);
        u.uuid = uuid;
        tokens.put(u.token, u);
        return u.token;
    }

    /** The user the token names; an empty token is no user; a stale one is refused. */
    public synchronized User user(String token, String uuid, boolean required) {
        if (token.isEmpty()) {
            if (required) throw new Refused(NOT_LOGGED_IN, "请先登录");
            return null;
        }
        User u = tokens.get(token);
        if (u != null) return u;
        User old = oldTokens.get(token);
        if (old != null && !old.uuid.equals(uuid)) throw new Refused(OTHER_DEVICE, "您的账号在其他设备上登录");
        throw new Refused(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    synchronized String authorization(String sent) {
        if (sent != null && authorizations.containsKey(sent)) return sent;
        String a = "auth-" + Long.toHexString(random.nextLong() & 0xffffffffffL);
        authorizations.put(a, now());
        return a;
    }

    // ---- points ----

    /** Adds points with a bill line; the inviter and the inviter's inviter earn their share. */
    synchronized void addIntegral(User u, int integral, String title, String description) {
        u.integral += integral;
        u.bills.add(0, bill(title, description, integral));
        User p = u.parent;
        for (int level = 1; p != null && level <= 2 && integral > 0; level++, p = p.parent) {
            int share = share(integral, level);
            if (share <= 0) break;
            p.integral += share;
            p.bills.add(0, bill("推广收益", u.nickname + " " + title, share));
        }
    }

    /** The inviter's share, at the level (1 or 2), of the points an invitee earns: the seed's rule in percent. */
    private int share(int integral, int level) {
        return integral * cat.getAsJsonObject("rule").get("level" + level).getAsInt() / 100;
    }

    private static Map<String, Object> bill(String title, String description, int integral) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("title", title);
        b.put("name", title);
        b.put("description", description);
        b.put("integral", (integral > 0 ? "+" : "") + integral);
        b.put("created_at", now());
        return b;
    }

    synchronized int todayIntegral(User u) {
        int sum = 0;
        for (Map<String, Object> b : u.bills) {
            String at = (String) b.get("created_at");
            if (at.startsWith(today()) && !((String) b.get("integral")).startsWith("-"))
                sum += Integer.parseInt(((String) b.get("integral")).replace("+", ""));
        }
        return sum;
    }

    synchronized int seoIncome(User u) {
        return seoIncome(u, "");
    }

    /** Promotion income earned since the moment given ("" for all time). */
    synchronized int seoIncome(User u, String since) {
        int sum = 0;
        for (Map<String, Object> b : u.bills) {
            if ("推广收益".equals(b.get("title")) && ((String) b.get("created_at")).compareTo(since) >= 0) sum += Integer.parseInt(((String) b.get("integral")).replace("+", ""));
        }
        return sum;
    }

    synchronized List<User> invitees(User u, int level) {
        return invitees(u, level, "");
    }

    /** The user's invitees of a level, invited since the moment given ("" for all time). */
    synchronized List<User> invitees(User u, int level, String since) {
        List<User> out = new ArrayList<>();
        for (User c : users) {
            if ((c.parent == u && level == 1 || c.parent != null && c.parent.parent == u && level == 2) && c.invitedAt.compareTo(since) >= 0) out.add(c);
        }
        return out;
    }

    /** The user was invited by the parent (null: by nobody). */
    synchronized void invite(User u, User parent) {
        u.parent = parent;
        u.invitedAt = now();
    }

    public synchronized void message(User u, String title, String content, int subType, String tableId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        m.put("sub_type", subType);
        Map<String, Object> attach = new LinkedHashMap<>();
        attach.put("table_id", tableId);
        attach.put("type", String.valueOf(subType));
        m.put("attach", attach);
        m.put("created_at", now());
        u.messages.add(0, m);
        u.unreadMessages++;
    }

    // ---- plays, shares, likes ----

    synchronized void playLog(User u, String showId, String videoId, int seconds) {
        plays.put(showId, (plays.containsKey(showId) ? plays.get(showId) : 0) + 1);
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("uid", u == null ? "" : u.uid);
        log.put("show_id", showId);
        log.put("video_id", videoId);
        log.put("time", seconds);
        log.put("created_at", now());
        playLogs.add(log);
        if (u != null && seconds > 0) complete(u, "12");
    }

    synchronized void share(User u, String key) {
        shares.put(key, (shares.containsKey(key) ? shares.get(key) : 0) + 1);
        if (u != null) complete(u, "13");
    }

    /** Plays of a show logged since the moment given. */
    synchronized int playsSince(String showId, String since) {
        int n = 0;
        for (Map<String, Object> log : playLogs) if (showId.equals(log.get("show_id")) && ((String) log.get("created_at")).compareTo(since) >= 0) n++;
        return n;
    }

    synchronized boolean watched(User u) {
        for (Map<String, Object> log : playLogs) if (u.uid.equals(log.get("uid"))) return true;
        return false;
    }

    /** Whether the user's watching has paid (a watch task done), which gave the inviters their share. */
    synchronized boolean watchPaid(User u) {
        for (String t : u.tasksTaken) if (t.endsWith(":12:done")) return true;
        return false;
    }

    /** The share of the watch task's points that an invitee of the level brings the inviter, as addIntegral credits it. */
    synchronized int watchShare(int level) {
        return share(task("12").get("integral").getAsInt(), level);
    }

    synchronized int likeCount(String id) {
        int n = 0;
        for (String like : likes) if (like.endsWith("|" + id)) n++;
        return n;
    }

    // ---- comments and danmu ----

    /** Top-level comments on an item (parent null) or the replies to one comment. */
    synchronized List<Map<String, Object>> commentsOn(String itemId, String parentId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : comments) {
            if (itemId != null && itemId.equals(c.get("item_id")) && "".equals(c.get("parent_id"))
                    || itemId == null && parentId.equals(c.get("parent_id"))) out.add(c);
        }
        return out;
    }

    synchronized Map<String, Object> addComment(User u, String itemId, String type, String parentId, String to, String content, int robot) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", newId());
        c.put("item_id", itemId);
        c.put("type", type);
        c.put("parent_id", parentId);
        c.put("user_id", u.uid);
        c.put("nickname", u.nickname);
        c.put("avatar", u.avatar);
        User target = find("uid", to);
        c.put("to_nickname", target == null ? "" : target.nickname);
        c.put("content", content);
        c.put("is_robot", robot);
        c.put("created_at", now());
        comments.add(0, c);
        if (target != null && target != u) message(target, u.nickname + " 回复了你", content, 2, itemId);
        return c;
    }

    synchronized void deleteComment(User u, String id) {
        for (Iterator<Map<String, Object>> it = comments.iterator(); it.hasNext(); ) {
            Map<String, Object> c = it.next();
            if (!id.equals(c.get("id"))) continue;
            if (!u.uid.equals(c.get("user_id"))) throw new Refused(BAD_REQUEST, "只能删除自己的评论");
            it.remove();
            for (Iterator<Map<String, Object>> sub = comments.iterator(); sub.hasNext(); ) if (id.equals(sub.next().get("parent_id"))) sub.remove();
            return;
        }
        throw new Refused(BAD_REQUEST, "评论不存在");
    }

    synchronized List<Map<String, Object>> danmu(String key) {
        List<Map<String, Object>> list = danmu.get(key);
        if (list == null) danmu.put(key, list = new ArrayList<>());
        return list;
    }

    // ---- tasks and sign-ins ----

    /** "0" open, "1" taken and waiting, "2" done; daily tasks count for today only. */
    public synchronized String taskStatus(User u, String taskId) {
        String key = taskKey(taskId);
        if (u.tasksTaken.contains(key + ":done")) return "2";
        return u.tasksTaken.contains(key) ? "1" : "0";
    }

    private String taskKey(String taskId) {
        return Integer.parseInt(taskId) > 10 ? today() + ":" + taskId : taskId;
    }

    private JsonObject task(String taskId) {
        for (String kind : new String[]{"first", "daily"}) {
            for (JsonElement t : cat.getAsJsonObject("tasks").getAsJsonArray(kind)) if (str(t, "id").equals(taskId)) return t.getAsJsonObject();
        }
        throw new Refused(BAD_REQUEST, "任务不存在");
    }

    synchronized void take(User u, String taskId) {
        task(taskId);
        if (!"0".equals(taskStatus(u, taskId))) throw new Refused(BAD_REQUEST, "任务已领取");
        u.tasksTaken.add(taskKey(taskId));
        if (u.tasksTaken.contains(taskKey(taskId) + ":met")) complete(u, taskId);
    }

    /** The task's action happened: a taken task is done and pays; an untaken one pays when taken. */
    synchronized void complete(User u, String taskId) {
        String key = taskKey(taskId);
        if (!u.tasksTaken.contains(key)) {
            u.tasksTaken.add(key + ":met");
        } else if (u.tasksTaken.add(key + ":done")) {
            if ("12".equals(taskId) && u.paidAt.isEmpty()) u.paidAt = now(); // the watch task: the user became an effective invitee
            JsonObject t = task(taskId);
            addIntegral(u, t.get("integral").getAsInt(), str(t, "name"), str(t, "description"));
        }
    }

    synchronized int keepDays(User u) {
        int days = 0;
        java.util.Calendar cal = java.util.Calendar.getInstance();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        if (!u.signDays.contains(f.format(cal.getTime()))) cal.add(java.util.Calendar.DATE, -1);
        while (u.signDays.contains(f.format(cal.getTime()))) {
            days++;
            cal.add(java.util.Calendar.DATE, -1);
        }
        return days;
    }

    /** Signs in for today; the points grow with the run of days. */
    synchronized int signIn(User u) {
        if (u.signDays.contains(today())) throw new Refused(BAD_REQUEST, "今天已经签到过了");
        JsonArray scale = cat.getAsJsonArray("sign_integral");
        int points = scale.get(Math.min(keepDays(u), scale.size() - 1)).getAsInt();
        u.signDays.add(today());
        addIntegral(u, points, "每日签到", "连续签到" + keepDays(u) + "天");
        complete(u, "11");
        return points;
    }

    /** The seven days of the current run (signed or to come) with their points. */
    synchronized List<Map<String, Object>> signTimeLine(User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        JsonArray scale = cat.getAsJsonArray("sign_integral");
        int keep = u == null ? 0 : keepDays(u);
        boolean signedToday = u != null && u.signDays.contains(today());
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DATE, -(signedToday ? keep - 1 : keep));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < scale.size(); i++, cal.add(java.util.Calendar.DATE, 1)) {
            Map<String, Object> day = new LinkedHashMap<>();
            String date = f.format(cal.getTime());
            day.put("date", date);
            day.put("signed", u != null && u.signDays.contains(date) ? "1" : "0");
            day.put("integral", scale.get(i).getAsString());
            out.add(day);
        }
        return out;
    }

    // ---- promotion ranks ----

    /** Users by promotion income (or by invitee count) since the moment given ("" for all time). */
    synchronized List<User> ranked(final boolean byInvites, final String since) {
        List<User> out = new ArrayList<>(users);
        java.util.Collections.sort(out, new java.util.Comparator<User>() {
            @Override
            public int compare(User a, User b) {
                return byInvites ? invitees(b, 1, since).size() - invitees(a, 1, since).size() : seoIncome(b, since) - seoIncome(a, since);
            }
        });
        return out;
    }

    synchronized int rankOf(User u, boolean byInvites, String since) {
        return ranked(byInvites, since).indexOf(u) + 1;
    }

    // ---- customer-service chat ----

    synchronized String imToken(String chatId) {
        for (Map.Entry<String, String> e : imTokens.entrySet()) if (e.getValue().equals(chatId)) return e.getKey();
        String token = "im" + Long.toHexString(random.nextLong() & 0xffffffffffL);
        imTokens.put(token, chatId);
        return token;
    }

    synchronized List<Map<String, Object>> chat(String chatId) {
        List<Map<String, Object>> list = chats.get(chatId);
        if (list == null) chats.put(chatId, list = new ArrayList<>());
        return list;
    }

    synchronized void chat(String chatId, int type, String from, String to, String content, boolean fromAgent) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("content", content);
        m.put("from", from);
        m.put("to", to);
        m.put("send_time", System.currentTimeMillis() / 1000);
        chat(chatId).add(m);
        // unread: what the agent sent while no chat socket of this person was open to show it
        if (fromAgent && !chatsOpen.containsKey(chatId)) chatUnread.put(chatId, (chatUnread.containsKey(chatId) ? chatUnread.get(chatId) : 0) + 1);
    }

    /** A chat socket of the person connected (open true) or went away. */
    synchronized void chatOpen(String chatId, boolean open) {
        int n = (chatsOpen.containsKey(chatId) ? chatsOpen.get(chatId) : 0) + (open ? 1 : -1);
        if (n > 0) chatsOpen.put(chatId, n);
        else chatsOpen.remove(chatId);
    }

    synchronized String autoAnswer(String question) {
        for (JsonElement q : cat.getAsJsonObject("autoreply").getAsJsonArray("list")) {
            if (question.equals(str(q, "number")) || question.contains(str(q, "title"))) return str(q, "answer");
        }
        return "已收到您的消息：" + question + "。客服稍后回复您。";
    }
}
