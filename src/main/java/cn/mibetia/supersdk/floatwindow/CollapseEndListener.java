/*
 * An animator listener tied to one FloatMenu that acts only when an animation ends, passing itself
 * and the animator to JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bangcle.andJni.JniLib1563348746;

class CollapseEndListener
extends AnimatorListenerAdapter {
    final FloatMenu menu;

    CollapseEndListener(FloatMenu floatMenu) {
        this.menu = floatMenu;
    }

    /**
     * Start, cancel and repeat events keep the adapter's empty bodies.
     */
    public void onAnimationEnd(Animator animator) {
        JniLib1563348746.cV((Object)this, (Object)animator, (Object)842);
    }
}
