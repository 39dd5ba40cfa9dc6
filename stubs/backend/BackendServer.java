// Stand-in for the merchant backend and the video upload service: a plain JDK HTTP server answering every path of ApiService (and POST /vod/upload) from in-memory state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.State.Merchant;

import static backend.Json.arr;
import static backend.Json.count;
import static backend.Json.find;
import static backend.Json.first;
import static backend.Json.merge;
import static backend.Json.money;
import static backend.Json.num;
import static backend.Json.obj;
import static backend.Json.pick;
import static backend.Json.s;
import static backend.Json.strings;
import static backend.Json.where;

/**
 * Listens on 127.0.0.1; in a test: {@code BackendServer b = new BackendServer(0); b.start();
 * System.setProperty("server.address", b.getBaseUrl());} (before ApiService is loaded), and the same
 * URL as "vod.address" for the upload service. Run alone: {@code java backend.BackendServer 8080 [data.json]}.
 * Every answer is HTTP 200 with the envelope {code, message, data[, total]}: "1" success, "0" failure,
 * "1001" missing or unknown token. Unknown paths get 404.
 */
public class BackendServer {
    interface Handler {
        JsonObject handle(Req r, Merchant m);
    }

    /** One request: its JSON body (or multipart text fields), its file parts and its token. */
    static class Req {
        JsonObject b = new JsonObject();
        final Map<String, Object[]> files = new LinkedHashMap<>(); // field -> {filename, bytes}
        String token;
    }

    private static final String[] GOODS = {"pid", "name", "price", "image"};
    private static final String[] COUPON = {"template_id", "title", "type", "image", "is_default_img"};
    private static final String[] AD_VIDEO = {"format", "height", "width", "duration", "cover", "playurl", "first_frame_url"};

    private final HttpServer http;
    private final State st;
    private final Map<String, Handler> open = new HashMap<>(), auth = new HashMap<>();
    private final java.util.Set<String> failing = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** port 0 = any free port; the data file comes from -Dbackend.data or stubs/backend/data.json. */
    public BackendServer(int port) throws IOException {
        this(port, System.getProperty("backend.data", "stubs/backend/data.json"));
    }

    public BackendServer(int port, String dataFile) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        st = new State(getBaseUrl(), dataFile);
        routes();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last issued to the number (also printed to stdout), or null. */
    public String smsCode(String phone) {
        return st.codes.get(phone);
    }

    /** The short videos the merchant has published, as the app sent them (JSON array), for a test to read back. */
    public String videos(String phone) {
        Merchant m = st.merchants.get(phone);
        return m == null ? "[]" : Json.GSON.toJson(m.videos);
    }

    /** Test-facing: the review's outcome of the merchant's verification (state I/F/Y, message, sign URL); the stand-in never reviews by itself. */
    public void reviewApplication(String phone, String state, String msg, String signUrl) {
        Merchant m = st.merchants.get(phone);
        if (m.apply == null) m.apply = new JsonObject();
        m.apply.addProperty("apply_state", state);
        m.apply.addProperty("apply_state_msg", msg);
        m.apply.addProperty("sign_url", signUrl);
        m.shop.addProperty("shop_cert", state);
    }

    /** Test-facing: the version the update check offers from now on and its APK's URL; returns the previous {version, url}. */
    public String[] offerVersion(String version, String url) {
        JsonObject v = st.seed.getAsJsonObject("version");
        String[] was = {s(v, "version"), s(v, "url")};
        v.addProperty("version", version);
        v.addProperty("url", url);
        return was;
    }

    /** Test-facing: the feedback the merchant has sent (JSON array of the bodies), for a test to read back. */
    public String feedback(String phone) {
        Merchant m = st.merchants.get(phone);
        return m == null ? "[]" : Json.GSON.toJson(m.feedback);
    }

    /** Test-facing: the next request on this path gets HTTP 503 instead of an answer, as when the network fails. */
    public void failNext(String path) {
        failing.add(path);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer s = args.length > 1 ? new BackendServer(port, args[1]) : new BackendServer(port);
        s.start();
        System.out.println("Merchant backend stand-in on " + s.getBaseUrl());
    }

    // ------------------------------------------------------------------ envelope

    static JsonObject ok(Object data, String message) {
        return obj("code", "1", "message", message, "data", data == null ? new JsonObject() : data);
    }

    static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    static JsonObject fail(String message) {
        return obj("code", "0", "message", message);
    }

    /** A list answer: the page asked for by "page"/"rows" (all when absent) and the full count in total. */
    static JsonObject page(JsonArray all, JsonObject b) {
        long p = Math.max(1, (long) num(s(b, "page")));
        long rows = s(b, "rows").isEmpty() ? Integer.MAX_VALUE : Math.max(1, (long) num(s(b, "rows")));
        JsonArray out = new JsonArray();
        for (long i = (p - 1) * rows; i < all.size() && i < p * rows; i++) out.add(all.get((int) i));
        JsonObject r = ok(out);
        r.addProperty("total", String.valueOf(all.size()));
        return r;
    }

