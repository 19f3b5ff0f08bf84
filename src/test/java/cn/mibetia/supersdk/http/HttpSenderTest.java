/*
 * Sends real requests to a local SdkServer and checks what RequestCallback receives. The callback
 * writes volatile fields that await polls from the test thread. Between polls, await idles the
 * main looper so that a result posted there can be delivered. Each test then inspects the answer,
 * the object passed back, the failure code, or the thread the callback ran on.
 */
package cn.mibetia.supersdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import cn.mibetia.supersdk.stub.SdkServer;
import cn.mibetia.supersdk.util.DigestUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** HttpSender and HttpRequest against the server stand-in: a signed form POST, a GET, sizes, no network. */
@RunWith(RobolectricTestRunner.class)
public class HttpSenderTest {
    private SdkServer server;
    private String base;
    private final Context context = RuntimeEnvironment.getApplication();
    private volatile String answer;
    private volatile Object object;
    private volatile int error;
    private volatile boolean onMain;

    private final RequestCallback callback = new RequestCallback() {
        @Override
        public void onSuccess(String jsonText, Object o) {
            object = o;
            // onMain and object are written before answer because await stops as soon as answer is
            // non-null. Given the volatile ordering, the test then reads values that are already
            // set.
            onMain = Looper.myLooper() == Looper.getMainLooper();
            answer = jsonText;
        }

        @Override
        public void onFailure(int code, Exception e) {
            error = code;
        }
    };

    @Before
    public void setUp() {
        server = SdkServer.start();
        // The server root is found by cutting /init out of its init URL.
        base = server.initUrl().replace("/init", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void await() throws InterruptedException {
        // Polls for up to about 10 seconds (1000 rounds of 10 ms) and stops on an answer or on a
        // nonzero error code.
        for (int i = 0; i < 1000 && answer == null && error == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void postsAFormAndHandsBackTheAnswerWithItsObject() throws Exception {
        // The signature covers the plain parameters with SIGN_KEY appended directly, while the
        // body carries the role URL-encoded in GBK. The two only agree if the server decodes the
        // body before it checks the signature.
        String sign = DigestUtils.digest("appid=" + SdkServer.APP_ID + "&role=勇者" + SdkServer.SIGN_KEY);
        byte[] body = ("appid=" + SdkServer.APP_ID + "&role=" + URLEncoder.encode("勇者", "GBK") + "&sign=" + sign).getBytes("GBK");
        Object tag = new Object();
        new HttpSender().sendWithObject(context, base + "/api", null, "POST", body, "t", callback, tag, null, false);
        await();
        assertEquals(200, new JSONObject(answer).getInt("code"));
        assertEquals("勇者", new JSONObject(answer).getJSONObject("data").getString("role"));
        // The tag handed to sendWithObject must come back as the very same object in onSuccess.
        assertEquals(tag, object);
        assertTrue(onMain);
    }

    @Test
    public void getSendsTheParamsInTheQueryAndSizesAreRead() throws Exception {
        // A GET carries the a=1 parameters in the query string, and the server's reply includes
        // the requested path.
        assertTrue(HttpRequest.openUrl(context, base + "/notice", "GET", null, "a=1", null, null, false).contains("/notice"));
        assertEquals(SdkServer.DOWNLOAD_SIZE, HttpRequest.getContentLength(new URL(base + "/download/a.apk")));
        // Replacing the trailing port with 1 points at a port where nothing listens, and
        // getContentLength answers -1 instead of throwing.
        assertEquals(-1L, HttpRequest.getContentLength(new URL(base.replaceAll(":\\d+$", ":1") + "/x")));
    }

    @Test
    public void noNetworkIsAFailure() throws Exception {
        // With no active network the type reads -1, and the send fails with code 2000 through
        // onFailure.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(-1, HttpRequest.getNetworkType(context));
        new HttpSender().sendWithCallback(context, base + "/api", null, "POST", new byte[0], callback, null, false);
        await();
        assertEquals(2000, error);
    }
}
