/*
 * Static entry points for server calls. Each method passes its arguments and a fixed number from
 * 627 to 635 to JniLib1563348746, so the number, not the method name, decides what runs. The
 * request methods return void and report through the given ResultCallback, and notifySuccess and
 * notifyError are package-private helpers for that reporting. Only isEnabled and getConfig return
 * a value.
 */
package cn.mibetia.supersdk.core2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.ChannelInfo;
import cn.mibetia.supersdk.bean.Credentials;
import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 与服务器交互的API
 *
 */
public class ServerApi {

    public static boolean isEnabled(Context context) {
        // cZ yields the boolean directly, so no cast is involved.
        return JniLib1563348746.cZ(context,635);
    }

    public static void convertAccount(Context context, String ssoid, String token,
                                       String productCode, ResultCallback<UserInfo> callback) {
        JniLib1563348746.cV(context,ssoid,token,productCode,callback,627);
    }

    public static void setPassword(Context context, String ssoid, String token,
                                    String productCode, String action, ResultCallback<Void> callback) {
        JniLib1563348746.cV(context,ssoid,token,productCode,action,callback,628);
    }

    /**
     * Same argument shape as convertAccount but a separate dispatch number (632 rather than 627),
     * so the two are separate native paths.
     */
    public static void registerPhone(Context context, String ssoid, String token,
                                     String productCode, ResultCallback<UserInfo> callback) {
        JniLib1563348746.cV(context,ssoid,token,productCode,callback,632);
    }

    public static void bindPhone(Context context, String ssoid, String token,
                                    String order, ResultCallback<Void> callback) {
    	// This method takes an order string in the position where its neighbours take productCode,
    	// and it reports through a Void callback.
    	JniLib1563348746.cV(context,ssoid,token,order,callback,633);
    }
    
    public static void sendPhoneCode(Context context, String ssoid, String token,
                                  String productCode, int category, ResultCallback<ChannelInfo> callback) {
    	// The int category travels with the request, and the result type is ChannelInfo, the same
    	// type ChannelInfoCallback handles.
    	JniLib1563348746.cV(context,ssoid,token,productCode,category,callback,631);
    }
    

    static <T> void notifySuccess(ResultCallback<T> callback, T result) {
    	// T is erased at run time, so the callback and the result reach dispatch 630 as plain
    	// objects with no type check.
    	JniLib1563348746.cV(callback,result,630);
    }

    static void notifyError(ResultCallback callback, int errCode, String message) {
    	JniLib1563348746.cV(callback,errCode,message,629);
    }

    public static Credentials getConfig() {
        // Besides 634 this takes no arguments, and the result is cast to Credentials, so null
        // passes while any other type throws ClassCastException.
        return (Credentials) JniLib1563348746.cL(634);
    }

}
