/*
 * Backs a list of PayType choices and remembers which position is selected, plus an int-keyed map
 * of LabelPair text pairs. Every adapter method, along with setPayTypes and setSelectedPosition,
 * puts this, its arguments and a fixed int into an Object array for JniLib1563348746 and casts
 * what comes back. getItem goes through getPayType, so both return the same value for a position.
 */
package cn.mibetia.supersdk.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.mibetia.supersdk.bean.PayType;

import com.bangcle.andJni.JniLib1563348746;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {
    private Context context;
    private List<PayType> payTypes;
    /**
     * Each LabelPair holds a selected and an unselected string.
     */
    private SparseArray<LabelPair> labels;
    private int selectedPosition;

    public PayTypeAdapter(Context context, List<PayType> payTypes, int position) {
        this.context = context;
        // The selection is stored before setPayTypes runs, so it is already in place when the list
        // is handed over.
        this.selectedPosition = position;
        setPayTypes(payTypes);
    }

    @Override
    public int getCount() {
        return JniLib1563348746.cI(new Object[]{this, 1200});
    }

    @Override
    public Object getItem(int position) {
        return getPayType(position);
    }

    public PayType getPayType(int position) {
        return (PayType) JniLib1563348746.cL(new Object[]{this, position, 1198});
    }

    @Override
    public long getItemId(int position) {
        return JniLib1563348746.cJ(new Object[]{this, position, 1201});
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) JniLib1563348746.cL(new Object[]{this, position, convertView, parent, 1202});
    }

    private void setPayTypes(List<PayType> payTypes) {
        JniLib1563348746.cV(new Object[]{this, payTypes, 1203});
    }

    public void setSelectedPosition(int position) {
        JniLib1563348746.cV(new Object[]{this, position, 1199});
    }

    /**
     * 选中与未选中时的文字
     */
    private static class LabelPair {
        String selectedText;
        String unselectedText;

        LabelPair(String selectedText, String unselectedText) {
            this.selectedText = selectedText;
            this.unselectedText = unselectedText;
        }
    }
}
