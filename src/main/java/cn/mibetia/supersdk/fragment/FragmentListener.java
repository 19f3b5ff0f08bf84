/*
 * Callback interface that receives a BaseFragment once that fragment reports itself ready.
 */
package cn.mibetia.supersdk.fragment;

public interface FragmentListener {
  void onFragmentReady(BaseFragment fragment);
}
