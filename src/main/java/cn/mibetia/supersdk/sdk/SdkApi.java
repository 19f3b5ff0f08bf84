/*
 * Declares what every SDK implementation must offer: init, login, pay, data collection, account
 * switching, platform entry, logout, exit, sharing setup, Activity lifecycle forwarding and six
 * generic commonApi hooks. Outcomes come back through the listener passed to each call, and the
 * isHas methods report whether an optional feature is supported. Deprecated members still have to
 * be implemented.
 */
package cn.mibetia.supersdk.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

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
 * SDK通用接口：初始化、登录、支付、分享及生命周期等
 *
 */

public interface SdkApi {

    void init(Activity activity, InitInfo initInfo, SuperInitListener listener);

    void login(Activity activity, SuperLoginListener listener);

    void pay(Activity activity, PayInfo payInfo, SuperPayListener listener);

    void collectData(Activity activity, CollectInfo collectInfo);

    /**
     * This takes the same arguments as collectData and is deprecated.
     */
    @Deprecated
    void updateRoleData(Activity activity, CollectInfo collectInfo);

    /**
     * switchAccount takes no listener, so this flag is the only way this interface tells callers
     * whether switching is supported.
     */
    boolean isHasSwitchAccount();

    void switchAccount(Activity activity);

    void enterPlatform(Activity activity);

    boolean isHasPlatform();

    void logout(Activity activity, SuperLogoutListener listener);

    /**
     * Unlike logout, exit takes no listener, so no outcome is reported through this interface.
     */
    void exit(Activity activity);

    @Deprecated
    boolean isHasShareBoard();

    @Deprecated
    void enterShareBoardView(Context context, int shareType, String text, SuperShareListener listener);

    @Deprecated
    void registerShareShake(Context context, int shareType, String text, SuperShareListener listener);

    @Deprecated
    void unregisterShareShake(Context context);

    @Deprecated
    boolean isHasThirdNearbyUser();

    @Deprecated
    void entryThirdNearbyUser(Context context, SuperNearbyUserListener listener);

    void setSharePic(Bitmap bitmap);

    void setQQSharePic(String localPic);

    void setShareContent(String content);

    /**
     * The lifecycle hooks receive whatever Context the caller forwards from its own callbacks,
     * while onWindowFocusChanged and onActivityResult carry only their own arguments.
     */
    void onCreate(Context context);

    void onStart(Context context);

    void onRestart(Context context);

    void onResume(Context context);

    void onPause(Context context);

    void onStop(Context context);

    void onDestroy(Context context);

    void onNewIntent(Context context, Intent intent);

    void onWindowFocusChanged(boolean hasFocus);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * With varargs, a call with no extra arguments gives an empty array, while an explicit null
     * gives a null array, so implementations can see either case.
     */
    void commonApi1(Object... args);

    void commonApi2(Object... args);

    /**
     * Hooks 3 and 5 return an Object and take a Context, while 4 and 6 answer through
     * SimpleCallback and Callback instead.
     */
    Object commonApi3(Context context, Object... args);

    void commonApi4(Context context, SimpleCallback callback, Object... args);

    Object commonApi5(Context context, Object... args);

    void commonApi6(Context context, Callback callback, Object... args);

}
