/*
 * Hooks into an Activity's content area and reacts to every global layout pass over the first
 * child view, sending the work to JniLib1563348746. The constructor is private, and assistActivity
 * is the public entry that receives the Activity.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1563348746;

public class SoftKeyboardFixer {
   private View contentView;
   private int usableHeightPrevious;
   private FrameLayout.LayoutParams frameLayoutParams;

   private SoftKeyboardFixer(Activity activity) {
      FrameLayout content = activity.findViewById(android.R.id.content);
      // The content FrameLayout must already have at least one child. getChildAt(0) returns null
      // otherwise, and the listener registration on the next line then throws.
      contentView = content.getChildAt(0);
      contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         public void onGlobalLayout() {
            // Inside this anonymous class, this is the listener object, not the SoftKeyboardFixer.
            Object[] args = new Object[]{this, Integer.valueOf(1515)};
            JniLib1563348746.cV(args);
         }
      });
      // The child's parent is a FrameLayout, which is why its layout params are cast to
      // FrameLayout.LayoutParams.
      frameLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
   }

   public static void assistActivity(Activity activity) {
      Object[] args = new Object[]{activity, Integer.valueOf(1538)};
      JniLib1563348746.cV(args);
   }

   private void resizeContent() {
      Object[] args = new Object[]{this, Integer.valueOf(1536)};
      JniLib1563348746.cV(args);
   }

   private int computeUsableHeight() {
      int result = JniLib1563348746.cI(new Object[]{this, Integer.valueOf(1537)});
      return result;
   }
}
