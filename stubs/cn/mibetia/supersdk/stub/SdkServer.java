package cn.mibetia.supersdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A STAND-IN of the SDK's server (the maker's server cannot be had): a small JDK HTTP server on
 * 127.0.0.1 and a free port, with its state (accounts, roles, orders, codes, balances) in memory.
 * <p>
 * Protocol (the SDK's side is {@code BaseApi} and the api routines): a POST to
 * {@code <url>?protocol=<request code>&appid=<app id>} whose body is the request's
 * {@code key=value&...} text encrypted with the app's sign key (AES/CBC/PKCS5, Base64 of IV and
 * cipher text, a key that is not 16 bytes is replaced by its MD5); every request carries
 * {@code appid, packetid, protocol, time, sign} with
 * {@code sign = md5(appid + protocol + time + ordernum + SIGN_KEY)} (ordernum "" when absent). The
 * answer is {@code {"code","msg","data"}}, 200 for success, encrypted with characters 16-31 of
 * md5(app id). Error answers: {@link #ERR_APP} unknown app id, {@link #ERR_SIGN} bad sign or
 * undecryptable body, {@link #ERR_FIELD} missing field (msg names it), {@link #ERR_REFUSED} a
 * request that the state refuses (a refused login, a wrong code, a second conversion, low balance).
 * A POST with no protocol in its query is a channel POST ({@code SuperSdkUtil.POST}): form
 * params with {@code sign = md5(sorted k=v joined by & + SIGN_KEY)}; the plain JSON answer's data
 * holds the params without the sign (read and answered in the charset of the request's
 * Content-Type, UTF-8 when it names none). A GET answers a small HTML page; GET
 * {@code /download/<name>} answers {@link #DOWNLOAD_SIZE} bytes computed from the name (a
 * "Range: bytes=N-" is honoured, HEAD gives the size).
 * <p>
 * Request codes (ApiUrls), what they do, and the SDK call that sends each (arguments by meaning):
 * <ul>
 * <li>120031 init, 220001 init again ({@code SdkInitHelper.fetchInitData(ctx, again, cb)}): the
 * InitData with this server's loopback URLs: url /api, loginUrl /login, payUrl /pay, logUrl /log,
 * noticeUrl /notice ({@link #showNotice} asks for the notice page), updateUrl /download/update.apk
 * ({@link #setUpdate} announces an update);</li>
 * <li>120030 activation ({@code SdkInitHelper.fetchExtraInfo}): the device recorded, ExtraInfo
 * extraInfo = {"devicecode","first"};</li>
 * <li>120037 login ({@code UserManager.login(ctx, superLogin, cb)}): the channel account's openid
 * and token; UserData with the server's own openid, token, sign, timestamp, and jsonExtra = the
 * account {openid, username, guest, phone}; an empty username makes a guest;</li>
 * <li>120034 role collect ({@code UserManager.collectInfo}): openid, serverid, roleid; ExtraParamsInfo
 * with the role's params and "first";</li>
 * <li>120033 order ({@code SDKApi.pay}): ordernum (the game's), paybill; CallbackInfo with the
 * server's order number; 230001 pay list ({@code SDKApi.getPayList}): PayListData;</li>
 * <li>120032 report ({@code SDKApi.report(ctx, type, status, url)}) and 210001 online time
 * ({@code SDKApi.reportOnlineTime(ctx, type, interval, count, seconds)}): a type is required;</li>
 * <li>200001 convert a guest ({@code ServerApi.convertAccount} = {@code SDKApi.convertUser(ctx,
 * username, guestOpenId, password)}): UserInfo username, token;</li>
 * <li>303006 send a code ({@code ServerApi.sendPhoneCode} = {@code SDKApi.sendPhoneCode(ctx, phone,
 * openId, extra, type)}): ChannelInfo channelName = the phone; 303002 the same with no answer
 * ({@code SDKApi.sendCode(ctx, phone)}); {@link #codeSentTo} reads the code;</li>
 * <li>303003 bind a phone with its code: {@code ServerApi.registerPhone} = {@code
 * SDKApi.registerPhone(ctx, code, phone, openId)} answers UserInfo, {@code ServerApi.bindPhone}
 * = {@code SDKApi.bindPhone(ctx, phone, openId, code)} answers nothing;</li>
 * <li>303001 activation code ({@code SDKApi.activate(ctx, code)}), one use per seeded code;</li>
 * <li>303005 set the password of a phone's account ({@code ServerApi.setPassword} = {@code
 * SDKApi.setPassword(ctx, userId, phone, packageName, password)}: userid is the token that the phone
 * bind answered) answers nothing; a 303005 with a rolename is a role bind (a QueryRoleBindApi with this
 * code: openid, serverid, rolename), 303004 the role bind query (QueryRoleBindApi: openid, serverid):
 * ToggleState enabled;</li>
 * <li>120041 Tencent balance and 120040 Tencent pay result ({@code TencentService}): balance of
 * openid; the pay result takes paybill from it and marks the order ordernum paid.</li>
 * </ul>
 * Callbacks of ServerApi, SdkInitHelper and UserManager come on the main thread, SDKApi's on its
 * worker thread.
 * <p>
 * For tests: {@link #refuseLogin} makes a login of that channel openid fail, {@link #codeSentTo}
 * reads the code that a phone got, {@link #addActivationCode} seeds a code, {@link #setBalance}
 * and {@link #balance} seed and read a Tencent balance, {@link #order} reads an order,
 * {@link #setUpdate} makes init announce an update,
 * {@link #lastParams} gives the params of the last request of a code, {@link #role} a collected
 * role, {@link #setGarbled} makes every answer clear text that the SDK cannot decrypt.
 */
public final class SdkServer {
    public static final String APP_ID = "100860";
    public static final String SIGN_KEY = "f3a1c5e7b9d24680a1b2c3d4e5f60718";
    public static final String PACKET_ID = "2001";

    public static final int OK = 200;
    public static final int ERR_APP = 1001;
    public static final int ERR_SIGN = 1002;
    public static final int ERR_FIELD = 1003;
    public static final int ERR_REFUSED = 1004;
    public static final int DOWNLOAD_SIZE = 64 * 1024;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final String base;

    private final Map<String, JSONObject> accounts = new HashMap<String, JSONObject>();
    private final Map<String, String> channelAccounts = new HashMap<String, String>();
    private final Set<String> refused = new HashSet<String>();
    private final Map<String, JSONObject> roles = new LinkedHashMap<String, JSONObject>();
    private final Set<String> boundRoles = new HashSet<String>();
    private final Map<String, JSONObject> orders = new HashMap<String, JSONObject>();
    private final Map<String, String> codes = new HashMap<String, String>();
    private final Set<String> activationCodes = new HashSet<String>();
    private final Set<String> devices = new HashSet<String>();
    private final Map<String, Integer> balances = new HashMap<String, Integer>();
    private final Map<Integer, Map<String, String>> lastParams = new HashMap<Integer, Map<String, String>>();
    private JSONArray payTypes;
    private boolean autoUpdate, forceUpdate, garbled;
    /** Set by a test: the init answer asks the SDK to show its notice page. */
    public volatile boolean showNotice;
    private int sequence;

    private SdkServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        try {
            payTypes = new JSONArray("[{\"payChannel\":1,\"typeId\":1,\"typeName\":\"支付宝\",\"discount\":1},"
                    + "{\"payChannel\":2,\"typeId\":35,\"typeName\":\"微信支付\",\"discount\":1},"
                    + "{\"payChannel\":3,\"typeId\":34,\"typeName\":\"银联支付\",\"discount\":0.95}]");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static SdkServer start() {
        try {
            SdkServer s = new SdkServer();
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What to put in the system property supersdk.init.url. */
    public String initUrl() {
        return base + "/init";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void refuseLogin(String channelOpenId) {
        refused.add(channelOpenId);
    }

    public synchronized String codeSentTo(String phone) {
        return codes.get(phone);
    }

    public synchronized void addActivationCode(String code) {
        activationCodes.add(code);
    }

    public synchronized void setBalance(String openId, int amount) {
        balances.put(openId, amount);
    }

    public synchronized int balance(String openId) {
        Integer b = balances.get(openId);
        return b == null ? 0 : b;
    }

    public synchronized JSONObject order(String order) {
        return orders.get(order);
    }

    public synchronized JSONObject role(String openId, String serverId, String roleId) {
        return roles.get(openId + "|" + serverId + "|" + roleId);
    }

    public synchronized void setUpdate(boolean auto, boolean force) {
        autoUpdate = auto;
        forceUpdate = force;
    }

    public synchronized void setGarbled(boolean garbled) {
        this.garbled = garbled;
    }

    public synchronized Map<String, String> lastParams(int protocol) {
        return lastParams.get(protocol);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery(), "UTF-8");
            String path = exchange.getRequestURI().getPath();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String charset = type != null && type.contains("charset=") ? type.substring(type.indexOf("charset=") + 8).trim() : "UTF-8";
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                get(exchange, path, "HEAD".equalsIgnoreCase(exchange.getRequestMethod()));
            } else if (query.containsKey("protocol")) {
                String appId = query.get("appid");
                String answer = answer(appId, query.get("protocol"), read(exchange.getRequestBody(), "UTF-8")).toString();
                send(exchange, 200, garbled ? answer : encrypt(answer, md5(appId == null ? "" : appId).substring(16, 32)), "UTF-8");
            } else {
                send(exchange, 200, channelPost(read(exchange.getRequestBody(), charset), charset).toString(), charset);
            }
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e), "UTF-8");
        }
    }

    private void get(HttpExchange exchange, String path, boolean head) throws IOException {
        if (!path.startsWith("/download/")) {
            send(exchange, 200, "<html><body><h1>SuperSDK</h1><p>" + path + "</p></body></html>", "UTF-8");
            return;
        }
        byte[] data = new byte[DOWNLOAD_SIZE];
        byte[] seed = path.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) data[i] = (byte) (seed[i % seed.length] + i / seed.length);
        String range = exchange.getRequestHeaders().getFirst("Range");
        int from = range != null && range.startsWith("bytes=") ? Integer.parseInt(range.substring(6, range.indexOf('-'))) : 0;
        if (from > 0) exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(from > 0 ? 206 : 200, data.length - from);
        OutputStream out = exchange.getResponseBody();
        out.write(data, from, data.length - from);
        out.close();
    }

    private JSONObject channelPost(String body, String charset) throws Exception {
        Map<String, String> params = new TreeMap<String, String>(parse(body, charset));
        String sign = params.remove("sign");
        if (!APP_ID.equals(params.get("appid"))) return result(ERR_APP, "未知的应用", null);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
        }
        if (!md5(sb + SIGN_KEY).equals(sign)) return result(ERR_SIGN, "签名错误", null);
        return result(OK, "", new JSONObject(params));
    }

    private synchronized JSONObject answer(String appId, String protocol, String body) throws Exception {
        if (!APP_ID.equals(appId)) return result(ERR_APP, "未知的应用: " + appId, null);
        Map<String, String> p;
        try {
            p = parse(decrypt(body, SIGN_KEY), "UTF-8");
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return result(ERR_SIGN, "签名错误", null);
        }
        String missing = missing(p, "appid", "packetid", "protocol", "time", "sign");
        if (missing != null) return missingField(missing);
        String order = p.get("ordernum") == null ? "" : p.get("ordernum");
        if (!appId.equals(p.get("appid")) || !protocol.equals(p.get("protocol"))
                || !md5(appId + protocol + p.get("time") + order + SIGN_KEY).equals(p.get("sign"))) {
            return result(ERR_SIGN, "签名错误", null);
        }
        int code = Integer.parseInt(protocol);
        lastParams.put(code, p);
        switch (code) {
            case 120030: return activate(p);
            case 120031:
            case 220001: return init(p);
            case 120037: return login(p);
            case 120033: return createOrder(p);
            case 120034: return collect(p);
            case 120032:
            case 210001: return report(p);
            case 230001: return result(OK, "", new JSONObject().put("payTypes", payTypes));
            case 200001: return convert(p);
            case 303001: return activationCode(p);
            case 303002:
            case 303006: return sendCode(code, p);
            case 303003: return bindPhone(p);
            case 303004: return roleBindQuery(p);
            case 303005: return p.containsKey("rolename") ? roleBind(p) : setPassword(p);
            case 120041: return txBalance(p);
            case 120040: return txPayResult(p);
            default: return result(ERR_FIELD, "未知的请求: " + protocol, null);
        }
    }

    private JSONObject activate(Map<String, String> p) throws JSONException {
        String missing = missing(p, "devicecode");
        if (missing != null) return missingField(missing);
        boolean first = devices.add(p.get("devicecode"));
        JSONObject extra = new JSONObject().put("devicecode", p.get("devicecode")).put("first", first);
        return result(OK, "", new JSONObject().put("extraInfo", extra.toString()));
    }

    private JSONObject init(Map<String, String> p) throws JSONException {
        JSONObject d = new JSONObject()
                .put("appId", APP_ID).put("appKey", md5(APP_ID + PACKET_ID + SIGN_KEY).substring(0, 16))
                .put("url", base + "/api").put("loginUrl", base + "/login").put("payUrl", base + "/pay")
                .put("logUrl", base + "/log").put("noticeUrl", base + "/notice")
                .put("updateUrl", base + "/download/update.apk").put("customerServiceUrl", base + "/service")
                .put("agreementUrl", base + "/agreement").put("privacyUrl", base + "/privacy")
                .put("faqUrl", base + "/faq").put("forumUrl", base + "/forum").put("giftUrl", base + "/gift")
                .put("serviceEmail", "service@127.0.0.1").put("servicePhone", "400-000-0000")
                .put("qqGroup", "10000").put("loginMode", 1).put("connectTimeout", 15000).put("readTimeout", 15000)
                .put("screenType", 0).put("guestEnabled", true).put("switchAccountEnabled", true)
                .put("showFloat", true).put("showNotice", showNotice).put("realNameRequired", false).put("rate", 10)
                .put("autoUpdate", autoUpdate).put("forceUpdate", forceUpdate)
                .put("updateContent", autoUpdate || forceUpdate ? "新版本 " + p.get("appversion") + "+1" : "");
        return result(OK, "", d);
    }

    private JSONObject login(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "token");
        if (missing != null) return missingField(missing);
        String channelId = p.get("openid");
        if (refused.contains(channelId)) return result(ERR_REFUSED, "账号已被禁止登录: " + channelId, null);
        String openId = channelAccounts.get(channelId);
        if (openId == null) {
            openId = "u" + (100000 + ++sequence);
            channelAccounts.put(channelId, openId);
            String username = p.get("username");
            accounts.put(openId, new JSONObject().put("openid", openId).put("username", username == null ? "" : username)
                    .put("guest", username == null || username.isEmpty()));
        }
        JSONObject account = accounts.get(openId);
        String token = md5(openId + p.get("token") + p.get("time")).substring(0, 24);
        account.put("token", token);
        long timestamp = Long.parseLong(p.get("time"));
        JSONObject d = new JSONObject().put("openId", openId).put("token", token).put("timestamp", timestamp)
                .put("sign", md5(openId + timestamp + SIGN_KEY)).put("authenticated", "1".equals(p.get("isAuthenticated")))
                .put("birthday", p.get("birthday") == null ? "" : p.get("birthday"))
                .put("extendParam", p.get("extend") == null ? "" : p.get("extend"))
                .put("jsonExtra", account.toString());
        return result(OK, "", d);
    }

    private JSONObject createOrder(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "ordernum", "paybill");
        if (missing != null) return missingField(missing);
        String order = "SO" + (100000 + ++sequence);
        String amount = p.get("paybill");
        orders.put(order, new JSONObject().put("order", order).put("cporder", p.get("ordernum"))
                .put("openid", p.get("openid")).put("amount", amount).put("serverid", p.get("serverid"))
                .put("paid", false));
        JSONObject d = new JSONObject().put("order", order).put("url", base + "/pay?order=" + order)
                .put("method", "POST").put("sign", md5(order + amount + SIGN_KEY))
                .put("callback", p.get("custominfo") == null ? "" : p.get("custominfo"))
                .put("channelPayInfo", new JSONObject().put("order", order).put("amount", amount)
                        .put("productName", p.get("extstr")).toString());
        return result(OK, "", d);
    }

    private JSONObject collect(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "serverid", "roleid");
        if (missing != null) return missingField(missing);
        String key = p.get("openid") + "|" + p.get("serverid") + "|" + p.get("roleid");
        JSONObject role = new JSONObject();
        for (String k : new String[]{"serverid", "roleid", "rolename", "level", "dataflag", "extstr"}) {
            role.put(k, p.get(k) == null ? "" : p.get(k));
        }
        role.put("first", String.valueOf(!roles.containsKey(key)));
        roles.put(key, role);
        return result(OK, "", new JSONObject().put("extraParams", role));
    }

    private JSONObject report(Map<String, String> p) throws JSONException {
        String missing = missing(p, "type");
        if (missing != null) return missingField(missing);
        return result(OK, "", null);
    }

    private JSONObject convert(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "username", "password");
        if (missing != null) return missingField(missing);
        JSONObject account = accounts.get(p.get("openid"));
        if (account == null || !account.optBoolean("guest")) return result(ERR_REFUSED, "不是游客账号", null);
        for (JSONObject a : accounts.values()) {
            if (p.get("username").equals(a.optString("username"))) return result(ERR_REFUSED, "用户名已存在", null);
        }
        account.put("username", p.get("username")).put("password", md5(p.get("password"))).put("guest", false);
        account.put("token", md5(p.get("openid") + p.get("password") + p.get("time")).substring(0, 24));
        return result(OK, "", new JSONObject().put("username", p.get("username")).put("token", account.get("token")));
    }

    private JSONObject activationCode(Map<String, String> p) throws JSONException {
        String missing = missing(p, "validatecode");
        if (missing != null) return missingField(missing);
        if (!activationCodes.remove(p.get("validatecode"))) return result(ERR_REFUSED, "激活码无效", null);
        return result(OK, "", null);
    }

    private JSONObject sendCode(int code, Map<String, String> p) throws JSONException {
        String missing = missing(p, "phone");
        if (missing != null) return missingField(missing);
        String phone = p.get("phone");
        if (!phone.matches("1\\d{10}")) return result(ERR_REFUSED, "手机号格式错误", null);
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return result(OK, "", code == 303006 ? new JSONObject().put("channelName", phone) : null);
    }

    private JSONObject bindPhone(Map<String, String> p) throws JSONException {
        String missing = missing(p, "phone", "validatecode", "openid");
        if (missing != null) return missingField(missing);
        String phone = p.get("phone");
        if (!p.get("validatecode").equals(codes.get(phone))) return result(ERR_REFUSED, "验证码错误", null);
        JSONObject account = accounts.get(p.get("openid"));
        if (account == null) return result(ERR_REFUSED, "账号不存在", null);
        codes.remove(phone);
        account.put("phone", phone).put("guest", false);
        if (account.optString("username").isEmpty()) account.put("username", phone);
        account.put("token", md5(p.get("openid") + phone + p.get("time")).substring(0, 24));
        return result(OK, "", new JSONObject().put("username", account.get("username")).put("token", account.get("token")));
    }

    private JSONObject roleBindQuery(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "serverid");
        if (missing != null) return missingField(missing);
        return result(OK, "", new JSONObject().put("enabled", boundRoles.contains(p.get("openid") + "|" + p.get("serverid"))));
    }

    private JSONObject roleBind(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "serverid", "rolename");
        if (missing != null) return missingField(missing);
        if (!accounts.containsKey(p.get("openid"))) return result(ERR_REFUSED, "账号不存在", null);
        boundRoles.add(p.get("openid") + "|" + p.get("serverid"));
        return result(OK, "", new JSONObject().put("enabled", true));
    }

    private JSONObject setPassword(Map<String, String> p) throws JSONException {
        String missing = missing(p, "userid", "phone", "password");
        if (missing != null) return missingField(missing);
        for (JSONObject account : accounts.values()) {
            if (p.get("phone").equals(account.optString("phone")) && p.get("userid").equals(account.optString("token"))) {
                account.put("password", md5(p.get("password")));
                return result(OK, "", null);
            }
        }
        return result(ERR_REFUSED, "账号不存在", null);
    }

    private JSONObject txBalance(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid");
        if (missing != null) return missingField(missing);
        return result(OK, "", new JSONObject().put("balance", String.valueOf(balance(p.get("openid")))));
    }

    private JSONObject txPayResult(Map<String, String> p) throws JSONException {
        String missing = missing(p, "openid", "ordernum", "paybill");
        if (missing != null) return missingField(missing);
        int amount = Integer.parseInt(p.get("paybill"));
        int balance = balance(p.get("openid"));
        if (amount > balance) return result(ERR_REFUSED, "余额不足", null);
        balances.put(p.get("openid"), balance - amount);
        JSONObject order = orders.get(p.get("ordernum"));
        if (order != null) order.put("paid", true);
        return result(OK, "", null);
    }

    private static String missing(Map<String, String> p, String... keys) {
        for (String k : keys) {
            if (p.get(k) == null || p.get(k).isEmpty()) return k;
        }
        return null;
    }

    private static JSONObject missingField(String name) throws JSONException {
        return result(ERR_FIELD, "缺少参数: " + name, null);
    }

    private static JSONObject result(int code, String msg, JSONObject data) throws JSONException {
        JSONObject json = new JSONObject().put("code", code).put("msg", msg);
        return data == null ? json : json.put("data", data);
    }

    private static Map<String, String> parse(String text, String charset) throws IOException {
        Map<String, String> map = new LinkedHashMap<String, String>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("not a param: " + pair);
            map.put(URLDecoder.decode(pair.substring(0, eq), charset), URLDecoder.decode(pair.substring(eq + 1), charset));
        }
        return map;
    }

    private String encrypt(String text, String key) throws GeneralSecurityException {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(iv, 16 + encrypted.length);
        System.arraycopy(encrypted, 0, out, 16, encrypted.length);
        return Base64.getEncoder().encodeToString(out);
    }

    private static String decrypt(String text, String key) throws GeneralSecurityException {
        byte[] data = Base64.getMimeDecoder().decode(text);
        if (data.length < 32) throw new GeneralSecurityException("too short");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes(key), "AES"), new IvParameterSpec(data, 0, 16));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }

    private static byte[] keyBytes(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        return bytes.length == 16 ? bytes : md5Bytes(bytes);
    }

    static String md5(String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : md5Bytes(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private static byte[] md5Bytes(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(InputStream in, String charset) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
        return buffer.toString(charset);
    }

    private static void send(HttpExchange exchange, int status, String text, String charset) throws IOException {
        byte[] bytes = text.getBytes(charset);
        exchange.getResponseHeaders().set("Content-Type", (text.startsWith("<html") ? "text/html" : "text/plain") + "; charset=" + charset);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
