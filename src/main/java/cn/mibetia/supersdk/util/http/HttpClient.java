/*
 * Sends a form-encoded POST built from a RequestConfig and returns the response body as a string.
 * execute configures and writes the request, checks the status, then hands the response stream to
 * read, which collects and decodes it. The connection is disconnected whichever way execute ends.
 */
package cn.mibetia.supersdk.util.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP POST over HttpURLConnection. Call it off the main thread.
 */
public class HttpClient {
    private static final String CHARSET = "UTF-8";

    /**
     * Posts the config's params as the UTF-8 body and returns the response body as UTF-8 text.
     * A connection failure or an HTTP status of 400 or above throws IOException.
     */
    public static String execute(RequestConfig config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(config.getUrl()).openConnection();
        try {
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded; charset=" + CHARSET);
            // The byte count, not the character count, sets the length: "é" is one char but two
            // UTF-8 bytes.
            byte[] body = config.getParams().getBytes(CHARSET);
            // Declares Content-Length up front so the body streams without being buffered; it must
            // be set before getOutputStream.
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            int code = connection.getResponseCode();
            if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                throw new IOException("HTTP " + code + " " + connection.getResponseMessage());
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            // Decoding once after all chunks are collected keeps a multi-byte character split
            // across two 4096-byte reads intact.
            return buffer.toString(CHARSET);
        } finally {
            in.close();
        }
    }
}
