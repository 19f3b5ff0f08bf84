/*
 * Runs the SDK's server calls end to end under Robolectric against a local SdkServer that each
 * test starts fresh, whose init URL reaches the SDK through the supersdk.init.url system property.
 * Each test drives SdkInitHelper, UserManager, ServerApi, SDKApi or an api2 class with a Result
 * callback. await then pumps the main looper until that callback fires. The test checks both the
 * answer and what the server recorded through lastParams, role, order or codeSentTo. setUp resets
 * the shared GlobalData to the server's app id, sign key and packet id with no init or user data.
 * Most tests therefore call init() before any other request.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.mibetia.supersdk.api2.ConvertUserApi;
import cn.mibetia.supersdk.api2.QueryRoleBindApi;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.ChannelInfo;
import cn.mibetia.supersdk.bean.ExtraInfo;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.ToggleState;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.core2.PingUtil;
import cn.mibetia.supersdk.core2.SdkInitHelper;
import cn.mibetia.supersdk.core2.ServerApi;
import cn.mibetia.supersdk.core2.UserManager;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.stub.SdkServer;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.DigestUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The SDK's server calls against the server stand-in, through SDKApi and the core2 managers. */
@RunWith(RobolectricTestRunner.class)
public class SdkApiTest {
    private SdkServer server;
    private Context context;
    /**
     * The GlobalData instance DataManager hands out; tests write settings into it directly and
     * read it back to see what the SDK stored after a call.
     */
    private GlobalData global;

    /** Records the outcome of one call, and the thread it came on. */
    static final class Result<T> implements ResultCallback<T> {
        /**
         * All fields are volatile because a callback may run on another thread while await polls;
         * end writes done last, so once done reads true the code, msg and data are visible too.
         */
        volatile boolean done, onMain;
        volatile T data;
        volatile int code;
        volatile String msg;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            // Success is recorded as code 200 so that ok() can check one field for both outcomes.
            end(200, null);
        }

        @Override
        public void onError(int code, String error) {
            end(code, error);
        }

        private void end(int code, String msg) {
            this.code = code;
            this.msg = msg;
            // Records whether the callback ran on the main looper; several tests assert that
            // answers, errors included, are posted back there.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }
    }

    @Before
    public void setUp() {
        server = SdkServer.start();
        // ApiUrls.getUrl builds the init URL from this property while it is set, as urlsAndCodes
        // checks; it must be set before any request is made.
        System.setProperty("supersdk.init.url", server.initUrl());
        context = RuntimeEnvironment.getApplication();
        AppContext.setContext(context);
        global = DataManager.getInstance().loadGlobalData(context);
        global.setAppId(SdkServer.APP_ID);
        global.setSignKey(SdkServer.SIGN_KEY);
        global.setPacketId(SdkServer.PACKET_ID);
        // Clears cached init and user data so no test sees answers from an earlier one; assertions
        // on global.getInitData and getUserData depend on this.
        global.setInitData(null);
        global.setUserData(null);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so the property does not carry over into tests that expect the built-in server
        // URLs.
        System.clearProperty("supersdk.init.url");
    }

