/*
 * Subclass of BaseConvertFragment that watches text edits, clicks and checkbox changes, and
 * implements SharedCountDownHelper.CountDownListener so count-down events also land here through
 * onPrepare, onTick and onFinish. Every method, private helpers included, hands its work to
 * JniLib1563348746: cV for void methods, cL for the factory and the String results, and cZ for the
 * boolean check. Arrays hold the receiver, then the arguments in declared order with primitives
 * boxed, then an integer literal unique to the method within this class. No field is read or
 * written in Java.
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
import cn.mibetia.supersdk.util.SharedCountDownHelper;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Implementing CountDownListener lets this instance itself be given to SharedCountDownHelper as a
 * listener. The three count-down callbacks sit at the end of the class.
 */
public class ConvertPhoneRegisterFragment extends BaseConvertFragment implements TextWatcher, View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharedCountDownHelper.CountDownListener {
        public static final String TAG = "ConvertPhoneRegisterFragment";
        private View rootView;
        private TextView titleView;
        private TextView tipView;
        private EditText phoneInput;
        private EditText codeInput;
        private CheckBox agreementCheckBox;
        private Button sendCodeButton;
        /**
         * Unlike the other views, submitButton is package-private, so classes in this package can
         * reach it directly.
         */
        Button submitButton;

        /**
         * Static factory, so only the string and the integer are passed, with no receiver. A
         * result that is not a BaseConvertFragment throws ClassCastException.
         */
        public static BaseConvertFragment newInstance(String str) {
                return (BaseConvertFragment) JniLib1563348746.cL(new Object[]{str, 1003});
        }

        @Override
        public String getFragmentTag() {
                return (String) JniLib1563348746.cL(new Object[]{this, 988});
        }

        @Override
        protected void initData(Bundle bundle) {
                JniLib1563348746.cV(new Object[]{this, bundle, 990});
        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {
                JniLib1563348746.cV(new Object[]{this, bundle, 999});
        }

        @Override
        protected String getLayoutResName() {
                return (String) JniLib1563348746.cL(new Object[]{this, 994});
        }

        @Override
        protected void initViews(View view, Bundle bundle) {
                JniLib1563348746.cV(new Object[]{this, view, bundle, 987});
        }

        @Override
        protected void onViewReady(Bundle bundle) {
                JniLib1563348746.cV(new Object[]{this, bundle, 993});
        }

        @Override
        public void onBackPressed() {
                JniLib1563348746.cV(new Object[]{this, 992});
        }

        public void onClick(View view) {
                JniLib1563348746.cV(new Object[]{this, view, 996});
        }

        private void checkPhone() {
                JniLib1563348746.cV(new Object[]{this, 1008});
        }

        private void showAgreement() {
                JniLib1563348746.cV(new Object[]{this, 1006});
        }

        /**
         * The checked state is boxed to Boolean before forwarding.
         */
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                JniLib1563348746.cV(new Object[]{this, compoundButton, Boolean.valueOf(z), 995});
        }

        /**
         * All three TextWatcher hooks forward, with the int positions boxed as Integer.
         */
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                JniLib1563348746.cV(new Object[]{this, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), 991});
        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                JniLib1563348746.cV(new Object[]{this, charSequence, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), 1000});
        }

        public void afterTextChanged(Editable editable) {
                JniLib1563348746.cV(new Object[]{this, editable, 989});
        }

        private void sendCode() {
                JniLib1563348746.cV(new Object[]{this, 1011});
        }

        private void updateButtonState() {
                JniLib1563348746.cV(new Object[]{this, 1009});
        }

        /**
         * Returns the boolean from cZ unchanged, with both flags boxed as Boolean.
         */
        private boolean isInputValid(boolean z, boolean z2) {
                return JniLib1563348746.cZ(new Object[]{this, Boolean.valueOf(z), Boolean.valueOf(z2), 1002});
        }

        /**
         * This method is protected rather than private, so subclasses and classes in this package
         * can start the count-down.
         */
        protected void startCountDown() {
                JniLib1563348746.cV(new Object[]{this, 1010});
        }

        private void submit() {
                JniLib1563348746.cV(new Object[]{this, 1007});
        }

        private void onLoginSuccess(UserInfo userInfo) {
                JniLib1563348746.cV(new Object[]{this, userInfo, 1004});
        }

        /**
         * Takes a string plus the UserInfo, forwarded in that order after the receiver.
         */
        private void onAccountSaved(String str, UserInfo userInfo) {
                JniLib1563348746.cV(new Object[]{this, str, userInfo, 1005});
        }

        @Override
        public void onPrepare() {
                JniLib1563348746.cV(new Object[]{this, 998});
        }

        @Override
        public void onTick(int i) {
                // The tick count is boxed to Integer before forwarding.
                JniLib1563348746.cV(new Object[]{this, Integer.valueOf(i), 1001});
        }

        @Override
        public void onFinish() {
                JniLib1563348746.cV(new Object[]{this, 997});
        }
}
