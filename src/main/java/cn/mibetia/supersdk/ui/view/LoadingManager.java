/*
 * Holds the one loading dialog that LoadingShowRunnable sets and LoadingHideRunnable clears;
 * getInstance, showLoading and hide pass their arguments and a fixed int to JniLib1563348746.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Activity;

import com.bangcle.andJni.JniLib1563348746;

public class LoadingManager {

    private static volatile LoadingManager instance;
    LoadingDialog dialog;

    private LoadingManager(){}

    public static LoadingManager getInstance(){
        return (LoadingManager) JniLib1563348746.cL(new Object[]{1267});
    }

    public void showLoading(Activity activity){
        JniLib1563348746.cV(new Object[]{this, activity, 1265});
    }

    public void hide(){
        JniLib1563348746.cV(new Object[]{this, 1266});
    }
}
