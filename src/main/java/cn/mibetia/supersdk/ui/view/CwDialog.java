/*
 * Offers alert dialogs in two ways: static showDialog overloads, and a Builder that collects
 * title, message, button texts, listeners and a cancelable flag. Each overload packs its arguments
 * and a distinct int into an Object array for JniLib1563348746.cV and returns nothing, so callers
 * keep no handle on the dialog. Builder setters cast the library's result back to Builder so calls
 * chain up to create. CwDialogSingleButton and CwDialogDoubleButton in this package build with
 * AlertDialog.Builder instead of this Builder.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

public class CwDialog extends Dialog {
    public CwDialog(Context context) {
        super(context);
    }

    public CwDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CwDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * One button, no title: message, button text and its listener.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, posistiveText, posistiveListener, 1213});
    }

    /**
     * One button with an explicit title.
     */
    public static void showDialog(final Context context, final String title, final CharSequence message,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, title, message, posistiveText, posistiveListener, 1215});
    }

    /**
     * Two buttons, no title; the negative text and listener come before the positive pair.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final String negativeText, final DialogInterface.OnClickListener negativeListener,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, negativeText, negativeListener, posistiveText,
                posistiveListener, 1214});
    }

    /**
     * Two buttons with listeners only; no button texts are passed in.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final DialogInterface.OnClickListener negativeListener,
                                  final DialogInterface.OnClickListener positiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, negativeListener, positiveListener, 1212});
    }

    /**
     * Fullest form: title, message and both text and listener pairs.
     */
    public static void showDialog(final Context context, final String title, final CharSequence message,
                                  final String negativeText,
                                  final DialogInterface.OnClickListener negativeListener,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, title, message, negativeText, negativeListener, posistiveText,
                posistiveListener, 1216});
    }


    /**
     * Package-private, so only classes in this package can reach it.
     */
    static class Builder {
        private Context context;
        private String title;
        private CharSequence message;
        private String positiveText;
        /**
         * The listener fields lack private, unlike the text fields, so same-package classes can
         * read them straight from a Builder.
         */
        DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        DialogInterface.OnClickListener negativeListener;
        /**
         * A Java boolean field, so false until setCancelable is called.
         */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, title, 1207});
        }

        public Builder setMessage(CharSequence message) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, message, 1209});
        }

        public Builder setPositiveButton(String positiveText,
                                         DialogInterface.OnClickListener positiveListener) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, positiveText, positiveListener, 1206});
        }

        public Builder setNegativeButton(String negativeText,
                                         DialogInterface.OnClickListener negativeListener) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, negativeText, negativeListener, 1208});
        }

        public Builder setCancelable(boolean cancelable) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, cancelable, 1211});
        }

        /**
         * Final step of the chain; returns a CwDialog cast from the library result.
         */
        public CwDialog create() {
            return (CwDialog) JniLib1563348746.cL(new Object[]{this, 1210});
        }

    }
}