    static JsonObject list(JsonArray all) {
        return page(all, new JsonObject());
    }

    private void open(String path, Handler h) {
        open.put(path, h);
    }

    private void on(String path, Handler h) {
        auth.put(path, h);
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // ---- account: SMS code, register, login, reset, logout
        open("/api/msg/txsms/send", (r, m) -> {
            String n = phone(s(r.b, "number"));
            if (!n.matches("1\\d{10}")) return fail("请输入有效的手机号");
            if ("R".equals(s(r.b, "type")) && st.merchants.containsKey(n)) return fail("该手机号已注册");
            String code = String.format("%04d", st.random.nextInt(10000));
            st.codes.put(n, code);
            System.out.println("SMS code for " + n + ": " + code);
            return ok(null, "验证码已发送");
        });
        open("/mch/user/login", (r, m) -> {
            String user = phone(s(r.b, "username")), pwd = s(r.b, "password"), code = s(r.b, "message");
            Merchant u = st.merchants.get(user);
            if ("R".equals(s(r.b, "res"))) {
                if (!user.matches("1\\d{10}")) return fail("请输入有效的手机号");
                if (u != null) return fail("该手机号已注册,请直接登录");
                if (pwd.isEmpty()) return fail("密码不能为空!");
                if (!st.checkCode(user, code)) return fail("验证码错误");
                Merchant created = st.create(user, pwd);
                return ok(userInfo(created, st.login(created)), "注册成功");
            }
            if (u == null) return fail("该手机号未注册");
            if ("M".equals(s(r.b, "type")) ? !st.checkCode(user, code) : !u.password.equals(pwd)) {
                return fail("M".equals(s(r.b, "type")) ? "验证码错误" : "账号或密码错误");
            }
            return ok(userInfo(u, st.login(u)), "登录成功");
        });
        open("/mch/user/reset", (r, m) -> {
            String user = phone(s(r.b, "username"));
            Merchant u = user.isEmpty() ? m : st.merchants.get(user);
            if (u == null) return fail("该手机号未注册");
            if (!s(r.b, "message").isEmpty()) {
                if (!st.checkCode(u.username, s(r.b, "message"))) return fail("验证码错误");
                if (s(r.b, "password").isEmpty()) return fail("密码不能为空!");
                u.password = s(r.b, "password");
            } else {
                if (s(r.b, "new_password").isEmpty() || !u.password.equals(s(r.b, "old_password"))) return fail("原密码错误");
                u.password = s(r.b, "new_password");
            }
            return ok(userInfo(u, st.login(u)), "密码修改成功");
        });
        open("/mch/user/logout", (r, m) -> {
            st.tokens.remove(String.valueOf(r.token));
            return ok(null, "退出登录成功");
        });
        open("/mch/apps/version/info", (r, m) -> {
            JsonObject v = st.seedObj("version");
            v.addProperty("is_update", newer(s(v, "version"), s(r.b, "version")) ? "Y" : "N");
            return ok(v);
        });

        // ---- shop info, banners, labels, switch, feedback
        on("/mch/ucenter/info/query", (r, m) -> ok(shopView(m)));
        on("/mch/ucenter/info/setting", (r, m) -> {
            String isOpen = s(r.b, "is_open"), industry = s(r.b, "industry");
            if (!isOpen.matches("[YN]?") || !industry.matches("([1-9]|10)?")) return fail("参数错误");
            merge(m.shop, r.b, "avatar", "close_time", "latitude", "location", "longitude", "name", "open_time",
                    "title", "label", "phone", "industry", "is_open");
            return ok(null, isOpen.isEmpty() ? "保存成功" : isOpen.equals("Y") ? "店铺已开启" : "店铺已关闭");
        });
        Handler addBanner = (r, m) -> {
            JsonArray banners = arr(m.shop, "banners");
            String url = s(r.b, "url");
            if (url.isEmpty()) return fail("请先上传图片");
            JsonObject old = find(banners, "bid", s(r.b, "bid"));
            if (old == null && banners.size() >= 7) return fail("最多只能上传七张头图!");
            if (old == null) banners.add(old = obj("bid", st.id("B"), "url", url));
            old.addProperty("url", url);
            return ok(obj("bid", s(old, "bid")), "上传成功");
        };
        // ApiService writes this path with a trailing space; OkHttp trims it, other clients send %20.
        on("/mch/ucenter/banner/add ", addBanner);
        on("/mch/ucenter/banner/add", addBanner);
        on("/mch/ucenter/banner/remove", (r, m) -> {
            JsonArray banners = arr(m.shop, "banners");
            JsonObject b = find(banners, "bid", s(r.b, "bid"));
            if (b == null) b = find(banners, "url", s(r.b, "url"));
            if (b == null) return fail("图片不存在");
            banners.remove(b);
            return ok(null, "删除成功");
        });
        on("/mch/label/info/query", (r, m) -> {
            JsonObject labels = st.seedObj("labels");
            String type = s(r.b, "type");
            return list(labels.get(type) instanceof JsonArray ? labels.getAsJsonArray(type) : arr(labels, "default"));
        });
        on("/mch/ucenter/feedback/submit", (r, m) -> {
            if (first(r.b, "question", "opinion").trim().isEmpty()) return fail("请填写反馈内容");
            m.feedback.add(r.b);
            return ok(null, "提交成功,感谢您的反馈");
        });

        // ---- uploads (multipart, first file part); the files are served back at /files/<name>
        Handler upload = (r, m) -> {
            if (r.files.isEmpty()) return fail("请选择要上传的文件");
            Object[] f = r.files.values().iterator().next();
            String url = st.store((String) f[0], (byte[]) f[1]);
            return ok(obj("url", url, "key", "media_" + url.substring(url.lastIndexOf('/') + 1)), "上传成功");
        };
        for (String p : new String[]{"/mch/files/goods/upload", "/mch/files/ucenter/upload", "/mch/files/vodcover/upload",
                "/mch/files/bluev/upload", "/mch/wxpay/media/upload"}) {
            on(p, upload);
        }
        on("/mch/music/upload", (r, m) -> {
            if (r.files.isEmpty()) return fail("请选择要上传的文件");
            Object[] f = r.files.values().iterator().next();
            JsonObject song = obj("song_id", st.id("S"), "song_name", f[0], "artist_name", s(m.shop, "name"),
                    "song_url", st.store((String) f[0], (byte[]) f[1]), "cover", "", "useds", "0", "is_collect", "N",
                    "channel", "", "format", s(r.b, "format"), "filesize", s(r.b, "filesize"));
            st.songs.add(song);
            return ok(obj("song_id", s(song, "song_id"), "url", s(song, "song_url")), "上传成功");
        });

        // ---- goods, categories, store page
        on("/mch/goods/info/publish", (r, m) -> {
            JsonObject g = r.b.deepCopy();
            if (s(g, "name").trim().isEmpty() || s(g, "price").isEmpty()) return fail("请填写完整的商品信息");
            g.addProperty("pid", st.id("G"));
            g.addProperty("image", first(g, "thumbnail", "image"));
            m.goods.add(g);
            return ok(obj("pid", s(g, "pid")), "商品发布成功");
        });
        on("/mch/goods/info/details", (r, m) -> {
            JsonObject g = find(m.goods, "pid", s(r.b, "goods_id"));
            return g == null ? fail("商品不存在") : ok(g);
        });
        on("/mch/goods/info/center", (r, m) -> {
            // Goods sold below full price (discount other than 1 / 10) are the "activities".
            JsonArray normal = new JsonArray(), events = new JsonArray();
            for (JsonElement e : m.goods) {
                double d = num(s(e.getAsJsonObject(), "discount"));
                (d > 0 && d != 1 && d != 10 ? events : normal).add(pick(e.getAsJsonObject(), GOODS));
            }
            return ok(obj("goods", normal, "activities", events));
        });
        on("/mch/goods/info/remove", (r, m) -> {
            JsonObject g = find(m.goods, "pid", s(r.b, "goods_id"));
            if (g == null) return fail("商品不存在");
            m.goods.remove(g);
            JsonPrimitive id = new JsonPrimitive(s(g, "pid"));
            m.featureds.remove(id);
            for (JsonElement c : m.catgs) arr(c.getAsJsonObject(), "goods").remove(id);
            if (m.ad != null) {
                arr(m.ad, "relations").remove(id);
                arr(m.ad, "brings").remove(id);
            }
            return ok(null, "删除成功");
        });
        on("/mch/goods/info/addto", (r, m) -> {
            // The app sends the whole chosen list each time, so it replaces the previous one.
            JsonArray ids = known(m.goods, "pid", strings(r.b, "goods_ids"));
            if ("F".equals(s(r.b, "type"))) {
                m.featureds = ids;
                return ok(null, "添加成功");
            }
            JsonObject c = find(m.catgs, "catg_id", first(r.b, "catg_id", "catgId"));
            if (c == null) return fail("分类不存在");
            c.add("goods", ids);
            return ok(null, "添加成功");
        });
        on("/mch/goods/info/moveout", (r, m) -> {
            JsonPrimitive id = new JsonPrimitive(s(r.b, "goods_id"));
            if ("F".equals(s(r.b, "type"))) m.featureds.remove(id);
            else for (JsonElement c : m.catgs) arr(c.getAsJsonObject(), "goods").remove(id);
            return ok(null, "移除成功");
        });
        on("/mch/goods/info/query", (r, m) -> {
            JsonObject c = find(m.catgs, "catg_id", first(r.b, "catgId", "catg_id"));
            return list(c == null ? new JsonArray() : refs(m.goods, "pid", arr(c, "goods"), GOODS));
        });
        on("/mch/catg/info/submit", (r, m) -> {
            String name = s(r.b, "name").trim();
            if (name.isEmpty()) return fail("请输入分类名称");
            if (find(m.catgs, "name", name) != null) return fail("该分类已存在");
            m.catgs.add(obj("catg_id", st.id("C"), "name", name, "goods", new JsonArray()));
            return ok(null, "添加成功");
        });
        on("/mch/catg/info/update", (r, m) -> {
            JsonObject c = find(m.catgs, "catg_id", first(r.b, "catg_Id", "catg_id"));
            if (c == null) return fail("分类不存在");
            if (s(r.b, "name").trim().isEmpty()) return fail("请输入分类名称");
            c.addProperty("name", s(r.b, "name").trim());
            return ok(null, "修改成功");
        });
        on("/mch/catg/info/remove", (r, m) -> {
            JsonObject c = find(m.catgs, "catg_id", first(r.b, "catg_Id", "catg_id"));
            if (c == null) return fail("分类不存在");
            m.catgs.remove(c);
            return ok(null, "删除成功");
        });
        on("/mch/shop/info/home", (r, m) -> {
            JsonArray catgs = new JsonArray();
            for (JsonElement c : m.catgs) catgs.add(pick(c.getAsJsonObject(), "catg_id", "name"));
            return ok(obj("catgs", catgs, "coupons", refs(m.coupons, "template_id", m.storeCoupons, COUPON),
                    "featureds", refs(m.goods, "pid", m.featureds, GOODS)));
        });

        // ---- coupons
        on("/mch/coupon/info/submit", (r, m) -> {
            JsonObject c = r.b.deepCopy();
            if (!s(c, "type").matches("[FDR]") || s(c, "title").isEmpty() || s(c, "quota").isEmpty()) return fail("请填写完整信息");
            for (String k : COUPON) if (!c.has(k)) c.addProperty(k, "");
            c.addProperty("template_id", st.id("T"));
            c.addProperty("usable", "Y");
            m.coupons.add(c);
            return ok(obj("template_id", s(c, "template_id")), "卡券制作成功");
        });
        on("/mch/coupon/info/query", (r, m) -> {
            JsonObject out = obj("full", new JsonArray(), "discount", new JsonArray(), "reduction", new JsonArray());
            String[] group = {"F", "full", "D", "discount", "R", "reduction"};
            for (JsonElement e : where(m.coupons, c -> s(c, "usable").equals("Y"))) {
                for (int i = 0; i < group.length; i += 2) {
                    if (group[i].equals(s(e.getAsJsonObject(), "type"))) out.getAsJsonArray(group[i + 1]).add(pick(e.getAsJsonObject(), COUPON));
                }
            }
            return ok(out);
        });
        on("/mch/coupon/info/usable", (r, m) -> {
            // Takes the coupons out of use (the app's "delete"); they leave the list and the store page.
            for (String id : strings(r.b, "template_id")) {
                JsonObject c = find(m.coupons, "template_id", id);
                if (c != null) c.addProperty("usable", "N");
                m.storeCoupons.remove(new JsonPrimitive(id));
            }
            return ok(null, "删除成功");
        });
        on("/mch/coupon/info/addto", (r, m) -> {
            m.storeCoupons = known(where(m.coupons, c -> s(c, "usable").equals("Y")), "template_id", strings(r.b, "template_id"));
            return ok(null, "添加成功");
        });

        // ---- the video ad, videos, upload signature
        on("/mch/tencent/vod/sign", (r, m) -> {
            String sign = st.hex(24);
            st.signs.add(sign);
            return ok(obj("sign", sign));
        });
        on("/mch/vod/ad/home", (r, m) -> ok(m.ad == null ? obj("vid", "") : obj("vid", s(m.ad, "vid"), "title", s(m.ad, "title"),
                "cover", s(m.ad, "cover"), "playurl", s(m.ad, "playurl"), "is_open", s(m.ad, "is_open"),
                "relations", refs(m.goods, "pid", arr(m.ad, "relations"), GOODS), "brings", refs(m.goods, "pid", arr(m.ad, "brings"), GOODS))));
        on("/mch/vod/ad/publish", (r, m) -> adUpdate(r, m, true));
        on("/mch/vod/ad/replace", (r, m) -> adUpdate(r, m, false));
        on("/mch/vod/ad/addto", (r, m) -> {
            if (m.ad == null) return fail("您还没有发布广告！");
            m.ad.add("R".equals(s(r.b, "type")) ? "relations" : "brings", known(m.goods, "pid", strings(r.b, "goods_ids")));
            return ok(null, "添加成功");
        });
        on("/mch/vod/ad/moveout", (r, m) -> {
            if (m.ad == null) return fail("您还没有发布广告！");
            arr(m.ad, "R".equals(s(r.b, "type")) ? "relations" : "brings").remove(new JsonPrimitive(s(r.b, "goods_id")));
            return ok(null, "移除成功");
        });
        on("/mch/vod/ad/remove", (r, m) -> {
            // Removes the ad's video (by vid from the ad page, by contentId from the video library).
            String id = first(r.b, "vid", "contentId");
            if (m.ad == null || s(m.ad, "playurl").isEmpty() || !(id.isEmpty() || id.equals(s(m.ad, "vid")))) return fail("没有可删除的视频");
            for (String k : AD_VIDEO) m.ad.addProperty(k, "");
            return ok(null, "视频删除成功");
        });
        on("/mch/vod/video/publish", (r, m) -> {
            if (s(r.b, "playurl").isEmpty()) return fail("请先上传视频");
            JsonObject v = r.b.deepCopy();
            v.addProperty("contentId", st.id("V"));
            v.addProperty("url", s(v, "playurl"));
            v.addProperty("likes", "0");
            m.videos.add(v);
            JsonObject song = find(st.songs, "song_id", s(v, "song_id"));
            if (song != null) song.addProperty("useds", String.valueOf((int) num(s(song, "useds")) + 1));
            return ok(obj("contentId", s(v, "contentId")), "视频发布成功");
        });
        on("/mch/vod/video/query", (r, m) -> {
            JsonArray hom = new JsonArray(), adv = new JsonArray();
            for (int i = m.videos.size() - 1; i >= 0; i--) hom.add(pick(m.videos.get(i).getAsJsonObject(), "contentId", "cover", "likes", "url"));
            if (m.ad != null && !s(m.ad, "playurl").isEmpty()) {
                adv.add(obj("contentId", s(m.ad, "vid"), "cover", s(m.ad, "cover"), "likes", s(m.ad, "likes"), "url", s(m.ad, "playurl")));
            }
            return ok(obj("hom", hom, "adv", adv));
        });
        on("/mch/vod/ad/removeHom", (r, m) -> {
            JsonObject v = find(m.videos, "contentId", s(r.b, "contentId"));
            if (v == null) return fail("视频不存在");
            m.videos.remove(v);
            return ok(null, "删除成功");
        });
        on("/mch/vod/fans/count", (r, m) -> ok(obj("count", String.valueOf(m.fans.size()))));

        // ---- orders, shipping, refunds, logistics
        on("/mch/order/info/query", (r, m) -> {
            String status = s(r.b, "status");
            return page(where(st.orders(m), o -> status.isEmpty() || status.equals(s(o, "status"))), r.b);
        });
        on("/mch/order/info/details", (r, m) -> {
            JsonObject o = order(m, r.b);
            return o == null ? fail("没有此订单!") : ok(o);
        });
        on("/mch/order/info/count", (r, m) -> {
            double[] v = counts(m);
            return ok(obj("today_orders", v[0], "month_orders", v[1], "total_orders", v[2], "today_amount", round(v[3]),
                    "month_amount", round(v[4]), "total_amount", round(v[5]), "refund_amount", round(v[6])));
        });
        on("/mch/order/info/delivery", (r, m) -> {
            JsonObject o = order(m, r.b);
            if (o == null) return fail("订单不存在");
            if (!s(o, "status").equals("2")) return fail("该订单当前不能发货");
            if (s(r.b, "express_no").isEmpty() || s(r.b, "plaform_name").isEmpty()) return fail("请填写物流单号和物流公司");
            String now = State.now();
            JsonArray traces = new JsonArray();
            traces.add(obj("location", s(m.shop, "location"), "station", "商家已发货," + s(r.b, "plaform_name") + "已揽件", "timestrap", now));
            o.add("express", obj("platform_name", s(r.b, "plaform_name"), "platform_code", s(r.b, "plaform_code"),
                    "express_no", s(r.b, "express_no"), "traces", traces));
            o.addProperty("deliver_date", now);
            o.addProperty("status", "3");
            return ok(null, "发货成功");
        });
        on("/mch/order/info/confirm", (r, m) -> {
            JsonObject o = order(m, r.b);
            if (o == null) return fail("订单不存在");
            if (!s(o, "status").equals("2")) return fail("该订单当前不能确认");
            o.addProperty("status", "3");
            return ok(null, "订单已确认");
        });
        Handler refund = (r, m) -> {
            JsonObject o = order(m, r.b);
            if (o == null) return fail("订单不存在");
            if (!s(o, "status").matches("5|6")) return fail("该订单没有待处理的退款");
            String now = State.now();
            o.addProperty("refund_audit_date", now);
            if ("Y".equals(s(r.b, "status"))) {
                o.addProperty("status", "8");
                o.addProperty("refund_complete_date", now);
                if (s(o, "refund_amount").isEmpty()) o.addProperty("refund_amount", s(o, "total"));
                return ok(null, "退款成功");
            }
            // Refused: the order goes back to where it was before the customer asked ("refund_from").
            o.addProperty("status", s(o, "refund_from").isEmpty() ? "2" : s(o, "refund_from"));
            o.addProperty("refuse_reason", s(r.b, "reason"));
            return ok(null, "已拒绝退款");
        };
        on("/mch/order/info/refund", refund);
        on("/mch/order/info/audit", refund);
        on("/mch/express/info/platform", (r, m) -> list(st.seedArr("express")));
        on("/mch/express/info/query", (r, m) -> {
            JsonObject o = order(m, r.b);
            if (o == null) return fail("订单不存在");
            if ("R".equals(s(r.b, "type"))) {
                JsonArray traces = new JsonArray();
                String[][] steps = {{"refund_apply_date", "申请退款"}, {"refund_audit_date", "商家已处理"}, {"refund_complete_date", "退款完成"}};
                for (String[] step : steps) {
                    if (!s(o, step[0]).isEmpty()) traces.add(obj("location", "", "station", step[1], "timestrap", s(o, step[0])));
                }
                String status = s(o, "status").equals("8") ? "已退款" : s(o, "status").matches("5|6") ? "退款待处理"
                        : s(o, "status").equals("7") ? "已确认退款" : "无退款";
                return ok(obj("status", status, "amount", s(o, "refund_amount"), "address", s(o, "reason"), "traces", traces));
            }
            JsonObject e = o.get("express") instanceof JsonObject ? o.getAsJsonObject("express") : null;
            if (e == null) return fail("该订单暂无物流信息");
            return ok(obj("platform_name", s(e, "platform_name"), "express_no", s(e, "express_no"), "traces", arr(e, "traces")));
        });

        // ---- income, fans, likes, comments, statistics
        on("/mch/user/bill/query", (r, m) -> page(m.bills, r.b));
        on("/mch/user/cash/apply", (r, m) -> {
            double amount = round(num(s(r.b, "amount")));
            String card = s(r.b, "account_number");
            if (amount <= 0 || card.isEmpty() || s(r.b, "account_name").isEmpty()) return fail("请填写提现金额和银行卡");
            if (amount > balance(m)) return fail("提现金额超过可提现余额");
            // A withdrawal is a bill with a negative amount, listed first.
            JsonArray bills = new JsonArray();
            bills.add(obj("payer", obj("name", s(r.b, "bank_name") + " 尾号" + card.substring(Math.max(0, card.length() - 4)), "avatar", ""),
                    "details", "提现", "create_date", State.now(), "amount", money(-amount)));
            bills.addAll(m.bills);
            m.bills = bills;
            return ok(null, "提现申请已提交");
        });
        on("/mch/content/follow/query", (r, m) -> list(m.fans));
        on("/mch/content/like/get_likes", (r, m) -> list(m.likes));
        on("/mch/content/comment/query", (r, m) -> list(m.comments));
        on("/mch/business/flow/query", (r, m) -> {
            JsonArray today = where(m.fans, f -> s(f, "createDate").startsWith(State.day(0))), info = new JsonArray();
            for (JsonElement e : today) {
                JsonObject f = e.getAsJsonObject();
                info.add(obj("followDate", s(f, "createDate"), "followUser", s(f, "nickname"), "userAvatar", s(f, "avatar")));
            }
            return ok(obj("followSum", obj("countFans", m.fans.size(), "daySum", today.size()), "followUserInfo", info));
        });
        on("/mch/report/info/reportCount", (r, m) -> {
            String y = State.day(-1);
            return ok(obj("likeNum", str(m.likes.size()), "evalNum", str(m.comments.size()), "followNum", str(m.fans.size()),
                    "ayerLikeNum", str(count(m.likes, "like_date", y)), "ayerEvalNum", str(count(m.comments, "cmnt_date", y)),
                    "ayerFollowNum", str(count(m.fans, "createDate", y))));
        });
        on("/mch/report/info/day", (r, m) -> list(series(m, r.b, 10, 7)));
        on("/mch/report/info/month", (r, m) -> list(series(m, r.b, 7, 6)));
        on("/mch/report/info/year", (r, m) -> list(series(m, r.b, 4, 3)));

        // ---- notification settings
        on("/mch/ucenter/notifyset/query", (r, m) -> ok(m.notify));
        on("/mch/ucenter/notifyset/submit", (r, m) -> {
            merge(m.notify, r.b, "status", "like_sts", "cmnt_sts", "follow_user");
            return ok(m.notify, "设置成功");
        });

        // ---- verification (WeChat sub-merchant), blue V, pay orders, bank look-ups
        on("/mch/wxpay/mechat/query", (r, m) -> ok(m.apply != null ? pick(m.apply, "apply_state", "apply_state_msg", "sign_url")
                : obj("apply_state", s(m.shop, "shop_cert"), "apply_state_msg", "", "sign_url", "")));
        on("/mch/wxpay/mechat/apply", (r, m) -> {
            // The same path takes the verification fee ({pay_type, amount}) and the application itself.
            if (r.b.has("pay_type")) return ok(st.payOrder(m, s(r.b, "amount"), "商户认证费"));
            if (s(m.shop, "shop_cert").equals("Y")) return fail("店铺已认证");
            if (s(r.b, "contact_name").isEmpty() || s(r.b, "mobile_phone").isEmpty()) return fail("认证资料不完整");
            m.apply = obj("apply_state", "I", "apply_state_msg", "资料已提交,等待审核", "sign_url", "", "application", r.b);
            m.shop.addProperty("shop_cert", "I");
            return ok(obj("is_cert", "I"), "提交成功");
        });
        on("/mch/bluev/cert/apply", (r, m) -> {
            for (String k : new String[]{"merchant_name", "legal_person", "legal_phone", "license_pic"}) {
                if (s(r.b, k).isEmpty()) return fail("请输入完整信息");
            }
            m.bluev = r.b;
            return ok(st.payOrder(m, "600.00", "蓝V认证"));
        });
        on("/mch/pay/order", (r, m) -> ok(st.payOrder(m, s(r.b, "amount"), "商户认证费")));
        on("/mch/wxpay/bank/address", (r, m) -> list(where(st.seedArr("bankAddresses"), b -> s(b, "name").contains(s(r.b, "words")))));
        on("/mch/wxpay/bank/fullname", (r, m) -> list(where(st.seedArr("bankBranches"), b -> s(b, "name").contains(s(r.b, "words")))));

        // ---- music
        on("/mch/music/channel", (r, m) -> list(st.seedArr("channels")));
        on("/mch/music/playlist", (r, m) -> {
            String channel = s(r.b, "channel"), word = s(r.b, "keyword");
            return page(where(st.songs, o -> r.b.has("keyword") ? (s(o, "song_name") + s(o, "artist_name")).contains(word)
                    : !channel.isEmpty() && channel.equals(s(o, "channel"))), r.b);
        });
    }

