/*
 * Central object behind the RoleBindSdk interface, taking init, login, pay, logout, share,
 * role-bind, permission and activity-lifecycle calls. Nearly every method puts this, its arguments
 * and a fixed number into an Object array for one of JniLib1563348746's cV, cL, cZ or cI calls,
 * and casts any result to its declared return type. The six commonApi methods differ: they log
 * their arguments and then forward them unchanged to the ChannelSdk from getDelegate. The
 * package-private listener fields are read by the Runnable tasks in this package at the moment
 * each task runs.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.channel.open.SuperUnionLoginListener;
import cn.mibetia.supersdk.sdk.ChannelSdk;
import cn.mibetia.supersdk.sdk.RoleBindSdk;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperCheckBindValidListener;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperQueryRoleBindDataListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.open.SuperRoleBindListener;
import cn.mibetia.supersdk.open.SuperShareListener;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Arrays;
import java.util.List;

/**
 * SuperSDK 核心调度类
 * 
 * 大部分方法体由 JniLib 原生库按编号分发实现。
 */
public class SuperCore implements RoleBindSdk {

	private volatile boolean shareReady;
	/**
	 * Log tag built once by LogUtil.makeLogTag and used by the debug logging in the commonApi
	 * methods.
	 */
	static final String TAG = LogUtil.makeLogTag("Core");
	private static SuperCore instance;
	/**
	 * These flags start false and are volatile, so each read sees the latest write from any
	 * thread; a read followed by a separate write is still not atomic.
	 */
	volatile boolean initStarted = false;
	volatile boolean loginInProgress = false;
	volatile boolean payInProgress = false;
	/**
	 * The commonApi methods reach the channel SDK through getDelegate rather than by reading this
	 * field.
	 */
	private ChannelSdk delegate;
	private volatile boolean permissionsRequested;
	String lastError = "";
	/**
	 * Package-private and not volatile; the *Task classes read these when they run, so whichever
	 * listener is stored at that moment is called, and a null one throws NullPointerException.
	 */
	SuperInitListener initListener;
	SuperLoginListener loginListener;
	SuperPayListener payListener;

	/**
	 * Private constructor, so no class outside SuperCore can create an instance with new; callers
	 * go through getInstance.
	 */
	private SuperCore() {
	}

	public static SuperCore getInstance() {
		// The cast throws ClassCastException for a non-SuperCore result, while a null result
		// passes through to the caller.
		return (SuperCore) JniLib1563348746.cL(new Object[]{738});
	}

	public ChannelSdk getDelegate() {
		// Each commonApi method calls a method on this result right away, so a null return makes
		// that commonApi call throw NullPointerException after its log line.
		return (ChannelSdk) JniLib1563348746.cL(new Object[]{this, 674});
	}

	public boolean isSdkReady() {
		// The cZ result is returned as a primitive boolean with no cast, unlike the
		// object-returning methods that go through cL.
		return JniLib1563348746.cZ(new Object[]{this, 675});
	}

	// ========== Init ==========

	@Override
	public void init(final Activity activity, final InitInfo initInfo,
			final SuperInitListener listener) {
		// InitTask.run calls doInit with these same three arguments, so doInit is the form that
		// runs when init is carried out through a task.
		JniLib1563348746.cV(new Object[]{this, activity, initInfo, listener, 685});
	}

	/**
	 * Package-private so that InitTask in this package can call it.
	 */
	void doInit(Activity activity, InitInfo initInfo, SuperInitListener listener) {
		JniLib1563348746.cV(new Object[]{this, activity, initInfo, listener, 721});
	}

	final void startInit(Activity activity, InitInfo initInfo,
			SuperInitListener listener) {
		JniLib1563348746.cV(new Object[]{this, activity, initInfo, listener, 734});
	}

