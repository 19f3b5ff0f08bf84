/*
 * Carries out the SDK's UI actions: the pay-type list adapter, the Cw and SDK dialog builders with
 * their button listeners, the loading dialogs, an image check box, a title bar and a shared
 * loading manager. Each object's state is held in named values read and written through
 * JniLib1563348746.get and set. Companion objects such as click listeners and runnables are built
 * by class name with JniLib1563348746.make. A builder's setters fill values that create later
 * reads to build the dialog, and the title bar needs initTitleBarView to store its views before
 * its setters touch them.
 */
package com.bangcle.andJni;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mibetia.supersdk.ui.view.ImageCheckBox;
import cn.mibetia.supersdk.ui.view.LoadingManager;
import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.ui.view.TitleBar;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.ResUtil;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class UiRoutines {

    /**
     * The private constructor keeps the class from being instantiated; run is static.
     */
    private UiRoutines() {
    }

    /**
     * a[0] is the object the action works on, or the Context for the showDialog keys, and the
     * other arguments follow in order. Builder setters return a[0] so their calls can be chained.
     */
    static Object run(int key, Object[] a) {
        switch (key) {
            // ui/adapter/PayTypeAdapter.java
            case 1198: return ((java.util.List) JniLib1563348746.get(a[0], "payTypes")).get((Integer) a[1]);
            // Stores the new selection, then notifyDataSetChanged makes the list call getView
            // again, which compares each position with it.
            case 1199: JniLib1563348746.set(a[0], "selectedPosition", a[1]); ((android.widget.BaseAdapter) a[0]).notifyDataSetChanged(); return null;
            // Counts 0 for a null list. Key 1198 indexes the list directly, so there a null list,
            // or a position outside 0 to size minus 1, throws.
            case 1200: return JniLib1563348746.get(a[0], "payTypes") == null ? 0 : ((java.util.List) JniLib1563348746.get(a[0], "payTypes")).size();
            // The item id is the position widened to long, e.g. position 3 gives 3L.
            case 1201: return ((Integer) a[1]).longValue();
            case 1202: return getView(a[0], (Integer) a[1], (android.view.View) a[2], (android.view.ViewGroup) a[3]);
            // The cast is unchecked: a list holding other elements fails only when setPayTypes
            // reads each one as a PayType.
            case 1203: setPayTypes(a[0], (java.util.List<cn.mibetia.supersdk.bean.PayType>) a[1]); return null;
            // ui/view/CwDialogPositiveClickListener.java
            case 1204: buttonClick(a[0], true); return null;
            // ui/view/CwDialogNegativeClickListener.java
            case 1205: buttonClick(a[0], false); return null;
            // ui/view/CwDialog.java
            case 1206: JniLib1563348746.set(a[0], "positiveText", a[1]); JniLib1563348746.set(a[0], "positiveListener", a[2]); return a[0];
            // Builder setters like this one store their values and return the builder itself, so
            // calls can be chained.
            case 1207: JniLib1563348746.set(a[0], "title", a[1]); return a[0];
            case 1208: JniLib1563348746.set(a[0], "negativeText", a[1]); JniLib1563348746.set(a[0], "negativeListener", a[2]); return a[0];
            case 1209: JniLib1563348746.set(a[0], "message", a[1]); return a[0];
            // The prefix CwDialog makes create build CwDialogPositiveClickListener and
            // CwDialogNegativeClickListener for the two buttons.
            case 1210: return create(a[0], "cn.mibetia.supersdk.ui.view.CwDialog", "CwDialog");
            case 1211: JniLib1563348746.set(a[0], "cancelable", a[1]); return a[0];
            // a[0] serves as the Context and as the source of the default super_cancel and
            // super_sure captions. Because a cancel caption is given, showDialog picks the
            // double-button form.
            case 1212: showDialog("Cw", a[0], null, a[1], cancel(a[0]), a[2], sure(a[0]), a[3]); return null;
            // Negative text and negative listener are both null here, so showDialog picks the
            // single-button form.
            case 1213: showDialog("Cw", a[0], null, a[1], null, null, a[2], a[3]); return null;
            case 1214: showDialog("Cw", a[0], null, a[1], a[2], a[3], a[4], a[5]); return null;
            case 1215: showDialog("Cw", a[0], a[1], a[2], null, null, a[3], a[4]); return null;
            case 1216: showDialog("Cw", a[0], a[1], a[2], a[3], a[4], a[5], a[6]); return null;
            // ui/view/CwLoadingDialog.java
            case 1217: JniLib1563348746.set(a[0], "message", a[1]); return a[0];
            // Loading dialogs are built from the builder's activity value rather than a general
            // Context.
            case 1218: return createLoading(a[0], "cn.mibetia.supersdk.ui.view.CwLoadingDialog");
            // ui/view/ImageCheckBox.java
            case 1219: setImages((ImageCheckBox) a[0], a); return null;
            case 1220: return JniLib1563348746.get(a[0], "checked");
            case 1221: checkBoxClick((ImageCheckBox) a[0]); return null;
            // checked is stored before updateImage runs, so the image reflects the new state.
            case 1222: JniLib1563348746.set(a[0], "checked", a[1]); JniLib1563348746.call(a[0], "updateImage"); return null;
            case 1223: updateImage((ImageCheckBox) a[0]); return null;
            // ui/view/LoadingDialog.java
            case 1224: JniLib1563348746.set(a[0], "message", a[1]); return a[0];
            case 1225: return createLoading(a[0], "cn.mibetia.supersdk.ui.view.LoadingDialog");
            // ui/view/SDKDialogPositiveClickListener.java
            case 1229: buttonClick(a[0], true); return null;
            // ui/view/SDKDialogNegativeClickListener.java
            case 1230: buttonClick(a[0], false); return null;
            // ui/view/SDKDialog.java
            case 1231: JniLib1563348746.set(a[0], "title", a[1]); return a[0];
            case 1232: JniLib1563348746.set(a[0], "positiveText", a[1]); JniLib1563348746.set(a[0], "positiveListener", a[2]); return a[0];
            // Works like 1210, but with the SDKDialog prefix for the button listener classes.
            case 1233: return create(a[0], "cn.mibetia.supersdk.ui.view.SDKDialog", "SDKDialog");
            case 1234: JniLib1563348746.set(a[0], "message", a[1]); return a[0];
            case 1235: JniLib1563348746.set(a[0], "negativeText", a[1]); JniLib1563348746.set(a[0], "negativeListener", a[2]); return a[0];
            case 1236: JniLib1563348746.set(a[0], "cancelable", a[1]); return a[0];
            case 1237: show((SDKDialog) a[0]); return null;
            // Single-button form with the default super_sure caption, taken from a[0] as the
            // Context.
            case 1238: showDialog("SDK", a[0], null, a[1], null, null, sure(a[0]), a[2]); return null;
            case 1239: showDialog("SDK", a[0], null, a[1], cancel(a[0]), a[2], sure(a[0]), a[3]); return null;
            case 1240: showDialog("SDK", a[0], null, a[1], null, null, a[2], a[3]); return null;
            case 1241: showDialog("SDK", a[0], null, a[1], a[2], a[3], a[4], a[5]); return null;
            case 1242: showDialog("SDK", a[0], a[1], a[2], null, null, a[3], a[4]); return null;
            case 1243: showDialog("SDK", a[0], a[1], a[2], a[3], a[4], a[5], a[6]); return null;
            // ui/view/TitleBar.java
            case 1244: setup((TitleBar) a[0], a[1], a[2]); return null;
            // setText and setImage return the bar for chaining, as do the visibility keys below.
            case 1245: return setText(a[0], "leftText", a[1]);
            case 1246: return setImage(a[0], "leftImage", (String) a[1]);
            case 1247: return setText(a[0], "rightText", a[1]);
            case 1248: return setImage(a[0], "rightImage", (String) a[1]);
            case 1249: return setText(a[0], "centerText", a[1]);
            case 1250: return reset((TitleBar) a[0]);
            case 1251: return JniLib1563348746.get(a[0], "centerText");
            case 1252: return "super_title_bar";
            case 1253: return JniLib1563348746.get(a[0], "leftImage");
            case 1254: return JniLib1563348746.get(a[0], "leftText");
            case 1255: return JniLib1563348746.get(a[0], "rightImage");
            case 1256: return JniLib1563348746.get(a[0], "rightText");
            case 1257: titleBarClick((TitleBar) a[0], a[1]); return null;
            // Each visibility key shows or hides one stored view, and a[1] must be a non-null
            // Boolean.
            case 1258: return visible(a[0], JniLib1563348746.get(a[0], "leftImage"), a[1]);
            case 1259: return visible(a[0], JniLib1563348746.get(a[0], "leftText"), a[1]);
            case 1260: return visible(a[0], JniLib1563348746.get(a[0], "centerText"), a[1]);
            case 1261: return visible(a[0], JniLib1563348746.get(a[0], "rightImage"), a[1]);
            case 1262: return visible(a[0], JniLib1563348746.get(a[0], "rightText"), a[1]);
            // The divider is looked up by id on each call; initTitleBarView does not store it.
            case 1263: return visible(a[0], ResUtil.findViewIn((View) a[0], "super_title_bar_divider"), a[1]);
            case 1264: initTitleBarView((TitleBar) a[0]); return null;
            // ui/view/LoadingManager.java
            case 1265: AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.ui.view.LoadingShowRunnable", a[0], a[1])); return null;
            // Both show (1265) and hide (1266) post a runnable to the UI thread, so callers on
            // other threads never touch the dialog directly.
            case 1266: AppContext.runOnUiThread((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.ui.view.LoadingHideRunnable", a[0])); return null;
            // Returns the single LoadingManager, creating it on first use.
            case 1267: return loadingManager();
            default:
                return JniLib1563348746.NONE;
        }
    }

    // pay list

    /** Each pay type's name, and the text that marks it chosen (with its discount where it has one). */
    private static void setPayTypes(Object adapter, java.util.List<cn.mibetia.supersdk.bean.PayType> payTypes) {
        // The Context stored in the adapter is used to format every label.
        android.content.Context context = (android.content.Context) JniLib1563348746.get(adapter, "context");
        android.util.SparseArray<Object> labels = new android.util.SparseArray<Object>();
        // A null list skips the loop, leaving labels empty and the count at 0.
        for (int i = 0; payTypes != null && i < payTypes.size(); i++) {
            cn.mibetia.supersdk.bean.PayType type = payTypes.get(i);
            float discount = type.getDiscount();
            // Only a discount strictly between 0 and 1 gets the discount text, with the discount
            // times ten as its argument: 0.8 gives 8.0 and 0.75 gives 7.5. A discount of 0, 1 or
            // above falls back to the plain selected text.
            String selected = discount > 0 && discount < 1
                    ? cn.mibetia.supersdk.util.ResUtil.getFormattedString(context, "super_pay_type_discount", type.getTypeName(), discount * 10)
                    : cn.mibetia.supersdk.util.ResUtil.getFormattedString(context, "super_pay_type_selected", type.getTypeName());
            // Labels are keyed by position, matching the lookup in getView.
            labels.put(i, JniLib1563348746.make("cn.mibetia.supersdk.ui.adapter.PayTypeAdapter$LabelPair", selected, type.getTypeName()));
        }
        // The list and its labels are both stored before notifyDataSetChanged, so the redraw sees
        // them together.
        JniLib1563348746.set(adapter, "payTypes", payTypes);
        JniLib1563348746.set(adapter, "labels", labels);
        ((android.widget.BaseAdapter) adapter).notifyDataSetChanged();
    }

    private static android.view.View getView(Object adapter, int position, android.view.View convertView, android.view.ViewGroup parent) {
        // Reuses the recycled row when there is one; otherwise it inflates super_item_pay_type
        // with no parent.
        android.view.View item = convertView != null ? convertView : cn.mibetia.supersdk.util.ResUtil.inflate(
                (android.content.Context) JniLib1563348746.get(adapter, "context"), "super_item_pay_type", null);
        // selectedPosition must hold an Integer, because a null value throws when unboxed for the
        // comparison.
        boolean chosen = position == (Integer) JniLib1563348746.get(adapter, "selectedPosition");
        Object label = ((android.util.SparseArray) JniLib1563348746.get(adapter, "labels")).get(position);
        android.widget.TextView name = cn.mibetia.supersdk.util.ResUtil.findViewIn(item, "super_pay_type_name");
        // The chosen row shows the label's selectedText, and every other row shows its
        // unselectedText.
        name.setText((String) JniLib1563348746.get(label, chosen ? "selectedText" : "unselectedText"));
        // Both the row and its name view take the selected state, so either one can style itself
        // by it.
        item.setSelected(chosen);
        name.setSelected(chosen);
        return item;
    }

    // dialogs, loading and title bar

    /** Builds a CwDialog or SDKDialog from its builder: layout super_dialog, a button per caption. */
    private static Dialog create(Object builder, String dialogClass, String listenerPrefix) {
        // The builder must hold a Context under the name context, which then styles, owns and
        // fills the dialog.
        Context context = (Context) JniLib1563348746.get(builder, "context");
        Dialog dialog = (Dialog) JniLib1563348746.make(dialogClass, context, ResUtil.getStyleId(context, "super_dialog_style"));
        // Only an Activity context becomes the owner. Otherwise getOwnerActivity stays null, and
        // show never skips this dialog.
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.setContentView(ResUtil.getLayoutId(context, "super_dialog"));
        View root = dialog.getWindow().getDecorView();
        TextView title = ResUtil.findViewIn(root, "super_dialog_title");
        title.setText((String) JniLib1563348746.get(builder, "title"));
        // An empty or missing title hides the title view.
        title.setVisibility(TextUtils.isEmpty(title.getText()) ? View.GONE : View.VISIBLE);
        ((TextView) ResUtil.findViewIn(root, "super_dialog_message")).setText((CharSequence) JniLib1563348746.get(builder, "message"));
        String positive = (String) JniLib1563348746.get(builder, "positiveText");
        String negative = (String) JniLib1563348746.get(builder, "negativeText");
        TextView positiveButton = ResUtil.findViewIn(root, "super_dialog_positive");
        TextView negativeButton = ResUtil.findViewIn(root, "super_dialog_negative");
        // An empty positive caption falls back to the super_sure string.
        positiveButton.setText(TextUtils.isEmpty(positive) ? ResUtil.getString(context, "super_sure") : positive);
        positiveButton.setOnClickListener((View.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.ui.view." + listenerPrefix + "PositiveClickListener", builder, dialog));
        negativeButton.setText(negative);
        // The negative button is hidden when its caption is empty, but its listener is still
        // attached.
        negativeButton.setVisibility(TextUtils.isEmpty(negative) ? View.GONE : View.VISIBLE);
        negativeButton.setOnClickListener((View.OnClickListener) JniLib1563348746.make("cn.mibetia.supersdk.ui.view." + listenerPrefix + "NegativeClickListener", builder, dialog));
        // cancelable must hold a Boolean, because a null value throws NullPointerException when
        // unboxed.
        boolean cancelable = (Boolean) JniLib1563348746.get(builder, "cancelable");
        dialog.setCancelable(cancelable);
        // Taps outside the dialog never close it, whatever cancelable says; only the back key
        // follows cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** The positive or the negative button: the dialog closes, then its listener hears it. */
    private static void buttonClick(Object clickListener, boolean positive) {
        // The click listener holds the builder and the dialog it was made with in create.
        Object builder = JniLib1563348746.get(clickListener, "builder");
        Dialog dialog = (Dialog) JniLib1563348746.get(clickListener, "dialog");
        // Dismissing first means the listener runs with the dialog already closed.
        dialog.dismiss();
        DialogInterface.OnClickListener listener = (DialogInterface.OnClickListener)
                JniLib1563348746.get(builder, positive ? "positiveListener" : "negativeListener");
        // A button with no listener only closes the dialog.
        if (listener != null) {
            listener.onClick(dialog, positive ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
    }

    private static String sure(Object context) {
        return ResUtil.getString((Context) context, "super_sure");
    }

    private static String cancel(Object context) {
        return ResUtil.getString((Context) context, "super_cancel");
    }

    /** The showDialog forms: a single or double button runnable of the kind (Cw or SDK), run on the main thread. */
    private static void showDialog(String kind, Object context, Object title, Object message, Object negativeText,
                                   Object negativeListener, Object positiveText, Object positiveListener) {
        // The kind, Cw or SDK, prefixes the runnable class names.
        String pkg = "cn.mibetia.supersdk.ui.view." + kind;
        // The single-button runnable is chosen only when the negative text and negative listener
        // are both null; it gets five values. Supplying either one selects the double-button form,
        // which gets all seven values.
        AppContext.runOnUiThread((Runnable) (negativeText == null && negativeListener == null
                ? JniLib1563348746.make(pkg + "DialogSingleButton", context, title, message, positiveText, positiveListener)
                : JniLib1563348746.make(pkg + "DialogDoubleButton", context, title, message, negativeText, negativeListener,
                positiveText, positiveListener)));
    }

    /** An SDKDialog shows only while the activity that owns it is alive. */
    private static void show(SDKDialog dialog) {
        // A dialog built from a non-Activity context has no owner, so it is always shown.
        Activity owner = dialog.getOwnerActivity();
        // An owner that is no longer alive makes the call return without showing the dialog.
        if (owner != null && !AppContext.isActivityAlive(owner)) {
            return;
        }
        // callSuper reaches Dialog's own show rather than the dialog's overriding show.
        JniLib1563348746.callSuper(dialog, Dialog.class, "show");
    }

    /** A loading dialog: spinner and message (the default loading text when none is given), not cancelable. */
    private static Dialog createLoading(Object builder, String dialogClass) {
        // The builder must hold an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) JniLib1563348746.get(builder, "activity");
        Dialog dialog = (Dialog) JniLib1563348746.make(dialogClass, activity, ResUtil.getStyleId(activity, "super_dialog_style"));
        dialog.setContentView(ResUtil.getLayoutId(activity, "super_loading_dialog"));
        String message = (String) JniLib1563348746.get(builder, "message");
        ((TextView) ResUtil.findViewIn(dialog.getWindow().getDecorView(), "super_loading_message")).setText(
                TextUtils.isEmpty(message) ? ResUtil.getString(activity, "super_loading") : message);
        // Neither the back key nor taps outside the dialog close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Synchronized so that two threads cannot each make a LoadingManager. The instance is kept in
     * LoadingManager's static instance value for later calls.
     */
    private static synchronized Object loadingManager() {
        Object instance = JniLib1563348746.get(LoadingManager.class, "instance");
        if (instance == null) {
            instance = JniLib1563348746.make("cn.mibetia.supersdk.ui.view.LoadingManager");
            JniLib1563348746.set(LoadingManager.class, "instance", instance);
        }
        return instance;
    }

    /**
     * a[0] is the box, a[1] and a[2] are the checked and unchecked image ids, a[3] is the state
     * and a[4] is the listener. The box listens to its own clicks, and updateImage runs last so
     * the image matches the stored state.
     */
    private static void setImages(ImageCheckBox box, Object[] a) {
        JniLib1563348746.set(box, "checkedResId", a[1]);
        JniLib1563348746.set(box, "uncheckedResId", a[2]);
        JniLib1563348746.set(box, "checked", a[3]);
        JniLib1563348746.set(box, "listener", a[4]);
        box.setOnClickListener(box);
        JniLib1563348746.call(box, "updateImage");
    }

    /** A tap flips the state and tells the listener. */
    private static void checkBoxClick(ImageCheckBox box) {
        // setChecked runs before the listener is called, so the listener receives the new state.
        box.setChecked(!box.isChecked());
        ImageCheckBox.OnCheckedChangeListener listener = (ImageCheckBox.OnCheckedChangeListener) JniLib1563348746.get(box, "listener");
        if (listener != null) {
            listener.onCheckedChanged(box.isChecked());
        }
    }

    private static void updateImage(ImageCheckBox box) {
        // A resource id of 0 means no image, and the current image is then kept.
        int resId = (Integer) JniLib1563348746.get(box, box.isChecked() ? "checkedResId" : "uncheckedResId");
        if (resId != 0) {
            box.setImageResource(resId);
        }
    }

    private static void setup(TitleBar bar, Object activity, Object listener) {
        JniLib1563348746.set(bar, "activity", activity);
        JniLib1563348746.set(bar, "listener", listener);
        // initTitleBarView fills centerText, so a null value means the views are not inflated yet.
        // A repeated setup therefore does not inflate the layout twice.
        if (JniLib1563348746.get(bar, "centerText") == null) {
            JniLib1563348746.call(bar, "initView");
        }
    }

    /** Inflates the title bar's layout into it; its four side views report clicks to it. */
    private static void initTitleBarView(TitleBar bar) {
        Context context = bar.getContext();
        // Inflates into the bar itself with attach set to true, so the layout's views become the
        // bar's children.
        LayoutInflater.from(context).inflate(ResUtil.getLayoutId(context, (String) JniLib1563348746.call(bar, "getLayoutResName")), bar, true);
        for (String[] v : new String[][]{{"leftImage", "super_title_bar_left_iv"}, {"leftText", "super_title_bar_left_tv"},
                {"centerText", "super_title_bar_center_tv"}, {"rightImage", "super_title_bar_right_iv"},
                {"rightText", "super_title_bar_right_tv"}}) {
            View view = ResUtil.findViewIn(bar, v[1]);
            JniLib1563348746.set(bar, v[0], view);
            // The center text gets no click listener, so only the four side views reach
            // titleBarClick.
            if (!v[0].equals("centerText")) {
                view.setOnClickListener(bar);
            }
        }
    }

    /** A text that names a string resource shows that string; any other text shows as it is. */
    private static Object setText(Object bar, String field, Object text) {
        TextView view = (TextView) JniLib1563348746.get(bar, field);
        Context context = view.getContext();
        // A null or empty text skips the lookup. For example, super_sure names a string and shows
        // that string's text, while Hello names none and shows as Hello.
        int id = TextUtils.isEmpty((String) text) ? 0 : ResUtil.getStringId(context, (String) text);
        view.setText(id != 0 ? context.getString(id) : (String) text);
        // Every setText call makes the view visible, even when the text is empty.
        view.setVisibility(View.VISIBLE);
        return bar;
    }

    /** Shows the drawable of that name; a name that names none leaves the image hidden. */
    private static Object setImage(Object bar, String field, String name) {
        ImageView view = (ImageView) JniLib1563348746.get(bar, field);
        // An empty name, or one with no matching drawable, gives 0, so a misspelt name hides the
        // image instead of failing.
        int id = TextUtils.isEmpty(name) ? 0 : ResUtil.getIdentifier(view.getContext(), name, "drawable");
        if (id != 0) {
            view.setImageResource(id);
        }
        view.setVisibility(id != 0 ? View.VISIBLE : View.GONE);
        return bar;
    }

    private static Object visible(Object bar, Object view, Object visible) {
        ((View) view).setVisibility((Boolean) visible ? View.VISIBLE : View.GONE);
        return bar;
    }

    private static Object reset(TitleBar bar) {
        // Hides the four side views, clears the center text, then shows the center text and
        // divider. The result is the bar returned by the chained setters.
        for (String field : new String[]{"leftImage", "leftText", "rightImage", "rightText"}) {
            visible(bar, JniLib1563348746.get(bar, field), false);
        }
        bar.getCenterTv().setText("");
        return bar.setCenterTextVisible(true).setDividerVisible(true);
    }

    /** The left image or text goes to onLeftClick, the right ones to onRightClick. */
    private static void titleBarClick(TitleBar bar, Object view) {
        TitleBar.OnTitleBarClickListener listener = (TitleBar.OnTitleBarClickListener) JniLib1563348746.get(bar, "listener");
        // With no listener set, clicks are ignored.
        if (listener == null) {
            return;
        }
        // Views are matched by identity against the bar's getters, so the center view or any other
        // view gives no callback.
        if (view == bar.getLeftIv() || view == bar.getLeftTv()) {
            listener.onLeftClick();
        } else if (view == bar.getRightIv() || view == bar.getRightTv()) {
            listener.onRightClick();
        }
    }
}
