package cn.mibetia.supersdk.util.http;

/**
 * One POST request for {@link HttpClient}: the URL, the body text sent as it is, and the
 * timeouts in milliseconds.
 */
public class RequestConfig {
    /**
     * The getters always return these defaults, so a request cannot change either timeout.
     */
    public static final int DEFAULT_CONNECT_TIMEOUT = 15000;
    public static final int DEFAULT_READ_TIMEOUT = 15000;

    private final String url;
    private final String params;

    public RequestConfig(String url, String params) {
        this.url = url;
        this.params = params;
    }

    public String getUrl() {
        return url;
    }

    public String getParams() {
        return params;
    }

    public int getConnectTimeout() {
        return DEFAULT_CONNECT_TIMEOUT;
    }

    public int getReadTimeout() {
        return DEFAULT_READ_TIMEOUT;
    }
}
