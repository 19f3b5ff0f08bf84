/*
 * Declares the fields of one payment record and no methods or accessors.
 */
package cn.mibetia.supersdk.bean;

/**
 * 支付记录数据结构。
 *
 */
public class PaymentRecord {

    private long timestamp;
    private String platform;
    private String serverId;
    private String roleName;
    private float amount;
    private String order;
}
