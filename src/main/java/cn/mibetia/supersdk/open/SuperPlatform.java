/*
 * Singleton entry point the game calls for the SDK's RoleBindSdk operations: init, login, pay,
 * role data reporting, account switching, platform and share views, role binding, permissions and
 * Activity lifecycle hooks. The constructor is private, and getInstance itself obtains the object
 * through JniLib1563348746. Every method other than the constructor and commonApi1 to commonApi6
 * packs this, its arguments and a trailing integer constant into an Object array for
 * JniLib1563348746's cV, cZ, cI or cL. Listeners travel in those arrays, and results of void calls
 * such as login and pay reach the caller through them. The commonApi methods instead record the
 * call and then delegate in Java to SuperCore.
 */
package cn.mibetia.supersdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.mibetia.supersdk.sdk.RoleBindSdk;
import cn.mibetia.supersdk.core2.SuperCore;
import cn.mibetia.supersdk.util.permission.IMultiplePermissionsRequestCallback;
import cn.mibetia.supersdk.util.permission.IPermissionRequestCallback;
import cn.mibetia.supersdk.util.permission.PermissionOps;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

/**
 * SDK对外的api
 */
public class SuperPlatform implements RoleBindSdk {

    private static SuperPlatform instance;
    private static final String TAG = "SuperSDK";

    /**
     * Private, so code outside this class can reach an object only through getInstance.
     */
    private SuperPlatform() {
    }

    /**
     * Being static, the array carries no receiver, only the constant; the object returned by cL is
     * cast to SuperPlatform.
     */
    public static SuperPlatform getInstance() {
        return (SuperPlatform) JniLib1563348746.cL(new Object[]{1187});
    }

    @Override
    public int getTpUid() {
        // Uses cI, the int-returning counterpart of cZ and cJ, so no cast or unboxing appears
        // here.
        return JniLib1563348746.cI(new Object[]{this, 1156});
    }

    @Override
    public void queryRoleIsBind(Context context, SuperRoleBindInfo superRoleBindInfo, SuperQueryRoleBindDataListener listener) {
        // queryRoleIsBind, bindRole and checkBindValid all take a SuperRoleBindInfo; the query
        // accepts any Context, while binding and the validity check need an Activity, and each
        // reports through its own listener type.
        JniLib1563348746.cV(new Object[]{this, context, superRoleBindInfo, listener, 1176});
    }

    @Override
    public void bindRole(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperRoleBindListener listener) {
        JniLib1563348746.cV(new Object[]{this, activity, superRoleBindInfo, listener, 1149});
    }

    @Override
    public void checkBindValid(Activity activity, SuperRoleBindInfo superRoleBindInfo, SuperCheckBindValidListener listener) {
        JniLib1563348746.cV(new Object[]{this, activity, superRoleBindInfo, listener, 1150});
    }

    @Override
    public void requestPermission(Activity activity, PermissionOps permission, IPermissionRequestCallback callback) {
        // requestPermission and requestPermissions differ in taking one PermissionOps or a List of
        // them, each with a matching single or multiple callback.
        JniLib1563348746.cV(new Object[]{this, activity, permission, callback, 1178});
    }

    @Override
    public void requestPermissions(Activity activity, List<PermissionOps> permissions, IMultiplePermissionsRequestCallback callback) {
        JniLib1563348746.cV(new Object[]{this, activity, permissions, callback, 1179});
    }

    @Override
    public boolean isPermissionGranted(Context activity, String permission) {
        // Despite the parameter name, any Context is accepted, and the permission is a String, not
        // a PermissionOps.
        return JniLib1563348746.cZ(new Object[]{this, activity, permission, 1162});
    }


    /**
     * 初始化方法
     */
    @Override
    public void init(Activity activity, InitInfo initInfo, SuperInitListener listener) {
        JniLib1563348746.cV(new Object[]{this, activity, initInfo, listener, 1157});
    }

    /**
     * 登录方法
     *
     * @param listener 获取登录信息回调
     */
    @Override
    public void login(final Activity activity, final SuperLoginListener listener) {
        // Being void, login hands back its result through listener, whose methods separate
        // success, failure with a message, cancel and account-switch events.
        JniLib1563348746.cV(new Object[]{this, activity, listener, 1163});
    }

    /**
     * 支付方法
     */
    @Override
    public void pay(final Activity act, final PayInfo extInfo, final SuperPayListener listener) {
        JniLib1563348746.cV(new Object[]{this, act, extInfo, listener, 1175});
    }


    /**
     * 角色信息上报
     */
    @Override
    public void collectData(Activity activity, CollectInfo collectInfo) {
        // collectData and updateRoleData take the same CollectInfo type but send different
        // constants, so they are distinct calls to cV.
        JniLib1563348746.cV(new Object[]{this, activity, collectInfo, 1151});
    }

    /**
     * 更新角色信息
     */
    @Override
    public void updateRoleData(final Activity activity, CollectInfo collectInfo) {
        JniLib1563348746.cV(new Object[]{this, activity, collectInfo, 1185});
    }

    /**
     * 是否有切换账号的平台
     */
    @Override
    public boolean isHasSwitchAccount() {
        return JniLib1563348746.cZ(new Object[]{this, 1160});
    }

