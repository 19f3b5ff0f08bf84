/*
 * Subclass of BaseConvertFragment that handles clicks itself and hands each method to
 * JniLib1563348746, including the lifecycle hooks and the private openAccountRegister,
 * openPhoneRegister and showNotice helpers. The factory and the tag and layout strings go through
 * cL, and everything else goes through cV. Arrays carry the receiver, then the arguments, then an
 * integer literal unique within the class.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.View;

import com.bangcle.andJni.JniLib1563348746;

public class ConvertChooseFragment extends BaseConvertFragment implements View.OnClickListener {
    public static final String TAG = "ConvertChooseFragment";
    private View accountButton;
    private View phoneButton;
    private View rootView;

    /**
     * Static, so the array holds just the string and the integer. A result that is not a
     * BaseConvertFragment throws ClassCastException at the cast.
     */
    public static BaseConvertFragment newInstance(String str) {
        return (BaseConvertFragment) JniLib1563348746.cL(new Object[]{str, 963});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 956});
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 957});
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 962});
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 960});
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, view, bundle, 955});
    }

    @Override
    protected void onViewReady(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 959});
    }

    @Override
    public void onBackPressed() {
        JniLib1563348746.cV(new Object[]{this, 958});
    }

    /**
     * Single click handler for the whole screen, and the clicked View is passed on unchanged.
     */
    public void onClick(View view) {
        JniLib1563348746.cV(new Object[]{this, view, 961});
    }

    private void openAccountRegister() {
        JniLib1563348746.cV(new Object[]{this, 965});
    }

    private void openPhoneRegister() {
        JniLib1563348746.cV(new Object[]{this, 966});
    }

    private void showNotice() {
        JniLib1563348746.cV(new Object[]{this, 964});
    }
}
