package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.ResultCallback;
import cn.mibetia.supersdk.api.parser.ApiListener;
import cn.mibetia.supersdk.api.parser.ResponseParser;
import cn.mibetia.supersdk.util.CryptoUtils;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** BaseApi's own steps: joining, the cipher both ways, and one request through a loopback server. */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {
    private static final String REQUEST_KEY = "sign-key-of-game";
    private static final String RESPONSE_KEY = "0123456789abcdef";

    private final StringBuilder outcome = new StringBuilder();
    private HttpServer server;

    private class EchoApi extends BaseApi<String> {
        String url;

        EchoApi() {
            super(RuntimeEnvironment.getApplication(), 7, new ResultCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    outcome.append("ok:").append(result);
                }

                @Override
                public void onError(int code, String msg) {
                    outcome.append("error:").append(code);
                }
            });
        }

        @Override
        protected String getLogTag() {
            return "EchoApi";
        }

        @Override
        protected ResponseParser<String> getParser() {
            return new ResponseParser<String>(new ApiListener<String>() {
                @Override
                public void onSuccess(String result) {
                    deliverSuccess(result);
                }

                @Override
                public void onError(int errorCode, String desc) {
                    deliverError(errorCode, desc);
                }
            }) {
                @Override
                protected String parseData(JSONObject json) {
                    return json.optString("data");
                }
            };
        }

        @Override
        protected String getUrl() {
            return url;
        }

        @Override
        protected String getEncryptKey() {
            return REQUEST_KEY;
        }

        @Override
        protected String getDecryptKey() {
            return RESPONSE_KEY;
        }
    }

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    @Test
    public void joinsParamsInMapOrderEncodingValuesOnly() throws Exception {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("a", "1 2");
        params.put("b", "");
        params.put("c", null);
        assertEquals("a=1+2&b=&c=", new EchoApi().joinParams(params));
        assertEquals("", new EchoApi().joinParams(null));
    }

    @Test
    public void secureEncryptionDecryptsWithTheSameKeyOnly() throws Exception {
        EchoApi api = new EchoApi();
        String first = api.encrypt("name=超级", RESPONSE_KEY);
        assertNotEquals(first, api.encrypt("name=超级", RESPONSE_KEY));
        assertEquals("name=超级", api.decrypt(first, RESPONSE_KEY));
        assertEquals("", api.decrypt(first, "fedcba9876543210"));
        assertEquals("", api.decrypt("not a cipher text", RESPONSE_KEY));
    }

    @Test
    public void requestPostsEncryptedParamsAndParsesTheDecryptedAnswer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api", exchange -> {
            String body = read(exchange.getRequestBody());
            String answer;
            try {
                String plain = CryptoUtils.decrypt(body, REQUEST_KEY);
                answer = CryptoUtils.encrypt("{\"code\":200,\"data\":\"" + plain + "\"}", RESPONSE_KEY);
            } catch (Exception e) {
                answer = "";
            }
            byte[] bytes = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.start();
        EchoApi api = new EchoApi();
        api.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("uid", "42");
        api.request(params);
        assertEquals("ok:uid=42", outcome.toString());
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        for (int n; (n = in.read(chunk)) != -1; ) buffer.write(chunk, 0, n);
        return buffer.toString("UTF-8");
    }
}
