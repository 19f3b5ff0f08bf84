/*
 * A horizontal row of menu items built on LinearLayout. setItems takes the item list together with
 * a listener that is told the position of a clicked item. The view is also its own click listener,
 * so onClick receives the clicks. Both setItems and onClick hand their arguments to
 * JniLib1563348746.cV.
 */
package cn.mibetia.supersdk.floatwindow;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;
import java.util.Map;

public class FloatHorizontalListView extends LinearLayout implements View.OnClickListener {
    private Activity activity;
    private Map<Integer, FloatItem> itemMap;
    private ItemClickListener listener;

    /**
     * Together with the two constructors that follow, these are the standard view constructors, so
     * the row can be created in code or inflated from layout XML; each only calls super.
     */
    public FloatHorizontalListView(Context context) {
        super(context);
    }

    public FloatHorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatHorizontalListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Marked for API 21 because LinearLayout's four-argument constructor exists only from that
     * level; calling it on an older device fails.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FloatHorizontalListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setItems(List<FloatItem> list, ItemClickListener itemClickListener) {
        JniLib1563348746.cV((Object)this, list, (Object)itemClickListener, (Object)819);
    }

    public void onClick(View view) {
        JniLib1563348746.cV((Object)this, (Object)view, (Object)820);
    }

    /**
     * Reports a click by the item's position as an int; FloatMenu implements this interface.
     */
    public static interface ItemClickListener {
        public void onItemClick(int position);
    }

}
