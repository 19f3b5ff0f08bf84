/*
 * Abstract base for the recharge screens. It reads the amount, server ID, order and description
 * from the launching Intent or a saved Bundle, shows the pay types from cached global data in a
 * list, and tracks the selected row. When no pay types are cached it queries NativePayManager for
 * them; otherwise it builds a PayTypeAdapter and asks the subclass to refreshList. Activity
 * results are forwarded with the selected pay type's id, and back presses and both title bar sides
 * all call exit for a confirmation. Subclasses supply the title image, default fragment tag,
 * fragments and refreshList.
 */
package cn.mibetia.supersdk.chg;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.mibetia.supersdk.activity.BaseFragmentActivity;
import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.bean.PayListData;
import cn.mibetia.supersdk.bean.PayType;
import cn.mibetia.supersdk.core2.NativePayManager;
import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.ui.adapter.PayTypeAdapter;
import cn.mibetia.supersdk.ui.view.TitleBar;
import cn.mibetia.supersdk.util.LogUtil;
import cn.mibetia.supersdk.util.StringUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

/**
 * 充值界面的基类(包含支付列表)
 */
public abstract class BasePActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener,
        TitleBar.OnTitleBarClickListener {
    private static final String TAG = LogUtil.makeLogTag("BasePActivity");

    /**
     * These keys are shared by the launching Intent extras and the saved-state Bundle, so a
     * recreated activity reads the same names it was started with.
     */
    protected static final String KEY_POSITION = "position";
    protected static final String KEY_PRICE = "price";
    protected static final String KEY_SERVER_ID = "serverId";
    protected static final String KEY_DESC = "desc";
    protected static final String KEY_ORDER = "order";

    private ListView listView;
    private TitleBar titleBar;
    protected PayTypeAdapter adapter;
    // 支付方式列表
    protected List<PayType> payTypes;
    // 选中项
    protected int position;
    // 充值金额
    protected int price;
    // 服务器ID
    protected String serverId;
    // 订单号
    protected String order;
    // 描述
    protected String desc;

    @Override
    protected String getLayoutResName() {
        return "super_activity_pay";
    }

    @Override
    protected void readArguments(Bundle savedInstance) {
        // The pay type list is reloaded from global data on every call, including recreation,
        // because onSaveInstanceState does not save it.
        payTypes = DataManager.getInstance().loadGlobalData(this).getPayListData().getPayTypes();
        // A non-null Bundle means the activity is being recreated, so the saved selection is kept
        // instead of being reset to the first row.
        if (savedInstance != null) {
            price = savedInstance.getInt(KEY_PRICE);
            position = savedInstance.getInt(KEY_POSITION);
            serverId = savedInstance.getString(KEY_SERVER_ID);
            order = savedInstance.getString(KEY_ORDER);
            desc = savedInstance.getString(KEY_DESC);
        } else {
            position = 0;
            Intent intent = getIntent();
            price = intent.getIntExtra(KEY_PRICE, 0);
            serverId = intent.getStringExtra(KEY_SERVER_ID);
            order = intent.getStringExtra(KEY_ORDER);
            desc = intent.getStringExtra(KEY_DESC);
        }
        // This check applies to both branches. For example, an Intent without the serverId extra
        // gives null here, which becomes "0".
        if (StringUtil.isEmpty(serverId)) {
            serverId = "0";
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The five fields are saved under the same keys readArguments reads. payTypes and the
        // adapter are not saved.
        outState.putInt(KEY_PRICE, price);
        outState.putInt(KEY_POSITION, position);
        outState.putString(KEY_SERVER_ID, serverId);
        outState.putString(KEY_ORDER, order);
        outState.putString(KEY_DESC, desc);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initViews() {
        titleBar = (TitleBar) findView("super_title_bar");
        titleBar.setup(this, this);
        // The left side shows the image named by the subclass and the right side shows a close
        // text. onLeftClick and onRightClick below both call exit().
        titleBar.setLeftTextVisible(true).setCenterTextVisible(false).
                setLeftImageName(getTitleImageName()).setRightText("super_title_close");
        listView = (ListView) findView("super_list_view");
        // Row taps arrive in onItemClick, which updates position.
        listView.setOnItemClickListener(this);
    }

    protected abstract String getTitleImageName();

    @Override
    protected void initListeners() {
        // There are three outcomes: a confirm dialog when the server ID is empty, a remote load
        // when no pay types are cached, or filling the list right away.
        if (StringUtil.isEmpty(serverId)) {
            String message = getString("super_server_id_null");
            showConfirmDialog(message, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JniLib1563348746.cV(new Object[]{this, dialog, which, 565});
                }
            });
        } else if (!hasPayTypes()) {
            loadPayTypes();
        } else {
            // The adapter starts with the current position as its selected row, so a restored
            // selection stays highlighted.
            adapter = new PayTypeAdapter(this, payTypes, position);
            listView.setAdapter(adapter);
            refreshList();
        }
    }

    protected void loadPayTypes() {
        // The loading indicator is shown before the asynchronous query starts. The query's success
        // and error callbacks each pass their values to JniLib1563348746.cV.
        showLoading();
        NativePayManager.queryPayList(this, new ResultCallback<PayListData>() {
            @Override
            public void onSuccess(PayListData result) {
                JniLib1563348746.cV(new Object[]{this, result, 566});
            }

            @Override
            public void onError(int errCode, String msg) {
                JniLib1563348746.cV(new Object[]{this, errCode, msg, 567});
            }
        });

    }

    private void showLoadError() {
        String msg = getString("super_get_pay_list_error_tip");
        // This dialog offers exit or retry, and each button's handler is a JniLib1563348746.cV
        // call.
        showTwoButtonDialog(msg, getString("super_exit"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JniLib1563348746.cV(new Object[]{this, dialog, which, 568});
            }
        }, getString("super_retry"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JniLib1563348746.cV(new Object[]{this, dialog, which, 569});
            }
        });
    }

    protected boolean hasPayTypes() {
        // A null list and an empty list both count as having no pay types.
        return payTypes != null && !payTypes.isEmpty();
    }

    @Override
    protected abstract String getDefaultTag();

    @Override
    protected String getBackStackTag() {
        return "super_container";
    }

    @Override
    protected abstract BaseFragment createFragment(String tag);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded with the selected pay type's id. This needs the adapter to
        // exist and position to be a valid row in it.
        NativePayManager
                .handleActivityResult(this, requestCode, resultCode, data, getSelectedPayType().getTypeId());
    }

    protected void exit() {
        // Leaving requires confirmation in a dialog with a title, a message and two buttons. Each
        // button's handler is a JniLib1563348746.cV call.
        showTwoButtonDialog(getString("super_exit_pay"), getString("super_exit_pay_msg"), getString("super_exit_pay_negative"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1563348746.cV(new Object[]{this, dialog, which, 570});
                    }
                }, getString("super_exit_pay_positive"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1563348746.cV(new Object[]{this, dialog, which, 571});
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // A back press never leaves directly; it opens the exit confirmation.
        exit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtil.d(TAG, "onItemClick: " + position);
        // The tapped index replaces position, the adapter is told the new selection, and the
        // subclass redraws through refreshList. For example, tapping the third row sets position
        // to 2.
        this.position = position;
        adapter.setSelectedPosition(this.position);
        refreshList();
    }

    protected abstract void refreshList();

    public PayType getSelectedPayType() {
        // The row is looked up in the adapter rather than in payTypes, so the result reflects the
        // list the adapter holds.
        return adapter.getPayType(position);
    }

    @Override
    public void onLeftClick() {
        exit();
    }

    @Override
    public void onRightClick() {
        exit();
    }

    /**
     * These getters are read by BasePFragment.loadPayArgs to fill the fragment's own copies.
     */
    public int getPrice() {
        return price;
    }

    public String getServerId() {
        return serverId;
    }

    public String getOrder() {
        return order;
    }

    public String getDesc() {
        return desc;
    }
}
