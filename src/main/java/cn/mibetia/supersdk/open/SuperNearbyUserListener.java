/*
 * Single callback, passed to SuperPlatform.entryThirdNearbyUser, for when that view closes.
 */
package cn.mibetia.supersdk.open;

/**
 * 第三方附近的人界面回调
 */
public interface SuperNearbyUserListener {
    public void onCloseView();
}
