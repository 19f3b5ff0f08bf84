/*
 * Holds build flags and version values as compile-time constants. javac copies each of them into
 * any class that reads it, so a change here only takes effect once those classes are recompiled.
 */
package cn.mibetia.supersdk.core;

public final class BuildInfo {

    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "cn.mibetia.supersdk.core";

    public static final String BUILD_TYPE = "release";

    public static final String FLAVOR = "";

    public static final int CONFIG_VERSION_CODE = 1;

    public static final String CONFIG_VERSION = "1.0";

    public static final boolean ENABLE_LOG = false;

    public static final boolean ENABLE_CACHE = true;

    public static final int SDK_VERSION_CODE = 423;

    public static final String SDK_VERSION_NAME = "4.2.3";

    public static final String BUILD_TIME = "201907171531";

    public static final boolean ENABLE_STAT = false;
}
