package cn.mibetia.supersdk.util.http;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class HttpClientTest {
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            InputStream in = exchange.getRequestBody();
            byte[] body = new byte[4096];
            int n = Math.max(in.read(body), 0);
            String reply = exchange.getRequestMethod() + " " + new String(body, 0, n, "UTF-8");
            byte[] bytes = reply.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        });
        server.createContext("/fail", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsTheParamsAndReturnsTheBody() throws IOException {
        assertEquals("POST a=1&b=超", HttpClient.execute(new RequestConfig(base + "/echo", "a=1&b=超")));
    }

    @Test
    public void serverErrorThrowsIOException() {
        try {
            HttpClient.execute(new RequestConfig(base + "/fail", "a=1"));
            fail();
        } catch (IOException expected) {
            assertEquals("HTTP 500 Internal Server Error", expected.getMessage());
        }
    }
}
