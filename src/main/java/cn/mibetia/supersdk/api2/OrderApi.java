/*
 * Order request whose result is a CallbackInfo. It replaces request and overrides the log tag and
 * the parser, each forwarding this, any arguments and a fixed number to JniLib1563348746. The URL,
 * keys and encryption stay BaseApi's. Since request does not call super, BaseApi's network check
 * and error codes apply only if the forwarded call reaches them.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

public class OrderApi extends BaseApi<CallbackInfo> {
    private static final String TAG = LogUtil.makeLogTag("OrderApi");

    // 下单Order
    public OrderApi(Context context, int protocol, String orderNum,
            ResultCallback<CallbackInfo> callback) {
        super(context, protocol, callback);
    }

    @Override
    public void request(Map<String, String> params) {
        JniLib1563348746.cV(new Object[]{this, params, 47});
    }

    @Override
	protected String getLogTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 45});
	}

	@Override
    protected ResponseParser<CallbackInfo> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 46});
    }
}
