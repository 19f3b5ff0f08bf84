/*
 * Request whose result is a UserInfo. Only getLogTag and getParser are overridden, each forwarding
 * this and a fixed number to JniLib1563348746. BaseApi supplies the network check, the URL for the
 * protocol, both keys, SecureCipher encryption and the 2000, 2001, 1000 and 2003 error codes.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * ConvertUserApi 游客转正式用接口
 * 
 */
public class ConvertUserApi extends BaseApi<UserInfo> {
    private static final String TAG = LogUtil.makeLogTag("ConvertUserApi");

    // 游客转正式用户
    public ConvertUserApi(Context context, int protocol,
            ResultCallback<UserInfo> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected String getLogTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 19});
    }

    @Override
    protected ResponseParser<UserInfo> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 20});
    }
}
