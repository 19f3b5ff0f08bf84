/*
 * Holds a balance kept as a String. The getter, setter and toString each pass this object to
 * JniLib1563348746 instead of touching the field in Java.
 */
package cn.mibetia.supersdk.channel.open;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 腾讯币余额
 *
 */
public class TxBalance {
    // 余额
    private String balance;

    /**
     * 获取余额
     *
     * @return 余额
     */
    public String getBalance() {
        // The value returned is whatever JniLib1563348746.cL gives for this object and an integer,
        // cast to String, so a non-String return would fail the cast.
        return (String) JniLib1563348746.cL(new Object[]{this, 559});
    }

    /**
     * 设置余额
     *
     * @param balance 余额
     */
    public void setBalance(String balance) {
        JniLib1563348746.cV(new Object[]{this, balance, 560});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 561});
    }
}
