/*
 * Fragment screen holding a title, a url and an int notice type. Its start method and each
 * BaseFragmentActivity hook forward to JniLib1563348746 through cV or cL. onCreate is inherited
 * from BaseFragmentActivity.
 */
package cn.mibetia.supersdk.activity;

import android.content.Context;
import android.os.Bundle;

import cn.mibetia.supersdk.fragment.BaseFragment;

import com.bangcle.andJni.JniLib1563348746;

public class NoticeActivity extends BaseFragmentActivity {
	
	/**
	 * These keys are public, unlike the keys in the other screens, so code outside this class can
	 * use the same strings.
	 */
	public static final String TITLE_KEY = "Title";
	public static final String URL_KEY = "Url";
	public static final String NOTICE_TYPE_KEY="NoticeType";

	public static void start(Context context,int noticeType,String title,String url){
		// noticeType is autoboxed to Integer inside the Object array, ahead of title, url and 158.
		JniLib1563348746.cV(new Object[]{context, noticeType, title, url, 158});
	}
	
	private String title;
	private String url;
	private int noticeType;
	@Override
	protected String getLayoutResName() {
		return (String) JniLib1563348746.cL(new Object[]{this, 151});
	}

	@Override
	protected void readArguments(Bundle savedInstanceState) {
		JniLib1563348746.cV(new Object[]{this, savedInstanceState, 150});
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JniLib1563348746.cV(new Object[]{this, outState, 157});
	}

	@Override
	protected void initViews() {
		JniLib1563348746.cV(new Object[]{this, 152});
	}

	@Override
	protected void initListeners() {
		JniLib1563348746.cV(new Object[]{this, 153});
	}

	@Override
	protected String getDefaultTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 154});
	}
	
	@Override
	protected String getBackStackTag() {
		return (String) JniLib1563348746.cL(new Object[]{this, 155});
	}
	
	@Override
	protected BaseFragment createFragment(String tag) {
		return (BaseFragment) JniLib1563348746.cL(new Object[]{this, tag, 156});
	}

}
