package cn.mibetia.supersdk.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bangcle.andJni.JniLib1563348746;

/**
 * Runs when a menu animation ends. It only overrides onAnimationEnd.
 */
class FloatMenu$3
extends AnimatorListenerAdapter {
    final FloatMenu menu;

    FloatMenu$3(FloatMenu floatMenu) {
        this.menu = floatMenu;
    }

    public void onAnimationEnd(Animator animator) {
        JniLib1563348746.cV((Object)this, (Object)animator, (Object)842);
    }
}
