/*
 * Base for the SDK's screens: onCreate drops the title bar, goes fullscreen and, unless
 * shouldClearData says otherwise, clears DataManager's data before any subclass builds views.
 * Subclasses get helpers that find views and resources by resource name through ResUtil and show
 * toasts and dialogs through ToastUtils and SDKDialog. They also share one loading dialog, whose
 * reference showLoadingMessage, hideLoading and onDestroy all use. getImmersiveFlags builds system
 * UI flags for the running API level, and applyImmersiveFlags puts them on the decor view.
 */
package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import cn.mibetia.supersdk.data.DataManager;
import cn.mibetia.supersdk.ui.view.LoadingDialog;
import cn.mibetia.supersdk.ui.view.SDKDialog;
import cn.mibetia.supersdk.util.AppContext;
import cn.mibetia.supersdk.util.OrientationUtil;
import cn.mibetia.supersdk.util.ResUtil;
import cn.mibetia.supersdk.util.ToastUtils;

import com.bangcle.andJni.JniLib1563348746;

public abstract class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setupWindow runs right after super.onCreate and before any subclass calls
		// setContentView, because requestWindowFeature throws once content has been added;
		// overrides must keep that timing.
		setupWindow();
		clearStoredData();
	}

	private void clearStoredData() {
		// Subclasses can return false from shouldClearData to keep the data DataManager holds when
		// this screen opens.
		if(shouldClearData()){
			DataManager.getInstance().clearAllData(this);
		}
	}

	/**
	 * Defaults to true, so each subclass that does not override this clears the stored data when
	 * it is created.
	 */
	protected boolean shouldClearData() {
		return true;
	}

	protected void setupWindow() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	/**
	 * The lifecycle overrides from here to onStop only call super and change nothing; a subclass
	 * overriding onStart through onStop must still call super, which Activity checks.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// A loading dialog left showing while finishing is dismissed so its window does not leak.
		if (loadingDialog != null) loadingDialog.dismiss();
		super.onDestroy();
	}

	protected void showToast(String msg) {
		ToastUtils.showShortToast(this, msg);
	}

	protected void showToast(String msg, boolean showLong) {
		ToastUtils.showToast(this, msg, showLong);
	}

	/**
	 * The generic return lets callers assign to any View type without a cast; a view of the wrong
	 * type fails with ClassCastException at the caller's assignment.
	 */
	protected <T extends View> T findView(String resName) {
		return ResUtil.findView(this, resName);
	}

	protected <T extends View> T findViewIn(View rootView, String resName) {
		return ResUtil.findViewIn(rootView, resName);
	}

	protected View inflateLayout(String resName, ViewGroup viewGroup) {
		return ResUtil.inflate(this, resName, viewGroup);
	}

	protected int getLayoutRes(String resName) {
		return ResUtil.getLayoutId(this, resName);
	}

	/**
	 * This and the String versions of getString and getColorStateList overload Activity's
	 * int-based methods, so calls with an int still reach Activity.
	 */
	protected Drawable getDrawable(String resName) {
		return ResUtil.getDrawable(this, resName);
	}

	protected int getDimenRes(String resName) {
		return ResUtil.getDimenId(this, resName);
	}

	protected String getString(String resName) {
		return ResUtil.getString(this, resName);
	}

	protected String getStringFormatted(String resName, Object... formatArgs) {
		return ResUtil.getFormattedString(this, resName, formatArgs);
	}
	
	protected int getStyleRes(String resName) {
		return ResUtil.getStyleId(this, resName);
	}

	protected int getAnimRes(String resName) {
		return ResUtil.getAnimId(this, resName);
	}

	protected int getColorRes(String resName) {
		return ResUtil.getColorId(this, resName);
	}
	
	protected ColorStateList getColorStateList(String resName) {
		return ResUtil.getColorStateList(this, resName);
	}

	protected int getBoolRes(String resName) {
		return ResUtil.getBoolId(this, resName);
	}

	protected int getStringRes(String resName) {
		return ResUtil.getStringId(this, resName);
	}

	protected int getIdRes(String resName) {
		return ResUtil.getIdentifier(this, resName, "id");
	}

	protected void hideView(View view) {
		ResUtil.hideView(view);
	}

	protected void setViewGone(View view, boolean gone) {
		ResUtil.setGone(view,gone);
	}

	protected String getTextOf(EditText v) {
		// A null EditText yields an empty string instead of an exception.
		return v ==null ? "" : v.getText().toString();
	}
	
	protected boolean isPortrait() {
		return OrientationUtil.isPortrait(this);
	}

	protected void finishSafely() {
		// Once finishing has begun, further calls do nothing; otherwise runOnUiThread runs finish
		// at once on the UI thread or posts it from any other thread.
		if(isFinishing()) return;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				finish();
			}
		});
	}
	
	/**
	 * Inside anonymous listeners, where this is the listener, getActivity() still gives the
	 * screen.
	 */
	protected Activity getActivity(){
		return this;
	}
	
	protected void showConfirmDialog(CharSequence msg, DialogInterface.OnClickListener listener) {
		// Confirm dialogs default to no title and the "super_sure" string as button text; all of
		// them go through showDialog to SDKDialog.
		showDialog(null, msg, getString("super_sure"), listener);
	}
	
	protected void showConfirmDialog(String title, CharSequence msg, DialogInterface.OnClickListener listener) {
		showDialog(title, msg, getString("super_sure"), listener);
	}
	
	protected void showConfirmDialog(CharSequence msg, String btnText, DialogInterface.OnClickListener listener) {
		showDialog(null, msg, btnText, listener);
	}
	
	protected void showInfoDialog(CharSequence msg) {
		showDialog(null, msg, getString("super_sure"), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Here this is the anonymous listener, not the activity; the dialog and button
				// index go to JniLib1563348746.cV, as in the two methods below with their own
				// trailing numbers.
				JniLib1563348746.cV(new Object[]{this, dialog, which, 126});
			}
		});
	}

	protected void showWarningDialog(CharSequence msg) {
		showDialog(null, msg, getString("super_sure"), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				JniLib1563348746.cV(new Object[]{this, dialog, which, 127});
			}
		});
	}
	
	protected void showCustomDialog(CharSequence msg,String btnText) {
		showDialog(null, msg, btnText, new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				JniLib1563348746.cV(new Object[]{this, dialog, which, 128});
			}
		});
	}
	
	protected void showDialog(String title, CharSequence msg,String btnText, DialogInterface.OnClickListener listener) {
		SDKDialog.showDialog(this, title, msg, btnText, listener);
	}

	protected void showTwoButtonDialog(CharSequence msg,
			DialogInterface.OnClickListener left,
			DialogInterface.OnClickListener right) {
		// The left button gets "super_cancel" and the right gets "super_sure", each paired with
		// the listener in the same position.
		showTwoButtonDialog(msg, getString("super_cancel"), left, getString("super_sure"), right);
	}
	
	protected void showTwoButtonDialog(CharSequence msg, String leftBtnText,
			DialogInterface.OnClickListener left, String rightBtnText,
			DialogInterface.OnClickListener right) {
		showTwoButtonDialog(null, msg, leftBtnText, left, rightBtnText, right);
	}
	
	protected void showTwoButtonDialog(String title, CharSequence msg, String leftBtnText,
			DialogInterface.OnClickListener left, String rightBtnText,
			DialogInterface.OnClickListener right) {
		SDKDialog.showDialog(this, title, msg, leftBtnText, left, rightBtnText, right);
	}

	/**
	 * Null when no dialog has been built or after hideLoading has dismissed one.
	 */
	private LoadingDialog loadingDialog;
	protected void showLoading() {
		showLoadingMessage(null);
	}

	protected void showLoadingMessage(String msg) {
		// Does nothing when AppContext.isActivityAlive reports false. msg is only used when the
		// dialog is built: showLoadingMessage("A") followed by showLoadingMessage("B"), with no
		// hideLoading between them, shows "A" again.
		if(!AppContext.isActivityAlive(this)) return;
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog.Builder(this).setMessage(msg).create();
		}
		loadingDialog.show();
	}

	protected void hideLoading() {
		if(!AppContext.isActivityAlive(this)) return;
		// Only a dialog that is showing gets dismissed and dropped; a hidden one keeps its
		// reference, so the next showLoadingMessage shows it again with its old message.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	
	protected void applyImmersiveFlags() {
        // The flags go on the decor view, so they act on the whole window; overriding
        // getImmersiveFlags changes what is applied.
        int uiImmersiveFlags = getImmersiveFlags();
        getWindow().getDecorView().setSystemUiVisibility(uiImmersiveFlags);
    }

	protected int getImmersiveFlags() {
		// Trace: on API 19 and up the result is HIDE_NAVIGATION, IMMERSIVE, the four JELLY_BEAN
		// layout and fullscreen flags, and IMMERSIVE_STICKY. On API 16 to 18 it is
		// HIDE_NAVIGATION, those four flags and LOW_PROFILE. Below 16 it is only HIDE_NAVIGATION
		// and LOW_PROFILE.
		int uiImmersiveFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		} else {
			uiImmersiveFlags |= View.SYSTEM_UI_FLAG_LOW_PROFILE;
		}
		return uiImmersiveFlags;
	}

}
