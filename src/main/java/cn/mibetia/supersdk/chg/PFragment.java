/*
 * Pay fragment on BasePFragment that also handles view clicks. Its tag, argument loading, view
 * setup, click handling, order creation, refresh and the two Spannable builders are each one call
 * into JniLib1563348746. It keeps a pay index, a pay button and five text views as its own fields.
 */
package cn.mibetia.supersdk.chg;

import android.os.Bundle;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class PFragment extends BasePFragment implements View.OnClickListener {

    public static final String FRAGMENT_TAG = "PFragment";

    private static final String TAG = LogUtil.makeLogTag("PFragment");

    private int payIndex;
    private Button payButton;
    private TextView titleView;
    private TextView descView;
    private TextView serverView;
    private TextView orderView;
    private TextView amountView;


    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 587});
    }

    @Override
    protected void loadPayArgs() {
        JniLib1563348746.cV(new Object[]{this, 588});
    }


    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        JniLib1563348746.cV(new Object[]{this, rootView, savedInstanceState, 586});
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        JniLib1563348746.cV(new Object[]{this, savedInstanceState, 592});
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 593});
    }

    @Override
    public void onClick(View v) {
        JniLib1563348746.cV(new Object[]{this, v, 594});
    }

    protected void bindViews() {
        JniLib1563348746.cV(new Object[]{this, 591});
    }

    @Override
    protected OrderInfo createPayConfig() {
        // This supplies the OrderInfo that the abstract base declares. The cast fails if the call
        // returns another type.
        return (OrderInfo) JniLib1563348746.cL(new Object[]{this, 589});
    }

    @Override
    protected void refreshView() {
        // BasePFragment.onHiddenChanged runs this after loadPayArgs whenever the fragment is shown
        // again.
        JniLib1563348746.cV(new Object[]{this, 590});
    }

    private Spannable buildHighlight(String prefix, String middle, String suffix) {
        return (Spannable) JniLib1563348746.cL(new Object[]{this, prefix, middle, suffix, 595});
    }

    private Spannable buildEmphasis(String prefix, String content, String suffix) {
        return (Spannable) JniLib1563348746.cL(new Object[]{this, prefix, content, suffix, 596});
    }

    @Override
    protected String getPageTitle() {
        return (String) JniLib1563348746.cL(new Object[]{this, 585});
    }
}
