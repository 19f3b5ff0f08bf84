/*
 * Exercises what a channel adapter calls: SuperSdkUtil's union login and storage permission,
 * TencentService, HttpRequest.ewanPost and OnlineTimeReport, all against a local SdkServer. setUp
 * resets SuperThirdSdk, grants phone and storage permissions, builds an Activity, and runs
 * SuperPlatform.init with the server's app id, sign key and packet id. It waits for that init to
 * report success, and every test relies on it having finished. Answer implements both Callback and
 * SuperUnionLoginListener, so one recorder serves either API. Its await also requires each answer
 * to arrive on the main thread. tearDown stops the online report and the float window, idles once,
 * and then stops the server.
 */
package cn.mibetia.supersdk.channel.open;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.report.OnlineTimeReport;
import cn.mibetia.supersdk.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a channel adapter uses: SuperSdkUtil's union login, TencentService, and the online time report, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChannelServicesTest {
    private SdkServer server;
    private Activity activity;

    /** One answer of a call, and whether it came on the main thread. */
    static final class Answer<T> implements Callback<T>, SuperUnionLoginListener {
        /**
         * value is written last in end and is what await polls, so code and onMain are already set
         * once it turns non-null.
         */
        volatile Object value;
        volatile int code;
        volatile boolean onMain;

        void end(Object value, int code) {
            onMain = Looper.myLooper() == Looper.getMainLooper();
            this.code = code;
            this.value = value;
        }

        /**
         * A null success payload, as for Callback<Void>, is recorded as "ok" so that await still
         * sees a value.
         */
        @Override public void onSuccess(T data) { end(data == null ? "ok" : data, 200); }
        @Override public void onFail(int result, String msg) { end(msg, result); }
        @Override public void onSuccess(SuperLogin login) { end(login, 200); }
        /**
         * A union-login failure carries only a message, so it is recorded with code -1.
         */
        @Override public void onFail(String msg) { end(msg, -1); }
    }

    @Before
    public void setUp() throws Exception {
        server = SdkServer.start();
        System.setProperty("supersdk.init.url", server.initUrl());
        // Clears SuperThirdSdk's static state between tests;
        // loginStartsTheOnlineTimeReportAndStopEndsIt sets SuperThirdSdk.account directly.
        SuperThirdSdk.reset();
        // Granted up front; storagePermissionAnswersWhetherAllAreGranted later denies the write
        // permission itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        InitInfo info = new InitInfo();
        info.setAppId(SdkServer.APP_ID);
        info.setSignKey(SdkServer.SIGN_KEY);
        info.setPacketId(SdkServer.PACKET_ID);
        final String[] result = new String[1];
        // The listener leaves "success" or the failure message in result[0], and the loop below
        // waits up to 1000 idles for it.
        SuperPlatform.getInstance().init(activity, info, new SuperInitListener() {
            @Override public void onSuccess() { result[0] = "success"; }
            @Override public void onFail(String message) { result[0] = message; }
        });
        for (int i = 0; i < 1000 && result[0] == null; i++) idle();
        assertEquals("success", result[0]);
    }

    @After
    public void tearDown() throws Exception {
        // Runs even in tests that never logged in, before the server stops.
        OnlineTimeReport.stopReport(activity);
        cn.mibetia.supersdk.floatwindow.FloatManager.getInstance().destroy();
        idle();
        server.stop();
        System.clearProperty("supersdk.init.url");
    }

    /**
     * Runs pending main-looper tasks, then sleeps 10 ms so work on other threads can progress.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    /**
     * Fails if no answer arrives within 1000 idles or if it arrived off the main thread.
     */
    private static <T> Answer<T> await(Answer<T> answer) throws InterruptedException {
        for (int i = 0; i < 1000 && answer.value == null; i++) idle();
        assertNotNull("no answer", answer.value);
        assertTrue(answer.onMain);
        return answer;
    }

    private static SuperLogin channelAccount(String openId) {
        SuperLogin login = new SuperLogin();
        login.setOpenId(openId);
        login.setUsername("player_" + openId);
        login.setToken("token-" + openId);
        return login;
    }

    @Test
    public void unionLoginVerifiesTheChannelAccountWithTheServer() throws Exception {
        Answer<Void> ok = new Answer<Void>();
        SuperSdkUtil.unionLogin(activity, channelAccount("ch-1"), ok);
        await(ok);
        SuperLogin user = (SuperLogin) ok.value;
        // The login request, code 120037, carries the app id, the channel open id and the
        // delegate's channel SDK version name.
        assertEquals(SdkServer.APP_ID, server.lastParams(120037).get("appid"));
        assertEquals("ch-1", server.lastParams(120037).get("openid"));
        assertEquals(SuperCore.getInstance().getDelegate().getChannelSdkVersionName(), server.lastParams(120037).get("tpsdkvname"));
        assertFalse(user.getOpenId().isEmpty());
        assertFalse(user.getToken().isEmpty());

        server.refuseLogin("ch-2");
        Answer<Void> refused = new Answer<Void>();
        SuperSdkUtil.unionLogin(activity, channelAccount("ch-2"), refused);
        await(refused);
        // A refused union login comes back through onFail(String), so the code is -1 and the
        // message is non-empty.
        assertEquals(-1, refused.code);
        assertFalse(((String) refused.value).isEmpty());
    }

    @Test
    public void tencentBalanceAndPayResultGoThroughTheServer() throws Exception {
        // Starts the account at 100: paying 30 leaves 70, and a later charge of 500 is refused and
        // leaves the balance at 70.
        server.setBalance("qq-1", 100);
        Answer<TxBalance> balance = new Answer<TxBalance>();
        TencentService.queryTxBalance(activity, "qq-1", "okey", "pf", "pfkey", "uin", "1", 1, balance);
        assertEquals("100", ((TxBalance) await(balance).value).getBalance());
        assertEquals("okey", server.lastParams(ApiCodes.QUERY_TX).get("openkey"));

        Answer<Void> paid = new Answer<Void>();
        TencentService.submitTxPayResult(activity, 0f, "qq-1", "okey", "pf", "pfkey", "uin", "1", 1, "order-1", 30, "", 1, paid);
        assertEquals("ok", await(paid).value);
        assertEquals(70, server.balance("qq-1"));

        Answer<Void> refused = new Answer<Void>();
        TencentService.submitTxPayResult(activity, 0f, "qq-1", "okey", "pf", "pfkey", "uin", "1", 1, "order-2", 500, "", 1, refused);
        await(refused);
        assertEquals(SdkServer.ERR_REFUSED, refused.code);
        assertEquals("余额不足", refused.value);
        assertEquals(70, server.balance("qq-1"));
    }

    @Test
    public void loginStartsTheOnlineTimeReportAndStopEndsIt() throws Exception {
        // Preset so that SuperPlatform.login finishes with this channel account.
        SuperThirdSdk.account = channelAccount("ch-3");
        final SuperLogin[] user = new SuperLogin[1];
        SuperPlatform.getInstance().login(activity, new SuperLoginListener() {
            @Override public void onLoginSuccess(SuperLogin login) { user[0] = login; }
            @Override public void onLoginFail(String msg) { }
            @Override public void onLoginCancel() { }
            @Override public void onSwitchAccountSuccess(SuperLogin login) { }
            @Override public void onNoticeGameToSwitchAccount() { }
        });
        // The private static lastReportedTime is read by reflection; it is non-null once the
        // report has started, and the loop waits for both it and the login.
        Field last = OnlineTimeReport.class.getDeclaredField("lastReportedTime");
        last.setAccessible(true);
        for (int i = 0; i < 1000 && (user[0] == null || last.get(null) == null); i++) idle();
        Map<String, String> start = server.lastParams(ApiCodes.ONLINE);
        assertNotNull(start);
        assertEquals(user[0].getOpenId(), start.get("openid"));
        // The start report has type "1"; after stopReport the loop waits until the last report's
        // type changes, which it expects to be "3" for the same user.
        assertEquals("1", start.get("type"));
        assertNotNull(last.get(null));

        OnlineTimeReport.stopReport(activity);
        for (int i = 0; i < 1000 && "1".equals(server.lastParams(ApiCodes.ONLINE).get("type")); i++) idle();
        assertEquals("3", server.lastParams(ApiCodes.ONLINE).get("type"));
        assertEquals(user[0].getOpenId(), server.lastParams(ApiCodes.ONLINE).get("openid"));
    }

    @Test
    public void storagePermissionAnswersWhetherAllAreGranted() throws Exception {
        final Boolean[] granted = new Boolean[2];
        // The first request, with everything granted, should answer true. The second comes after
        // the write permission is denied and uses the application instead of the activity, and
        // should answer false. The loop waits only for the second answer.
        SuperSdkUtil.requestStoragePermission(activity, true, true, new SimpleCallback<Boolean>() {
            @Override public void callback(Boolean data) { granted[0] = data; }
        });
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SuperSdkUtil.requestStoragePermission(RuntimeEnvironment.getApplication(), true, true, new SimpleCallback<Boolean>() {
            @Override public void callback(Boolean data) { granted[1] = data; }
        });
        for (int i = 0; i < 100 && granted[1] == null; i++) idle();
        assertEquals(Boolean.TRUE, granted[0]);
        assertEquals(Boolean.FALSE, granted[1]);
    }

    @Test
    public void ewanPostSignsTheParamsForTheServer() throws Exception {
        final String[] answer = new String[1];
        Map<String, String> params = new java.util.HashMap<String, String>();
        params.put("roleid", "r 1");
        // The server's answer echoes the received params under data. The roleid comes back as "r
        // 1" and a packet id matching SdkServer.PACKET_ID is present, though the test put only
        // roleid into params.
        HttpRequest.ewanPost(activity, params, new cn.mibetia.supersdk.http.RequestCallback() {
            @Override public void onSuccess(String jsonText, Object object) { answer[0] = jsonText; }
            @Override public void onFailure(int error, Exception e) { answer[0] = "failure " + error; }
        });
        for (int i = 0; i < 1000 && answer[0] == null; i++) idle();
        org.json.JSONObject json = new org.json.JSONObject(answer[0]);
        assertEquals(answer[0], 200, json.getInt("code"));
        assertEquals("r 1", json.getJSONObject("data").getString("roleid"));
        assertEquals(SdkServer.PACKET_ID, json.getJSONObject("data").getString("packetid"));
    }

    /** The request codes read back from the server. */
    static final class ApiCodes {
        static final int QUERY_TX = cn.mibetia.supersdk.api.ApiUrls.QUERY_TX_CODE;
        static final int ONLINE = cn.mibetia.supersdk.api.ApiUrls.REPORT_ONLINE_CODE;
    }
}
