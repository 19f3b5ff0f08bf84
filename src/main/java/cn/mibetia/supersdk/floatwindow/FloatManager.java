/*
 * Holds the app's floating widget: the item list, the current FloatView and a volatile showing
 * flag. There is one instance, reached through getInstance, because the constructor is private.
 * show, hide and destroy are synchronized on that instance, so these entry points never overlap.
 * ShowFloatTask calls back into showFloat, and CreateFloatViewTask writes the floatView field.
 */
package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

public class FloatManager {

    private static final String TAG = LogUtil.makeLogTag("FloatManager");
    /**
     * Package-visible so that CreateFloatViewTask can store the view it builds here.
     */
    FloatView floatView;
    private static FloatManager instance;
    List<FloatItem> items;
    /**
     * Volatile, so a read made outside the synchronized methods sees the latest write.
     */
    private volatile boolean showing;

    private FloatManager() {
    }

    public static FloatManager getInstance() {
        return (FloatManager)JniLib1563348746.cL((Object)835);
    }

    private void attachToActivity(Activity activity) {
        JniLib1563348746.cV((Object)this, (Object)activity, (Object)833);
    }

    /**
     * Package-private so that ShowFloatTask can call it from its run().
     */
    final void showFloat(Activity activity) {
        JniLib1563348746.cV((Object)this, (Object)activity, (Object)834);
    }

    private void initFloat(Activity activity) {
        JniLib1563348746.cV((Object)this, (Object)activity, (Object)838);
    }

    private boolean canShow() {
        return JniLib1563348746.cZ((Object)this, (Object)836);
    }

    private void detachFromActivity(Activity activity) {
        JniLib1563348746.cV((Object)this, (Object)activity, (Object)839);
    }

    public synchronized void show(Activity activity) {
        JniLib1563348746.cV((Object)this, (Object)activity, (Object)831);
    }

    public synchronized void hide() {
        JniLib1563348746.cV((Object)this, (Object)832);
    }

    public synchronized void destroy() {
        JniLib1563348746.cV((Object)this, (Object)830);
    }

    private List<FloatItem> getItems() {
        return (List)JniLib1563348746.cL((Object)this, (Object)837);
    }
}
