/*
 * Central store for global, init and user data as a single shared instance. getInstance and every
 * data method delegate to JniLib1563348746, where loading, saving, clearing and the uid lookup
 * take place, using the context passed in. The load and save methods are synchronized on the
 * instance, so two threads cannot load or save through it at the same time; getUid, hasStoredData
 * and clearAllData are not synchronized.
 */
package cn.mibetia.supersdk.data;

import android.content.Context;

import cn.mibetia.supersdk.bean.GlobalData;
import cn.mibetia.supersdk.bean.InitData;
import cn.mibetia.supersdk.bean.UserData;
import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class DataManager {
    private static final String TAG = LogUtil.makeLogTag("DataManager");
    private static final byte[] lock = new byte[0];
    /**
     * Holds the single instance; the private constructor stops other classes from creating more.
     */
    private static DataManager instance;

    private GlobalData globalData;

    private DataManager() {
    }

    /**
     * A static native call that passes only an index and no this, since there is no instance yet.
     */
    public static DataManager getInstance() {
        return (DataManager) JniLib1563348746.cL(new Object[]{448});
    }

    public void init(Context context) {
        JniLib1563348746.cV(new Object[]{this, context, 438});
    }

    /**
     * synchronized locks this instance, so it waits on any running load or save call.
     */
    public synchronized GlobalData loadGlobalData(Context context) {
        return (GlobalData) JniLib1563348746.cL(new Object[]{this, context, 439});
    }

    public synchronized InitData loadInitData(Context context) {
        return (InitData) JniLib1563348746.cL(new Object[]{this, context, 440});
    }

    public synchronized UserData loadUserData(Context context) {
        return (UserData) JniLib1563348746.cL(new Object[]{this, context, 441});
    }

    public synchronized void saveGlobalData(Context context) {
        JniLib1563348746.cV(new Object[]{this, context, 442});
    }

    public String getUid(Context context) {
        return (String) JniLib1563348746.cL(new Object[]{this, context, 443});
    }

    public boolean hasStoredData(Context context) {
        return JniLib1563348746.cZ(new Object[]{this, context, 444});
    }

    /**
     * Private, so only the native paths on this instance can call it to build a new GlobalData.
     */
    private GlobalData createGlobalData(Context context) {
        return (GlobalData) JniLib1563348746.cL(new Object[]{this, context, 449});
    }

    /**
     * Unlike the save and load methods, this is not synchronized and can run at the same time as
     * them.
     */
    public void clearAllData(Context context) {
        JniLib1563348746.cV(new Object[]{this, context, 445});
    }

    public synchronized void saveInitData(Context context) {
        JniLib1563348746.cV(new Object[]{this, context, 446});
    }

    public synchronized void saveUserData(Context context) {
        JniLib1563348746.cV(new Object[]{this, context, 447});
    }
}
