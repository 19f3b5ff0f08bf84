package cn.mibetia.supersdk.ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page events of a WebView set up by {@link WebViewHelper}, passed on by
 * {@link CommonWebViewClient} and {@link CommonWebChromeClient}.
 */
public interface WebPageListener {
    /**
     * Same contract as WebViewClient.shouldOverrideUrlLoading: true when the listener has handled
     * the URL itself.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url);

    /**
     * favicon may be null, as WebViewClient.onPageStarted allows.
     */
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    /**
     * newProgress runs from 0 to 100, as WebChromeClient reports it.
     */
    void onProgressChanged(WebView view, int newProgress);

    void onReceivedTitle(WebView view, String title);
}
