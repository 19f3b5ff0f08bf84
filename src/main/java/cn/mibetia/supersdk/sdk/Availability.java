package cn.mibetia.supersdk.sdk;

/**
 * 可用性检测
 *
 */
public interface Availability {

    /**
     * 检测可用性
     */
    boolean isAvailable();
}
