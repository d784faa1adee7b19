package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's server (see DESIGN.md section 3): the JDK's HttpServer on 127.0.0.1,
 * answering every path of HttpConstant with the app's envelope {"code":200,"msg":"…","data":…}.
 *
 * API for the files beside this one:
 * - AppServer.start(port) starts a server (0 = a free port); root() is "http://127.0.0.1:port/",
 *   to be set as system property "shufa.server" before HttpConstant is loaded; stop() ends it.
 * - route(path, handler) / open(path, handler) register a handler for path: an HttpConstant URL
 *   (only its part from "app.php/" counts) or that part, e.g. "app.php/shop/list". A route needs
 *   a known token (else code 202); an open one gets the user of the token when there is one, else
 *   null. A handler gets the request's parameters (multipart form, urlencoded body and query
 *   string together) and the user, and returns the reply's data (gson serializes it; null becomes
 *   ""), or throws Refusal(code, msg[, data]).
 * - User holds a user's state; users() maps token to user. The shop part (ShopApi.register(this),
 *   called from the constructor) keeps its own state in its own fields, or in User.extra.
 * - seed(name) is a copy of one named section of the class path file standin/seed.json, where
 *   "{root}" stands for root().
 * - Paths ending .png answer a drawn PNG (glyph/… ones black), paths ending .html a small page.
 * - image(name) is the URL of a PNG this server draws: transparent with one opaque shape.
 * - offline: while true every connection is dropped unanswered, as a network failure (tests).
 * - page(list, params) cuts one page ("page" from 1, "limit"); num(params, key, default) reads an int.
 * - rule(name) is a number of the seed section "rules". The user info reply takes the order counts
 *   from User.extra ("waitsendgoods", "waitrecvgoods", "waitcomment"; 0 when absent).
 * - User.vipKind(): 1 ordinary, 2/3 VIP until vipEnd, 4 lifetime; addScore/addMoney change points and
 *   balance and write the score and money detail lines.
 */
public class AppServer {

    /** One endpoint: parameters and user (null when open and without a known token) in, data out. */
    public interface Handler {
        Object handle(Map<String, String> p, User u) throws Refusal;
    }

    /** A refused request: the reply carries this code and message, with data "" unless given. */
    public static class Refusal extends Exception {
        public final int code;
        public final Object data;

        public Refusal(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        public Refusal(int code, String msg) {
            this(code, msg, "");
        }

        public Refusal(String msg) {
            this(1001, msg);
        }
    }

    /** The state kept for one user (one token). */
    public static class User {
        public final int id;
        public final String token;
        public String account;//游客帐号、密码；第三方登录为 "类型:unionid"
        public String password = "";
        public String nickname;
        public String headimg = "";
        public int score = 0;//积分
        public double balance = 0;//余额，元
        public int vipType = 1;//1 普通用户，2、3 有到期日的会员，4 终身会员
        public String vipEnd = "";//yyyy-MM-dd，会员最后一天
        public int push = 1;//推送开关
        public int recommendId = 0;//推荐人 id，0 为无
        public String queryDay = "";//书法查询计数的日期
        public int queryTimes = 0;//该日已查询次数
        public final java.util.Set<String> signDays = new java.util.HashSet<>();//yyyy-MM-dd
        public final List<Map<String, Object>> moneyLog = new ArrayList<>();//MoneyDetailBean，新的在前
        public final List<Map<String, Object>> scoreLog = new ArrayList<>();//ScoreDetailBean，新的在前
        public final List<Map<String, Object>> feedback = new ArrayList<>();//SuggestHistoryBean
        public final List<Map<String, Object>> invites = new ArrayList<>();//InviteBean
        public final java.util.Set<Integer> readNotices = new java.util.HashSet<>();
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        User(int id, String token) {
            this.id = id;
            this.token = token;
            this.account = "yk" + id;
            this.nickname = "游客" + id;
        }

        /** The vip kind in force today: vipType, or 1 once a dated VIP has ended. */
        public int vipKind() {
            return vipType == 4 || (vipType > 1 && vipEnd.compareTo(today()) >= 0) ? vipType : 1;
        }

        /** Adds points (negative spends) and writes the score detail line. */
        public void addScore(int n, String desc) {
            score += n;
            scoreLog.add(0, line(desc, "score", n));
        }

        /** Adds money in yuan (negative spends) and writes the money detail line. */
        public void addMoney(double n, String desc) {
            balance = Math.round((balance + n) * 100) / 100.0;
            moneyLog.add(0, line(desc, "money", money(n)));
        }

