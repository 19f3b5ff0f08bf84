/*
 * Drives SessionManager's initSession and logout on a Robolectric activity, counting callback
 * calls in an AtomicInteger. The no-network test advances the paused main looper's clock to show
 * the session retries before reporting.
 */
package cn.mibetia.supersdk.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.status.StatusCode;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The session that init starts and logout ends. */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    /**
     * A new test instance per test resets the count to 0.
     */
    private final AtomicInteger calls = new AtomicInteger();
    private final SimpleCallback<Void> callback = new SimpleCallback<Void>() {
        @Override
        public void callback(Void data) {
            calls.incrementAndGet();
        }
    };

    @Test
    public void withoutNetworkTheSessionRetriesThenShowsTheErrorAndGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the session see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);

        SessionManager.getInstance().initSession(activity, callback);
        // idleFor moves the main looper's clock forward by 3 seconds and runs the delayed tasks
        // due in that time. The callback has not been called and no dialog is up yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, calls.get());
        assertNull(ShadowDialog.getLatestDialog());

        // After 13 seconds in all, the callback has been called once and the error dialog is up,
        // so init goes on despite the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(1, calls.get());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's message must be the text StatusCode gives for code 2000.
        assertEquals(StatusCode.getErrorMessage(activity, 2000), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void logoutDropsTheSessionsUser() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A user with an open id is saved first so logout has a user to drop; getUid then reads
        // null.
        DataManager.getInstance().loadUserData(activity).setOpenId("open-9");
        DataManager.getInstance().saveUserData(activity);

        SessionManager.getInstance().logout(activity, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.get());
        assertNull(DataManager.getInstance().getUid(activity));
    }
}
