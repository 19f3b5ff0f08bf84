package cn.mibetia.supersdk.core2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import cn.mibetia.supersdk.activity.CommonWebActivity;
import cn.mibetia.supersdk.api.ApiUrls;
import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.report.OpenIdReport;
import cn.mibetia.supersdk.stub.SdkServer;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;
import cn.mibetia.supersdk.util.permission.PermissionResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The game API after init, through SuperPlatform as a game calls it, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class GameApiTest {
    /**
     * A copy-on-write list, because listeners may add events from other threads while await
     * iterates. Removing from it inside the for-each loop also throws no
     * ConcurrentModificationException.
     */
    private final List<String> events = new CopyOnWriteArrayList<String>();
    private SdkServer server;
    private Activity activity;
    private SuperPlatform sdk;

    private final SuperLoginListener login = new SuperLoginListener() {
        public void onLoginSuccess(SuperLogin l) { events.add("login " + l.getOpenId() + " " + l.getUsername()); }
        public void onLoginFail(String msg) { events.add("fail " + msg); }
        public void onLoginCancel() { events.add("cancel"); }
        public void onSwitchAccountSuccess(SuperLogin l) { events.add("switch " + l.getOpenId()); }
        public void onNoticeGameToSwitchAccount() { events.add("notice"); }
    };

    private final SuperLogoutListener logout = new SuperLogoutListener() {
        public void onGamePopExitDialog() { events.add("pop"); }
        public void onGameExit() { events.add("exit"); }
    };

    @Before
    public void setUp() throws Exception {
        // SuperCore.instance and OpenIdReport.openId are static. Nulling them gives each test an
        // uninitialised, logged-out SDK, so init or login state does not carry over from the
        // previous test.
        for (Object[] f : new Object[][]{{SuperCore.class, "instance"}, {OpenIdReport.class, "openId"}}) {
            Field field = ((Class<?>) f[0]).getDeclaredField((String) f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        server = SdkServer.start();
        // Set before any sdk.init, so init goes to the server started just above.
        System.setProperty("supersdk.init.url", server.initUrl());
        SuperThirdSdk.reset();
        // This is what the channel hands back on sign-in: channel id ch-1 and username player. The
        // login test expects ch-1 at the server and player back at the game.
        SuperThirdSdk.account = new SuperLogin("ch-1", "player", 1L, "s", true, "Nick", "ch-token", true, "2000-01-01");
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // CAMERA is left ungranted here; the permission test depends on that.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        sdk = SuperPlatform.getInstance();
    }

    @After
    public void tearDown() {
        sdk.onDestroy(activity);
        server.stop();
    }

    private void init() {
        InitInfo info = new InitInfo();
        info.setAppId(SdkServer.APP_ID);
        info.setSignKey(SdkServer.SIGN_KEY);
        info.setPacketId(SdkServer.PACKET_ID);
        sdk.init(activity, info, new SuperInitListener() {
            public void onSuccess() { events.add("init"); }
            public void onFail(String msg) { events.add("init fail " + msg); }
        });
        await("init");
    }

    /**
     * Returns the event as "login <openId> <username>".
     */
    private String loginAs() {
        init();
        sdk.login(activity, login);
        return await("login ");
    }

    /** Idles the main looper until an event starting with prefix came (10 s at most), and returns it. */
    private String await(String prefix) {
        for (int i = 0; i < 500; i++) {
            // Listener callbacks that are posted to the main looper run only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            for (String e : events) {
                if (e.startsWith(prefix)) {
                    // A matched event is removed, so a later await with the same prefix waits for
                    // a new one.
                    events.remove(e);
                    return e;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + prefix + " in " + events);
    }

    @Test
    public void loginReachesTheGameWithTheServersUserAndStartsOnlineTime() throws Exception {
        String event = loginAs();
        // The openId the game gets comes from the server, "u" and digits, not the channel's ch-1.
        assertTrue(event, event.matches("login u\\d+ player"));
        String openId = event.split(" ")[1];
        assertEquals(openId, SuperCore.getInstance().getUserId());
        assertEquals("ch-1", server.lastParams(120037).get("openid"));
        assertTrue(SuperCore.getInstance().isLoggedIn());
        // Polls for up to 10 s without idling the looper, until the online-time report has reached
        // the server.
        for (int i = 0; i < 500 && server.lastParams(ApiUrls.REPORT_ONLINE_CODE) == null; i++) {
            Thread.sleep(20);
        }
        assertEquals(openId, server.lastParams(ApiUrls.REPORT_ONLINE_CODE).get("openid"));
    }

    /** The game's activity is destroyed and made again, still logged in: the float leaves the old one for the new. */
    @Test
    public void theFloatGoesWithTheGamesActivityAndComesBackOnTheNext() {
        loginAs();
        assertTrue(hasFloat(activity));
        // The float is removed with the destroyed activity. It comes back only after onResume on
        // the new activity and an idle of the main looper.
        sdk.onDestroy(activity);
        assertFalse(hasFloat(activity));
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk.onResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasFloat(activity));
    }

    private static boolean hasFloat(Activity activity) {
        // The float is found by scanning every view this activity's window manager added for the
        // id super_float_icon.
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (ResUtil.findViewIn(view, "super_float_icon") != null) return true;
        }
        return false;
    }

    @Test
    public void loginBeforeInitFailsWithItsMessage() {
        sdk.login(activity, login);
        assertEquals("fail SDK未初始化，请先初始化", await("fail"));
        // Before init, login fails at once, and the channel is never asked to sign in.
        assertTrue(SuperThirdSdk.calls.isEmpty());
    }

    @Test
    public void channelSignInFailureAndCancelReachTheGame() {
        init();
        SuperThirdSdk.loginFail = "渠道维护中";
        sdk.login(activity, login);
        assertEquals("fail 渠道维护中", await("fail"));
        // Cleared so that the next login takes the cancel path instead of failing again.
        SuperThirdSdk.loginFail = null;
        SuperThirdSdk.loginCancel = true;
        sdk.login(activity, login);
        await("cancel");
        assertFalse(SuperCore.getInstance().isLoggedIn());
    }

    @Test
    public void serverRefusingTheLoginIsShownAndReachesTheGameWithItsMessage() throws Exception {
        server.refuseLogin("ch-1");
        init();
        sdk.login(activity, login);
        // Waits up to 10 s for the refusal dialog.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("账号已被禁止登录: ch-1", ((TextView) ResUtil.findViewIn(dialog, "super_dialog_message")).getText().toString());
        // Nothing reaches the game while the dialog is up. The failure arrives only after the
        // positive button is clicked.
        assertTrue(events.isEmpty());
        ResUtil.findViewIn(dialog, "super_dialog_positive").performClick();
        assertEquals("fail 账号已被禁止登录: ch-1", await("fail"));
        assertFalse(SuperCore.getInstance().isLoggedIn());
        SuperThirdSdk.loginFail = null;
    }

    @Test
    public void switchAccountLogsTheChannelsNewAccountIn() {
        String first = loginAs().split(" ")[1];
        assertTrue(sdk.isHasSwitchAccount());
        // A second channel account. Switching has to give a different server openId, keep it in
        // SuperCore and save it in the stored user data.
        SuperThirdSdk.account = new SuperLogin("ch-2", "other", 2L, "s", true, "Nick2", "t2", false, "");
        sdk.switchAccount(activity);
        String second = await("switch").split(" ")[1];
        assertFalse(first.equals(second));
        assertEquals(second, SuperCore.getInstance().getUserId());
        assertEquals(second, DataManager.getInstance().loadUserData(activity).getOpenId());
    }

    @Test
    public void roleDataGoesToTheServerAndTheChannel() throws Exception {
        String openId = loginAs().split(" ")[1];
        // A create-role record: it should show up at the server under openId, server s1 and role
        // r1, and at the channel as "collectData r1".
        sdk.collectData(activity, new CollectInfo(CollectInfo.DATA_TYPE_CREATE, "s1", "一区", "r1", "勇者", 3, ""));
        for (int i = 0; i < 500 && server.role(openId, "s1", "r1") == null; i++) {
            Thread.sleep(20);
        }
        assertEquals("勇者", server.role(openId, "s1", "r1").getString("rolename"));
        assertTrue(SuperThirdSdk.calls.contains("collectData r1"));
    }

    @Test
    public void logoutWhenTheChannelAsksTheGameToPopItsDialogAndWhenItDoesNot() {
        loginAs();
        // With popExitDialog true, the game is told to pop its own dialog and the user stays
        // logged in. With false, the SDK logs out and reports exit.
        SuperThirdSdk.popExitDialog = true;
        sdk.logout(activity, logout);
        await("pop");
        assertTrue(SuperCore.getInstance().isLoggedIn());
        SuperThirdSdk.popExitDialog = false;
        sdk.logout(activity, logout);
        await("exit");
        assertFalse(SuperCore.getInstance().isLoggedIn());
    }

    @Test
    public void exitLetsTheChannelExitAndEndsTheGame() {
        loginAs();
        sdk.exit(activity);
        assertTrue(SuperThirdSdk.calls.contains("exit"));
        // exit finishes the activity and kills the process; ShadowProcess records the kill rather
        // than doing it.
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(SuperCore.getInstance().isLoggedIn());
    }

    @Test
    public void sdkExitDialogShowsBothButtonsStaysOnCancelAndExitsOnExit() {
        init();
        SuperCore.getInstance().showExitDialog(activity);
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("确定退出游戏吗？", ((TextView) ResUtil.findViewIn(dialog, "super_dialog_message")).getText().toString());
        for (String id : new String[]{"super_dialog_title", "super_dialog_negative", "super_dialog_positive"}) {
            assertTrue(id, ResUtil.findViewIn(dialog, id).isShown());
        }
        // Negative only dismisses the dialog. Positive calls the channel's exit and finishes the
        // activity.
        ResUtil.findViewIn(dialog, "super_dialog_negative").performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        SuperCore.getInstance().showExitDialog(activity);
        shadowOf(Looper.getMainLooper()).idle();
        ResUtil.findViewIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "super_dialog_positive").performClick();
        assertTrue(SuperThirdSdk.calls.contains("exit"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void platformIsTheChannelsAndTheAccountPanelTheSdksPage() {
        loginAs();
        assertTrue(sdk.isHasPlatform());
        sdk.enterPlatform(activity);
        assertTrue(SuperThirdSdk.calls.contains("enterPlatform"));
        // The account panel opens the SDK's own web page, with a URL ending in /login and the
        // title key super_user_center.
        SuperCore.getInstance().showAccountPanel(activity);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("Url").endsWith("/login"));
        assertEquals("super_user_center", page.getStringExtra("Title"));
    }

    @Test
    public void shareNearbyAndCommonApisReachTheChannel() {
        init();
        sdk.setShareContent("来玩");
        sdk.enterShareBoardView(activity, 1, "来玩", null);
        sdk.entryThirdNearbyUser(activity, null);
        sdk.commonApi1("a", 1);
        sdk.commonApi5(activity, "b");
        assertTrue(SuperThirdSdk.calls.contains("setShareContent 来玩"));
        // The calls list is the failure message, so a mismatch shows what the channel did receive.
        assertTrue(SuperThirdSdk.calls.toString(), SuperThirdSdk.calls.contains("enterShareBoardView 1 来玩"));
        assertTrue(SuperThirdSdk.calls.contains("entryThirdNearbyUser"));
        assertTrue(SuperThirdSdk.calls.contains("commonApi1 [a, 1]"));
        assertTrue(SuperThirdSdk.calls.contains("commonApi5 [b]"));
    }

    @Test
    public void roleBindingQueriesBindsAndChecksAtTheServer() {
        SuperRoleBindInfo role = new SuperRoleBindInfo("勇者", "3", "s1", "");
        SuperQueryRoleBindDataListener query = new SuperQueryRoleBindDataListener() {
            public void roleBinded() { events.add("bound"); }
            public void roleUnbind() { events.add("unbound"); }
            public void queryFailed(String msg) { events.add("failed " + msg); }
        };
        SuperRoleBindListener bind = new SuperRoleBindListener() {
            public void bindCancel() { events.add("bind cancel"); }
            public void bindSuccess() { events.add("bind ok"); }
            public void roleHasBinded() { events.add("bind had"); }
        };
        init();
        // Before login, the query fails with a null message ("failed null") and binding cancels.
        sdk.queryRoleIsBind(activity, role, query);
        assertEquals("failed null", await("failed"));
        sdk.bindRole(activity, role, bind);
        await("bind cancel");
        loginAs();
        assertEquals(1, sdk.getTpUid());
        // After login the same role is first unbound; binding it succeeds, a second bind reports
        // it already bound, and the check says valid.
        sdk.queryRoleIsBind(activity, role, query);
        await("unbound");
        sdk.bindRole(activity, role, bind);
        await("bind ok");
        sdk.bindRole(activity, role, bind);
        await("bind had");
        sdk.checkBindValid(activity, role, new SuperCheckBindValidListener() {
            public void valid() { events.add("valid"); }
            public void invalid() { events.add("invalid"); }
            public void cancle() { events.add("cancle"); }
        });
        await("valid");
    }

    @Test
    public void permissionAnswerReachesTheCallbackWithoutTheGameForwardingIt() {
        init();
        assertFalse(sdk.isPermissionGranted(activity, Manifest.permission.CAMERA));
        sdk.requestPermission(activity, new PermissionOps(Manifest.permission.CAMERA), new IPermissionRequestCallback() {
            public void onFinished(PermissionResult r) { events.add("permission " + r.isGranted()); }
        });
        // The request opens an activity for result. The test answers it with the platform's
        // permission extras; the callback must fire without the game passing the result on.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // Granted before the result arrives, so isPermissionGranted is true afterwards.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
        assertEquals("permission true", await("permission"));
        assertTrue(sdk.isPermissionGranted(activity, Manifest.permission.CAMERA));
    }
}
