/*
 * Initialization request whose result is InitData. Nearly every BaseApi hook is overridden:
 * request, success and error delivery, the URL, the cipher choice and both keys. Each forwards
 * this object, its arguments and a fixed number to JniLib1563348746, casting returned values back
 * to String, boolean or ResponseParser. The constructor calls init once BaseApi has set
 * appContext, callback and protocol. Because request never calls super, BaseApi's request flow is
 * reached only if the forwarded call leads there.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * 初始化接口
 * 
 */
public class InitApi extends BaseApi<InitData> {
    private static final String TAG = LogUtil.makeLogTag("InitApi");

    private Map<String, String> map;
    private int lastStatus;
    private int retryCount;

    // 初始化
    public InitApi(Context context, int protocol, ResultCallback<InitData> callback) {
        super(context, protocol, callback);
        // Must stay after super, so that init runs with the base fields already filled.
        init();
    }

    private void init() {
        JniLib1563348746.cV(new Object[]{this, 42});
    }

    @Override
    protected String getLogTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 31});
    }

    @Override
    public void request(Map<String, String> params) {
        JniLib1563348746.cV(new Object[]{this, params, 38});
    }

    @Override
    protected ResponseParser<InitData> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 32});
    }

    @Override
    protected void deliverSuccess(InitData result) {
        JniLib1563348746.cV(new Object[]{this, result, 37});
    }

    @Override
    protected void deliverError(int code, String msg) {
        JniLib1563348746.cV(new Object[]{this, code, msg, 36});
    }

    @Override
    protected String getUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 39});
    }

    @Override
    protected boolean useSecureEncryption() {
        // This decides between SecureCipher and CryptoUtils inside BaseApi.encrypt; decryption
        // stays on CryptoUtils.
        return JniLib1563348746.cZ(new Object[]{this, 33});
    }

    @Override
    protected String getEncryptKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 34});
    }

    @Override
    protected String getDecryptKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 35});
    }

    private String getErrorMessage(int code) {
        return (String) JniLib1563348746.cL(new Object[]{this, code, 41});
    }

    private void scheduleInit() {
        JniLib1563348746.cV(new Object[]{this, 40});
    }
}
