/*
 * Contract for looking up a BaseFragment by tag and showing it, with history and animation flags.
 */
package cn.mibetia.supersdk.fragment;

public interface FragmentProvider {
  BaseFragment findFragment(String tag);

  void showFragment(BaseFragment fragment, boolean keepHistory, boolean animation);
}
