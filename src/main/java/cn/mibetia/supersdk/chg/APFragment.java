/*
 * Web payment fragment on BaseWPFragment. Its URL interception, fragment tag and title each come
 * from a JniLib1563348746 call rather than from the title field that the base getTitle returns.
 */
package cn.mibetia.supersdk.chg;

import android.webkit.WebView;

import com.bangcle.andJni.JniLib1563348746;

public class APFragment extends BaseWPFragment {

    public static final String FRAGMENT_TAG = "APFragment";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return JniLib1563348746.cZ(new Object[]{this, view, url, 562});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 563});
    }

    @Override
    protected String getTitle() {
        return (String) JniLib1563348746.cL(new Object[]{this, 564});
    }
}
