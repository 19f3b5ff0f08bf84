package cn.mibetia.supersdk.open;

/**
 * 分享方法回调
 */
public interface SuperShareListener {

    /**
     * 分享成功回调
     */
    public void onSuccess();

    /**
     * 分享失败回调
     *
     * @param msg 错误信息
     */
    public void onFail(String msg);

    /**
     * 用户取消回调
     */
    public void onCancel();
}
