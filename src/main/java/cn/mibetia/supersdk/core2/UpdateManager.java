/*
 * Singleton that checks for an update for an Activity, with a checkRelease flag and a callback,
 * plus a finish hook. FinishCallbackTask calls the static finishCallback, and DownloadCallback
 * holds a reference to this manager.
 */
package cn.mibetia.supersdk.core2;

import android.app.Activity;

import cn.mibetia.supersdk.open.SimpleCallback;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 版本更新管理
 * <p/>
 * 方法实现位于本地库，按编号经JniLib调用
 */
public class UpdateManager {

    private static final String TAG = LogUtil.makeLogTag("UpdateManager");

    private static UpdateManager instance;
    /**
     * Must be assigned before a FinishCallbackTask runs, since that task calls it directly.
     */
    static SimpleCallback<Void> finishCallback;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return (UpdateManager) JniLib1563348746.cL(new Object[]{810});
    }

    public void checkUpdate(Activity activity, boolean checkRelease, final SimpleCallback<Void> callback) {
        JniLib1563348746.cV(new Object[]{this, activity, checkRelease, callback, 808});
    }

    public void onFinish() {
        JniLib1563348746.cV(new Object[]{this, 809});
    }
}
