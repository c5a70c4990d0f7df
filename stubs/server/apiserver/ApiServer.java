// Stand-in for the app's API server (the real one can't be had here): OkHttp's MockWebServer with
// a dispatcher that routes by path. It answers every path the app calls (DataService's calls, the
// customer-service HTTP calls and its WebSocket, and the files the app fetches) on loopback, in the
// envelope {"code":0,"data":...,"msg":""} that JsonResponseBodyConverter reads. The seed catalogue
// and the state that requests build live in ApiState. Start: new ApiServer().start(), then point
// the app at baseUrl(); sms codes it "sends" are printed and readable through lastSmsCode(phone).
package apiserver;

import apiserver.ApiState.Refused;
import apiserver.ApiState.User;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public class ApiServer {
    /** The customer-service ports NetBaseConfig names (host pim.service.example -> 127.0.0.1). */
    public static final int CUSTOMER_HTTP_PORT = 8220, CUSTOMER_SOCKET_PORT = 2346;
    private static final String AGENT = "agent-1";
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    public final ApiState state = new ApiState();
    /** Above 0: ts parts go out in 1 KB pieces this many ms apart, so a test can pause a download. */
    public volatile long tsPieceDelayMs;
    private final MockWebServer api = new MockWebServer(), customer = new MockWebServer(), socket = new MockWebServer();
    private final Map<String, Handler> routes = new HashMap<>();
    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private final Gson gson = new Gson();
    private final byte[] picture = resource("/apiserver/picture.png");

    interface Handler {
        Object handle(Call c);
    }

    /** One request: its form or multipart fields and the user its token names. */
    final class Call {
        final RecordedRequest req;
        final Map<String, String> f = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();

        Call(RecordedRequest req) {
            this.req = req;
            String type = String.valueOf(req.getHeader("Content-Type"));
            byte[] body = req.getBody().readByteArray();
            if (type.startsWith("multipart/")) multipart(body, type.substring(type.indexOf("boundary=") + 9));
            else form(new String(body, StandardCharsets.UTF_8));
            String query = req.getRequestUrl().encodedQuery();
            if (query != null) form(query);
        }

        private void form(String s) {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) f.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }

        private void multipart(byte[] body, String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary.replace("\"", ""))) {
                int gap = part.indexOf("\r\n\r\n");
                if (gap < 0) continue;
                String head = part.substring(0, gap), content = part.substring(gap + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String name = between(head, "name=\"");
                if (name == null) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=\"")) files.put(between(head, "filename=\""), bytes);
                else f.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }

        String s(String key) {
            String v = f.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int fallback) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The logged-in user, or null for none; a stale token is refused. */
        User user() {
            return state.user(s("token"), s("uuid"), false);
        }

        /** The logged-in user; a missing or stale login is refused with 20004. */
        User login() {
            return state.user(s("token"), s("uuid"), true);
        }

        String chatId() {
            User u = user();
            return u != null ? "c" + u.uid : "g" + s("uuid");
        }
    }

    public ApiServer() {
        routes();
    }

    // ---- life cycle ----

    public ApiServer start() throws IOException {
        return start(0, true);
    }

    /**
     * Starts the API server on the given loopback port (0: any free one) and, if asked, the
     * customer servers on their fixed ports.
     */
    public ApiServer start(int apiPort, boolean customerService) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        MOCK_LOG.setLevel(Level.WARNING); // no log line per request
        Dispatcher http = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        };
        api.setDispatcher(http);
        customer.setDispatcher(http);
        socket.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                calls.add("ws:" + request.getPath());
                return new MockResponse().withWebSocketUpgrade(new Chat());
            }
        });
        api.start(loopback, apiPort);
        if (customerService) {
            customer.start(loopback, CUSTOMER_HTTP_PORT);
            socket.start(loopback, CUSTOMER_SOCKET_PORT);
        }
        System.out.println("[api-server] API at " + baseUrl() + ", customer service at http://127.0.0.1:"
                + CUSTOMER_HTTP_PORT + " and ws://127.0.0.1:" + CUSTOMER_SOCKET_PORT);
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + api.getPort();
    }

    public void shutdown() {
        for (MockWebServer s : Arrays.asList(api, customer, socket)) {
            try {
                s.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    /** The last sms code "sent" to the phone (also printed as "[api-server] sms code for ..."). */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /** Paths requested so far, in order (WebSocket upgrades as "ws:/path"). */
    public List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    /** Runs the stand-in alone: java apiserver.ApiServer [apiPort]. */
    public static void main(String[] args) throws Exception {
        new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private MockResponse answer(RecordedRequest req) {
        String path = req.getRequestUrl().encodedPath();
        calls.add(path);
        String auth = state.authorization(req.getHeader("Authorization"));
        if ("GET".equals(req.getMethod())) return file(path);
        Handler h = routes.get(path);
        if (h == null) return new MockResponse().setResponseCode(404).setBody("{\"code\":404,\"msg\":\"no such path\"}");
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Object data = h.handle(new Call(req));
            env.put("code", 0);
            env.put("data", data == null ? new LinkedHashMap<>() : data);
            env.put("msg", "");
        } catch (Refused r) {
            env.put("code", r.code);
            env.put("msg", r.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            env.put("code", ApiState.BAD_REQUEST);
            env.put("msg", "参数错误");
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Authorization", auth).setBody(gson.toJson(env));
    }

    private MockResponse file(String path) {
        MockResponse r = new MockResponse();
        byte[] upload = state.uploads.get(path);
        if (upload != null) return r.setBody(new Buffer().write(upload));
        if (path.startsWith("/img/")) return r.setHeader("Content-Type", "image/png").setBody(new Buffer().write(picture));
        if (path.endsWith(".m3u8")) {
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < 3; i++) m.append("#EXTINF:2.0,\nseg").append(i).append(".ts\n");
            return r.setHeader("Content-Type", "application/vnd.apple.mpegurl").setBody(m.append("#EXT-X-ENDLIST\n").toString());
        }
        if (path.endsWith(".ts")) {
            byte[] ts = new byte[188 * 64];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1f;
                ts[i + 2] = (byte) 0xff;
                ts[i + 3] = 0x10;
            }
            if (tsPieceDelayMs > 0) r.throttleBody(1024, tsPieceDelayMs, TimeUnit.MILLISECONDS);
            return r.setHeader("Content-Type", "video/mp2t").setBody(new Buffer().write(ts));
        }
        if (path.endsWith(".apk")) {
            byte[] apk = new byte[22 + 60000]; // an empty zip whose comment pads it to a size worth a progress bar
            apk[0] = 'P';
            apk[1] = 'K';
            apk[2] = 5;
            apk[3] = 6;
            apk[20] = (byte) (60000 & 0xff);
            apk[21] = (byte) (60000 >> 8);
            return r.setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new Buffer().write(apk));
        }
        if (path.startsWith("/web/") || path.equals("/agreement") || path.equals("/privacy")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            return r.setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
        }
        return r.setResponseCode(404);
    }

    /** The customer-service WebSocket: connect, heartbeat, messages with an agent's auto-reply. */
    private final class Chat extends WebSocketListener {
        private String chatId = "";

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject in = gson.fromJson(text, JsonObject.class);
            String type = ApiState.str(in, "type"), content = ApiState.str(in, "content");
            if ("connect".equals(type)) {
                String id = state.imTokens.get(content);
                left();
                chatId = id == null ? "" : id;
                if (!chatId.isEmpty()) state.chatOpen(chatId, true);
                ws.send(frame("connect", chatId, AGENT, "")); // the app takes "to" as the agent it talks to
            } else if ("heartbeat".equals(type)) {
                ws.send(frame("heartbeat", AGENT, chatId, ""));
            } else if ("send_msg".equals(type) || "send_pic".equals(type)) {
                state.chat(chatId, "send_msg".equals(type) ? 1 : 2, chatId, AGENT, content, false);
                ws.send(frame("ack", AGENT, chatId, ApiState.str(in, "id")));
                String answer = "send_pic".equals(type) ? "图片已收到，客服稍后回复。" : state.autoAnswer(content);
                state.chat(chatId, 1, AGENT, chatId, answer, true);
                ws.send(frame("send_msg", AGENT, chatId, answer));
            }
        }

        private String frame(String type, String from, String to, String content) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", state.newId());
            m.put("type", type);
            m.put("from", from);
            m.put("to", to);
            m.put("content", content);
            m.put("send_time", System.currentTimeMillis() / 1000);
            return gson.toJson(m);
        }

        /** The chat is no longer open on this socket: agent messages count as unread again. */
        private void left() {
            if (!chatId.isEmpty()) state.chatOpen(chatId, false);
            chatId = "";
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            left();
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            left(); // the app went away
        }
    }

    // ---- helpers ----

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String between(String s, String start) {
        int a = s.indexOf(start);
        return a < 0 ? null : s.substring(a + start.length(), s.indexOf('"', a + start.length()));
    }

    private static byte[] resource(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream(name)) {
            Buffer b = new Buffer();
            b.readFrom(in);
            return b.readByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(name + " is not on the class path", e);
        }
    }

    private static Refused refuse(String msg) {
        return new Refused(ApiState.BAD_REQUEST, msg);
    }

    /** One page of a list: {uriserver, total, current_page, last_page, list}. */
    private Map<String, Object> page(Call c, List<?> all, int defaultLimit) {
        int limit = Math.max(1, c.i("limit", defaultLimit)), page = Math.max(1, c.i("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        int last = Math.max(1, (all.size() + limit - 1) / limit);
        return m("uriserver", baseUrl(), "total", String.valueOf(all.size()), "current_page", String.valueOf(page),
                "last_page", String.valueOf(last), "list", new ArrayList<>(all.subList(from, to)));
    }

    private JsonObject show(String id) {
        JsonObject s = state.shows.get(id);
        if (s == null) throw refuse("节目不存在");
        return s;
    }

    private List<String> names(JsonArray ids, String seed, String idKey) {
        List<String> out = new ArrayList<>();
        for (JsonElement id : ids) {
            for (JsonElement e : state.seed(seed)) {
                if (ApiState.str(e, idKey).equals(id.getAsString())) out.add(ApiState.str(e, "name"));
            }
        }
        return out;
    }

    /** A show as the list entities read it (VideoListBean, RankListBean, FollowListBean, ...). */
    private JsonObject showItem(JsonObject s, User viewer) {
        String id = ApiState.str(s, "id");
        JsonObject o = new JsonObject();
        for (String k : Arrays.asList("id", "name", "title", "category_id", "year", "score", "tip", "description", "simple_desc", "update_status", "show_date")) {
            if (s.has(k)) o.add(k, s.get(k));
        }
        int episodes = s.get("episodes").getAsInt(), plays = count(state.plays, id);
        o.addProperty("pic", "/img/show-" + id + ".png");
        o.addProperty("heat", String.valueOf(s.get("heat").getAsInt() + plays));
        o.addProperty("total_item", String.valueOf(s.has("total_episodes") ? s.get("total_episodes").getAsInt() : episodes)); // planned
        o.addProperty("latest_item", String.valueOf(episodes)); // there so far
        o.addProperty("type", 0); // a video; search results take 1 for an activity row
        o.addProperty("subscribe", viewer != null && viewer.subscribed.contains(id) ? "1" : "0");
        o.add("tags", gson.toJsonTree(names(s.getAsJsonArray("tag_ids"), "tags", "id")));
        o.add("stars", gson.toJsonTree(names(s.getAsJsonArray("star_ids"), "stars", "star_id")));
        return o;
    }

    private static int count(Map<String, Integer> counts, String key) {
        Integer n = counts.get(key);
        return n == null ? 0 : n;
    }

    /** Shows matching the request's category, tag, year and word, in the requested order. */
    private List<JsonObject> shows(Call c, User viewer) {
        String category = c.s("category_id"), tag = c.s("tag_id"), year = c.s("year"), word = c.s("word");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : state.shows.values()) {
            if (!category.isEmpty() && !"0".equals(category) && !category.equals(ApiState.str(s, "category_id"))) continue;
            if (!tag.isEmpty() && !"0".equals(tag) && !s.getAsJsonArray("tag_ids").toString().contains("\"" + tag + "\"")) continue;
            if (!year.isEmpty() && !"0".equals(year) && !year.equals(ApiState.str(s, "year"))) continue;
            if (!word.isEmpty() && !ApiState.str(s, "name").contains(word)) continue;
            out.add(showItem(s, viewer));
        }
        final String order = c.s("orderby");
        if (order.endsWith("updated_at")) { // show_updated_at: the latest update first
            Collections.sort(out, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return ApiState.str(show(ApiState.str(b, "id")), "updated_at").compareTo(ApiState.str(show(ApiState.str(a, "id")), "updated_at"));
                }
            });
        } else if (!order.isEmpty()) {
            Collections.sort(out, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    String key = "score".equals(order) ? "score" : "heat";
                    return Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble());
                }
            });
        }
        return out;
    }

    /** The episodes of a show as VideosBean reads them; media come from this server. */
    private List<Map<String, Object>> episodes(JsonObject s) {
        String id = ApiState.str(s, "id");
        List<Map<String, Object>> out = new ArrayList<>();
        for (int n = 1; n <= s.get("episodes").getAsInt(); n++) {
            String media = "/media/" + id + "/" + n + "/";
            out.add(m("id", id + String.format("%02d", n), "name", "第" + n + "集", "index", String.valueOf(n),
                    "duration", "00:00:06", "size", String.valueOf(3 * 188 * 64), "list_code", String.format("%02d", n), "date", ApiState.today(),
                    "path_source", media + "index.m3u8", "path_autobit", media + "index.m3u8",
                    "path_resolution1", media + "1080p.m3u8", "path_resolution2", media + "shd.m3u8",
                    "path_resolution3", media + "hd.m3u8", "update_status", s.get("update_status").getAsInt(), "isDown", 0));
        }
        return out;
    }

    private Map<String, Object> shortItem(JsonObject s, User viewer) {
        String id = ApiState.str(s, "id");
        return m("id", id, "name", ApiState.str(s, "name"), "title", ApiState.str(s, "name"), "pic", ApiState.str(s, "pic"),
                "nickname", ApiState.str(s, "nickname"), "avatar", ApiState.str(s, "avatar"), "uriserver", baseUrl(),
                "path_source", "/media/s" + id + "/index.m3u8", "source_index", "",
                "play_times", String.valueOf(Integer.parseInt(ApiState.str(s, "play_times")) + count(state.plays, "s" + id)),
                "like", String.valueOf(Integer.parseInt(ApiState.str(s, "like")) + state.likeCount(id)),
                "ilike", viewer != null && state.likes.contains(viewer.uid + "|" + id) ? "1" : "0",
                "comments", String.valueOf(state.commentsOn(id, "").size()), "share", String.valueOf(count(state.shares, "s" + id)));
    }

    private JsonObject shortVideo(String id) {
        for (JsonElement e : state.seed("shorts")) if (ApiState.str(e, "id").equals(id)) return e.getAsJsonObject();
        throw refuse("视频不存在");
    }

    private Map<String, Object> comment(Map<String, Object> cm, User viewer) {
        Map<String, Object> o = new LinkedHashMap<>(cm);
        String id = (String) cm.get("id");
        o.put("like", String.valueOf(state.likeCount(id)));
        o.put("ilike", viewer != null && state.likes.contains(viewer.uid + "|" + id) ? "1" : "0");
        o.put("sub_count", String.valueOf(state.commentsOn(null, id).size()));
        return o;
    }

    private Map<String, Object> userInfo(User u) {
        String uid = u == null ? "" : u.uid;
        return m("uid", uid, "nickname", u == null ? "" : u.nickname, "avatar", u == null ? "" : u.avatar,
                "phone", u == null ? "" : u.phone, "reg_time", u == null ? "" : u.regTime,
                "invite_code", u == null ? "" : u.inviteCode, "ali_account", u == null ? "" : u.aliAccount,
                "message_count", u == null ? 0 : u.unreadMessages, "cache_count", u == null ? 0 : u.cacheCount,
                "open_type", u == null ? 0 : u.openType, "integral", String.valueOf(u == null ? 0 : u.integral),
                "uriserver", baseUrl(), "download_page", baseUrl() + "/web/download.html",
                "share_page", baseUrl() + "/web/share.html?code=" + (u == null ? "" : u.inviteCode),
                // the seed's rule: a guest (open type 0) the trial (minutes of play, no download, trial days
                // after reg_time); an account (sms login, bound phone, third party) the member rule
                "rule", state.cat.getAsJsonObject("user_rules").get(u == null || u.openType == 0 ? "guest" : "member"));
    }

    private List<Map<String, Object>> tasks(User u, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : state.cat.getAsJsonObject("tasks").getAsJsonArray(kind)) {
            Map<String, Object> t = gson.fromJson(e, LinkedHashMap.class);
            t.put("alert", e.getAsJsonObject().get("alert").getAsInt());
            t.put("status", u == null ? "0" : state.taskStatus(u, (String) t.get("id")));
            out.add(t);
        }
        return out;
    }

    private List<Map<String, Object>> ads(String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : state.seed("ads")) {
            if (type.isEmpty() || ApiState.str(e, "type").equals(type)) {
                Map<String, Object> a = gson.fromJson(e, LinkedHashMap.class);
                a.put("url", baseUrl() + a.get("url"));
                a.put("outer_id", e.getAsJsonObject().get("outer_id").getAsInt());
                a.put("jump_type", e.getAsJsonObject().get("jump_type").getAsInt());
                a.put("jump_location", e.getAsJsonObject().get("jump_location").getAsInt());
                out.add(a);
            }
        }
        return out;
    }

    private Map<String, Object> upload(Call c, String folder) {
        if (c.files.isEmpty()) throw refuse("请选择文件");
        Map.Entry<String, byte[]> file = c.files.entrySet().iterator().next();
        String uri = "/uploads/" + folder + "/" + state.newId() + "-" + file.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
        state.uploads.put(uri, file.getValue());
        return m("uri", uri, "resource_server", baseUrl());
    }

    // ---- routes ----

    private void routes() {
        // system
        routes.put("/app/system/config", c -> {
            Map<String, Object> conf = gson.fromJson(state.cat.get("config"), LinkedHashMap.class);
            conf.put("withdraw_rate", state.cat.getAsJsonObject("config").get("withdraw_rate").getAsFloat());
            JsonObject group = state.cat.getAsJsonObject("config").getAsJsonObject("group_page");
            conf.put("group_page", m("name", ApiState.str(group, "name"), "url", baseUrl() + ApiState.str(group, "url")));
            conf.put("ad_video", m("is_switch", state.adVideoSwitch));
            conf.put("floating", m("is_switch", 0, "name", "", "pic", "/img/floating.png", "url", baseUrl() + "/web/floating.html"));
            return conf;
        });
        routes.put("/app/system/flexible", c -> { // HomeRecommendFragment2 loads pic and opens url as they come
            Map<String, Object> flexible = gson.fromJson(state.cat.get("flexible"), LinkedHashMap.class);
            flexible.put("pic", baseUrl() + flexible.get("pic"));
            flexible.put("url", baseUrl() + flexible.get("url"));
            return m("ad_flexible", flexible);
        });
        routes.put("/app/system/downloadpage", c -> m("download_page", baseUrl() + "/web/download.html",
                "share_page", baseUrl() + "/web/share.html"));
        routes.put("/app/system/areacode", c -> state.seed("areas"));
        routes.put("/app/checkUpdate", c -> {
            JsonObject up = state.cat.getAsJsonObject("update");
            String version = ApiState.str(up, "version");
            return m("status", version.equals(c.s("version")) ? "1" : "2", "app", m("version", version,
                    "desc", ApiState.str(up, "desc"), "size", ApiState.str(up, "size"), "uri", baseUrl() + "/apk/app-" + version + ".apk"));
        });
        routes.put("/app/auth/allowlogin", c -> {
            c.login();
            return m("allow", 1);
        });

        // sms, login and account
        routes.put("/app/sms", c -> {
            state.issueSms(c.s("phone"));
            return m("phone", c.s("phone"));
        });
        routes.put("/app/authedsms", c -> {
            User u = c.login();
            String phone = c.s("phone").isEmpty() ? u.phone : c.s("phone");
            if (phone.isEmpty()) throw refuse("请先绑定手机号");
            state.issueSms(phone);
            return m("phone", phone);
        });
        routes.put("/app/login", c -> {
            String type = c.s("type");
            User u;
            if ("1".equals(type)) {
                if (c.s("phone").isEmpty()) throw refuse("请输入手机号");
                state.checkSms(c.s("phone"), c.s("smscode"));
                u = state.find("phone", c.s("phone"));
                if (u == null) {
                    u = state.newUser(1, "");
                    u.phone = c.s("phone");
                    u.areaCode = c.s("area_code").isEmpty() ? "86" : c.s("area_code");
                    state.invite(u, state.find("invite", c.s("parent_id")));
                }
            } else {
                String openId = "0".equals(type) && c.s("open_id").isEmpty() ? c.s("uuid") : c.s("open_id");
                if (openId.isEmpty()) throw refuse("登录信息不完整");
                u = state.find("open", openId);
                if (u == null) {
                    u = state.newUser("0".equals(type) ? 0 : type.matches("\\d") ? Integer.parseInt(type) : 2,
                            "0".equals(type) ? "游客" + openId.substring(Math.max(0, openId.length() - 4)) : c.s("nickname"));
                    u.openId = openId;
                    u.avatar = c.s("avatar");
                    state.invite(u, state.find("invite", c.s("parent_id")));
                }
            }
            String token = state.login(u, c.s("uuid"));
            Map<String, Object> data = userInfo(u);
            data.put("token", token);
            return data;
        });
        routes.put("/app/bindphone", c -> {
            User u = c.login();
            state.checkSms(c.s("phone"), c.s("smscode"));
            User other = state.find("phone", c.s("phone"));
            if (other != null && other != u) throw refuse("该手机号已被绑定");
            u.phone = c.s("phone");
            if (u.openType == 0) u.openType = 1;
            state.complete(u, "2");
            return m("phone", u.phone);
        });
        routes.put("/app/userinfo", c -> userInfo(c.user()));
        routes.put("/app/userinfo/modify", c -> {
            User u = c.login();
            if (!c.s("nickname").isEmpty()) u.nickname = c.s("nickname");
            if (!c.s("avatar").isEmpty()) u.avatar = c.s("avatar");
            String code = c.s("invite_code");
            if (!code.isEmpty()) {
                User parent = state.find("invite", code);
                if (parent == null) throw refuse("邀请码不存在");
                if (parent == u || u.parent != null) throw refuse(u.parent != null ? "已绑定过邀请码" : "不能填写自己的邀请码");
                state.invite(u, parent);
            }
            return userInfo(u);
        });
        routes.put("/app/upload", c -> {
            c.login();
            return upload(c, "avatar");
        });
        routes.put("/app/user/aliaccount", c -> {
            User u = c.login();
            if (c.s("ali_account").isEmpty() || c.s("realname").isEmpty()) throw refuse("请填写支付宝账号和姓名");
            state.checkSms(u.phone, c.s("smscode"));
            u.aliAccount = c.s("ali_account");
            u.realname = c.s("realname");
            return m("ali_account", u.aliAccount);
        });

        // catalogue
        routes.put("/app/show/categorys", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.seed("categories")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("select", 0);
                int prevue = 0; // FilmLibraryActivity shows the tag row's prevue entry for such a category
                for (JsonObject s : state.shows.values()) if (s.has("prevue") && ApiState.str(s, "category_id").equals(ApiState.str(o, "id"))) prevue = 1;
                o.addProperty("is_prevue", prevue);
                out.add(o);
            }
            return out;
        });
        routes.put("/app/show/tags", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.seed("tags")) {
                if (c.s("category_id").isEmpty() || ApiState.str(e, "category_id").equals(c.s("category_id"))) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.addProperty("templet", "1");
                    o.addProperty("select", 0);
                    o.addProperty("is_prevue", 0);
                    out.add(e.getAsJsonObject().has("prevue") ? 0 : out.size(), o); // the library takes the first tag as the prevue entry
                }
            }
            return out;
        });
        routes.put("/app/video/year", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement y : state.seed("years")) out.add(m("year", y.getAsInt(), "name", y.getAsString()));
            return out;
        });
        Handler filter = c -> page(c, shows(c, c.user()), 10);
        routes.put("/app/show/filter", filter);
        routes.put("/app/show/recommend", c -> {
            User v = c.user();
            List<JsonObject> out = new ArrayList<>();
            JsonObject lists = state.cat.getAsJsonObject("recommend_lists");
            if (lists.has(c.s("recommend_id"))) {
                // the feed's sections each ask for their own list
                for (JsonElement id : lists.getAsJsonArray(c.s("recommend_id"))) out.add(showItem(show(id.getAsString()), v));
                return page(c, out, 10);
            }
            for (JsonObject s : shows(c, v)) if (state.shows.get(ApiState.str(s, "id")).get("recommend").getAsBoolean()) out.add(s);
            return page(c, out, 10);
        });
        routes.put("/app/show/list", c -> { // HomeRankFragment: type day/week/month ranks by that period's heat, score by score
            final String period = c.s("type");
            List<JsonObject> all = shows(withOrder(c, "score".equals(period) ? "score" : "heat"), c.user());
            final Map<String, Integer> heat = new HashMap<>();
            for (JsonObject o : all) {
                JsonObject s = show(ApiState.str(o, "id"));
                heat.put(ApiState.str(o, "id"), s.getAsJsonObject("period_heat").has(period)
                        ? s.getAsJsonObject("period_heat").get(period).getAsInt() + state.playsSince(ApiState.str(o, "id"), ApiState.since(period))
                        : o.get("heat").getAsInt());
            }
            if (!"score".equals(period)) Collections.sort(all, (a, b) -> heat.get(ApiState.str(b, "id")) - heat.get(ApiState.str(a, "id")));
            Map<String, Object> p = page(c, all, 30);
            int n = 1;
            for (Object o : (List<?>) p.get("list")) {
                ((JsonObject) o).addProperty("number", String.valueOf(n++));
                ((JsonObject) o).addProperty("sort", String.valueOf(heat.get(ApiState.str((JsonObject) o, "id")))); // shown as 热度
            }
            return p;
        });
        routes.put("/app/show/hot", routes.get("/app/show/list"));
        routes.put("/app/show/details", c -> {
            User v = c.user();
            JsonObject s = show(c.s("id").isEmpty() ? c.s("show_id") : c.s("id"));
            JsonObject o = showItem(s, v);
            String id = ApiState.str(s, "id");
            JsonArray tags = new JsonArray();
            for (JsonElement t : state.seed("tags")) {
                if (s.getAsJsonArray("tag_ids").contains(t.getAsJsonObject().get("id"))) tags.add(t);
            }
            o.add("tags", tags);
            o.addProperty("uriserver", baseUrl());
            o.addProperty("like", String.valueOf(state.likeCount(id)));
            o.addProperty("ilike", v != null && state.likes.contains(v.uid + "|" + id) ? "1" : "0");
            return o;
        });
        routes.put("/app/show/detail", routes.get("/app/show/details"));
        routes.put("/app/video/filter", c -> {
            return page(c, episodes(show(c.s("show_id").isEmpty() ? c.s("id") : c.s("show_id"))), 2000);
        });
        routes.put("/app/showDate/date", c -> {
            String date = c.s("date");
            int weekday = 1;
            try {
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd").parse(date));
                weekday = (cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
            } catch (Exception ignored) {
                // no date: Monday's list
            }
            List<Object> out = new ArrayList<>();
            for (JsonObject s : state.shows.values()) if (s.get("weekday").getAsInt() == weekday) out.add(showItem(s, c.user()));
            return m("uriserver", baseUrl(), "date", date, "list", out);
        });
        routes.put("/app/showDate/list", c -> { // the category's week, from today: each day's releases
            List<Object> days = new ArrayList<>();
            java.util.Calendar cal = java.util.Calendar.getInstance();
            for (int i = 0; i < 7; i++, cal.add(java.util.Calendar.DAY_OF_MONTH, 1)) {
                int weekday = (cal.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
                List<Object> data = new ArrayList<>();
                for (JsonObject s : state.shows.values()) {
                    if (s.get("weekday").getAsInt() == weekday && s.get("category_id").getAsString().equals(c.s("category_id"))) {
                        data.add(showItem(s, c.user()));
                    }
                }
                days.add(m("date", new java.text.SimpleDateFormat("MM-dd").format(cal.getTime()), "data", data));
            }
            return m("uriserver", baseUrl(), "list", days);
        });
        routes.put("/app/showPrevue/list", c -> {
            User v = c.user();
            List<Object> out = new ArrayList<>();
            for (JsonObject s : state.shows.values()) {
                if (!s.has("prevue")) continue;
                JsonObject o = showItem(s, v);
                List<Object> stars = new ArrayList<>();
                for (JsonElement id : s.getAsJsonArray("star_ids")) {
                    for (JsonElement st : state.seed("stars")) if (ApiState.str(st, "star_id").equals(id.getAsString())) stars.add(st);
                }
                o.add("stars", gson.toJsonTree(stars));
                out.add(o);
            }
            return page(c, out, 10);
        });
        routes.put("/app/star/show", c -> {
            List<Object> out = new ArrayList<>();
            for (String id : c.s("show_ids").split(",")) {
                JsonObject s = state.shows.get(id.trim());
                if (s == null) continue;
                for (JsonElement sid : s.getAsJsonArray("star_ids")) {
                    for (JsonElement st : state.seed("stars")) if (ApiState.str(st, "star_id").equals(sid.getAsString())) out.add(st);
                }
            }
            return m("uriserver", baseUrl(), "list", out);
        });
        routes.put("/app/star/details", c -> {
            String id = c.s("id").isEmpty() ? c.s("star_id") : c.s("id");
            for (JsonElement st : state.seed("stars")) {
                if (!ApiState.str(st, "star_id").equals(id)) continue;
                JsonObject o = st.getAsJsonObject().deepCopy();
                o.addProperty("uriserver", baseUrl());
                List<Object> works = new ArrayList<>();
                for (JsonObject s : state.shows.values()) if (s.getAsJsonArray("star_ids").contains(st.getAsJsonObject().get("star_id"))) works.add(showItem(s, c.user()));
                o.add("shows", gson.toJsonTree(works));
                return o;
            }
            throw refuse("明星不存在");
        });
        routes.put("/app/star/detail", routes.get("/app/star/details"));
        routes.put("/app/groups", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement g : state.seed("groups")) out.add(group(g.getAsJsonObject(), c.user()));
            return page(c, out, 10);
        });
        routes.put("/app/group/shows", c -> {
            // the lists ask for the items of several topics at once ("ids", comma-joined)
            List<Object> items = new ArrayList<>();
            for (String id : (c.s("ids").isEmpty() ? c.s("id") : c.s("ids")).split(",")) {
                for (JsonElement g : state.seed("groups")) if (ApiState.str(g, "id").equals(id.trim())) items.addAll((List<?>) group(g.getAsJsonObject(), c.user()).get("list"));
            }
            if (items.isEmpty()) throw refuse("专题不存在");
            return m("uriserver", baseUrl(), "list", items);
        });
        routes.put("/app/group/detail", c -> {
            for (JsonElement g : state.seed("groups")) {
                if (!ApiState.str(g, "id").equals(c.s("id"))) continue;
                Map<String, Object> o = group(g.getAsJsonObject(), c.user());
                o.put("group", m("id", ApiState.str(g, "id"), "name", ApiState.str(g, "name"),
                        "description", ApiState.str(g, "description"), "pic", ApiState.str(g, "pic")));
                return o;
            }
            throw refuse("专题不存在");
        });

        // search
        routes.put("/app/search/hotwords", c -> m("hotwords", state.seed("hotwords")));
        routes.put("/app/search/relatedwords", c -> {
            List<Object> words = new ArrayList<>();
            for (JsonObject s : state.shows.values()) if (!c.s("word").isEmpty() && ApiState.str(s, "name").contains(c.s("word"))) words.add(m("word", ApiState.str(s, "name"), "heat", ApiState.str(s, "heat")));
            List<Object> acts = new ArrayList<>();
            for (JsonElement a : state.seed("activities")) if (!c.s("word").isEmpty() && ApiState.str(a, "name").contains(c.s("word"))) acts.add(m("keyword", ApiState.str(a, "name")));
            return m("relatedwords", words, "activity", acts);
        });
        routes.put("/app/search", c -> {
            if (!c.s("word").isEmpty()) state.searches.add(c.s("word"));
            if ("2".equals(c.s("type"))) {
                List<Object> out = new ArrayList<>();
                for (JsonElement s : state.seed("shorts")) if (ApiState.str(s, "name").contains(c.s("word"))) out.add(shortItem(s.getAsJsonObject(), c.user()));
                return page(c, out, 20);
            }
            Map<String, Object> p = page(c, shows(c, c.user()), 20);
            List<Object> acts = new ArrayList<>();
            for (JsonElement a : state.seed("activities")) if (!c.s("word").isEmpty() && ApiState.str(a, "name").contains(c.s("word"))) acts.add(activity(a));
            p.put("activity", acts);
            return p;
        });

        // short videos
        routes.put("/app/svideo", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement s : state.seed("shorts")) out.add(shortItem(s.getAsJsonObject(), c.user()));
            return page(c, out, 10);
        });
        routes.put("/app/svideo/detail", c -> {
            String id = c.s("id").isEmpty() ? c.s("svideo_id") : c.s("id");
            Map<String, Object> o = shortItem(shortVideo(id), c.user());
            List<Object> more = new ArrayList<>();
            for (JsonElement s : state.seed("shorts")) more.add(shortItem(s.getAsJsonObject(), c.user()));
            o.put("list", more);
            o.put("last_page", "1");
            return o;
        });
        routes.put("/app/svideo/playlog", c -> {
            shortVideo(c.s("svideo_id"));
            state.playLog(c.user(), "s" + c.s("svideo_id"), "", c.i("time", 0));
            return m("svideo_id", c.s("svideo_id"));
        });
        routes.put("/app/svideo/share", c -> {
            String id = c.s("svideo_id").isEmpty() ? c.s("id") : c.s("svideo_id");
            shortVideo(id);
            state.share(c.user(), "s" + id);
            return m("share", String.valueOf(count(state.shares, "s" + id)));
        });

        // plays, shares, likes, follows
        routes.put("/app/show/playlog", c -> {
            show(c.s("show_id"));
            state.playLog(c.user(), c.s("show_id"), c.s("video_id"), c.i("time", 0));
            return m("show_id", c.s("show_id"));
        });
        routes.put("/app/show/share", c -> {
            String id = c.s("show_id").isEmpty() ? c.s("id") : c.s("show_id");
            show(id);
            state.share(c.user(), id);
            return m("share", String.valueOf(count(state.shares, id)));
        });
        routes.put("/app/video/cache", c -> {
            User u = c.login();
            if (u.cacheCount <= 0) throw refuse("缓存次数不足，可用积分兑换");
            u.cacheCount--;
            return m("cache_count", u.cacheCount);
        });
        routes.put("/app/like", c -> {
            User u = c.login();
            if (c.s("id").isEmpty()) throw refuse("参数错误");
            // a toggle: the app sends /app/like both to like and to take the like back
            if (!state.likes.remove(u.uid + "|" + c.s("id"))) state.likes.add(u.uid + "|" + c.s("id"));
            return m("like", String.valueOf(state.likeCount(c.s("id"))));
        });
        routes.put("/app/unlike", c -> {
            User u = c.login();
            state.likes.remove(u.uid + "|" + c.s("id"));
            return m("like", String.valueOf(state.likeCount(c.s("id"))));
        });
        routes.put("/app/show/subscribe", c -> {
            User u = c.login();
            for (String id : (c.s("show_id").isEmpty() ? c.s("show_ids") : c.s("show_id")).split(",")) {
                show(id.trim());
                u.subscribed.add(id.trim());
            }
            return m("subscribe", "1");
        });
        routes.put("/app/show/unsubscribe", c -> {
            User u = c.login();
            for (String id : (c.s("show_id").isEmpty() ? c.s("show_ids") : c.s("show_id")).split(",")) u.subscribed.remove(id.trim());
            return m("subscribe", "0");
        });
        routes.put("/app/user/subscribe", c -> {
            User u = c.user();
            List<Object> out = new ArrayList<>();
            if (u != null) for (String id : u.subscribed) out.add(showItem(state.shows.get(id), u));
            return page(c, out, 20);
        });

        // history file
        routes.put("/app/user/uploadlog", c -> {
            User u = c.user();
            if (u == null) return m(); // nobody to keep it for
            Map<String, Object> up = upload(c, "history");
            u.historyLog = (String) up.get("uri");
            return up;
        });
        routes.put("/app/user/getlog", c -> {
            User u = c.user();
            return m("uri", u == null || u.historyLog == null ? "" : u.historyLog, "resource_server", baseUrl());
        });

        // comments and danmu
        routes.put("/app/comment/get", c -> {
            User v = c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> cm : state.commentsOn(c.s("item_id"), "")) out.add(comment(cm, v));
            if ("like".equals(c.s("orderby"))) {
                Collections.sort(out, new Comparator<Map<String, Object>>() {
                    @Override
                    public int compare(Map<String, Object> a, Map<String, Object> b) {
                        return Integer.parseInt((String) b.get("like")) - Integer.parseInt((String) a.get("like"));
                    }
                });
            }
            return page(c, out, 10);
        });
        routes.put("/app/comment/getsub", c -> {
            User v = c.user();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> cm : state.commentsOn(null, c.s("parent_id"))) out.add(comment(cm, v));
            return page(c, out, 10);
        });
        routes.put("/app/comment/add", c -> {
            User u = c.login();
            if (c.s("content").isEmpty()) throw refuse("评论内容不能为空");
            if (c.s("item_id").isEmpty()) throw refuse("参数错误");
            return comment(state.addComment(u, c.s("item_id"), c.s("type"), c.s("parent_id"), c.s("to"), c.s("content"), c.i("is_robot", 0)), u);
        });
        routes.put("/app/comment/delete", c -> {
            User u = c.login();
            state.deleteComment(u, c.s("id"));
            return m("id", c.s("id"));
        });
        routes.put("/app/barrage/get", c -> state.danmu(c.s("outer_type") + ":" + c.s("outer_id") + ":" + c.s("video_id")));
        routes.put("/app/barrage/add", c -> {
            c.login();
            if (c.s("content").isEmpty()) throw refuse("弹幕内容不能为空");
            Map<String, Object> d = m("time", c.i("time", 0), "color", c.s("color"), "content", c.s("content"),
                    "size", c.i("size", 25), "type", c.i("type", 1));
            state.danmu(c.s("outer_type") + ":" + c.s("outer_id") + ":" + c.s("video_id")).add(d);
            return d;
        });

        // ads and activities
        routes.put("/app/gg/get", c -> {
            return page(c, ads(c.s("type")), 10);
        });
        routes.put("/app/gg/getVideo", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : state.seed("ad_videos")) {
                Map<String, Object> a = gson.fromJson(e, LinkedHashMap.class);
                for (String k : Arrays.asList("video_id", "duration", "jump_type", "outer_id", "jump_location")) a.put(k, e.getAsJsonObject().get(k).getAsInt());
                String media = "/media/ad" + a.get("video_id") + "/index.m3u8";
                a.put("video", m("name", a.get("name"), "duration", String.valueOf(a.get("duration")), "path_autobit", media,
                        "path_resolution1", media, "path_resolution2", media, "path_resolution3", media));
                a.put("url", baseUrl() + a.get("url"));
                out.add(a);
            }
            return m("uriserver", baseUrl(), "list", out);
        });
        routes.put("/app/activity/center", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement a : state.seed("activities")) out.add(activity(a));
            List<Object> sections = new ArrayList<>();
            sections.add(m("name", "精彩活动", "desc", "参与活动赢积分", "sub", out));
            return m("uriserver", baseUrl(), "list", sections);
        });
        routes.put("/app/activity/detail", c -> {
            for (JsonElement a : state.seed("activities")) {
                if (!ApiState.str(a, "id").equals(c.s("id"))) continue;
                Map<String, Object> o = activity(a);
                if (a.getAsJsonObject().has("detail_url")) o.put("url", baseUrl() + ApiState.str(a, "detail_url")); // the video page's 活动详情
                JsonObject s = show(ApiState.str(a, "show_id"));
                o.put("show_id", ApiState.str(s, "id"));
                o.put("full_show_id", ApiState.str(s, "id"));
                o.put("show", showItem(s, c.user()));
                o.put("list", episodes(s));
                o.put("uriserver", baseUrl());
                return o;
            }
            throw refuse("活动不存在");
        });
        routes.put("/app/activity/alert", c -> {
            User u = c.user();
            if (u == null || u.parent != null || !state.invitees(u, 1).isEmpty()) return m();
            JsonObject red = state.cat.getAsJsonObject("red_packet");
            return m("invite", m("money", ApiState.str(red, "money"), "period", red.get("period").getAsInt(), "url", baseUrl() + ApiState.str(red, "url")));
        });

        // messages, notices, feedback
        routes.put("/app/user/message", c -> {
            User u = c.user();
            List<Map<String, Object>> list = u == null ? new ArrayList<Map<String, Object>>() : u.messages;
            if (u != null && c.i("page", 1) == 1) u.unreadMessages = 0;
            Map<String, Object> p = page(c, list, 10);
            p.put("last_page", Integer.parseInt((String) p.get("last_page")));
            return p;
        });
        routes.put("/app/user/notice", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement n : state.seed("notices")) {
                out.add(m("title", ApiState.str(n, "title"), "description", ApiState.str(n, "description"),
                        "url", baseUrl() + ApiState.str(n, "url"), "created_at", ApiState.today() + " 08:00:00"));
            }
            Map<String, Object> p = page(c, out, 10);
            p.put("last_page", Integer.parseInt((String) p.get("last_page")));
            return p;
        });
        routes.put("/app/user/report", c -> {
            User u = c.user();
            if (c.s("content").isEmpty() && c.s("msg").isEmpty()) throw refuse("请填写反馈内容");
            Map<String, Object> fb = m("id", state.newId(), "uid", u == null ? "" : u.uid, "type", c.s("type"),
                    "content", c.s("content").isEmpty() ? c.s("msg") : c.s("content"), "pic", c.s("pic"), "created_at", ApiState.now());
            state.feedback.add(fb);
            if (u != null) state.message(u, "反馈已收到", "感谢您的反馈，我们会尽快处理。", 1, (String) fb.get("id"));
            return fb;
        });

        // points and tasks
        routes.put("/app/userTask/task", c -> {
            User u = c.user();
            return m("integral", String.valueOf(u == null ? 0 : u.integral), "first", tasks(u, "first"), "daily", tasks(u, "daily"),
                    "seo", seo(u), "first_alert", u == null || !"0".equals(state.taskStatus(u, "1")) ? 1 : 0); // 0: the first-task reward is still to claim
        });
        routes.put("/app/userTask/takeTask", c -> {
            User u = c.login();
            state.take(u, c.s("id"));
            return m("id", c.s("id"), "status", state.taskStatus(u, c.s("id")));
        });
        routes.put("/app/userTask/takeFirstTask", c -> {
            User u = c.login();
            state.take(u, "1");
            state.complete(u, "1");
            return m("integral", String.valueOf(u.integral), "first", tasks(u, "first"), "daily", tasks(u, "daily"));
        });
        routes.put("/app/userTask/signIn", c -> {
            User u = c.login();
            return m("integral", String.valueOf(state.signIn(u)), "keep_day", String.valueOf(state.keepDays(u)));
        });
        routes.put("/app/userTask/signInTimeLine", c -> {
            User u = c.user();
            return m("keep_day", String.valueOf(u == null ? 0 : state.keepDays(u)), "list", state.signTimeLine(u));
        });
        routes.put("/app/integral/info", c -> {
            User u = c.user();
            return m("integral", String.valueOf(u == null ? 0 : u.integral), "today_integral", String.valueOf(u == null ? 0 : state.todayIntegral(u)),
                    "rate", String.valueOf(rate())); // MeFragment shows the points divided by it as yuan
        });
        routes.put("/app/user/integral", routes.get("/app/integral/info"));
        routes.put("/app/integral/cashRoll", c -> {
            List<String> out = new ArrayList<>();
            for (User u : state.users) for (Map<String, Object> e : u.exchanges) out.add(u.nickname + " 兑换了 " + e.get("description"));
            if (out.isEmpty()) out.add("邀请好友一起看，积分可兑换现金");
            return m("list", out);
        });

        // promotion
        routes.put("/app/integral/apply", c -> {
            User u = c.login();
            JsonObject ex = state.cat.getAsJsonObject("exchange");
            Map<String, Object> p = page(c, u.exchanges, 10);
            p.put("money", String.valueOf(u.integral / (double) rate())); // 可结算 (yuan)
            p.put("count", String.valueOf(u.cacheCount)); // the promotion home's 剩余缓存次数
            p.put("description", rate() + "积分可兑换1元");
            p.put("limit", ApiState.str(ex, "limit"));
            return p;
        });
        routes.put("/app/integral/cash", c -> {
            User u = c.login();
            double money;
            try {
                money = Double.parseDouble(c.s("money"));
            } catch (NumberFormatException e) {
                throw refuse("请输入提现金额");
            }
            if (money < Double.parseDouble(ApiState.str(state.cat.getAsJsonObject("exchange"), "limit"))) throw refuse("提现金额不能低于最低额度");
            if (u.aliAccount.isEmpty()) throw refuse("请先绑定支付宝账号");
            int cost = (int) Math.round(money * rate());
            if (cost > u.integral) throw refuse("积分不足");
            state.addIntegral(u, -cost, "积分提现", "提现" + c.s("money") + "元");
            u.exchanges.add(0, m("created_at", ApiState.now(), "description", "提现" + c.s("money") + "元到" + u.aliAccount));
            return m("money", String.valueOf(u.integral / (double) rate()));
        });
        routes.put("/app/integral/cashcache", c -> {
            User u = c.login();
            int count = Math.max(1, c.i("count", 1)), cost = 0, left = count;
            // the listed bundles, largest first, as many of each as fit (CacheAddDialog asks for fives); the rest at the config's cache price a credit
            List<JsonElement> bundles = new ArrayList<>();
            for (JsonElement b : state.cat.getAsJsonObject("exchange").getAsJsonArray("cache")) bundles.add(b);
            bundles.sort((a, b) -> b.getAsJsonObject().get("count").getAsInt() - a.getAsJsonObject().get("count").getAsInt());
            for (JsonElement b : bundles) {
                int size = b.getAsJsonObject().get("count").getAsInt();
                cost += left / size * b.getAsJsonObject().get("integral").getAsInt();
                left %= size;
            }
            cost += left * state.cat.getAsJsonObject("config").get("cache").getAsInt();
            if (cost > u.integral) throw refuse("积分不足");
            state.addIntegral(u, -cost, "兑换缓存", "兑换缓存" + count + "次");
            u.cacheCount += count;
            u.exchanges.add(0, m("created_at", ApiState.now(), "description", "兑换缓存" + count + "次"));
            return m("cache_count", u.cacheCount);
        });
        routes.put("/app/user/cachelist", c -> {
            c.login();
            return m("list", state.cat.getAsJsonObject("exchange").getAsJsonArray("cache"));
        });
        routes.put("/app/integral/cashlist", c -> {
            c.login();
            return m("list", state.cat.getAsJsonObject("exchange").getAsJsonArray("money"));
        });
        routes.put("/app/integral/detail", c -> {
            User u = c.login();
            Map<String, Object> p = page(c, u.bills, 10);
            p.put("income", String.valueOf(u.integral));
            return p;
        });
        routes.put("/app/integral/seo", c -> {
            User u = c.login();
            List<Map<String, Object>> seo = new ArrayList<>();
            for (Map<String, Object> b : u.bills) if ("推广收益".equals(b.get("title"))) seo.add(b);
            Map<String, Object> p = page(c, seo, 10);
            p.put("income", String.valueOf(state.seoIncome(u)));
            return p;
        });
        routes.put("/app/user/level", c -> {
            User u = c.login();
            List<Object> out = new ArrayList<>();
            for (User i : state.invitees(u, c.i("level", 1))) {
                out.add(m("nickname", i.nickname, "avatar", i.avatar, "phone", i.phone, "created_at", state.watchPaid(i) ? i.paidAt : i.regTime,
                        "open_type", i.openType, "register_type", i.openType == 0 ? "游客" : "手机", "is_register", i.openType == 0 ? 0 : 1,
                        "is_login", i.token.isEmpty() ? 0 : 1, "is_looked", state.watched(i) ? 1 : 0, "seo_reward", state.watchPaid(i) ? 1 : 0));
            }
            Map<String, Object> p = page(c, out, 10);
            // the points an invitee of each level brings by watching (shown on a row with seo_reward 1)
            p.put("level1", String.valueOf(state.watchShare(1)));
            p.put("level2", String.valueOf(state.watchShare(2)));
            return p;
        });
        routes.put("/app/user/seoindex", c -> {
            User u = c.login();
            return m("invite_code", u.inviteCode, "level1", String.valueOf(state.invitees(u, 1).size()),
                    "level2", String.valueOf(state.invitees(u, 2).size()), "income", String.valueOf(state.seoIncome(u)),
                    "share_page", baseUrl() + "/web/share.html?code=" + u.inviteCode);
        });
        routes.put("/app/user/seorule", c -> state.cat.getAsJsonObject("rule"));
        routes.put("/app/integral/ranking", c -> {
            User u = c.login();
            String week = ApiState.since("week"), month = ApiState.since("month");
            return m("integral", String.valueOf(state.seoIncome(u)), "week_integral", String.valueOf(state.seoIncome(u, week)),
                    "month_integral", String.valueOf(state.seoIncome(u, month)), "ranking", String.valueOf(state.rankOf(u, false, "")),
                    "week_ranking", String.valueOf(state.rankOf(u, false, week)), "month_ranking", String.valueOf(state.rankOf(u, false, month)));
        });
        routes.put("/app/integral/list", c -> {
            User u = c.user();
            List<Object> out = new ArrayList<>();
            int n = 1;
            String since = ApiState.since(c.s("order")); // week, month or all
            for (User r : state.ranked(false, since)) {
                out.add(m("user_id", r.uid, "nickname", r.nickname, "integral", String.valueOf(state.seoIncome(r, since)), "num", n++, "type", 1));
            }
            Map<String, Object> p = page(c, out, 10);
            p.put("ranking", u == null ? 0 : state.rankOf(u, false, since));
            return p;
        });
        routes.put("/app/user/ranking", c -> {
            User u = c.login();
            String week = ApiState.since("week"), month = ApiState.since("month");
            return m("total_count", String.valueOf(state.invitees(u, 1).size()), "total_ranking", String.valueOf(state.rankOf(u, true, "")),
                    "week_count", String.valueOf(state.invitees(u, 1, week).size()), "week_ranking", String.valueOf(state.rankOf(u, true, week)),
                    "month_count", String.valueOf(state.invitees(u, 1, month).size()), "month_ranking", String.valueOf(state.rankOf(u, true, month)));
        });
        routes.put("/app/user/list", c -> {
            User u = c.user();
            List<Object> out = new ArrayList<>();
            int n = 1;
            String since = ApiState.since(c.s("order")); // week, month or all
            for (User r : state.ranked(true, since)) out.add(m("id", r.uid, "nickname", r.nickname, "count", String.valueOf(state.invitees(r, 1, since).size()), "num", n++, "type", 1));
            Map<String, Object> p = page(c, out, 10);
            p.put("ranking", u == null ? 0 : state.rankOf(u, true, since));
            return p;
        });

        // customer service (HTTP on the customer host; the auto-reply list on the API host)
        routes.put("/app/customer/auth", c -> {
            String chatId = c.chatId();
            String token = state.imToken(chatId);
            return m("token", token, "uid", chatId);
        });
        routes.put("/app/customer/pull", c -> {
            String chatId = state.imTokens.get(c.s("token"));
            if (chatId == null) throw new Refused(ApiState.NOT_LOGGED_IN, "客服登录已失效");
            List<Map<String, Object>> chat = new ArrayList<>(state.chat(chatId));
            Collections.reverse(chat); // newest first, as the app expects
            state.chatUnread.put(chatId, 0);
            return page(c, chat, 10);
        });
        routes.put("/app/customer/unread", c -> m("count", count(state.chatUnread, c.chatId())));
        routes.put("/app/customer/upload", c -> upload(c, "customer"));
        routes.put("/app/autoreply/get", c -> state.cat.getAsJsonObject("autoreply"));
    }

    /** HomeIntegralActivity's promotion card: points a yuan, the first- and second-level effective invitees (seo_reward 1 in /app/user/level), the income. */
    private Map<String, Object> seo(User u) {
        return m("rate", String.valueOf(rate()), "level1", String.valueOf(u == null ? 0 : state.invitees(u, 1).stream().filter(state::watchPaid).count()),
                "level2", String.valueOf(u == null ? 0 : state.invitees(u, 2).stream().filter(state::watchPaid).count()), "seo_integral", String.valueOf(u == null ? 0 : state.seoIncome(u)));
    }

    /** Points a yuan (the config's withdraw_rate is the withdrawal fee in percent). */
    private int rate() {
        return state.cat.getAsJsonObject("exchange").get("rate").getAsInt();
    }

    private Call withOrder(Call c, String order) {
        if (c.s("orderby").isEmpty()) c.f.put("orderby", order);
        return c;
    }

    private Map<String, Object> activity(JsonElement a) {
        Map<String, Object> o = gson.fromJson(a, LinkedHashMap.class);
        if (!ApiState.str(a, "url").isEmpty()) o.put("url", baseUrl() + ApiState.str(a, "url"));
        for (String k : Arrays.asList("jump_type", "outer_id", "jump_location")) o.put(k, a.getAsJsonObject().get(k).getAsInt());
        return o;
    }

    private Map<String, Object> group(JsonObject g, User viewer) {
        List<Object> items = new ArrayList<>();
        for (JsonElement id : g.getAsJsonArray("show_ids")) {
            JsonObject o = showItem(state.shows.get(id.getAsString()), viewer);
            o.addProperty("group_id", ApiState.str(g, "id"));
            items.add(o);
        }
        Map<String, Object> o = gson.fromJson(g, LinkedHashMap.class);
        o.remove("show_ids");
        o.put("uriserver", baseUrl());
        o.put("list", items);
        return o;
    }
}
