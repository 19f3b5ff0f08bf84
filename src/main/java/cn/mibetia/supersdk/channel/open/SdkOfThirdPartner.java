/*
 * Abstract adapter that a channel extends to implement ChannelSdk. Subclasses must supply the
 * channel id and name, float support, init, login, pay, data collection, account switching,
 * platform entry, logout, exit, the sharing and nearby-user hooks, and the Activity lifecycle
 * callbacks. Everything else has a default here: a NORMAL channel type, version strings of "0", an
 * empty pay extra and needEwRoleInfo false. The deprecated role update, onNewIntent,
 * onWindowFocusChanged, onActivityResult and the commonApi hooks have empty bodies, with
 * commonApi3 and commonApi5 returning null.
 */
package cn.mibetia.supersdk.channel.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.sdk.ChannelSdk;
import cn.mibetia.supersdk.open.Callback;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperNearbyUserListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperShareListener;

/**
 * 描述: 第三方"兼容接口"适配器<p>
 */
@SuppressWarnings({"unused", "EmptyMethod"})
public abstract class SdkOfThirdPartner implements ChannelSdk {

	/**
	 * 渠道ID
	 */
	@Override
	public abstract int getThirdPartnerId();

	/**
	 * 获取渠道的ID
	 *
	 * @param context Context
	 * @return 渠道ID
	 */
	@Override
	public int getThirdPartnerId(final Context context) {
		// Ignores context and delegates to the abstract no-argument form, so a subclass that
		// implements only that form answers both calls.
		return getThirdPartnerId();
	}

	/**
	 * 获取渠道的名称
	 *
	 * @return 渠道名称
	 */
	@Override
	public abstract String getThirdPartnerName();

	/**
	 * 渠道类型, {@link ChannelType}
	 *
	 * @return 类型
	 */
	@Override
	public ChannelType getChannelType() {
		// Subclasses that do not override this report ChannelType.NORMAL.
		return ChannelType.NORMAL;
	}

	/**
	 * 获取渠道接入渠道sdk的版本号
	 *
	 * @return versionCode
	 */
	@SuppressWarnings("SameReturnValue")
	@Override
	public String getChannelSdkVersionCode() {
		// Both version getters return the string "0" unless overridden, so a caller parsing either
		// one as a number gets 0.
		return "0";
	}

	/**
	 * 获取渠道接入渠道sdk的版本字符串
	 *
	 * @return version
	 */
	@SuppressWarnings("SameReturnValue")
	@Override
	public String getChannelSdkVersionName() {
		return "0";
	}

	/**
	 * 渠道自己的支付字段
	 *
	 * @return 渠道支付字段
	 */
	@SuppressWarnings("SameReturnValue")
	@Override
	public String getChannelPayExtra(final Activity context, final PayInfo info) {
		// Returns an empty string, not null, so callers can append or compare it without a null
		// check.
		return "";
	}

	/**
	 * SDK内部是否需要发送角色信息给服务器，默认不需要。
	 * @return  false 不需要
	 */
	@Override
	public boolean needEwRoleInfo() {
		// Defaults to false; a subclass opts in by overriding this to return true.
		return false;
	}

	/**
	 * 是否支持浮窗
	 * @return true 支持 false 不支持
	 */
	@Override
	public abstract boolean isSupportFloat();

	@Override
	public abstract void init(final Activity activity, final InitInfo info, final SuperInitListener listener);

	@Override
	public abstract void login(final Activity activity, final SuperLoginListener listener);

	@Override
	public abstract void pay(final Activity activity, final PayInfo info, final SuperPayListener listener);

	@Override
	public abstract void collectData(final Activity activity, final CollectInfo info);

	// Deprecated with an empty body, while collectData is abstract, so a subclass must handle role
	// data there or override this method.
	@Override
	@Deprecated
	public void updateRoleData(final Activity activity, final CollectInfo roleInfo) {

	}

	@Override
	public abstract boolean isHasSwitchAccount();

	@Override
	public abstract void switchAccount(final Activity activity);

	@Override
	public abstract void enterPlatform(final Activity activity);

	@Override
	public abstract boolean isHasPlatform();

	@Override
	public abstract void logout(final Activity activity, final SuperLogoutListener listener);

	@Override
	public abstract void exit(final Activity activity);

	@Override
	public abstract boolean isHasShareBoard();

	@Override
	public abstract boolean isHasThirdNearbyUser();

	@Override
	@Deprecated
	public abstract void enterShareBoardView(final Context context, final int type, final String text, final SuperShareListener listener);

	@Override
	@Deprecated
	public abstract void registerShareShake(final Context context, final int type, final String text, final SuperShareListener listener);

	@Override
	@Deprecated
	public abstract void unregisterShareShake(final Context context);

	@Override
	@Deprecated
	public abstract void entryThirdNearbyUser(final Context context, final SuperNearbyUserListener listener);

	/**
	 * 分享图片设置
	 * @param icon Bitmap
	 */
	@Override
	public abstract void setSharePic(final Bitmap icon);

	@Override
	public abstract void setQQSharePic(final String url);

	@Override
	public abstract void setShareContent(final String content);

	// The lifecycle hooks are abstract, so each subclass must implement all seven, even with empty
	// bodies. By contrast, onNewIntent and the other callbacks below default to no-ops.
	@Override
	public abstract void onCreate(final Context context);

	@Override
	public abstract void onStart(final Context context);

	@Override
	public abstract void onRestart(final Context context);

	@Override
	public abstract void onResume(final Context context);

	@Override
	public abstract void onPause(final Context context);

	@Override
	public abstract void onStop(final Context context);

	@Override
	public abstract void onDestroy(final Context context);

	@Override
	public void onNewIntent(final Context context, final Intent intent) {

	}

	@Override
	public void onWindowFocusChanged(final boolean hasFocus) {

	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

	}

	@Override
	public void commonApi1(final Object... args) {

	}

	@Override
	public void commonApi2(final Object... args) {

	}

	// The default returns null, so code reading commonApi3 or commonApi5 must handle null for
	// channels that do not override them.
	@Override
	public Object commonApi3(final Context context, final Object... args) {
		return null;
	}

	// The default body never invokes callback, so anything waiting on it keeps waiting unless a
	// subclass overrides this; commonApi6 behaves the same.
	@Override
	public void commonApi4(final Context context, final SimpleCallback callback, final Object... args) {

	}

	@Override
	public Object commonApi5(final Context context, final Object... args) {
		return null;
	}

	@Override
	public void commonApi6(final Context context, final Callback callback, final Object... args) {

	}

}
