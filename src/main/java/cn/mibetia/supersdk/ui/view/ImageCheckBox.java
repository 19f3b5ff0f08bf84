/*
 * An ImageView used as a checkbox that holds a checked and an unchecked drawable id, a checked
 * flag and a change listener, and handles its own clicks. setImages, isChecked, setChecked,
 * onClick and updateImage each pass this, their arguments and a fixed int to JniLib1563348746.
 */
package cn.mibetia.supersdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bangcle.andJni.JniLib1563348746;

public class ImageCheckBox extends ImageView implements View.OnClickListener{

    /**
     * Receives the new checked state as one boolean.
     */
    public interface OnCheckedChangeListener {
    	
    	public void onCheckedChanged(boolean checked);
    }
    
    private int checkedResId;
    private int uncheckedResId;
    /**
     * A Java boolean field, so false until something sets it.
     */
    private boolean checked;
    private OnCheckedChangeListener listener;
    
    /**
     * The shorter constructors chain down with null attributes and style 0.
     */
    public ImageCheckBox(Context context) {
        this(context, null);
    }

    public ImageCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public void setImages(int checkedResId, int uncheckedResId, 
    		boolean checked, OnCheckedChangeListener listener) {
        JniLib1563348746.cV(new Object[]{this, checkedResId, uncheckedResId, checked, listener, 1219});
    }

    public boolean isChecked() {
        return JniLib1563348746.cZ(new Object[]{this, 1220});
    }

    public void setChecked(boolean checked) {
        JniLib1563348746.cV(new Object[]{this, checked, 1222});
    }

	@Override
	public void onClick(View v) {
		JniLib1563348746.cV(new Object[]{this, v, 1221});
	}

    private void updateImage() {
        JniLib1563348746.cV(new Object[]{this, 1223});
    }
}
