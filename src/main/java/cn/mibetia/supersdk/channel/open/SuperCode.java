/*
 * Integer result codes for init, auth, server, network, login and payment outcomes, with getReason
 * turning a code into text.
 */
package cn.mibetia.supersdk.channel.open;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 描述: Code<p>
 */
public class SuperCode {

	public static final int INIT_OK = 100; // 初始化成功
	public static final int OAUTH_ERR = 101; // oauth鉴权错误
	public static final int SERVER_ERR = 102; // 服务请求失败
	public static final int NETWORK_ERR = 103; // 网络请求错误
	public static final int NOT_INIT_ERR = 104; // 未初始化
	public static final int LOGIN_CANCEL = 105; // 用户登录取消
	public static final int PAY_OK = 108; // 充值成功
	public static final int PAY_ERR = 109; // 充值失败
	public static final int UNLOGIN = 110; // 未登录
	public static final int PAY_ORDER_OK = 112; // 提交订单成功
	public static final int PAY_ORDER_ERR = 113; // 提交订单失败
	public static final int INIT_FAIL = 114; // 初始化失败

	public static final int LOGIN_FAIL = 115; //登录失败
	public static final int PAY_CANCEL = 118; //充值取消

	/**
	 * Accepts any int. The constants above run from 100 to 118 with gaps at 106, 107, 111, 116 and
	 * 117.
	 */
	public static String getReason(int code) {
		return (String) JniLib1563348746.cL(new Object[]{code, 522});
	}

}
