/*
 * Hosts a WebView in a fragment and routes its page, loading and progress events back into the
 * fragment. initViews binds the progress bar and web view from the layout. Then onViewReady,
 * called from BaseFragment.onViewCreated, builds a WebViewHelper with this fragment as both
 * listeners, and only after that calls the subclass's loadPage. Clicked URLs are checked for
 * phone, APK and copy links before normal loading. Back presses walk the WebView history before
 * exiting, activity results go to the helper's chrome client, and onDestroy releases the helper.
 */
package cn.mibetia.supersdk.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.TextView;

import cn.mibetia.supersdk.ui.webview.CommonWebChromeClient;
import cn.mibetia.supersdk.ui.webview.CommonWebViewClient;
import cn.mibetia.supersdk.ui.webview.JsCallbackListener;
import cn.mibetia.supersdk.ui.webview.WebFragmentListener;
import cn.mibetia.supersdk.ui.webview.WebPageListener;
import cn.mibetia.supersdk.ui.webview.WebViewHelper;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.SoftKeyboardFixer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public abstract class BaseCommonWebFragment extends BaseFragment implements WebPageListener, WebFragmentListener,
        JsCallbackListener {

    /**
     * Animated through startProgressAnimation, and switched between visible and invisible (never
     * gone) by showProgress and hideProgress.
     */
    protected TextView progressView;
    protected WebView webView;
    /**
     * Null until onViewReady runs; onDestroy checks for that, while onActivityResult dereferences
     * it directly, so results must only arrive after the view is ready.
     */
    protected WebViewHelper webViewHelper;
    @Override
    public abstract String getFragmentTag();

    protected abstract String getTitle();
    protected abstract void loadPage();

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected String getLayoutResName() {
        return "super_fragment_common_webview";
    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        progressView = findViewIn(root, "super_progress_bar");
        webView = findViewIn(root, "super_web_view");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, which has already called onViewReady, so the keyboard helper is
        // attached after the page load has been started.
        SoftKeyboardFixer.assistActivity(activity);
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState) {
        // Order matters: the helper, and the fake progress enabled on its client, are set up
        // before the subclass starts loading.
        initWebViewHelper();
        loadPage();
    }

    private void initWebViewHelper() {
        int requestCode = getRequestCode();
        // The fragment fills both listener arguments; the cast on the next line requires the
        // helper's view client to be a CommonWebViewClient, otherwise a ClassCastException is
        // thrown here.
        webViewHelper = new WebViewHelper(activity, webView, this, this, requestCode);
        ((CommonWebViewClient)webViewHelper.getWebViewClient()).enableFakeProgress(this);
    }

    /**
     * Subclasses override this to give the WebViewHelper a request code; the default is 0.
     */
    protected int getRequestCode() {
        return 0;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 拦截拨号链接和下载链接
        if(url.startsWith("tel:")) {
            // The number is the rest of the URL, for example "tel:12345" dials "12345".
            AppContext.callPhone(activity, url.substring("tel:".length()));
            return true;
        } else if(url.endsWith(".apk")) {
            AppContext.downloadApk(activity, url);
            return true;
        } else {
            String copyKeyword = "http://sdk/copy/";
            if(url.startsWith(copyKeyword)) {
                // If decoding fails, as on a stray "%", the empty content is still copied and the
                // success message is still shown.
                String content = "";
                try {
                    content = URLDecoder.decode(url.substring(copyKeyword.length()), "UTF-8");
                } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                    e.printStackTrace();
                }
                AppContext.copyToClipboard(activity, content, getString("super_copy_success"));
                return true;
            }
        }
        // Every other URL is loaded in this same WebView, and true is returned so navigation stays
        // inside it.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        // Lets the web view helpers start an activity; its result comes back through
        // onActivityResult below.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Every result, whatever its request code, goes to the chrome client, which must be a
     * CommonWebChromeClient; BaseFragment's onActivityResult is not called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CommonWebChromeClient)webViewHelper.getWebChromeClient()).onActivityResultForWebChrome(activity, requestCode, resultCode, data);
    }

    @Override
    public void onJsCallback(String comm, String param, String result) {
    }

    @Override
    public void onBackPressed() {
        // History is walked back one page per press; only when the WebView has no page left to go
        // back to does the screen exit.
        if(webView.canGoBack()) {
            webView.goBack();
        } else {
            exit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy that comes before onViewReady has built the helper.
        if(webViewHelper != null) {
            webViewHelper.destroy();
        }
    }

    @Override
    public void onLoadingStart(String msg) {
        // Loading and request callbacks share the one loading dialog, so an end call from either
        // hides it for both.
        showLoadingDialog(msg);
    }

    @Override
    public void onLoadingEnd() {
        hideLoading();
    }

    @Override
    public void onRequestStart(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void onRequestEnd() {
        hideLoading();
    }

    @Override
    public void startProgressAnimation(Animation anim) {
        progressView.startAnimation(anim);
    }

    @Override
    public void showProgress() {
        showView(progressView);
    }

    @Override
    public void hideProgress() {
        // Passing false makes the bar INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        setViewGone(progressView, false);
    }

    /**
     * Removes at most one trailing slash from each URL before comparing; "a.com/x/" matches
     * "a.com/x", but "a.com/x//" does not, and a null or empty URL never matches anything.
     */
    protected boolean isSameUrl(String urlA, String urlB) {
        if(TextUtils.isEmpty(urlA) || TextUtils.isEmpty(urlB)) {
            return false;
        }
        if(urlA.endsWith("/")) {
            urlA = urlA.substring(0, urlA.length() - 1);
        }
        if(urlB.endsWith("/")) {
            urlB = urlB.substring(0, urlB.length() - 1);
        }
        return urlA.equals(urlB);
    }
}
