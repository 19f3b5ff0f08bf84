/*
 * Holds the fields of a payment callback: URL, order, sign, method, callback name and channel
 * payment info. Every getter, setter and toString here passes this object, any argument and a
 * fixed numeric index to JniLib1563348746, and the native side does the actual read, write or
 * formatting. No Java code in this class reads or assigns the private fields directly, so null and
 * empty handling is decided by that native call.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 支付回调信息
 *
 */
public class CallbackInfo {
    private String url;
    private String order;
    private String sign;
    private String method;
    private String callback;
    private String channelPayInfo;
    /**
     * The native cL call returns an Object that is cast to String, so a result of any other type
     * would throw ClassCastException here.
     */
    public String getUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 384});
    }
    public void setUrl(String url) {
        JniLib1563348746.cV(new Object[]{this, url, 389});
    }
    public String getMethod() {
        return (String) JniLib1563348746.cL(new Object[]{this, 382});
    }
    public void setMethod(String method) {
        JniLib1563348746.cV(new Object[]{this, method, 387});
    }
    public String getSign() {
        return (String) JniLib1563348746.cL(new Object[]{this, 379});
    }
    public void setSign(String sign) {
        JniLib1563348746.cV(new Object[]{this, sign, 378});
    }
    public String getChannelPayInfo() {
        return (String) JniLib1563348746.cL(new Object[]{this, 381});
    }
    public void setChannelPayInfo(String channelPayInfo) {
        JniLib1563348746.cV(new Object[]{this, channelPayInfo, 386});
    }
    public String getCallback() {
        return (String) JniLib1563348746.cL(new Object[]{this, 380});
    }
    public void setCallback(String callback) {
        JniLib1563348746.cV(new Object[]{this, callback, 385});
    }
    public String getOrder() {
        return (String) JniLib1563348746.cL(new Object[]{this, 383});
    }
    public void setOrder(String order) {
        JniLib1563348746.cV(new Object[]{this, order, 388});
    }
    
    /**
     * The string form is built natively as well; no field is concatenated in Java.
     */
    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 390});
    }
}
