/*
 * Request with a Void result, for calls where only success or an error code matters. It overrides
 * just the log tag and the parser, each forwarding this and a fixed number to JniLib1563348746.
 * The URL, keys, encryption and the whole request flow stay BaseApi's.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class CommonApi extends BaseApi<Void> {
    private static final String TAG = LogUtil.makeLogTag("CommonApi");

    // 公共
    public CommonApi(Context context, int protocol, ResultCallback<Void> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected String getLogTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 15});
    }

    @Override
    protected ResponseParser<Void> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 16});
    }
}
