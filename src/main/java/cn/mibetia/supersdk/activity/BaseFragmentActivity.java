/*
 * Base for screens built from fragments: onCreate sets the named layout, then calls readArguments,
 * initViews, initFragments and initListeners in that order. Fragments are looked up by tag and
 * cached; each is taken from the FragmentManager or built by createFragment. FragmentNavigator
 * switches them into the view whose id is named by getBackStackTag. currentFragment, set by
 * onFragmentReady, controls back handling and is saved by tag so it is shown again after
 * recreation.
 */
package cn.mibetia.supersdk.activity;

import android.os.Bundle;
import android.text.TextUtils;

import cn.mibetia.supersdk.fragment.BaseFragment;
import cn.mibetia.supersdk.fragment.FragmentListener;
import cn.mibetia.supersdk.fragment.FragmentNavigator;
import cn.mibetia.supersdk.fragment.FragmentProvider;

import java.util.LinkedHashMap;

public abstract class BaseFragmentActivity extends BaseActivity implements
		FragmentListener, FragmentProvider {

	protected FragmentNavigator navigator;

	protected LinkedHashMap<String, BaseFragment> fragmentCache;

	protected BaseFragment currentFragment;

	private static final String CURRENT_FRAGMENT_KEY = "current_fragment";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutRes(getLayoutResName()));
		readArguments(savedInstanceState);
		initViews();
		initFragments(savedInstanceState);
		initListeners();
	}

	protected abstract String getLayoutResName();

	protected abstract void readArguments(Bundle savedInstanceState);

	protected abstract void initViews();

	/**
	 * This creates navigator, which showFragment needs, so showFragment must not run before this
	 * point.
	 */
	protected void initFragments(Bundle savedInstanceState) {
		navigator = new FragmentNavigator(this);
		BaseFragment defaultFragment = null;
		if (savedInstanceState != null) {
			currentFragment = (BaseFragment) getFragmentManager()
					.findFragmentByTag(
							savedInstanceState.getString(CURRENT_FRAGMENT_KEY));
			// After recreation the fragment saved under CURRENT_FRAGMENT_KEY is preferred; if the
			// FragmentManager no longer has it, the default tag is used.
			defaultFragment= currentFragment != null ? currentFragment: findFragment(getDefaultTag());
		} else {
			defaultFragment = findFragment(getDefaultTag());
		}
		if(defaultFragment==null) return;
		showFragment(defaultFragment,false,true);
	}

	protected abstract void initListeners();

	protected abstract String getDefaultTag();
	
	protected abstract String getBackStackTag();
	
	protected abstract BaseFragment createFragment(String tag);

	@Override
	public BaseFragment findFragment(String tag) {
		if(fragmentCache==null){
			fragmentCache = new LinkedHashMap<String, BaseFragment>();
		}
		
		// A null or empty tag returns null, but the cache is still created first.
		if (TextUtils.isEmpty(tag)) return null;
		
		// On a miss the FragmentManager's copy wins over createFragment, so fragments the system
		// restored are reused; a null from createFragment is stored, and the next call for that
		// tag tries again.
		if (fragmentCache.get(tag) == null) {
			BaseFragment fragment = (BaseFragment) getFragmentManager()
					.findFragmentByTag(tag);
			fragmentCache.put(tag, fragment == null ? createFragment(tag)
					: fragment);
		}
		return fragmentCache.get(tag);
	}

	@Override
	public void onFragmentReady(BaseFragment currentFragment) {
		this.currentFragment = currentFragment;
	}

	@Override
	public void showFragment(BaseFragment targetFragment,
			boolean keepHistory,boolean animation) {
		// Switch requests made between onSaveInstanceState and the next onResume are dropped, not
		// queued.
		if (stateSaved) return;
		navigator.switchFragment(targetFragment, getIdRes(getBackStackTag()), targetFragment.getFragmentTag(),
				keepHistory,animation);
	}

	@Override
	public void onBackPressed() {
		// Before a fragment has reported ready, the back press goes straight to the activity.
		if (currentFragment != null && currentFragment.handleBackPressed()) {
			currentFragment.onBackPressed();
			return;
		}
		superOnBackPressed();
	}

	protected void superOnBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		if (currentFragment != null) {
			outState.putString(CURRENT_FRAGMENT_KEY, currentFragment.getFragmentTag());
		}
		stateSaved = true;
		super.onSaveInstanceState(outState);
	}
	
	private boolean stateSaved;

    @Override
    protected void onResume() {
        super.onResume();
        stateSaved = false;
    }
}
