package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.ResUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {

    @After
    public void tearDown() {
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
        assertEquals(0, params.x);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int width = view.rootLayout.getWidth();
        assertTrue(width > 0);

        View icon = ResUtil.findViewIn(view.rootLayout, "super_float_icon");
        touch(icon, MotionEvent.ACTION_DOWN, 10, 200);
        touch(icon, MotionEvent.ACTION_MOVE, screenWidth * 0.6f, 260);
        touch(icon, MotionEvent.ACTION_UP, screenWidth * 0.6f, 260);
        for (long end = System.currentTimeMillis() + 5000; params.x != screenWidth - width && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(screenWidth - width, params.x);
        assertEquals(screenWidth - width, activity.getSharedPreferences(Constants.StorageKeys.coreDataFile, 0)
                .getInt(Constants.FloatConfig.placeXKey, -1));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.FloatConfig.mediumDelay + 100));
        assertEquals(screenWidth - width / 2, params.x);
        assertEquals(1f, view.rootLayout.getAlpha(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.FloatConfig.longDelay));
        assertEquals(Constants.FloatConfig.alpha, view.rootLayout.getAlpha(), 0.01f);

        FloatManager.getInstance().hide();
        idle();
        assertEquals(View.GONE, view.rootLayout.getVisibility());

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        FloatManager.getInstance().show(next);
        idle();
        FloatView restarted = FloatManager.getInstance().floatView;
        assertEquals(next, restarted.getActivity());
        assertEquals(screenWidth - width, ((WindowManager.LayoutParams) restarted.rootLayout.getLayoutParams()).x);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
