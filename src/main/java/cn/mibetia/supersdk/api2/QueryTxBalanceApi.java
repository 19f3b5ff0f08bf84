/*
 * Request whose result is a TxBalance. Only the log tag and the parser are overridden, each
 * forwarding this and a fixed number to JniLib1563348746. The rest of the request flow, including
 * encryption with the stored sign key and decryption with the app-id key, is BaseApi's.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.channel.open.TxBalance;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 查询Tx余额接口
 * 
 */
public class QueryTxBalanceApi extends BaseApi<TxBalance> {
    private static final String TAG = LogUtil.makeLogTag("QueryTxBalanceApi");

    public QueryTxBalanceApi(Context context, int protocol,
            ResultCallback<TxBalance> callback) {
        super(context, protocol, callback);
    }

    @Override
    protected String getLogTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 59});
    }

    @Override
    protected ResponseParser<TxBalance> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 60});
    }
}
