/*
 * BaseActivity subclass whose onCreate, shouldClearData and private helpers each forward to
 * JniLib1563348746; the boolean from cZ is what BaseActivity's clearStoredData checks.
 */
package cn.mibetia.supersdk.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import cn.mibetia.supersdk.util.LogUtil;

import com.bangcle.andJni.JniLib1563348746;

public class SplashActivity extends BaseActivity {

	private static final String TAG = LogUtil.makeLogTag("SplashActivity");
	
	/**
	 * This field is package-private, so NextScreenTask and other classes in this package can reach
	 * it directly.
	 */
	String pendingAction;
	private long splashStartTime;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		JniLib1563348746.cV(new Object[]{this, savedInstanceState, 161});
	}
	
	@Override
	protected boolean shouldClearData() {
		return JniLib1563348746.cZ(new Object[]{this, 160});
	}

	private static final String SPLASH_IMAGE_PATH = "supersdk/ewan_supersdk_splash_image.png";
	private void initData(Bundle savedInstanceState) {
		JniLib1563348746.cV(new Object[]{this, savedInstanceState, 162});
	}

	private ImageView splashImage;
	private void initViews() {
		JniLib1563348746.cV(new Object[]{this, 163});
	}

	private void scheduleNextScreen() {
		JniLib1563348746.cV(new Object[]{this, 164});
	}
	
	/**
	 * assetPath is passed as given, and the cL result is cast to Bitmap.
	 */
	private Bitmap loadBitmap(String assetPath){
		return (Bitmap) JniLib1563348746.cL(new Object[]{this, assetPath, 165});
	}
}
