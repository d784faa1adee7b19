package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import standin.AppServer.Refusal;
import standin.AppServer.User;

/**
 * The shop part of the stand-in server: catalogue (seed section "shop"), prices, orders and their
 * states, payments, addresses and VIP packages. Balance and points pay at once; Alipay and WeChat
 * leave the order unpaid until a test calls confirmPayment. Order states: 1 unpaid, 2 paid and
 * waiting to ship, 3 shipped, 4 received and waiting for review, 5 finished. The order counts of
 * the user info are kept in User.extra under the names of UserInfoBean.
 * Test only: grantPoints gives a user points, which no flow gives by the hundred (sign-in adds 5 a
 * day); balance comes through the invite reward.
 */
public class ShopApi {

    private static final Map<String, Order> ORDERS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    private final AppServer s;
    private final JsonObject seed;
    private final Map<Integer, JsonObject> goods = new LinkedHashMap<>();
    private final Map<Integer, List<Map<String, Object>>> comments = new LinkedHashMap<>();

    /** One order line (ShopOrderInfoBean). */
    static class Item {
        int shopid, shopcount, goodskind, linktype;
        String shopname, imageurl, price, remark, linkaddress = "", linkpassword = "";
        JsonArray selectlist = new JsonArray();
    }

    /** An order (OrderStateBean), or a VIP purchase when vip is set. */
    static class Order {
        String orderid;
        int orderstate = 1, refundstate, appraisestate, finishstate;
        boolean exchange, canrefund, canappraise;
        List<Item> orderlist = new ArrayList<>();
        String createtime = AppServer.now(), paytime = "", sendgoodstime = "", transactiontime = "";
        String username = "", userphone = "", address = "", deliveryname = "", logisticsnumber = "";
        String actualpayment = "0", expressfee = "0.00";
        transient ShopApi api;
        transient User u;
        transient boolean removed;
        transient double balance;//余额付的部分
        transient int points;//积分付的部分
        transient String price;//还需第三方支付的金额
        transient List<Map<String, Object>> discounts = new ArrayList<>();
        transient JsonObject vip;
    }

    /** A delivery address (AddressInfoBean). */
    static class Address {
        int id;
        String name, phone, province, city, district, detail;
        boolean enabledefault;
    }

    private static final AtomicInteger ADDRESS_IDS = new AtomicInteger(100);

    static void register(AppServer s) {
        new ShopApi(s);
    }

    private ShopApi(AppServer s) {
        this.s = s;
        seed = s.seed("shop").getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            List<Map<String, Object>> list = new ArrayList<>();
            if (g.has("comments"))
                for (JsonElement c : g.getAsJsonArray("comments"))
                    list.add(comment(c.getAsJsonObject().get("username").getAsString(), s.image(c.getAsJsonObject().get("face").getAsString()),
                            c.getAsJsonObject().get("content").getAsString(), c.getAsJsonObject().get("star").getAsInt()));
            goods.put(g.get("id").getAsInt(), g);
            comments.put(g.get("id").getAsInt(), list);
        }

