/*
 * Checks rules of several utility classes under Robolectric. They include base64 output against
 * the JDK encoder, click intervals on the looper clock, package facts of the test app, and the
 * install session receiver. They also include the argument order of the view builders, toast text
 * and URI classification, and the countdown that calls back on its own thread.
 */
package cn.mibetia.supersdk.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void base64MatchesJdkEveryPaddingAndSkipsLineBreaks() {
        // The fixed seed makes the data the same on every run. Lengths 0 to 69 cover all three
        // remainders modulo 3, that is, no padding, one padding character and two padding
        // characters.
        Random random = new Random(7);
        for (int length = 0; length < 70; length++) {
            byte[] data = new byte[length];
            random.nextBytes(data);
            String jdk = Base64.getEncoder().encodeToString(data);
            assertEquals(jdk, new String(Base64Util.encode(data)));
            // The MIME encoder breaks lines every 8 characters with CRLF, so decoding must skip
            // those line breaks to get the bytes back.
            assertArrayEquals(data, Base64Util.decode(Base64.getMimeEncoder(8, "\r\n".getBytes()).encodeToString(data).toCharArray()));
        }
    }

    @Test
    public void clickWithinIntervalIsFastUntilItPassesOrIsReset() {
        ClickUtils.resetClickTime();
        // After a reset the first click is not fast, and it records its time on the clock that
        // idleFor advances.
        assertFalse(ClickUtils.isFastClick(300));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        // Trace: the last click is at 0 ms, so a click at 299 ms is inside the 300 ms interval and
        // counts as fast. At 300 ms the interval has passed, because the fast click did not move
        // the stored time.
        assertTrue(ClickUtils.isFastClick(300));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse("a fast click does not move the last click", ClickUtils.isFastClick(300));
        assertTrue(ClickUtils.isFastDoubleClick());
        ClickUtils.resetClickTime();
        // The reset clears the stored click time, so isFastDoubleClick is no longer true right
        // afterwards.
        assertFalse(ClickUtils.isFastDoubleClick());
    }

    @Test
    public void appInfoOfTheTestPackage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The expected version values are those of the test package's manifest.
        assertEquals(423L, AppUtils.getAppVersionCode(context));
        assertEquals("4.2.3", AppUtils.getAppVersionName(context));
        AppUtils.AppInfo self = AppUtils.getSelfAppInfo(context);
        assertEquals("cn.mibetia.supersdk", self.getPackageName());
        assertEquals(423, self.getVersionCode());
        assertTrue(self.isUser());
        assertFalse(self.isSdCard());
        assertTrue(AppUtils.isAppInstalled(context, "cn.mibetia.supersdk"));
        assertFalse(AppUtils.isAppInstalled(context, "cn.mibetia.nosuchapp"));
        assertNull(AppUtils.getAppInfo(context, "cn.mibetia.nosuchapp"));
        assertTrue(AppUtils.isMainThread());
        // The flag starts at true, so a thread that never ran its check would also fail the
        // assertion.
        AtomicBoolean other = new AtomicBoolean(true);
        Thread thread = new Thread(() -> other.set(AppUtils.isMainThread()));
        thread.start();
        thread.join();
        assertFalse(other.get());
    }

    @Test
    public void installShowsTheInstallersConsentScreenUntilTheSessionEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // installApp listens for this package-restricted broadcast, the package name followed by
        // .INSTALL, to get the status of its install session.
        Intent answer = new Intent(app.getPackageName() + ".INSTALL").setPackage(app.getPackageName());
        AppUtils.installApp(app, File.createTempFile("game", ".apk", app.getCacheDir()));
        assertTrue(shadowOf(app).hasReceiverForIntent(answer));
        Intent consent = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // A pending-user-action status carries the consent intent in EXTRA_INTENT, and the
        // receiver starts that intent as an activity.
        app.sendBroadcast(new Intent(answer).putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION)
                .putExtra(Intent.EXTRA_INTENT, consent));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(consent.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        // Robolectric's session also answers its commit with an end (no status): listening stops
        assertFalse(shadowOf(app).hasReceiverForIntent(answer));
    }

    @Test
    public void buildersKeepTheirArgumentOrderAndPressedState() {
        Context context = RuntimeEnvironment.getApplication();
        // The arguments are orientation, then padding; 12 appears as the left padding.
        LinearLayout custom = ViewUtils.createCustomLayout(context, LinearLayout.HORIZONTAL, 12);
        assertEquals(LinearLayout.HORIZONTAL, custom.getOrientation());
        assertEquals(12, custom.getPaddingLeft());
        assertEquals(LinearLayout.VERTICAL, ViewUtils.createVerticalLayout(context, 3).getOrientation());

        // The first color is the default and the second is the pressed color; createStateDrawable
        // below takes its colors in the same order.
        ColorStateList colors = ViewUtils.createColorStateList(0xFF000001, 0xFF000002);
        assertEquals(0xFF000002, colors.getColorForState(new int[]{android.R.attr.state_pressed}, 0));
        assertEquals(0xFF000001, colors.getColorForState(new int[0], 0));

        StateListDrawable states = ViewUtils.createStateDrawable(context, 0xFF0000FF, 0xFFFF0000);
        states.setState(new int[]{android.R.attr.state_pressed});
        assertEquals(0xFFFF0000, ((ColorDrawable) states.getCurrent()).getColor());
        states.setState(new int[0]);
        assertEquals(0xFF0000FF, ((ColorDrawable) states.getCurrent()).getColor());

        // With no convert view, create inflates the layout named here into the given parent.
        // findView returns the same view object on repeated lookups.
        ViewHolder holder = ViewHolder.create(context, null, new FrameLayout(context), "super_float_menu_item");
        TextView name = holder.findView("super_float_item_name");
        assertSame(name, holder.findView("super_float_item_name"));
        // Passing the holder's own convert view back gives the existing holder instead of
        // inflating again.
        assertSame(holder, ViewHolder.create(context, holder.getConvertView(), null, "super_float_menu_item"));
    }

    @Test
    public void toastAndUriPaths() {
        Context context = RuntimeEnvironment.getApplication();
        ToastUtils.showShortToast(context, "已复制");
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        // A file URI resolves to its path, while an http URI has no local path and gives null.
        assertEquals("/sdcard/a.apk", UriUtils.getPath(context, Uri.parse("file:///sdcard/a.apk")));
        assertNull(UriUtils.getPath(context, Uri.parse("http://127.0.0.1/a.apk")));
        // The two checks look at the URI's authority, so a media-documents URI is a media document
        // but not a downloads document.
        assertTrue(UriUtils.isMediaDocument(Uri.parse("content://com.android.providers.media.documents/document/image%3A5")));
        assertFalse(UriUtils.isDownloadsDocument(Uri.parse("content://com.android.providers.media.documents/document/image%3A5")));
    }

    @Test
    public void countDownTicksToZeroAndCancelStillFinishes() throws Exception {
        // The listener runs on the helper's callback thread, so every access to the list is
        // synchronized on it.
        final List<String> calls = new ArrayList<String>();
        CountDownHelper.CountDownListener listener = new CountDownHelper.CountDownListener() {
            public void onPrepare() { add("prepare"); }
            public void onTick(int seconds) { add("tick" + seconds); }
            public void onFinish() { add("finish"); }
            private void add(String call) { synchronized (calls) { calls.add(call); } }
        };
        CountDownHelper helper = CountDownHelper.getInstance();
        helper.startWithCallbackThread(1, false, listener);
        waitFor(calls, 3);
        // A one-second count delivers a single tick, tick0, before finish; no tick for 1 is
        // delivered.
        assertEquals(Arrays.asList("prepare", "tick0", "finish"), calls);

        calls.clear();
        helper.startWithCallbackThread(30, false, listener);
        // Cancelling straight after starting skips all ticks but still delivers finish.
        helper.cancel();
        waitFor(calls, 2);
        assertEquals(Arrays.asList("prepare", "finish"), calls);
    }

    private static void waitFor(List<String> calls, int size) throws InterruptedException {
        // Polls for up to 5 seconds. On a timeout it returns silently, and the list comparison
        // that follows fails instead.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            synchronized (calls) {
                if (calls.size() >= size) return;
            }
        }
    }
}
