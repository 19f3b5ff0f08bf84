package cn.mibetia.supersdk.open;

/**
 * 平台登出 回调接口
 */
public interface SuperLogoutListener {
    /**
     * 游戏需要弹出退出对话框
     */
    public void onGamePopExitDialog();

    /**
     * 游戏退出
     */
    public void onGameExit();
}
