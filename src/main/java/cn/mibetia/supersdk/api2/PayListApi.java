/*
 * Request whose result is PayListData, and it keeps BaseApi's request flow as it is. The log tag,
 * the parser and deliverSuccess are overridden, each forwarding with a fixed number to
 * JniLib1563348746. Errors still go through BaseApi.deliverError straight to the callback.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 获取支付列表接口
 * 
 */
public class PayListApi extends BaseApi<PayListData> {
    private static final String TAG = LogUtil.makeLogTag("PayListApi");

    public PayListApi(Context context, int protocol,
            ResultCallback<PayListData> callback) {
        super(context, protocol, callback);
    }

    @Override
	protected String getLogTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 50});
	}

	@Override
    protected ResponseParser<PayListData> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 51});
    }

    @Override
    protected void deliverSuccess(PayListData result) {
        // This replaces BaseApi's direct callback.onSuccess, so whether the callback ever receives
        // the list is decided by the forwarded call.
        JniLib1563348746.cV(new Object[]{this, result, 52});
    }
}
