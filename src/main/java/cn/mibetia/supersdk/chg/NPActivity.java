/*
 * Concrete BasePActivity whose start helper and every override are each one call into
 * JniLib1563348746 with this object or its arguments. start takes a context, an int price, a
 * server ID, an order ID, a long maxPrice and a description.
 */
package cn.mibetia.supersdk.chg;

import android.content.Context;

import cn.mibetia.supersdk.fragment.BaseFragment;

import com.bangcle.andJni.JniLib1563348746;

public class NPActivity extends BasePActivity {

    public static void start(final Context context, int price, String serverId, String orderId, long maxPrice,
                             String desc) {
        JniLib1563348746.cV(new Object[]{context, price, serverId, orderId, maxPrice, desc, 582});
    }

    @Override
    protected void initListeners() {
        JniLib1563348746.cV(new Object[]{this, 579});
    }

    @Override
    protected String getTitleImageName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 577});
    }

    @Override
    protected String getDefaultTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 580});
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        return (BaseFragment) JniLib1563348746.cL(new Object[]{this, tag, 581});
    }


    @Override
    protected void refreshList() {
        // BasePActivity calls this after each row tap and after it sets the adapter in
        // initListeners.
        JniLib1563348746.cV(new Object[]{this, 578});
    }
}
