/*
 * Drives the floating icon through the FloatManager singleton on Robolectric activities, using
 * synthetic touch events, clicks and a paused main-looper clock. One test shows the icon at the
 * left edge and drags it past the middle. It checks that the icon snaps to the right edge and that
 * the place is stored in shared preferences. It then checks that the icon slides half out of view
 * and fades after the configured delays, and that a later show on a new activity restores the
 * stored place. The other test opens, folds and reopens the menu, starts the support page from an
 * item, and hides the float with the close button.
 */
package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.mibetia.supersdk.activity.CommonWebActivity;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.ResUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @After
    public void tearDown() {
        // The manager is a process-wide singleton, so it is destroyed after every test. Idling
        // afterwards runs whatever that left queued on the main looper before the next test
        // begins.
        FloatManager.getInstance().destroy();
        idle();
    }

    @Test
    public void shownDraggedToNearerSideHiddenHalfFadedAndPlaceKept() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.setContext(activity);
        FloatManager.getInstance().show(activity);
        idle();
        FloatView view = FloatManager.getInstance().floatView;
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.rootLayout.getLayoutParams();
        // Robolectric starts each test with empty preferences, so there is no stored place and a
        // fresh float sits at the left edge.
        assertEquals(0, params.x);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int width = view.rootLayout.getWidth();
        assertTrue(width > 0);

        View icon = ResUtil.findViewIn(view.rootLayout, "super_float_icon");
        touch(icon, MotionEvent.ACTION_DOWN, 10, 200);
        // The move ends at 60% of the screen width, which is past the middle. For a 320-pixel
        // screen that is 192 against a middle of 160, so on release the icon is expected to settle
        // at the nearer right edge, x = screenWidth - width.
        touch(icon, MotionEvent.ACTION_MOVE, screenWidth * 0.6f, 260);
        touch(icon, MotionEvent.ACTION_UP, screenWidth * 0.6f, 260);
        // The snap may need real time to pass, so the loop sleeps and idles the looper in turns
        // until x reaches the right edge or 5 seconds pass. On a timeout the assertion below
        // reports the wrong x.
        for (long end = System.currentTimeMillis() + 5000; params.x != screenWidth - width && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(screenWidth - width, params.x);
        // The default of -1 makes a missing stored value fail the check instead of matching by
        // chance.
        assertEquals(screenWidth - width, activity.getSharedPreferences(Constants.StorageKeys.coreDataFile, 0)
                .getInt(Constants.FloatConfig.placeXKey, -1));

        // Once mediumDelay (plus a 100 ms margin) has passed on the looper clock, the icon moves
        // right by half its width. For a 64-pixel icon on a 320-pixel screen, x goes from 256 to
        // 288. Its alpha is still 1 at this point; the fade comes only after a further longDelay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.FloatConfig.mediumDelay + 100));
        assertEquals(screenWidth - width / 2, params.x);
        assertEquals(1f, view.rootLayout.getAlpha(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.FloatConfig.longDelay));
        assertEquals(Constants.FloatConfig.alpha, view.rootLayout.getAlpha(), 0.01f);

        FloatManager.getInstance().hide();
        idle();
        assertEquals(View.GONE, view.rootLayout.getVisibility());

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        // AppContext still points at the first activity, but the restarted view must be bound to
        // the activity passed to show.
        FloatManager.getInstance().show(next);
        idle();
        FloatView restarted = FloatManager.getInstance().floatView;
        assertEquals(next, restarted.getActivity());
        // The restored x is the snapped edge that was stored, not the half-hidden x the icon had
        // before it was hidden.
        assertEquals(screenWidth - width, ((WindowManager.LayoutParams) restarted.rootLayout.getLayoutParams()).x);
    }

    @Test
    public void menuOpensItemStartsItsPageAndCloseHidesTheFloat() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.setContext(activity);
        // The support address is only compared with the extra of the started intent; nothing here
        // connects to it.
        DataManager.getInstance().loadInitData(activity).setCustomerServiceUrl("http://127.0.0.1:9/support");
        FloatManager.getInstance().show(activity);
        idle();
        FloatView view = FloatManager.getInstance().floatView;
        View icon = ResUtil.findViewIn(view.rootLayout, "super_float_icon");
        icon.performClick();
        idle();
        PopupWindow popup = view.getMenu().popupWindow;
        assertTrue(popup.isShowing());
        icon.performClick();
        // The fold takes effect only after shortDelay, so the clock is advanced 100 ms past it
        // before the popup is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.FloatConfig.shortDelay + 100));
        assertFalse("a second tap folds the menu away", popup.isShowing());
        icon.performClick();
        idle();
        ViewGroup list = ResUtil.findViewIn(popup.getContentView(), "super_float_menu_list");
        assertEquals(2, list.getChildCount());
        // The menu built here has two entries, and the support entry is the second one, at index
        // 1.
        View support = list.getChildAt(1);
        assertEquals("客服", ResUtil.<TextView>findViewIn(support, "super_float_item_name").getText().toString());

        support.performClick();
        idle();
        assertFalse(popup.isShowing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/support", intent.getStringExtra("Url"));
        // The title extra carries the key string super_support, not a display text.
        assertEquals("super_support", intent.getStringExtra("Title"));

        icon.performClick();
        idle();
        // The close button both dismisses the popup and sets the whole float to GONE.
        ResUtil.findViewIn(popup.getContentView(), "super_float_menu_close").performClick();
        idle();
        assertFalse(popup.isShowing());
        assertEquals(View.GONE, view.rootLayout.getVisibility());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same uptime; x and y are in the view's own coordinates,
        // and meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event comes from the MotionEvent pool, so it is returned there once it has been
        // dispatched.
        event.recycle();
    }

    private static void idle() {
        // Runs every task that is already due, without moving the paused looper's clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