    /**
     * Polls up to 1000 times, idling the main looper so posted callbacks run, then sleeping 10 ms.
     * The wait therefore tops out near 10 seconds before failing with "no answer".
     */
    private static <T> Result<T> await(Result<T> r) throws InterruptedException {
        for (int i = 0; i < 1000 && !r.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", r.done);
        return r;
    }

    private static <T> T ok(Result<T> r) throws InterruptedException {
        await(r);
        // Uses the callback's msg as the assertion message, so a failed call reports the server's
        // or SDK's error text instead of only the code.
        assertEquals(r.msg, 200, r.code);
        return r.data;
    }

    private InitData init() throws InterruptedException {
        Result<InitData> r = new Result<InitData>();
        SdkInitHelper.fetchInitData(context, false, r);
        return ok(r);
    }

    private UserData login(String channelOpenId, String username) throws InterruptedException {
        // Runs a fresh init before each login, so tests only need to call login().
        init();
        Result<UserData> r = new Result<UserData>();
        // The token is derived from the channel open id; serverRefusalsReachTheCallback shows that
        // a null token is refused with a missing-parameter message.
        UserManager.login(context, new SuperLogin(channelOpenId, username, 1L, "s", true, "nick", "t-" + channelOpenId, true, ""), r);
        return ok(r);
    }

    @Test
    public void initFetchesAndKeepsTheServersUrlsAndReloads() throws Exception {
        InitData data = init();
        // The server's API URL shares its host and port with the init URL, differing in the
        // "/init" path segment.
        assertTrue(data.getUrl(), data.getUrl().startsWith(server.initUrl().replace("/init", "/api")));
        assertTrue(data.isSwitchAccountEnabled());
        assertEquals(10, data.getRate());
        assertEquals(data, global.getInitData());
        assertTrue(ServerApi.isEnabled(context));
        Result<InitData> again = new Result<InitData>();
        SdkInitHelper.fetchInitData(context, true, again);
        assertEquals(data.getPayUrl(), ok(again).getPayUrl());
        assertTrue(again.onMain);
        // The reload made with true is recorded under request code 220001 and carries that number
        // as its protocol param, unlike the first fetch.
        assertEquals("220001", server.lastParams(220001).get("protocol"));
    }

    @Test
    public void activationTellsAFirstDeviceFromAKnownOne() throws Exception {
        init();
        Result<ExtraInfo> first = new Result<ExtraInfo>();
        SdkInitHelper.fetchExtraInfo(context, first);
        // The server tells devices apart: the first activation reports "first":true and a repeat
        // from the same device reports "first":false.
        assertTrue(ok(first).getExtraInfo(), first.data.getExtraInfo().contains("\"first\":true"));
        Result<ExtraInfo> second = new Result<ExtraInfo>();
        SdkInitHelper.fetchExtraInfo(context, second);
        assertTrue(ok(second).getExtraInfo().contains("\"first\":false"));
    }

    @Test
    public void loginGivesAndKeepsTheServersUser() throws Exception {
        UserData user = login("ch-1", "player");
        assertTrue(user.getOpenId().startsWith("u"));
        assertNotNull(user.getToken());
        assertEquals(user, global.getUserData());
        assertEquals("ch-1", server.lastParams(120037).get("openid"));
        assertEquals(user.getOpenId(), ServerApi.getConfig().getUsername());
        // Logging in again with the same channel open id gives back the same SDK open id, not a
        // new account.
        assertEquals(user.getOpenId(), login("ch-1", "player").getOpenId());
    }

    @Test
    public void collectSendsTheRoleAndTellsAFirstOne() throws Exception {
        UserData user = login("ch-2", "player");
        Map<String, String> extra = new HashMap<String, String>();
        extra.put("vip", "3");
        Result<ExtraParamsInfo> r = new Result<ExtraParamsInfo>();
        // The entries of the extra map go out as plain request params, which is why "vip" shows up
        // in lastParams(120034) below.
        UserManager.collectInfo(context, new CollectInfo(1, "s1", "一区", "r9", "勇者", 12, "x", extra), true, r);
        assertEquals("true", ok(r).getExtraParams().get("first"));
        assertEquals("12", server.role(user.getOpenId(), "s1", "r9").getString("level"));
        assertEquals("3", server.lastParams(120034).get("vip"));
    }

    @Test
    public void orderAndPayList() throws Exception {
        UserData user = login("ch-3", "player");
        PayInfo info = new PayInfo();
        info.setPrice(6f);
        info.setOrder("cp-1");
        info.setServerId("s1");
        info.setProductName("钻石");
        Result<CallbackInfo> r = new Result<CallbackInfo>();
        SDKApi.pay(context, info, "ext", "cb", 5, r);
        CallbackInfo order = ok(r);
        // A price of 6f reaches the server as the amount "6.00", formatted with two decimals.
        assertEquals("6.00", server.order(order.getOrder()).getString("amount"));
        assertEquals(user.getOpenId(), server.order(order.getOrder()).getString("openid"));
        assertEquals("cb", order.getCallback());
        assertEquals("5", server.lastParams(120033).get("paytype"));
        Result<PayListData> list = new Result<PayListData>();
        SDKApi.getPayList(context, list);
        // The pay list is also cached in GlobalData, so the same object can be read back from
        // global afterwards.
        assertEquals(0.95f, ok(list).getPayTypes().get(2).getDiscount(), 0.001f);
        assertEquals(list.data, global.getPayListData());
    }

    @Test
    public void guestConvertsToAnAccountOnce() throws Exception {
        // An empty username logs in a guest account, the only kind that convertAccount accepts.
        UserData guest = login("ch-5", "");
        Result<UserInfo> r = new Result<UserInfo>();
        ServerApi.convertAccount(context, "newname", guest.getOpenId(), "secret", r);
        assertEquals("newname", ok(r).getUsername());
        // No captured log line may contain the password passed to convertAccount.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("secret"));
        }
        Result<UserInfo> again = new Result<UserInfo>();
        ServerApi.convertAccount(context, "other", guest.getOpenId(), "secret", again);
        // The second conversion is refused with ERR_REFUSED because the account is no longer a
        // guest; the refusal is also delivered on the main thread.
        assertEquals(SdkServer.ERR_REFUSED, await(again).code);
        assertEquals("不是游客账号", again.msg);
        assertTrue(again.onMain);
    }

