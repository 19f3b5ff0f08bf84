/*
 * Payment request record holding a price, product count, order id, server id, product name, extra
 * string and a ResponseOrder. The class implements OrderInfo, and its setObject and getObject,
 * setCutsomInfo and getCutsomInfo, and int setProductNumber forward to JniLib1563348746 just like
 * the class's own accessors. Only the constructors run in Java; every other result depends on the
 * native replies.
 */
package cn.mibetia.supersdk.open;

import cn.mibetia.supersdk.channel.open.ResponseOrder;
import cn.mibetia.supersdk.http.OrderInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 支付参数
 */
public class PayInfo implements OrderInfo {
    private float price;
    private long productNumber;
    private String order;
    private String serverId;
    private String productName;
    private String extra;
    private ResponseOrder responseOrder;

    public PayInfo() {
    }

    /**
     * Builds a payment from an earlier PayInfo plus a server order reply. A null payInfo throws
     * NullPointerException at getPrice, and every copied value comes through the forwarded
     * getters.
     */
    public PayInfo(PayInfo payInfo, ResponseOrder responseOrder) {
        this.price = payInfo.getPrice();
        this.productNumber = payInfo.getProductNumber();
        // The order id comes only from a non-null responseOrder; when responseOrder is null, order
        // stays null even if payInfo had one, and responseOrder is stored as null.
        if (responseOrder != null) {
            this.order = responseOrder.getOrder();
        }
        this.serverId = payInfo.getServerId();
        this.productName = payInfo.getProductName();
        this.extra = payInfo.getExtra();
        this.responseOrder = responseOrder;
    }

    /**
     * The price is a float, so an amount such as 0.1 is held only approximately; the value comes
     * back through cF.
     */
    public float getPrice() {
        return JniLib1563348746.cF(new Object[]{this, 1099});
    }

    public void setPrice(float price) {
        JniLib1563348746.cV(new Object[]{this, price, 1108});
    }

    public long getProductNumber() {
        return JniLib1563348746.cJ(new Object[]{this, 1101});
    }

    public void setProductNumber(long productNumber) {
        JniLib1563348746.cV(new Object[]{this, productNumber, 1111});
    }

    public String getOrder() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1098});
    }

    public void setOrder(String order) {
        JniLib1563348746.cV(new Object[]{this, order, 1107});
    }

    public String getServerId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1103});
    }

    public void setServerId(String serverId) {
        JniLib1563348746.cV(new Object[]{this, serverId, 1113});
    }

    public String getProductName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1100});
    }

    public void setProductName(String productName) {
        JniLib1563348746.cV(new Object[]{this, productName, 1109});
    }


    public String getExtra() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1096});
    }

    public void setExtra(String extra) {
        JniLib1563348746.cV(new Object[]{this, extra, 1105});
    }

    public ResponseOrder getResponseOrder() {
        return (ResponseOrder) JniLib1563348746.cL(new Object[]{this, 1102});
    }

    public void setResponseOrder(ResponseOrder responseOrder) {
        JniLib1563348746.cV(new Object[]{this, responseOrder, 1112});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1114});
    }

    @Override
    public void setObject(Object obj) {
        JniLib1563348746.cV(new Object[]{this, obj, 1106});
    }

    @Override
    public Object getObject() {
        return (Object) JniLib1563348746.cL(new Object[]{this, 1097});
    }

    @Override
    public void setCutsomInfo(String s) {
        JniLib1563348746.cV(new Object[]{this, s, 1104});
    }

    @Override
    public String getCutsomInfo() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1095});
    }

    /**
     * OrderInfo overload: a call such as setProductNumber(5) with an int argument picks this
     * method, while a long argument such as 5L picks the long version above.
     */
    @Override
    public void setProductNumber(int productNumber) {
        JniLib1563348746.cV(new Object[]{this, productNumber, 1110});
    }
}
