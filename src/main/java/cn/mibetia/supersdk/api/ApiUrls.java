/*
 * Names the numeric request codes that the task classes hand to their api2 request objects, and
 * asks the native library for a code's URL string or whether a code is known.
 */
package cn.mibetia.supersdk.api;

import android.content.Context;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Request codes for the SDK's server endpoints.
 */
public class ApiUrls {
    public static final int ACTIVATE_CODE = 120030;
    public static final int INIT_CODE = 120031;
    public static final int REPORT_CODE = 120032;
    public static final int ORDER_CODE = 120033;
    public static final int EXTRA_COLLECT_CODE = 120034;
    public static final int LOGIN_CODE = 120037;
    public static final int API_CODE_120038 = 120038;
    public static final int API_CODE_120039 = 120039;
    public static final int SUBMIT_TX_CODE = 120040;
    public static final int QUERY_TX_CODE = 120041;
    public static final int CONVERT_USER_CODE = 200001;
    public static final int REPORT_ONLINE_CODE = 210001;
    public static final int INIT_AGAIN_CODE = 220001;
    public static final int PAY_LIST_CODE = 230001;
    public static final int COMMON_CODE_1 = 303001;
    public static final int COMMON_CODE_2 = 303002;
    public static final int COMMON_CODE_3 = 303003;
    public static final int ROLE_BIND_QUERY_CODE = 303004;
    /**
     * Its value is 303005, not 303004, because ROLE_BIND_QUERY_CODE already holds 303004;
     * SetPasswordTask sends with this code.
     */
    public static final int COMMON_CODE_4 = 303005;
    public static final int GET_CODE_CODE = 303006;

    public static String getUrl(Context context, int code) {
        // The code is boxed to Integer, and the native result is cast to String, so a result of
        // any other type throws ClassCastException here while null passes through.
        return (String) JniLib1563348746.cL(new Object[]{context, code, 95});
    }

    public static boolean isKnownCode(int code) {
        return JniLib1563348746.cZ(new Object[]{code, 96});
    }
}