    // ------------------------------------------------------------------ helpers of the handlers

    private JsonObject userInfo(Merchant m, String token) {
        JsonObject u = pick(m.shop, "mid", "name", "avatar", "title", "location", "industry", "blueV");
        u.addProperty("token", token);
        u.addProperty("is_cert", s(m.shop, "shop_cert"));
        u.addProperty("remarks", m.apply == null ? "" : s(m.apply, "sign_url"));
        return u;
    }

    private JsonObject shopView(Merchant m) {
        JsonObject v = m.shop.deepCopy();
        double total = 0, yesterday = 0;
        for (JsonElement e : m.bills) {
            double a = Math.max(0, num(s(e.getAsJsonObject(), "amount")));   // withdrawals are no revenue
            total += a;
            if (s(e.getAsJsonObject(), "create_date").startsWith(State.day(-1))) yesterday += a;
        }
        v.addProperty("fans", str(m.fans.size()));
        v.addProperty("add_fans", str(count(m.fans, "createDate", State.day(0))));
        v.addProperty("totla_revenue", money(total));
        v.addProperty("yesterday_revenue", money(yesterday));
        return v;
    }

    /**
     * The merchant's single ad: created by the first publish (type "A", no vid); later publishes
     * (title, is_open, video) and replace name the ad by its vid.
     */
    private JsonObject adUpdate(Req r, Merchant m, boolean mayCreate) {
        boolean first = mayCreate && s(r.b, "vid").isEmpty() && "A".equals(s(r.b, "type"));
        if (!first && (m.ad == null || !s(r.b, "vid").equals(s(m.ad, "vid")))) return fail("您还没有发布广告！");
        if (m.ad == null) {
            if (s(r.b, "title").trim().isEmpty()) return fail("请填写广告标题");
            if (strings(r.b, "relations").isEmpty()) return fail("请先添加商品");
            m.ad = obj("vid", st.id("A"), "title", "", "is_open", "Y", "likes", "0");
            for (String k : AD_VIDEO) m.ad.addProperty(k, "");
        }
        merge(m.ad, r.b, "title", "is_open");
        merge(m.ad, r.b, AD_VIDEO);
        for (String k : new String[]{"relations", "brings"}) {
            if (r.b.get(k) instanceof JsonArray) m.ad.add(k, known(m.goods, "pid", strings(r.b, k)));
        }
        return ok(obj("vid", s(m.ad, "vid")), mayCreate ? "发布成功" : "视频替换成功");
    }