        private static Map<String, Object> line(String desc, String key, Object n) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("desc", desc);
            m.put("date", now());
            m.put(key, n);
            return m;
        }
    }

    public static final Gson GSON = new GsonBuilder().create();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> needUser = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(10000);
    private final JsonObject seed;
    /** While set, every connection is dropped unanswered, as when the network is down. */
    public volatile boolean offline;

    public static AppServer start(int port) throws IOException {
        AppServer s = new AppServer(port);
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws Exception {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stand-in server at " + s.root());
        Thread.currentThread().join();
    }

    private AppServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        seed = JsonParser.parseString(new String(AppServer.class.getResourceAsStream("/standin/seed.json").readAllBytes(),
                StandardCharsets.UTF_8).replace("{root}", root())).getAsJsonObject();
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
        Api.register(this);
        ShopApi.register(this);
    }

    public void stop() {
        http.stop(0);
    }

    public String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void route(String path, Handler h) {
        routes.put(key(path), h);
        needUser.put(key(path), true);
    }

    public void open(String path, Handler h) {
        routes.put(key(path), h);
        needUser.put(key(path), false);
    }

    /** "app.php/…" from a full URL such as HttpConstant.API_SHOP_LIST, or the path itself. */
    private static String key(String path) {
        return path.contains("app.php/") ? path.substring(path.indexOf("app.php/")) : path;
    }

    public Map<String, User> users() {
        return users;
    }

    /** A new user with a fresh token. */
    public User newUser() {
        int id = ids.incrementAndGet();
        User u = new User(id, "tk" + id + Long.toHexString(System.nanoTime()));
        users.put(u.token, u);
        return u;
    }

    public User userById(int id) {
        for (User u : users.values())
            if (u.id == id) return u;
        return null;
    }

    /** A section of seed.json, with "{root}" in its strings already replaced by root(). */
    public JsonElement seed(String section) {
        return seed.get(section).deepCopy();
    }

    /** A number of the seed section "rules". */
    public int rule(String name) {
        return seed.getAsJsonObject("rules").get(name).getAsInt();
    }

    public String image(String name) {
        return root() + "img/" + name + ".png";
    }

    public static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    public static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** Yuan with two decimals, e.g. 12.3 gives "12.30". */
    public static String money(double yuan) {
        return String.format("%.2f", yuan);
    }

    public static int num(Map<String, String> p, String key, int def) {
        try {
            return Integer.parseInt(p.get(key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** One page of list: "page" counts from 1 (0 is taken as 1), "limit" is its length (10 when absent). */
    public static <T> List<T> page(List<T> list, Map<String, String> p) {
        int page = Math.max(1, num(p, "page", 1));
        int size = Math.max(0, num(p, "limit", 10));
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private void serve(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.endsWith(".html")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name
                        + "</title></head><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer(path, params(ex))).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The envelope for one call of path with parameters p. */
    JsonObject answer(String path, Map<String, String> p) {
        JsonObject r = new JsonObject();
        Handler h = routes.get(path);
        User u = p.get("token") == null ? null : users.get(p.get("token"));
        Object data = "";
        try {
            if (h == null)
                throw new Refusal(404, "没有这个接口：" + path);
            if (u == null && needUser.get(path))
                throw new Refusal(202, "登录已失效，请重新登录");
            synchronized (this) {
                data = h.handle(p, u);
            }
            r.addProperty("code", 200);
            r.addProperty("msg", "成功");
        } catch (Refusal e) {
            r.addProperty("code", e.code);
            r.addProperty("msg", e.getMessage());
            data = e.data;
        }
        r.add("data", data == null ? GSON.toJsonTree("") : GSON.toJsonTree(data));
        return r;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Query string, then urlencoded or multipart body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            String b = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            // ISO-8859-1 keeps one char per byte, so the parts can be cut as text and decoded after
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(b))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part.substring(0, head));
                if (!m.find()) continue;
                String v = part.substring(head + 4);
                if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
                p.put(m.group(1), new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0)
                p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** A transparent square PNG with one opaque shape, chosen and coloured from the name. */
    static byte[] png(String name) throws IOException {
        int h = name.hashCode();
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(name.contains("glyph/") ? Color.BLACK : new Color(0xff000000 | (h & 0x7f7f7f), true));
        int k = Math.floorMod(h, 3);
        if (k == 0) g.fillOval(16, 16, 96, 96);
        else if (k == 1) g.fillRect(20, 20, 88, 88);
        else g.fillPolygon(new int[]{64, 112, 16}, new int[]{14, 112, 112}, 3);
        g.dispose();
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }
}
