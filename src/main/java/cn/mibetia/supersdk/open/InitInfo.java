/*
 * Holder for initialization parameters: app id, sign key, packet id, debug mode and a
 * ResponseInit; the class implements PacketInfo. Field defaults apply before any native call: the
 * strings and responseInit start null, and debugMode starts at 1. Every accessor and toString
 * forwards to JniLib1563348746 with this instance, any argument and a per-method integer, and the
 * reply is cast to the declared type.
 */
package cn.mibetia.supersdk.open;

import cn.mibetia.supersdk.channel.open.ResponseInit;
import cn.mibetia.supersdk.http.PacketInfo;

import com.bangcle.andJni.JniLib1563348746;

public class InitInfo implements PacketInfo {
    private String appId;
    private String signKey;
    private String packetId;
    /**
     * Starts at 1 rather than Java's default of 0, so an InitInfo begins with this value until its
     * setter runs.
     */
    private int debugMode = 1;
    private ResponseInit responseInit;

    public String getAppId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1080});
    }

    public void setAppId(String appId) {
        JniLib1563348746.cV(new Object[]{this, appId, 1087});
    }

    public String getSignKey() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1086});
    }

    public void setSignKey(String signKey) {
        JniLib1563348746.cV(new Object[]{this, signKey, 1093});
    }

    public int getDebugMode() {
        return JniLib1563348746.cI(new Object[]{this, 1081});
    }

    public void setDebugMode(int debugMode) {
        JniLib1563348746.cV(new Object[]{this, debugMode, 1088});
    }

    public String getPacketId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1083});
    }

    public void setPacketId(String packetId) {
        JniLib1563348746.cV(new Object[]{this, packetId, 1090});
    }

    public ResponseInit getResponseInit() {
        return (ResponseInit) JniLib1563348746.cL(new Object[]{this, 1085});
    }

    public void setResponseInit(ResponseInit responseInit) {
        JniLib1563348746.cV(new Object[]{this, responseInit, 1092});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1094});
    }

    /**
     * The PacketInfo accessors, including getObject and setObj, forward separately from
     * getPacketId and setPacketId; nothing shown links the two sets.
     */
    @Override
    public String getPacketid() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1084});
    }

    @Override
    public void setPacketid(String packetid) {
        JniLib1563348746.cV(new Object[]{this, packetid, 1091});
    }

    @Override
    public Object getObject() {
        return (Object) JniLib1563348746.cL(new Object[]{this, 1082});
    }

    @Override
    public void setObj(Object obj) {
        JniLib1563348746.cV(new Object[]{this, obj, 1089});
    }
}
