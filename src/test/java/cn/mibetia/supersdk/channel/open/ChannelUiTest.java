/*
 * Drives SuperSdkUtil's UI helpers on a Robolectric activity and checks the views and intents they
 * produce, finding views by resource name through ResUtil. Each test calls a helper and drains the
 * main looper so queued work has run. It then inspects the newest dialog or the next intent the
 * activity or application started.
 */
package cn.mibetia.supersdk.channel.open;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.mibetia.supersdk.util.ResUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** SuperSdkUtil's screens for a channel: its dialogs, its loading and its activity starts. */
@RunWith(RobolectricTestRunner.class)
public class ChannelUiTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh activity. setup
     * takes it through create, start and resume so dialogs can attach to its window.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The id is passed as a resource name string, not an R constant, and is looked up inside the
     * dialog's decor view.
     */
    private static TextView view(Dialog dialog, String id) {
        return ResUtil.findViewIn(dialog.getWindow().getDecorView(), id);
    }

    @Test
    public void twoButtonDialogPutsEachTextAndListenerOnItsButton() {
        final List<String> pressed = new ArrayList<String>();
        SuperSdkUtil.showTwoBtnDialog(activity, "支付", "余额不足", "去充值", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) { pressed.add("positive"); }
        }, "算了", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) { pressed.add("negative"); }
        });
        // Runs any work queued on the main looper so a dialog shown through a post is already up
        // before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("支付", view(dialog, "super_dialog_title").getText().toString());
        assertEquals("算了", view(dialog, "super_dialog_negative").getText().toString());
        assertEquals("去充值", view(dialog, "super_dialog_positive").getText().toString());
        // isShown is true only when the view and all its ancestors are visible and attached, so a
        // button left hidden in the layout also fails here.
        for (String id : new String[]{"super_dialog_title", "super_dialog_negative", "super_dialog_positive"}) {
            assertTrue(id, view(dialog, id).isShown());
        }
        // Only the positive button is pressed, so the list must hold exactly "positive". That
        // proves the two listeners are not swapped and the negative one did not fire.
        view(dialog, "super_dialog_positive").performClick();
        assertEquals("[positive]", pressed.toString());
    }

    @Test
    public void loadingShowsTheChannelsMessageUntilHidden() {
        SuperSdkUtil.showLoading(activity, "正在验证");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("正在验证", view(dialog, "super_loading_message").getText().toString());
        // hideLoading is given no dialog, so the helper itself must track the loading dialog it
        // showed. The looper is idled again in case the dismissal is posted.
        SuperSdkUtil.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void activityStartsGetANewTaskOnlyOutsideAnActivity() {
        SuperSdkUtil.startActivity(activity, Activity.class);
        Intent inActivity = shadowOf(activity).getNextStartedActivity();
        // Only the NEW_TASK bit is masked out; 0 means a start from an activity joins that
        // activity's task.
        assertEquals(0, inActivity.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // An application context has no task to join, and Android refuses such a start without
        // FLAG_ACTIVITY_NEW_TASK, so the helper must add it here.
        SuperSdkUtil.startActivity(RuntimeEnvironment.getApplication(), Activity.class);
        Intent outside = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, outside.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        SuperSdkUtil.startActivityForResult(activity, new Intent(activity, Activity.class), 7);
        // The request code 7 must reach startActivityForResult unchanged.
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }
}
