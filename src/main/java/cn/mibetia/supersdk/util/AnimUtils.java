/*
 * Three static helpers each pack their arguments, followed by a distinct fixed integer, into an
 * Object array and hand it to JniLib1563348746. They cast the returned value to Animation or int,
 * and the class keeps no state.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;

import com.bangcle.andJni.JniLib1563348746;

public class AnimUtils {
   public static Animation loadAnimation(Activity activity, String name) {
      Animation result = (Animation) JniLib1563348746.cL(new Object[]{activity, name, Integer.valueOf(1580)});
      return result;
   }

   private static int getResourceId(Context context, String animName) {
      int result = JniLib1563348746.cI(new Object[]{context, animName, Integer.valueOf(1581)});
      return result;
   }

   /**
    * Takes only a resource id, with no Context or Activity, unlike loadAnimation.
    */
   public static Animation loadAnimationRes(int resId) {
      Animation result = (Animation) JniLib1563348746.cL(new Object[]{Integer.valueOf(resId), Integer.valueOf(1579)});
      return result;
   }
}
