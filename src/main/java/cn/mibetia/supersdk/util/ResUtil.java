/*
 * Maps a resource name and type to an id with Resources.getIdentifier in the context's own
 * package, then uses that id to fetch strings, drawables, colour lists, layouts and views. Each
 * typed getter fixes the type name passed to getIdentifier, and each *Res method returns the same
 * id as its *Id twin. A name that does not resolve flows through as 0, and Context.getString,
 * Resources.getDrawable and LayoutInflater.inflate throw Resources.NotFoundException on it.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Looks resources up by name and type in the host package, so the SDK needs no generated R class.
 * A missing name gives id 0.
 */
public class ResUtil {

    /**
     * The lookup happens at run time, so a renamed or absent resource gives 0 here rather than a
     * build error.
     */
    public static int getIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getIdRes(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getDimenRes(Context context, String name) {
        return getDimenId(context, name);
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getStyleRes(Context context, String name) {
        return getStyleId(context, name);
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getAnimRes(Context context, String name) {
        return getAnimId(context, name);
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getColorRes(Context context, String name) {
        return getColorId(context, name);
    }

    public static int getBoolId(Context context, String name) {
        return getIdentifier(context, name, "bool");
    }

    public static int getRawRes(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static String getString(Context context, String name) {
        return context.getString(getStringId(context, name));
    }

    /**
     * formatArgs fill the string's format specifiers as String.format does; a string "Level %1$d"
     * with argument 7 gives "Level 7".
     */
    public static String getFormattedString(Context context, String name, Object... formatArgs) {
        return context.getString(getStringId(context, name), formatArgs);
    }

    public static Drawable getDrawable(Context context, String name) {
        return context.getResources().getDrawable(getIdentifier(context, name, "drawable"));
    }

    public static ColorStateList getColorStateList(Context context, String name) {
        return context.getResources().getColorStateList(getColorId(context, name));
    }

    /**
     * Inflates the named layout with parent's layout params, without attaching it to parent.
     */
    public static View inflate(Context context, String layoutName, ViewGroup parent) {
        // With attachToRoot false, the root's layout_width and layout_height are still read
        // against parent's LayoutParams type; the caller adds the returned view itself.
        return LayoutInflater.from(context).inflate(getLayoutId(context, layoutName), parent, false);
    }

    /**
     * The cast is unchecked, so a wrong T fails as ClassCastException where the caller assigns the
     * result, not here.
     */
    public static <T extends View> T inflateView(Context context, String layoutName, ViewGroup parent) {
        return (T) inflate(context, layoutName, parent);
    }

    /**
     * Returns null when no view in the activity carries the resolved id.
     */
    public static <T extends View> T findView(Activity activity, String idName) {
        return (T) activity.findViewById(getIdRes(activity, idName));
    }

    /**
     * The lookup uses root's own context, so views inside dialogs or detached layouts need no
     * Activity.
     */
    public static <T extends View> T findViewIn(View root, String idName) {
        return (T) root.findViewById(getIdRes(root.getContext(), idName));
    }

    /**
     * Makes the view invisible; it keeps its layout space.
     */
    public static void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides the view: GONE when gone is true, INVISIBLE (keeping its space) when false.
     */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.INVISIBLE);
    }
}
