/*
 * Stand-in for the app's remote servers: the subscription and licence API and the score API
 * (ApiClient, app.mivetia.ScoreApi). None exists here. This server runs on this machine
 * (127.0.0.1, a free port) and refuses every request with 403 Forbidden and a JSON error body,
 * so that every licence or purchase answer the app gets is a refusal. Point the app at it with
 * the setting ServerSettings.PROPERTY (np.server) set to url().
 */
package app.init;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RefusingApiServer implements AutoCloseable {
    private final HttpServer server;
    /** The method and path of each request, in the order they came. */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private RefusingApiServer(HttpServer server) {
        this.server = server;
    }

    public static RefusingApiServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        RefusingApiServer standIn = new RefusingApiServer(server);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                body.readAllBytes();
            }
            standIn.requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            byte[] answer = "{\"code\":403,\"message\":\"refused\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(403, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        return standIn;
    }

    /** The server's address, as the np.server setting takes it. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
