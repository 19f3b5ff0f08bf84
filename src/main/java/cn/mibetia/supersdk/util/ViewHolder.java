/*
 * Wraps one inflated item view and stores itself as that view's tag, so getTag on the view returns
 * this holder. A String-keyed map of Views starts empty. create, findView and getConvertView
 * forward to JniLib1563348746.
 */
package cn.mibetia.supersdk.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bangcle.andJni.JniLib1563348746;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder {
    private static final String TAG = LogUtil.makeLogTag("ViewHolder");

    private final Map<String, View> views;
    private View itemView;

    private ViewHolder(Context context, ViewGroup parent, String layoutResName) {
        views = new HashMap<String, View>();
        itemView = ResUtil.inflate(context, layoutResName, parent);
        // itemView must be non-null here, and setTag replaces any tag the view already carried.
        itemView.setTag(this);
    }

    public static ViewHolder create(Context context, View convertView, ViewGroup parent, String layoutResName) {
        ViewHolder result = (ViewHolder) JniLib1563348746.cL(new Object[]{context, convertView, parent, layoutResName, Integer.valueOf(1499)});
        return result;
    }

    /**
     * The cast to T is unchecked, so asking for the wrong View subtype throws ClassCastException
     * at the caller's assignment, not inside this method.
     */
    public <T extends View> T findView(String id) {
        Object result = JniLib1563348746.cL(new Object[]{this, id, Integer.valueOf(1497)});
        return (T)result;
    }

    public View getConvertView() {
        View view = (View) JniLib1563348746.cL(new Object[]{this, Integer.valueOf(1498)});
        return view;
    }
}
