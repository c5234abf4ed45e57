/*
 * Tests the risk centre's HTTP helper against a local JDK HTTP server that echoes the request
 * method, content type and body, plus a path that always answers 404. A body comes back only on
 * status 200; a 404 and a refused connection both give null. The server starts before each test
 * and stops after it.
 */
package cn.com.talrevex.tuia.risk.center.api.util;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Single HTTP calls of the risk centre: the body on status 200, null on any other status or failure.
 */
class HttpClientUtilsTest {

    private HttpServer server;
    private String base;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system pick a free port, which base then records.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/echo", exchange -> {
            String body = read(exchange.getRequestBody());
            // String.valueOf turns a missing header into the text "null", not an exception.
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            byte[] answer = (exchange.getRequestMethod() + "|" + contentType + "|" + body).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/missing", exchange -> {
            // -1 sends headers with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        base = "http://localhost:" + server.getAddress().getPort();
    }

    @AfterEach
    void stop() {
        // Zero delay stops at once; the last test stops the server early, and a second stop here
        // is expected to do no harm.
        server.stop(0);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read returns -1 at end of stream, which ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    void bodyIsReturnedOnlyForStatus200() {
        // The GET through the echo path starts with its method; the body after it is empty.
        assertThat(HttpClientUtils.requestByGet(base + "/echo", 2000)).startsWith("GET|");
        assertThat(HttpClientUtils.requestByGet(base + "/missing", 2000)).isNull();
        assertThat(HttpClientUtils.requestByPost(base + "/missing", "{}", 2000)).isNull();
    }

    @Test
    void postSendsJsonOrFormEncodedParameters() {
        // A string body is posted as JSON and echoed back unchanged.
        assertThat(HttpClientUtils.requestByPost(base + "/echo", "{\"a\":1}", 2000))
                .isEqualTo("POST|application/json|{\"a\":1}");

        Map<String, Object> form = new LinkedHashMap<>();
        form.put("id", 7);
        form.put("name", "a b");
        // The map overload form-encodes in the map's order: the space in "a b" becomes "+", and
        // the LinkedHashMap keeps id before name.
        assertThat(HttpClientUtils.requestByPost(base + "/echo", form)).endsWith("|id=7&name=a+b");
    }

    @Test
    void unreachableHostGivesNull() {
        // With the server stopped the connection is refused, and both helpers give null instead of
        // throwing.
        server.stop(0);
        assertThat(HttpClientUtils.requestByGet(base + "/echo", 500)).isNull();
        assertThat(HttpClientUtils.requestByPost(base + "/echo", Collections.singletonMap("id", (Object) 1))).isNull();
    }
}