    /**
     * 切换账号
     */
    @Override
    public void switchAccount(Activity activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1183});
    }

    /**
     * 进入平台
     */
    @Override
    public void enterPlatform(Activity activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1152});
    }

    /**
     * 是否有平台
     */
    @Override
    public boolean isHasPlatform() {
        return JniLib1563348746.cZ(new Object[]{this, 1158});
    }

    /**
     * 退出游戏
     */
    @Override
    public void logout(Activity activity, SuperLogoutListener listener) {
        // The SuperLogoutListener can ask the game to show its own exit dialog or tell it the game
        // is exiting; exit, by contrast, takes no listener.
        JniLib1563348746.cV(new Object[]{this, activity, listener, 1164});
    }

    /**
     * 退出SDK和游戏
     */
    @Override
    public void exit(Activity activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1155});
    }

    /**
     * 是否有分享面板
     */
    @Override
    public boolean isHasShareBoard() {
        return JniLib1563348746.cZ(new Object[]{this, 1159});
    }

    /**
     * 是否有第三方附近的人
     */
    @Override
    public boolean isHasThirdNearbyUser() {
        return JniLib1563348746.cZ(new Object[]{this, 1161});
    }

    @Override
    public void enterShareBoardView(Context activity, int shareType, String customData, SuperShareListener listener) {
        // shareType and customData go into the array with the listener; registerShareShake takes
        // the same arguments, while unregisterShareShake needs only the Context.
        JniLib1563348746.cV(new Object[]{this, activity, shareType, customData, listener, 1153});
    }

    @Override
    public void registerShareShake(Context context, int shareType, String customData, SuperShareListener listener) {
        JniLib1563348746.cV(new Object[]{this, context, shareType, customData, listener, 1177});
    }

    @Override
    public void unregisterShareShake(Context context) {
        JniLib1563348746.cV(new Object[]{this, context, 1184});
    }

    /**
     * 进入第三方附近的人界面
     */
    @Override
    public void entryThirdNearbyUser(Context activity, SuperNearbyUserListener listener) {
        JniLib1563348746.cV(new Object[]{this, activity, listener, 1154});
    }

    @Override
    public void setSharePic(Bitmap pic) {
        // setSharePic, setQQSharePic and setShareContent take a Bitmap, a URL string and text
        // respectively, and return nothing.
        JniLib1563348746.cV(new Object[]{this, pic, 1182});
    }

    @Override
    public void setQQSharePic(String picUrl) {
        JniLib1563348746.cV(new Object[]{this, picUrl, 1180});
    }

    @Override
    public void setShareContent(String content) {
        JniLib1563348746.cV(new Object[]{this, content, 1181});
    }

    @Override
    public void onCreate(Context activity) {
        // Each lifecycle hook passes this, its Context and a distinct constant to cV; onNewIntent
        // adds the Intent, while onWindowFocusChanged and onActivityResult carry no Context.
        JniLib1563348746.cV(new Object[]{this, activity, 1166});
    }

    @Override
    public void onStart(Context activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1172});
    }

    @Override
    public void onRestart(Context activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1170});
    }

    @Override
    public void onResume(Context activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1171});
    }

    @Override
    public void onPause(Context activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1169});
    }

    @Override
    public void onStop(Context activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1173});
    }

    @Override
    public void onDestroy(Context activity) {
        JniLib1563348746.cV(new Object[]{this, activity, 1167});
    }


    @Override
    public void onNewIntent(Context activity, Intent intent) {
        JniLib1563348746.cV(new Object[]{this, activity, intent, 1168});
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        JniLib1563348746.cV(new Object[]{this, hasFocus, 1174});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are autoboxed to Integer for the array, with data after them.
        JniLib1563348746.cV(new Object[]{this, requestCode, resultCode, data, 1165});
    }

    @Override
    public void commonApi1(Object... objects) {
        // Every commonApi method calls recordApiCall with its own name before delegating, so the
        // record comes first; if recording throws, the SuperCore call never runs.
        recordApiCall("commonApi1");
        // objects is passed on as one Object[] to the same-named SuperCore method, so callers'
        // arguments arrive in the same order and count.
        SuperCore.getInstance().commonApi1(objects);
    }

    @Override
    public void commonApi2(Object... objects) {
        recordApiCall("commonApi2");
        SuperCore.getInstance().commonApi2(objects);
    }

    @Override
    public Object commonApi3(Context context, Object... objects) {
        recordApiCall("commonApi3");
        // commonApi3 and commonApi5 return SuperCore's result unchanged; commonApi4 and commonApi6
        // differ in taking a SimpleCallback or a Callback.
        return SuperCore.getInstance().commonApi3(context, objects);
    }

    @Override
    public void commonApi4(Context context, SimpleCallback callback, Object... objects) {
        recordApiCall("commonApi4");
        SuperCore.getInstance().commonApi4(context, callback, objects);
    }

    @Override
    public Object commonApi5(Context context, Object... objects) {
        recordApiCall("commonApi5");
        return SuperCore.getInstance().commonApi5(context, objects);
    }

    @Override
    public void commonApi6(Context context, Callback callback, Object... objects) {
        recordApiCall("commonApi6");
        SuperCore.getInstance().commonApi6(context, callback, objects);
    }


    /**
     * 通用接口调用前处理, 参数为接口名
     */
    private void recordApiCall(String apiName) {
        // Sends the API name with this and the constant to cV; it is the only private method and
        // is called only from the six commonApi methods.
        JniLib1563348746.cV(new Object[]{this, apiName, 1186});
    }

}
