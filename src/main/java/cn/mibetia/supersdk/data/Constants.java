/*
 * Groups fixed values for the SDK as nested static classes: version, preference keys, storage
 * keys, network settings, server addresses, file paths, modes, retry numbers, screen orientation,
 * switch flags, floating window settings and load states. Most are compile-time constants; the
 * FilePaths entries built from Environment are computed when that nested class is initialized, so
 * they reflect the external storage path at that moment.
 */
package cn.mibetia.supersdk.data;

import android.os.Environment;

public class Constants {

    /**
     * 版本相关信息
     */
    public static final class VersionInfo {
        public static final String versionName = "4.2.3";
        /**
         * The integer matches the digits of versionName with the dots removed, so 4.2.3 gives 423.
         */
        public static final int versionCode = 423;

        // Format: yyyyMMddHHmm
        public static final String buildTime = "201907171531";
    }

    /**
     * 偏好设置键
     */
    public static final class PrefKeys {
        /**
         * Each key shares one prefix except floatHwStatus, which has none.
         */
        public static final String initDelay = "EWAN_SUPERSDK_INIT_DELAY";
        public static final String requestReadPhoneState = "EWAN_SUPERSDK_REQUEST_READ_PHONE_STATE";
        public static final String screenOrientation = "EWAN_SUPERSDK_SCREENORIENTATION";
        public static final String clearWhenExit = "EWAN_SUPERSDK_CLEAR_WHEN_EXIT";
        public static final String showInitFail = "EWAN_SUPERSDK_SHOW_INIT_FAIL";
        public static final String showInitLoading = "EWAN_SUPERSDK_SHOW_INIT_LOADING";
        public static final String showInitPermission = "EWAN_SUPERSDK_SHOW_INIT_PERMISSION";
        public static final String welcomeUid = "EWAN_SUPERSDK_WELCOME_UID";
        public static final String welcomeTimes = "EWAN_SUPERSDK_WELCOME_TIMES";
        public static final String floatHwStatus = "FLOAT_HW_STATUS";
    }

    /**
     * 存储键
     */
    public static final class StorageKeys {
        /**
         * Short lowercase names for stored values, distinct from the prefixed preference keys.
         */
        public static final String initUrlIndex = "init_url_index";
        public static final String lastOpenId = "last_open_id";
        public static final String orderKey = "order";
        public static final String coreDataFile = "core_data";
        public static final String linkId = "link_id";
        public static final String noticeInitCount = "notice_init_count";
        public static final String noticeLoginCount = "notice_login_count";
        public static final String activationPref = "SuperSdkActivation";
    }

    /**
     * 网络配置
     */
    public static final class NetworkConfig {
        /**
         * Host name only, without scheme or path.
         */
        public static final String pingHost = "www.baidu.com";
        public static final String httpMethod = "get";
        public static final String charset = "UTF-8";
        /**
         * maxRetries, connectRetries and readRetries are separate constants that happen to share
         * the value 3, so changing one leaves the others as they are.
         */
        public static final int batchSize = 100;
        public static final int maxRetries = 3;
        public static final int connectRetries = 3;
        public static final int readRetries = 3;
        /**
         * Stored as a fully qualified class name string rather than a class reference.
         */
        public static final String channelClassName = "cn.mibetia.supersdk.channel.SuperThirdSdk";
    }

    /**
     * 服务器地址
     */
    public static final class ServerUrls {
        /**
         * Environment selectors: 0 for dev and 1 for prod.
         */
        public static final int envDev = 0;
        public static final int envProd = 1;

        public static final String initUrl = "https://init.example/superv300";
        /**
         * devInitUrl and devInitUrlAlt hold the same string, as do initUrl and initUrlAlt, so each
         * primary and alternate pair points to one address.
         */
        public static final String devInitUrl = "https://devpay.example/SuperSDK-Init/superv300";
        public static final String devInitUrlAlt = "https://devpay.example/SuperSDK-Init/superv300";
        public static final String initUrlAlt = "https://init.example/superv300";
        /**
         * Unlike the other init addresses, this one uses plain HTTP.
         */
        public static final String legacyInitUrl = "http://init-legacy.example/superv300";
        public static final String devInterfaceUrl = "http://dev.paycenter.example/SuperSDK-Interface/superv300";
    }

    /**
     * 文件路径
     */
    public static final class FilePaths {
        /**
         * Ends with a slash so file names can be appended directly.
         */
        public static final String sdkDir = Environment.getExternalStorageDirectory().getPath() + "/supersdk/";
        public static final String payDir = Environment.getExternalStorageDirectory().getPath() + "/ewansupersdkv200/Pay/";
        /**
         * The relative entries have no leading slash, so they only make sense joined to a base
         * directory chosen by the caller.
         */
        public static final String signKeyFile = "ewansupersdk/ewan_signkey.txt";
        public static final String appIdFile = "ewansupersdk/ewan_appid.txt";
        /**
         * Built from sdkDir, so it becomes the external storage path followed by supersdk/down/.
         */
        public static final String downloadDir = sdkDir + "down/";
        public static final String packetIdFile = "cw_packetid.txt";
        public static final String debugModeFile = "ewansupersdk/ewan_debugmodel.txt";
        public static final String networkLogDir = Environment.getExternalStorageDirectory().getPath() + "/changwan/networklogs/";
    }

    /**
     * 模式类型
     */
    public static final class ModeType {
        /**
         * NONE is 0, so an unset int field defaults to it.
         */
        public static final int modeLite = 2;
        public static final int modeFull = 1;
        public static final int NONE = 0;
    }

    /**
     * 重试策略
     */
    public static final class RetryPolicy {
        /**
         * The Sec suffix marks these as seconds; baseRetry and maxRetry set a range from 1 to 5.
         */
        public static final int timeoutSec = 5;
        public static final int pollIntervalSec = 7;
        public static final int baseRetry = 1;
        public static final int maxRetry = 5;
    }

    /**
     * 屏幕模式
     */
    public static final class ScreenMode {
        /**
         * Values start at 1, so 0 matches neither orientation.
         */
        public static final int portrait = 1;
        public static final int landscape = 2;
    }

    /**
     * 开关标志
     */
    public static final class SwitchFlags {
        /**
         * Enabled is 1 and disabled is 2, so 0 means neither.
         */
        public static final int enabledFlag = 1;
        public static final int disabledFlag = 2;
    }

    /**
     * 浮窗配置
     */
    public static final class FloatConfig {
        /**
         * -1 is the sentinel for an unset size or position, since a real position would be 0 or
         * more.
         */
        public static final int unsetSize = -1;
        public static final String placeXKey = "float_place_x";
        public static final String placeYKey = "float_place_y";
        public static final int unsetPlaceX = -1;
        public static final int unsetPlaceY = -1;
        /**
         * Three delay steps growing tenfold and then doubling: 300, 3000 and 6000.
         */
        public static final int shortDelay = 300;
        public static final int mediumDelay = 3000;
        public static final int longDelay = 6000;
        /**
         * Float transparency of 0.6, between fully clear at 0 and opaque at 1.
         */
        public static final float alpha = 0.6f;
        /**
         * The side values are 0 for left and 1 for right.
         */
        public static final int sideLeft = 0;
        public static final int sideRight = 1;
    }

    /**
     * 加载状态
     */
    public static final class LoadState {
        /**
         * States are numbered in sequence from idle at 0 to done at 4.
         */
        public static final int stateIdle = 0;
        public static final int stateLoading = 1;
        public static final int stateReady = 2;
        public static final int stateFailed = 3;
        public static final int stateDone = 4;
    }

}
