/*
 * Shows the SDK's dialogs on a Robolectric activity and reads their views by resource name through
 * ResUtil. ShadowDialog.getLatestDialog retrieves the dialog that a static show call created,
 * since those calls return nothing to the test. The tests cover button texts and visibility, which
 * button was pressed, dialogs on a finished activity, a loading dialog requested from a worker
 * thread, and when ImageCheckBox notifies its listener.
 */
package cn.mibetia.supersdk.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.mibetia.supersdk.util.ResUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit creates a new test instance for every test, so each test gets its own freshly built
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static TextView view(Dialog dialog, String id) {
        // The lookup starts at the window's decor view, so any view in the dialog's layout can be
        // found by name.
        return ResUtil.findViewIn(dialog.getWindow().getDecorView(), id);
    }

    private static void assertShown(Dialog dialog, String... ids) {
        for (String id : ids) {
            // isShown is true only if the view and all of its ancestors are visible and attached.
            // The id is passed as the message so a failure names the view.
            assertTrue(id, view(dialog, id).isShown());
        }
    }

    @Test
    public void twoButtonDialogShowsTipsTitleAndTellsTheButtonPressed() {
        final List<Integer> pressed = new ArrayList<>();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pressed.add(which);
            }
        };
        // Both buttons share one listener, which records the which value it receives to tell them
        // apart.
        SDKDialog.showDialog(activity, "确定退出吗？", listener, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SDKDialog && dialog.isShowing());
        // No title is passed, yet the title view is shown with a default title text.
        assertEquals("提示", view(dialog, "super_dialog_title").getText().toString());
        assertEquals("确定退出吗？", view(dialog, "super_dialog_message").getText().toString());
        assertEquals("取消", view(dialog, "super_dialog_negative").getText().toString());
        assertShown(dialog, "super_dialog_title", "super_dialog_negative", "super_dialog_positive");
        view(dialog, "super_dialog_negative").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(DialogInterface.BUTTON_NEGATIVE, (int) pressed.get(0));
    }

    @Test
    public void oneButtonDialogHasNoNegativeButtonAndIsNotShownForAFinishedActivity() {
        // A title, a message, a positive-button text and a null listener are passed; the positive
        // button still dismisses the dialog.
        SDKDialog.showDialog(activity, "标题", "内容", "好的", null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, view(dialog, "super_dialog_negative").getVisibility());
        assertEquals("好的", view(dialog, "super_dialog_positive").getText().toString());
        assertShown(dialog, "super_dialog_title", "super_dialog_positive");
        view(dialog, "super_dialog_positive").performClick();
        assertFalse(dialog.isShowing());

        activity.finish();
        // After finish the dialog must not be showing, whichever dialog ShadowDialog reports as
        // the latest one.
        SDKDialog.showDialog(activity, "不显示", null);
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest.isShowing());
    }

    @Test
    public void loadingManagerShowsOneLoadingDialogAndHidesIt() throws Exception {
        Thread worker = new Thread(new Runnable() {
            @Override
            public void run() {
                // showLoading is called off the main thread. The dialog is looked up only after
                // the main looper has been idled, because that is where it appears.
                LoadingManager.getInstance().showLoading(activity);
            }
        });
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LoadingDialog && dialog.isShowing());
        assertEquals("加载中…", view(dialog, "super_loading_message").getText().toString());
        // hide dismisses the dialog at once, without any looper idling.
        LoadingManager.getInstance().hide();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void imageCheckBoxTapFlipsAndTellsButSetCheckedDoesNotTell() {
        final List<Boolean> told = new ArrayList<>();
        ImageCheckBox box = new ImageCheckBox(activity);
        // The arguments are the checked image, the unchecked image, the starting state (false) and
        // the listener.
        box.setImages(android.R.drawable.checkbox_on_background, android.R.drawable.checkbox_off_background, false,
                new ImageCheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(boolean checked) {
                        told.add(checked);
                    }
                });
        // A tap flips the box to checked, swaps in the checked image and notifies the listener
        // with true.
        box.performClick();
        assertTrue(box.isChecked());
        assertEquals(android.R.drawable.checkbox_on_background, shadowOf(box.getDrawable()).getCreatedFromResId());
        // setChecked changes the state without notifying, so the listener has heard only the
        // single tap.
        box.setChecked(false);
        assertFalse(box.isChecked());
        assertEquals(1, told.size());
        assertTrue(told.get(0));
    }
}
