/*
 * Subclass of BaseConvertFragment that listens for text edits, clicks and checkbox changes, and
 * hands every method to JniLib1563348746, lifecycle hooks and private helpers alike. Void methods
 * go through cV, the factory and the String results go through cL with a cast, and the boolean
 * checks go through cZ. Each array carries the receiver first, then the arguments in declared
 * order with primitives boxed, then an integer literal that differs for every method in the class.
 * No view field is read or written in Java, so their setup and use rest entirely on those calls.
 */
package cn.mibetia.supersdk.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.bean.UserInfo;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Because this class implements the three listener interfaces itself, text, click and
 * checked-change callbacks all arrive on this fragment instance and are forwarded like every other
 * method.
 */
public class ConvertAccountRegisterFragment extends BaseConvertFragment implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "ConvertAccountRegisterFragment";
    private View rootView;
    private TextView titleView;
    private TextView tipView;
    private EditText accountInput;
    private EditText passwordInput;
    private View agreementView;
    private CheckBox agreementCheckBox;
    private Button submitButton;

    /**
     * Static factory, so the array holds no receiver, only the string and the integer. A result
     * that is not a BaseConvertFragment throws ClassCastException at the cast.
     */
    public static BaseConvertFragment newInstance(String str) {
        return (BaseConvertFragment) JniLib1563348746.cL(new Object[]{str, 919});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 907});
    }

    @Override
    protected void initData(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 909});
    }

    /**
     * The Bundle is handed on unchanged, and nothing is put into it in Java.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 916});
    }

    @Override
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 913});
    }

    @Override
    protected void initViews(View view, Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, view, bundle, 906});
    }

    @Override
    protected void onViewReady(Bundle bundle) {
        JniLib1563348746.cV(new Object[]{this, bundle, 912});
    }

    @Override
    public void onBackPressed() {
        JniLib1563348746.cV(new Object[]{this, 911});
    }

    public void onClick(View view) {
        JniLib1563348746.cV(new Object[]{this, view, 915});
    }

    private void submit() {
        JniLib1563348746.cV(new Object[]{this, 924});
    }

    private void onRegisterSuccess(UserInfo userInfo) {
        JniLib1563348746.cV(new Object[]{this, userInfo, 922});
    }

    private void onAccountSaved(String str, UserInfo userInfo) {
        JniLib1563348746.cV(new Object[]{this, str, userInfo, 918});
    }

    private void showAgreement() {
        JniLib1563348746.cV(new Object[]{this, 923});
    }

    private void checkAccount() {
        JniLib1563348746.cV(new Object[]{this, 925});
    }

    private void updateButtonState() {
        JniLib1563348746.cV(new Object[]{this, 926});
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        JniLib1563348746.cV(new Object[]{this, compoundButton, Boolean.valueOf(z), 914});
    }

    /**
     * All three TextWatcher hooks forward, with the int positions boxed as Integer so they fit the
     * Object array.
     */
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        JniLib1563348746.cV(new Object[]{this, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), 910});
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        JniLib1563348746.cV(new Object[]{this, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), 917});
    }

    public void afterTextChanged(Editable editable) {
        JniLib1563348746.cV(new Object[]{this, editable, 908});
    }

    /**
     * The boolean from cZ is returned as is, the same way the two validators below return theirs.
     */
    private boolean isAgreementChecked(boolean z) {
        return JniLib1563348746.cZ(new Object[]{this, Boolean.valueOf(z), 927});
    }

    private boolean isValidAccount(String str) {
        return JniLib1563348746.cZ(new Object[]{this, str, 920});
    }

    private boolean isValidPassword(String str) {
        return JniLib1563348746.cZ(new Object[]{this, str, 921});
    }
}
