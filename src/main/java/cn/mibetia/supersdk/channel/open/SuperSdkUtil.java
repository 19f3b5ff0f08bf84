/*
 * Static helpers that channel code calls: the app Context, UI-thread posting, activity launching,
 * forced exit, app and SDK version info, a loading indicator, runtime permissions, dialogs, login
 * hand-off, the floating window and a POST returning a String. Every method forwards its arguments
 * and a trailing integer to JniLib1563348746, and the class keeps no mutable state. TAG comes from
 * cn.mibetia.supersdk.util.LogUtil, because that single-type import shadows the same-package
 * LogUtil.
 */
package cn.mibetia.supersdk.channel.open;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import com.bangcle.andJni.JniLib1563348746;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

/**
 * 描述: SuperSdk提供一些渠道所需要使用的工具功能<p>
 */
@SuppressWarnings("unused")
public class SuperSdkUtil {
	// LOG TAG
	private static final String TAG = LogUtil.makeLogTag("SuperSdkUtil");

	/**
	 * Takes no arguments, so it can be called where no Context is at hand; the returned value is
	 * cast to Context.
	 */
	public static Context getContext() {
		return (Context) JniLib1563348746.cL(new Object[]{529});
	}

	public static void runOnUiThread(final Runnable action) {
		JniLib1563348746.cV(new Object[]{action, 539});
	}

	/**
	 * The overloads without newTask pass one element fewer. Use a boolean form when the caller
	 * must decide newTask itself.
	 */
	public static void startActivity(final Context context, final Class<?> cls, final boolean newTask) {
		JniLib1563348746.cV(new Object[]{context, cls, newTask, 548});
	}

	public static void startActivity(final Context context, final Class<?> cls) {
		JniLib1563348746.cV(new Object[]{context, cls, 547});
	}

	public static void startActivity(final Context context, final Intent intent) {
		JniLib1563348746.cV(new Object[]{context, intent, 545});
	}

	public static void startActivity(final Context context, final Intent intent, final boolean newTask) {
		JniLib1563348746.cV(new Object[]{context, intent, newTask, 546});
	}

	/**
	 * Takes an Activity rather than a Context, and requestCode is autoboxed into the Object array
	 * like the other primitive arguments.
	 */
	public static void startActivityForResult(final Activity activity, final Intent intent,
                                              final int requestCode) {
		JniLib1563348746.cV(new Object[]{activity, intent, requestCode, 549});
	}

	public static void forceExit(final Context context) {
		JniLib1563348746.cV(new Object[]{context, 525});
	}

	/**
	 * The version code comes back as a long, so callers storing it in an int must narrow it.
	 */
	public static long getAppVersionCode(final Context context) {
		return JniLib1563348746.cJ(new Object[]{context, 527});
	}

	public static String getAppVersionName(final Context context) {
		return (String) JniLib1563348746.cL(new Object[]{context, 528});
	}

	/**
	 * hideLoading takes no Activity, so it is called without the Activity passed here.
	 */
	public static void showLoading(final Activity activity, final String msg) {
		JniLib1563348746.cV(new Object[]{activity, msg, 542});
	}

	public static void hideLoading() {
		JniLib1563348746.cV(new Object[]{534});
	}

	public static boolean isPermissionGranted(final Context context, final String permission) {
		return JniLib1563348746.cZ(new Object[]{context, permission, 535});
	}

	/**
	 * Requests a single permission; requestPermissions below takes a List of PermissionOps with a
	 * callback type meant for multiple results.
	 */
	public static void requestPermission(final Context context, final PermissionOps ops, final IPermissionRequestCallback callback) {
		JniLib1563348746.cV(new Object[]{context, ops, callback, 536});
	}

	public static void requestPermissions(final Context context, final List<PermissionOps> opsList,
                                   final IMultiplePermissionsRequestCallback callback) {
		JniLib1563348746.cV(new Object[]{context, opsList, callback, 537});
	}

	/**
	 * write and read are separate flags, and the outcome arrives through a SimpleCallback typed
	 * with Boolean.
	 */
	public static void requestStoragePermission(final Context context, final boolean write, final boolean read,
                                         final SimpleCallback<Boolean> callback) {
		JniLib1563348746.cV(new Object[]{context, write, read, callback, 538});
	}

	public static void showOneBtnDialog(final Activity context, final String title, final CharSequence msg,
                                 final String btnText, final DialogInterface.OnClickListener listener) {
		JniLib1563348746.cV(new Object[]{context, title, msg, btnText, listener, 543});
	}

	/**
	 * The positive and negative buttons each take their own text and listener, placed into the
	 * array in that order.
	 */
	public static void showTwoBtnDialog(final Activity context, final String title, final CharSequence msg,
                                 final String positiveBtnText, final DialogInterface.OnClickListener positiveListener,
                                 final String negativeBtnText, final DialogInterface.OnClickListener negativeListener) {
		JniLib1563348746.cV(new Object[]{context, title, msg, positiveBtnText, positiveListener, negativeBtnText, negativeListener, 544});
	}

	/**
	 * Hands over a SuperLogin with no callback. unionLogin below also takes a
	 * SuperUnionLoginListener, whose onSuccess receives a SuperLogin and whose onFail receives a
	 * message.
	 */
	public static void setLogin(final Activity activity, final SuperLogin login) {
		JniLib1563348746.cV(new Object[]{activity, login, 540});
	}
	/**
	 * 联合登录
	 * @param activity Activity
	 * @param login 登录信息
	 * @param listener 登录回调
	 */
	public static void unionLogin(final Activity activity, final SuperLogin login, final SuperUnionLoginListener listener) {
		JniLib1563348746.cV(new Object[]{activity, login, listener, 550});
	}

	/**
	 * The SDK version code is a long, while getSuperSdkMinVersion returns a String, so the two
	 * cannot be compared directly.
	 */
	public static long getSuperSdkVersionCode() {
		return JniLib1563348746.cJ(new Object[]{532});
	}

	public static String getSuperSdkMinVersion() {
		return (String) JniLib1563348746.cL(new Object[]{531});
	}

	public static String getHandledChannelPayExtra() {
		return (String) JniLib1563348746.cL(new Object[]{530});
	}

	public static String getAppParam(final Context context) {
		return (String) JniLib1563348746.cL(new Object[]{context, 526});
	}

	/**
	 * Pairs with hideFloat, which takes the same Activity.
	 */
	public static void showFloat(final Activity activity) {
		JniLib1563348746.cV(new Object[]{activity, 541});
	}

	public static void hideFloat(final Activity activity) {
		JniLib1563348746.cV(new Object[]{activity, 533});
	}

	/**
	 * Returns the response as a String and declares no checked exceptions, so callers have no
	 * IOException to catch, unlike with HttpRequest.openUrl.
	 */
	public static String POST(final Context context, String url, Map<String, String> params) {
		return (String) JniLib1563348746.cL(new Object[]{context, url, params, 523});
	}

	// 将请求参数编码为字符串
	private static String encodeParams(Map<String, String> params) throws UnsupportedEncodingException {
		// Declares the checked UnsupportedEncodingException, so any caller inside this class must
		// catch or declare it.
		return (String) JniLib1563348746.cL(new Object[]{params, 524});
	}

}
