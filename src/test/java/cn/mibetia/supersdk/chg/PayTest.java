/*
 * Runs the game-facing pay path against a local SdkServer stub and the stub channel SuperThirdSdk.
 * setUp clears the SuperCore and OpenIdReport singletons by reflection and points init at the stub
 * through a system property. It then inits, and each test logs in before paying. Listener calls
 * are appended as strings to events, which await polls while idling the main looper. With the init
 * data's pay URL cleared, the order goes to the channel's pay call; otherwise NPActivity is
 * started, lists pay types and opens WPActivity. Dialogs are found and clicked by their visible
 * text rather than by id.
 */
package cn.mibetia.supersdk.chg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.mibetia.supersdk.channel.SuperThirdSdk;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.report.OpenIdReport;
import cn.mibetia.supersdk.stub.SdkServer;

/** Pay as a game calls it: server order, then the channel's billing or the SDK's pay screen. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private SdkServer server;
    private Activity game;
    /**
     * Each listener call lands here as a short string such as "fail 未支付". Tests read or remove
     * index 0, so earlier events must be consumed first.
     */
    private final List<String> events = new CopyOnWriteArrayList<String>();

    private final SuperPayListener payListener = new SuperPayListener() {
        public void onComplete() {
            events.add("complete");
        }

        public void onCancel() {
            events.add("cancel");
        }

        public void onFail(String message) {
            events.add("fail " + message);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Nulling the static "instance" field of SuperCore and "openId" of OpenIdReport forces
        // both to be rebuilt. This way no init or login state from an earlier test carries over.
        for (Class<?> c : new Class<?>[]{SuperCore.class, OpenIdReport.class}) {
            Field single = c.getDeclaredField(c == SuperCore.class ? "instance" : "openId");
            single.setAccessible(true);
            single.set(null, null);
        }
        server = SdkServer.start();
        // The stub's init URL travels in this property. tearDown clears it so later tests are not
        // pointed at a stopped server.
        System.setProperty("supersdk.init.url", server.initUrl());
        SuperThirdSdk.reset();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // The phone-state and storage permissions are granted up front, so the run does not depend
        // on a permission prompt.
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InitInfo info = new InitInfo();
        info.setAppId(SdkServer.APP_ID);
        info.setSignKey(SdkServer.SIGN_KEY);
        info.setPacketId(SdkServer.PACKET_ID);
        SuperPlatform.getInstance().init(game, info, new SuperInitListener() {
            public void onSuccess() {
                events.add("init");
            }

            public void onFail(String message) {
                events.add("init fail " + message);
            }
        });
        // Init answers through its listener, so the test waits for that event. Removing it leaves
        // events empty for the test body.
        awaitEvent();
        assertEquals("init", events.remove(0));
    }

    @After
    public void tearDown() {
        SuperPlatform.getInstance().onDestroy(game);
        server.stop();
        System.clearProperty("supersdk.init.url");
    }

    private void login() throws Exception {
        // This SuperLogin is what the stub channel hands back on login; its timestamp is the
        // current time in seconds.
        SuperThirdSdk.account = new SuperLogin("ch-1", "player1", System.currentTimeMillis() / 1000, "sign", true,
                "nick", "token-1", true, "2000-01-01");
        SuperPlatform.getInstance().login(game, new SuperLoginListener() {
            public void onLoginSuccess(SuperLogin login) {
                events.add("login");
            }

            public void onLoginFail(String msg) {
                events.add("login fail " + msg);
            }

            public void onLoginCancel() {
                events.add("login cancel");
            }

            public void onSwitchAccountSuccess(SuperLogin login) {
            }

            public void onNoticeGameToSwitchAccount() {
            }
        });
        awaitEvent();
        // Removing the login event keeps index 0 free for the first pay event.
        assertEquals("login", events.remove(0));
    }

    private static PayInfo payInfo() {
        PayInfo info = new PayInfo();
        // Price 6 shows up later as the order's amount 6, as "6.0" in the channel's pay call, and
        // as the int price extra of NPActivity's intent.
        info.setPrice(6);
        info.setOrder("cp-1001");
        info.setServerId("s1");
        info.setProductName("60钻石");
        info.setProductNumber(1);
        info.setExtra("role-7");
        return info;
    }

    /** Channel billing: the init data of these tests names no pay centre of the SDK. */
    private void payThroughChannel() throws Exception {
        login();
        // setPayUrl(null) on the loaded init data is what sends the pay to the channel.
        // openPayScreen keeps the URL and gets NPActivity instead.
        DataManager.getInstance().loadInitData(game).setPayUrl(null);
        SuperPlatform.getInstance().pay(game, payInfo(), payListener);
        awaitEvent();
    }

    @Test
    public void orderReachesServerAndUnpaidBillingFails() throws Exception {
        payThroughChannel();
        // SuperThirdSdk.paid is left false here, and the channel's billing then ends with this
        // failure message.
        assertEquals("fail 未支付", events.get(0));
        String call = SuperThirdSdk.calls.get(SuperThirdSdk.calls.size() - 1);
        // The last channel call has the form "pay <order> <price>", for example "pay SO12 6.0":
        // the server's order number starting with SO and the price as a double.
        assertTrue(call, call.matches("pay SO\\d+ 6\\.0"));
        // The order number from the channel call looks up what the stub server stored, linking it
        // back to the game's cp order, server id and amount.
        JSONObject order = server.order(call.split(" ")[1]);
        assertEquals("cp-1001", order.getString("cporder"));
        assertEquals("s1", order.getString("serverid"));
        assertEquals(6, order.getInt("amount"));
    }

    @Test
    public void paidBillingCompletes() throws Exception {
        SuperThirdSdk.paid = true;
        payThroughChannel();
        assertEquals("complete", events.get(0));
    }

    @Test
    public void orderErrorIsShownThenFails() throws Exception {
        login();
        // With the stub's garbled flag set, the order response cannot be parsed, which yields the
        // "数据解析失败" message.
        server.setGarbled(true);
        SuperPlatform.getInstance().pay(game, payInfo(), payListener);
        Dialog error = awaitDialog("数据解析失败", null);
        // The failure waits on the error dialog: no listener call arrives until its button is
        // pressed.
        assertTrue(events.isEmpty());
        click(error, "确定");
        awaitEvent();
        assertEquals("fail 数据解析失败", events.get(0));
        // The order never came back, so no call starting with "pay" may have reached the channel.
        for (String call : SuperThirdSdk.calls) assertTrue(call, !call.startsWith("pay"));
    }

    @Test
    public void payBeforeLoginFails() throws Exception {
        SuperPlatform.getInstance().pay(game, payInfo(), payListener);
        awaitEvent();
        assertEquals("fail 请先登录后再支付", events.get(0));
        for (String call : SuperThirdSdk.calls) assertTrue(call, !call.startsWith("pay"));
    }

    @Test
    public void payScreenListsServerTypesAndLeavingCancels() throws Exception {
        NPActivity screen = openPayScreen();
        ListView list = (ListView) screen.findViewById(id("super_list_view"));
        // The adapter only appears once the pay list has arrived from the server, so it is polled
        // rather than read after a single idle.
        await(() -> list.getAdapter() != null);
        // The stub supplies three pay types; the first is preselected and marked with a "✔ "
        // prefix before its name.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("✔ 支付宝", itemText(list, 0));
        assertEquals("微信支付", itemText(list, 1));

        // Clicking row 1 selects WeChat pay, and the pay button's text follows the pattern "使用" +
        // type name + "支付".
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        assertEquals("微信支付", screen.getSelectedPayType().getTypeName());
        TextView pay = (TextView) screen.findViewById(id("super_pay_button"));
        assertEquals("使用微信支付支付", pay.getText().toString());

        screen.onBackPressed();
        // Back does not cancel at once; it first asks for confirmation in a dialog.
        Dialog confirm = awaitDialog("放弃本次支付", null);
        click(confirm, "继续支付");
        // "继续支付" only closes the dialog: no event is sent and the screen stays open.
        assertTrue(events.isEmpty());
        assertTrue(!screen.isFinishing());
        screen.onBackPressed();
        // The earlier dialog is passed as not, so the second confirmation is picked even if the
        // first is still listed among the shown dialogs.
        click(awaitDialog("放弃本次支付", confirm), "确定退出");
        awaitEvent();
        assertEquals("cancel", events.get(0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payingTheChosenTypeOpensItsWebPage() throws Exception {
        NPActivity screen = openPayScreen();
        ListView list = (ListView) screen.findViewById(id("super_list_view"));
        await(() -> list.getAdapter() != null);
        screen.findViewById(id("super_pay_button")).performClick();
        // WPActivity is started only after an order round trip, so the start is polled. peek
        // leaves the intent in place for getNextStartedActivity.
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(WPActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(WPActivity.TYPE_LOCAL, intent.getIntExtra("type", -1));
        String order = intent.getStringExtra("order");
        // The order extra must equal the order field the stub stored under that same key.
        assertEquals(server.order(order).getString("order"), order);
        assertTrue(intent.getStringExtra("url").endsWith("/pay?order=" + order));
        idle();
        // NPActivity finishes once it has handed over to the web page.
        assertTrue(screen.isFinishing());

        // The page is built from the very intent NPActivity sent, as the system would start it.
        WPActivity page = Robolectric.buildActivity(WPActivity.class, intent).setup().get();
        idle();
        ImageView title = (ImageView) page.findViewById(id("super_title_bar_left_iv"));
        assertTrue(title.isShown());
        // The comparison uses the resource id the drawable was created from, which must be
        // super_pay_title.
        assertEquals(game.getResources().getIdentifier("super_pay_title", "drawable", game.getPackageName()),
                shadowOf(title.getDrawable()).getCreatedFromResId());
        page.onBackPressed();
        // The web page asks the same leave-confirmation question as the pay screen, and confirming
        // cancels the pay.
        click(awaitDialog("放弃本次支付", null), "确定退出");
        awaitEvent();
        assertEquals("cancel", events.get(0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void payListErrorOffersRetry() throws Exception {
        // Passing the server stops it after NPActivity's intent is captured but before the
        // activity is created, so its pay-list request fails.
        NPActivity screen = openPayScreen(server);
        Dialog error = awaitDialog("获取支付方式失败", null);
        click(error, "重试");
        // The server is still stopped, so the retry fails and shows a new error dialog. "退出" then
        // fails the pay with the network message and finishes the screen.
        click(awaitDialog("获取支付方式失败", error), "退出");
        awaitEvent();
        assertEquals("fail 获取支付方式失败，请检查网络后重试", events.get(0));
        assertTrue(screen.isFinishing());
    }

    /** Pays with the SDK's pay centre named in the init data; the server is stopped before the screen asks for the pay list when given. */
    private NPActivity openPayScreen(SdkServer... stopFirst) throws Exception {
        login();
        SuperPlatform.getInstance().pay(game, payInfo(), payListener);
        // pay starts NPActivity from the game activity only after the order request, so the start
        // is polled.
        await(() -> shadowOf(game).peekNextStartedActivity() != null);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(NPActivity.class.getName(), intent.getComponent().getClassName());
        // The price extra is read as an int with default 0, so a missing extra fails the check.
        assertEquals(6, intent.getIntExtra("price", 0));
        // With no argument the varargs array is empty and nothing is stopped.
        for (SdkServer s : stopFirst) s.stop();
        // setup runs create through resume, so the screen's onCreate work, including the pay-list
        // request, begins here.
        ActivityController<NPActivity> controller = Robolectric.buildActivity(NPActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    private int id(String name) {
        // getIdentifier returns 0 when no id of that name exists, and findViewById(0) then finds
        // nothing.
        return game.getResources().getIdentifier(name, "id", game.getPackageName());
    }

    private String itemText(ListView list, int position) {
        // A fresh row is built from the adapter rather than read from the screen, so it works even
        // if the ListView has not laid out its rows.
        View item = list.getAdapter().getView(position, null, list);
        return ((TextView) item.findViewById(id("super_pay_type_name"))).getText().toString();
    }

    private static String text(Dialog dialog) {
        return text(dialog.getWindow().getDecorView());
    }

    private static String text(View view) {
        // Joins the text of every TextView depth-first with '|' before each child. A plain group
        // holding TextViews "A" and "B" gives "|A|B". awaitDialog only uses contains, so the
        // separators do no harm.
        StringBuilder sb = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            sb.append('|').append(text(((ViewGroup) view).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The newest showing dialog whose text holds part, other than not. */
    private static Dialog awaitDialog(String part, Dialog not) throws Exception {
        // A one-element array lets the lambda store its result, since lambdas may capture only
        // effectively final locals.
        Dialog[] found = new Dialog[1];
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                // There is no break, so the last match in getShownDialogs's order is the one kept.
                if (d != not && d.isShowing() && text(d).contains(part)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void click(Dialog dialog, String label) {
        View button = find(dialog.getWindow().getDecorView(), label);
        // The failure message carries the dialog's whole text, showing which labels were actually
        // there.
        assertNotNull(label + " in " + text(dialog), button);
        assertTrue(label + " shown", button.isShown());
        button.performClick();
        // Idling after the click lets the dismissal and listener work run before the test reads
        // the outcome.
        idle();
    }

    private static View find(View view, String label) {
        // Unlike awaitDialog's contains, the label must equal the whole text; the search is
        // depth-first and the first match wins.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void awaitEvent() throws Exception {
        await(() -> !events.isEmpty());
    }

    private static void await(Callable<Boolean> done) throws Exception {
        // Polls every 10 ms for up to 10 seconds of wall time and idles the main looper each
        // round, because Robolectric's main looper runs queued tasks only when idled. Other
        // threads keep working during each sleep; on expiry an AssertionError fails the test.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            idle();
            if (done.call()) return;
        }
        throw new AssertionError("timed out");
    }
}
