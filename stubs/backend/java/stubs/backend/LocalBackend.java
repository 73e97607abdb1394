/*
 * Stand-in for the app's own server (https://api.service.example/ in ApiFactory), which can't be
 * had here. A small HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that serves every
 * endpoint the app's Retrofit interfaces declare (app.api.UserApi, AnchorApi, CallApi, LuckyApi,
 * PayApi, ConfigApi, ApiService and the analytics event of AnalyticsApi), from in-memory state
 * seeded by backend-seed.json (anchors, gifts, products, lucky prizes, configs). Each answer is
 * computed from the request and that state and wrapped in the app's envelope
 * {"status","error","msg","data"}. Billing answers unpaid: a Google Play receipt or a web order
 * only counts as paid after a test's own call to markPaid(). GET /media/... and the word lists
 * /config/*.txt serve the files kept beside the seed (resources/media: a robot call's video, the
 * first-recharge reward video, the banners' pages; resources/config), 404 for others. The object
 * store that /aliyun/sts names, <base>/upload/, keeps in memory what is PUT there with a security
 * token it issued and serves it back by GET. A new user gets the seed's welcome grant (newUser:
 * vouchers and calling cards). A call is charged as it goes: the user's own call pays its first minute (or
 * a calling card) when made and gets it back if cancelled unanswered; from the answer (the user and the anchor
 * both in its RTC room, told by LocalRtcServer) each minute is paid as it begins, and a call whose coins can't
 * pay one is put out of its room (LocalRtcServer.kickOut). An anchor's call pays nothing until answered.
 *
 * Start: LocalBackend.start(0) (0 = a free port), then baseUrl(); or run main() with an optional
 * port. The app reaches it when the system property hot.api.baseUrl holds that base URL.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import im.zego.zegoexpress.LocalRtcServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LocalBackend {

    /** System property the app's ApiFactory reads once for its base URL. */
    public static final String BASE_URL_PROPERTY = "hot.api.baseUrl";

    static final int OK = 200, BAD_ARGUMENT = 100, FAILED = 101, BANNED = 102, NOT_LOGGED_IN = 401,
            INSUFFICIENT_COINS = 1001, USER_BUSY = 1002, USER_OFFLINE = 1003, USER_BLOCKED = 1004,
            ALREADY_VERIFIED = 3001, NOT_PAID = 3002;

    private final HttpServer server;
    private final JsonObject seed;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "local-backend-calls"); t.setDaemon(true); return t; });

    private final Map<String, JsonObject> anchors = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();      // token -> uid
    private final Map<String, String> logins = new HashMap<>();      // platform:id -> uid
    private final Map<String, Call> calls = new HashMap<>();         // channel -> call
    private final Map<String, Order> orders = new HashMap<>();       // order id or purchase token -> order
    private final Set<String> paid = new HashSet<>();                // marked paid by a test
    private final Map<String, Map<String, Long>> giftRanks = new HashMap<>(); // live id -> uid -> coins
    private final Map<String, Set<String>> likes = new HashMap<>();  // anchor -> users who like
    private final List<JsonObject> events = new ArrayList<>();
    private final Set<String> stsTokens = new HashSet<>();           // security tokens issued by /aliyun/sts
    private final Map<String, byte[]> uploads = new HashMap<>();     // /upload/... path -> object
    private Integer nextLucky;                                       // set by a test: the next draw's prize
    private int nextUid = 20001, nextId = 1;

    static final class User {
        String uid, password, deviceToken, referer;
        JsonObject profile, wallet;
        long createdAt = System.currentTimeMillis();
        int state = 1;
        boolean banned;
        final Set<String> follows = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>(), called = new LinkedHashSet<>();
        final List<JsonObject> callHistory = new ArrayList<>(), spending = new ArrayList<>(), recharges = new ArrayList<>(),
                coupons = new ArrayList<>(), cards = new ArrayList<>(), reports = new ArrayList<>(), luckyDraws = new ArrayList<>();
    }

    static final class Call {
        String channel, uid, anchorId;
        int price, minutes;                   // minutes paid so far
        long start = System.currentTimeMillis();
        long answered;                        // when the user and the anchor were first both in its RTC room (0: not yet)
        boolean robot, incoming, kicked;      // incoming: the anchor's call
        JsonObject card, charge;              // charge: the call's row in the user's spending
    }

    static final class Order {
        String id, uid, productId;
        int coins;
        long priceMicros;                                            // what the order costs, after its voucher
        boolean credited, vip;
        String channel;
        long time = System.currentTimeMillis();
    }

    /** An envelope with a non-200 status. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg); this.status = status; }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    record Route(String method, Pattern path, boolean auth, Handler handler) {}

    static final class Req {
        String method, path;
        Matcher match;
        final Map<String, String> params = new HashMap<>();
        User user;
        String p(String k) { return params.get(k); }
        String need(String k) {
            String v = params.get(k);
            if (v == null || v.isEmpty()) throw new Fail(BAD_ARGUMENT, "missing " + k);
            return v;
        }
        int i(String k, int def) {
            String v = params.get(k);
            if (v == null || v.isEmpty()) return def;
            try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail(BAD_ARGUMENT, "bad " + k); }
        }
        String seg(int n) { return match.group(n); }
    }

    private LocalBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStream in = LocalBackend.class.getResourceAsStream("/backend-seed.json")) {
            if (in == null) throw new IOException("backend-seed.json not on the class path");
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", baseUrl)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("anchors")) anchors.put(str(e.getAsJsonObject(), "uid"), e.getAsJsonObject());
        routes();
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "local-backend"); t.setDaemon(true); return t; }));
        server.start();
        // A call is answered when its user and its anchor are both in its RTC room; its minutes are charged from then on.
        LocalRtcServer.setWatcher((room, in) -> {
            synchronized (this) {
                Call c = calls.get(room);
                if (c != null && c.answered == 0 && in.contains(c.uid) && in.contains(c.anchorId)) c.answered = System.currentTimeMillis();
            }
        });
        ticker.scheduleAtFixedRate(this::chargeCalls, 250, 250, TimeUnit.MILLISECONDS);
    }

    /** Starts a backend on 127.0.0.1; port 0 takes a free one. */
    public static LocalBackend start(int port) throws IOException { return new LocalBackend(port); }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return baseUrl; }

    public void stop() { server.stop(0); ticker.shutdownNow(); }

    /** A test's own call: the purchase token (Google Play) or order id (web pay) counts as paid. */
    public synchronized void markPaid(String purchaseTokenOrOrderId) { paid.add(purchaseTokenOrOrderId); }

    /** A test's own call: every later authenticated call of this user answers 102 (banned). */
    public synchronized void ban(String uid) { user(uid).banned = true; }

    /** A test's own call: the next lucky draw lands on the seed's prize luckyId (draws are random by weight). */
    public synchronized void nextLucky(int luckyId) { nextLucky = luckyId; }

    /**
     * The anchor's side (a test's own call, as the anchor's app would ask): anchorId calls the user. The call is
     * made here like the user's own (channel, tokens, price, a calling card for an anchor not called before), so
     * the user's /chat/video/end of the answered call finds it. Answers the invitation's data that the anchor
     * sends through IM (the app's CallInviteData).
     */
    public synchronized String anchorCalls(String anchorId, String uid, int callType) {
        User u = user(uid);
        dropUnanswered(anchorId);
        Call c = openCall(u, anchorId, anchor(anchorId).get("price").getAsInt(), u.called.contains(anchorId) ? null : usableCard(u), true);
        JsonObject o = new JsonObject();
        o.addProperty("channelId", c.channel);
        o.addProperty("calleeToken", sha256(c.channel + ":" + uid));
        o.addProperty("fromUid", anchorId);
        o.addProperty("toUid", uid);
        o.addProperty("callType", callType);
        return o.toString();
    }

    /**
     * A call between user u and the anchor on a new channel, its first minute paid by card (null: by coins). The user's
     * own call pays that minute now; the anchor's call (incoming) once the user answers it.
     */
    private Call openCall(User u, String anchorId, int price, JsonObject card, boolean incoming) {
        Call c = new Call();
        c.card = card;
        c.channel = "ch_" + (nextId++) + "_" + hex(3);
        c.uid = u.uid;
        c.anchorId = anchorId;
        c.price = price;
        c.incoming = incoming;
        if (!incoming) payMinute(c);
        calls.put(c.channel, c);
        return c;
    }

    /** Pays the call's next minute: its calling card the first, coins the others; false when the coins can't. */
    private boolean payMinute(Call c) {
        User u = users.get(c.uid);
        boolean byCard = c.minutes == 0 && c.card != null && usable(c.card);
        if (!byCard && u.wallet.get("gemsBalance").getAsLong() < c.price) return false;
        if (byCard) { c.card.addProperty("useStatus", "1"); countCards(u); } else if (c.minutes == 0) c.card = null;
        long coins = byCard ? 0 : c.price;
        if (c.charge == null) c.charge = spend(u, coins, c.anchorId, "call");
        else {
            u.wallet.addProperty("gemsBalance", u.wallet.get("gemsBalance").getAsLong() - coins);
            c.charge.addProperty("coins", c.charge.get("coins").getAsLong() + coins);
        }
        c.minutes++;
        return true;
    }

    /** Whether an answered call has paid each minute begun so far; pays those it can. */
    private boolean paidUp(Call c) {
        while (c.answered > 0 && c.minutes < 1 + (System.currentTimeMillis() - c.answered) / 60_000)
            if (!payMinute(c)) return false;
        return true;
    }

    /** Each answered call pays each minute as it begins; one whose coins can't is put out of its RTC room, as a server does. */
    private void chargeCalls() {
        List<String> out = new ArrayList<>();
        synchronized (this) {
            for (Call c : calls.values())
                if (!c.kicked && !paidUp(c)) { c.kicked = true; out.add(c.channel); }
        }
        for (String channel : out) LocalRtcServer.kickOut(channel);
    }

    /** The anchor's calls that nobody answered (declined, rung out or cancelled) end: they leave her free and cost nothing. */
    private void dropUnanswered(String anchorId) {
        calls.values().removeIf(c -> c.incoming && c.answered == 0 && c.anchorId.equals(anchorId));
    }

    public static void main(String[] args) throws Exception {
        LocalBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Local backend at " + b.baseUrl() + " (-D" + BASE_URL_PROPERTY + "=" + b.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String file = ex.getRequestURI().getPath();
        if (file.startsWith("/media/") || file.matches("/config/[^/]+\\.txt")) {
            try (InputStream in = LocalBackend.class.getResourceAsStream(file); OutputStream os = ex.getResponseBody()) {
                byte[] out = in == null ? new byte[0] : in.readAllBytes();
                String type = java.net.URLConnection.guessContentTypeFromName(file);
                if (type != null) ex.getResponseHeaders().set("Content-Type", type + (type.startsWith("text/") ? "; charset=utf-8" : ""));
                ex.sendResponseHeaders(in == null ? 404 : 200, out.length == 0 ? -1 : out.length);
                os.write(out);
            }
            return;
        }
        if (file.startsWith("/upload/")) {
            byte[] in = ex.getRequestBody().readAllBytes(), out = null;
            int code = 404;
            synchronized (this) {
                if (ex.getRequestMethod().equals("PUT")) {
                    // Only the x-oss-security-token header is checked here. Alibaba Cloud OSS also
                    // verifies the request's signature, made with the issued access key secret,
                    // and rejects a token past its expiration. This stub ignores both, so a token
                    // from /aliyun/sts stays accepted after its hour.
                    code = stsTokens.contains(ex.getRequestHeaders().getFirst("x-oss-security-token")) ? 200 : 403;
                    if (code == 200) uploads.put(file, in);
                } else if (ex.getRequestMethod().equals("GET") && (out = uploads.get(file)) != null) code = 200;
            }
            String type = java.net.URLConnection.guessContentTypeFromName(file);
            if (out != null && type != null) ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(code, out == null ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) { if (out != null) os.write(out); }
            return;
        }
        String body;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            parse(ex.getRequestURI().getRawQuery(), r.params);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) parse(new String(raw, StandardCharsets.UTF_8), r.params);
            Route route = null;
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(r.path);
                if (rt.method.equals(r.method) && m.matches()) { route = rt; r.match = m; break; }
            }
            if (route == null) {
                code = 404;
                body = "{\"status\":404,\"error\":true,\"msg\":\"no such endpoint\"}";
            } else if (r.path.startsWith("/pay/page")) {
                type = "text/html; charset=utf-8";
                synchronized (this) { body = String.valueOf(route.handler.handle(r)); }
            } else {
                body = answer(route, r, ex.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (Exception e) {
            code = 500;
            body = "{\"status\":500,\"error\":true,\"msg\":" + gson.toJson(String.valueOf(e)) + "}";
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private synchronized String answer(Route route, Req r, String auth) throws Exception {
        JsonObject env = new JsonObject();
        try {
            if (route.auth) {
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
                String uid = token == null ? null : tokens.get(token);
                if (uid == null) throw new Fail(NOT_LOGGED_IN, "not logged in");
                r.user = users.get(uid);
                if (r.user.banned) throw new Fail(BANNED, "account has been suspended");
            }
            Object data = route.handler.handle(r);
            if (data instanceof JsonElement && route.path.pattern().startsWith("/log/")) return data.toString();
            env.addProperty("status", OK);
            env.addProperty("error", false);
            env.addProperty("msg", "ok");
            env.add("data", data == null ? null : data instanceof JsonElement j ? j : gson.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("status", f.status);
            env.addProperty("error", true);
            env.addProperty("msg", f.getMessage());
        }
        return env.toString();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, Pattern.compile(path), auth, h));
    }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // accounts (UserApi)
        on("POST", "/account/login", false, r -> {
            r.need("appId");
            String account = r.need("account"), pwd = r.need("password");
            // The account is the name given at its first login, or the user's ID (shown with the password in account info).
            String uid = logins.getOrDefault("password:" + account, users.containsKey(account) ? account : null);
            User u = uid == null ? newUser("password:" + account, account, null) : users.get(uid);
            if (uid == null) {
                u.password = pwd;
                u.profile.addProperty("password", pwd); // an ID/password account's profile holds its password
            } else if (!pwd.equals(u.password)) throw new Fail(FAILED, "wrong account or password");
            return login(u);
        });
        on("POST", "/account/authenticate", false, r -> {
            String platform = r.need("platform");
            String id = r.p("udid") != null && !r.p("udid").isEmpty() ? r.p("udid") : r.need("uid");
            String uid = logins.get(platform + ":" + id);
            User u = uid == null ? newUser(platform + ":" + id, r.p("diplayname"), r.p("photourl")) : users.get(uid);
            if (r.p("email") != null) u.profile.addProperty("email", r.p("email"));
            return login(u);
        });
        on("POST", "/account/heartbeat", true, r -> {
            int state = r.i("state", 1);
            if (state != 1 && state != 2) throw new Fail(BAD_ARGUMENT, "bad state");
            r.user.state = state;
            JsonObject o = new JsonObject();
            o.addProperty("now", System.currentTimeMillis());
            return o;
        });
        on("GET", "/my/profile", true, r -> r.user.profile);
        on("POST", "/my/profile", true, r -> {
            String name = r.p("username");
            if (name != null && (name.isBlank() || name.length() > 32)) throw new Fail(BAD_ARGUMENT, "user name must have 1 to 32 characters");
            if (r.p("gender") != null) r.user.profile.addProperty("gender", r.i("gender", 0));
            if (r.p("birthday") != null && !r.p("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) throw new Fail(BAD_ARGUMENT, "birthday must be yyyy-MM-dd");
            for (String[] kv : new String[][]{{"username", "username"}, {"birthday", "birthday"}, {"intro", "intro"}, {"avatar", "avatar"}})
                if (r.p(kv[0]) != null) r.user.profile.addProperty(kv[1], r.p(kv[0]));
            return r.user.profile;
        });
        on("GET", "/my/balance", true, r -> {
            JsonObject w = r.user.wallet;
            if (w.get("vipExpired").getAsLong() <= System.currentTimeMillis() / 1000) { w.addProperty("isVip", false); w.addProperty("vipStatus", 0); }
            countCards(r.user);
            return w;
        });
        on("GET", "/reward", true, r -> {
            JsonObject o = new JsonObject();
            long window = seed.getAsJsonObject("newUser").get("rewardWindowSeconds").getAsLong();
            long left = window - (System.currentTimeMillis() - r.user.createdAt) / 1000;
            o.addProperty("rewardType", r.i("rewardType", 2));
            o.addProperty("countDown", r.user.wallet.get("isPaid").getAsBoolean() ? 0 : Math.max(0, left));
            o.add("detail", seed.getAsJsonObject("reward"));
            return o;
        });
        on("POST", "/device/token", true, r -> { r.user.deviceToken = r.need("token"); return null; });
        on("POST", "/donotdisturb", true, r -> {
            String sw = r.need("switch");
            if (!sw.equals("ON") && !sw.equals("OFF")) throw new Fail(BAD_ARGUMENT, "switch is ON or OFF");
            r.user.wallet.addProperty("isNotDisturbed", sw.equals("ON"));
            return null;
        });
        on("GET", "/my/follows", true, r -> page(anchorList(r.user, r.user.follows), r));
        on("GET", "/my/blacklists", true, r -> page(anchorList(r.user, r.user.blacklist), r));
        on("GET", "/my/callusers", true, r -> page(anchorList(r.user, r.user.called), r));
        on("GET", "/my/calls", true, r -> page(reversed(r.user.callHistory), r));
        on("GET", "/my/callcards", true, r -> page(r.user.cards, r, Math.max(1, r.user.cards.size())));
        on("POST", "/my/(oncams|introductions)", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("uid", r.need("uid"));
            o.addProperty("balance", r.user.wallet.get("gemsBalance").getAsLong());
            return o;
        });
        on("GET", "/aliyun/sts", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", "STS." + hex(8));
            o.addProperty("accessKeySecret", hex(16));
            o.addProperty("securityToken", hex(24));
            stsTokens.add(str(o, "securityToken"));
            o.addProperty("expiration", iso(System.currentTimeMillis() + 3600_000));
            o.addProperty("bucket", "local");
            o.addProperty("endpoint", baseUrl + "upload/");
            return o;
        });
        on("GET", "/tencent/tlssig", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("timSig", sha256("tls:" + r.user.uid + ":" + System.currentTimeMillis() / 86_400_000));
            return o;
        });
        on("GET", "/robot/aiam/speechs", true, r -> page(list(seed.getAsJsonArray("speechs")), r));
        on("POST", "/firebase/rewarded-referral", true, r -> {
            String link = r.need("params");
            if (r.user.referer != null) throw new Fail(FAILED, "referral already rewarded");
            r.user.referer = link;
            return null;
        });

        // anchors (AnchorApi)
        on("GET", "/anchors", true, r -> {
            String label = r.p("l") == null ? "" : r.p("l");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : anchors.values())
                if (!r.user.blacklist.contains(str(a, "uid")) && (label.isEmpty() || label.equalsIgnoreCase("all")
                        || label.equalsIgnoreCase(str(a, "original_country_code")) || str(a, "languages").contains(label)))
                    out.add(anchorView(a, r.user));
            return page(out, r);
        });
        on("GET", "/anchors/(introduction|oncam)", true, r -> {
            boolean oncam = r.seg(1).equals("oncam");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : anchors.values()) {
                String id = str(a, "uid");
                if (r.user.blacklist.contains(id) || a.get("state").getAsInt() != 1 || (oncam && !a.has("oncam_video"))) continue;
                JsonObject m = new JsonObject();
                m.addProperty("uid", id);
                m.add("anchor", anchorView(a, r.user));
                m.addProperty("is_vip", r.user.wallet.get("isVip").getAsBoolean() ? 1 : 0);
                m.addProperty("is_like", likes.getOrDefault(id, Set.of()).contains(r.user.uid) ? 1 : 0);
                if (a.has("roomid") && a.get("live_state").getAsInt() == 1) m.addProperty("roomid", str(a, "roomid"));
                out.add(m);
            }
            return page(out, r);
        });
        on("GET", "/anchors/price", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : anchors.values()) {
                JsonObject p = new JsonObject();
                p.addProperty("uid", str(a, "uid"));
                p.addProperty("videoChatPrice", a.get("price").getAsInt());
                out.add(p);
            }
            return page(out, r);
        });
        on("GET", "/users/([^/]+)", true, r -> {
            JsonObject a = anchors.get(r.seg(1));
            if (a != null) return anchorView(a, r.user);
            User u = users.get(r.seg(1));
            if (u == null) throw new Fail(FAILED, "no such user");
            return u.profile;
        });
        on("GET", "/user/([^/]+)/albums", true, r -> {
            JsonObject a = anchor(r.seg(1));
            String type = r.p("type") == null ? "photo" : r.p("type");
            List<JsonElement> out = new ArrayList<>();
            int n = 0;
            for (JsonElement e : a.getAsJsonArray(type.equals("video") ? "videos" : "photos")) {
                JsonObject m = new JsonObject();
                m.addProperty("ID", str(a, "uid") + "_" + type + "_" + (++n));
                m.addProperty("uid", str(a, "uid"));
                m.addProperty("type", type);
                String url = e.isJsonObject() ? str(e.getAsJsonObject(), "url") : e.getAsString();
                m.addProperty("url", url);
                m.addProperty("thumbnail", url.replaceAll("\\.mp4$", ".jpg"));
                m.addProperty("locked", e.isJsonObject() ? e.getAsJsonObject().get("locked").getAsInt() : 0);
                m.addProperty("status", 1);
                out.add(m);
            }
            return page(out, r);
        });
        on("POST", "/user/([^/]+)/(follow|unfollow|blacklist|unblacklist)", true, r -> {
            String id = anchorOrUser(r.seg(1));
            switch (r.seg(2)) {
                case "follow" -> r.user.follows.add(id);
                case "unfollow" -> r.user.follows.remove(id);
                case "blacklist" -> { r.user.blacklist.add(id); r.user.follows.remove(id); }
                default -> { if (!r.user.blacklist.remove(id)) throw new Fail(FAILED, "user is not blocked"); }
            }
            return null;
        });
        on("POST", "/user/([^/]+)/like", true, r -> {
            String id = anchorOrUser(r.seg(1));
            Set<String> set = likes.computeIfAbsent(id, k -> new HashSet<>());
            boolean liked = set.add(r.user.uid);
            if (!liked) set.remove(r.user.uid);
            JsonObject a = anchors.get(id);
            JsonObject o = new JsonObject();
            o.addProperty("likes", set.size());
            o.addProperty("state", liked ? 1 : 0);
            o.addProperty("isMatch", liked && a != null && a.get("state").getAsInt() == 1);
            o.addProperty("waitMode", liked && a != null && a.get("state").getAsInt() != 1);
            return o;
        });
        on("POST", "/user/([^/]+)/report", true, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("uid", anchorOrUser(r.seg(1)));
            o.addProperty("reasonid", r.i("reasonid", 0));
            o.addProperty("reason", r.p("reason"));
            r.user.reports.add(o);
            return null;
        });
        on("POST", "/chat/video/token", true, r -> {
            JsonObject a = anchor(r.need("uid"));
            if (a.get("live_state").getAsInt() != 1 || !a.has("roomid")) throw new Fail(USER_OFFLINE, "the anchor is not live");
            JsonObject o = new JsonObject();
            o.addProperty("roomId", str(a, "roomid"));
            o.addProperty("token", sha256(r.user.uid + ":" + str(a, "roomid") + ":" + hex(4)));
            return o;
        });
        on("GET", "/rtmps", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : anchors.values()) {
                if (a.get("live_state").getAsInt() != 1 || r.user.blacklist.contains(str(a, "uid"))) continue;
                JsonObject o = new JsonObject();
                o.addProperty("liveUserId", str(a, "uid"));
                o.addProperty("roomId", str(a, "roomid"));
                o.add("userInfo", anchorView(a, r.user));
                out.add(o);
            }
            return page(out, r);
        });

        // calls (CallApi)
        on("POST", "/chat/video/call", true, r -> {
            JsonObject a = anchor(r.need("uid"));
            String id = str(a, "uid");
            if (r.user.blacklist.contains(id)) throw new Fail(USER_BLOCKED, "you blocked this user");
            if (a.get("state").getAsInt() == 0) throw new Fail(USER_OFFLINE, "user is offline");
            dropUnanswered(id);
            for (Call c : calls.values()) if (c.anchorId.equals(id)) throw new Fail(USER_BUSY, "user is on a call");
            if (a.get("state").getAsInt() == 2) throw new Fail(USER_BUSY, "user is on a call");
            int price = a.get("price").getAsInt();
            // As the app offers it: a calling card pays the first call to an anchor not called before.
            JsonObject card = r.user.called.contains(id) ? null : usableCard(r.user);
            if (card == null && r.user.wallet.get("gemsBalance").getAsLong() < price) throw new Fail(INSUFFICIENT_COINS, "insufficient balance");
            Call c = openCall(r.user, id, price, card, false);
            JsonObject o = new JsonObject();
            o.addProperty("channel", c.channel);
            o.addProperty("myToken", sha256(c.channel + ":" + r.user.uid));
            o.addProperty("calleeToken", sha256(c.channel + ":" + id));
            o.addProperty("calleeId", id);
            o.addProperty("price", price);
            o.addProperty("raiseType", r.i("raise_type", 0));
            o.addProperty("type", r.i("type", 5));
            return o;
        });
        on("POST", "/chat/video/cancel", true, r -> {
            Call c = calls.remove(ownCall(r).channel);
            // Cancelled before an answer: the call costs nothing and gives its card back.
            if (c.answered == 0 && c.minutes > 0) {
                if (c.card != null) { c.card.addProperty("useStatus", "0"); countCards(r.user); }
                if (c.charge != null) { credit(r.user, c.charge.get("coins").getAsLong(), "call"); r.user.spending.remove(c.charge); }
            }
            return null;
        });
        on("POST", "/chat/video/end", true, r -> {
            Call c = ownCall(r);
            calls.remove(c.channel);
            long seconds = (System.currentTimeMillis() - c.start) / 1000;
            paidUp(c);
            // What the call paid as it went: its card the first minute, coins the others.
            long cost = c.charge == null ? 0 : c.charge.get("coins").getAsLong();
            r.user.called.add(c.anchorId);
            JsonObject h = new JsonObject();
            h.addProperty("channelId", c.channel);
            h.add("callUserInfo", anchorView(anchors.get(c.anchorId), r.user));
            h.addProperty("chatStartTime", c.start / 1000);
            h.addProperty("chatEndTime", System.currentTimeMillis() / 1000);
            h.addProperty("duration", seconds);
            h.addProperty("coins", cost);
            h.addProperty("endType", r.i("type", 0));
            r.user.callHistory.add(h);
            JsonObject o = new JsonObject();
            o.addProperty("totalVideoChatDuration", seconds);
            o.addProperty("remainCoins", r.user.wallet.get("gemsBalance").getAsLong());
            long gifts = 0;
            for (JsonObject s : r.user.spending)
                if (s.get("type").getAsInt() == 2 && c.anchorId.equals(str(s, "toUid")) && s.get("time").getAsLong() >= c.start / 1000) gifts += s.get("coins").getAsLong();
            o.addProperty("totalVideoChatPrice", cost);
            o.addProperty("totalGiftCoins", gifts);
            return o;
        });
        on("GET", "/chat/video/autocall", true, r -> {
            List<JsonObject> online = new ArrayList<>();
            for (JsonObject a : anchors.values())
                if (a.get("state").getAsInt() == 1 && !r.user.blacklist.contains(str(a, "uid"))) online.add(a);
            if (online.isEmpty()) throw new Fail(USER_OFFLINE, "no anchor online");
            return anchorView(online.get(random.nextInt(online.size())), r.user);
        });
        on("POST", "/robot/vv/(accept|hangup)", true, r -> {
            String robot = r.need("robotid");
            JsonObject h = new JsonObject();
            h.addProperty("robotid", robot);
            h.addProperty("action", r.seg(1));
            h.addProperty("time", System.currentTimeMillis());
            events.add(h);
            return null;
        });

        // lucky spin (LuckyApi)
        on("GET", "/luckys", true, r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("luckys")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("weight");
                out.add(o);
            }
            return out;
        });
        on("POST", "/lucky/do", true, r -> {
            JsonObject w = r.user.wallet;
            int spins = w.get("remainLuckySpins").getAsInt();
            if (spins <= 0) throw new Fail(BAD_ARGUMENT, "no spins left");
            int total = 0;
            for (JsonElement e : seed.getAsJsonArray("luckys")) total += e.getAsJsonObject().get("weight").getAsInt();
            int pick = random.nextInt(total);
            JsonObject prize = null;
            for (JsonElement e : seed.getAsJsonArray("luckys")) {
                pick -= e.getAsJsonObject().get("weight").getAsInt();
                if (nextLucky == null ? pick < 0 : nextLucky == e.getAsJsonObject().get("id").getAsInt()) { prize = e.getAsJsonObject(); break; }
            }
            nextLucky = null;
            w.addProperty("remainLuckySpins", spins - 1);
            int type = prize.get("rewardType").getAsInt(), value = prize.get("rewardValue").getAsInt();
            if (type == 1) credit(r.user, value, "lucky");
            // A voucher's value is in the app's unit: the share of the price still paid.
            if (type == 6) r.user.coupons.add(coupon(100 - value, "lucky", seed.getAsJsonObject("newUser").get("voucherDays").getAsLong() * 24));
            JsonObject o = new JsonObject();
            o.addProperty("luckyId", prize.get("id").getAsInt());
            o.addProperty("rewardType", type);
            o.addProperty("rewardValue", value);
            o.addProperty("remainLuckySpins", spins - 1);
            r.user.luckyDraws.add(o);
            return o;
        });

        // payments (PayApi)
        on("GET", "/pay/channel", true, r -> {
            JsonObject product = product(r.need("product_id"));
            JsonArray more = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("payChannels")) {
                JsonObject s = e.getAsJsonObject(), c = new JsonObject();
                for (String k : new String[]{"channelType", "icon", "reward"}) c.add(k, s.get(k));
                if (s.has("subPayChannels")) {
                    JsonObject filter = new JsonObject(), prices = new JsonObject();
                    filter.add("currency", s.get("currency"));
                    filter.add("key", s.get("key"));
                    prices.addProperty(str(product, "productId"), product.get("priceMicros").getAsLong() / 1_000_000); // whole units, as the app reads them
                    JsonArray subs = new JsonArray();
                    for (JsonElement se : s.getAsJsonArray("subPayChannels")) {
                        JsonObject sub = se.getAsJsonObject().deepCopy();
                        sub.add("products", prices);
                        subs.add(sub);
                    }
                    filter.add("subPayChannels", subs);
                    c.add("filter", filter);
                }
                more.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("moreChannels", more);
            return o;
        });
        on("GET", "/pay/prepare2", true, r -> {
            JsonObject product = productById(r.need("pid"));
            Order o = new Order();
            o.id = "wo" + (nextId++) + hex(3);
            o.uid = r.user.uid;
            o.productId = str(product, "productId");
            o.coins = product.get("counts").getAsInt();
            o.vip = product.has("vip");
            o.channel = r.need("channel");
            for (JsonElement e : seed.getAsJsonArray("payChannels")) // the channel's reward comes on top of the pack
                if (str(e.getAsJsonObject(), "channelType").equals(o.channel)) o.coins += e.getAsJsonObject().get("reward").getAsInt();
            o.priceMicros = product.get("priceMicros").getAsLong() / 1_000_000 * 1_000_000; // the channel's whole-unit price
            orders.put(o.id, o);
            String coupon = r.p("coupon_history_id");
            if (coupon != null) for (JsonObject c : r.user.coupons)
                if (str(c, "couponId").equals(coupon)) {
                    if (c.get("useStatus").getAsInt() != 0) throw new Fail(FAILED, "voucher already used");
                    c.addProperty("useStatus", 1);
                    o.priceMicros = o.priceMicros * c.get("discount").getAsInt() / 100; // as the app prices it
                }
            JsonObject out = new JsonObject();
            out.addProperty("orderId", o.id);
            out.addProperty("channel", o.channel);
            out.addProperty("payLink", baseUrl + "pay/page?order=" + o.id);
            return out;
        });
        on("GET", "/pay/page", false, r -> {
            Order o = orders.get(r.need("order"));
            return "<html><body><h3>Local payment page</h3><p>Order " + (o == null ? "unknown" : o.id + ": "
                    + (paid.contains(o.id) ? "paid" : "not paid")) + "</p></body></html>";
        });
        on("GET", "/pay/queryorder", true, r -> {
            Order o = orders.get(r.need("trade_sn"));
            if (o == null || !o.uid.equals(r.user.uid)) throw new Fail(FAILED, "no such order");
            if (paid.contains(o.id) && !o.credited) settle(r.user, o);
            JsonObject s = new JsonObject();
            s.addProperty("orderId", o.id);
            s.addProperty("status", o.credited ? 1 : 0);
            JsonArray a = new JsonArray();
            a.add(s);
            return a;
        });
        on("POST", "/pay/iap/receipt/verify/googleplay", true, r -> {
            String token = r.need("purchaseToken");
            JsonObject product = product(r.need("sku"));
            r.need("type");
            Order o = orders.get(token);
            if (o != null && o.credited) throw new Fail(ALREADY_VERIFIED, "purchase already verified");
            if (!paid.contains(token)) throw new Fail(NOT_PAID, "purchase not paid");
            o = new Order();
            o.id = token;
            o.uid = r.user.uid;
            o.productId = str(product, "productId");
            o.coins = product.get("counts").getAsInt();
            o.vip = product.has("vip");
            o.channel = "googleplay";
            o.priceMicros = product.get("priceMicros").getAsLong();
            orders.put(token, o);
            settle(r.user, o);
            return r.user.wallet;
        });
        on("GET", "/my/coupons", true, r -> page(r.user.coupons, r, Math.max(1, r.user.coupons.size())));
        on("GET", "/my/records", true, r -> {
            int t = r.i("t", 0);
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject s : r.user.spending) if (t == 0 || s.get("type").getAsInt() == t) items.add(s);
            return page(byDate(items, "time"), r);
        });
        on("GET", "/pay/orders", true, r -> page(byDate(r.user.recharges, "payTime"), r));

        // configs (ConfigApi)
        JsonObject cfg = seed.getAsJsonObject("config");
        on("GET", "/config/pay", true, r -> cfg.get("payStatus"));
        on("GET", "/config/ad", true, r -> adConfig(r.user));
        on("POST", "/ad/watch", true, r -> {
            int watched = r.user.wallet.has("adsWatched") ? r.user.wallet.get("adsWatched").getAsInt() : 0;
            if (watched >= cfg.getAsJsonObject("ad").get("chances").getAsInt()) throw new Fail(FAILED, "no ad chances left today");
            r.user.wallet.addProperty("adsWatched", watched + 1);
            credit(r.user, cfg.getAsJsonObject("ad").get("rewardperad").getAsInt(), "ad");
            return adConfig(r.user);
        });
        on("GET", "/config/message", true, r -> cfg.get("message"));
        on("GET", "/config/support", true, r -> { JsonObject o = new JsonObject(); o.add("supportConfig", cfg.get("support")); return o; });
        on("GET", "/config/chat", true, r -> cfg.get("chat"));
        on("GET", "/config/tabs", true, r -> cfg.get("tabs"));
        on("GET", "/config/sdk", true, r -> cfg.get("sdk"));
        on("GET", "/config/modules", true, r -> cfg.get("modules"));
        on("GET", "/banners", true, r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonElement e : cfg.getAsJsonArray("banners"))
                if (str(e.getAsJsonObject(), "type").equals(r.need("type"))) out.add(e);
            return page(out, r, out.size());
        });
        on("GET", "/gifts", true, r -> page(list(seed.getAsJsonArray("gifts")), r, 1000));
        on("GET", "/products", true, r -> seed.get("products"));
        on("POST", "/gift/consume", true, r -> {
            JsonObject gift = null;
            for (JsonElement e : seed.getAsJsonArray("gifts")) if (str(e.getAsJsonObject(), "id").equals(r.need("giftid"))) gift = e.getAsJsonObject();
            if (gift == null) throw new Fail(BAD_ARGUMENT, "no such gift");
            int quantity = r.i("quantity", 1);
            if (quantity <= 0) throw new Fail(BAD_ARGUMENT, "bad quantity");
            String to = anchorOrUser(r.need("touid"));
            long cost = (long) gift.get("gemsPrice").getAsInt() * quantity;
            if (r.user.wallet.get("gemsBalance").getAsLong() < cost) throw new Fail(INSUFFICIENT_COINS, "insufficient balance");
            spend(r.user, cost, to, "gift");
            String live = r.p("liveid");
            if (live != null && !live.isEmpty())
                giftRanks.computeIfAbsent(live, k -> new HashMap<>()).merge(r.user.uid, cost, Long::sum);
            return r.user.wallet;
        });
        on("POST", "/message/consume", true, r -> {
            anchorOrUser(r.need("uid"));
            JsonObject w = r.user.wallet;
            int free = w.get("freeMsgBalance").getAsInt();
            if (free > 0) w.addProperty("freeMsgBalance", free - 1);
            else {
                int price = seed.get("messagePrice").getAsInt();
                if (w.get("gemsBalance").getAsLong() < price) throw new Fail(INSUFFICIENT_COINS, "insufficient balance");
                spend(r.user, price, r.p("uid"), "message");
            }
            return w;
        });

        // live rooms (ApiService)
        on("GET", "/live/giftrank", true, r -> {
            String live = r.need("liveid");
            List<Map.Entry<String, Long>> rank = new ArrayList<>(giftRanks.getOrDefault(live, Map.of()).entrySet());
            rank.sort((x, y) -> Long.compare(y.getValue(), x.getValue()));
            List<JsonElement> out = new ArrayList<>();
            for (Map.Entry<String, Long> e : rank) {
                JsonObject o = new JsonObject();
                o.add("userInfo", users.get(e.getKey()).profile);
                o.addProperty("coins", e.getValue());
                o.addProperty("rank", out.size() + 1);
                out.add(o);
            }
            return page(out, r, Math.max(1, out.size()));
        });
        on("GET", "/live/end", true, r -> {
            String room = r.need("roomid");
            JsonObject host = null;
            for (JsonObject a : anchors.values()) if (room.equals(str(a, "roomid"))) host = a;
            if (host == null) throw new Fail(FAILED, "no such live room");
            JsonObject o = new JsonObject();
            o.addProperty("roomId", room);
            o.addProperty("audiences", String.valueOf(giftRanks.getOrDefault(room, Map.of()).size()));
            o.addProperty("duration", (System.currentTimeMillis() / 1000) % 3600);
            JsonArray items = new JsonArray();
            for (JsonObject a : anchors.values())
                if (a != host && a.get("live_state").getAsInt() == 1) {
                    JsonObject i = new JsonObject();
                    i.addProperty("anchorId", str(a, "uid"));
                    i.addProperty("roomId", str(a, "roomid"));
                    i.addProperty("cover", str(a, "cover"));
                    i.addProperty("username", str(a, "username"));
                    items.add(i);
                }
            o.add("items", items);
            return o;
        });

        // analytics (AnalyticsApi, absolute URL redirected here by ApiFactory)
        on("POST", "/log/r/event/one", false, r -> {
            r.need("eventName");
            events.add(gson.toJsonTree(r.params).getAsJsonObject());
            JsonObject o = new JsonObject();
            o.addProperty("code", 0);
            o.addProperty("received", events.size());
            return o;
        });
    }

    // ---------------------------------------------------------------- state helpers

    private User newUser(String loginKey, String name, String avatar) {
        User u = new User();
        u.uid = String.valueOf(nextUid++);
        JsonObject p = new JsonObject();
        p.addProperty("uid", u.uid);
        p.addProperty("username", name == null || name.isBlank() ? "User" + u.uid : name);
        p.addProperty("avatar", avatar == null ? "" : avatar);
        p.addProperty("gender", 1);
        p.addProperty("country", "Brazil");
        p.addProperty("original_country_code", "BR");
        p.addProperty("unionCode", "BR");
        p.addProperty("state", 1);
        p.addProperty("type", 0);
        p.addProperty("isBan", false);
        p.addProperty("isLimitedMessage", 0);
        p.addProperty("isLimitedCall", 0);
        p.addProperty("limitedTime", 0);
        u.profile = p;
        JsonObject n = seed.getAsJsonObject("newUser"), w = new JsonObject();
        w.addProperty("gemsBalance", n.get("gemsBalance").getAsLong());
        w.addProperty("isPaid", false);
        w.addProperty("isVip", false);
        w.addProperty("vipStatus", 0);
        w.addProperty("lifetimeVipStatus", 0);
        w.addProperty("vipExpired", 0);
        for (String k : new String[]{"freeOnCamBalance", "freeBottleBalance", "freeMsgBalance", "remainLuckySpins"}) w.add(k, n.get(k));
        w.addProperty("isNotDisturbed", false);
        u.wallet = w;
        // The welcome grant: vouchers and calling cards, each valid for its hours.
        for (JsonElement e : n.getAsJsonArray("vouchers"))
            u.coupons.add(coupon(e.getAsJsonObject().get("percent").getAsInt(), "welcome", e.getAsJsonObject().get("hours").getAsLong()));
        for (JsonElement e : n.getAsJsonArray("callCards")) {
            JsonObject card = new JsonObject();
            card.addProperty("cardId", "cc" + (nextId++));
            card.addProperty("useStatus", "0");
            card.addProperty("endTime", System.currentTimeMillis() + e.getAsJsonObject().get("hours").getAsLong() * 3_600_000L);
            u.cards.add(card);
        }
        countCards(u);
        users.put(u.uid, u);
        logins.put(loginKey, u.uid);
        return u;
    }

    private JsonObject login(User u) {
        if (u.banned) throw new Fail(BANNED, "account has been suspended");
        String token = hex(16);
        tokens.put(token, u.uid);
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("uid", u.uid);
        return o;
    }

    private User user(String uid) {
        User u = users.get(uid);
        if (u == null) throw new IllegalArgumentException("no user " + uid);
        return u;
    }

    private JsonObject anchor(String uid) {
        JsonObject a = anchors.get(uid);
        if (a == null) throw new Fail(FAILED, "no such anchor");
        return a;
    }

    private String anchorOrUser(String uid) {
        if (!anchors.containsKey(uid) && !users.containsKey(uid)) throw new Fail(FAILED, "no such user");
        return uid;
    }

    private Call ownCall(Req r) {
        Call c = calls.get(r.need("channel"));
        if (c == null || !c.uid.equals(r.user.uid)) throw new Fail(FAILED, "no such call");
        return c;
    }

    private JsonObject product(String productId) {
        for (JsonElement e : seed.getAsJsonArray("products")) if (str(e.getAsJsonObject(), "productId").equals(productId)) return e.getAsJsonObject();
        throw new Fail(BAD_ARGUMENT, "no such product");
    }

    private JsonObject productById(String id) {
        for (JsonElement e : seed.getAsJsonArray("products")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return product(id);
    }

    /** The anchor as this user sees it: follow and called marks, without the seed-only lists. */
    private JsonObject anchorView(JsonObject a, User viewer) {
        JsonObject o = a.deepCopy();
        o.remove("photos");
        o.remove("videos");
        JsonArray albums = new JsonArray();
        for (JsonElement e : a.getAsJsonArray("photos")) albums.add(e);
        o.add("albums", albums);
        String id = str(a, "uid");
        o.addProperty("isfollow", viewer.follows.contains(id) ? 1 : 0);
        o.addProperty("is_called", viewer.called.contains(id));
        return o;
    }

    private List<JsonElement> anchorList(User viewer, Set<String> ids) {
        List<JsonElement> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject a = anchors.get(id);
            out.add(a != null ? anchorView(a, viewer) : users.get(id).profile);
        }
        return out;
    }

    private JsonObject spend(User u, long coins, String to, String kind) {
        JsonObject w = u.wallet;
        w.addProperty("gemsBalance", w.get("gemsBalance").getAsLong() - coins);
        JsonObject s = new JsonObject();
        s.addProperty("coins", coins);
        s.addProperty("toUid", to);
        s.addProperty("type", switch (kind) { case "call" -> 4; case "gift" -> 2; default -> 3; });
        s.addProperty("time", System.currentTimeMillis() / 1000);
        u.spending.add(s);
        return s;
    }

    private void credit(User u, long coins, String source) {
        u.wallet.addProperty("gemsBalance", u.wallet.get("gemsBalance").getAsLong() + coins);
    }

    private void settle(User u, Order o) {
        o.credited = true;
        credit(u, o.coins, o.channel);
        u.wallet.addProperty("isPaid", true);
        JsonObject rec = new JsonObject();
        JsonObject product = product(o.productId);
        if (o.vip) {
            // vipExpired in seconds: the product's days on from now or from a running VIP's end.
            long from = Math.max(System.currentTimeMillis() / 1000, u.wallet.get("vipExpired").getAsLong());
            u.wallet.addProperty("vipExpired", from + product.get("days").getAsLong() * 86_400);
            u.wallet.addProperty("isVip", true);
            u.wallet.addProperty("vipStatus", 1);
        }
        rec.addProperty("orderId", o.id);
        rec.addProperty("type", str(product, "type"));
        rec.addProperty("price", String.format(java.util.Locale.ROOT, "%.2f", o.priceMicros / 1e6));
        rec.addProperty("channel", o.channel);
        rec.addProperty("payTime", System.currentTimeMillis() / 1000);
        u.recharges.add(rec);
    }

    private JsonObject coupon(int percent, String source, long hours) {
        long now = System.currentTimeMillis();
        JsonObject c = new JsonObject();
        c.addProperty("couponId", "cp" + (nextId++));
        c.addProperty("discount", 100 - percent); // the share of the price still paid
        c.addProperty("source", source);
        c.addProperty("useStatus", 0);
        c.addProperty("startTime", now);
        c.addProperty("endTime", now + hours * 3_600_000L);
        return c;
    }

    private static boolean usable(JsonObject card) {
        return str(card, "useStatus").equals("0") && card.get("endTime").getAsLong() > System.currentTimeMillis();
    }

    /** The unused calling card that ends first, null when none is left. */
    private static JsonObject usableCard(User u) {
        JsonObject best = null;
        for (JsonObject c : u.cards)
            if (usable(c) && (best == null || c.get("endTime").getAsLong() < best.get("endTime").getAsLong())) best = c;
        return best;
    }

    private static void countCards(User u) {
        u.wallet.addProperty("callCardCount", u.cards.stream().filter(LocalBackend::usable).count());
    }

    private JsonObject adConfig(User u) {
        JsonObject o = new JsonObject(), ad = seed.getAsJsonObject("config").getAsJsonObject("ad");
        int watched = u.wallet.has("adsWatched") ? u.wallet.get("adsWatched").getAsInt() : 0;
        o.addProperty("chances", Math.max(0, ad.get("chances").getAsInt() - watched));
        o.addProperty("rewardperad", ad.get("rewardperad").getAsInt());
        return o;
    }

    /** Records grouped by day, newest first: [{date, items:[...]}]; timeKey holds seconds. */
    private List<JsonElement> byDate(List<JsonObject> records, String timeKey) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement e : reversed(records))
            days.computeIfAbsent(f.format(new Date(e.getAsJsonObject().get(timeKey).getAsLong() * 1000)), k -> new JsonArray()).add(e);
        List<JsonElement> out = new ArrayList<>();
        days.forEach((d, items) -> { JsonObject o = new JsonObject(); o.addProperty("date", d); o.add("items", items); out.add(o); });
        return out;
    }

    /** One page of the list, from p (1-based) and pagesize. */
    private JsonObject page(List<? extends JsonElement> all, Req r) { return page(all, r, 20); }

    private JsonObject page(List<? extends JsonElement> all, Req r, int defSize) {
        int p = r.i("p", 1), size = r.i("pagesize", defSize);
        if (p < 1 || size < 1) throw new Fail(BAD_ARGUMENT, "bad page");
        JsonArray items = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) items.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("totalSize", all.size());
        o.addProperty("totalPage", (all.size() + size - 1) / size);
        o.addProperty("nowPage", p);
        return o;
    }

    private static List<JsonElement> list(JsonArray a) {
        List<JsonElement> out = new ArrayList<>();
        a.forEach(out::add);
        return out;
    }

    private static List<JsonElement> reversed(List<? extends JsonElement> l) {
        List<JsonElement> out = new ArrayList<>(l);
        java.util.Collections.reverse(out);
        return out;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String sha256(String s) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02x", x));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }
}
