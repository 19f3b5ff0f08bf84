/*
 * Turns an SDK status code into user text. describeCode maps the code to a string resource name,
 * and getErrorMessage looks that name up and formats the code into it, falling back to the bare
 * code.
 */
package com.bangcle.andJni;

import android.content.Context;

import cn.mibetia.supersdk.status.StatusCode;
import cn.mibetia.supersdk.util.ResUtil;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class StatusRoutines {

    private StatusRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // status/StatusCode.java
            case 615: return getErrorMessage((Context) a[0], (Integer) a[1]);
            // The Integer is unboxed for describeCode's int parameter, so a null code throws
            // NullPointerException; key 615 unboxes a[1] the same way.
            case 616: return describeCode((Integer) a[0]);
            default:
                return JniLib1563348746.NONE;
        }
    }

    /** StatusCode.getErrorMessage: the text (super_status_* string) of the code, the code itself when there is none. */
    private static String getErrorMessage(Context context, int code) {
        String name = (String) JniLib1563348746.call(StatusCode.class, "describeCode", code);
        // A null context gives id 0, so the code itself is returned.
        int id = context == null ? 0 : ResUtil.getStringId(context, name);
        // For example, code 2001 gives super_status_no_answer. If that resource exists, its text
        // is formatted with 2001 as the argument; otherwise the result is "2001".
        return id == 0 ? String.valueOf(code) : context.getString(id, code);
    }

    /** StatusCode.describeCode: the name of the code's text; 1000-2003 are the request errors of BaseApi. */
    private static String describeCode(int code) {
        switch (code) {
            case StatusCode.SUCCESS: return "super_status_success";
            case StatusCode.OAUTH_ERR: return "super_status_oauth";
            case StatusCode.SERVER_ERR: return "super_status_server";
            // 2000 shares the network text with NETWORK_ERR.
            case StatusCode.NETWORK_ERR:
            case 2000: return "super_status_network";
            case StatusCode.NOT_INIT_ERR: return "super_status_not_init";
            case StatusCode.LOGIN_CANCEL: return "super_status_login_cancel";
            case StatusCode.PAY_ERR: return "super_status_pay";
            case StatusCode.PAY_CANCEL: return "super_status_pay_cancel";
            case StatusCode.PAY_ORDER_ERR: return "super_status_order";
            case StatusCode.INIT_FAIL: return "super_status_init";
            case StatusCode.LOGIN_FAIL: return "super_status_login";
            case StatusCode.PARAM_ERR: return "super_status_parse";
            case StatusCode.ROLE_ERR: return "super_status_role";
            case StatusCode.PERMISSION_DENIED: return "super_status_permission";
            case 2001: return "super_status_no_answer";
            case 2003: return "super_status_request";
            // Any code not listed above gets the unknown text, which getErrorMessage still looks
            // up like any other name.
            default: return "super_status_unknown";
        }
    }
}
