/*
 * A web screen with a title bar. Its creation, saved state, tag, title, page load and exit each
 * pass this fragment or their arguments to JniLib1563348746 along with a fixed number. newInstance
 * returns whatever cL gives back, cast to BaseFragment.
 */
package cn.mibetia.supersdk.fragment;

import android.content.Context;
import android.os.Bundle;

import com.bangcle.andJni.JniLib1563348746;

public class CommonWebFragment extends BaseCommonWebWithTitleBarFragment {
    public static final String TAG = "CommonWebFragment";

    /**
     * Bundle keys named after the three fields below.
     */
    protected static final String TITLE_KEY = "Title";
    protected static final String URL_KEY = "Url";
    protected static final String SHOW_EXIT_KEY = "ShowExit";

    protected String title;
    protected String url;
    protected boolean showExit;

    public static BaseFragment newInstance(Context context, String title, String url, boolean showExit) {
        return (BaseFragment) JniLib1563348746.cL(new Object[]{context, title, url, showExit, 901});
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        JniLib1563348746.cV(new Object[]{this, savedInstanceState, 896});
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1563348746.cV(new Object[]{this, outState, 900});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 895});
    }

    @Override
    protected String getTitle() {
        return (String) JniLib1563348746.cL(new Object[]{this, 899});
    }

    @Override
    protected void loadPage() {
        JniLib1563348746.cV(new Object[]{this, 897});
    }

    @Override
    protected void exit() {
        // Replaces exit, which the title bar's close button and the base back handling both reach.
        JniLib1563348746.cV(new Object[]{this, 898});
    }
}
