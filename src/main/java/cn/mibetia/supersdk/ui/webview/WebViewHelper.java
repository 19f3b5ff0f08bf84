package cn.mibetia.supersdk.ui.webview;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.mibetia.supersdk.util.AppContext;

import java.nio.charset.Charset;

/**
 * Sets up a WebView for the SDK's web pages: JavaScript and DOM storage on, a
 * {@link CommonWebViewClient} and a {@link CommonWebChromeClient} reporting to the fragment
 * listener, and a JavaScript bridge, window.{@value #JS_INTERFACE_NAME}, reporting to the JS
 * listener.
 */
public class WebViewHelper {
    public static final String JS_INTERFACE_NAME = "SuperSdkJs";

    private final WebView webView;
    private final CommonWebViewClient webViewClient;
    private final CommonWebChromeClient webChromeClient;

    /**
     * activity is the host screen; requestCode tags the activities that the chrome client starts
     * for the page.
     */
    public WebViewHelper(Activity activity, WebView webView, WebFragmentListener fragmentListener,
                         JsCallbackListener jsCallbackListener, int requestCode) {
        this.webView = webView;
        this.webViewClient = new CommonWebViewClient(fragmentListener);
        this.webChromeClient = new CommonWebChromeClient(fragmentListener, requestCode);

        WebSettings settings = webView.getSettings();
        // The page reaches the bridge from script, so JavaScript has to stay on.
        settings.setJavaScriptEnabled(true);
        // Lets the pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        // Applies to pages that declare no charset of their own.
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // From the page, only JsBridge methods marked @JavascriptInterface can be called, as
        // window.SuperSdkJs.
        webView.addJavascriptInterface(new JsBridge(jsCallbackListener), JS_INTERFACE_NAME);
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public WebChromeClient getWebChromeClient() {
        return webChromeClient;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Posts postData, as UTF-8 bytes, to url.
     */
    public void postUrl(String url, String postData) {
        // The bytes become the request body; a null postData throws NullPointerException at
        // getBytes.
        webView.postUrl(url, postData.getBytes(Charset.forName("UTF-8")));
    }

    /**
     * Stops the page, detaches the WebView from its parent and destroys it.
     */
    public void destroy() {
        webView.stopLoading();
        // Removed before destroy so the page can no longer reach the listener through the bridge.
        webView.removeJavascriptInterface(JS_INTERFACE_NAME);
        ViewParent parent = webView.getParent();
        // The WebView is taken out of its parent first, because destroy expects a detached view.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }

    /**
     * The page's calls arrive on a WebView thread; each is passed to the listener on the main
     * thread.
     */
    public static final class JsBridge {
        private final JsCallbackListener listener;

        JsBridge(JsCallbackListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void callback(final String comm, final String param, final String result) {
            // The arguments are final so that the posted Runnable can read them after this method
            // returns.
            AppContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onJsCallback(comm, param, result);
                }
            });
        }

        @JavascriptInterface
        public void showLoading(final String msg) {
            AppContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadingStart(msg);
                }
            });
        }

        @JavascriptInterface
        public void hideLoading() {
            AppContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadingEnd();
                }
            });
        }

        @JavascriptInterface
        public void requestStart(final String msg) {
            AppContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestStart(msg);
                }
            });
        }

        @JavascriptInterface
        public void requestEnd() {
            AppContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onRequestEnd();
                }
            });
        }
    }
}
