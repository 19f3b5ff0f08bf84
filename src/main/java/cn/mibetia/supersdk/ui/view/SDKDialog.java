/*
 * Offers alert dialogs through static showDialog overloads and a package-private Builder that
 * gathers title, message, button texts, listeners and a cancelable flag. Each overload packs its
 * arguments and a distinct int into an Object array for JniLib1563348746.cV and returns nothing.
 * SDKDialogSingleButton and SDKDialogDoubleButton build through this Builder and finish with
 * create().show(), so they reach the overridden show. Builder setters cast the library's result
 * back to Builder for chaining.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bangcle.andJni.JniLib1563348746;

public class SDKDialog extends Dialog {

    public SDKDialog(Context context) {
        super(context);
    }

    public SDKDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SDKDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Replaces Dialog.show with a call that passes this and a fixed int to JniLib1563348746.cV;
     * the Java body never calls super.show.
     */
    @Override
    public void show() {
        JniLib1563348746.cV(new Object[]{this, 1237});
    }

    /**
     * Message and positive listener only; no button text or title is passed.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final DialogInterface.OnClickListener positiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, positiveListener, 1238});
    }

    /**
     * One button with its own text, no title.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, posistiveText, posistiveListener, 1240});
    }

    /**
     * One button with an explicit title.
     */
    public static void showDialog(final Context context, final String title, final CharSequence message,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, title, message, posistiveText, posistiveListener, 1242});
    }

    /**
     * Two buttons, no title; the negative pair comes before the positive pair.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final String negativeText, final DialogInterface.OnClickListener negativeListener,
                                  final String posistiveText,
                                  final DialogInterface.OnClickListener posistiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, negativeText, negativeListener, posistiveText,
                posistiveListener, 1241});
    }

    /**
     * Two buttons with listeners only; no button texts are passed.
     */
    public static void showDialog(final Context context, final CharSequence message,
                                  final DialogInterface.OnClickListener negativeListener,
                                  final DialogInterface.OnClickListener positiveListener) {
        JniLib1563348746.cV(new Object[]{context, message, negativeListener, positiveListener, 1239});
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
                posistiveListener, 1243});
    }


    static class Builder {
        private Context context;
        private String title;
        private CharSequence message;
        private String positiveText;
        /**
         * The listener fields lack private, unlike the others, so same-package classes can read
         * them from a Builder.
         */
        DialogInterface.OnClickListener positiveListener;
        private String negativeText;
        DialogInterface.OnClickListener negativeListener;
        /**
         * A Java boolean field, so false until setCancelable is called; the Runnables in this
         * package set it false explicitly.
         */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, title, 1231});
        }

        public Builder setMessage(CharSequence message) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, message, 1234});
        }

        public Builder setPositiveButton(String positiveText,
                                         DialogInterface.OnClickListener positiveListener) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, positiveText, positiveListener, 1232});
        }

        public Builder setNegativeButton(String negativeText,
                                         DialogInterface.OnClickListener negativeListener) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, negativeText, negativeListener, 1235});
        }

        public Builder setCancelable(boolean cancelable) {
            return (Builder) JniLib1563348746.cL(new Object[]{this, cancelable, 1236});
        }

        /**
         * Last step of the chain; returns an SDKDialog cast from the library result.
         */
        public SDKDialog create() {
            return (SDKDialog) JniLib1563348746.cL(new Object[]{this, 1233});
        }

    }
}
