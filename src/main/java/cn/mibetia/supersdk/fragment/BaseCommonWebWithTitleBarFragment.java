/*
 * Adds a title bar to the common web screen. Its left control steps back through the WebView
 * history and its right control closes the screen through exit. The left text is shown only while
 * the WebView can go back, and this is checked again after each page finishes. The tag, title and
 * page load are left empty here for subclasses to supply.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import cn.mibetia.supersdk.ui.view.TitleBar;

public abstract class BaseCommonWebWithTitleBarFragment extends BaseCommonWebFragment implements
        TitleBar.OnTitleBarClickListener {
    protected TitleBar titleBar;

    @Override
    public String getFragmentTag() {
        return null;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void loadPage() {
    }

    @Override
    protected String getLayoutResName() {
        return "super_fragment_common_webview_with_title_bar";
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        super.initViews(root, savedInstanceState);
        titleBar = findViewIn(root, "super_title_bar");
        titleBar.setup(activity, this);
        initTitleBar();
    }

    protected void initTitleBar() {
        // getTitle's value is used as the left image name; at this level it is null.
        titleBar.setLeftTextVisible(true).setCenterTextVisible(false).setLeftImageName(getTitle()).setRightText("super_title_close");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if(webView.canGoBack()) {
            // 有回退操作
            titleBar.setLeftTextVisible(true);
        } else {
            // 无回退操作
            titleBar.setLeftTextVisible(false);
        }
    }

    protected void goBack() {
        if(webView.canGoBack()) {
            webView.goBack();
        }
    }

    protected void closePage() {
        exit();
    }

    @Override
    public void onLeftClick() {
        goBack();
    }

    @Override
    public void onRightClick() {
        closePage();
    }
}
