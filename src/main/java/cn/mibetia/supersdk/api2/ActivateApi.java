/*
 * Activation request whose result is an ExtraInfo, built on BaseApi. The constructor runs
 * BaseApi's setup and then init. Every overridden hook, including request itself, forwards this
 * object, its arguments and a fixed number to JniLib1563348746, and casts the returned value back
 * where there is one. Because request never calls super, BaseApi's network check, encryption and
 * error-code steps run only if that forwarded call reaches them.
 */
package cn.mibetia.supersdk.api2;

import android.content.Context;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.bean.ExtraInfo;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.Map;

/**
 * 激活接口
 * 
 */
public class ActivateApi extends BaseApi<ExtraInfo> {
    private static final String TAG = LogUtil.makeLogTag("ActivateApi");

    private Map<String, String> map;
    private int lastStatus;
    private int retryCount;

    public ActivateApi(Context context, int protocol, ResultCallback<ExtraInfo> callback) {
        super(context, protocol, callback);
        // This must stay after super, so that appContext, callback and protocol are already set
        // when init runs.
        init();
    }

    private void init() {
        JniLib1563348746.cV(new Object[]{this, 12});
    }

    @Override
    protected String getLogTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 2});
    }

    @Override
    public void request(Map<String, String> map) {
        JniLib1563348746.cV(new Object[]{this, map, 9});
    }

    @Override
    protected ResponseParser<ExtraInfo> getParser() {
        return (ResponseParser) JniLib1563348746.cL(new Object[]{this, 3});
    }

    @Override
    protected void deliverSuccess(ExtraInfo info) {
        JniLib1563348746.cV(new Object[]{this, info, 8});
    }

    @Override
    protected void deliverError(int code, String msg) {
        JniLib1563348746.cV(new Object[]{this, code, msg, 7});
    }

    @Override
    protected boolean useSecureEncryption() {
        // When this returns false, BaseApi.encrypt uses CryptoUtils instead of SecureCipher;
        // decryption uses CryptoUtils either way.
        return JniLib1563348746.cZ(new Object[]{this, 4});
    }

    @Override
    protected String getEncryptKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 5});
    }

    @Override
    protected String getDecryptKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 6});
    }

    @Override
    protected String getUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 10});
    }

    private String getErrorMessage(int code) {
        return (String) JniLib1563348746.cL(new Object[]{this, code, 11});
    }
}
