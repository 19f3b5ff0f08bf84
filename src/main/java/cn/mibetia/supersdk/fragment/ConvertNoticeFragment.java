/*
 * Subclass of BaseConvertFragment that handles clicks and hands every method to JniLib1563348746,
 * from lifecycle hooks to the private initTitle, initContent, initHint and confirm helpers. The
 * factory and the tag and layout strings go through cL, and everything else goes through cV.
 * Arrays carry the receiver, then the arguments, then an integer literal unique within the class.
 * No field, noticeText included, is read or written in Java.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1563348746;

public class ConvertNoticeFragment extends BaseConvertFragment implements View.OnClickListener {
    public static final String TAG = "ConvertNoticeFragment";
    private TextView titleView;
    private TextView contentView;
    private TextView tipView;
    private TextView hintView;
    private ScrollView scrollView;
    private Button confirmButton;
    private String noticeText;

    /**
     * Static factory, so the string and the integer go in without a receiver. A result that is not
     * a BaseConvertFragment throws ClassCastException.
     */
    public static BaseConvertFragment newInstance(String str) {
        return (BaseConvertFragment) JniLib1563348746.cL(new Object[]{str, 976});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 969});
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 970});
    }

    /**
     * The Bundle is handed on unchanged, and nothing is saved into it in Java.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 975});
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 973});
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, view, bundle, 968});
    }

    @Override
    protected void onViewReady(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 972});
    }

    @Override
    public void onBackPressed() {
        JniLib1563348746.cV(new Object[]{this, 971});
    }

    public void onClick(View view) {
        JniLib1563348746.cV(new Object[]{this, view, 974});
    }

    private void initTitle() {
        JniLib1563348746.cV(new Object[]{this, 978});
    }

    private void initContent() {
        JniLib1563348746.cV(new Object[]{this, 979});
    }

    private void initHint() {
        JniLib1563348746.cV(new Object[]{this, 980});
    }

    private void confirm() {
        JniLib1563348746.cV(new Object[]{this, 977});
    }
}
