/*
 * Forwards URL overrides and page start and finish events to a WebPageListener; the override's
 * return value decides whether the WebView loads the URL itself. On each page start, a progress
 * listener, if set, gets a new animation before the page listener hears of the start.
 */
package cn.mibetia.supersdk.ui.webview;

import android.graphics.Bitmap;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Passes page loading events to a {@link WebPageListener}. With fake progress enabled, a page
 * start shows the progress view growing from the left up to nine tenths of its width, and the
 * page end hides it.
 */
public class CommonWebViewClient extends WebViewClient {
    private static final long FAKE_PROGRESS_DURATION = 3000;
    /**
     * With the decelerating interpolator over 3000 ms, the bar slows as it nears 0.9 of its width
     * and fillAfter holds it there until onPageFinished hides it.
     */
    private static final float FAKE_PROGRESS_END = 0.9f;

    private final WebPageListener listener;
    /**
     * Null until enableFakeProgress is called; while null, both page hooks skip the progress view
     * and only forward.
     */
    private WebFragmentListener progressListener;

    public CommonWebViewClient(WebPageListener listener) {
        this.listener = listener;
    }

    public void enableFakeProgress(WebFragmentListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return listener.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (progressListener != null) {
            progressListener.showProgress();
            progressListener.startProgressAnimation(createFakeProgressAnimation());
        }
        listener.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (progressListener != null) {
            progressListener.hideProgress();
        }
        listener.onPageFinished(view, url);
    }

    private Animation createFakeProgressAnimation() {
        // The pivot is the left edge (x 0 relative to the view itself), so only the width grows,
        // from 0 to 0.9, while the y scale stays at 1.
        ScaleAnimation anim = new ScaleAnimation(0f, FAKE_PROGRESS_END, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        anim.setDuration(FAKE_PROGRESS_DURATION);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setFillAfter(true);
        return anim;
    }
}
