/*
 * Request whose parsed result is an ExtraParamsInfo. It overrides only the log tag and the parser,
 * both forwarded with a fixed number to JniLib1563348746. The network check, URL lookup by
 * protocol, key loading, encryption and coded error delivery all come unchanged from BaseApi.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.ExtraParamsInfo;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class ExtraCollectApi extends BaseApi<ExtraParamsInfo> {
    private static final String TAG = LogUtil.makeLogTag("ExtraCollectApi");

    public ExtraCollectApi(Context context, int protocol,
                           ResultCallback<ExtraParamsInfo> callback) {
        super(context, protocol, callback);
    }

    @Override
	protected String getLogTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 23});
	}

	@Override
    protected ResponseParser<ExtraParamsInfo> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 24});
    }
}
