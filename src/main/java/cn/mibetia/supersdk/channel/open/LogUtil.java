/*
 * Logging facade with verbose, debug, info, warn and error levels, plus tag building and an enable
 * check; it keeps no state. Java's overload resolution decides the route. Fixed-arity methods win
 * over varargs, so d(TAG, "done") uses the two-String form, while d(TAG, "n=%d", 3) uses the
 * format form.
 */
package cn.mibetia.supersdk.channel.open;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 描述: LOG工具类<p>
 */
public class LogUtil {

	/**
	 * HttpRequest builds its TAG constant through this during class initialisation, so this call
	 * runs before the first HttpRequest method body.
	 */
	public static String makeLogTag(final String name) {
		return (String) JniLib1563348746.cL(new Object[]{name, 473});
	}

	public static boolean isLogEnable() {
		return JniLib1563348746.cZ(new Object[]{472});
	}

    /**
     * Plain-message overloads forward to JniLib1563348746. The format-with-args overloads delegate
     * to cn.mibetia.supersdk.util.LogUtil, so adding arguments to a call switches which path runs.
     */
    public static void v(final String tag, final String msg) {
    	JniLib1563348746.cV(new Object[]{tag, msg, 474});
	}

	public static void v(final String tag, final String format, final Object... args) {
		cn.mibetia.supersdk.util.LogUtil.v(tag, format, args);
	}

	public static void d(final String tag, final String msg) {
		JniLib1563348746.cV(new Object[]{tag, msg, 468});
	}

	public static void d(final String tag, final String format, final Object... args) {
		cn.mibetia.supersdk.util.LogUtil.d(tag, format, args);
	}

	public static void i(final String tag, final String msg) {
		JniLib1563348746.cV(new Object[]{tag, msg, 471});
	}

	public static void i(final String tag, final String format, final Object... args) {
		cn.mibetia.supersdk.util.LogUtil.i(tag, format, args);
	}

	public static void w(final String tag, final String msg) {
		JniLib1563348746.cV(new Object[]{tag, msg, 475});
	}

	public static void w(final String tag, final String format, final Object... args) {
		cn.mibetia.supersdk.util.LogUtil.w(tag, format, args);
	}

	/**
	 * A Throwable third argument selects this fixed-arity form over the varargs overload. If the
	 * argument's static type is Object, the format overload is chosen instead.
	 */
	public static void w(final String tag, final String msg, final Throwable tr) {
		JniLib1563348746.cV(new Object[]{tag, msg, tr, 476});
	}

	public static void e(final String tag, final String msg) {
		JniLib1563348746.cV(new Object[]{tag, msg, 469});
	}

	public static void e(final String tag, final String format, final Object... args) {
		cn.mibetia.supersdk.util.LogUtil.e(tag, format, args);
	}

	public static void e(final String tag, final String msg, final Throwable tr) {
		JniLib1563348746.cV(new Object[]{tag, msg, tr, 470});
	}

}
