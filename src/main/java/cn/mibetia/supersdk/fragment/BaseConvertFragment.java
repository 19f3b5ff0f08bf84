/*
 * Gives convert screens a button lockout and a shared countdown, and replaces the base dialogs
 * with CwLoadingDialog and CwDialog. startButtonCountDown greys out a button and starts a
 * ButtonCountDownTimer, which is built on first use and then reused for that fragment.
 * startCountDown and stopCountDown register and unregister this fragment with the
 * SharedCountDownHelper singleton. Its onPrepare, onTick and onFinish callbacks are empty here for
 * subclasses to fill in. onDestroy cancels the button timer.
 */
package cn.mibetia.supersdk.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;

import cn.mibetia.supersdk.ui.view.CwDialog;
import cn.mibetia.supersdk.ui.view.CwLoadingDialog;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.SharedCountDownHelper;

/**
 * Base for convert screens. It uses the Cw-styled dialogs, and offers a one-time button lockout
 * timer plus a shared countdown through SharedCountDownHelper.
 */
public abstract class BaseConvertFragment extends BaseFragment implements SharedCountDownHelper.CountDownListener {
    protected static final String KEY_OPEN_ID = "OpenId";

    /**
     * These are static, so a change affects every instance. 60 is the registration length for
     * SharedCountDownHelper, and 3 gives a button lockout of 3 * 1000 = 3000 ms with 1000 ms ticks.
     */
    protected static int countDownSeconds = 60;
    protected static int buttonCountDownSeconds = 3;
    protected int enabledBackgroundRes;
    protected int disabledBackgroundRes;

    protected boolean countingDown;

    private CwLoadingDialog loadingDialog;

    protected String openId;

    protected CountDownTimer countDownTimer;

    @Override
    protected void initFragment(Bundle savedInstanceState) {
        super.initFragment(savedInstanceState);
        // Reset each time the view is created, since initFragment runs from onCreateView.
        countingDown = false;
        // The background resources are drawables, looked up by name.
        enabledBackgroundRes = ResUtil.getIdentifier(activity, "super_selector_cw_btn", "drawable");
        disabledBackgroundRes = ResUtil.getIdentifier(activity, "super_shape_cw_btn_forbidden", "drawable");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(countDownTimer != null) {
            try {
                // Stops further tick and finish callbacks once the fragment is gone; any exception
                // is only logged.
                countDownTimer.cancel();
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void showLoading() {
        showLoadingDialog(null);
    }

    @Override
    protected void showLoadingDialog(String msg) {
        if(!AppContext.isActivityValid(activity)) {
            return;
        }
        // The dialog is built once, with the first message passed in; while it exists, later calls
        // reuse it and their msg is ignored.
        if(loadingDialog == null) {
            loadingDialog = new CwLoadingDialog.Builder(activity).setMessage(msg).create();
        }
        if(loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    protected void hideLoading() {
        if(!AppContext.isActivityValid(activity)) {
            return;
        }
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Dropping the instance after dismissal lets the next show build a new dialog with the
            // new message.
            loadingDialog = null;
        }
    }

    @Override
    protected void showDialog(String title, CharSequence msg, String btnText, DialogInterface.OnClickListener listener) {
        CwDialog.showDialog(activity, title, msg, btnText, listener);
    }

    @Override
    protected void showConfirmDialog(String title, CharSequence msg, String leftBtnText, DialogInterface.OnClickListener left,
                     String rightBtnText, DialogInterface.OnClickListener right) {
        CwDialog.showDialog(activity, title, msg, leftBtnText, left, rightBtnText, right);
    }

    protected void setButtonEnabled(Button btn, boolean enable) {
        if(btn == null) {
            return;
        }
        // Text colour and background both follow enable; the colour is looked up by name through
        // getColorRes.
        btn.setTextColor(activity.getResources().getColor(getButtonTextColor(enable)));
        btn.setBackgroundResource(getButtonBackground(enable));
    }

    private int getButtonBackground(boolean enable) {
        return enable ? enabledBackgroundRes : disabledBackgroundRes;
    }

    private int getButtonTextColor(boolean enable) {
        return enable ? getColorRes("super_black_21232b") : getColorRes("super_gray_737373");
    }

    protected CountDownTimer getCountDownTimer(final Button button) {
        // Read on every call, but it only reaches the timer on the call that builds it.
        final String originBtnText = button.getText().toString();
        // Only the first call builds the timer, so the button and text captured then stay in use,
        // and later calls with a different button get the same timer.
        if(countDownTimer == null) {
            countDownTimer = new ButtonCountDownTimer(this, buttonCountDownSeconds * 1000, 1000L, button, originBtnText);
        }
        return countDownTimer;
    }

    protected void startButtonCountDown(Button button) {
        if(button == null) {
            return;
        }
        countingDown = true;
        setButtonEnabled(button, false);
        getCountDownTimer(button).start();
    }

    protected boolean isCountingDown() {
        return countingDown;
    }

    @Override
    public void onPrepare() {

    }

    @Override
    public void onTick(int remain) {

    }

    @Override
    public void onFinish() {

    }

    protected void startCountDown() {
        // Registers for countDownSeconds, the static length shared by every instance.
        SharedCountDownHelper.getInstance().register(countDownSeconds, this);
    }

    protected void stopCountDown() {
        SharedCountDownHelper.getInstance().unregister(this);
    }

    protected void cancelCountDown() {
        // Unlike stopCountDown, this passes no listener to the helper.
        SharedCountDownHelper.getInstance().cancel();
    }
}
