/*
 * Wraps the list of pay types a channel allows. Both accessors are synchronized on the instance
 * and forward to JniLib1563348746. The unchecked cast in the getter means element types are not
 * verified when the list comes back, so a wrong element type only fails later, when the caller
 * reads it as a PayType.
 */
package cn.mibetia.supersdk.bean;

import com.bangcle.andJni.JniLib1563348746;

import java.io.Serializable;
import java.util.List;

/**
 * 渠道可用的支付列表
 *
 */
public class PayListData implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PayType> payTypes;

    public synchronized List<PayType> getPayTypes() {
        return (List<PayType>) JniLib1563348746.cL(new Object[]{this, 308});
    }

    public synchronized void setPayTypes(final List<PayType> payTypes) {
        JniLib1563348746.cV(new Object[]{this, payTypes, 307});
    }

    @Override
    public String toString() {
        return (String) JniLib1563348746.cL(new Object[]{this, 309});
    }
}
