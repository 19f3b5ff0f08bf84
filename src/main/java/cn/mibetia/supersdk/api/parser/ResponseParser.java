package cn.mibetia.supersdk.api.parser;

import cn.mibetia.supersdk.status.StatusCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the server's decrypted JSON answer and hands the outcome to its listener.
 * <p>
 * The answer is an object {"code": int, "msg": string, "data": ...}. A code of
 * {@link StatusCode#SUCCESS} gives onSuccess with what {@link #parseData} builds from the answer;
 * any other code gives onError with that code and msg. Text that is not such an object, or that
 * parseData cannot read, gives onError with {@link #PARSE_ERROR}.
 *
 * @param <T> the result type
 */
public abstract class ResponseParser<T> {
    public static final String KEY_CODE = "code";
    public static final String KEY_MSG = "msg";
    public static final String KEY_DATA = "data";

    /**
     * Same code as BaseApi's empty or undecryptable answer.
     */
    public static final int PARSE_ERROR = 1000;
    private static final String PARSE_ERROR_MSG = "数据解析失败";

    protected final ApiListener<T> listener;

    public ResponseParser(ApiListener<T> listener) {
        this.listener = listener;
    }

    public void parse(String res) {
        int code;
        String msg;
        T result = null;
        try {
            JSONObject json = new JSONObject(res);
            // A missing or non-numeric code throws and gives PARSE_ERROR. A missing msg becomes
            // "".
            code = json.getInt(KEY_CODE);
            msg = json.optString(KEY_MSG);
            if (code == StatusCode.SUCCESS) {
                // parseData runs only on success. If it throws, the result is PARSE_ERROR, never a
                // half-built onSuccess.
                result = parseData(json);
            }
        } catch (JSONException e) {
            listener.onError(PARSE_ERROR, PARSE_ERROR_MSG);
            return;
        }
        // Exactly one listener call is made per parse: the PARSE_ERROR above, or one of these.
        if (code == StatusCode.SUCCESS) {
            listener.onSuccess(result);
        } else {
            listener.onError(code, msg);
        }
    }

    /**
     * Builds the result from the whole answer of a successful call; the payload is under
     * {@link #KEY_DATA}. A call with no payload returns null.
     */
    protected abstract T parseData(JSONObject json) throws JSONException;
}
