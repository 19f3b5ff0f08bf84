/*
 * Drives the guest-to-formal-account conversion screens end to end under Robolectric. setUp starts
 * SdkServer, points the init URL property at it, loads the app credentials, runs the init fetch
 * and then a guest login. It then opens ConvertActivity from the intent that ConvertActivity.start
 * records on a plain host activity. Each test types into and clicks views found by fragment tag
 * and resource name, waits for the AlertDialog or tip carrying the answer, and checks the
 * parameters SdkServer recorded and whether the activity finished. Work on other threads is
 * reached by polling: waitFor alternates main-looper idles with short real sleeps. Init must come
 * before login, and login before start, because the openId passed to the activity comes from the
 * login.
 */
package cn.mibetia.supersdk.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.core2.SdkInitHelper;
import cn.mibetia.supersdk.core2.UserManager;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.fragment.ConvertAccountRegisterFragment;
import cn.mibetia.supersdk.fragment.ConvertBindPhoneFragment;
import cn.mibetia.supersdk.fragment.ConvertChooseFragment;
import cn.mibetia.supersdk.fragment.ConvertNoticeFragment;
import cn.mibetia.supersdk.fragment.ConvertPhoneRegisterFragment;
import cn.mibetia.supersdk.fragment.ConvertSetPswFragment;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.stub.SdkServer;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.SharedCountDownHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guest account conversion screens, opened as ConvertActivity.start opens them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    /**
     * Used for both sending a code and binding or converting; SdkServer.codeSentTo reads back the
     * code the server issued to this number.
     */
    private static final String PHONE = "13800138000";
    private SdkServer server;
    /**
     * Guest openId from the setUp login; tests compare it with the openid the server received and
     * with the notice page text.
     */
    private String openId;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, stopped in tearDown, so recorded parameters and sent codes
        // do not carry over between tests.
        server = SdkServer.start();
        // Set before fetchInitData runs so the init request goes to this server; tearDown clears
        // it again.
        System.setProperty("supersdk.init.url", server.initUrl());
        Context context = RuntimeEnvironment.getApplication();
        AppContext.setContext(context);
        GlobalData global = DataManager.getInstance().loadGlobalData(context);
        // The app id, sign key and packet id come from SdkServer's own constants, so requests
        // carry the credentials that server was started with.
        global.setAppId(SdkServer.APP_ID);
        global.setSignKey(SdkServer.SIGN_KEY);
        global.setPacketId(SdkServer.PACKET_ID);
        // One slot shared by both async calls: success stores the data and failure stores the
        // error text, so any answer ends the wait.
        final Object[] result = new Object[1];
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            public void onSuccess(Object data) {
                result[0] = data;
            }

            public void onError(int code, String error) {
                result[0] = error;
            }
        };
        // The raw cast lets the same Object-typed callback serve both the init and the login call.
        SdkInitHelper.fetchInitData(context, false, (ResultCallback) callback);
        waitFor(() -> result[0] != null);
        // Cleared so the next waitFor does not end at once on the init result.
        result[0] = null;
        UserManager.login(context, new SuperLogin("guest-1", "", 1L, "s", true, "", "t", true, ""), (ResultCallback) callback);
        waitFor(() -> result[0] != null);
        // If login failed, the slot holds the error String and this cast throws, which fails setUp
        // before any screen opens.
        openId = ((UserData) result[0]).getOpenId();

        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        // start only records an intent on the host activity; the next line takes that intent and
        // builds ConvertActivity from it.
        ConvertActivity.start(game, openId);
        activity = Robolectric.buildActivity(ConvertActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // Runs posted main-thread work so the choose page is attached before the tests look it up.
        idle();
        // getInstance returns one shared helper, so any countdown it holds is cancelled before a
        // test starts.
        SharedCountDownHelper.getInstance().cancel();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("supersdk.init.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 1000 times with 10 ms real sleeps, about 10 s, idling the main looper each round
     * so callbacks posted from worker threads run; the final assert fails with "timed out" if the
     * condition still does not hold.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.call());
    }

    /** A view of the page with that tag (pages share view names, hidden pages stay in the container). */
    private <T extends View> T view(String tag, String name) {
        android.app.Fragment page = activity.getFragmentManager().findFragmentByTag(tag);
        // A hidden page is still in the container, so a lookup that skips this check could return
        // its same-named view.
        assertTrue(tag + " shown", page != null && page.isVisible());
        return ResUtil.findViewIn(page.getView(), name);
    }

    private void type(String tag, String name, String text) {
        this.<TextView>view(tag, name).setText(text);
    }

    private void click(String tag, String name) {
        // Idling after the click runs what the click posted, such as a page switch, before the
        // next step reads the screen.
        view(tag, name).performClick();
        idle();
    }

    /** Waits for the server's answer: the dialog showing a message. */
    private AlertDialog dialogSaying(final String text) throws Exception {
        // Only the latest dialog is checked, and only by substring of its message, so a dialog
        // left over from an earlier step with other text does not end the wait.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d instanceof AlertDialog && d.isShowing() && shadowOf((AlertDialog) d).getMessage().toString().contains(text);
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        // The button click lets the activity move on, for example to the next page or to finish,
        // and idle runs that work.
        dialog.getButton(button).performClick();
        idle();
    }

    private String tip(String tag) {
        // The tip line is where form checks and the send-code status show their text.
        return this.<TextView>view(tag, "super_convert_tip").getText().toString();
    }

    @Test
    public void accountRegisterConvertsTheGuestThenBindsAPhoneWithTheCodeSentToIt() throws Exception {
        String account = ConvertAccountRegisterFragment.TAG;
        // Choosing the account route shows the account register page.
        click(ConvertChooseFragment.TAG, "super_convert_account_btn");
        type(account, "super_convert_account_input", "player_01");
        type(account, "super_convert_password_input", "secret1");
        // Without this tick, submit stops with the agreement tip instead of sending, as
        // formChecksStopTheSubmitWithTheirMessage shows.
        this.<CheckBox>view(account, "super_convert_agreement_check").setChecked(true);
        click(account, "super_convert_submit");
        press(dialogSaying("账号player_01已转为正式账号"), AlertDialog.BUTTON_POSITIVE);
        // The conversion reached the server under 200001 with the guest's openId.
        assertEquals(openId, server.lastParams(200001).get("openid"));

        // Confirming the success dialog moves on to the bind-phone page.
        String bind = ConvertBindPhoneFragment.TAG;
        type(bind, "super_convert_phone_input", PHONE);
        click(bind, "super_convert_send_code");
        press(dialogSaying("验证码已发送至" + PHONE), AlertDialog.BUTTON_POSITIVE);
        // Once the code is sent, the send button counts down, starting at 60 seconds.
        assertEquals("60秒后重发", this.<TextView>view(bind, "super_convert_send_code").getText().toString());
        type(bind, "super_convert_code_input", server.codeSentTo(PHONE));
        click(bind, "super_convert_submit");
        press(dialogSaying("手机号" + PHONE + "绑定成功"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(openId, server.lastParams(303003).get("openid"));
        // Binding is the last step, so its success finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void phoneRegisterCountsDownConvertsWithTheCodeThenSetsThePassword() throws Exception {
        String phone = ConvertPhoneRegisterFragment.TAG;
        click(ConvertChooseFragment.TAG, "super_convert_phone_btn");
        type(phone, "super_convert_phone_input", PHONE);
        click(phone, "super_convert_send_code");
        // This page reports the send result in its tip line, not in a dialog, so the wait polls
        // the tip.
        waitFor(() -> tip(phone).equals("验证码已发送至" + PHONE));
        TextView sendCode = view(phone, "super_convert_send_code");
        // The button stays disabled while the countdown runs.
        assertFalse(sendCode.isEnabled());
        // Leaving for the choose page and coming back does not restart the count: sendCode still
        // refers to the shown button, and its label keeps moving with the clock.
        activity.onBackPressed();
        idle();
        click(ConvertChooseFragment.TAG, "super_convert_phone_btn");
        // idleFor advances the looper clock without real waiting; 30 of the 60 seconds pass, so
        // the label reads 30, and after the next 30 it returns to the send label and is enabled
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30秒后重发", sendCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("获取验证码", sendCode.getText().toString());
        assertTrue(sendCode.isEnabled());

        this.<CheckBox>view(phone, "super_convert_agreement_check").setChecked(true);
        type(phone, "super_convert_code_input", server.codeSentTo(PHONE));
        // With the agreement ticked and a code typed, the submit text takes the super_black_21232b
        // color.
        assertEquals(activity.getResources().getColor(ResUtil.getColorId(activity, "super_black_21232b")),
                this.<TextView>view(phone, "super_convert_submit").getCurrentTextColor());
        click(phone, "super_convert_submit");
        press(dialogSaying("手机号" + PHONE + "已转为正式账号"), AlertDialog.BUTTON_POSITIVE);
        // The phone conversion is recorded under 303003, with the phone number.
        assertEquals(PHONE, server.lastParams(303003).get("phone"));

        // After conversion the page asks for a password; its request is recorded under 303005 with
        // the phone and the password.
        String psw = ConvertSetPswFragment.TAG;
        type(psw, "super_convert_psw_input", "secret9");
        type(psw, "super_convert_confirm_psw_input", "secret9");
        click(psw, "super_convert_submit");
        press(dialogSaying("密码设置成功"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(PHONE, server.lastParams(303005).get("phone"));
        assertEquals("secret9", server.lastParams(303005).get("password"));
        // Setting the password is the last step, so its success finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formChecksStopTheSubmitWithTheirMessage() throws Exception {
        String account = ConvertAccountRegisterFragment.TAG;
        click(ConvertChooseFragment.TAG, "super_convert_account_btn");
        // Each check stops the submit locally with its own tip, in this order: empty account,
        // account format, password format, agreement.
        click(account, "super_convert_submit");
        assertEquals("请输入账号", tip(account));
        // Two characters, below the six-character minimum.
        type(account, "super_convert_account_input", "ab");
        click(account, "super_convert_submit");
        assertEquals("账号须为6-20位字母、数字或下划线", tip(account));
        type(account, "super_convert_account_input", "player_02");
        // The space breaks the password rule even though the length is within range.
        type(account, "super_convert_password_input", "sec ret");
        click(account, "super_convert_submit");
        assertEquals("密码须为6-20位字符，且不能含空格", tip(account));
        type(account, "super_convert_password_input", "secret2");
        click(account, "super_convert_submit");
        assertEquals("请先阅读并同意《用户协议》", tip(account));
        // Gives any request that did start time to reach the server before asserting that none
        // did.
        Thread.sleep(200);
        idle();
        assertNull(server.lastParams(200001));
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndKeepsThePage() throws Exception {
        String phone = ConvertPhoneRegisterFragment.TAG;
        click(ConvertChooseFragment.TAG, "super_convert_phone_btn");
        type(phone, "super_convert_phone_input", PHONE);
        click(phone, "super_convert_send_code");
        // Waits for the server to issue a code; no dialog marks this step.
        waitFor(() -> server.codeSentTo(PHONE) != null);
        // Picks a six-digit code that is certain to differ from the real one.
        type(phone, "super_convert_code_input", server.codeSentTo(PHONE).equals("000000") ? "111111" : "000000");
        this.<CheckBox>view(phone, "super_convert_agreement_check").setChecked(true);
        click(phone, "super_convert_submit");
        press(dialogSaying("验证码错误"), AlertDialog.BUTTON_POSITIVE);
        // After the error dialog closes, focus goes back to the code field and the page stays
        // open.
        assertTrue(this.<TextView>view(phone, "super_convert_code_input").hasFocus());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnTheChoosePageShowsTheGuestNoticeWhichLeavesOnceStorageIsAsked() throws Exception {
        // Back on the choose page opens the notice page instead of closing, and that page shows
        // the guest openId.
        activity.onBackPressed();
        idle();
        String notice = ConvertNoticeFragment.TAG;
        assertTrue(this.<TextView>view(notice, "super_convert_content").getText().toString().contains(openId));
        // Its tip leads back to the choose page, checked by finding the phone button there.
        click(notice, "super_convert_tip");
        view(ConvertChooseFragment.TAG, "super_convert_phone_btn");
        activity.onBackPressed();
        idle();
        // Both storage permissions are granted before confirm, and the confirm then leads to the
        // activity finishing; polling covers work that finishes after posted steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(notice, "super_convert_confirm");
        waitFor(activity::isFinishing);
    }
}