    @Test
    public void phoneGetsACodeThatBindsIt() throws Exception {
        UserData guest = login("ch-6", "");
        Result<ChannelInfo> code = new Result<ChannelInfo>();
        ServerApi.sendPhoneCode(context, "13800000000", guest.getOpenId(), "", 1, code);
        assertEquals("13800000000", ok(code).getChannelName());
        Result<Void> wrong = new Result<Void>();
        ServerApi.bindPhone(context, "13800000000", guest.getOpenId(), "000000x", wrong);
        assertEquals("验证码错误", await(wrong).msg);
        Result<UserInfo> bound = new Result<UserInfo>();
        // The code is the one the server recorded as sent to this number, so registration succeeds
        // where the made-up code above was rejected.
        ServerApi.registerPhone(context, server.codeSentTo("13800000000"), "13800000000", guest.getOpenId(), bound);
        assertEquals("13800000000", ok(bound).getUsername());
        Result<Void> send = new Result<Void>();
        SDKApi.sendCode(context, "13900000000", send);
        ok(send);
        assertNotNull(server.codeSentTo("13900000000"));
    }

    @Test
    public void activationCodeWorksOnce() throws Exception {
        init();
        server.addActivationCode("ABC-1");
        Result<Void> first = new Result<Void>();
        SDKApi.activate(context, "ABC-1", first);
        ok(first);
        Result<Void> second = new Result<Void>();
        SDKApi.activate(context, "ABC-1", second);
        assertEquals("激活码无效", await(second).msg);
    }

    @Test
    public void roleBindIsQueried() throws Exception {
        UserData user = login("ch-7", "player");
        Result<ToggleState> bind = new Result<ToggleState>();
        // Builds the signed params by hand: protocol 303005 sent through COMMON_CODE_4 binds the
        // role, then protocol 303004 through ROLE_BIND_QUERY_CODE reports the binding as enabled.
        new QueryRoleBindApi(context, ApiUrls.COMMON_CODE_4, bind).request(signed("303005", "openid", user.getOpenId(), "serverid", "s2", "rolename", "勇者"));
        ok(bind);
        Result<ToggleState> query = new Result<ToggleState>();
        new QueryRoleBindApi(context, ApiUrls.ROLE_BIND_QUERY_CODE, query).request(signed("303004", "openid", user.getOpenId(), "serverid", "s2"));
        assertTrue(ok(query).isEnabled());
    }

    @Test
    public void aSuccessWithoutTheBeansDataIsAParseError() throws Exception {
        init();
        server.addActivationCode("X");
        Result<UserInfo> r = new Result<UserInfo>();
        // The server accepts protocol 303001 with success, but its data lacks what ConvertUserApi
        // parses into a UserInfo, so the callback gets code 1000 instead.
        new ConvertUserApi(context, ApiUrls.COMMON_CODE_1, r).request(signed("303001", "validatecode", "X"));
        assertEquals(1000, await(r).code);
        assertEquals("数据解析失败", r.msg);
    }

    /** The params of one request as SDKApi signs them. */
    private static Map<String, String> signed(String code, String... pairs) {
        Map<String, String> p = new HashMap<String, String>();
        p.put("appid", SdkServer.APP_ID);
        p.put("packetid", SdkServer.PACKET_ID);
        p.put("protocol", code);
        p.put("time", "1");
        // The sign is the digest of app id + protocol + time + sign key; with time fixed at "1",
        // protocol 303004 signs APP_ID + "303004" + "1" + SIGN_KEY.
        p.put("sign", DigestUtils.digest(SdkServer.APP_ID + code + "1" + SdkServer.SIGN_KEY));
        // Extra params are read as key/value pairs and may overwrite the base keys; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) p.put(pairs[i], pairs[i + 1]);
        return p;
    }

