/*
 * CommonApi variant with a Void result that replaces both request and deliverError, each
 * forwarding this, its arguments and a fixed number to JniLib1563348746. The log tag and parser
 * come from CommonApi, and the URL, keys and encryption from BaseApi. Because deliverError is
 * overridden, coded failures raised through deliverErrorCode also go through the forwarded call
 * and not straight to the callback.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * 角色在线时长上报接口
 * 
 */
public class ReportOnlineTimeApi extends CommonApi {
    private static final String TAG = LogUtil.makeLogTag("ReportOnlineTimeApi");

    private static final int MAX_RETRIES = 3;
    private static final int TIMEOUT_MS = 10000; // 10s

    private Map<String, String> map;
    private int lastStatus;

    // 上报onlTime
    public ReportOnlineTimeApi(Context context, int protocol,
            ResultCallback<Void> callback) {
        super(context, protocol, callback);
    }

    @Override
    public void request(Map<String, String> params) {
        JniLib1563348746.cV(new Object[]{this, params, 62});
    }

    @Override
    protected void deliverError(int code, String msg) {
        JniLib1563348746.cV(new Object[]{this, code, msg, 61});
    }
}
