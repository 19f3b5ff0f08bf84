package cn.mibetia.supersdk.ui.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Passes progress and title to a {@link WebFragmentListener}, and serves the page's file inputs
 * through an activity started with the helper's request code.
 */
public class CommonWebChromeClient extends WebChromeClient {
    private final WebFragmentListener listener;
    private final int requestCode;
    private ValueCallback<Uri[]> filePathCallback;

    public CommonWebChromeClient(WebFragmentListener listener, int requestCode) {
        this.listener = listener;
        this.requestCode = requestCode;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        listener.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        listener.onReceivedTitle(view, title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback,
                                     FileChooserParams fileChooserParams) {
        // The WebView waits for an answer to a previous chooser before it asks again.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        listener.launchForResult(fileChooserParams.createIntent(), requestCode);
        // Returning true promises an answer, either from onActivityResultForWebChrome or as null
        // on the next chooser request.
        return true;
    }

    /**
     * To be called from the host's onActivityResult; answers the waiting file input when
     * requestCode is the helper's.
     */
    public void onActivityResultForWebChrome(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || filePathCallback == null) {
            return;
        }
        // parseResult gives null when the result is not RESULT_OK, which the WebView takes as no
        // file chosen.
        filePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        // Cleared so that a second result with the same code cannot answer the callback twice.
        filePathCallback = null;
    }
}
