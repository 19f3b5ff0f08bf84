/*
 * Implements, as static routines, the behaviour of the pay screens. run maps an integer key and an
 * argument array to one routine and returns JniLib1563348746.NONE for an unknown key; a[0] is
 * usually the object the routine acts for, and later slots carry that call's own arguments. The
 * native screen (NPActivity with PFragment) loads pay types, shows the chosen one and hands an
 * OrderInfo to NativePayManager. The web screen (WPActivity with APFragment or UPFragment) passes
 * six page values from intent extras to saved state to fragment arguments through the paired key
 * tables. Closing paths report an outcome through Core2Routines.payEnd with a task name, then
 * finish the screen.
 */
package com.bangcle.andJni;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.chg.APFragment;
import cn.mibetia.supersdk.chg.BasePActivity;
import cn.mibetia.supersdk.chg.BaseWPFragment;
import cn.mibetia.supersdk.chg.NPActivity;
import cn.mibetia.supersdk.chg.PFragment;
import cn.mibetia.supersdk.chg.UPFragment;
import cn.mibetia.supersdk.chg.WPActivity;
import cn.mibetia.supersdk.core2.NativePayManager;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.activity.BaseFragmentActivity;
import cn.mibetia.supersdk.fragment.BaseCommonWebFragment;
import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.ui.adapter.PayTypeAdapter;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.StringUtil;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class ChgRoutines {

    private ChgRoutines() {
    }

    /**
     * Each case either returns a value or acts and returns null. Callers must fill the slots each
     * key reads with the right types, since the casts throw ClassCastException on a wrong type and
     * reading past the array throws ArrayIndexOutOfBoundsException.
     */
    static Object run(int key, Object[] a) {
        switch (key) {
            // chg/APFragment.java
            case 562: return shouldOverrideUrlLoading(a[0], (WebView) a[1], (String) a[2], "PayFinishedTask");
            case 563: return APFragment.FRAGMENT_TAG;
            // When the fragment's title is null or empty, the fallback is the resource name
            // super_pay_title rather than resolved text.
            case 564: return StringUtil.isEmpty((String) JniLib1563348746.get(a[0], "title")) ? "super_pay_title" : JniLib1563348746.get(a[0], "title");
            // chg/BasePActivity.java
            case 565: leave(a, "PayFailTask", ResUtil.getString((Context) JniLib1563348746.get(a[0], "this$0"), "super_server_id_null")); return null;
            case 566: onPayList((BasePActivity) JniLib1563348746.get(a[0], "this$0"), (PayListData) a[1]); return null;
            // The loading indicator is hidden before the error view is shown, so the two never
            // appear together.
            case 567: JniLib1563348746.call(JniLib1563348746.get(a[0], "this$0"), "hideLoading"); JniLib1563348746.call(JniLib1563348746.get(a[0], "this$0"), "showLoadError"); return null;
            case 568: leave(a, "PayFailTask", ResUtil.getString((Context) JniLib1563348746.get(a[0], "this$0"), "super_get_pay_list_error_tip")); return null;
            // Retry path: the dialog closes first, then the pay type list is requested again.
            case 569: ((DialogInterface) a[1]).dismiss(); JniLib1563348746.call(JniLib1563348746.get(a[0], "this$0"), "loadPayTypes"); return null;
            case 570: ((DialogInterface) a[1]).dismiss(); return null;
            case 571: leave(a, "PayCancelTask"); return null;
            // chg/BasePFragment.java
            case 572: ((DialogInterface) a[1]).dismiss(); return null;
            // chg/BaseWPFragment.java
            case 573: ((DialogInterface) a[1]).dismiss(); return null;
            // Cancel and complete differ only in the task name handed to leave.
            case 574: leave(a, "PayCancelTask"); return null;
            case 575: leave(a, "PayCompleteTask"); return null;
            // chg/PayFailClickListener.java
            case 576: ((DialogInterface) a[1]).dismiss(); Core2Routines.payEnd(SuperCore.getInstance(), "PayFailTask", JniLib1563348746.get(a[0], "message")); ((Activity) JniLib1563348746.get(a[0], "activity")).finish(); return null;
            // chg/NPActivity.java
            case 577: return "super_pay_title";
            // Key 578 only refreshes; the adapter must already exist, which initListeners
            // guarantees before it calls refreshList.
            case 578: refreshList((NPActivity) a[0]); return null;
            case 579: initListeners((NPActivity) a[0]); return null;
            case 580: return PFragment.FRAGMENT_TAG;
            // Only PFragment's own tag produces a fragment; any other tag yields null.
            case 581: return PFragment.FRAGMENT_TAG.equals(a[1]) ? new PFragment() : null;
            // The Integer and Long slots are unboxed, so a null price or maxPrice throws
            // NullPointerException.
            case 582: start((Context) a[0], (Integer) a[1], (String) a[2], (String) a[3], (Long) a[4], (String) a[5]); return null;
            // chg/PayOrderCallback.java
            case 583: JniLib1563348746.call(JniLib1563348746.get(a[0], "fragment"), "hideLoading"); JniLib1563348746.call(JniLib1563348746.get(a[0], "fragment"), "dispatchPay", JniLib1563348746.get(a[0], "orderInfo"), a[1]); return null;
            // The error text is taken from a[2]; a[1] is not read by this key.
            case 584: JniLib1563348746.call(JniLib1563348746.get(a[0], "fragment"), "hideLoading"); JniLib1563348746.call(JniLib1563348746.get(a[0], "fragment"), "showErrorDialog", a[2]); return null;
            // chg/PFragment.java
            case 585: return JniLib1563348746.get(a[0], "payType") == null ? ResUtil.getString(((BaseFragment) a[0]).getActivity(), "super_pay_title_text")
                    : ((PayType) JniLib1563348746.get(a[0], "payType")).getTypeName();
            // Keys 586 to 596 serve PFragment, with a[0] as the fragment.
            case 586: initViews(a[0], (View) a[1]); return null;
            case 587: return PFragment.FRAGMENT_TAG;
            case 588: loadPayArgs(a[0]); return null;
            case 589: return createPayConfig(a[0]);
            case 590: refreshView(a[0]); return null;
            // The fragment itself is installed as the click listener, so it must implement
            // View.OnClickListener; clicks arrive at key 594.
            case 591: ((View) JniLib1563348746.get(a[0], "payButton")).setOnClickListener((View.OnClickListener) a[0]); return null;
            // bindViews runs first because refreshView writes into the views that binding stores.
            case 592: JniLib1563348746.call(a[0], "bindViews"); JniLib1563348746.call(a[0], "refreshView"); return null;
            case 593: return "super_fragment_pay";
            case 594: onClick(a[0], (View) a[1]); return null;
            // Highlight (595) and emphasis (596) share span and differ only in the emphasis flag.
            case 595: return span((Context) JniLib1563348746.get(a[0], "activity"), (String) a[1], (String) a[2], (String) a[3], false);
            case 596: return span((Context) JniLib1563348746.get(a[0], "activity"), (String) a[1], (String) a[2], (String) a[3], true);
            // chg/UPFragment.java
            case 597: if (isResult(a[0], (String) a[2])) { ((WebView) a[1]).stopLoading(); ((Handler) JniLib1563348746.get(a[0], "mainHandler")).post((Runnable) JniLib1563348746.make("cn.mibetia.supersdk.chg.ResultPageStartedTask", a[0])); } return null;
            case 598: return shouldOverrideUrlLoading(a[0], (WebView) a[1], (String) a[2], "ResultUrlOverrideTask");
            case 599: return UPFragment.FRAGMENT_TAG;
            case 600: initData(a[0], (Bundle) a[1]); return null;
            case 601: loadPage(a[0]); return null;
            // UPFragment's destroy does nothing beyond the BaseCommonWebFragment step.
            case 602: JniLib1563348746.callSuper(a[0], BaseCommonWebFragment.class, "onDestroy"); return null;
            // The loadFinished flag makes PayCompleteTask go out once per load; a second call
            // finds it true and does nothing.
            case 603: if (!(Boolean) JniLib1563348746.get(a[0], "loadFinished")) { JniLib1563348746.set(a[0], "loadFinished", true); Core2Routines.payEnd(SuperCore.getInstance(), "PayCompleteTask"); } return null;
            // chg/WPActivity.java
            case 604: readArguments((WPActivity) a[0], (Bundle) a[1]); return null;
            case 605: return "super_activity_web_pay";
            // The title comes from pageTitle, which readArguments filled before this runs.
            case 606: ((Activity) a[0]).setTitle((CharSequence) JniLib1563348746.get(a[0], "pageTitle")); return null;
            case 607: initListeners((WPActivity) a[0]); return null;
            case 608: return JniLib1563348746.call(a[0], "getFragmentTag", JniLib1563348746.get(a[0], "type"));
            case 609: return "super_container";
            // The tag is mapped back to its type and a fresh page is built for it; unknown tags
            // give null.
            case 610: return APFragment.FRAGMENT_TAG.equals(a[1]) ? JniLib1563348746.call(a[0], "getFragmentAt", WPActivity.TYPE_LOCAL)
                    : UPFragment.FRAGMENT_TAG.equals(a[1]) ? JniLib1563348746.call(a[0], "getFragmentAt", WPActivity.TYPE_REMOTE) : null;
            case 611: onSaveInstanceState(a[0], (Bundle) a[1]); return null;
            // Any type other than TYPE_LOCAL maps to the UPFragment tag, so there is no third
            // outcome.
            case 612: return (Integer) a[1] == WPActivity.TYPE_LOCAL ? APFragment.FRAGMENT_TAG : UPFragment.FRAGMENT_TAG;
            case 613: return getFragmentAt(a[0], (Integer) a[1]);
            case 614: start((Context) a[0], (Integer) a[1], (String) a[2], (String) a[3], (String) a[4], (String) a[5], (String) a[6], (String) a[7]); return null;
            default:
                return JniLib1563348746.NONE;
        }
    }

    /** The web pay page's argument keys, and the WPActivity fields that hold them, in the same order. */
    private static final String[] WEB_KEYS = {"title", "url", "param", "onResult", "order", "method"};
    /**
     * Index i of PAGE_FIELDS pairs with index i of WEB_KEYS; for example the key onResult is held
     * in resultCallback. readArguments, onSaveInstanceState and getFragmentAt all loop over
     * PAGE_FIELDS.length and index both arrays, so the two must keep equal length and order.
     */
    private static final String[] PAGE_FIELDS = {"pageTitle", "pageUrl", "pageParam", "resultCallback", "orderId", "method"};

    /** A pay screen closes: the game's pay listener hears the outcome, and the screen's activity finishes. */
    private static void leave(Object[] a, String task, Object... more) {
        ((DialogInterface) a[1]).dismiss();
        // The owner may be a fragment or an activity, depending on which screen built the dialog.
        Object owner = JniLib1563348746.get(a[0], "this$0");
        // The outcome is reported before the screen closes; more carries optional text such as the
        // failure message.
        Core2Routines.payEnd(SuperCore.getInstance(), task, more);
        // A BaseFragment closes its host through finishActivity; any other owner is cast to
        // Activity, so an owner of a third type throws ClassCastException.
        if (owner instanceof BaseFragment) ((BaseFragment) owner).finishActivity();
        else ((Activity) owner).finish();
    }

    /**
     * Called with the pay list fetch result; the loading indicator is hidden in both outcomes.
     */
    private static void onPayList(BasePActivity activity, PayListData result) {
        JniLib1563348746.call(activity, "hideLoading");
        // A null result clears payTypes, so hasPayTypes then fails and the error view is shown.
        JniLib1563348746.set(activity, "payTypes", result == null ? null : result.getPayTypes());
        if ((Boolean) JniLib1563348746.call(activity, "hasPayTypes")) {
            // initListeners now sees pay types and builds the adapter instead of loading again.
            JniLib1563348746.call(activity, "initListeners");
        } else {
            JniLib1563348746.call(activity, "showLoadError");
        }
    }

    /**
     * Re-marks the chosen row after the data changes, then lets the detail page reread the
     * selection.
     */
    private static void refreshList(NPActivity activity) {
        PayTypeAdapter adapter = (PayTypeAdapter) JniLib1563348746.get(activity, "adapter");
        adapter.notifyDataSetChanged();
        ((ListView) JniLib1563348746.get(activity, "listView")).setItemChecked((Integer) JniLib1563348746.get(activity, "position"), true);
        // The page is refreshed only when it exists and has a view, since refreshView writes into
        // bound views.
        BaseFragment page = activity.findFragment(PFragment.FRAGMENT_TAG);
        if (page != null && page.getView() != null) {
            JniLib1563348746.call(page, "loadPayArgs");
            JniLib1563348746.call(page, "refreshView");
        }
    }

    /** The base's steps, with PayFailClickListener closing the screen when the server id is missing. */
    private static void initListeners(NPActivity activity) {
        // Checks run in order: a missing server id stops the screen, missing pay types start a
        // load, otherwise the list is built.
        if (StringUtil.isEmpty((String) JniLib1563348746.get(activity, "serverId"))) {
            String message = ResUtil.getString(activity, "super_server_id_null");
            JniLib1563348746.call(activity, "showConfirmDialog", message,
                    JniLib1563348746.make("cn.mibetia.supersdk.chg.PayFailClickListener", activity, message));
        } else if (!(Boolean) JniLib1563348746.call(activity, "hasPayTypes")) {
            JniLib1563348746.call(activity, "loadPayTypes");
        } else {
            // position is the initially chosen row handed to the adapter; the payTypes cast is
            // unchecked.
            PayTypeAdapter adapter = new PayTypeAdapter(activity, (List<PayType>) JniLib1563348746.get(activity, "payTypes"),
                    (Integer) JniLib1563348746.get(activity, "position"));
            JniLib1563348746.set(activity, "adapter", adapter);
            ((ListView) JniLib1563348746.get(activity, "listView")).setAdapter(adapter);
            // refreshList marks the row at position as checked and updates the detail page.
            JniLib1563348746.call(activity, "refreshList");
        }
    }

    /**
     * Extras written here are the ones NPActivity's getters read back; orderId travels under the
     * key order.
     */
    private static void start(Context context, int price, String serverId, String orderId, long maxPrice, String desc) {
        Intent intent = new Intent(context, NPActivity.class);
        intent.putExtra("price", price).putExtra("serverId", serverId).putExtra("order", orderId)
                .putExtra("maxPrice", maxPrice).putExtra("desc", desc);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
        // Android.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void initViews(Object fragment, View root) {
        // Pairs of field name then layout id: for i = 0 the titleView field receives the view
        // found as super_pay_title, for i = 2 descView receives super_pay_desc.
        String[] ids = {"titleView", "super_pay_title", "descView", "super_pay_desc", "serverView", "super_pay_server",
                "orderView", "super_pay_order", "amountView", "super_pay_amount", "payButton", "super_pay_button"};
        // The step of 2 reads six pairs and needs an even-length array.
        for (int i = 0; i < ids.length; i += 2) JniLib1563348746.set(fragment, ids[i], ResUtil.findViewIn(root, ids[i + 1]));
    }

    /** The base's copy of the pay screen's arguments; before the pay list has come there is no pay type. */
    private static void loadPayArgs(Object fragment) {
        BasePActivity screen = (BasePActivity) JniLib1563348746.get(fragment, "activity");
        // An adapter exists only once the pay list has arrived, so this flag gates the selected
        // pay type.
        boolean listed = JniLib1563348746.get(screen, "adapter") != null;
        JniLib1563348746.set(fragment, "price", screen.getPrice());
        JniLib1563348746.set(fragment, "order", screen.getOrder());
        JniLib1563348746.set(fragment, "serverId", screen.getServerId());
        JniLib1563348746.set(fragment, "payType", listed ? screen.getSelectedPayType() : null);
        JniLib1563348746.set(fragment, "payIndex", JniLib1563348746.get(screen, "position"));
        JniLib1563348746.set(fragment, "desc", screen.getDesc());
        // The description line is built from the price and description together, for display by
        // refreshView.
        JniLib1563348746.set(fragment, "payDescText", ResUtil.getFormattedString(screen, "super_pay_desc", screen.getPrice(), screen.getDesc()));
    }

    /**
     * Builds the order sent to NativePayManager from values loadPayArgs copied into the fragment.
     */
    private static OrderInfo createPayConfig(Object fragment) {
        PayType type = (PayType) JniLib1563348746.get(fragment, "payType");
        OrderInfo info = new OrderInfo();
        info.setOrder((String) JniLib1563348746.get(fragment, "order"));
        info.setServerId((String) JniLib1563348746.get(fragment, "serverId"));
        info.setPayType(type);
        // type must be non-null here; onClick returns early when payType is null, so this is
        // reached only with a selection.
        info.setPayMode(type.getPayChannel());
        info.setRemark((String) JniLib1563348746.get(fragment, "desc"));
        return info;
    }

    /**
     * Fills every bound view from the fragment's copied arguments.
     */
    private static void refreshView(Object fragment) {
        Context context = (Context) JniLib1563348746.get(fragment, "activity");
        PayType type = (PayType) JniLib1563348746.get(fragment, "payType");
        ((TextView) JniLib1563348746.get(fragment, "titleView")).setText((String) JniLib1563348746.call(fragment, "getPageTitle"));
        ((TextView) JniLib1563348746.get(fragment, "descView")).setText((String) JniLib1563348746.get(fragment, "payDescText"));
        ((TextView) JniLib1563348746.get(fragment, "serverView")).setText((Spannable) JniLib1563348746.call(fragment, "buildHighlight",
                ResUtil.getString(context, "super_pay_server"), String.valueOf(JniLib1563348746.get(fragment, "serverId")), ""));
        ((TextView) JniLib1563348746.get(fragment, "orderView")).setText((Spannable) JniLib1563348746.call(fragment, "buildHighlight",
                ResUtil.getString(context, "super_pay_order"), String.valueOf(JniLib1563348746.get(fragment, "order")), ""));
        ((TextView) JniLib1563348746.get(fragment, "amountView")).setText((Spannable) JniLib1563348746.call(fragment, "buildEmphasis",
                ResUtil.getString(context, "super_pay_amount"), String.valueOf(JniLib1563348746.get(fragment, "price")),
                ResUtil.getString(context, "super_pay_yuan")));
        Button pay = (Button) JniLib1563348746.get(fragment, "payButton");
        // With no pay type the button is disabled and shows a generic label; with one it names the
        // type.
        pay.setEnabled(type != null);
        pay.setText(type == null ? ResUtil.getString(context, "super_pay_now")
                : ResUtil.getFormattedString(context, "super_pay_with", type.getTypeName()));
    }

    private static void onClick(Object fragment, View v) {
        // Clicks from any other view, or before a pay type is chosen, are ignored.
        if (v != JniLib1563348746.get(fragment, "payButton") || JniLib1563348746.get(fragment, "payType") == null) return;
        OrderInfo orderInfo = (OrderInfo) JniLib1563348746.call(fragment, "createPayConfig");
        // Loading is shown before the request; PayOrderCallback keys 583 and 584 hide it on either
        // outcome.
        JniLib1563348746.call(fragment, "showLoading");
        NativePayManager.pay((Context) JniLib1563348746.get(fragment, "activity"), orderInfo,
                (cn.mibetia.supersdk.api.ResultCallback) JniLib1563348746.make("cn.mibetia.supersdk.chg.PayOrderCallback", fragment, orderInfo));
    }

    /** prefix, then middle in the highlight colour (bold and larger for emphasis), then suffix. */
    private static Spannable span(Context context, String prefix, String middle, String suffix, boolean emphasis) {
        // For a prefix of 8 characters and middle "30", start is 8 and end is 10, so the spans
        // cover only the two digits.
        SpannableString text = new SpannableString(prefix + middle + suffix);
        int start = prefix.length(), end = start + middle.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
        text.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResUtil.getColorId(context, "super_pay_highlight"))),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (emphasis) {
            text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Emphasis draws the middle bold at 1.3 times the surrounding size.
            text.setSpan(new RelativeSizeSpan(1.3f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static boolean isResult(Object fragment, String url) {
        String onResult = (String) JniLib1563348746.get(fragment, "onResult");
        // A prefix match: with onResult set to R, any URL starting with R, plus a query or path,
        // counts as the result page. A null URL or an empty onResult never matches.
        return url != null && !StringUtil.isEmpty(onResult) && url.startsWith(onResult);
    }

    /** The result address ends the page; another scheme (a wallet app) is opened outside; web addresses stay in the page. */
    private static boolean shouldOverrideUrlLoading(Object fragment, WebView view, String url, String finisher) {
        // The result test comes first, so a result address with a non-web scheme ends the page
        // instead of being launched outside.
        if (isResult(fragment, url)) {
            ((Handler) JniLib1563348746.get(fragment, "mainHandler")).post(
                    (Runnable) JniLib1563348746.make("cn.mibetia.supersdk.chg." + finisher, fragment));
            // Returning true stops the WebView from loading the result address itself; finisher
            // names the task posted to the main handler.
            return true;
        }
        if (!url.startsWith("http:") && !url.startsWith("https:")) {
            // The launch uses PAY_REQUEST_CODE, so the outcome comes back to the activity's result
            // handler.
            NativePayManager.launchUrlForResult((Activity) JniLib1563348746.get(fragment, "activity"), url, NativePayManager.PAY_REQUEST_CODE);
            return true;
        }
        // http and https addresses load in the WebView as usual.
        return false;
    }

    /** The base's reading of the page arguments; a page read afresh has not finished loading. */
    private static void initData(Object fragment, Bundle saved) {
        // The reset follows the base read, so every fresh read starts with loadFinished false.
        JniLib1563348746.callSuper(fragment, BaseWPFragment.class, "initData", saved);
        JniLib1563348746.set(fragment, "loadFinished", false);
    }

    /** A finished page is not paid twice: it closes; else the base's GET or POST of the pay parameters. */
    private static void loadPage(Object fragment) {
        // Once key 603 has reported completion, a reload closes the screen instead of posting the
        // pay parameters again.
        if ((Boolean) JniLib1563348746.get(fragment, "loadFinished")) {
            ((BaseFragment) fragment).finishActivity();
        } else {
            JniLib1563348746.callSuper(fragment, BaseWPFragment.class, "loadPage");
        }
    }

    private static void readArguments(WPActivity activity, Bundle extras) {
        // The saved bundle is preferred, so a recreated screen keeps the values
        // onSaveInstanceState wrote rather than the original intent.
        Bundle from = extras != null ? extras : activity.getIntent().getExtras();
        // getInt yields 0 when type is absent.
        JniLib1563348746.set(activity, "type", from.getInt("type"));
        for (int i = 0; i < PAGE_FIELDS.length; i++) JniLib1563348746.set(activity, PAGE_FIELDS[i], from.getString(WEB_KEYS[i]));
    }

    /** A page without an address cannot pay: the screen says so and closes. */
    private static void initListeners(WPActivity activity) {
        // A present page address means nothing to do here.
        if (!StringUtil.isEmpty((String) JniLib1563348746.get(activity, "pageUrl"))) return;
        // The failure is reported before the activity finishes.
        Core2Routines.payEnd(SuperCore.getInstance(), "PayFailTask", ResUtil.getString(activity, "super_pay_order_error"));
        activity.finish();
    }

    private static void onSaveInstanceState(Object activity, Bundle out) {
        // type is written as an int, matching the getInt in readArguments.
        out.putInt("type", (Integer) JniLib1563348746.get(activity, "type"));
        for (int i = 0; i < PAGE_FIELDS.length; i++) out.putString(WEB_KEYS[i], (String) JniLib1563348746.get(activity, PAGE_FIELDS[i]));
        // The base class saves its own state after these keys are written.
        JniLib1563348746.callSuper(activity, BaseFragmentActivity.class, "onSaveInstanceState", out);
    }

    private static BaseFragment getFragmentAt(Object activity, int type) {
        // Any type other than TYPE_LOCAL gets a UPFragment, matching key 612's mapping.
        BaseWPFragment page = type == WPActivity.TYPE_LOCAL ? new APFragment() : new UPFragment();
        Bundle args = new Bundle();
        for (int i = 0; i < PAGE_FIELDS.length; i++) args.putString(WEB_KEYS[i], (String) JniLib1563348746.get(activity, PAGE_FIELDS[i]));
        // The page reads these arguments through its own initData, under the same WEB_KEYS names.
        page.setArguments(args);
        return page;
    }

    private static void start(Context context, int type, String title, String url, String param, String orderId,
                              String method, String callback) {
        Intent intent = new Intent(context, WPActivity.class);
        // Extra names match WEB_KEYS so readArguments finds them: callback travels as onResult and
        // orderId as order.
        intent.putExtra("type", type).putExtra("title", title).putExtra("url", url).putExtra("param", param)
                .putExtra("order", orderId).putExtra("method", method).putExtra("onResult", callback);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
