/*
 * Fragment screen whose static start methods, BaseFragmentActivity hooks and lifecycle overrides
 * each pass their arguments, with a distinct trailing number, to JniLib1563348746. It uses cV
 * where nothing is returned and cL where the result is cast to String or BaseFragment. onCreate is
 * inherited, so BaseFragmentActivity still sets the order in which the hooks run.
 */
package cn.mibetia.supersdk.activity;

import android.content.Context;
import android.os.Bundle;

import cn.mibetia.supersdk.fragment.BaseFragment;

import com.bangcle.andJni.JniLib1563348746;

public class CommonWebActivity extends BaseFragmentActivity {
	
	private static final String TITLE_KEY = "Title";
	private static final String URL_KEY = "Url";
	private static final String SHOW_EXIT_KEY = "ShowExit";

	public static void start(Context context,String title,String url){
		JniLib1563348746.cV(new Object[]{context, title, url, 139});
	}
	
	/**
	 * showExit is autoboxed into the Object array; the three-argument start leaves it out.
	 */
	public static void start(Context context,String title,String url, boolean showExit){
		JniLib1563348746.cV(new Object[]{context, title, url, showExit, 140});
	}
	
	protected String title;
	protected String url;
	protected boolean showExit;
	
	@Override
	protected String getLayoutResName() {
		// A cL result that is not a String makes this cast throw ClassCastException, and the same
		// holds for the other cL casts below.
		return (String) JniLib1563348746.cL(new Object[]{this, 130});
	}

	@Override
	protected void readArguments(Bundle savedInstanceState) {
		JniLib1563348746.cV(new Object[]{this, savedInstanceState, 129});
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1563348746.cV(new Object[]{this, outState, 137});
	}

	@Override
	protected void initViews() {
		JniLib1563348746.cV(new Object[]{this, 131});
	}

	@Override
	protected void initListeners() {
		JniLib1563348746.cV(new Object[]{this, 132});
	}

	@Override
	protected String getDefaultTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 133});
	}
	
	@Override
	protected String getBackStackTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 134});
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1563348746.cL(new Object[]{this, tag, 135});
	}
	
	@Override
	protected void onStart() {
		JniLib1563348746.cV(new Object[]{this, 138});
	}
	
	@Override
	protected void onResume() {
		JniLib1563348746.cV(new Object[]{this, 136});
	}
	
}
