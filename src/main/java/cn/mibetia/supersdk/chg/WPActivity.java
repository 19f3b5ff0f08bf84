/*
 * Starts and hosts a page inside a fragment-based activity. start sends the context and the page
 * settings to JniLib1563348746.cV with dispatch number 614. Each hook the BaseFragmentActivity
 * base calls, from reading extras and building views to saving state, naming tags and creating
 * fragments, forwards itself to that same class with its own number between 604 and 613.
 */
package cn.mibetia.supersdk.chg;

import android.content.Context;
import android.os.Bundle;

import cn.mibetia.supersdk.activity.BaseFragmentActivity;
import cn.mibetia.supersdk.fragment.BaseFragment;

import com.bangcle.andJni.JniLib1563348746;

/**
 * 承载页面Fragment的Activity，参数包括标题、链接、参数、回调、订单与方法；
 * 方法实现由本地库按序号分发
 */
public class WPActivity extends BaseFragmentActivity {

    /**
     * These are values for start's type argument and the type field, and the same int is what
     * getFragmentTag and getFragmentAt take.
     */
    public static final int TYPE_LOCAL = 0;

    public static final int TYPE_REMOTE = 1;

    public static final String TITLE_KEY = "title";

    public static final String URL_KEY = "url";

    public static final String PARAM_KEY = "param";

    public static final String RESULT_CALLBACK_KEY = "onResult";

    public static final String ORDER_KEY = "order";

    public static final String METHOD_KEY = "method";

    private static final String TYPE_KEY = "type";

    protected int type;

    protected String pageTitle;

    protected String pageUrl;

    protected String pageParam;

    protected String resultCallback;

    protected String orderId;

    protected String method;

    public static void start(Context context, int type, String title, String url,
                             String param, String orderId, String method, String callback) {
        // All eight arguments reach cV unchanged, with 614 last to select the action, and nothing
        // is checked in Java, so null strings pass straight through.
        JniLib1563348746.cV(context,type,title,url,param,orderId,method,callback,614);
    }

    @Override
    protected void readArguments(Bundle extras) {
        JniLib1563348746.cV(this,extras,604);
    }

    @Override
    protected void initViews() {
        JniLib1563348746.cV(this,606);
    }

    @Override
    protected void initListeners() {
        JniLib1563348746.cV(this,607);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JniLib1563348746.cV(this,outState,611);
    }

    @Override
    protected String getLayoutResName() {
        // cL returns Object, so this cast throws ClassCastException if dispatch 605 returns
        // anything other than a String or null.
        return (String) JniLib1563348746.cL(this,605);
    }

    @Override
    protected String getDefaultTag() {
        return (String) JniLib1563348746.cL(this,608);
    }

    @Override
    protected String getBackStackTag() {
        return (String) JniLib1563348746.cL(this,609);
    }

    @Override
    protected BaseFragment createFragment(String tag) {
        // The tag from the base class goes out with 610, and since the result is only cast to
        // BaseFragment, a null return comes back as null.
        return (BaseFragment) JniLib1563348746.cL(this,tag,610);
    }

    /**
     * Unlike getDefaultTag, this maps an explicit type such as TYPE_LOCAL or TYPE_REMOTE through
     * dispatch 612, and getFragmentAt does the same for the fragment through 613.
     */
    protected String getFragmentTag(int type) {
        return (String) JniLib1563348746.cL(this,type,612);
    }

    protected BaseFragment getFragmentAt(int type) {
        return (BaseFragment) JniLib1563348746.cL(this,type,613);
    }

}
