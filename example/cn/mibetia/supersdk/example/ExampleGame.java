package cn.mibetia.supersdk.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.chg.NPActivity;
import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The example game: starts the server stand-in, points the SDK's init at it (system property
 * supersdk.init.url), starts GameActivity under Robolectric and plays the SDK through it, one
 * method per step, printing every callback. Run: {@code mvn -q test -Dtest=ExampleGame}
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    private SdkServer server;
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void start() {
        // The init URL must be set before init() runs; it is cleared in stop so a later test does
        // not reach a server that has stopped.
        server = SdkServer.start();
        System.setProperty("supersdk.init.url", server.initUrl());
        System.out.println("[example] server stand-in at " + server.initUrl());
        // The player allows the permissions that the SDK asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // setup() runs create, start and resume, so the SDK has received onCreate, onStart and
        // onResume before any step.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
        System.clearProperty("supersdk.init.url");
    }

    @Test
    public void play() throws InterruptedException {
        // The order matters: login needs init, roleData reads the userId that login set, and pay,
        // switch and bind all need a logged-in account.
        init();
        login();
        roleData();
        pay();
        switchAccount();
        bindRole();
        logoutAndExit();
    }

    /** Init with the app that the server knows; shows what the SDK took from the server's answer. */
    void init() throws InterruptedException {
        game.init(SdkServer.APP_ID, SdkServer.SIGN_KEY, SdkServer.PACKET_ID);
        // await removes the line it returns, so a later await with the same prefix needs a new
        // callback.
        assertEquals("init onSuccess", await("init "));
        InitData data = DataManager.getInstance().loadInitData(game);
        System.out.println("[example] init answer kept by the SDK: loginUrl=" + data.getLoginUrl()
                + " payUrl=" + data.getPayUrl() + " noticeUrl=" + data.getNoticeUrl());
        System.out.println("[example] channel stand-in calls: " + SuperThirdSdk.calls);
    }

    /** The channel stand-in signs the player in; the SDK logs that account in at the server. */
    void login() throws InterruptedException {
        SuperThirdSdk.account = new SuperLogin("channel-7", "player7", System.currentTimeMillis(), "sign", true,
                "勇者七号", "channel-token", true, "2000-01-01");
        game.login();
        await("login onLoginSuccess");
        System.out.println("[example] logged in: userId=" + SuperCore.getInstance().getUserId()
                + " isLoggedIn=" + SuperCore.getInstance().isLoggedIn());
    }

    /** The role reaches the server; the server keeps what it was told. */
    void roleData() throws InterruptedException {
        game.roleData("s1", "r1", "勇者", 10);
        String userId = SuperCore.getInstance().getUserId();
        // The role reaches the server off the test thread, so this polls up to 1000 × 10 ms = 10
        // s. If the role never arrives, the loop ends and null is printed without a failure.
        for (int i = 0; i < 1000 && server.role(userId, "s1", "r1") == null; i++) {
            Thread.sleep(10);
        }
        System.out.println("[example] role at the server: " + server.role(userId, "s1", "r1"));
    }

    /**
     * Pays once: the server places the order; its init answer names the SDK's pay centre, so the SDK's
     * pay screen opens with the server's pay types. The player leaves it and confirms; the game hears
     * the outcome.
     */
    void pay() throws InterruptedException {
        game.pay("s1", 6, "60钻石", "cp-" + System.currentTimeMillis());
        Intent intent = null;
        // getNextStartedActivity takes one recorded start. Idling lets the SDK's posted work start
        // the pay screen. After 10 s the intent is still null.
        for (int i = 0; i < 1000 && (intent = shadowOf(game).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Robolectric records activity starts rather than launching them, so the pay screen is
        // built here from the captured intent.
        NPActivity screen = Robolectric.buildActivity(NPActivity.class, intent).setup().get();
        ListView types = screen.findViewById(screen.getResources().getIdentifier("super_list_view", "id", screen.getPackageName()));
        // The adapter appears once the pay types have been loaded. If it is still null after 10 s,
        // getCount below throws NullPointerException.
        for (int i = 0; i < 1000 && types.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < types.getAdapter().getCount(); i++) {
            names.append(' ').append(((PayType) types.getAdapter().getItem(i)).getTypeName());
        }
        System.out.println("[example] pay screen: order " + screen.getOrder() + ", " + screen.getPrice() + " 元, pay types:" + names);
        // Leaving the pay screen opens its confirm dialog. Idling lets the dialog show before
        // getLatestDialog reads it.
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(screen.getResources().getIdentifier("super_dialog_positive", "id", screen.getPackageName())).performClick();
        System.out.println("[example] " + await("pay "));
    }

    /** The channel switches to another account; the SDK logs it in at the server. */
    void switchAccount() throws InterruptedException {
        SuperThirdSdk.account = new SuperLogin("channel-8", "player8", System.currentTimeMillis(), "sign", true,
                "法师八号", "channel-token-8", false, "");
        game.switchAccount();
        await("switch onSwitchAccountSuccess");
    }

    /** Query, bind and check of a role at the server. */
    void bindRole() throws InterruptedException {
        game.bindRole("法师", "5", "s1");
        await("bind check");
    }

    /** The channel first asks the game to pop its exit dialog, then exits itself; the game exits. */
    void logoutAndExit() throws InterruptedException {
        SuperThirdSdk.popExitDialog = true;
        game.logout();
        await("logout onGamePopExitDialog");
        SuperThirdSdk.popExitDialog = false;
        game.logout();
        await("logout onGameExit");
        game.exit();
        System.out.println("[example] channel stand-in calls: " + SuperThirdSdk.calls);
    }

    /** Runs the main looper until the game got a callback that starts with prefix (10 s at most). */
    String await(String prefix) throws InterruptedException {
        // Waits about 10 s, 1000 × 10 ms plus idle time. Removing while iterating is allowed
        // because the CopyOnWriteArrayList loop reads a snapshot. Only the first matching line is
        // taken; duplicates stay for a later await.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (String line : game.callbacks) {
                if (line.startsWith(prefix)) {
                    game.callbacks.remove(line);
                    return line;
                }
            }
            Thread.sleep(10);
        }
        // fail throws AssertionError, so the return is never reached.
        fail("no callback " + prefix);
        return null;
    }
}
