/*
 * Fragment screen that keeps one openId string. Its start method and every BaseFragmentActivity
 * hook forward to JniLib1563348746: cV for void hooks, and cL, cast to String or BaseFragment, for
 * the rest. onCreate is inherited from BaseFragmentActivity.
 */
package cn.mibetia.supersdk.activity;

import android.content.Context;
import android.os.Bundle;

import cn.mibetia.supersdk.fragment.BaseFragment;

import com.bangcle.andJni.JniLib1563348746;

public class ConvertActivity extends BaseFragmentActivity {
	
	private static final String OPEN_ID_KEY = "OpenId";
	
	public static void start(Context context, String openId){
		JniLib1563348746.cV(new Object[]{context, openId, 149});
	}
	
	private String openId;
	
	@Override
	protected String getLayoutResName() {
		return (String) JniLib1563348746.cL(new Object[]{this, 142});
	}

	@Override
	protected void readArguments(Bundle savedInstanceState) {
		JniLib1563348746.cV(new Object[]{this, savedInstanceState, 141});
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1563348746.cV(new Object[]{this, outState, 148});
	}

	@Override
	protected void initViews() {
		JniLib1563348746.cV(new Object[]{this, 143});
	}

	@Override
	protected void initListeners() {
		JniLib1563348746.cV(new Object[]{this, 144});
	}

	@Override
	protected String getDefaultTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 145});
	}
	
	@Override
	protected String getBackStackTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 146});
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		// The tag comes from findFragment after a miss in both the cache and the FragmentManager,
		// and is passed on as given.
		return (BaseFragment) JniLib1563348746.cL(new Object[]{this, tag, 147});
	}

}
