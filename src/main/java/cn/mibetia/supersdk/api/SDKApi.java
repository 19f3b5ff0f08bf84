/*
 * Public static methods pack their arguments, in parameter order followed by one fixed int, into
 * an Object array and hand it to the native library, so no Java body here holds logic of its own.
 * The package's task classes carry a context, callback and params map into the api2 request
 * objects, with codes from ApiUrls. Every public method returns void, so results come back only
 * through the ResultCallback it is given, typed by the data expected. Private helpers that return
 * values cast what cL returns to String or Map.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.ChannelInfo;
import cn.mibetia.supersdk.bean.ExtraInfo;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.channel.open.TxBalance;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

public class SDKApi {
    private static final String TAG = LogUtil.makeLogTag("SDKApi");
    private static final String APP_ID = "appid";
    private static final String PACKET_ID = "packetid";
    private static final String SIGN = "sign";
    private static final String COOPERATION_ID = "cooperationid";
    private static final String PROTOCOL = "protocol";
    private static final String PLAT = "plat";
    private static final String IOS_FLAG = "iosflag";
    private static final String KEY_LANGUAGE = "language";
    private static final String MODEL = "model";
    private static final String SDK_VERSION_ID = "sdkversionid";
    private static final String SYS_VERSION = "sysversion";
    private static final String SYS_VERSION_CODE = "sysversioncode";
    private static final String DEVICE_CODE = "devicecode";
    private static final String IMEI = "imei";
    private static final String IMSI = "imsi";
    private static final String MAC = "mac";
    private static final String RESOLUTION = "resolution";
    private static final String APP_NAME = "appname";
    private static final String APP_VERSION = "appversion";
    private static final String APP_VERSION_CODE = "appversioncode";
    private static final String PACKET_NAME = "packetname";
    private static final String TP_SDK_VID = "tpsdkvid";
    private static final String TP_SDK_VNAME = "tpsdkvname";
    private static final String CONNECT_TYPE = "connecttype";
    private static final String USERNAME = "username";
    private static final String NICKNAME = "nickname";
    private static final String KEY_PASSWORD = "password";
    private static final String OPEN_ID = "openid";
    private static final String KEY_TOKEN = "token";
    private static final String TIME = "time";
    private static final String EXT_STR = "extstr";
    private static final String IS_AUTHENTICATED = "isAuthenticated";
    private static final String BIRTHDAY = "birthday";
    private static final String APP_SERVER_ID = "appserverid";
    private static final String PAY_BILL = "paybill";
    private static final String CUSTOM_INFO = "custominfo";
    private static final String ORDER_NUM = "ordernum";
    private static final String PAY_TYPE = "paytype";
    private static final String CHANNEL_INFO = "channelinfo";
    private static final String DATA_FLAG = "dataflag";
    private static final String SERVER_ID = "serverid";
    private static final String ROLE_NAME = "rolename";
    private static final String ROLE_ID = "roleid";
    private static final String KEY_LEVEL = "level";
    private static final String EXTEND = "extend";
    private static final String FLAG = "flag";
    private static final String PF_KEY = "pfkey";
    private static final String PF = "pf";
    private static final String OPEN_KEY = "openkey";
    private static final String PAY_TOKEN = "paytoken";
    private static final String TX_FLAG = "txflag";
    private static final String ZONE_ID = "zoneid";
    private static final String WXQQ = "wxqq";
    private static final String NET_TYPE = "nettype";
    private static final String UPDATE_TYPE = "updatetype";
    private static final String FILE_SIZE = "filesize";
    private static final String LOGIN_UID = "loginuid";
    private static final String PHONE = "phone";
    private static final String VALIDATE_CODE = "validatecode";
    private static final String USER_ID = "userid";
    private static final String TYPE = "type";
    private static final String TARGET_SDK_VERSION = "targetsdkversion";

    /**
     * Each method passes its own trailing int, and no two methods in this class or ApiUrls pass
     * the same one.
     */
    public static void loadExtraInfo(Context context, ResultCallback<ExtraInfo> callback) {
        JniLib1563348746.cV(new Object[]{context, callback, 105});
    }

    /**
     * loadInitData and reloadInitData take the same arguments and differ only in the trailing int
     * they pass.
     */
    public static void loadInitData(Context context, ResultCallback<InitData> callback) {
        JniLib1563348746.cV(new Object[]{context, callback, 119});
    }

    /**
     * Shares the ResultCallback<InitData> type with loadInitData. requestInitData takes the
     * request code as an int, and InitDataTask carries that code through to InitApi.
     */
    public static void reloadInitData(Context context, ResultCallback<InitData> callback) {
        JniLib1563348746.cV(new Object[]{context, callback, 123});
    }

    /**
     * The int named url is a request code, not a URL string. InitDataTask passes it unchanged to
     * InitApi.
     */
    private static void requestInitData(Context context, int url, ResultCallback<InitData> callback) {
        // Autoboxing turns url into an Integer in the array.
        JniLib1563348746.cV(new Object[]{context, url, callback, 102});
    }

    private static String getParam(Context context, int tag) {
        // tag is boxed to Integer; a non-String native result throws ClassCastException at this
        // cast, while null passes through.
        return (String) JniLib1563348746.cL(new Object[]{context, tag, 117});
    }

    public static void login(Context context, SuperLogin login, ResultCallback<UserData> callback) {
        // The SuperLogin object goes into the array as is, not as fields read from it here.
        JniLib1563348746.cV(new Object[]{context, login, callback, 108});
    }

    /**
     * The int level is boxed along with the other arguments. PayInfo is read again later by
     * OrderTask, when the order request actually runs.
     */
    public static void pay(Context context, PayInfo info, String extendInfo, String callbackInfo, int level, ResultCallback<CallbackInfo> callback) {
        JniLib1563348746.cV(new Object[]{context, info, extendInfo, callbackInfo, level, callback, 107});
    }

    private static String buildSign(Context context, int url, String kek, String orderNumber) {
        // The array order is context, url, kek, orderNumber, matching the parameters; the result
        // is cast to String as in getParam.
        return (String) JniLib1563348746.cL(new Object[]{context, url, kek, orderNumber, 118});
    }

    private static String formatAmount(float price) {
        // The float price is boxed to Float, so the native side receives the float itself, not a
        // rounded or formatted value.
        return (String) JniLib1563348746.cL(new Object[]{price, 97});
    }

    private static String getDeviceInfo(Context context) {
        // Takes only the context, like getDeviceId, and casts the result to String.
        return (String) JniLib1563348746.cL(new Object[]{context, 98});
    }

    public static void collectInfo(Context context, CollectInfo info, boolean extraInfo2, ResultCallback<ExtraParamsInfo> callback) {
        // The boolean extraInfo2 is boxed to Boolean.
        JniLib1563348746.cV(new Object[]{context, info, extraInfo2, callback, 106});
    }

    public static void submitPayment(Context context, float price, String productId, String productName, String cpOrderId, String extendInfo, String callbackInfo, String callbackUrl, int freeTest, String token, int encrypt, String partitionId, int dataFlag, ResultCallback<Void> callback) {
        // All fourteen parameters go into the array in declaration order, price as Float and
        // freeTest, encrypt and dataFlag as Integer, followed by the fixed int.
        JniLib1563348746.cV(new Object[]{context, price, productId, productName, cpOrderId, extendInfo, callbackInfo, callbackUrl, freeTest, token, encrypt, partitionId, dataFlag, callback, 100});
    }

    public static void queryTxBalance(Context context, String accounttype, String openid, String domain, String pf, String pfKey, String cookie, int ver, ResultCallback<TxBalance> callback) {
        // Only ver is boxed to Integer; the other six query values are Strings passed unchanged.
        JniLib1563348746.cV(new Object[]{context, accounttype, openid, domain, pf, pfKey, cookie, ver, callback, 113});
    }

    public static void convertUser(Context context, String accountType, String openid, String token, ResultCallback<UserInfo> callback) {
        // convertUser and registerPhone both report a UserInfo through their callback.
        JniLib1563348746.cV(new Object[]{context, accountType, openid, token, callback, 111});
    }

    public static void activate(Context context, String activationCode, ResultCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{context, activationCode, callback, 109});
    }

    public static void sendCode(Context context, String phone, ResultCallback<Void> callback) {
        // With a ResultCallback<Void>, onSuccess can only ever receive null, so success carries no
        // data.
        JniLib1563348746.cV(new Object[]{context, phone, callback, 120});
    }

    private static void submit(Context context, int optlet, String lSId, ResultCallback<Void> callback) {
        // optlet is boxed to Integer, and the result comes back only through the callback.
        JniLib1563348746.cV(new Object[]{context, optlet, lSId, callback, 103});
    }

    private static String getDeviceId(Context context) {
        return (String) JniLib1563348746.cL(new Object[]{context, 116});
    }

    public static void getPayList(Context context, ResultCallback<PayListData> callback) {
        // Takes only the context and a PayListData callback.
        JniLib1563348746.cV(new Object[]{context, callback, 125});
    }

    public static void reportOnlineTime(Context context, int regAccId, int init, int mMontargetType, long targetType, ResultCallback<Void> callback) {
        // targetType is a long here and is boxed to Long, while sendPhoneCode's parameter of the
        // same name is an int; regAccId, init and mMontargetType are ints here but Strings there.
        JniLib1563348746.cV(new Object[]{context, regAccId, init, mMontargetType, targetType, callback, 101});
    }

    public static void report(Context context, int type, String status, String url, ResultCallback<Void> callback) {
        // type is boxed to Integer; url is a String here, unlike the int url of requestInitData.
        JniLib1563348746.cV(new Object[]{context, type, status, url, callback, 104});
    }

    public static void registerPhone(Context context, String token, String accountType, String userId, ResultCallback<UserInfo> callback) {
        // Arguments go in as token, accountType, userId, then the callback, matching the parameter
        // order.
        JniLib1563348746.cV(new Object[]{context, token, accountType, userId, callback, 121});
    }

    public static void bindPhone(Context context, String accounttype, String openid, String pf, ResultCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{context, accounttype, openid, pf, callback, 124});
    }

    public static void setPassword(Context context, String extendInfo, String callbackInfo, String serverId, String cporderid, ResultCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{context, extendInfo, callbackInfo, serverId, cporderid, callback, 112});
    }

    public static void sendPhoneCode(Context context, String regAccId, String init, String mMontargetType, int targetType, ResultCallback<ChannelInfo> callback) {
        // Returns data through a ChannelInfo callback rather than Void, unlike sendCode.
        JniLib1563348746.cV(new Object[]{context, regAccId, init, mMontargetType, targetType, callback, 110});
    }

    private static Map<String, String> getCommonParams(Context context) {
        // The raw Map from cL is cast without checks, so a wrong key or value type surfaces only
        // when an entry is later read as a String.
        return (Map) JniLib1563348746.cL(new Object[]{context, 122});
    }

    private static Map<String, String> encryptParams(Context context, Map<String, String> params) {
        // Same unchecked cast as getCommonParams; params goes into the array as the same
        // reference, not a copy.
        return (Map) JniLib1563348746.cL(new Object[]{context, params, 99});
    }

    private static void runTask(Runnable runnable) {
        // The two runTask overloads are picked by argument count at compile time and pass
        // different trailing ints.
        JniLib1563348746.cV(new Object[]{runnable, 114});
    }

    private static void runTask(Runnable runnable, boolean mainThread) {
        // mainThread is boxed to Boolean and sent along with the runnable.
        JniLib1563348746.cV(new Object[]{runnable, mainThread, 115});
    }
}
