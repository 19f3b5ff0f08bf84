/*
 * Password-setting fragment in which every lifecycle, view and listener method forwards to
 * JniLib1563348746. Each call passes the fragment itself, the method's parameters and an integer
 * that differs from method to method, and the reply is cast to the declared return type. The class
 * implements TextWatcher, View.OnClickListener and CompoundButton.OnCheckedChangeListener itself,
 * so one instance can act as the text, click and check-state listener for its own widgets. The
 * view fields and the uid, phone and package-name strings are per-instance state that the
 * forwarded methods can share; all start null until something fills them.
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
import android.widget.ImageView;

import com.bangcle.andJni.JniLib1563348746;

public class ConvertSetPswFragment extends BaseConvertFragment implements TextWatcher, View.OnClickListener
    , CompoundButton.OnCheckedChangeListener {
    /**
     * getFragmentTag does not read this constant in Java; the tag it returns comes from the native
     * call.
     */
    public static final String TAG = "ConvertSetPswFragment";

    private static final String KEY_UID = "Uid";
    private static final String KEY_PHONE = "Phone";
    private static final String KEY_PACKAGE_NAME = "PackageName";

    private EditText pswInput;
    private ImageView showPswIcon;
    private EditText confirmPswInput;
    private CheckBox showPswCheckBox;
    private Button submitButton;

    private String userUid;
    private String userPhone;
    private String packageName;

    /**
     * Static factory: uid, phone, package name and htmlUrl go to the native call, and the reply is
     * cast to BaseConvertFragment, so a reply of any other type throws ClassCastException.
     */
    public static BaseConvertFragment newInstance(String uid,
                                                  String phone, String packageName,
                                                  String htmlUrl) {
        return (BaseConvertFragment) JniLib1563348746.cL(new Object[]{uid, phone, packageName, htmlUrl, 1027});
    }

    @Override
    public String getFragmentTag() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1016});
    }

    @Override
    protected void initData(final Bundle arguments) {
        JniLib1563348746.cV(new Object[]{this, arguments, 1018});
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JniLib1563348746.cV(new Object[]{this, outState, 1025});
    }


    @Override
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1022});
    }

    @Override
    protected void initViews(final View container, final Bundle arguments) {
        JniLib1563348746.cV(new Object[]{this, container, arguments, 1015});
    }

    @Override
    protected void onViewReady(final Bundle arguments) {
        JniLib1563348746.cV(new Object[]{this, arguments, 1021});
    }

    @Override
    public void onBackPressed() {
        JniLib1563348746.cV(new Object[]{this, 1020});
    }

    @Override
    public void onClick(final View v) {
        JniLib1563348746.cV(new Object[]{this, v, 1024});
    }

    private void submitPassword() {
        JniLib1563348746.cV(new Object[]{this, 1032});
    }

    /**
     * Package-visible and final, so other classes in this package, such as the dialog listener,
     * can call it, while subclasses cannot override it.
     */
    final void showConfirmDialog() {
        JniLib1563348746.cV(new Object[]{this, 1031});
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        JniLib1563348746.cV(new Object[]{this, buttonView, isChecked, 1023});
    }

    /**
     * Because the fragment is the watcher, each edit of a watched field triggers all three
     * TextWatcher callbacks, and so makes three native calls.
     */
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        JniLib1563348746.cV(new Object[]{this, s, start, count, after, 1019});
    }

    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        JniLib1563348746.cV(new Object[]{this, s, start, before, count, 1026});
    }

    public void afterTextChanged(final Editable s) {
        JniLib1563348746.cV(new Object[]{this, s, 1017});
    }

    private void updateButtonState() {
        JniLib1563348746.cV(new Object[]{this, 1030});
    }

    /**
     * Boolean results come back through cZ, and the updateHint flag is passed along unchanged.
     */
    private boolean canSubmit(final boolean updateHint) {
        return JniLib1563348746.cZ(new Object[]{this, updateHint, 1033});
    }

    private boolean isValidPhone(final String phone) {
        return JniLib1563348746.cZ(new Object[]{this, phone, 1028});
    }

    private boolean isValidPassword(final String password) {
        return JniLib1563348746.cZ(new Object[]{this, password, 1029});
    }
}
