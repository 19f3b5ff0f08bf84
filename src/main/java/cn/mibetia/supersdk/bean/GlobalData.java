/*
 * Carries SDK-wide settings and the three data objects used elsewhere in the SDK: init data, user
 * data and the pay list. No accessor touches a field in Java; each forwards the instance, any new
 * value and an int selector to JniLib1563348746. Some accessors are synchronized on the instance
 * and others are not, so the Java monitor orders only the synchronized ones against each other.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

import java.io.Serializable;

/**
 * Sdk全局数据
 */
public class GlobalData implements Serializable {

    private static final long serialVersionUID = 1L;
    private String appId;
    private String signKey;
    private String packetId;
    private boolean enabled;
    private int screenOrientation;
    private String channelId;
    private String sdkVersion;

    private boolean loggingEnabled;
    private InitData initData;
    private UserData userData;
    private PayListData payListData;

    /**
     * Synchronized on this GlobalData, like the user-data and pay-list accessors, so these calls
     * cannot interleave with one another on the same instance.
     */
    public synchronized boolean isLoggingEnabled() {
        return JniLib1563348746.cZ(new Object[]{this, 215});
    }

    public synchronized void setLoggingEnabled(final boolean loggingEnabled) {
        // The boolean is boxed to Boolean in the argument array before the call.
        JniLib1563348746.cV(new Object[]{this, loggingEnabled, 220});
    }

    /**
     * Unlike the logging, user-data and pay-list accessors, the init-data pair is not
     * synchronized, so it takes no lock on this instance.
     */
    public InitData getInitData() {
        return (InitData) JniLib1563348746.cL(new Object[]{this, 216});
    }

    public void setInitData(final InitData initData) {
        JniLib1563348746.cV(new Object[]{this, initData, 221});
    }

    public synchronized UserData getUserData() {
        return (UserData) JniLib1563348746.cL(new Object[]{this, 217});
    }

    public synchronized void setUserData(final UserData userData) {
        JniLib1563348746.cV(new Object[]{this, userData, 223});
    }

    public synchronized PayListData getPayListData() {
        return (PayListData) JniLib1563348746.cL(new Object[]{this, 218});
    }

    public synchronized void setPayListData(final PayListData payListData) {
        JniLib1563348746.cV(new Object[]{this, payListData, 222});
    }

    @Override
    public String toString() {
        // The cast to String throws ClassCastException if the routine returns anything else.
        return (String) JniLib1563348746.cL(new Object[]{this, 231});
    }

    public String getAppId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 224});
    }

    public void setAppId(final String appId) {
        JniLib1563348746.cV(new Object[]{this, appId, 228});
    }

    public String getSignKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 226});
    }

    public void setSignKey(final String signKey) {
        JniLib1563348746.cV(new Object[]{this, signKey, 230});
    }

    public String getPacketId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 225});
    }

    public void setPacketId(final String packetId) {
        JniLib1563348746.cV(new Object[]{this, packetId, 229});
    }

    public boolean isEnabled() {
        return JniLib1563348746.cZ(new Object[]{this, 211});
    }

    public void setEnabled(final boolean enabled) {
        JniLib1563348746.cV(new Object[]{this, enabled, 219});
    }

    public int getScreenOrientation() {
        return JniLib1563348746.cI(new Object[]{this, 212});
    }

    public void setScreenOrientation(final int screenOrientation) {
        // The int is boxed to Integer inside the argument array; no range check is done here.
        JniLib1563348746.cV(new Object[]{this, screenOrientation, 227});
    }

    public String getChannelId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 213});
    }

    public void setChannelId(final String channelId) {
        JniLib1563348746.cV(new Object[]{this, channelId, 232});
    }

    public String getSdkVersion() {
        return (String) JniLib1563348746.cL(new Object[]{this, 214});
    }

    public void setSdkVersion(final String sdkVersion) {
        JniLib1563348746.cV(new Object[]{this, sdkVersion, 233});
    }
}
