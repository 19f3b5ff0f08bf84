/*
 * Runs the behaviour of the SDK's floating-window classes: run maps an integer key to one routine
 * and reads and writes the named fields of the objects it is handed through get, set, call and
 * make. The manager builds the two menu items and posts view creation to the UI thread. The view
 * inflates and measures its layout, places its window from the saved spot, and adds it to the
 * activity's window manager. Dragging moves the window, and a release slides it to the nearer side
 * on the shared slide timer. The countdown timers half-hide the float and fade it, and the menu is
 * a popup shown beside the icon.
 */
package com.bangcle.andJni;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.data.Constants;
import cn.mibetia.supersdk.floatwindow.FloatHorizontalListView;
import cn.mibetia.supersdk.floatwindow.FloatItem;
import cn.mibetia.supersdk.floatwindow.FloatManager;
import cn.mibetia.supersdk.floatwindow.FloatMenu;
import cn.mibetia.supersdk.floatwindow.FloatView;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.OrientationUtil;
import cn.mibetia.supersdk.util.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import static com.bangcle.andJni.JniLib1563348746.call;
import static com.bangcle.andJni.JniLib1563348746.get;
import static com.bangcle.andJni.JniLib1563348746.make;
import static com.bangcle.andJni.JniLib1563348746.set;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class FloatRoutines {

    /** The float menu's items, by id: the user's account panel and the customer support page. */
    private static final int ITEM_ACCOUNT = 0;
    private static final int ITEM_SUPPORT = 1;
    /**
     * Prefix for the class names passed to make; nested classes are named with '$', as in
     * FloatMenu$MenuPosition.
     */
    private static final String PKG = "cn.mibetia.supersdk.floatwindow.";
    /** Steps of the slide to the side, in milliseconds; one shared timer thread runs them. */
    private static final int SLIDE_TICK = 16;
    /**
     * A daemon timer, so it does not keep the process alive; it has a single thread, so the slide
     * steps of every float run one after another on it.
     */
    private static final Timer SLIDE_TIMER = new Timer("float-slide", true);

    private FloatRoutines() {
    }

    @SuppressWarnings("unchecked")
    static Object run(int key, Object[] a) {
        // Routines with no result return null and getters return the value; any key outside the
        // cases below falls to the default and returns JniLib1563348746.NONE.
        switch (key) {
            // floatwindow/FloatHorizontalListView.java
            case 819: setItems((FloatHorizontalListView) a[0], (List<FloatItem>) a[1], a[2]); return null;
            case 820: {
                // The tag is the child's position, set in setItems; containsKey skips a view whose
                // tag is not one of those positions.
                Object position = ((View) a[1]).getTag();
                if (((Map<Integer, FloatItem>) get(a[0], "itemMap")).containsKey(position)) {
                    ((FloatHorizontalListView.ItemClickListener) get(a[0], "listener")).onItemClick((Integer) position);
                }
                return null;
            }
            // floatwindow/FloatItem.java
            case 821: set(a[0], "logo", a[1]); return null;
            case 822: return get(a[0], "logo");
            case 823: return get(a[0], "itemId");
            case 824: return get(a[0], "name");
            case 825: set(a[0], "name", a[1]); return null;
            case 826: return JniLib1563348746.describe(a[0]);
            case 827: set(a[0], "itemId", a[1]); return null;
            // floatwindow/CreateFloatViewTask.java
            case 828: set(get(get(a[0], "this$0"), "manager"), "showing", false); return null;
            case 829: onItemClick(get(a[0], "this$0"), (Integer) a[1]); return null;
            // floatwindow/FloatManager.java
            case 830: {
                set(a[0], "showing", false);
                // Clears the flag first; with no float yet, only the flag changes.
                FloatView view = (FloatView) get(a[0], "floatView");
                if (view != null) call(a[0], "detachFromActivity", view.getActivity());
                return null;
            }
            case 831: {
                // A null activity is ignored and the showing flag stays as it was.
                if (a[1] == null) return null;
                set(a[0], "showing", true);
                call(a[0], "attachToActivity", a[1]);
                return null;
            }
            case 832: {
                FloatView view = (FloatView) get(a[0], "floatView");
                // With no view there is nothing to hide, so only the flag is cleared.
                if (view != null) view.hide();
                else set(a[0], "showing", false);
                return null;
            }
            // The ShowFloatTask is built with the manager and the activity and runs on the UI
            // thread.
            case 833: AppContext.runOnUiThread((Runnable) make(PKG + "ShowFloatTask", a[0], a[1])); return null;
            case 834: showFloat(a[0], (Activity) a[1]); return null;
            // Locking on the class keeps two threads from both seeing no instance and each
            // creating one.
            case 835: synchronized (FloatManager.class) {
                if (get(FloatManager.class, "instance") == null) set(FloatManager.class, "instance", make(PKG + "FloatManager"));
                return get(FloatManager.class, "instance");
            }
            case 836: return get(a[0], "showing");
            // Builds a new list on every call; see getItems.
            case 837: return getItems(AppContext.getContext());
            case 838: {
                set(a[0], "items", call(a[0], "getItems"));
                // The items are stored before the task is posted, because onItemClick later reads
                // them from the manager.
                AppContext.runOnUiThread((Runnable) make(PKG + "CreateFloatViewTask", a[0], a[1]));
                return null;
            }
            case 839: {
                FloatView view = (FloatView) get(a[0], "floatView");
                // Only a float owned by this activity is destroyed; detaching any other activity
                // leaves the current float alone.
                if (view != null && view.getActivity() == a[1]) {
                    view.destroy();
                    set(a[0], "floatView", null);
                }
                return null;
            }
            // floatwindow/CollapseClickListener.java
            case 840: call(get(a[0], "menu"), "collapse"); return null;
            // floatwindow/MenuDismissListener.java
            case 841: {
                Object menu = get(a[0], "menu");
                set(menu, "dismissing", false);
                // Runs on every dismissal, whatever closed it: it clears dismissing and restores
                // the alpha and scale that collapse animated to zero, so the next showAt shows the
                // menu at full size.
                View content = ((PopupWindow) get(menu, "popupWindow")).getContentView();
                content.setAlpha(1f);
                content.setScaleX(1f);
                return null;
            }
            // floatwindow/CollapseEndListener.java
            case 842: call(get(a[0], "menu"), "dismiss"); return null;
            // floatwindow/FloatMenu.java
            case 843: showAt(a[0], (Boolean) a[1], (View) a[2]); return null;
            case 844: collapse(a[0]); return null;
            // Does nothing when the popup is not showing or was never created.
            case 845: if ((Boolean) call(a[0], "isShowing")) ((PopupWindow) get(a[0], "popupWindow")).dismiss(); return null;
            case 846: call(a[0], "dismiss"); ((FloatMenu.MenuListener) get(a[0], "listener")).onClose(); return null;
            case 847: {
                // The item is looked up before dismissing; an unknown position only dismisses the
                // menu.
                FloatItem item = ((Map<Integer, FloatItem>) get(a[0], "itemMap")).get(a[1]);
                call(a[0], "dismiss");
                if (item != null) ((FloatMenu.MenuListener) get(a[0], "listener")).onItemSelected(item);
                return null;
            }
            case 848: return computePosition(a[0], (Boolean) a[1], (View) a[2]);
            case 849: createPopupWindow(a[0]); return null;
            case 850: {
                PopupWindow popup = (PopupWindow) get(a[0], "popupWindow");
                // Three listeners: a dismiss resets the menu state, a tap on the content
                // background collapses it, and the close button's clicks go to the menu object
                // itself.
                popup.setOnDismissListener((PopupWindow.OnDismissListener) make(PKG + "MenuDismissListener", a[0]));
                popup.getContentView().setOnClickListener((View.OnClickListener) make(PKG + "CollapseClickListener", a[0]));
                ResUtil.<View>findViewIn(popup.getContentView(), "super_float_menu_close").setOnClickListener((View.OnClickListener) a[0]);
                return null;
            }
            case 851: {
                List<FloatItem> list = (List<FloatItem>) a[1];
                Map<Integer, FloatItem> map = new HashMap<Integer, FloatItem>();
                // Keys are positions 0 to n−1, so an item that appears twice is kept under both of
                // its positions.
                for (int i = 0; i < list.size(); i++) map.put(i, list.get(i));
                set(a[0], "itemMap", map);
                return null;
            }
            case 852: {
                // The layout is inflated with no parent, and createPopupWindow later takes the
                // list view's root as the popup content.
                View content = ResUtil.inflate((Context) get(a[0], "activity"), "super_float_menu", null);
                FloatHorizontalListView listView = ResUtil.findViewIn(content, "super_float_menu_list");
                listView.setItems((List<FloatItem>) a[1], (FloatHorizontalListView.ItemClickListener) a[0]);
                set(a[0], "listView", listView);
                return null;
            }
            case 853: {
                PopupWindow popup = (PopupWindow) get(a[0], "popupWindow");
                // Is false before createPopupWindow has run.
                return popup != null && popup.isShowing();
            }
            // floatwindow/CollapseTimer.java
            case 854: {
                FloatView view = (FloatView) get(a[0], "floatView");
                // While the menu is open the countdown restarts instead of acting; otherwise the
                // float is half-hidden only when it already sits on a side.
                if (isMenuOpen(view)) ((CountDownTimer) a[0]).start();
                else if ((Boolean) call(view, "isOnEdge")) call(view, "setCollapsed", true);
                return null;
            }
            case 855: {
                FloatView view = (FloatView) get(a[0], "floatView");
                // Destroys the float once its activity is no longer alive.
                if (!AppContext.isActivityAlive(view.getActivity())) view.destroy();
                return null;
            }
            // floatwindow/FadeTimer.java
            case 856: {
                FloatView view = (FloatView) get(a[0], "floatView");
                // Same restart pattern as the collapse timer, so the float never fades while its
                // menu is open.
                if (isMenuOpen(view)) ((CountDownTimer) a[0]).start();
                else ((View) get(view, "rootLayout")).setAlpha(Constants.FloatConfig.alpha);
                return null;
            }
            case 857: {
                FloatView view = (FloatView) get(a[0], "floatView");
                // Fraction of the fade left: with longDelay 5000 and mediumDelay 3000, a second
                // argument of 1000 gives 0.5; any value of 2000 or more clamps to 1 and keeps the
                // float opaque.
                float left = Math.min(1f, (Long) a[1] / (float) (Constants.FloatConfig.longDelay - Constants.FloatConfig.mediumDelay));
                // Blends from opaque toward the configured alpha; with alpha 0.4 and a fraction of
                // 0.5 this gives 0.4 + 0.6 × 0.5 = 0.7.
                float alpha = Constants.FloatConfig.alpha + (1f - Constants.FloatConfig.alpha) * left;
                ((View) get(view, "rootLayout")).setAlpha(isMenuOpen(view) ? 1f : alpha);
                return null;
            }
            // floatwindow/SlideTask.java
            case 858: {
                final FloatView view = (FloatView) get(a[0], "floatView");
                final TimerTask task = (TimerTask) a[0];
                // The timer thread must not touch views, so each step is posted to the UI thread
                // together with its task, which slideStep cancels there.
                AppContext.runOnUiThread(() -> slideStep(view, task));
                return null;
            }
            // floatwindow/FloatView.java
            case 859: {
                // indexOf gives −1 for an item not in the list, which isValidIndex rejects, so the
                // listener is not called.
                int index = ((List<FloatItem>) get(a[0], "floatItems")).indexOf(a[1]);
                FloatView.FloatViewListener listener = (FloatView.FloatViewListener) get(a[0], "listener");
                if ((Boolean) call(a[0], "isValidIndex", index) && listener != null) listener.onItemClick(index);
                return null;
            }
            case 860: return get(a[0], "activity");
            case 861: {
                // Timers are cancelled before removal is posted, so no countdown acts on a float
                // that is being removed.
                call(a[0], "releaseTimers");
                AppContext.runOnUiThread((Runnable) make(PKG + "RemoveViewTask", a[0]));
                return null;
            }
            case 862: {
                // The listener is told at once, before the posted HideTask has run.
                AppContext.runOnUiThread((Runnable) make(PKG + "HideTask", a[0]));
                FloatView.FloatViewListener listener = (FloatView.FloatViewListener) get(a[0], "listener");
                if (listener != null) listener.onHide();
                return null;
            }
            case 863: call(a[0], "toggleMenu"); return null;
            case 864: ((FloatView) a[0]).hide(); return null;
            case 865: return onTouch(a[0], (View) a[1], (MotionEvent) a[2]);
            case 866: {
                final Object view = a[0];
                AppContext.runOnUiThread(() -> show(view));
                return null;
            }
            case 867: {
                MotionEvent event = (MotionEvent) a[1];
                // Cancels both countdowns and brings a half-hidden float fully back on screen
                // before the drag starts.
                call(a[0], "releaseTimers");
                call(a[0], "setCollapsed", false);
                // Start, current touch and window origin are stored as floats; handleMove and
                // isDragged measure from them.
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) get(a[0], "layoutParams");
                set(a[0], "startX", event.getRawX());
                set(a[0], "startY", event.getRawY());
                set(a[0], "touchX", event.getRawX());
                set(a[0], "touchY", event.getRawY());
                set(a[0], "viewX", (float) params.x);
                set(a[0], "viewY", (float) params.y);
                return null;
            }
            case 868: handleMove(a[0], (MotionEvent) a[1]); return null;
            case 869: {
                WindowManager windowManager = (WindowManager) get(a[0], "windowManager");
                // Does nothing when the window was never added or is already removed, so a second
                // removal never reaches removeViewImmediate.
                if (a[1] == null || windowManager == null || !(Boolean) get(a[0], "shown")) return null;
                Object menu = get(a[0], "menu");
                // The popup is dismissed first, because it is anchored to the window that is being
                // removed.
                if (menu != null) call(menu, "dismiss");
                windowManager.removeViewImmediate((View) a[1]);
                set(a[0], "shown", false);
                return null;
            }
            case 870: {
                // The order matters: initLayout measures the root that initWindow's width() reads,
                // and initDrag sets a listener on the icon that initLayout creates.
                call(a[0], "initLayout");
                call(a[0], "initWindow");
                call(a[0], "initDrag");
                call(a[0], "initTimers");
                return null;
            }
            case 871: initWindow(a[0]); return null;
            // A CollapseTimer over mediumDelay and a FadeTimer over longDelay, each built with the
            // view and shortDelay as its second duration.
            case 872: {
                set(a[0], "hideTimer", make(PKG + "CollapseTimer", a[0], (long) Constants.FloatConfig.mediumDelay, (long) Constants.FloatConfig.shortDelay));
                set(a[0], "autoHideTimer", make(PKG + "FadeTimer", a[0], (long) Constants.FloatConfig.longDelay, (long) Constants.FloatConfig.shortDelay));
                return null;
            }
            case 873: call(a[0], "setDragEnabled", true); return null;
            case 874: {
                // The layout is inflated without a parent and attaches to no window until show
                // adds it.
                FrameLayout root = (FrameLayout) ResUtil.inflate((Context) get(a[0], "activity"), "super_float_view", null);
                ImageView icon = ResUtil.findViewIn(root, "super_float_icon");
                icon.setOnClickListener((View.OnClickListener) a[0]);
                // Measuring now gives width() a measured width before the window has been laid
                // out.
                root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                set(a[0], "rootLayout", root);
                set(a[0], "iconView", icon);
                return null;
            }
            case 875: {
                call(a[0], "setAnimating", true);
                // Repeats every 16 ms from now on the shared timer until slideStep cancels the
                // task at the side.
                SLIDE_TIMER.schedule((TimerTask) make(PKG + "SlideTask", a[0]), 0, SLIDE_TICK);
                return null;
            }
            case 876: {
                WindowManager windowManager = (WindowManager) get(a[0], "windowManager");
                // Only a window that has been added can be updated.
                if (windowManager != null && (Boolean) get(a[0], "shown")) {
                    windowManager.updateViewLayout((View) get(a[0], "rootLayout"), (ViewGroup.LayoutParams) get(a[0], "layoutParams"));
                }
                return null;
            }
            case 877: {
                if (isMenuOpen((FloatView) a[0])) call(call(a[0], "getMenu"), "collapse");
                else call(a[0], "expandMenu");
                return null;
            }
            case 878: {
                call(a[0], "setCollapsed", false);
                // The float is un-collapsed first, so the icon's screen location that
                // computePosition reads is the full icon; the menu opens on the side away from the
                // screen edge.
                call(call(a[0], "getMenu"), "showAt", onLeftSide(a[0]), get(a[0], "iconView"));
                return null;
            }
            case 879: {
                // The menu is created on first use and reused after that; case 882 replaces it.
                if (get(a[0], "menu") == null) {
                    set(a[0], "menu", new FloatMenu((Activity) get(a[0], "activity"), (List<FloatItem>) get(a[0], "floatItems"), (FloatView) a[0]));
                }
                return get(a[0], "menu");
            }
            case 880: {
                // Both countdowns restart from their full durations on each scheduling.
                call(a[0], "releaseTimers");
                ((CountDownTimer) get(a[0], "hideTimer")).start();
                ((CountDownTimer) get(a[0], "autoHideTimer")).start();
                return null;
            }
            case 881: {
                int x = ((WindowManager.LayoutParams) get(a[0], "layoutParams")).x;
                // With a 1080-pixel screen and a 120-pixel float, x values of 960, 1020 or −60 all
                // count as on the side, but 500 does not.
                return x <= 0 || x >= (Integer) get(a[0], "screenWidth") - width(a[0]);
            }
            case 882: {
                Object menu = get(a[0], "menu");
                // The old popup is closed before it is replaced, so it does not stay on screen.
                if (menu != null) call(menu, "dismiss");
                set(a[0], "menu", new FloatMenu((Activity) get(a[0], "activity"), (List<FloatItem>) get(a[0], "floatItems"), (FloatView) a[0]));
                return null;
            }
            case 883: {
                CountDownTimer hideTimer = (CountDownTimer) get(a[0], "hideTimer");
                CountDownTimer autoHideTimer = (CountDownTimer) get(a[0], "autoHideTimer");
                // Timers are null until initTimers has run.
                if (hideTimer != null) hideTimer.cancel();
                if (autoHideTimer != null) autoHideTimer.cancel();
                return null;
            }
            case 884: return OrientationUtil.isPortrait((Context) get(a[0], "activity"));
            // A null listener turns dragging off; true makes the float its own touch listener.
            case 885: ((View) get(a[0], "iconView")).setOnTouchListener((Boolean) a[1] ? (View.OnTouchListener) a[0] : null); return null;
            case 886: setCollapsed(a[0], (Boolean) a[1]); return null;
            // Dragging is enabled only when the argument is false.
            case 887: call(a[0], "setDragEnabled", !(Boolean) a[1]); return null;
            case 888: {
                List<?> items = (List<?>) get(a[0], "floatItems");
                int index = (Integer) a[1];
                return items != null && index >= 0 && index < items.size();
            }
            default:
                return JniLib1563348746.NONE;
        }
    }

    /** Fills the strip with one icon-and-name child per item; each child's tag is its position. */
    private static void setItems(FloatHorizontalListView view, List<FloatItem> list, Object listener) {
        // Clears earlier children, so calling this again does not leave duplicate entries.
        view.removeAllViews();
        Map<Integer, FloatItem> map = new HashMap<Integer, FloatItem>();
        for (int i = 0; i < list.size(); i++) {
            FloatItem item = list.get(i);
            View child = ResUtil.inflate(view.getContext(), "super_float_menu_item", view);
            ResUtil.<ImageView>findViewIn(child, "super_float_item_icon").setImageDrawable(item.getLogo());
            ResUtil.<TextView>findViewIn(child, "super_float_item_name").setText(item.getName());
            // Case 820 reads this tag back to find the item and pass its position to the listener.
            child.setTag(i);
            // The strip handles its children's clicks itself, which leads into case 820.
            child.setOnClickListener(view);
            view.addView(child);
            map.put(i, item);
        }
        set(view, "itemMap", map);
        set(view, "listener", listener);
        // The activity is stored only when the context is an Activity.
        if (view.getContext() instanceof Activity) set(view, "activity", view.getContext());
    }

    /** CreateFloatViewTask's listener: the chosen item starts what it names on the float's activity. */
    @SuppressWarnings("unchecked")
    private static void onItemClick(Object task, int position) {
        Activity activity = (Activity) get(task, "activity");
        List<FloatItem> items = (List<FloatItem>) get(get(task, "manager"), "items");
        // Chooses the action by the item's id, not its position; ids other than the two known ones
        // do nothing.
        switch (items.get(position).getItemId()) {
            case ITEM_ACCOUNT: SuperCore.getInstance().showAccountPanel(activity); break;
            case ITEM_SUPPORT: SuperCore.getInstance().showSupport(activity); break;
            default: break;
        }
    }

    /** Shows the float on activity: the one it has, else a new one (the old one leaves its activity). */
    private static void showFloat(Object manager, Activity activity) {
        // When canShow is false, nothing changes.
        if (!(Boolean) call(manager, "canShow")) return;
        FloatView view = (FloatView) get(manager, "floatView");
        // Same activity: the existing float is only shown again.
        if (view != null && view.getActivity() == activity) {
            view.show();
            return;
        }
        // Another activity: the old float is detached from its activity, then a new one is built
        // for this activity.
        if (view != null) call(manager, "detachFromActivity", view.getActivity());
        call(manager, "initFloat", activity);
    }

    private static List<FloatItem> getItems(Context context) {
        List<FloatItem> items = new ArrayList<FloatItem>();
        // Ids match list positions, 0 for the account panel and 1 for support.
        items.add(new FloatItem(ITEM_ACCOUNT, ResUtil.getString(context, "super_float_account"), ResUtil.getDrawable(context, "super_float_item_account")));
        items.add(new FloatItem(ITEM_SUPPORT, ResUtil.getString(context, "super_float_support"), ResUtil.getDrawable(context, "super_float_item_support")));
        return items;
    }

    private static void showAt(Object menu, boolean left, View anchor) {
        // The popup is created on the first showAt.
        if (get(menu, "popupWindow") == null) call(menu, "createPopupWindow");
        // A menu already showing is not moved.
        if ((Boolean) call(menu, "isShowing")) return;
        Object position = call(menu, "computePosition", left, anchor);
        // The gravity is kept for collapse, which uses it to pick the side to shrink towards.
        int gravity = (Integer) get(position, "gravity");
        set(menu, "gravity", gravity);
        ((PopupWindow) get(menu, "popupWindow")).showAtLocation(anchor, Gravity.TOP | gravity,
                (Integer) get(position, "x"), (Integer) get(position, "y"));
    }

    /** Closes the menu with a short shrink towards the float; CollapseEndListener dismisses it at the end. */
    private static void collapse(Object menu) {
        // Ignores a closed menu or a shrink already under way, so repeated taps do not start a
        // second animation.
        if (!(Boolean) call(menu, "isShowing") || (Boolean) get(menu, "dismissing")) return;
        set(menu, "dismissing", true);
        View content = ((PopupWindow) get(menu, "popupWindow")).getContentView();
        // A LEFT menu sits to the right of the float, so it shrinks towards its left edge (pivot
        // 0); otherwise towards its right edge.
        content.setPivotX((Integer) get(menu, "gravity") == Gravity.LEFT ? 0 : content.getWidth());
        // Fades and narrows over shortDelay; when it ends, CollapseEndListener dismisses the popup
        // and the dismiss listener restores the view.
        content.animate().alpha(0f).scaleX(0f).setDuration(Constants.FloatConfig.shortDelay)
                .setListener((Animator.AnimatorListener) make(PKG + "CollapseEndListener", menu));
    }

    /**
     * Beside the float (right of it on the left side, left of it on the right side), centred on
     * it, kept inside the screen's safe margin.
     */
    private static Object computePosition(Object menu, boolean left, View anchor) {
        View content = ((PopupWindow) get(menu, "popupWindow")).getContentView();
        // Measured here because the content may not have been laid out yet when its height is
        // needed.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int margin = (Integer) get(menu, "safeMargin");
        int height = content.getMeasuredHeight();
        // With RIGHT gravity, showAtLocation counts x from the right screen edge, so the
        // right-side x is the gap between the icon's left edge and that edge: an icon at 960 on a
        // 1080-pixel screen gives 120.
        Object position = make(PKG + "FloatMenu$MenuPosition", menu);
        set(position, "gravity", left ? Gravity.LEFT : Gravity.RIGHT);
        set(position, "x", Math.max(margin, left ? location[0] + anchor.getWidth()
                : (Integer) get(menu, "screenWidth") - location[0]));
        // Centres on the anchor: top 500, anchor height 120 and menu height 200 give 500 + (120 −
        // 200) / 2 = 460.
        int y = location[1] + (anchor.getHeight() - height) / 2;
        set(position, "y", Math.max(margin, Math.min(y, (Integer) get(menu, "screenHeight") - height - margin)));
        // y is clamped between margin and screenHeight − height − margin, for example 24 to 1696
        // on a 1920-pixel screen with a 200-pixel menu.
        return position;
    }

    private static void createPopupWindow(Object menu) {
        // The inflated menu layout (the list view's root) becomes the popup content.
        View content = ((View) get(menu, "listView")).getRootView();
        // Not focusable, so key input stays with the activity.
        PopupWindow popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A transparent background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        set(menu, "popupWindow", popup);
        // Must run after the popup is stored, because attachListeners reads popupWindow.
        call(menu, "attachListeners");
    }

    private static boolean isMenuOpen(FloatView view) {
        Object menu = get(view, "menu");
        // No menu yet counts as closed.
        return menu != null && (Boolean) call(menu, "isShowing");
    }

    private static int width(Object view) {
        View root = (View) get(view, "rootLayout");
        // Before layout getWidth() is 0, so the width measured in case 874 is used.
        return root.getWidth() > 0 ? root.getWidth() : root.getMeasuredWidth();
    }

    private static boolean onLeftSide(Object view) {
        // Compares the float's centre with the screen's middle: x 400 plus half of 120 is 460,
        // which is below 540, so the float is on the left.
        return ((WindowManager.LayoutParams) get(view, "layoutParams")).x + width(view) / 2
                < (Integer) get(view, "screenWidth") / 2;
    }

    /** A press, a drag past the touch slop, and a release that slides to the side or clicks. */
    private static boolean onTouch(Object view, View v, MotionEvent event) {
        // Masked actions ignore the pointer index; other actions, such as extra pointers, return
        // false and are not consumed.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                call(view, "handleDown", event);
                return true;
            case MotionEvent.ACTION_MOVE:
                call(view, "handleMove", event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                // A release after a drag slides the float to the side and is not a click.
                if (isDragged(view)) {
                    call(view, "animateToEdge");
                    return true;
                }
                // A tap restarts the hide countdowns; only ACTION_UP clicks, so a cancelled
                // gesture never opens the menu.
                call(view, "scheduleHide");
                if (event.getActionMasked() == MotionEvent.ACTION_UP) v.performClick();
                return true;
            default:
                return false;
        }
    }

    private static boolean isDragged(Object view) {
        float dx = (Float) get(view, "touchX") - (Float) get(view, "startX");
        float dy = (Float) get(view, "touchY") - (Float) get(view, "startY");
        // Distance from the press point: a slop of 24 with dx 10 and dy 20 gives about 22.4, which
        // is still a tap.
        return Math.hypot(dx, dy) > ViewConfiguration.get((Context) get(view, "activity")).getScaledTouchSlop();
    }

    private static void handleMove(Object view, MotionEvent event) {
        set(view, "touchX", event.getRawX());
        set(view, "touchY", event.getRawY());
        // Movement within the slop leaves the window still, so a shaky tap does not move the
        // float.
        if (!isDragged(view)) return;
        Object menu = get(view, "menu");
        if (menu != null) call(menu, "dismiss");
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) get(view, "layoutParams");
        // The new place is the window origin plus the finger's travel; raw coordinates keep the
        // window's own movement out of the difference.
        params.x = (int) ((Float) get(view, "viewX") + event.getRawX() - (Float) get(view, "startX"));
        params.y = (int) ((Float) get(view, "viewY") + event.getRawY() - (Float) get(view, "startY"));
        call(view, "updateWindowPosition");
    }

    /** One step of the slide to the nearer side; at the side the place is saved and hiding counts. */
    private static void slideStep(FloatView view, TimerTask task) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) get(view, "layoutParams");
        int screenWidth = (Integer) get(view, "screenWidth");
        // The window manager is gone, so the slide stops for good.
        if (get(view, "windowManager") == null) {
            task.cancel();
            return;
        }
        int target = onLeftSide(view) ? 0 : screenWidth - width(view);
        // Pixels per tick: a 1080-pixel screen with shortDelay 300 gives 1080 × 16 / 300 = 57, so
        // crossing the whole screen takes about shortDelay; the minimum of 1 keeps a tiny screen
        // moving.
        int step = Math.max(1, screenWidth * SLIDE_TICK / Constants.FloatConfig.shortDelay);
        // Clamps to the target, so the last step stops at the side without overshooting.
        params.x = params.x < target ? Math.min(target, params.x + step) : Math.max(target, params.x - step);
        call(view, "updateWindowPosition");
        // TimerTask.cancel returns true only on the first cancel, so when a step already posted to
        // the UI thread runs later, it does not save or reschedule again.
        if (params.x == target && task.cancel()) {
            call(view, "setAnimating", false);
            // The final place is saved in the core data file and read back by initWindow.
            prefs(view.getActivity()).edit().putInt(Constants.FloatConfig.placeXKey, params.x)
                    .putInt(Constants.FloatConfig.placeYKey, params.y).apply();
            call(view, "scheduleHide");
        }
    }

    private static SharedPreferences prefs(Context context) {
        // The core data file, opened in private mode, holds the saved place.
        return context.getSharedPreferences(Constants.StorageKeys.coreDataFile, Context.MODE_PRIVATE);
    }

    /** The float's window over the activity, at its saved place (snapped to its side) or the default. */
    private static void initWindow(Object view) {
        Activity activity = (Activity) get(view, "activity");
        // The height is used only in this method; only the width is stored on the view.
        int screenWidth = OrientationUtil.getScreenWidth(activity);
        int screenHeight = OrientationUtil.getScreenHeight(activity);
        set(view, "windowManager", activity.getWindowManager());
        set(view, "screenWidth", screenWidth);
        // An application window over the activity: not focusable, so keys go to the activity, and
        // not held to the screen, so a half-hidden float can sit at negative x.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // Left-top gravity makes x and y offsets from the screen's top-left corner, which every
        // position calculation here assumes.
        params.gravity = Gravity.LEFT | Gravity.TOP;
        SharedPreferences prefs = prefs(activity);
        int x = prefs.getInt(Constants.FloatConfig.placeXKey, Constants.FloatConfig.unsetPlaceX);
        int y = prefs.getInt(Constants.FloatConfig.placeYKey, Constants.FloatConfig.unsetPlaceY);
        int width = width(view);
        // Snaps to a side: no saved x gives the left side, and a saved x whose centre lies right
        // of the middle gives screenWidth − width, the right side.
        params.x = x != Constants.FloatConfig.unsetPlaceX && x + width / 2 >= screenWidth / 2 ? screenWidth - width : 0;
        // No saved y gives a quarter of the screen height in portrait (1920 gives 480) or a third
        // in landscape; a saved y is clamped to 0 through screenHeight − width.
        params.y = y == Constants.FloatConfig.unsetPlaceY ? screenHeight / ((Boolean) call(view, "isPortrait") ? 4 : 3)
                : Math.max(0, Math.min(y, screenHeight - width));
        set(view, "layoutParams", params);
    }

    private static void show(Object view) {
        WindowManager windowManager = (WindowManager) get(view, "windowManager");
        // Does nothing before initWindow has set the window manager.
        if (windowManager == null) return;
        View root = (View) get(view, "rootLayout");
        // The window is added only once; later calls just make it visible again.
        if (!(Boolean) get(view, "shown")) {
            windowManager.addView(root, (ViewGroup.LayoutParams) get(view, "layoutParams"));
            set(view, "shown", true);
        }
        root.setVisibility(View.VISIBLE);
        call(view, "setCollapsed", false);
        call(view, "scheduleHide");
    }

    /** Half of the float goes past its side (collapsed), or it comes back whole and opaque. */
    private static void setCollapsed(Object view, boolean collapsed) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) get(view, "layoutParams");
        int width = width(view);
        int screenWidth = (Integer) get(view, "screenWidth");
        // Collapsing moves half the float past its side: width 120 gives −60 on the left, or 1080
        // − 60 = 1020 on the right. The side test still puts it on the same side afterwards.
        if (onLeftSide(view)) params.x = collapsed ? -width / 2 : 0;
        else params.x = collapsed ? screenWidth - width / 2 : screenWidth - width;
        // Only expanding resets the alpha; while collapsed, the fade timer controls it.
        if (!collapsed) ((View) get(view, "rootLayout")).setAlpha(1f);
        call(view, "updateWindowPosition");
    }
}
