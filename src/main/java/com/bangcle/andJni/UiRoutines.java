package com.bangcle.andJni;

/** The routines behind the hidden bodies of the SDK's caller package (keys in JniLib1563348746). */
final class UiRoutines {

    private UiRoutines() {
    }

    static Object run(int key, Object[] a) {
        switch (key) {
            // ui/adapter/PayTypeAdapter.java
            case 1198: return ((java.util.List) JniLib1563348746.get(a[0], "payTypes")).get((Integer) a[1]);
            case 1199: JniLib1563348746.set(a[0], "selectedPosition", a[1]); ((android.widget.BaseAdapter) a[0]).notifyDataSetChanged(); return null;
            case 1200: return JniLib1563348746.get(a[0], "payTypes") == null ? 0 : ((java.util.List) JniLib1563348746.get(a[0], "payTypes")).size();
            case 1201: return ((Integer) a[1]).longValue();
            case 1202: return getView(a[0], (Integer) a[1], (android.view.View) a[2], (android.view.ViewGroup) a[3]);
            case 1203: setPayTypes(a[0], (java.util.List<cn.mibetia.supersdk.bean.PayType>) a[1]); return null;
            // ui/view/CwDialogButtonClickListener1.java
            // ui/view/CwDialogButtonClickListener2.java
            // ui/view/CwDialog.java
            // ui/view/CwLoadingDialog.java
            // ui/view/ImageCheckBox.java
            // ui/view/LoadingDialog.java
            // ui/view/SDKDialogButtonClickListener1.java
            // ui/view/SDKDialogButtonClickListener2.java
            // ui/view/SDKDialog.java
            // ui/view/TitleBar.java
            // ui/view/LoadingManager.java
            default:
                return JniLib1563348746.NONE;
        }
    }

    // pay list

    /** Each pay type's name, and the text that marks it chosen (with its discount where it has one). */
    private static void setPayTypes(Object adapter, java.util.List<cn.mibetia.supersdk.bean.PayType> payTypes) {
        android.content.Context context = (android.content.Context) JniLib1563348746.get(adapter, "context");
        android.util.SparseArray<Object> labels = new android.util.SparseArray<Object>();
        for (int i = 0; payTypes != null && i < payTypes.size(); i++) {
            cn.mibetia.supersdk.bean.PayType type = payTypes.get(i);
            float discount = type.getDiscount();
            String selected = discount > 0 && discount < 1
                    ? cn.mibetia.supersdk.util.ResUtil.getFormattedString(context, "super_pay_type_discount", type.getTypeName(), discount * 10)
                    : cn.mibetia.supersdk.util.ResUtil.getFormattedString(context, "super_pay_type_selected", type.getTypeName());
            labels.put(i, JniLib1563348746.make("cn.mibetia.supersdk.ui.adapter.PayTypeAdapter$LabelPair", selected, type.getTypeName()));
        }
        JniLib1563348746.set(adapter, "payTypes", payTypes);
        JniLib1563348746.set(adapter, "labels", labels);
        ((android.widget.BaseAdapter) adapter).notifyDataSetChanged();
    }

    private static android.view.View getView(Object adapter, int position, android.view.View convertView, android.view.ViewGroup parent) {
        android.view.View item = convertView != null ? convertView : cn.mibetia.supersdk.util.ResUtil.inflate(
                (android.content.Context) JniLib1563348746.get(adapter, "context"), "super_item_pay_type", null);
        boolean chosen = position == (Integer) JniLib1563348746.get(adapter, "selectedPosition");
        Object label = ((android.util.SparseArray) JniLib1563348746.get(adapter, "labels")).get(position);
        android.widget.TextView name = cn.mibetia.supersdk.util.ResUtil.findViewIn(item, "super_pay_type_name");
        name.setText((String) JniLib1563348746.get(label, chosen ? "selectedText" : "unselectedText"));
        item.setSelected(chosen);
        name.setSelected(chosen);
        return item;
    }

    // dialogs, loading and title bar
}
