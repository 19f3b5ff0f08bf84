/*
 * Covers the channel package's helpers without the SDK server: ChannelJsonUtils' defaults and
 * conversions, SuperCode reason texts, and posts through SuperSdkUtil.POST and HttpRequest.post.
 * The posts go to a JDK HttpServer on a free local port. The server echoes back the method, raw
 * query and body, and answers 500 on /fail, so each expected string shows how the request was
 * built or how the error was reported. HttpRequest's asynchronous callbacks write into a shared
 * array that await polls while idling the main looper.
 */
package cn.mibetia.supersdk.channel.open;

import android.os.Looper;

import cn.mibetia.supersdk.http.RequestCallback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The channel's data helpers: JSON reading and conversion, reasons, and HTTP posts. */
@RunWith(RobolectricTestRunner.class)
public class ChannelDataTest {

    @Test
    public void missingOrNullKeysGiveTheDefaults() throws Exception {
        JSONObject json = new JSONObject("{\"n\":5,\"s\":\"x\",\"z\":null}");
        assertEquals(5, ChannelJsonUtils.getInt(json, "n"));
        assertEquals(0, ChannelJsonUtils.getInt(json, "missing"));
        // "z" holds JSON null, which falls back to the given default just as a missing key does.
        assertEquals(7, ChannelJsonUtils.getInt(json, "z", 7));
        assertEquals(0L, ChannelJsonUtils.getLong(json, "missing"));
        // A value that is not a number, like "x", reads as 0 for a float.
        assertEquals(0f, ChannelJsonUtils.getFloat(json, "s"), 0f);
        assertEquals("", ChannelJsonUtils.getString(json, "missing"));
        assertEquals("d", ChannelJsonUtils.getString(json, "z", "d"));
        // The String overloads parse raw JSON text first; text that fails to parse gives the
        // default, as the next line checks.
        assertEquals("5", ChannelJsonUtils.getString(json.toString(), "n"));
        assertEquals("d", ChannelJsonUtils.getString("not json", "n", "d"));
        // A value that is not an array gives null, not an empty array.
        assertNull(ChannelJsonUtils.getJsonArray(json, "s"));
        // A top-level JSON array passed to toHashMap gives an empty map.
        assertTrue(ChannelJsonUtils.toHashMap("[1]").isEmpty());
    }

    @Test
    public void mapAndJsonRoundTrip() throws Exception {
        Map<String, String> map = new HashMap<String, String>();
        map.put("openid", "u1");
        map.put("note", "a \"quoted\" 文本");
        // Quotes and non-ASCII text survive the map-to-JSON-and-back round trip unchanged.
        assertEquals(map, ChannelJsonUtils.toHashMap(ChannelJsonUtils.mapToJsonStr(map)));

        Map<String, Object> out = new HashMap<String, Object>();
        // Objects become maps and arrays become lists at every depth; JSON null stays as a key
        // with a null value, and 1 stays an Integer.
        ChannelJsonUtils.JsonToHashMap(new JSONObject("{\"a\":1,\"o\":{\"b\":[true,{\"c\":null}]}}"), out);
        assertEquals(1, out.get("a"));
        Map<?, ?> inner = (Map<?, ?>) out.get("o");
        List<?> list = (List<?>) inner.get("b");
        assertEquals(true, list.get(0));
        assertTrue(((Map<?, ?>) list.get(1)).containsKey("c"));
        assertNull(((Map<?, ?>) list.get(1)).get("c"));
    }

    @Test
    public void reasonsOfKnownAndUnknownCodes() {
        assertEquals("网络请求错误", SuperCode.getReason(SuperCode.NETWORK_ERR));
        assertEquals("充值取消", SuperCode.getReason(SuperCode.PAY_CANCEL));
        // A code with no reason of its own, such as 106, gets a generic text with the number in
        // parentheses.
        assertEquals("未知错误(106)", SuperCode.getReason(106));
    }

    @Test
    public void postsFormsAndReportsServerErrors() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from getAddress
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                String body = read(ex.getRequestBody());
                // The raw query is the string "null" when the request has none, which is how the
                // POST case below shows its params went in the body.
                byte[] answer = (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery() + " " + body).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/fail") ? 500 : 200, answer.length);
                ex.getResponseBody().write(answer);
                ex.close();
            }
        });
        server.start();
        try {
            String host = "http://127.0.0.1:" + server.getAddress().getPort();
            Map<String, String> params = new HashMap<String, String>();
            params.put("k", "v w");
            // POST sends params form-encoded in the body ("v w" becomes "v+w") with no query
            // string.
            assertEquals("POST null k=v+w", SuperSdkUtil.POST(RuntimeEnvironment.getApplication(), host + "/p", params));
            // A non-200 status makes POST return null instead of the body.
            assertNull(SuperSdkUtil.POST(RuntimeEnvironment.getApplication(), host + "/fail", params));

            final Object[] got = new Object[2];
            RequestCallback callback = new RequestCallback() {
                @Override
                public void onSuccess(String jsonText, Object object) {
                    got[0] = jsonText;
                    got[1] = Looper.myLooper() == Looper.getMainLooper();
                }

                @Override
                public void onFailure(int error, Exception e) {
                    got[0] = error;
                    got[1] = Looper.myLooper() == Looper.getMainLooper();
                }
            };
            // With method "GET" the params go into the query and the body stays empty, hence the
            // trailing space in the expected answer; the success arrives on the main thread.
            HttpRequest.post(RuntimeEnvironment.getApplication(), host, params, "/g", null, "GET", callback);
            await(got);
            assertEquals("GET k=v+w ", got[0]);
            assertEquals(true, got[1]);
            // Cleared so that await waits for the second request's answer instead of seeing the
            // first.
            got[0] = null;
            // A 500 answer to a POST with a raw body reaches onFailure as SuperCode.SERVER_ERR,
            // also on the main thread.
            HttpRequest.post(RuntimeEnvironment.getApplication(), host, params, "/fail", "raw".getBytes(), "POST", callback);
            await(got);
            assertEquals(SuperCode.SERVER_ERR, got[0]);
            assertEquals(true, got[1]);
        } finally {
            server.stop(0);
        }
    }

    /**
     * Waits up to 1000 rounds of 10 ms for got[0] to be set. It does not fail on timeout; the
     * assertions that follow do.
     */
    static void await(Object[] got) throws InterruptedException {
        for (int i = 0; i < 1000 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Reads the stream to its end in 1024-byte chunks and decodes the whole of it as UTF-8.
     */
    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[1024];
        for (int n; (n = in.read(b)) != -1; ) out.write(b, 0, n);
        return out.toString("UTF-8");
    }
}