	private void checkPermissions(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 741});
	}

	final void onEnterGame(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 743});
	}

	final void onExitGame(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 744});
	}

	final void clearSession() {
		JniLib1563348746.cV(new Object[]{this, 737});
	}

	private void setLoginShown(Activity activity, boolean shown) {
		JniLib1563348746.cV(new Object[]{this, activity, shown, 726});
	}

	final void showPlatform(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 745});
	}

	private void handleLoginResult(final Activity activity, SuperLogin login) {
		JniLib1563348746.cV(new Object[]{this, activity, login, 722});
	}

	final void showUserCenter(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 746});
	}

	@Override
	public void login(Activity activity, final SuperLoginListener listener) {
		// LoginTask.run calls doLogin with this same activity and listener, so doLogin is the form
		// that runs when login is carried out through a task.
		JniLib1563348746.cV(new Object[]{this, activity, listener, 693});
	}

	/**
	 * Package-private so that LoginTask in this package can call it.
	 */
	void doLogin(Activity activity, SuperLoginListener listener) {
		JniLib1563348746.cV(new Object[]{this, activity, listener, 724});
	}

	private void doSwitchLogin(Activity activity, SuperLogin login,
			boolean switched) {
		JniLib1563348746.cV(new Object[]{this, activity, login, switched, 723});
	}

	@Override
	public boolean isHasSwitchAccount() {
		return JniLib1563348746.cZ(new Object[]{this, 688});
	}

	public void unionLogin(Activity activity, SuperLogin login,
			final SuperUnionLoginListener listener) {
		JniLib1563348746.cV(new Object[]{this, activity, login, listener, 716});
	}

	private void showToast(Activity activity, String message) {
		JniLib1563348746.cV(new Object[]{this, activity, message, 725});
	}

	@Override
	public void pay(Activity activity, PayInfo payInfo,
			SuperPayListener payListener) {
		// The payListener parameter shadows the field of the same name; PayCancelTask,
		// PayCompleteTask and PayFailTask read the field, never this argument.
		JniLib1563348746.cV(new Object[]{this, activity, payInfo, payListener, 706});
	}

	@Override
	public void collectData(Activity activity, CollectInfo collectInfo) {
		JniLib1563348746.cV(new Object[]{this, activity, collectInfo, 673});
	}

	private void collectRoleData(Activity activity, CollectInfo collectInfo) {
		JniLib1563348746.cV(new Object[]{this, activity, collectInfo, 720});
	}

	@Override
	public void updateRoleData(Activity activity, CollectInfo collectInfo) {
		JniLib1563348746.cV(new Object[]{this, activity, collectInfo, 718});
	}

	private void updateRoleInfo(Activity activity, CollectInfo collectInfo) {
		JniLib1563348746.cV(new Object[]{this, activity, collectInfo, 733});
	}

	@Override
	public void logout(Activity activity, final SuperLogoutListener listener) {
		// Takes the listener type on which ExitPopupTask and GameExitTask call onGamePopExitDialog
		// and onGameExit.
		JniLib1563348746.cV(new Object[]{this, activity, listener, 694});
	}

	private void notifyLoginSuccess(SuperLogin login) {
		JniLib1563348746.cV(new Object[]{this, login, 728});
	}

	private void notifySwitchSuccess(SuperLogin login) {
		JniLib1563348746.cV(new Object[]{this, login, 735});
	}

	@Override
	public void exit(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 682});
	}

	@Override
	public boolean isHasShareBoard() {
		return JniLib1563348746.cZ(new Object[]{this, 687});
	}

	@Override
	public boolean isHasThirdNearbyUser() {
		return JniLib1563348746.cZ(new Object[]{this, 689});
	}

	@Override
	public void enterShareBoardView(Context context, int shareType,
			String content, SuperShareListener listener) {
		JniLib1563348746.cV(new Object[]{this, context, shareType, content, listener, 680});
	}

	@Override
	public void registerShareShake(Context context, int shareType,
			String content, SuperShareListener listener) {
		JniLib1563348746.cV(new Object[]{this, context, shareType, content, listener, 709});
	}

	@Override
	public void unregisterShareShake(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 717});
	}

	@Override
	public void entryThirdNearbyUser(Context context,
			SuperNearbyUserListener listener) {
		JniLib1563348746.cV(new Object[]{this, context, listener, 681});
	}

	@Override
	public void setSharePic(Bitmap bitmap) {
		JniLib1563348746.cV(new Object[]{this, bitmap, 714});
	}

	@Override
	public void setQQSharePic(String url) {
		JniLib1563348746.cV(new Object[]{this, url, 712});
	}

	@Override
	public void setShareContent(String content) {
		JniLib1563348746.cV(new Object[]{this, content, 713});
	}

	private String buildShareUrl(Context context, int shareType, String content) {
		// The cL result is cast to String; a non-String result throws ClassCastException.
		return (String) JniLib1563348746.cL(new Object[]{this, context, shareType, content, 719});
	}

	private String buildPayParams(Context context, String data) {
		return (String) JniLib1563348746.cL(new Object[]{this, context, data, 732});
	}

	@Override
	public void switchAccount(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 715});
	}

	@Override
	public boolean isHasPlatform() {
		return JniLib1563348746.cZ(new Object[]{this, 686});
	}

	@Override
	public void enterPlatform(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 679});
	}

	public void showAccountPanel(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 691});
	}

	public void showSupport(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 692});
	}

	final void forceExit(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 742});
	}

	public void showExitDialog(Activity activity) {
		JniLib1563348746.cV(new Object[]{this, activity, 695});
	}

	private void prepareInit(Context context, InitInfo data) {
		JniLib1563348746.cV(new Object[]{this, context, data, 727});
	}

	public int getLoginType(Context context) {
		// The cI result is returned as a primitive int with no cast.
		return JniLib1563348746.cI(new Object[]{this, context, 708});
	}

	public boolean isLoggedIn() {
		return JniLib1563348746.cZ(new Object[]{this, 676});
	}

	public String getUserId() {
		return (String) JniLib1563348746.cL(new Object[]{this, 677});
	}

	public String getChannelId() {
		return (String) JniLib1563348746.cL(new Object[]{this, 678});
	}

	public Context getContext() {
		return (Context) JniLib1563348746.cL(new Object[]{this, 683});
	}

	final void resetLoginState() {
		JniLib1563348746.cV(new Object[]{this, 739});
	}

	final void setUserId(String userId) {
		JniLib1563348746.cV(new Object[]{this, userId, 730});
	}

	final void setChannelId(String channelId) {
		JniLib1563348746.cV(new Object[]{this, channelId, 731});
	}

	final void clearCache() {
		JniLib1563348746.cV(new Object[]{this, 740});
	}

	private void notifyExitDialog(SuperLogoutListener listener) {
		JniLib1563348746.cV(new Object[]{this, listener, 729});
	}

	private void notifyGameExit(SuperLogoutListener listener) {
		JniLib1563348746.cV(new Object[]{this, listener, 736});
	}

	@Override
	public int getTpUid() {
		return JniLib1563348746.cI(new Object[]{this, 684});
	}

	@Override
	public void queryRoleIsBind(Context context, SuperRoleBindInfo roleBindInfo,
			final SuperQueryRoleBindDataListener listener) {
		// QueryFailedTask calls queryFailed on a listener of this same type, always passing null.
		JniLib1563348746.cV(new Object[]{this, context, roleBindInfo, listener, 707});
	}

	@Override
	public void bindRole(Activity activity, SuperRoleBindInfo roleBindInfo,
			final SuperRoleBindListener listener) {
		// BindCancelTask calls bindCancel on a listener of this same type.
		JniLib1563348746.cV(new Object[]{this, activity, roleBindInfo, listener, 669});
	}

	@Override
	public void checkBindValid(Activity activity, SuperRoleBindInfo roleBindInfo,
			SuperCheckBindValidListener listener) {
		JniLib1563348746.cV(new Object[]{this, activity, roleBindInfo, listener, 672});
	}

	@Override
	public void requestPermission(Activity activity, PermissionOps permission,
			IPermissionRequestCallback callback) {
		JniLib1563348746.cV(new Object[]{this, activity, permission, callback, 710});
	}

	@Override
	public void requestPermissions(Activity activity, List<PermissionOps> permissions,
			IMultiplePermissionsRequestCallback callback) {
		JniLib1563348746.cV(new Object[]{this, activity, permissions, callback, 711});
	}

	@Override
	public boolean isPermissionGranted(Context context, String permission) {
		return JniLib1563348746.cZ(new Object[]{this, context, permission, 690});
	}

	@Override
	public void commonApi1(Object... args) {
		// Arrays.toString on a null varargs array gives the text "null" rather than throwing, so
		// the log line never fails on args; the delegate receives the same array reference.
		LogUtil.d(TAG,
				"SuperSDK commonApi1: objects = [" + Arrays.toString(args)
						+ "]");
		// Logging comes before getDelegate is called, so the arguments are logged even when the
		// delegate call then fails.
		getDelegate().commonApi1(args);
	}

	@Override
	public void commonApi2(Object... args) {
		LogUtil.d(TAG,
				"SuperSDK commonApi2: objects = [" + Arrays.toString(args)
						+ "]");
		getDelegate().commonApi2(args);
	}

	@Override
	public Object commonApi3(Context context, Object... args) {
		// String concatenation turns a null context into the text "null", so this line does not
		// throw on a null context.
		LogUtil.d(TAG, "SuperSDK commonApi3: ctx = [" + context
				+ "], objects = [" + Arrays.toString(args) + "]");
		// The delegate's result is returned unchanged, with no cast or null check.
		return getDelegate().commonApi3(context, args);
	}

	@Override
	public void commonApi4(Context context, SimpleCallback callback,
			Object... args) {
		LogUtil.d(TAG, "SuperSDK commonApi4: ctx = [" + context
				+ "], callback = [" + callback + "], objects = ["
				+ Arrays.toString(args) + "]");
		// The callback is forwarded as given; this class never invokes it itself.
		getDelegate().commonApi4(context, callback, args);
	}

	@Override
	public Object commonApi5(Context context, Object... args) {
		LogUtil.d(TAG, "SuperSDK commonApi5: ctx = [" + context
				+ "], objects = [" + Arrays.toString(args) + "]");
		// Same shape as commonApi3: log, then return whatever the delegate returns.
		return getDelegate().commonApi5(context, args);
	}

	@Override
	public void commonApi6(Context context, Callback callback, Object... args) {
		LogUtil.d(TAG, "SuperSDK commonApi6: ctx = [" + context
				+ "], callback = [" + callback + "], objects = ["
				+ Arrays.toString(args) + "]");
		// Takes a Callback instead of the SimpleCallback used by commonApi4; both go to the
		// delegate unchanged.
		getDelegate().commonApi6(context, callback, args);
	}

	@Override
	public void onCreate(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 697});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Unlike the other lifecycle hooks this takes no Context; requestCode and resultCode are
		// boxed to Integer when placed in the Object array.
		JniLib1563348746.cV(new Object[]{this, requestCode, resultCode, data, 696});
	}

	@Override
	public void onNewIntent(Context context, final Intent intent) {
		JniLib1563348746.cV(new Object[]{this, context, intent, 699});
	}

	public void onRequestResult(Activity activity, int requestId) {
		// requestId is boxed to Integer in the array, as with every other primitive argument in
		// this class.
		JniLib1563348746.cV(new Object[]{this, activity, requestId, 667});
	}

	@Override
	public void onStart(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 703});
	}

	@Override
	public void onRestart(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 701});
	}

	@Override
	public void onResume(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 702});
	}

	@Override
	public void onPause(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 700});
	}

	@Override
	public void onStop(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 704});
	}

	@Override
	public void onDestroy(Context context) {
		JniLib1563348746.cV(new Object[]{this, context, 698});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// hasFocus is boxed to Boolean when placed in the Object array.
		JniLib1563348746.cV(new Object[]{this, hasFocus, 705});
	}

	/**
	 * Paired with stopAccountCheck; neither takes arguments, so each array holds only this and its
	 * fixed number.
	 */
	public void startAccountCheck() {
		JniLib1563348746.cV(new Object[]{this, 670});
	}

	public void stopAccountCheck() {
		JniLib1563348746.cV(new Object[]{this, 671});
	}

	public void setExtraData(final String extraData) {
		JniLib1563348746.cV(new Object[]{this, extraData, 668});
	}
}
