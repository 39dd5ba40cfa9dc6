// Stand-in for the merchant backend (and the video upload service): the in-memory state, seeded from the data file.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Json.obj;
import static backend.Json.s;

/**
 * Everything one server run remembers. Merchants are created by register (or listed under
 * "merchants" in the data file); what customers produce (orders, fans, likes, comments, bills) is
 * copied from the data file into each merchant, and the app's calls change those copies.
 */
class State {
    /** One merchant account, keyed by phone number. The JSON values use the app beans' field names. */
    static class Merchant {
        String username, password;
        JsonObject shop, notify;
        JsonObject ad, apply, bluev;              // null until the merchant makes one
        JsonArray orders;                          // copied from the data file once the industry is known
        JsonArray goods = new JsonArray(), catgs = new JsonArray(), coupons = new JsonArray();
        JsonArray featureds = new JsonArray(), storeCoupons = new JsonArray(), videos = new JsonArray();
        JsonArray fans, likes, comments, bills, payOrders = new JsonArray(), feedback = new JsonArray();
    }

    /** Order fields every OrderDetailBean reader expects as text; missing ones are filled at copy time. */
    private static final String[] ORDER_KEYS = {"postage", "amount", "discount", "total", "reason", "refund_amount",
            "create_date", "payment_date", "deliver_date", "complete_date", "inactive_date", "cancel_date",
            "refund_apply_date", "refund_audit_date", "refund_complete_date"};
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");

    final String base;
    final JsonObject seed;
    final Map<String, Merchant> merchants = new HashMap<>();
    final Map<String, Merchant> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Set<String> signs = new HashSet<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonArray songs;
    final Random random = new Random();
    private int seq = 10000;

    State(String base, String dataFile) throws IOException {
        this.base = base;
        // Tokens in the data file: {{base}} = this server's URL, {{day-N}} = the date N days from
        // today (yyyy-MM-dd), {{ms+N}} = epoch milliseconds N days from now.
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8).replace("{{base}}", base);
        Matcher t = Pattern.compile("\\{\\{(day|ms)([+-]\\d+)?}}").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (t.find()) {
            int n = t.group(2) == null ? 0 : Integer.parseInt(t.group(2));
            t.appendReplacement(sb, t.group(1).equals("day") ? day(n) : String.valueOf(System.currentTimeMillis() + n * 86400000L));
        }
        seed = Json.parse(t.appendTail(sb).toString());
        int i = 0;
        for (JsonElement f : seedArr("files")) {
            String name = f.getAsString();
            files.put(name, name.endsWith(".wav") ? tone(330 + 110 * i++) : name.endsWith(".png") ? PNG
                    : "stand-in file".getBytes(StandardCharsets.UTF_8));
        }
        songs = seedArr("songs");
        for (JsonElement e : seedArr("merchants")) {
            JsonObject o = e.getAsJsonObject();
            Merchant m = create(s(o, "username"), s(o, "password"));
            if (o.get("shop") instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> kv : o.getAsJsonObject("shop").entrySet()) m.shop.add(kv.getKey(), kv.getValue());
            }
        }
    }

    /** A copy of the data file's array (or object) under k, empty when absent. */
    JsonArray seedArr(String k) {
        return seed.get(k) instanceof JsonArray ? seed.getAsJsonArray(k).deepCopy() : new JsonArray();
    }

    JsonObject seedObj(String k) {
        return seed.get(k) instanceof JsonObject ? seed.getAsJsonObject(k).deepCopy() : new JsonObject();
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    String hex(int bytes) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < bytes; i++) b.append(String.format("%02x", random.nextInt(256)));
        return b.toString();
    }

    Merchant create(String username, String password) {
        Merchant m = new Merchant();
        m.username = username;
        m.password = password;
        m.shop = seedObj("shop");
        m.shop.addProperty("mid", id(""));
        m.shop.addProperty("phone", username);
        m.shop.addProperty("qr_code", base + "/shop/" + s(m.shop, "mid"));
        Json.arr(m.shop, "banners");
        m.notify = seedObj("notify");
        m.fans = seedArr("fans");
        m.likes = seedArr("likes");
        m.comments = seedArr("comments");
        m.bills = seedArr("bills");
        merchants.put(username, m);
        return m;
    }

    /** Issues a new token for the merchant; earlier tokens stay valid (several devices). */
    String login(Merchant m) {
        String token = hex(16);
        tokens.put(token, m);
        return token;
    }

    /** True (and the code used up) when the code is the one last issued to the number. */
    boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    /** The merchant's orders: the data file's list for its industry ("other" when none), copied on first use. */
    JsonArray orders(Merchant m) {
        String industry = s(m.shop, "industry");
        if (m.orders == null && !industry.isEmpty()) {
            JsonObject all = seedObj("orders");
            m.orders = all.get(all.has(industry) ? industry : "other") instanceof JsonArray
                    ? all.getAsJsonArray(all.has(industry) ? industry : "other") : new JsonArray();
            for (JsonElement e : m.orders) {
                JsonObject o = e.getAsJsonObject();
                for (String k : ORDER_KEYS) if (!o.has(k)) o.addProperty(k, "");
                if (!o.has("order_id")) o.addProperty("order_id", id("O"));
                if (!o.has("valid_date")) o.addProperty("valid_date", String.valueOf(System.currentTimeMillis() + 30 * 86400000L));
                Json.arr(o, "goods");
            }
        }
        return m.orders == null ? new JsonArray() : m.orders;
    }

    /** Keeps an uploaded file and returns the absolute URL it is served at. */
    String store(String filename, byte[] data) {
        String ext = filename == null ? "" : filename.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1");
        String name = id("f") + ext;
        files.put(name, data);
        return base + "/files/" + name;
    }

    /** A WeChat app-pay order that nothing ever marks paid. */
    JsonObject payOrder(Merchant m, String amount, String body) {
        JsonObject o = obj("appid", "wx-stand-in", "partnerid", "1900000001", "prepayid", "wx" + hex(14),
                "noncestr", hex(8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "package", "Sign=WXPay", "sign", hex(16).toUpperCase());
        m.payOrders.add(obj("prepayid", s(o, "prepayid"), "amount", amount, "body", body, "trade_state", "NOTPAY"));
        return o;
    }

    static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** One second of an 8 kHz, 8-bit mono sine tone as WAV bytes. */
    private static byte[] tone(double hz) {
        int n = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * hz * i / 8000)));
        return b.array();
    }
}
