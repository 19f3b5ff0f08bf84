package cn.mibetia.supersdk.open;

/**
 * 账号登录结果回调
 */
public interface SuperLoginListener {
    /**
     * 登录成功回调
     *
     * @param superLogin 登录信息
     */
    public void onLoginSuccess(SuperLogin superLogin);

    /**
     * 登录失败回调
     *
     * @param msg 错误信息
     */
    public void onLoginFail(String msg);

    /**
     * 登录取消
     */
    public void onLoginCancel();

    /**
     * 切换登录成功回调
     *
     * @param superLogin 登录信息
     */
    public void onSwitchAccountSuccess(SuperLogin superLogin);

    /**
     * 切换登录回调
     */
    public void onNoticeGameToSwitchAccount();
}
