/*
 * Web-page fragment, built on CommonWebFragment, for showing a notice with a title, a URL and an
 * integer notice type. Its factory, lifecycle hooks, WebView callbacks and back and close handling
 * each forward to JniLib1563348746 with this instance, the parameters and a per-method integer.
 * The noticeType field is per-instance state that those forwarded methods can share across calls.
 */
package cn.mibetia.supersdk.fragment;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class NoticeFragment extends CommonWebFragment {
    private static final String TAG = LogUtil.makeLogTag("NoticeFragment");

    public static final String FRAGMENT_NAME = "NoticeFragment";
    private static final String KEY_NOTICE_TYPE = "NoticeType";

    private int noticeType;

    /**
     * Static factory: context, title, URL and notice type go to the native call, and the reply is
     * cast to BaseFragment, which throws ClassCastException for any other type.
     */
    public static BaseFragment newInstance(final Context context,
                                           final String title, final String url, final int noticeType) {
        return (BaseFragment) JniLib1563348746.cL(new Object[]{context, title, url, noticeType, 1042});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1034});
    }

    @Override
    protected void initData(final Bundle arguments) {
        JniLib1563348746.cV(new Object[]{this, arguments, 1035});
    }

    @Override
    protected void initTitleBar() {
        JniLib1563348746.cV(new Object[]{this, 1037});
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        JniLib1563348746.cV(new Object[]{this, outState, 1041});
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        JniLib1563348746.cV(new Object[]{this, view, title, 1040});
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        JniLib1563348746.cV(new Object[]{this, view, url, 1036});
    }

    @Override
    public void goBack() {
        JniLib1563348746.cV(new Object[]{this, 1039});
    }

    @Override
    protected void closePage() {
        JniLib1563348746.cV(new Object[]{this, 1038});
    }

    private void loadNoticeUrl() {
        JniLib1563348746.cV(new Object[]{this, 1043});
    }

}
