/*
 * Describes a product being bought: name, id, merchant order, price, description, URL, currency,
 * channel id, open id, count, quantity and type. All accessors and toString route through
 * JniLib1563348746 with this object, any argument and a fixed index; the call variant matches the
 * return type, with cF for float, cI for int, cL for objects and cV for setters. Java code in this
 * class never assigns the fields itself, so validation of values such as a negative price or zero
 * quantity, if any, happens on the native side.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 商品信息封装类
 *
 */
public class ProductInfo {
    /**商品名*/
    private String productName;
    /**道具ID(商品编码)*/
    private String productId;
    /**商户方订单号*/
    private String order;
    /**价格*/
    private float price;
    /**商品描述*/
    private String productDesc;
    /**
     * Stored as a plain String with no format checked in Java.
     */
    private String productUrl;
    /**货币种类*/
    private String currency;
    /**渠道id*/
    private String channelId;
    private String openId;
    /**道具数量*/
    private int count;
    /**购买数*/
    private int quantity;
    /**类型*/
    private int type;

    /**
     * cF returns a primitive float directly, so no cast or unboxing is needed.
     */
    public float getPrice() {
        return JniLib1563348746.cF(new Object[]{this, 410});
    }
    /**
     * The float is autoboxed to Float inside the Object array; the native side receives the boxed
     * value.
     */
    public void setPrice(float price) {
        JniLib1563348746.cV(new Object[]{this, price, 416});
    }

    public int getQuantity() {
        return JniLib1563348746.cI(new Object[]{this, 400});
    }
    public void setQuantity(int quantity) {
        JniLib1563348746.cV(new Object[]{this, quantity, 412});
    }
    /**
     * type is a plain int with no range check in Java.
     */
    public int getType() {
        return JniLib1563348746.cI(new Object[]{this, 411});
    }
    public void setType(int type) {
        JniLib1563348746.cV(new Object[]{this, type, 417});
    }
    public int getCount() {
        return JniLib1563348746.cI(new Object[]{this, 401});
    }
    public void setCount(int count) {
        JniLib1563348746.cV(new Object[]{this, count, 413});
    }
    public String getOrder() {
        return (String) JniLib1563348746.cL(new Object[]{this, 409});
    }
    public void setOrder(String order) {
        JniLib1563348746.cV(new Object[]{this, order, 415});
    }

    public String getOpenId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 408});
    }
    public void setOpenId(String openId) {
        JniLib1563348746.cV(new Object[]{this, openId, 414});
    }
    /**
     * Each getter and its setter use different indices, so the pair is not linked by any shared
     * number in Java.
     */
    public String getProductId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 402});
    }
    public void setProductId(String productId) {
        JniLib1563348746.cV(new Object[]{this, productId, 394});
    }
    public String getProductName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 403});
    }
    public void setProductName(String productName) {
        JniLib1563348746.cV(new Object[]{this, productName, 395});
    }
    public String getProductDesc() {
        return (String) JniLib1563348746.cL(new Object[]{this, 404});
    }
    public void setProductDesc(String productDesc) {
        JniLib1563348746.cV(new Object[]{this, productDesc, 396});
    }
    public String getProductUrl() {
        return (String) JniLib1563348746.cL(new Object[]{this, 405});
    }
    public void setProductUrl(String productUrl) {
        JniLib1563348746.cV(new Object[]{this, productUrl, 397});
    }

    public String getChannelId() {
        return (String) JniLib1563348746.cL(new Object[]{this, 406});
    }
    public void setChannelId(String channelId) {
        JniLib1563348746.cV(new Object[]{this, channelId, 398});
    }
    public String getCurrency() {
        return (String) JniLib1563348746.cL(new Object[]{this, 407});
    }
    public void setCurrency(String currency) {
        JniLib1563348746.cV(new Object[]{this, currency, 399});
    }

    /**
     * Output text is produced natively, including which fields appear.
     */
    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 418});
    }

}
