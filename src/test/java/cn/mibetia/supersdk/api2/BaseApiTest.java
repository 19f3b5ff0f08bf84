/*
 * Tests BaseApi's param joining and its encryption directly through a minimal subclass, EchoApi,
 * which is built with request code 7 and no callback. No request is sent: only joinParams, encrypt
 * and decrypt are called.
 */
package cn.mibetia.supersdk.api2;

import cn.mibetia.supersdk.api.parser.ResponseParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** BaseApi's own steps: joining and the cipher both ways (its requests: SdkApiTest against the server stand-in). */
@RunWith(RobolectricTestRunner.class)
public class BaseApiTest {
    /**
     * A 16-character key used for both encryption and decryption.
     */
    private static final String KEY = "0123456789abcdef";

    private static class EchoApi extends BaseApi<String> {
        EchoApi() {
            super(RuntimeEnvironment.getApplication(), 7, null);
        }

        @Override
        protected String getLogTag() {
            return "EchoApi";
        }

        @Override
        protected ResponseParser<String> getParser() {
            return null;
        }
    }

    @Test
    public void joinsParamsInMapOrderEncodingValuesOnly() throws Exception {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("a", "1 2");
        params.put("b", "");
        params.put("c", null);
        // Only values are URL-encoded ("1 2" becomes "1+2"), keys keep the map's insertion order,
        // empty and null values both give "key=", and a null map gives "".
        assertEquals("a=1+2&b=&c=", new EchoApi().joinParams(params));
        assertEquals("", new EchoApi().joinParams(null));
    }

    @Test
    public void secureEncryptionDecryptsWithTheSameKeyOnly() throws Exception {
        EchoApi api = new EchoApi();
        String first = api.encrypt("name=超级", KEY);
        // Encrypting the same text twice gives different output, yet either output decrypts back
        // to it.
        assertNotEquals(first, api.encrypt("name=超级", KEY));
        assertEquals("name=超级", api.decrypt(first, KEY));
        // A wrong key or text that is not a cipher text gives an empty string, not an exception.
        assertEquals("", api.decrypt(first, "fedcba9876543210"));
        assertEquals("", api.decrypt("not a cipher text", KEY));
    }
}
