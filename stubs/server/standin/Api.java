package standin;

import com.data.constant.HttpConstant;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import standin.AppServer.Refusal;
import standin.AppServer.User;

import static standin.AppServer.money;
import static standin.AppServer.num;
import static standin.AppServer.page;

/**
 * The non-shop endpoints of the stand-in server: accounts, sign-in, home, calligraphy and personal.
 * Each reply's data has the shape of the bean its caller parses (see the comment on each route).
 */
class Api {

    /** Code of a query refused outright (the app shows it in a dialog). */
    static final int QUERY_REFUSED = 50101;
    /** Code of a query answered in part: the data holds the glyphs, hidden ones without image. */
    static final int QUERY_PARTIAL = 50102;

    private static final String CJK = "[\\u4E00-\\u9FA5\\u3400-\\u4DBF]";

    private final AppServer s;
    private final AtomicInteger queryIds = new AtomicInteger();
    /** Query results by id: owner, glyph lists, hidden count. */
    private final Map<String, Query> queries = new LinkedHashMap<>();

    private static class Query {
        User user;
        List<Map<String, Object>> body, inscriber;
        int hidden;
    }

    private Api(AppServer s) {
        this.s = s;
    }

    static void register(AppServer s) {
        new Api(s).routes();
    }

    private void routes() {
        // 用户
        s.open(HttpConstant.API_PERSONAL_USER_ABOUT_US, (p, u) -> s.seed("aboutus"));//AboutUsBean
        s.open(HttpConstant.API_VISITOR_LOGIN, (p, u) -> visitor(p));//VisitorInfoBean
        s.open(HttpConstant.API_USER_LOGIN, (p, u) -> login(p));//UserLoginBean
        s.open(HttpConstant.API_USER_THIRD_LOGIN, (p, u) -> thirdLogin(p));//UserLoginBean
        s.route(HttpConstant.API_TOKEN_IS_VALID, (p, u) -> "");
        s.route(HttpConstant.API_USERINFO_GET, (p, u) -> userInfo(u));//UserInfoBean
        s.route(HttpConstant.API_MODIFY_NICKNAME, (p, u) -> {
            String n = p.getOrDefault("nickname", "").trim();
            if (n.isEmpty() || n.length() > 16) throw new Refusal("昵称应为1到16个字");
            u.nickname = n;
            return "";
        });
        s.route(HttpConstant.API_USER_SETTING_GET, (p, u) -> map("push_message", u.push));//UserSettingBean
        s.route(HttpConstant.API_USER_SETTING_SET, (p, u) -> {
            if (!"push_message".equals(p.get("key"))) throw new Refusal("未知设置：" + p.get("key"));
            u.push = num(p, "value", 1) > 0 ? 1 : 0;
            return "";
        });
        s.route(HttpConstant.API_RECOMMEND_SET, (p, u) -> recommend(p, u));//String：推荐人 id
        // 签到
        s.route(HttpConstant.API_SIGNINFO_GET, (p, u) -> signInfo(u));//SignInfoBean
        s.route(HttpConstant.API_SIGNINFO_SET, (p, u) -> sign(u));//SignDayBean
        // 首页
        s.route(HttpConstant.API_HOME_BANNER, (p, u) -> s.seed("banner"));//List<HomeBannerBean>
        s.route(HttpConstant.API_BUGGLE_GET, (p, u) -> page(list("buggle"), p));//List<BuggleBean>
        s.route(HttpConstant.API_HOME_TAB, (p, u) -> s.seed("tab"));//List<HomeTabBean>
        s.route(HttpConstant.API_HOME_NEW, (p, u) -> page(list("news"), p));//List<HomeNewBean>
        s.route(HttpConstant.API_NOTICE_GET, (p, u) -> {//List<NoticeBean>，state 1 已读
            List<JsonElement> l = list("notice");
            for (JsonElement e : l)
                e.getAsJsonObject().addProperty("state", u.readNotices.contains(e.getAsJsonObject().get("id").getAsInt()) ? 1 : 0);
            return page(l, p);
        });
        s.route(HttpConstant.API_NOTICE_SET, (p, u) -> {
            int id = num(p, "id", -1);
            for (JsonElement e : list("notice"))
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    u.readNotices.add(id);
                    return "";
                }
            throw new Refusal("公告不存在");
        });
        s.route(HttpConstant.API_SEARCH, (p, u) -> {//List<SearchBean>
            String key = p.getOrDefault("key", "").trim();
            List<JsonElement> l = new ArrayList<>();
            for (JsonElement e : list("search")) {
                JsonObject o = e.getAsJsonObject();
                if (!key.isEmpty() && (o.get("title").getAsString() + o.get("author").getAsString() + o.get("content").getAsString()).contains(key))
                    l.add(o);
            }
            return page(l, p);
        });
        s.route(HttpConstant.API_SPRING_BANNER, (p, u) -> s.seed("springbanner"));//List<SpringBannerInfo>
        s.route(HttpConstant.API_SPRING_GET, (p, u) -> page(list("spring"), p));//List<SpringBean>
        // 书法
        s.route(HttpConstant.API_SHUFA_QUERY, (p, u) -> query(p, u));//HandWritingBean
        s.route(HttpConstant.API_SHUFA_EXCHANGE, (p, u) -> exchange(p, u));//HandWritingBean
        s.route(HttpConstant.API_SHUFA_QUERY_SINGLE_WORD, (p, u) -> {//List<HandWritingInfoBean>
            String c = p.getOrDefault("content", "");
            if (!c.matches(CJK)) throw new Refusal("请选择一个汉字");
            String font = font(p.get("font"));
            List<Map<String, Object>> l = new ArrayList<>();
            for (JsonElement a : s.seed("fonts").getAsJsonObject().getAsJsonArray(font))
                l.add(glyph(c, font, a.getAsString()));
            return l;
        });
        // 个人
        s.route(HttpConstant.API_MONEY_ALIPAY, (p, u) -> withdraw(p, u));
        s.route(HttpConstant.API_MONEY_DETAIL, (p, u) -> page(u.moneyLog, p));//List<MoneyDetailBean>
        s.route(HttpConstant.API_SCORE_DETAIL, (p, u) -> page(u.scoreLog, p));//List<ScoreDetailBean>
        s.route(HttpConstant.API_INVITE_LIST_GET, (p, u) -> page(u.invites, p));//List<InviteBean>
        s.route(HttpConstant.API_SUGGEST_SET, (p, u) -> {
            String text = p.getOrDefault("suggest", "").trim();
            if (text.isEmpty()) throw new Refusal("请输入问题详情");
            if (p.getOrDefault("phone", "").trim().isEmpty()) throw new Refusal("请输入联系方式");
            u.feedback.add(0, map("suggest", text, "reply", "", "phone", p.get("phone"), "type", p.getOrDefault("type", "")));
            return "";
        });
        s.route(HttpConstant.API_SUGGEST_GET, (p, u) -> page(u.feedback, p));//List<SuggestHistoryBean>
    }

    private List<JsonElement> list(String section) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : s.seed(section).getAsJsonArray())
            l.add(e);
        return l;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2)
            m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- 用户 ----

    /** A visitor account: the one of the account and password sent, or a new one. */
    private Object visitor(Map<String, String> p) {
        User u = account(p.get("account"), p.get("password"));
        if (u == null) {
            u = s.newUser();
            u.password = Long.toHexString(Double.doubleToLongBits(Math.random())).substring(0, 8);
        }
        return map("account", u.account, "password", u.password);
    }

    private User account(String account, String password) {
        for (User u : s.users().values())
            if (u.account.equals(account) && u.password.equals(password)) return u;
        return null;
    }

    private Object login(Map<String, String> p) throws Refusal {
        User u = account(p.get("account"), p.get("password"));
        if (u == null) throw new Refusal(201, "帐号或密码错误");
        return loginBean(u);
    }

    /** WeChat (third_login_type 2) or QQ (4): the user of that unionid, made on first login. */
    private Object thirdLogin(Map<String, String> p) throws Refusal {
        String id = p.getOrDefault("unionid", "");
        if (id.isEmpty()) throw new Refusal("授权信息不完整");
        String account = p.getOrDefault("third_login_type", "") + ":" + id;
        for (User u : s.users().values())
            if (u.account.equals(account)) return loginBean(u);
        User u = s.newUser();
        u.account = account;
        u.password = "";
        u.nickname = p.getOrDefault("nickname", u.nickname);
        u.headimg = p.getOrDefault("head_icon", "");
        return loginBean(u);
    }

    private static Object loginBean(User u) {//UserLoginBean
        return map("user_id", "" + u.id, "account", u.account, "nickname", u.nickname, "token", u.token, "head_icon", u.headimg);
    }

    /** UserInfoBean; the shop keeps its order counts in User.extra. */
    private Map<String, Object> userInfo(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        double inviteMoney = 0;
        for (Map<String, Object> i : u.invites)
            inviteMoney += Double.parseDouble((String) i.get("money"));
        m.put("maxquerytimes", s.rule("maxquerytimes"));
        m.put("maxquerycounts", s.rule("maxquerycounts"));
        m.put("querytimes", u.queryDay.equals(AppServer.today()) ? u.queryTimes : 0);
        m.put("queryscore", s.rule("queryscore"));
        m.put("score", u.score);
        m.put("money", money(u.balance));
        m.put("invitemoney", money(inviteMoney));
        m.put("invitecount", u.invites.size());
        m.put("vipkind", u.vipKind());
        m.put("vipenddate", u.vipKind() == 1 ? "" : u.vipEnd);
        m.put("recommendid", u.recommendId == 0 ? "" : "" + u.recommendId);
        for (String k : new String[]{"waitsendgoods", "waitrecvgoods", "waitcomment"})
            m.put(k, u.extra.getOrDefault(k, 0));
        return m;
    }

    /** Sets the user's recommender once; the recommender gets the invite reward. */
    private Object recommend(Map<String, String> p, User u) throws Refusal {
        User r = s.userById(num(p, "recommendid", 0));
        if (r == null || r == u) throw new Refusal("推荐人不存在");
        if (u.recommendId != 0) throw new Refusal("已经设置过推荐人");
        u.recommendId = r.id;
        String reward = s.seed("rules").getAsJsonObject().get("invitemoney").getAsString();
        r.invites.add(0, map("username", u.nickname, "money", reward, "state", 1));
        r.addMoney(Double.parseDouble(reward), "邀请好友奖励");
        return "" + r.id;
    }

    // ---- 签到：本月每天一格，today 为几号 ----

    private Object signInfo(User u) {
        LocalDate today = LocalDate.now();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= today.lengthOfMonth(); d++)
            days.add(map("day", d, "finish", u.signDays.contains(today.withDayOfMonth(d).toString()), "score", s.rule("signday")));
        String month = today.toString().substring(0, 7);
        return map("day_week", s.rule("signweek"), "day_week_state", u.extra.containsKey("week" + month) ? 1 : 0,
                "day_month", s.rule("signmonth"), "day_month_state", u.extra.containsKey("month" + month) ? 1 : 0,
                "today", today.getDayOfMonth(), "signdaylist", days);
    }

    /** Today's sign: the day's points, plus the week bonus on the 7th day in a row and the month bonus on a full month (each once a month). */
    private Object sign(User u) throws Refusal {
        LocalDate today = LocalDate.now();
        if (!u.signDays.add(today.toString())) throw new Refusal("今天已经签到过了");
        String month = today.toString().substring(0, 7);
        int score = s.rule("signday");
        int run = 0;
        for (LocalDate d = today.minusDays(1); d.getMonthValue() == today.getMonthValue() && u.signDays.contains(d.toString()); d = d.minusDays(1))
            run++;
        if (run == 6 && u.extra.putIfAbsent("week" + month, true) == null)
            score += s.rule("signweek");
        if (run == today.getDayOfMonth() - 1 && today.getDayOfMonth() == today.lengthOfMonth() && u.extra.putIfAbsent("month" + month, true) == null)
            score += s.rule("signmonth");
        u.addScore(score, "每日签到");
        return map("day", today.getDayOfMonth(), "finish", true, "score", score);
    }

    // ---- 书法 ----

    private String font(String font) throws Refusal {
        if (font == null || !s.seed("fonts").getAsJsonObject().has(font)) throw new Refusal("没有这种字体：" + font);
        return font;
    }

    /** One HandWritingInfoBean; the image is one of this server's PNGs, per font, author and character. */
    private Map<String, Object> glyph(String c, String font, String author) {
        String url = s.root() + "glyph/" + enc(font) + "/" + enc(author) + "/" + c.codePointAt(0) + ".png";
        return map("content", c, "imageurl", url, "author", author, "fontname", font, "scale", 100);
    }

    private static String enc(String t) {
        return URLEncoder.encode(t, StandardCharsets.UTF_8);
    }

    /** One glyph per CJK character of text, in order, taking the authors in turn. */
    private List<Map<String, Object>> glyphs(String text, String font, List<String> authors) {
        List<Map<String, Object>> l = new ArrayList<>();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(CJK).matcher(text == null ? "" : text);
        while (m.find())
            l.add(glyph(m.group(), font, authors.get(l.size() % authors.size())));
        return l;
    }

    private List<String> authors(Map<String, String> p, String n, String font) {
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= 3; i++)
            if (!p.getOrDefault("author" + n + i, "").trim().isEmpty()) l.add(p.get("author" + n + i).trim());
        if (l.isEmpty())
            for (JsonElement a : s.seed("fonts").getAsJsonObject().getAsJsonArray(font))
                l.add(a.getAsString());
        return l;
    }

    /**
     * Ordinary users have maxquerytimes free queries a day, then each costs queryscore points (refused
     * with QUERY_REFUSED when they lack them), and see at most maxquerycounts glyphs; timed VIPs (2, 3)
     * query freely and see at most vipquerycounts; lifetime VIPs (4) see all. The rest come without
     * image and showallscore (charscore each) reveals them through exchange, answered with code
     * QUERY_PARTIAL and the data.
     */
    private Object query(Map<String, String> p, User u) throws Refusal {
        String font1 = font(p.get("font1")), font2 = font(p.getOrDefault("font2", font1));
        Query q = new Query();
        q.user = u;
        q.body = glyphs(p.get("body"), font1, authors(p, "1", font1));
        q.inscriber = glyphs(p.get("inscriber"), font2, authors(p, "2", font2));
        if (q.body.isEmpty() && q.inscriber.isEmpty()) throw new Refusal("请输入需要查询的文字");
        int usetimes = 0, score = 0, cap = s.rule("vipquerycounts");
        if (u.vipKind() == 1) {
            if (!u.queryDay.equals(AppServer.today())) {
                u.queryDay = AppServer.today();
                u.queryTimes = 0;
            }
            if (u.queryTimes >= s.rule("maxquerytimes")) {
                score = s.rule("queryscore");
                if (u.score < score)
                    throw new Refusal(QUERY_REFUSED, String.format("今天的%d次免费查询已用完，继续查询需要%d积分，您的积分不足。开通会员可无限查询。", u.queryTimes, score));
                u.addScore(-score, "书法查询");
            }
            u.queryTimes++;
            usetimes = 1;
            cap = s.rule("maxquerycounts");
        }
        if (u.vipKind() != 4) q.hidden = Math.max(0, q.body.size() + q.inscriber.size() - cap);
        String id = "" + queryIds.incrementAndGet();
        queries.put(id, q);
        Map<String, Object> data = bean(id, q, usetimes, score);
        if (q.hidden > 0)
            throw new Refusal(QUERY_PARTIAL, String.format("%s每次显示%d字，还有%d字未显示。", u.vipKind() == 1 ? "普通用户" : "会员", cap, q.hidden), data);
        return data;
    }

    /** Spends showallscore points to reveal the hidden glyphs of query "id"; too few points answer both lists empty, as the app reads it. */
    private Object exchange(Map<String, String> p, User u) throws Refusal {
        Query q = queries.get(p.getOrDefault("id", ""));
        if (q == null || q.user != u) throw new Refusal("查询记录不存在");
        int cost = q.hidden * s.rule("charscore");
        if (u.score < cost)
            return map("ID", p.get("id"), "usetimes", 0, "score", 0, "showallscore", cost, "bodylist", new ArrayList<>(), "inscriberlist", new ArrayList<>());
        if (cost > 0) u.addScore(-cost, "书法兑换");
        q.hidden = 0;
        return bean(p.get("id"), q, 0, cost);
    }

    /** HandWritingBean: the glyphs after the first maxquerycounts lose their image while hidden. */
    private Map<String, Object> bean(String id, Query q, int usetimes, int score) {
        int shown = q.body.size() + q.inscriber.size() - q.hidden;
        List<Map<String, Object>> body = new ArrayList<>(), inscriber = new ArrayList<>();
        for (Map<String, Object> g : q.body)
            body.add(body.size() < shown ? g : hide(g));
        for (Map<String, Object> g : q.inscriber)
            inscriber.add(body.size() + inscriber.size() < shown ? g : hide(g));
        return map("ID", id, "usetimes", usetimes, "score", score, "showallscore", q.hidden * s.rule("charscore"),
                "bodylist", body, "inscriberlist", inscriber);
    }

    private static Map<String, Object> hide(Map<String, Object> g) {
        Map<String, Object> h = new LinkedHashMap<>(g);
        h.put("imageurl", "");
        return h;
    }

    // ---- 个人 ----

    /** Withdrawal to Alipay: from 1.00 up to the balance, taken from the balance at once. */
    private Object withdraw(Map<String, String> p, User u) throws Refusal {
        double m;
        try {
            m = Math.round(Double.parseDouble(p.get("money")) * 100) / 100.0;
        } catch (Exception e) {
            throw new Refusal("请输入提现金额");
        }
        if (p.getOrDefault("uid", "").trim().isEmpty() || p.getOrDefault("name", "").trim().isEmpty())
            throw new Refusal("请输入支付宝账号和姓名");
        if (m < Double.parseDouble(s.seed("rules").getAsJsonObject().get("minwithdraw").getAsString()))
            throw new Refusal("提现金额不能少于" + s.seed("rules").getAsJsonObject().get("minwithdraw").getAsString() + "元");
        if (m > u.balance) throw new Refusal("余额不足，当前余额" + money(u.balance) + "元");
        u.addMoney(-m, "提现到支付宝 " + p.get("uid"));
        return "";
    }
}
