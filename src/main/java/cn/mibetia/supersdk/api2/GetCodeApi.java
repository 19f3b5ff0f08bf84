/*
 * Request whose parsed result is a ChannelInfo. Just getLogTag and getParser are replaced, each
 * passing this and a fixed number to JniLib1563348746. Everything else, from the network check
 * through encryption, the HTTP call, decryption and the error codes, is BaseApi's.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.ChannelInfo;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class GetCodeApi extends BaseApi<ChannelInfo> {
    private static final String TAG = LogUtil.makeLogTag("GetCodeApi");

    public GetCodeApi(Context context, int protocol,
            ResultCallback<ChannelInfo> callback) {
        super(context, protocol, callback);
    }

    @Override
	protected String getLogTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 27});
	}

	@Override
    protected ResponseParser<ChannelInfo> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 28});
    }
}
