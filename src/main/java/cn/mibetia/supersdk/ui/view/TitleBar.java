/*
 * A LinearLayout title bar with an image and a text view on the left, a center text, and an image
 * and a text view on the right, plus an OnTitleBarClickListener for the two sides; it handles its
 * own clicks. Every method passes this, its arguments and a fixed int to JniLib1563348746. The
 * setters cast the result to TitleBar so calls chain, as in
 * setCenterText(t).setRightTextVisible(false). The getters return the inner views so callers can
 * change them directly.
 */
package cn.mibetia.supersdk.ui.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 公用标题栏
 */
public class TitleBar extends LinearLayout implements View.OnClickListener {

    /**
     * 标题栏左右两边按钮监听器
     */
    public interface OnTitleBarClickListener {
        /**
         * 左边按钮点击事件
         */
        void onLeftClick();

        /**
         * 右边按钮点击事件
         */
        void onRightClick();
    }

    private Activity activity;
    private ImageView leftImage;
    private TextView leftText;
    private TextView centerText;
    private ImageView rightImage;
    private TextView rightText;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here with null attributes and style 0; this one only calls
     * super.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Protected, so a subclass can override it to return another layout name.
     */
    protected String getLayoutResName() {
        return (String) JniLib1563348746.cL(new Object[]{this, 1252});
    }

    private void initView() {
        JniLib1563348746.cV(new Object[]{this, 1264});
    }

    @Override
    public void onClick(View v) {
        JniLib1563348746.cV(new Object[]{this, v, 1257});
    }

    /**
     * 设置标题栏
     */
    public void setup(Activity activity, OnTitleBarClickListener listener) {
        // Takes the activity and the listener in one call and passes both, with this and a fixed
        // int, to JniLib1563348746.cV.
        JniLib1563348746.cV(new Object[]{this, activity, listener, 1244});
    }

    /**
     * 显示中间文本
     */
    public TitleBar setCenterText(String text) {
        // Returns a TitleBar cast from the library result, so text and visibility calls can be
        // chained.
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, text, 1249});
    }

    /**
     * 显示左边文本
     */
    public TitleBar setLeftText(String text) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, text, 1245});
    }

    /**
     * 显示左边图片
     */
    public TitleBar setLeftImageName(String imageName) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, imageName, 1246});
    }

    /**
     * 显示右边文本
     */
    public TitleBar setRightText(String text) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, text, 1247});
    }

    /**
     * 显示右边图片
     */
    public TitleBar setRightImageName(String imageName) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, imageName, 1248});
    }

    /**
     * The visibility setters take one boolean each and, like the text setters, return a TitleBar
     * for chaining.
     */
    public TitleBar setLeftImageVisible(boolean visible) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, visible, 1258});
    }

    public TitleBar setLeftTextVisible(boolean visible) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, visible, 1259});
    }

    public TitleBar setCenterTextVisible(boolean visible) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, visible, 1260});
    }

    public TitleBar setRightImageVisible(boolean visible) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, visible, 1261});
    }

    public TitleBar setRightTextVisible(boolean visible) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, visible, 1262});
    }

    public TitleBar setDividerVisible(boolean visible) {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, visible, 1263});
    }

    /**
     * Takes no arguments and returns a TitleBar, so it can head a new chain, e.g.
     * reset().setCenterText(t).
     */
    public TitleBar reset() {
        return (TitleBar) JniLib1563348746.cL(new Object[]{this, 1250});
    }

    /**
     * The getters return the inner views cast from the library result, letting callers change a
     * view beyond what the setters cover.
     */
    public ImageView getLeftIv() {
        return (ImageView) JniLib1563348746.cL(new Object[]{this, 1253});
    }

    public TextView getLeftTv() {
        return (TextView) JniLib1563348746.cL(new Object[]{this, 1254});
    }
    public ImageView getRightIv() {
        return (ImageView) JniLib1563348746.cL(new Object[]{this, 1255});
    }
    public TextView getCenterTv() {
        return (TextView) JniLib1563348746.cL(new Object[]{this, 1251});
    }

    public TextView getRightTv() {
        return (TextView) JniLib1563348746.cL(new Object[]{this, 1256});
    }
}
