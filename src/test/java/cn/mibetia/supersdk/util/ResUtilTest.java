package cn.mibetia.supersdk.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ResUtilTest {

    @Test
    public void findsPackagedLayoutIdAndStringByName() {
        Context context = RuntimeEnvironment.getApplication();
        View root = ResUtil.inflate(context, "super_fragment_common_webview", new FrameLayout(context));
        assertNotNull(ResUtil.findViewIn(root, "super_web_view"));
        assertEquals("提示", ResUtil.getString(context, "super_tips"));
        assertEquals(0, ResUtil.getLayoutId(context, "super_no_such_layout"));
    }
}
