/*
 * Tests ResponseParser's branching with an anonymous subclass whose parseData reads data.openid,
 * turning each listener call into an "ok:…" or "error:code:msg" string. A code of 200 gives the
 * parsed data and any other code gives the server's msg. Text that is not JSON, and data without
 * the expected key, both give error 1000.
 */
package cn.mibetia.supersdk.api.parser;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    /**
     * The listener is called during parse(answer), so out already holds the outcome when this
     * method returns.
     */
    private String parse(String answer) {
        final StringBuilder out = new StringBuilder();
        new ResponseParser<String>(new ApiListener<String>() {
            @Override
            public void onSuccess(String result) {
                out.append("ok:").append(result);
            }

            @Override
            public void onError(int errorCode, String desc) {
                out.append("error:").append(errorCode).append(':').append(desc);
            }
        }) {
            @Override
            protected String parseData(JSONObject json) throws org.json.JSONException {
                // getString throws JSONException when the data object has no openid, which the
                // parser turns into error 1000, as the second unreadable case checks.
                return json.getJSONObject(KEY_DATA).getString("openid");
            }
        }.parse(answer);
        return out.toString();
    }

    @Test
    public void successCodeGivesParsedDataOtherCodesTheServerMessage() {
        assertEquals("ok:o1", parse("{\"code\":200,\"data\":{\"openid\":\"o1\"}}"));
        assertEquals("error:1003:签名错误", parse("{\"code\":1003,\"msg\":\"签名错误\"}"));
    }

    @Test
    public void unreadableAnswerGivesParseError() {
        assertEquals("error:1000:数据解析失败", parse("<html>"));
        assertEquals("error:1000:数据解析失败", parse("{\"code\":200,\"data\":{}}"));
    }
}
