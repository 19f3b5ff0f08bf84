/*
 * Subclass of BaseConvertFragment that watches text edits and clicks and also overrides onPrepare,
 * onTick and onFinish. Every method hands its work to JniLib1563348746: cV for void methods, cL
 * for the factory and the String results, and cZ for the boolean check. Arrays hold the receiver,
 * then the arguments in declared order with primitives boxed, then an integer literal unique to
 * the method within this class. The key constants and the uid, packageName and account fields are
 * never read in Java, so filling and using them depends on those calls.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bangcle.andJni.JniLib1563348746;

public class ConvertBindPhoneFragment extends BaseConvertFragment implements TextWatcher, View.OnClickListener {
    public static final String TAG = "ConvertBindPhoneFragment";
    private static final String ACCOUNT_KEY = "Account";
    private static final String PACKAGE_NAME_KEY = "PackageName";
    private static final String UID_KEY = "Uid";
    private View rootView;
    private EditText phoneInput;
    private EditText codeInput;
    private Button sendCodeButton;
    private Button submitButton;
    private String uid;
    private String packageName;
    private String account;

    /**
     * Static factory taking four strings, which are forwarded in order with no receiver. A result
     * that is not a BaseConvertFragment throws ClassCastException.
     */
    public static BaseConvertFragment newInstance(String str, String str2, String str3, String str4) {
        return (BaseConvertFragment) JniLib1563348746.cL(new Object[]{str, str2, str3, str4, 947});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 934});
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 936});
    }

    /**
     * The Bundle goes on unchanged, and this fragment adds nothing to it in Java.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 944});
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 940});
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, view, bundle, 933});
    }

    @Override
    protected void onViewReady(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 939});
    }

    @Override
    public void onBackPressed() {
        JniLib1563348746.cV(new Object[]{this, 938});
    }

    public void onClick(View view) {
        JniLib1563348746.cV(new Object[]{this, view, 941});
    }

    private void submit() {
        JniLib1563348746.cV(new Object[]{this, 951});
    }

    private void sendCode() {
        JniLib1563348746.cV(new Object[]{this, 952});
    }

    /**
     * setPhone and checkCode are package-private and final, so classes in this package such as
     * BindCodeCallback can call them and subclasses cannot override them.
     */
    final void setPhone(String str) {
        JniLib1563348746.cV(new Object[]{this, str, 949});
    }

    final void checkCode() {
        JniLib1563348746.cV(new Object[]{this, 953});
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        JniLib1563348746.cV(new Object[]{this, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), 937});
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        JniLib1563348746.cV(new Object[]{this, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), 945});
    }

    public void afterTextChanged(Editable editable) {
        JniLib1563348746.cV(new Object[]{this, editable, 935});
    }

    @Override
    public void onPrepare() {
        JniLib1563348746.cV(new Object[]{this, 943});
    }

    /**
     * The tick count is boxed to Integer before forwarding.
     */
    @Override
    public void onTick(int i) {
        JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), 946});
    }

    @Override
    public void onFinish() {
        JniLib1563348746.cV(new Object[]{this, 942});
    }

    private void checkInput() {
        JniLib1563348746.cV(new Object[]{this, 954});
    }

    private void updateButtonState() {
        JniLib1563348746.cV(new Object[]{this, 950});
    }

    /**
     * Returns the boolean from cZ unchanged, with both flags boxed as Boolean.
     */
    private boolean isInputValid(boolean z, boolean z2) {
        return JniLib1563348746.cZ(new Object[]{this, Boolean.valueOf(z), Boolean.valueOf(z2), 948});
    }
}
