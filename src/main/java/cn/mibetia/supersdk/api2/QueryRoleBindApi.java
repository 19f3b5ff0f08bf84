/*
 * Request whose result is a ToggleState. It overrides only getLogTag and getParser, each sending
 * this and a fixed number to JniLib1563348746. BaseApi therefore handles the network check, the
 * URL for the protocol, key loading, SecureCipher encryption, decryption and the coded errors.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.ToggleState;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 查询角色绑定状态接口
 * 
 */
public class QueryRoleBindApi extends BaseApi<ToggleState> {
    private static final String TAG = LogUtil.makeLogTag("QueryRoleBindApi");

    public QueryRoleBindApi(Context context, int protocol,
            ResultCallback<ToggleState> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected String getLogTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 55});
    }

    @Override
    protected ResponseParser<ToggleState> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 56});
    }
}
