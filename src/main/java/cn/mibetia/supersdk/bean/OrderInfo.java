/*
 * Describes an order: its number, pay status, pay mode, server id, pay type and remark. Each
 * accessor and toString hands this object, any value and a fixed index to JniLib1563348746,
 * choosing cL for object results, cI for int results and cV for writes. The Java fields are
 * declared but never touched directly in this class.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 订单信息封装
 *
 */
public class OrderInfo {
    /** 订单号 */
    private String order;
    /** 订单状态 */
    private int payStatus;
    private int payMode;
    /** 服务器id */
    private String serverId;
    private PayType payType;
    /** 订单描述信息 */
    private String remark;
    
    public PayType getPayType() {
        return (PayType) JniLib1563348746.cL(new Object[]{this, 366});
    }
    public void setPayType(PayType payType) {
        JniLib1563348746.cV(new Object[]{this, payType, 370});
    }
    /**
     * cI returns a primitive int, so no cast is needed, unlike the String and PayType getters.
     */
    public int getPayMode() {
        return JniLib1563348746.cI(new Object[]{this, 367});
    }
    /**
     * The int argument is autoboxed to Integer when placed in the Object array passed to the
     * native call.
     */
    public void setPayMode(int payMode) {
        JniLib1563348746.cV(new Object[]{this, payMode, 373});
    }
    public int getPayStatus() {
        return JniLib1563348746.cI(new Object[]{this, 368});
    }
    public void setPayStatus(int payStatus) {
        JniLib1563348746.cV(new Object[]{this, payStatus, 374});
    }
    public String getOrder() {
        return (String) JniLib1563348746.cL(new Object[]{this, 371});
    }
    public void setOrder(String order) {
        JniLib1563348746.cV(new Object[]{this, order, 375});
    }
    public String getRemark() {
        return (String) JniLib1563348746.cL(new Object[]{this, 369});
    }
    public void setRemark(String remark) {
        JniLib1563348746.cV(new Object[]{this, remark, 365});
    }
    public String getServerId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 372});
    }
    public void setServerId(String serverId) {
        JniLib1563348746.cV(new Object[]{this, serverId, 376});
    }
    
    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 377});
    }
}
