package cn.mibetia.supersdk.channel.open;

import cn.mibetia.supersdk.open.SuperLogin;

/**
 * 描述: 联合登录回调<p>
 */
public interface SuperUnionLoginListener {

	/**
	 * 登录成功
	 *
	 * @param login SuperLogin
	 */
	void onSuccess( SuperLogin login);

	/**
	 * 登录失败
	 *
	 * @param msg 失败内容
	 */
	void onFail(String msg);

}
