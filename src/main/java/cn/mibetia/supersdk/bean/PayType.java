/*
 * Describes one payment option: its channel, type id, display name and a float discount, with each
 * accessor forwarded to JniLib1563348746 under its own selector. The nested PayTypeCodes class
 * gives fixed int codes that type ids can be compared against.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

import java.io.Serializable;

/**
 * 渠道可用支付类型
 *
 */
public class PayType implements Serializable {
    private static final long serialVersionUID = 1L;

    private int payChannel;
    private int typeId;
    private String typeName;
    /**
     * Kept as a float, so discount values are subject to binary rounding. The setter boxes the
     * value to Float in its argument array.
     */
    private float discount;

    public int getTypeId() {
        return JniLib1563348746.cI(new Object[]{this, 311});
    }

    public void setTypeId(final int typeId) {
        JniLib1563348746.cV(new Object[]{this, typeId, 316});
    }

    public int getPayChannel() {
        return JniLib1563348746.cI(new Object[]{this, 312});
    }

    public void setPayChannel(final int payChannel) {
        JniLib1563348746.cV(new Object[]{this, payChannel, 317});
    }

    public String getTypeName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 315});
    }

    public void setTypeName(String typeName) {
        JniLib1563348746.cV(new Object[]{this, typeName, 310});
    }

    public float getDiscount() {
        return JniLib1563348746.cF(new Object[]{this, 313});
    }

    public void setDiscount(final float discount) {
        JniLib1563348746.cV(new Object[]{this, discount, 314});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 318});
    }

    /**
     * 支付类型代码
     *
     */
    public static class PayTypeCodes {
        /**
         * The codes are not contiguous: NONE is 0, the first type is 1, and the others are 34, 35
         * and 36. Compare against these named constants rather than looping over a numeric range.
         */
        public static final int NONE = 0;
        public static final int TYPE_ALIPAY = 1;
        public static final int TYPE_WECHAT = 35;
        public static final int TYPE_UNIONPAY = 34;
        public static final int TYPE_QQ = 36;
    }
}
