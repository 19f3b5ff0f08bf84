/*
 * Web payment fragment on BaseWPFragment that also overrides data loading, page loading, URL
 * interception, page start and destruction, each as one call into JniLib1563348746. It declares a
 * private loadFinished flag. onPageLoaded is the hook that ResultPageStartedTask runs before
 * finishing the activity.
 */
package cn.mibetia.supersdk.chg;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1563348746;

public class UPFragment extends BaseWPFragment {
    public static final String FRAGMENT_TAG = "UPFragment";

    private boolean loadFinished;

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 599});
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This replaces BaseWPFragment.initData, so the base code that reads the title, URL and
        // other fields from the Bundle or arguments is not run here.
        JniLib1563348746.cV(new Object[]{this, savedInstanceState, 600});
    }

    @Override
    protected void loadPage() {
        JniLib1563348746.cV(new Object[]{this, 601});
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1563348746.cZ(new Object[]{this, view, url, 598});
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JniLib1563348746.cV(new Object[]{this, view, url, favicon, 597});
    }

    @Override
    public void onDestroy() {
        JniLib1563348746.cV(new Object[]{this, 602});
    }

    /**
     * Package-private hook run by ResultPageStartedTask and ResultUrlOverrideTask before the activity is finished.
     */
    final void onPageLoaded() {
        JniLib1563348746.cV(new Object[]{this, 603});
    }
}
