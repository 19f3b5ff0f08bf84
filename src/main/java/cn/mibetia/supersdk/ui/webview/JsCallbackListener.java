package cn.mibetia.supersdk.ui.webview;

/**
 * Calls from the page's JavaScript through {@link WebViewHelper}'s bridge, delivered on the main
 * thread.
 */
public interface JsCallbackListener {
    /**
     * A command from the page: its name, its parameter and the result the page reports for it.
     */
    void onJsCallback(String comm, String param, String result);

    /**
     * msg is the text the page asks to show; a matching onLoadingEnd follows.
     */
    void onLoadingStart(String msg);

    void onLoadingEnd();

    void onRequestStart(String msg);

    void onRequestEnd();
}
