/*
 * Builds and styles views in code: linear layouts, background drawables, pressed-state drawables
 * and color state lists. Every public method packs its arguments, with ints boxed, plus a distinct
 * fixed integer into an Object array and passes it to JniLib1563348746. Where a value is returned,
 * the result is cast to LinearLayout, StateListDrawable or ColorStateList. ColorStateBuilder is a
 * private nested holder of two lists. Its getters return int[][] and int[], the argument shapes of
 * the ColorStateList(int[][], int[]) constructor.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1563348746;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {
   /**
    * Takes a Drawable object, whereas setBackgroundRes takes an int resource id; neither returns a
    * value.
    */
   public static void setBackground(View view, Drawable drawable) {
      Object[] args = new Object[]{view, drawable, Integer.valueOf(1514)};
      JniLib1563348746.cV(args);
   }

   public static void setBackgroundRes(View view, int drawableRes) {
      Object[] args = new Object[]{view, Integer.valueOf(drawableRes), Integer.valueOf(1505)};
      JniLib1563348746.cV(args);
   }

   /**
    * The vertical and horizontal variants take the same (context, padding) arguments and differ
    * only in the integer they pass.
    */
   public static LinearLayout createVerticalLayout(Context context, int padding) {
      LinearLayout result = (LinearLayout) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(padding), Integer.valueOf(1512)});
      return result;
   }

   public static LinearLayout createHorizontalLayout(Context context, int padding) {
      LinearLayout result = (LinearLayout) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(padding), Integer.valueOf(1513)});
      return result;
   }

   /**
    * backgroundColor and radius are both ints, so swapping them still compiles; the stroke variant
    * adds strokeColor as a fourth int.
    */
   public static LinearLayout createRoundedLayout(Context context, int backgroundColor, int radius) {
      LinearLayout result = (LinearLayout) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(backgroundColor), Integer.valueOf(radius), Integer.valueOf(1507)});
      return result;
   }

   public static LinearLayout createRoundedLayoutWithStroke(Context context, int backgroundColor, int radius, int strokeColor) {
      LinearLayout result = (LinearLayout) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(backgroundColor), Integer.valueOf(radius), Integer.valueOf(strokeColor), Integer.valueOf(1508)});
      return result;
   }

   /**
    * Arguments come as (context, orientation, padding), the reverse of createLinearLayout's
    * (context, padding, orientation). Both values are ints, so mixing up the two methods silently
    * swaps orientation and padding.
    */
   public static LinearLayout createCustomLayout(Context context, int orientation, int padding) {
      LinearLayout result = (LinearLayout) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(orientation), Integer.valueOf(padding), Integer.valueOf(1509)});
      return result;
   }

   /**
    * Takes two colors and a Context, whereas createPressedDrawable takes two ready Drawables and
    * no Context.
    */
   public static StateListDrawable createStateDrawable(Context context, int normalColor, int pressedColor) {
      StateListDrawable result = (StateListDrawable) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(normalColor), Integer.valueOf(pressedColor), Integer.valueOf(1510)});
      return result;
   }

   public static StateListDrawable createPressedDrawable(Drawable normalDrawable, Drawable pressedDrawable) {
      StateListDrawable result = (StateListDrawable) JniLib1563348746.cL(new Object[]{normalDrawable, pressedDrawable, Integer.valueOf(1503)});
      return result;
   }

   /**
    * Needs no Context, unlike createStateDrawable.
    */
   public static ColorStateList createColorStateList(int defaultColor, int pressedColor) {
      ColorStateList result = (ColorStateList) JniLib1563348746.cL(new Object[]{Integer.valueOf(defaultColor), Integer.valueOf(pressedColor), Integer.valueOf(1506)});
      return result;
   }

   public static LinearLayout createLinearLayout(Context context, int padding, int orientation) {
      LinearLayout result = (LinearLayout) JniLib1563348746.cL(new Object[]{context, Integer.valueOf(padding), Integer.valueOf(orientation), Integer.valueOf(1511)});
      return result;
   }

   public static void setTextSafely(Context context, TextView view, String text) {
      Object[] args = new Object[]{context, view, text, Integer.valueOf(1504)};
      JniLib1563348746.cV(args);
   }

   private static class ColorStateBuilder {
      /**
       * The constructor creates both lists empty: one holds state arrays and the other boxed
       * Integer colors.
       */
      private List<int[]> stateSets;
      private List<Integer> colors;

      public ColorStateBuilder() {
         this.stateSets = new ArrayList<int[]>();
         this.colors = new ArrayList<Integer>();
      }

      public void addState(int[] stateSet, int color) {
         Object[] args = new Object[]{this, stateSet, Integer.valueOf(color), Integer.valueOf(1500)};
         JniLib1563348746.cV(args);
      }

      public int[][] getStateSets() {
         int[][] result = (int[][]) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1501)});
         return result;
      }

      public int[] getColors() {
         int[] result = (int[]) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1502)});
         return result;
      }
   }
}
