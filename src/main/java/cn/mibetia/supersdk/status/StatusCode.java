/*
 * Gathers the int codes used in SDK results and turns a code into text through JniLib1563348746.
 * NotifyErrorTask calls getErrorMessage when an error arrives without a message.
 */
package cn.mibetia.supersdk.status;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 返回的状态码定义<br>
 * 1.成功状态为200<br>
 * 2.未知状态为-100<br>
 * 3.通用的异常为1000到1100<br>
 * 4.分享导航错误2000-3000<br>
 */
public class StatusCode {

    /**
     * Success values such as INIT_OK, SWITCH_ACCOUNT_OK, PAY_OK and PAY_ORDER_OK sit among the
     * error codes from 100 to 118, so a value in that range does not by itself mean failure.
     */
    public static final int INIT_OK = 100;

    public static final int OAUTH_ERR = 101;

    public static final int SERVER_ERR = 102;

    public static final int NETWORK_ERR = 103;

    public static final int NOT_INIT_ERR = 104;

    public static final int LOGIN_CANCEL = 105;

    public static final int SWITCH_ACCOUNT_OK = 106;

    public static final int SWITCH_ACCOUNT_ERR = 107;

    public static final int PAY_OK = 108;

    public static final int PAY_ERR = 109;

    public static final int PAY_PROCESSING = 110;

    public static final int PAY_ORDER_OK = 112;

    public static final int PAY_ORDER_ERR = 113;

    public static final int INIT_FAIL = 114;

    public static final int LOGIN_FAIL = 115;

    public static final int PAY_CANCEL = 118;

    public static final int SUCCESS = 200;

    public static final int UNKNOWN_ERR = -100;

    public static final int PARAM_ERR = 1000;

    public static final int ROLE_ERR = 1007;

    public static final int PERMISSION_DENIED = 1008;

    public static final int FLOAT_ERR = 1029;

    public static final int SHARE_OK = 2000;

    public static final int SHARE_CANCEL = 2001;

    public static final int SHARE_ERR = 2002;

    public static final int SHARE_UNSUPPORTED = 2003;

    public static final int NEARBY_ERR = 3001;

    /**
     * The context and code go to dispatch 615 and the result is cast to String. For example,
     * NotifyErrorTask comes here with code 109 (PAY_ERR) when its message is empty.
     */
    public static String getErrorMessage(Context context, int code) {
        return (String) JniLib1563348746.cL(context,code,615);
    }

    /**
     * This is private and takes no context, so dispatch 616 receives only the code.
     */
    private static String describeCode(int code) {
        return (String) JniLib1563348746.cL(code,616);
    }

}
