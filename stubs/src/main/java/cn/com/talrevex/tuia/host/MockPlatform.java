// Stand-in for the mock platform that the mock aspect (MockRemoteServiceAspect) records service
// results on and answers calls from (no such platform runs here): a small HTTP server in the
// program's process. POST /mock/dubbo/save keeps the response of an application's method for its
// arguments; POST /mock/dubbo answers {"code":0,"data":response} for a kept call, else {"code":2}
// (run the real method and save its result).
package cn.com.talrevex.tuia.host;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;

public class MockPlatform implements AutoCloseable {

    private final Map<String, String> responses = new ConcurrentHashMap<>();

    private HttpServer server;

    /**
     * Starts on the port unless something already answers there.
     */
    public MockPlatform(int port) throws IOException {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException portTaken) {
            return;
        }
        server.createContext("/mock/dubbo", exchange -> answer(exchange, query(read(exchange))));
        server.createContext("/mock/dubbo/save", exchange -> {
            JSONObject call = read(exchange);
            responses.put(key(call), call.getString("response"));
            answer(exchange, new JSONObject().fluentPut("code", 0));
        });
        server.start();
    }

    private JSONObject query(JSONObject call) {
        String response = responses.get(key(call));
        return response == null ? new JSONObject().fluentPut("code", 2)
                : new JSONObject().fluentPut("code", 0).fluentPut("data", response);
    }

    private static String key(JSONObject call) {
        return call.getString("application") + "|" + call.getString("method") + "|" + JSON.toJSONString(call.get("args"));
    }

    private static JSONObject read(HttpExchange exchange) throws IOException {
        return JSON.parseObject(IOUtils.toString(exchange.getRequestBody(), StandardCharsets.UTF_8));
    }

    private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
        byte[] bytes = body.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        if (server != null) {
            server.stop(0);
        }
    }
}
