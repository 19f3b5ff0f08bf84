package cn.mibetia.supersdk.ui.webview;

import android.content.Intent;
import android.view.animation.Animation;

/**
 * The screen that hosts a WebView: it gets the page events, starts activities for results (the
 * file chooser) and shows the loading progress view.
 */
public interface WebFragmentListener extends WebPageListener {
    /**
     * Starts intent so that its result comes back to
     * {@link CommonWebChromeClient#onActivityResultForWebChrome}.
     */
    void launchForResult(Intent intent, int requestCode);

    /**
     * A new animation is handed over on every page start, possibly while the previous one is still
     * running.
     */
    void startProgressAnimation(Animation anim);

    void showProgress();

    void hideProgress();
}
