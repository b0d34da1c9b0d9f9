// Stand-in for the app's API server: records posted views. Run alone: java stubs/api/ApiServer.java
package api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {
    /** Each posted view's form fields. */
    public static final List<Map<String, String>> VIEWS = new CopyOnWriteArrayList<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> view = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] field = (pair + "=").split("=", 3);
                view.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
            }
            VIEWS.add(view);
            long count = VIEWS.stream().filter(v -> Objects.equals(v.get("user_id"), view.get("user_id"))).count();
            byte[] reply = ("{\"user_id\":\"" + view.get("user_id") + "\",\"views\":" + count + "}").getBytes();
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(8080);
    }
}