    /** The paid orders: today's, this month's and all counts and totals, and the refunded amount (count's order). */
    private double[] counts(Merchant m) {
        double[] v = new double[7];
        String today = State.day(0), month = today.substring(0, 7);
        for (JsonElement e : st.orders(m)) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "status").matches("1|-1")) continue;   // unpaid or cancelled
            String date = first(o, "payment_date", "create_date");
            double total = num(s(o, "total"));
            v[2]++;
            v[5] += total;
            if (date.startsWith(month)) { v[1]++; v[4] += total; }
            if (date.startsWith(today)) { v[0]++; v[3] += total; }
            if (s(o, "status").equals("8")) v[6] += num(s(o, "refund_amount"));
        }
        return v;
    }

    /** What the merchant may still withdraw: the total that count reports, less the withdrawals (negative bills). */
    private double balance(Merchant m) {
        double left = counts(m)[5];
        for (JsonElement e : m.bills) left += Math.min(0, num(s(e.getAsJsonObject(), "amount")));
        return round(left);
    }

    private JsonObject order(Merchant m, JsonObject b) {
        JsonObject o = find(st.orders(m), "order_no", s(b, "order_no"));
        return o != null ? o : find(st.orders(m), "order_id", s(b, "order_id"));
    }

    /** Likes (type 1), comments (2) or new fans (3) per day/month/year, oldest first; len = date prefix length. */
    private static JsonArray series(Merchant m, JsonObject b, int len, int n) {
        String type = s(b, "type");
        JsonArray src = type.equals("2") ? m.comments : type.equals("3") ? m.fans : m.likes;
        String key = type.equals("2") ? "cmnt_date" : type.equals("3") ? "createDate" : "like_date";
        JsonArray out = new JsonArray();
        for (int i = n - 1; i >= 0; i--) {
            LocalDate d = len == 10 ? LocalDate.now().minusDays(i) : len == 7 ? LocalDate.now().minusMonths(i) : LocalDate.now().minusYears(i);
            String prefix = d.toString().substring(0, len);
            out.add(obj("label", len == 4 ? prefix : prefix.substring(5), "total", count(src, key, prefix)));
        }
        return out;
    }

    /** The ids that name an existing item, in the given order, as a JSON array. */
    private static JsonArray known(JsonArray items, String key, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            if (find(items, key, id) != null && !out.contains(new JsonPrimitive(id))) out.add(id);
        }
        return out;
    }

    /** The items named by the ids, each cut down to the bean's keys. */
    private static JsonArray refs(JsonArray items, String key, JsonArray ids, String[] keys) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject o = find(items, key, id.getAsString());
            if (o != null) out.add(pick(o, keys));
        }
        return out;
    }

    private static boolean newer(String latest, String current) {
        String[] a = latest.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            double x = i < a.length ? num(a[i]) : 0, y = i < b.length ? num(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static String phone(String raw) {
        return raw.replaceAll("\\D", "");
    }

    private static String str(int n) {
        return String.valueOf(n);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Handler h = open.containsKey(path) ? open.get(path) : auth.get(path);
            if (path.startsWith("/files/") && st.files.containsKey(path.substring(7))) {
                out = st.files.get(path.substring(7));
                String guessed = URLConnection.guessContentTypeFromName(path);
                type = path.endsWith(".wav") ? "audio/wav" : guessed != null ? guessed : "application/octet-stream";
            } else if (path.equals("/vod/upload")) {
                out = json(vodUpload(read(ex)));
            } else if (failing.remove(path)) {
                status = 503;
                out = json(fail("unavailable"));
            } else if (h == null) {
                status = 404;
                out = json(fail("not found: " + path));
            } else {
                Req r = read(ex);
                Merchant m = r.token == null ? null : st.tokens.get(r.token);
                out = json(open.containsKey(path) || m != null ? h.handle(r, m) : obj("code", "1001", "message", "登录已失效,请重新登录"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = json(fail("服务器错误: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** The video upload service of TXUGCPublish: keeps the video (and cover) if the signature is one we issued. */
    private JsonObject vodUpload(Req r) {
        if (!st.signs.contains(s(r.b, "signature"))) return fail("签名无效或已过期");
        Object[] video = r.files.get("video"), cover = r.files.get("cover");
        if (video == null) return fail("缺少视频文件");
        String videoUrl = st.store((String) video[0], (byte[]) video[1]);
        String coverUrl = cover == null ? "" : st.store((String) cover[0], (byte[]) cover[1]);
        return obj("code", "1", "message", "ok", "data", obj("videoId", st.id("vod"), "videoURL", videoUrl, "coverURL", coverUrl));
    }

    private static byte[] json(JsonObject o) {
        return Json.GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) buf.write(chunk, 0, n);
        }
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        if (contentType.startsWith("multipart/") && boundary.find()) {
            multipart(buf.toByteArray(), boundary.group(1), r);
        } else {
            r.b = Json.parse(new String(buf.toByteArray(), StandardCharsets.UTF_8));
        }
        return r;
    }

    /** Splits a multipart/form-data body: text parts go into r.b, file parts into r.files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        // ISO-8859-1 maps every byte to one char and back, so binary parts survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), filename = Pattern.compile("filename=\"([^\"]*)\"");
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher n = name.matcher(head), f = filename.matcher(head);
            if (!n.find()) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (f.find()) r.files.put(n.group(1), new Object[]{f.group(1), bytes});
            else r.b.addProperty(n.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
