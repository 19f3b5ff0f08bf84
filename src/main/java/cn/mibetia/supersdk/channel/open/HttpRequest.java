package cn.mibetia.supersdk.channel.open;

import android.accounts.NetworkErrorException;
import android.content.Context;

import cn.mibetia.supersdk.http.RequestCallback;

import com.bangcle.andJni.JniLib1563348746;

import java.io.IOException;
import java.util.Map;

/**
 * 描述: HTTP请求
 */
public class HttpRequest {

	/**
	 * This is built once at class load through LogUtil.makeLogTag, so an exception there makes the
	 * class fail to initialise.
	 */
	private static final String TAG = LogUtil.makeLogTag("HttpRequest");

	/**
	 * ewanPost and asyncPost take the same three arguments but pass different trailing ints, so
	 * they reach different routines and are not interchangeable.
	 */
	public static void ewanPost(final Context context, final Map<String, String> params,
                         final RequestCallback callback) {
		JniLib1563348746.cV(new Object[]{context, params, callback, 465});
	}

	/**
	 * Arguments go into the array in declaration order with the selector last. Reordering the
	 * array changes what the receiving routine reads.
	 */
	public static void post(final Context context, final String host, final Map<String, String> params, final String url,
                     final byte[] postData, final String method, final RequestCallback callback) {
		JniLib1563348746.cV(new Object[]{context, host, params, url, postData, method, callback, 467});
	}

	/**
	 * 请求
	 * @param context Context
	 * @param host host
	 * @param params 请求参数
	 * @param url url
	 * @param postData 请求data
	 * @param method 请求方法
	 * @param isForceUpdate 是否强制更新
	 * @param callback 请求回调
	 */
	private static void postInternal(final Context context, final String host, final Map<String, String> params, final String url,
							  final byte[] postData, final String method, final boolean isForceUpdate, final RequestCallback callback) {
		// isForceUpdate is autoboxed to a Boolean when it is put in the Object array.
		JniLib1563348746.cV(new Object[]{context, host, params, url, postData, method, isForceUpdate, callback, 463});
	}

	/**
     * 打开链接
     * @param context Context
     * @param urlString 链接地址
     * @param method 请求方法
     * @param params 请求参数
     * @param url url
     * @param postData 请求数据
     * @param charsetName 字符集名称 如: UTF-8
     * @param isForceUpdate 是否强制更新
     * @return 返回数据内容
     * @throws NetworkErrorException 网络连接异常
     * @throws IOException 数据读取异常
     */
    public static String openUrl(final Context context, final String urlString, final String method, final Map<String, String> params,
                          final String url, final byte[] postData, final String charsetName, final boolean isForceUpdate) throws NetworkErrorException, IOException {
        // Callers must handle both NetworkErrorException and IOException, because they are
        // declared here even though the body is a single forwarding call.
        return (String) JniLib1563348746.cL(new Object[]{context, urlString, method, params, url, postData, charsetName, isForceUpdate, 466});
    }

	public static void asyncPost(final Context context, final Map<String, String> params, final RequestCallback callback) {
		JniLib1563348746.cV(new Object[]{context, params, callback, 464});
	}

}
