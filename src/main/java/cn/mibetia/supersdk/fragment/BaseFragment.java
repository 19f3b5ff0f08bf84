/*
 * Base for the SDK's fragments: it builds each screen from layout and view names resolved at
 * runtime through ResUtil, and ties the screen to its hosting activity. onCreateView runs
 * initFragment, then initData, then inflates getLayoutResName and calls initViews. After that,
 * onViewCreated calls onViewReady, so subclasses get data, views and ready in that order. The
 * activity must implement FragmentListener and is sent onFragmentReady on each start and each
 * unhide, while navigation goes through its FragmentProvider. The class also keeps one loading
 * dialog and wraps SDKDialog, toasts and resource lookups against the stored activity.
 */
package cn.mibetia.supersdk.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.mibetia.supersdk.ui.view.LoadingDialog;
import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.OrientationUtil;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.ToastUtils;

import com.bangcle.andJni.JniLib1563348746;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in initFragment from getActivity, so it is null until onCreateView runs; the helpers
     * below all use it.
     */
    protected Activity activity;
    protected FragmentListener fragmentListener;
    protected FragmentProvider fragmentProvider;
    protected Handler mainHandler;

    private LoadingDialog loadingDialog;

    protected abstract String getLayoutResName();
    protected abstract void initViews(View root, Bundle savedInstanceState);
    protected abstract void initData(Bundle savedInstanceState);
    protected abstract void onViewReady(Bundle savedInstanceState);
    public abstract String getFragmentTag();

    /**
     * Bundle key recording whether the fragment was hidden when its state was saved.
     */
    private static final String HIDDEN_STATE_KEY = "hidden_state";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Must run first, because initData and initViews use the activity and listeners it sets.
        initFragment(savedInstanceState);
        initData(savedInstanceState);
        // Inflated with no parent, so the root's layout attributes have no container to apply to;
        // the returned view is attached by the fragment manager.
        View root = inflater.inflate(getLayoutId(getLayoutResName()), null, false);
        initViews(root, savedInstanceState);
        return root;
    }

    protected void initFragment(Bundle savedInstanceState) {
        activity = getActivity();
        mainHandler = new Handler(Looper.getMainLooper());
        if(!(activity instanceof FragmentListener)) {
            // Thrown from onCreateView, so a host of the wrong type fails as soon as the view is
            // created.
            throw new ClassCastException("Hosting Activity must implement FragmentListener");
        } else {
            fragmentListener = (FragmentListener)activity;
        }
        // This is optional. Without it, fragmentProvider stays null and every navigation helper
        // throws NullPointerException.
        if(activity instanceof FragmentProvider) {
            fragmentProvider = (FragmentProvider) activity;
        }
        // On recreation, brings back the hidden or shown state written by onSaveInstanceState; a
        // fresh fragment's visibility is left to whoever adds it.
        if(savedInstanceState != null) {
            boolean hidden = savedInstanceState.getBoolean(HIDDEN_STATE_KEY);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if(hidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            // commit is asynchronous, so the hide or show is applied later on the main thread
            // rather than here.
            ft.commit();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initViews, so onViewReady can use the bound views.
        onViewReady(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing sends onFragmentReady; hiding does not.
        if(!hidden) {
            fragmentListener.onFragmentReady(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Read back by initFragment when the fragment is recreated.
        outState.putBoolean(HIDDEN_STATE_KEY, isHidden());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With onHiddenChanged, the host hears onFragmentReady on every start and every time this
        // fragment is shown again, so it can receive it more than once.
        fragmentListener.onFragmentReady(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void exit() {
        // Closes the whole hosting activity, not only this fragment; subclasses override this to
        // change that.
        finishActivity();
    }

    public boolean handleBackPressed() {
        return true;
    }

    public abstract void onBackPressed();

    protected void showFragmentByTag(String tag) {
        addFragment(fragmentProvider.findFragment(tag));
    }

    protected void replaceFragmentByTag(String tag, boolean keepHistory) {
        replaceFragment(fragmentProvider.findFragment(tag), keepHistory);
    }

    protected void addFragment(BaseFragment targetFragment) {
        // Adding is a navigation with no history kept and no animation; replaceFragment differs
        // only by passing keepHistory.
        navigateTo(targetFragment, false, false);
    }

    protected void replaceFragment(BaseFragment targetFragment, boolean keepHistory) {
        navigateTo(targetFragment, keepHistory, false);
    }

    protected void navigateTo(BaseFragment targetFragment, boolean keepHistory, boolean animation) {
        // Every navigation helper ends here, so the provider decides how keepHistory and animation
        // are applied.
        fragmentProvider.showFragment(targetFragment, keepHistory, animation);
    }

    protected BaseFragment findFragmentByTag(String tag) {
        return fragmentProvider.findFragment(tag);
    }


    protected void showToast(String msg) {
        ToastUtils.showShortToast(activity, msg);
    }

    protected void showToast(String msg, boolean isLong) {
        ToastUtils.showToast(activity, msg, isLong);
    }

    protected <T extends View> T findView(String idStr) {
        // Views, layouts and resources are found by name against activity, so these helpers only
        // work after initFragment.
        return ResUtil.findView(activity, idStr);
    }

    protected <T extends View> T findViewIn(View root, String idStr) {
        return ResUtil.findViewIn(root, idStr);
    }

    protected <T extends View> T inflateView(String layoutResName, ViewGroup root) {
        return ResUtil.inflateView(activity, layoutResName, root);
    }

    protected int getLayoutId(String layoutName) {
        return ResUtil.getLayoutId(activity, layoutName);
    }

    protected Drawable getDrawable(String drawableName) {
        return ResUtil.getDrawable(activity, drawableName);
    }

    protected int getIdRes(String idRes) {
        return ResUtil.getIdRes(activity, idRes);
    }

    protected String getString(String strRes) {
        return ResUtil.getString(activity, strRes);
    }

    protected String getFormattedString(String strRes, Object... formatArgs) {
        return ResUtil.getFormattedString(activity, strRes, formatArgs);
    }

    protected int getDimenRes(String dimenRes) {
        return ResUtil.getDimenRes(activity, dimenRes);
    }

    protected int getAnimRes(String animName) {
        return ResUtil.getAnimRes(activity, animName);
    }

    protected int getColorRes(String colorRes) {
        return ResUtil.getColorRes(activity, colorRes);
    }

    protected ColorStateList getColorStateList(String colorStateListRes) {
        return ResUtil.getColorStateList(activity, colorStateListRes);
    }

    protected int getStyleRes(String styleRes) {
        return ResUtil.getStyleRes(activity, styleRes);
    }

    protected int getRawRes(String rawRes) {
        return ResUtil.getRawRes(activity, rawRes);
    }

    protected void showView(View view) {
        if(view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
    }

    protected void setViewGone(View view, boolean isGone) {
        if(view == null) {
            return;
        }
        // isGone false gives INVISIBLE, which still takes up layout space, and true gives GONE.
        view.setVisibility(isGone ? View.GONE: View.INVISIBLE);
    }

    protected String getEditText(EditText editText) {
        if(editText == null) {
            // A null field reads as empty text instead of failing.
            return "";
        }
        return editText.getText().toString();
    }

    protected boolean isPortrait() {
        return OrientationUtil.isPortrait(activity);
    }

    public void finishActivity() {
        // Skips a second finish if the activity is already closing; finish is posted to the UI
        // thread, so this can be called from any thread.
        if(activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        });
    }

    /**
     * Shows a one-button dialog whose click is handled by JniLib1563348746.cV. showMessageThenFinish
     * also closes the screen after the click.
     */
    protected void showMessage(CharSequence message) {
        showDialog(null, message, getString("super_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                JniLib1563348746.cV(new Object[]{this, dialog, which, 891});
            }
        });
    }

    protected void showMessageThenFinish(CharSequence message) {
        showDialog(null, message, getString("super_sure"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the listener, dialog and button index to cV, with a different number from
                // showMessage.
                JniLib1563348746.cV(new Object[]{this, dialog, which, 892});
            }
        });
    }

    protected void showDialog(String title, CharSequence messageString, DialogInterface.OnClickListener clickListener) {
        // These overloads fill in a null title or the "super_sure" text, and all end in the
        // four-argument showDialog, which BaseConvertFragment overrides to change the dialog
        // style.
        showDialog(title, messageString, getString("super_sure"), clickListener);
    }

    protected void showDialog(CharSequence messageString, DialogInterface.OnClickListener clickListener) {
        showDialog(null, messageString, getString("super_sure"), clickListener);
    }

    protected void showDialog(CharSequence messageString, String positiveButtonText, DialogInterface.OnClickListener clickListener) {
        showDialog(null, messageString, positiveButtonText, clickListener);
    }

    protected void showDialog(String title, CharSequence messageString, String positiveButtonText, DialogInterface.OnClickListener clickListener) {
        SDKDialog.showDialog(activity, title, messageString, positiveButtonText, clickListener);
    }

    protected void showConfirmDialog(CharSequence messageString, DialogInterface.OnClickListener cancelListener, DialogInterface.OnClickListener confirmListener) {
        // The cancel text and listener go first and the confirm pair second, the order the full
        // overload passes on to SDKDialog.
        showConfirmDialog(messageString, getString("super_cancel"), cancelListener, getString("super_sure"), confirmListener);
    }

    protected void showConfirmDialog(CharSequence messageString, String cancelText, DialogInterface.OnClickListener cancelListener, String confirmText, DialogInterface.OnClickListener confirmListener) {
        showConfirmDialog(null, messageString, cancelText, cancelListener, confirmText, confirmListener);
    }

    protected void showConfirmDialog(String title, CharSequence messageString, String cancelText, DialogInterface.OnClickListener cancelListener, String confirmText, DialogInterface.OnClickListener confirmListener) {
        SDKDialog.showDialog(activity, title, messageString, cancelText, cancelListener, confirmText, confirmListener);
    }

    protected void showLoading() {
        showLoadingDialog(null);
    }

    protected void showLoadingDialog(String textMessage) {
        // Returns silently when the activity is not valid, so a late call after the screen has
        // closed shows nothing.
        if(!AppContext.isActivityValid(activity)) {
            return;
        }
        // Built once, with the first message; while it exists, later messages are ignored.
        if(loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).setMessage(textMessage).create();
        }
        if(loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    protected void hideLoading() {
        if(!AppContext.isActivityValid(activity)) {
            return;
        }
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared after dismissal, so the next show builds a new dialog that picks up the new
            // message.
            loadingDialog = null;
        }
    }
}