    @Test
    public void aPingAfterAnErrorIsReported() throws Exception {
        init();
        // reportPingError takes no callback, so the loop below polls the server's recorded report
        // params instead of a Result.
        PingUtil.reportPingError(context, server.initUrl(), 2001, "无响应", "http://127.0.0.1/init");
        for (int i = 0; i < 1000 && server.lastParams(ApiUrls.REPORT_CODE) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Map<String, String> report = server.lastParams(ApiUrls.REPORT_CODE);
        assertEquals("2001", report.get("type"));
        assertTrue(report.get("flag"), report.get("flag").startsWith("无响应\nPING 127.0.0.1\nseq=1"));
        assertEquals("http://127.0.0.1/init", report.get("extstr"));
    }

    @Test
    public void requestErrorsGiveTheirCodesAndTexts() throws Exception {
        init();
        // Three failures map to three codes: an unreadable answer gives 1000, a stopped server
        // gives 2001, and no active network gives 2000.
        server.setGarbled(true);
        Result<Void> garbled = new Result<Void>();
        SDKApi.report(context, 1, "1", null, garbled);
        assertEquals(1000, await(garbled).code);
        server.stop();
        Result<Void> silent = new Result<Void>();
        SDKApi.report(context, 1, "1", null, silent);
        assertEquals(2001, await(silent).code);
        assertEquals("服务器无响应，请稍后重试", silent.msg);
        // With no active network info the SDK reports no connection and fails the init fetch with
        // 2000.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Result<InitData> offline = new Result<InitData>();
        SdkInitHelper.fetchInitData(context, false, offline);
        assertEquals(2000, await(offline).code);
        assertEquals("网络连接不可用，请检查网络设置", offline.msg);
    }

    @Test
    public void serverRefusalsReachTheCallback() throws Exception {
        // An unknown app id yields ERR_APP and a wrong sign key ERR_SIGN; each value is restored
        // before the next step, since init() below needs both.
        global.setAppId("999");
        Result<InitData> unknown = new Result<InitData>();
        SdkInitHelper.fetchInitData(context, false, unknown);
        assertEquals(SdkServer.ERR_APP, await(unknown).code);
        assertEquals("未知的应用: 999", unknown.msg);
        global.setAppId(SdkServer.APP_ID);
        global.setSignKey("wrong-key");
        Result<InitData> badSign = new Result<InitData>();
        SdkInitHelper.fetchInitData(context, false, badSign);
        assertEquals(SdkServer.ERR_SIGN, await(badSign).code);
        global.setSignKey(SdkServer.SIGN_KEY);
        init();
        server.refuseLogin("ch-9");
        Result<UserData> refused = new Result<UserData>();
        UserManager.login(context, new SuperLogin("ch-9", "p", 1L, "s", true, "n", "t", false, ""), refused);
        assertEquals(SdkServer.ERR_REFUSED, await(refused).code);
        Result<UserData> missing = new Result<UserData>();
        UserManager.login(context, new SuperLogin("ch-10", "p", 1L, "s", true, "n", null, false, ""), missing);
        assertEquals("缺少参数: token", await(missing).msg);
        // A failed login leaves no open id in the stored user data.
        assertNull(DataManager.getInstance().loadUserData(context).getOpenId());
    }

    @Test
    public void urlsAndCodes() {
        assertTrue(ApiUrls.isKnownCode(ApiUrls.GET_CODE_CODE));
        // 120035 is not among ApiUrls' known request codes.
        assertFalse(ApiUrls.isKnownCode(120035));
        assertTrue(ApiUrls.getUrl(context, ApiUrls.INIT_CODE).startsWith(server.initUrl() + "?protocol=120031&appid=" + SdkServer.APP_ID));
        // Without the property the base URL depends on the logging flag: disabled gives
        // Constants.ServerUrls.initUrl, enabled gives devInitUrl.
        System.clearProperty("supersdk.init.url");
        global.setLoggingEnabled(false);
        assertTrue(ApiUrls.getUrl(context, ApiUrls.INIT_AGAIN_CODE).startsWith(Constants.ServerUrls.initUrl + "?"));
        global.setLoggingEnabled(true);
        assertTrue(ApiUrls.getUrl(context, ApiUrls.INIT_CODE).startsWith(Constants.ServerUrls.devInitUrl + "?"));
        // Codes with no text of their own get a generic message carrying the number, as 4242
        // shows.
        assertEquals("未知错误（4242）", StatusCode.getErrorMessage(context, 4242));
        assertEquals("数据解析失败", StatusCode.getErrorMessage(context, 1000));
    }
}
