/*
 * Runs SuperPlatform.init from an activity against a local SdkServer and the SuperThirdSdk channel
 * class. The server's address reaches the platform through the supersdk.init.url system property.
 * The channel's static initInfo and calls record what the platform passed on to it. The init
 * helper builds the InitInfo and polls the main looper until the listener has reported. The tests
 * then check the stored init data, the notice intent, and the two failure paths. tearDown destroys
 * the platform, stops the server and clears the property so that no test sees the previous test's
 * server.
 */
package cn.mibetia.supersdk.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import cn.mibetia.supersdk.activity.NoticeActivity;
import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.stub.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Init as a game calls it: SuperPlatform.init against the server and channel stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SuperPlatformInitTest {
    private SdkServer server;
    private Activity activity;
    private String result;

    @Before
    public void setUp() {
        server = SdkServer.start();
        // The property has to be set before init runs, because that is how the platform finds the
        // local server's init address.
        System.setProperty("supersdk.init.url", server.initUrl());
        // SuperThirdSdk keeps its records in static fields, so they are cleared before each test.
        SuperThirdSdk.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        SuperPlatform.getInstance().onDestroy(activity);
        server.stop();
        System.clearProperty("supersdk.init.url");
    }

    private void init(String appId) throws InterruptedException {
        InitInfo info = new InitInfo();
        info.setAppId(appId);
        info.setSignKey(SdkServer.SIGN_KEY);
        info.setPacketId(SdkServer.PACKET_ID);
        // The SDK runs in debug mode 1 for every init here.
        info.setDebugMode(1);
        SuperPlatform.getInstance().init(activity, info, new SuperInitListener() {
            @Override
            public void onSuccess() {
                result = "success";
            }

            @Override
            public void onFail(String message) {
                result = "fail " + message;
            }
        });
        // Waits up to about 10 seconds, idling the main looper so that the listener can be called
        // there.
        for (int i = 0; i < 1000 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void initSucceedsAndInitsTheChannel() throws Exception {
        init(SdkServer.APP_ID);
        assertEquals("success", result);
        assertEquals(SdkServer.APP_ID, SuperThirdSdk.initInfo.getAppId());
        assertEquals(SdkServer.SIGN_KEY, SuperThirdSdk.initInfo.getSignKey());
        assertTrue(SuperCore.getInstance().isSdkReady());
        assertTrue(SuperCore.getInstance().getDelegate() instanceof SuperThirdSdk);
        String loginUrl = DataManager.getInstance().loadInitData(activity).getLoginUrl();
        // The login address stored from the init response points at the local server on the
        // loopback address.
        assertTrue(loginUrl, loginUrl.startsWith("http://127.0.0.1:"));
        // The channel receives the same init response that DataManager stored, so its callback URL
        // matches the stored URL.
        assertEquals(DataManager.getInstance().loadInitData(activity).getUrl(),
                SuperThirdSdk.initInfo.getResponseInit().getCallbackurl());
        // With no notice requested by the server, init starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Lifecycle calls are forwarded to the channel, which records each one as a string that
        // includes its argument.
        SuperPlatform.getInstance().onResume(activity);
        SuperPlatform.getInstance().onWindowFocusChanged(true);
        assertTrue(SuperThirdSdk.calls.contains("onResume"));
        assertTrue(SuperThirdSdk.calls.contains("onWindowFocusChanged true"));
    }

    @Test
    public void initOpensTheNoticeThatTheServerAsksFor() throws Exception {
        // This flag makes the server's init response ask for a notice, which init then opens in
        // NoticeActivity with the stored notice URL.
        server.showNotice = true;
        init(SdkServer.APP_ID);
        assertEquals("success", result);
        Intent notice = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(DataManager.getInstance().loadInitData(activity).getNoticeUrl(), notice.getStringExtra(NoticeActivity.URL_KEY));
    }

    @Test
    public void initFailsWithTheServersReasonForAnUnknownApp() throws Exception {
        // For an app id the server does not know, the failure must carry a non-empty reason after
        // the fail prefix, and the channel's init is never called.
        init("999999");
        assertNotNull(result);
        assertTrue(result, result.startsWith("fail ") && result.length() > 5);
        assertFalse(SuperThirdSdk.calls.toString(), SuperThirdSdk.calls.toString().contains("init"));
    }

    @Test
    public void initFailsWhenTheServerDoesNotAnswer() throws Exception {
        server.stop();
        init(SdkServer.APP_ID);
        // With the server down, the message is the one StatusCode gives for code 2001 on this
        // activity.
        assertEquals("fail " + StatusCode.getErrorMessage(activity, 2001), result);
        assertFalse(SuperThirdSdk.calls.toString().contains("init"));
    }
}
