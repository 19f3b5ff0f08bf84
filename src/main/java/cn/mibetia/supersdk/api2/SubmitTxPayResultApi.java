/*
 * CommonApi variant with a Void result. It overrides request and deliverError, forwarding this,
 * the arguments and a fixed number to JniLib1563348746. The log tag and parser are CommonApi's,
 * and the URL, keys and encryption are BaseApi's. Since deliverError is replaced, errors from
 * deliverErrorCode reach the callback only through that forwarded call.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * see {@link ReportOnlineTimeApi}
 *
 */
public class SubmitTxPayResultApi extends CommonApi {
    private static final String TAG = LogUtil.makeLogTag("SubmitTxPayResultApiHel");

    private Map<String, String> map;
    private int lastStatus;

    public SubmitTxPayResultApi(Context context, int protocol,
                                ResultCallback<Void> callback) {
        super(context, protocol, callback);
    }

    @Override
    public void request(Map<String, String> params) {
        JniLib1563348746.cV(new Object[]{this, params, 64});
    }

    @Override
    protected void deliverError(int code, String msg) {
        JniLib1563348746.cV(new Object[]{this, code, msg, 63});
    }
}
