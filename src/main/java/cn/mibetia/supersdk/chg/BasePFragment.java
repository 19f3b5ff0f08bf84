/*
 * Abstract base for pay fragments hosted in a BasePActivity. It copies the amount, order, server
 * ID, description and selected pay type from that activity, builds a formatted description, and
 * rereads them whenever the fragment is shown again. dispatchPay routes an order by its pay type
 * id to NativePayManager.handlePayResult with a local or remote page type, to a signed URL
 * launched for a result, or to NativePayManager.startPay. The activity is finished on each path
 * except the signed URL one.
 */
package cn.mibetia.supersdk.chg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import cn.mibetia.supersdk.bean.CallbackInfo;
import cn.mibetia.supersdk.bean.OrderInfo;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.core2.NativePayManager;
import cn.mibetia.supersdk.fragment.BaseFragment;

import com.bangcle.andJni.JniLib1563348746;

public abstract class BasePFragment extends BaseFragment {

    protected PayType payType;
    protected int price;
    protected String payDescText;
    protected String serverId;
    protected String order;
    protected String desc;

    protected BasePActivity getPayActivity() {
        // The cast fails unless the hosting activity is a BasePActivity.
        return (BasePActivity) activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadPayArgs();
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
    }

    protected void loadPayArgs() {
        price = getPayActivity().getPrice();
        order = getPayActivity().getOrder();
        serverId = getPayActivity().getServerId();
        payType = getPayActivity().getSelectedPayType();
        desc = getPayActivity().getDesc();
        // The super_pay_desc resource gets price and then desc as its format arguments, in that
        // order.
        payDescText = getFormattedString("super_pay_desc", price, desc);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Arguments are reread and the view refreshed only when the fragment becomes visible, so a
        // pay type chosen while it was hidden is picked up.
        if (!hidden) {
            loadPayArgs();
            refreshView();
        }
    }

    protected PayType getSelectedPayType() {
        return getPayActivity().getSelectedPayType();
    }


    protected void dispatchPay(final OrderInfo orderInfo, CallbackInfo callbackInfo) {
        // Routing uses the pay type stored in orderInfo, not the activity's current selection.
        int typeId = orderInfo.getPayType().getTypeId();

        // Alipay and WeChat go to handlePayResult with the local and the remote page; UnionPay and QQ
        // open the signed URL; every other id uses channel pay.
        switch (typeId) {
            case PayType.PayTypeCodes.TYPE_ALIPAY:
                payOnLocalPage(orderInfo, callbackInfo);
                break;

            case PayType.PayTypeCodes.TYPE_WECHAT:
                payOnRemotePage(orderInfo, callbackInfo);
                break;

            case PayType.PayTypeCodes.TYPE_UNIONPAY:
            case PayType.PayTypeCodes.TYPE_QQ:
                launchSignedUrl(callbackInfo);
                break;

            default:
                // This path passes null as the second argument to startPay and then finishes the
                // activity.
                NativePayManager.startPay(activity, null);
                finishActivity();
                break;
        }
    }

    /**
     * 以回调信息中的签名串启动支付, 请求码为666
     *
     * @param callbackInfo
     */
    protected void launchSignedUrl(CallbackInfo callbackInfo) {
        // The activity stays open after the launch, so BasePActivity.onActivityResult can receive
        // the outcome and forward it with the selected pay type's id.
        NativePayManager.launchUrlForResult(activity, callbackInfo.getSign(), NativePayManager.PAY_REQUEST_CODE);
    }

    protected void payOnRemotePage(OrderInfo orderInfo, CallbackInfo callbackInfo) {
        doPay(WPActivity.TYPE_REMOTE, orderInfo, callbackInfo);
    }

    protected void payOnLocalPage(OrderInfo orderInfo, CallbackInfo callbackInfo) {
        doPay(WPActivity.TYPE_LOCAL, orderInfo, callbackInfo);
    }

    protected void doPay(int pageType, OrderInfo orderInfo, CallbackInfo callbackInfo) {
        // NativePayManager gets the page type, order and callback info before the activity is
        // finished.
        NativePayManager.handlePayResult(activity, pageType, orderInfo, callbackInfo);
        finishActivity();
    }

    protected abstract OrderInfo createPayConfig();

    @Override
    protected abstract void initViews(View view, Bundle savedInstanceState);

    protected abstract void refreshView();

    protected abstract String getPageTitle();

    protected void showErrorDialog(String msg) {
        // The close button's handler is a single JniLib1563348746.cV call.
        showDialog((CharSequence) msg, getString("super_close"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JniLib1563348746.cV(new Object[]{this, dialog, which, 572});
            }
        });
    }
}
