/*
 * Holds the Activity given at construction and a current-fragment field that starts null.
 * switchFragment hands the target fragment, container layout id, tag, back-stack flag and
 * animation flag to JniLib1563348746.
 */
package cn.mibetia.supersdk.fragment;

import android.app.Activity;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class FragmentNavigator {
  private static final String TAG = LogUtil.makeLogTag("FragmentNavigator");
  private Activity activity;
  private BaseFragment currentFragment;

  public FragmentNavigator(final Activity activity) {
    super();
    this.activity = activity;
  }

  public void switchFragment(final BaseFragment toFragment, final int layoutId,
                             final String tag, final boolean backStack,
                             final boolean anim) {
    JniLib1563348746.cV(new Object[]{this, toFragment, layoutId, tag, backStack, anim, 1044});
  }
}
