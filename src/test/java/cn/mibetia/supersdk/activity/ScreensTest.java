/*
 * Opens the web page, notice and splash screens the way the SDK does: each screen's static start
 * is called on a plain host activity, and open builds the target from the intent the host
 * recorded, after checking that the intent names that class. Views are found by resource name
 * through ResUtil. The WebView is inspected through Robolectric's shadow, which records loaded
 * URLs and goBack calls without rendering. Tests press title-bar buttons, the confirm dialog and
 * the WebViewClient directly, idling the main looper where closing depends on posted work.
 */
package cn.mibetia.supersdk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mibetia.supersdk.fragment.BaseCommonWebFragment;
import cn.mibetia.supersdk.fragment.NoticeFragment;
import cn.mibetia.supersdk.util.ResUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The web page, notice and splash screens, each opened through its own start as the SDK opens it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Host whose recorded start intents feed open; JUnit creates a new instance, and so a new
     * host, for each test.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    private <T extends Activity> ActivityController<T> open(Class<T> type) {
        // getNextStartedActivity takes the intent off the host, so each start is matched by one
        // open, in order.
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static String text(Activity activity, String id) {
        return ((TextView) ResUtil.findView(activity, id)).getText().toString();
    }

    private static WebView webView(Activity activity) {
        return ResUtil.findView(activity, "super_web_view");
    }

    @Test
    public void webPageLoadsItsUrlGoesBackInItsHistoryAndAsksBeforeClosing() {
        // The true flag turns on the close confirmation; super_support is the name of a drawable
        // that becomes the title-bar icon.
        CommonWebActivity.start(game, "super_support", "http://127.0.0.1/help", true);
        CommonWebActivity web = open(CommonWebActivity.class).get();
        ImageView title = ResUtil.findView(web, "super_title_bar_left_iv");
        assertTrue(title.isShown());
        assertEquals(ResUtil.getIdentifier(web, "super_support", "drawable"), shadowOf(title.getDrawable()).getCreatedFromResId());
        WebView page = webView(web);
        assertEquals("http://127.0.0.1/help", shadowOf(page).getLastLoadedUrl());
        assertEquals("关闭", text(web, "super_title_bar_right_tv"));

        WebViewClient client = shadowOf(page).getWebViewClient();
        // Copy links are handled inside the page: the percent-encoded path decodes to 中1 and lands
        // on the clipboard.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://sdk/copy/%E4%B8%AD1"));
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("中1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A lone % that cannot be decoded is still reported as handled, and no exception reaches
        // the test.
        assertTrue(client.shouldOverrideUrlLoading(page, "http://sdk/copy/100%"));

        // With history to go back to, the left button steps back through the page history instead
        // of closing.
        shadowOf(page).setCanGoBack(true);
        ResUtil.findView(web, "super_title_bar_left_tv").performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());

        ResUtil.findView(web, "super_title_bar_right_tv").performClick();
        // The right button opens a confirm dialog with a title, message and both buttons.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要关闭当前页面吗？", ((TextView) ResUtil.findViewIn(ask.getWindow().getDecorView(), "super_dialog_message")).getText().toString());
        for (String id : new String[]{"super_dialog_title", "super_dialog_negative", "super_dialog_positive"}) {
            assertTrue(id, ResUtil.findViewIn(ask.getWindow().getDecorView(), id).isShown());
        }
        // Negative leaves the page open; the second round presses positive, which finishes it.
        ResUtil.findViewIn(ask.getWindow().getDecorView(), "super_dialog_negative").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(web.isFinishing());
        ResUtil.findView(web, "super_title_bar_right_tv").performClick();
        ResUtil.findViewIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "super_dialog_positive").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void webPageWithoutExitFlagClosesOnBackAtOnceAndKeepsItsPageAcrossRecreation() {
        CommonWebActivity.start(game, "帮助", "http://127.0.0.1/faq");
        // peek leaves the intent on the host for the open call below; this copy is only created,
        // and back finishes it at once because no exit flag was given.
        CommonWebActivity early = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(game).peekNextStartedActivity()).create().get();
        early.onBackPressed();
        assertTrue(early.isFinishing());
        ActivityController<CommonWebActivity> controller = open(CommonWebActivity.class);
        // After recreate the rebuilt activity has loaded the same URL again.
        controller.recreate();
        CommonWebActivity web = controller.get();
        assertEquals("http://127.0.0.1/faq", shadowOf(webView(web)).getLastLoadedUrl());
        web.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
    }

    @Test
    public void noticeShowsItsTitleOrElseThePageTitleAndCloses() {
        // Type 2 with an empty title; recreate checks that the fragment keeps both the type and
        // the URL.
        NoticeActivity.start(game, 2, "", "http://127.0.0.1/notice");
        ActivityController<NoticeActivity> controller = open(NoticeActivity.class);
        controller.recreate();
        NoticeActivity notice = controller.get();
        WebView page = webView(notice);
        assertEquals("http://127.0.0.1/notice", shadowOf(page).getLastLoadedUrl());
        NoticeFragment fragment = (NoticeFragment) notice.getFragmentManager().findFragmentByTag(NoticeFragment.FRAGMENT_NAME);
        // noticeType is private, so it is read by reflection.
        assertEquals(2, (int) (Integer) org.robolectric.util.ReflectionHelpers.getField(fragment, "noticeType"));
        assertEquals(View.GONE, ResUtil.findView(notice, "super_title_bar_left_tv").getVisibility());
        // With no title given, the title the page reports fills the center of the title bar.
        fragment.onReceivedTitle(page, "维护公告");
        assertEquals("维护公告", text(notice, "super_title_bar_center_tv"));

        ResUtil.findView(notice, "super_title_bar_right_tv").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notice.isFinishing());

        // With a title given, the page's own title is ignored and the given one stays.
        NoticeActivity.start(game, 1, "活动公告", "http://127.0.0.1/notice/1");
        NoticeActivity titled = open(NoticeActivity.class).get();
        ((BaseCommonWebFragment) titled.getFragmentManager().findFragmentByTag(NoticeFragment.FRAGMENT_NAME))
                .onReceivedTitle(webView(titled), "页面标题");
        assertEquals("活动公告", text(titled, "super_title_bar_center_tv"));
    }

    @Test
    public void splashShowsItsImageThenOpensTheScreenItNames() throws InterruptedException {
        // pendingAction names the activity the splash starts once it is done.
        Intent intent = new Intent(game, SplashActivity.class).putExtra("pendingAction", NoticeActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // The splash image is the first child of the content view and holds a decoded bitmap.
        ImageView image = (ImageView) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertFalse(splash.isFinishing());
        // Up to 100 rounds of 50 ms real sleep plus a looper idle, about 5 s, for the splash to
        // finish and start the named screen.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(splash.isFinishing());
        assertEquals(NoticeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
