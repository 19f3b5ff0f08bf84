/*
 * The floating icon shown over an activity through a WindowManager. The constructor does nothing
 * when the activity is null; otherwise it keeps the activity, the items and the listener and
 * passes initView to AppContext.runOnUiThread. Touches reach onTouch and the handleDown and
 * handleMove methods, clicks reach onClick, and the menu reports back through onItemSelected and
 * onClose. hideTimer and autoHideTimer are package-visible CountDownTimers that HideTask cancels
 * together. RemoveViewTask removes rootLayout through removeViewOf and then clears windowManager.
 */
package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

public class FloatView implements View.OnClickListener, View.OnTouchListener, FloatMenu.MenuListener {

    private static final String TAG = LogUtil.makeLogTag("FloatView");
    private Activity activity;
    /**
     * Package-visible; RemoveViewTask sets it to null after removing rootLayout, so any later use
     * must expect null.
     */
    WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * HideTask sets this layout to GONE, and RemoveViewTask removes it from the window.
     */
    FrameLayout rootLayout;
    private ImageView iconView;
    private int screenWidth;
    private FloatMenu menu;
    boolean shown;
    private List<FloatItem> floatItems;
    private FloatViewListener listener;
    /**
     * HideTask cancels this timer and autoHideTimer without null checks, so both must already
     * exist when it runs.
     */
    CountDownTimer hideTimer;
    CountDownTimer autoHideTimer;
    private float startX;
    private float startY;
    private float touchX;
    private float touchY;
    private float viewX;
    private float viewY;

    public FloatView(final Activity activity, final List<FloatItem> list, FloatViewListener floatViewListener) {
        // When the activity is null the constructor returns at once: every field stays null or
        // false, and initView is never scheduled.
        if (activity == null) {
            return;
        }
        this.activity = activity;
        this.floatItems = list;
        this.listener = floatViewListener;
        // initView is posted instead of called, so the constructor returns before initView has
        // run.
        AppContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                FloatView.this.initView();
            }

        });
    }

    public Activity getActivity() {
        return (Activity)JniLib1563348746.cL((Object)this, (Object)860);
    }

    private void initView() {
        JniLib1563348746.cV((Object)this, (Object)870);
    }

    private void initWindow() {
        JniLib1563348746.cV((Object)this, (Object)871);
    }

    private boolean isPortrait() {
        return JniLib1563348746.cZ((Object)this, (Object)884);
    }

    private void initTimers() {
        JniLib1563348746.cV((Object)this, (Object)872);
    }

    private void initDrag() {
        JniLib1563348746.cV((Object)this, (Object)873);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return JniLib1563348746.cZ((Object)this, (Object)view, (Object)motionEvent, (Object)865);
    }

    @Override
    public void onClick(View view) {
        JniLib1563348746.cV((Object)this, (Object)view, (Object)863);
    }

    private void initLayout() {
        JniLib1563348746.cV((Object)this, (Object)874);
    }

    private void handleDown(MotionEvent motionEvent) {
        JniLib1563348746.cV((Object)this, (Object)motionEvent, (Object)867);
    }

    private void handleMove(MotionEvent motionEvent) {
        JniLib1563348746.cV((Object)this, (Object)motionEvent, (Object)868);
    }

    private void animateToEdge() {
        JniLib1563348746.cV((Object)this, (Object)875);
    }

    private void updateWindowPosition() {
        JniLib1563348746.cV((Object)this, (Object)876);
    }

    private void toggleMenu() {
        JniLib1563348746.cV((Object)this, (Object)877);
    }

    private void expandMenu() {
        JniLib1563348746.cV((Object)this, (Object)878);
    }

    /**
     * Package-visible so that HideTask can collapse the menu.
     */
    final FloatMenu getMenu() {
        return (FloatMenu)JniLib1563348746.cL((Object)this, (Object)879);
    }

    private void scheduleHide() {
        JniLib1563348746.cV((Object)this, (Object)880);
    }

    private void setDragEnabled(boolean enabled) {
        JniLib1563348746.cV((Object)this, (Object)enabled, (Object)885);
    }

    private void setCollapsed(boolean collapsed) {
        JniLib1563348746.cV((Object)this, (Object)collapsed, (Object)886);
    }

    private void setAnimating(boolean animating) {
        JniLib1563348746.cV((Object)this, (Object)animating, (Object)887);
    }

    private void removeView(View view) {
        JniLib1563348746.cV((Object)this, (Object)view, (Object)869);
    }

    private boolean isOnEdge() {
        return JniLib1563348746.cZ((Object)this, (Object)881);
    }

    private boolean isValidIndex(int index) {
        return JniLib1563348746.cZ((Object)this, (Object)index, (Object)888);
    }

    /**
     * Package-visible and final, so other classes in this package can call it.
     */
    final void refreshMenu() {
        JniLib1563348746.cV((Object)this, (Object)882);
    }

    public void show() {
        JniLib1563348746.cV((Object)this, (Object)866);
    }

    public void hide() {
        JniLib1563348746.cV((Object)this, (Object)862);
    }

    public void destroy() {
        JniLib1563348746.cV((Object)this, (Object)861);
    }

    private void releaseTimers() {
        JniLib1563348746.cV((Object)this, (Object)883);
    }

    @Override
    public void onItemSelected(FloatItem floatItem) {
        JniLib1563348746.cV((Object)this, (Object)floatItem, (Object)859);
    }

    @Override
    public void onClose() {
        JniLib1563348746.cV((Object)this, (Object)864);
    }

    // Lets the runnables in this package reach the private removeView.
    static void removeViewOf(FloatView floatView, View view) {
        // The only non-private path to removeView; it lets RemoveViewTask remove the root layout.
        floatView.removeView(view);
    }

    /**
     * CreateFloatViewTask implements this interface when it builds the view; onItemClick reports
     * an int position.
     */
    public interface FloatViewListener {
        void onHide();

        void onItemClick(int position);
    }

}
