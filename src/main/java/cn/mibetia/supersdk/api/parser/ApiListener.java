package cn.mibetia.supersdk.api.parser;

/**
 * Receives what a {@link ResponseParser} makes of one server answer: the parsed result, or the
 * error code and message.
 */
public interface ApiListener<T> {
    /**
     * result is null when a successful answer carries no payload.
     */
    void onSuccess(T result);

    /**
     * errorCode is the server's code, or PARSE_ERROR when the answer could not be read.
     */
    void onError(int errorCode, String desc);
}
