/*
 * Abstract web payment fragment. It reads a title, URL, parameter string, onResult value, order
 * and HTTP method from its arguments or saved state, then loads the page with GET or POST. Back
 * navigation walks the WebView history first and only then asks whether to leave. showPayFinished
 * shows a dialog that includes the service phone from the init data.
 */
package cn.mibetia.supersdk.chg;

import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.fragment.BaseCommonWebWithTitleBarFragment;

import com.bangcle.andJni.JniLib1563348746;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * WebView充值的基类
 */
public abstract class BaseWPFragment extends BaseCommonWebWithTitleBarFragment {
    /**
     * All six fields come from the saved Bundle when there is one and otherwise from the fragment
     * arguments, under the same string keys that onSaveInstanceState writes.
     */
    protected String title;
    protected String url;
    protected String param;
    protected String onResult;
    protected String order;
    protected String method;


    @Override
    public abstract String getFragmentTag();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A saved Bundle takes priority over the arguments, so values set before recreation are
        // kept.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            url = savedInstanceState.getString("url");
            param = savedInstanceState.getString("param");
            onResult = savedInstanceState.getString("onResult");
            order = savedInstanceState.getString("order");
            method = savedInstanceState.getString("method");
        } else {
            // On a fresh start getArguments must return a non-null Bundle.
            title = getArguments().getString("title");
            url = getArguments().getString("url");
            param = getArguments().getString("param");
            onResult = getArguments().getString("onResult");
            order = getArguments().getString("order");
            method = getArguments().getString("method");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("title", title);
        outState.putString("url", url);
        outState.putString("param", param);
        outState.putString("onResult", onResult);
        outState.putString("order", order);
        outState.putString("method", method);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected void loadPage() {
        // The method name is compared after lowercasing, so "GET" and "get" both load by GET; any
        // other value posts. method must be non-null here.
        if (method.toLowerCase().equals("get")) {
            // For GET the parameters follow a question mark. For example, url "pay" and param
            // "a=1" give "pay?a=1".
            String urlString = url + "?" + param;
            webViewHelper.loadUrl(urlString);
        } else {
            try {
                // The whole param string is URL-encoded as UTF-8 before posting. For example,
                // "a=1&b=2" is sent as "a%3D1%26b%3D2".
                webViewHelper.postUrl(url, URLEncoder.encode(param, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This override is empty, so a finished page load triggers nothing here.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
    }

    @Override
    protected void goBack() {
        // Back steps through the WebView history first, and exit is offered only when there is no
        // earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            exit();
        }
    }

    @Override
    protected void exit() {
        // The confirmation dialog has a title, a message and two buttons, and each button's
        // handler is a JniLib1563348746.cV call.
        showConfirmDialog(getString("super_exit_pay"), getString("super_exit_pay_msg"), getString("super_exit_pay_negative"),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1563348746.cV(new Object[]{this, dialog, which, 573});
                    }
                }, getString("super_exit_pay_positive"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1563348746.cV(new Object[]{this, dialog, which, 574});
                    }
                });

    }

    protected void showPayFinished() {
        // The super_pay_finished text is formatted with the service phone loaded from init data.
        // The dialog's button handler is a JniLib1563348746.cV call.
        showDialog(getFormattedString(
                "super_pay_finished", DataManager.getInstance().loadInitData(activity).getServicePhone()),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        JniLib1563348746.cV(new Object[]{this, dialog, which, 575});
                    }
                });
    }
}