        s.open("app.php/shop/type", (p, u) -> {
            List<JsonElement> r = new ArrayList<>();
            for (JsonElement t : seed.getAsJsonArray("types"))
                if (t.getAsJsonObject().get("kind").getAsInt() == AppServer.num(p, "shopkind", 0)) r.add(t);
            return r;
        });
        s.open("app.php/shop/list", (p, u) -> {
            int type = AppServer.num(p, "shoptype", 0);
            List<Map<String, Object>> r = new ArrayList<>();
            for (JsonObject g : goods.values())
                if (g.get("kind").getAsInt() == AppServer.num(p, "shopkind", 0) && (type == 0 || g.get("type").getAsInt() == type)) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    for (String k : new String[]{"id", "name", "price", "originalprice", "goodskind"}) m.put(k, g.get(k));
                    m.put("imageurl", s.image(g.getAsJsonArray("images").get(0).getAsString()));
                    m.put("buycount", 1);
                    r.add(m);
                }
            return AppServer.page(r, p);
        });
        s.open("app.php/shop/detail", (p, u) -> {
            JsonObject g = good(AppServer.num(p, "id", 0)), d = g.deepCopy();
            for (String k : new String[]{"comments", "images", "link"}) d.remove(k);
            JsonArray images = new JsonArray();
            for (JsonElement i : g.getAsJsonArray("images")) images.add(url(s.image(i.getAsString())));
            d.add("imagelist", images);
            if (!d.has("selectlist")) d.add("selectlist", new JsonArray());
            if (!d.has("sendaddress")) d.addProperty("sendaddress", "");
            d.add("logisticslist", new JsonArray());//包邮
            List<Map<String, Object>> list = comments(g.get("id").getAsInt());
            double star = 0;
            for (Map<String, Object> c : list) star += (Integer) c.get("star");
            d.addProperty("star", String.format("%.1f", list.isEmpty() ? 0 : star / list.size()));
            d.addProperty("commentcount", list.size());
            return d;
        });
        s.open("app.php/shop/comments", (p, u) -> AppServer.page(comments(AppServer.num(p, "shopid", 0)), p));

        s.route("app.php/shop/moneyprice", (p, u) -> price(order(p, u, false)));
        s.route("app.php/shop/scoreprice", (p, u) -> price(order(p, u, true)));
        s.route("app.php/shop/pay", (p, u) -> {
            Order o = order(p, u, false);
            address(o, p);
            String name = o.orderlist.get(0).shopname + (o.orderlist.size() > 1 ? "等" : "");
            if ("money".equals(p.get("paytype"))) {
                if (u.balance < Double.parseDouble(o.actualpayment)) throw new Refusal("余额不足，请充值或选择其他支付方式");
                o.balance = Double.parseDouble(o.actualpayment);
                save(o);
                paid(o);
                return payInfo(o, "");
            }
            save(o);
            return payInfo(o, AppServer.GSON.toJson("alipay".equals(p.get("paytype")) ? alipay(o.orderid, o.price, name) : weixin(o.orderid)));
        });
        s.route("app.php/shop/exchange", (p, u) -> {
            Order o = order(p, u, true);
            address(o, p);
            if (u.score < o.points) throw new Refusal("积分不足，兑换需要" + o.points + "积分");
            save(o);
            paid(o);
            return payInfo(o, "");
        });

        s.route("app.php/shop/orderlist", (p, u) -> {
            int st = AppServer.num(p, "orderstate", 0);
            List<Order> r = new ArrayList<>();
            for (Order o : orders(u))
                if (st == 0 || o.orderstate == st && (st != 4 || o.canappraise)) r.add(0, o);
            return AppServer.page(r, p);
        });
        s.route("app.php/shop/orderdetail", (p, u) -> mine(p, u));
        s.route("app.php/shop/ordercancel", (p, u) -> {
            Order o = mine(p, u);
            if (o.orderstate != 1) throw new Refusal("订单已支付，不能取消");
            o.orderstate = 5;
            o.finishstate = 2;
            return sync(u);
        });
        s.route("app.php/shop/orderremove", (p, u) -> {
            Order o = mine(p, u);
            if (o.orderstate != 5) throw new Refusal("订单未完成，不能删除");
            o.removed = true;
            return sync(u);
        });
        s.route("app.php/shop/orderfinish", (p, u) -> {
            Order o = mine(p, u);
            if (o.orderstate != 3) throw new Refusal("订单尚未发货，不能确认收货");
            o.orderstate = 4;
            o.transactiontime = AppServer.now();
            o.canrefund = false;
            o.canappraise = true;
            return sync(u);
        });
        s.route("app.php/shop/orderrefund", (p, u) -> {
            Order o = mine(p, u);
            if (!o.canrefund) throw new Refusal("该订单不能申请退款");
            o.refundstate = 1;
            o.canrefund = false;
            return sync(u);
        });
        s.route("app.php/shop/comment", (p, u) -> {
            Order o = mine(p, u);
            if (o.orderstate != 4 || !o.canappraise) throw new Refusal("该订单不能评价");
            JsonArray list = JsonParser.parseString(p.get("appraise")).getAsJsonArray();
            for (JsonElement e : list)
                if (e.getAsJsonObject().get("star").getAsInt() == 0) throw new Refusal("请评星级");
            for (JsonElement e : list) {
                JsonObject c = e.getAsJsonObject();
                comments(c.get("shopid").getAsInt()).add(0, comment(u.nickname, u.headimg,
                        c.has("content") ? c.get("content").getAsString() : "", c.get("star").getAsInt()));
            }
            o.orderstate = 5;
            o.finishstate = 1;
            o.appraisestate = 1;
            o.canappraise = false;
            return sync(u);
        });
        s.route("app.php/shop/logistics", (p, u) -> {
            Order o = mine(p, u);
            if (o.logisticsnumber.isEmpty()) throw new Refusal("暂无物流信息");
            List<Map<String, Object>> traces = new ArrayList<>();//最新的在前
            if (!o.transactiontime.isEmpty()) traces.add(trace(o.transactiontime, "已签收，签收人：" + o.username));
            traces.add(trace(o.sendgoodstime, "快件已发往 " + o.address));
            traces.add(trace(o.sendgoodstime, o.deliveryname + "已揽收"));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("shipper", o.deliveryname);
            r.put("logisticCode", o.logisticsnumber);
            r.put("success", true);
            r.put("reason", "");
            r.put("state", o.transactiontime.isEmpty() ? "2" : "3");
            r.put("traces", traces);
            return r;
        });

        s.route("app.php/address/list", (p, u) -> {
            List<Address> r = new ArrayList<>(addresses(u));
            r.sort((a, b) -> Boolean.compare(b.enabledefault, a.enabledefault));
            return r;
        });
        s.route("app.php/address/add", (p, u) -> {
            Address a = new Address();
            if (p.getOrDefault("id", "").isEmpty()) {
                a.id = ADDRESS_IDS.incrementAndGet();
                addresses(u).add(a);
            } else {
                a = address(u, AppServer.num(p, "id", 0));
            }
            a.name = p.get("name");
            a.phone = p.get("phone");
            a.province = p.get("province");
            a.city = p.get("city");
            a.district = p.get("district");
            a.detail = p.get("detail");
            if ("1".equals(p.get("enabledefault")))
                for (Address o : addresses(u)) o.enabledefault = false;
            a.enabledefault = "1".equals(p.get("enabledefault"));
            return a;
        });
        s.route("app.php/address/remove", (p, u) -> {
            addresses(u).remove(address(u, AppServer.num(p, "id", 0)));
            return "";
        });

        s.open("app.php/vip/list", (p, u) -> {
            List<Map<String, Object>> r = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("vip")) {
                JsonObject v = e.getAsJsonObject();
                Map<String, Object> m = new LinkedHashMap<>();
                for (String k : new String[]{"id", "title", "price"}) m.put(k, v.get(k));
                m.put("imageurl", s.image(v.get("image").getAsString()));
                r.add(m);
            }
            return r;
        });
        s.route("app.php/vip/buy", (p, u) -> {
            JsonObject v = null;
            for (JsonElement e : seed.getAsJsonArray("vip"))
                if (e.getAsJsonObject().get("id").getAsInt() == AppServer.num(p, "id", 0)) v = e.getAsJsonObject();
            if (v == null) throw new Refusal("没有这个会员套餐");
            double price = v.get("price").getAsDouble();
            if ("money".equals(p.get("paytype"))) {
                if (u.balance < price) throw new Refusal("余额不足，请充值或选择其他支付方式");
                u.addMoney(-price, "购买" + v.get("title").getAsString());
                vip(u, v);
                return "";
            }
            Order o = new Order();
            o.api = this;
            o.u = u;
            o.vip = v;
            o.actualpayment = String.format("%.2f", price);
            save(o);
            return "alipay".equals(p.get("paytype")) ? alipay(o.orderid, o.actualpayment, v.get("title").getAsString()) : weixin(o.orderid);
        });
    }

    /**
     * A test's own confirmation that the payment of an order or VIP purchase went through: marks
     * it paid. Takes the order number, or an Alipay order string holding out_trade_no.
     */
    public static void confirmPayment(String orderNo) {
        Order o = ORDERS.get(orderNo.replaceAll(".*out_trade_no=([^&]*).*", "$1"));
        synchronized (o.api.s) {
            if (o.orderstate != 1) return;
            if (o.vip == null) {
                o.api.paid(o);
            } else {
                o.orderstate = 5;
                o.api.vip(o.u, o.vip);
            }
        }
    }

    /** Test only: adds n points to the user, with their score detail line. */
    public static void grantPoints(User u, int n) {
        u.addScore(n, "测试积分");
    }

    /** The seller ships a paid order: it waits to be received, with a tracking number. */
    public static void ship(String orderNo) {
        Order o = ORDERS.get(orderNo);
        synchronized (o.api.s) {
            o.orderstate = 3;
            o.sendgoodstime = AppServer.now();
            o.deliveryname = "申通快递";
            o.logisticsnumber = "7730" + o.orderid.substring(o.orderid.length() - 8);
            sync(o.u);
        }
    }

    /** Parameters "orderid" (paying again), "data" (the goods) and "discountlist" to an order with its prices. */
    private Order order(Map<String, String> p, User u, boolean exchange) throws Refusal {
        Order old = ORDERS.get(p.getOrDefault("orderid", ""));
        if (old != null && (old.u != u || old.orderstate != 1)) throw new Refusal("订单状态已改变，请刷新");
        Order o = new Order();
        o.api = this;
        o.u = u;
        o.exchange = exchange;
        if (old != null) {
            o.orderid = old.orderid;
            o.createtime = old.createtime;
            o.orderlist = old.orderlist;
        } else {
            for (JsonElement e : JsonParser.parseString(p.get("data")).getAsJsonArray()) o.orderlist.add(item(e.getAsJsonObject()));
        }
        double total = 0;
        for (Item i : o.orderlist) total += Double.parseDouble(i.price) * i.shopcount;
        if (exchange) {
            o.points = (int) total;
            o.price = o.actualpayment = "" + o.points;
            return o;
        }
        Set<String> picked = new HashSet<>();
        for (JsonElement e : JsonParser.parseString(p.getOrDefault("discountlist", "[]")).getAsJsonArray())
            picked.add(e.getAsJsonObject().get("discountid").getAsString());
        int yuan = Math.min(u.score / 100, (int) total);//100积分抵1元
        if (picked.contains("2")) o.points = yuan * 100;
        double cut = Math.round((total - o.points / 100.0) * 100) / 100.0;
        double balance = Math.min(u.balance, cut);
        if (picked.contains("1")) o.balance = balance;
        o.actualpayment = String.format("%.2f", cut);
        o.price = String.format("%.2f", cut - o.balance);
        o.discounts.add(discount(1, String.format("余额抵扣￥%.2f", balance), balance > 0, picked.contains("1")));
        o.discounts.add(discount(2, String.format("%d积分抵扣￥%d", yuan * 100, yuan), yuan > 0, picked.contains("2")));
        return o;
    }

    /** One line of "data": {shopid, shopcount, remark, selectlist: "[{selectid, optionid: "3;7;", desc}]"}. */
    private Item item(JsonObject d) throws Refusal {
        JsonObject g = good(d.get("shopid").getAsInt());
        Item i = new Item();
        i.shopid = g.get("id").getAsInt();
        i.shopname = g.get("name").getAsString();
        i.imageurl = s.image(g.getAsJsonArray("images").get(0).getAsString());
        i.price = g.get("price").getAsString();
        i.goodskind = g.get("goodskind").getAsInt();
        i.shopcount = i.goodskind == 2 ? 1 : Math.max(1, d.get("shopcount").getAsInt());
        i.remark = d.has("remark") ? d.get("remark").getAsString() : "";
        JsonArray picks = d.has("selectlist") ? JsonParser.parseString(d.get("selectlist").getAsString()).getAsJsonArray() : new JsonArray();
        if (g.has("selectlist"))
            for (JsonElement e : g.getAsJsonArray("selectlist")) {
                JsonObject prop = e.getAsJsonObject(), sel = new JsonObject();
                String ids = ";";
                for (JsonElement k : picks)
                    if (k.getAsJsonObject().get("selectid").getAsString().equals(prop.get("selectid").getAsString()))
                        ids += k.getAsJsonObject().get("optionid").getAsString();
                JsonArray chosen = new JsonArray(), options = prop.getAsJsonArray("optionlist");
                // A property the line chose nothing of takes its first option (the product page's first); a chosen one must exist.
                for (JsonElement op : options)
                    if (ids.length() == 1 ? op == options.get(0) : ids.contains(";" + op.getAsJsonObject().get("optionid").getAsString() + ";")) {
                        JsonObject c = op.getAsJsonObject().deepCopy();
                        c.addProperty("select", true);
                        chosen.add(c);
                    }
                if (chosen.size() == 0) throw new Refusal("请选择" + prop.get("name").getAsString());
                sel.add("selectid", prop.get("selectid"));
                sel.add("name", prop.get("name"));
                sel.add("optionlist", chosen);
                i.selectlist.add(sel);
            }
        return i;
    }

    /** Goods that ship need one of the user's addresses ("addressid"). */
    private void address(Order o, Map<String, String> p) throws Refusal {
        for (Item i : o.orderlist)
            if (i.goodskind == 0) {
                if (p.getOrDefault("addressid", "").isEmpty()) throw new Refusal("请填写收货地址");
                Address a = address(o.u, AppServer.num(p, "addressid", 0));
                o.username = a.name;
                o.userphone = a.phone;
                o.address = a.province + a.city + a.district + a.detail;
                return;
            }
    }

    private void save(Order o) {
        if (o.orderid == null)
            o.orderid = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + SEQ.incrementAndGet();
        ORDERS.put(o.orderid, o);
        sync(o.u);
    }

    /** Spends what the order takes from balance and points; goods that ship wait to ship, downloads are received at once. */
    private void paid(Order o) {
        if (o.balance > 0) o.u.addMoney(-o.balance, "购买商品");
        if (o.points > 0) o.u.addScore(-o.points, o.exchange ? "兑换商品" : "购物积分抵扣");
        o.paytime = AppServer.now();
        o.orderstate = 4;
        for (Item i : o.orderlist) {
            if (i.goodskind == 0) o.orderstate = 2;
            JsonObject link = goods.get(i.shopid).getAsJsonObject("link");
            if (link != null) {
                i.linkaddress = link.get("linkaddress").getAsString();
                i.linkpassword = link.has("linkpassword") ? link.get("linkpassword").getAsString() : "";
                i.linktype = link.get("linktype").getAsInt();
            }
        }
        if (o.orderstate == 4) {
            o.sendgoodstime = o.transactiontime = o.paytime;
            o.canappraise = true;
        } else {
            o.canrefund = !o.exchange;
        }
        sync(o.u);
    }

    private void vip(User u, JsonObject v) {
        if (v.get("vipkind").getAsInt() == 4) {
            u.vipType = 4;
            u.vipEnd = "永久";
        } else if (u.vipType != 4) {
            LocalDate from = LocalDate.now();
            if (u.vipEnd.matches("\\d{4}-\\d\\d-\\d\\d") && LocalDate.parse(u.vipEnd).isAfter(from)) from = LocalDate.parse(u.vipEnd);
            u.vipEnd = from.plusDays(v.get("days").getAsInt()).toString();
            u.vipType = v.get("vipkind").getAsInt();
        }
    }

    /** The order counts of the user info, in User.extra. */
    private static Object sync(User u) {
        int send = 0, recv = 0, comment = 0;
        for (Order o : orders(u)) {
            if (o.orderstate == 2) send++;
            if (o.orderstate == 3) recv++;
            if (o.orderstate == 4 && o.canappraise) comment++;
        }
        u.extra.put("waitsendgoods", send);
        u.extra.put("waitrecvgoods", recv);
        u.extra.put("waitcomment", comment);
        return "";
    }

    private static List<Order> orders(User u) {
        List<Order> r = new ArrayList<>();
        synchronized (ORDERS) {
            for (Order o : ORDERS.values())
                if (o.u == u && !o.removed && o.vip == null) r.add(o);
        }
        return r;
    }

    private static Order mine(Map<String, String> p, User u) throws Refusal {
        Order o = ORDERS.get(p.getOrDefault("orderid", ""));
        if (o == null || o.u != u || o.removed || o.vip != null) throw new Refusal("订单不存在");
        return o;
    }

    private JsonObject good(int id) throws Refusal {
        if (!goods.containsKey(id)) throw new Refusal("商品不存在或已下架");
        return goods.get(id);
    }

    private List<Map<String, Object>> comments(int shopid) throws Refusal {
        good(shopid);
        return comments.get(shopid);
    }

    @SuppressWarnings("unchecked")
    private static List<Address> addresses(User u) {
        return (List<Address>) u.extra.computeIfAbsent("addresses", k -> new ArrayList<Address>());
    }

    private static Address address(User u, int id) throws Refusal {
        for (Address a : addresses(u))
            if (a.id == id) return a;
        throw new Refusal("收货地址不存在");
    }

    private static Map<String, Object> price(Order o) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("price", o.price);
        r.put("discountlist", o.discounts);
        return r;
    }

    private static Map<String, Object> payInfo(Order o, String paydata) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("orderidlist", Collections.singletonList(Collections.singletonMap("orderid", o.orderid)));
        r.put("paydata", paydata);
        return r;
    }

    /** A discount row: state 0 hidden, 1 offered, 2 chosen. */
    private static Map<String, Object> discount(int type, String name, boolean usable, boolean chosen) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", type);
        m.put("type", type);
        m.put("name", name);
        m.put("state", !usable ? 0 : chosen ? 2 : 1);
        return m;
    }

    /**
     * The order string carries app_id, method, out_trade_no, total_amount and subject as plain
     * top-level fields, with no biz_content, sign_type or sign. A real Alipay app-pay order string
     * holds the trade fields inside biz_content and ends with a signature made on the merchant
     * server.
     */
    private static Map<String, String> alipay(String orderNo, String amount, String subject) {
        return Collections.singletonMap("orderInfo", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + amount + "&subject=" + subject);
    }

    /**
     * WeChat Pay's app call also takes appid and the prepayid returned by its unified order; this
     * map has neither.
     */
    private static Map<String, String> weixin(String orderNo) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("partnerid", "1900000109");
        m.put("out_trade_no", orderNo);
        // The nonce is taken from the hash of the order number, so paying the same order again
        // gives the same value. WeChat Pay expects a fresh random string each time.
        m.put("noncestr", Long.toHexString(orderNo.hashCode() & 0xffffffffL));
        m.put("timestamp", "" + System.currentTimeMillis() / 1000);
        m.put("packagevalue", "Sign=WXPay");
        // The sign is the Java hashCode of the order number plus a fixed word. It is not the
        // signature WeChat Pay computes over the other fields with the merchant key, so the WeChat
        // SDK would not verify it; here confirmPayment reports the payment result instead.
        m.put("sign", Integer.toHexString((orderNo + "standin").hashCode()).toUpperCase());
        return m;
    }

    private static final AtomicInteger COMMENT_IDS = new AtomicInteger();

    private static Map<String, Object> comment(String name, String face, String content, int star) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", COMMENT_IDS.incrementAndGet());//评论页按 id 去重
        m.put("username", name);
        m.put("headimage", face);
        m.put("content", content);
        m.put("star", star);
        return m;
    }

    private static Map<String, Object> trace(String time, String station) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("acceptTime", time);
        m.put("acceptStation", station);
        m.put("remark", "");
        return m;
    }

    private static JsonObject url(String imageurl) {
        JsonObject o = new JsonObject();
        o.addProperty("imageurl", imageurl);
        return o;
    }
}
