/*
 * A PopupWindow menu tied to an activity. The constructor reads the screen width, screen height
 * and a safe margin from OrientationUtil once, then builds the item map and the horizontal list
 * from the same list, in that order. showAt takes a flag and an anchor view, and computePosition
 * returns x, y and gravity packed in a MenuPosition. Clicks arrive through onItemClick as a
 * position or through onClick as a view, and MenuListener offers onItemSelected with a FloatItem
 * and onClose. FloatView implements MenuListener.
 */
package cn.mibetia.supersdk.floatwindow;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import cn.mibetia.supersdk.util.OrientationUtil;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;
import java.util.Map;

public class FloatMenu implements View.OnClickListener, FloatHorizontalListView.ItemClickListener {

    PopupWindow popupWindow;

    /**
     * Set once in the constructor and final, so a rotation after the menu is built does not change
     * this value or the two below it.
     */
    private final int screenWidth;

    private final int screenHeight;

    private final int safeMargin;

    private FloatHorizontalListView listView;
    MenuListener listener;
    private int gravity;
    private boolean dismissing;
    private Activity activity;

    /**
     * Keyed by Integer, the same key type as FloatHorizontalListView's map.
     */
    private Map<Integer, FloatItem> itemMap;

    /**
     * The result holder for computePosition. As a non-static inner class, each instance is tied to
     * the FloatMenu that created it.
     */
    private class MenuPosition {
        int x;
        int y;
        int gravity;
    }

    /**
     * onItemSelected receives the FloatItem itself, not the int position that onItemClick gets.
     */
    public interface MenuListener {
        public void onItemSelected(FloatItem item);

        public void onClose();
    }

    public FloatMenu(Activity activity, final List<FloatItem> list, final MenuListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.screenWidth = OrientationUtil.getScreenWidth(activity);
        this.screenHeight = OrientationUtil.getScreenHeight(activity);
        this.safeMargin = OrientationUtil.getSafeMargin(activity);
        // initItems runs before initListView, and both receive the same list.
        this.initItems(list);
        this.initListView(list);
    }

    private void initItems(List<FloatItem> list) {
        JniLib1563348746.cV((Object)this, (Object)list, (Object)851);
    }

    private void initListView(List<FloatItem> list) {
        JniLib1563348746.cV((Object)this, (Object)list, (Object)852);
    }

    private boolean isShowing() {
        return JniLib1563348746.cZ((Object)this, (Object)853);
    }

    void showAt(boolean flag, View view) {
        JniLib1563348746.cV((Object)this, (Object)flag, (Object)view, (Object)843);
    }

    private MenuPosition computePosition(boolean flag, View view) {
        return (MenuPosition)JniLib1563348746.cL((Object)this, (Object)flag, (Object)view, (Object)848);
    }

    private void createPopupWindow() {
        JniLib1563348746.cV((Object)this, (Object)849);
    }

    private void attachListeners() {
        JniLib1563348746.cV((Object)this, (Object)850);
    }

    void dismiss() {
        JniLib1563348746.cV((Object)this, (Object)845);
    }

    void collapse() {
        JniLib1563348746.cV((Object)this, (Object)844);
    }

    @Override
    public void onClick(View view) {
        JniLib1563348746.cV((Object)this, (Object)view, (Object)846);
    }

    @Override
    public void onItemClick(int position) {
        JniLib1563348746.cV((Object)this, (Object)position, (Object)847);
    }

}
