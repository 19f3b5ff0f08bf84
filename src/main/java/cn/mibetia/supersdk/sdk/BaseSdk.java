package cn.mibetia.supersdk.sdk;

/**
 * SDK基类
 *
 */

public abstract class BaseSdk {

}
