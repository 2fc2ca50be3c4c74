// Stand-in for the app's backend at https://backend.example, used by the tests and the start only,
// not shipped in the app: an HTTP server on 127.0.0.1 for POST /api/new_data. A form whose api_key
// is the key the server was started with is kept and answered {"success":1}; any other gets
// {"success":0}. Starting it points every https URL of this JVM at it (the app's URL stays as is).
package example.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    private static boolean httpsRedirected;
    private static volatile int port;

    /** Every form posted, in the order received. */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    /** The forms kept: those that carried the right api_key. */
    public final List<Map<String, String>> records = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final String apiKey;
    private final HttpServer server;

    private Backend(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/new_data", this::newData);
        server.start();
    }

    public static synchronized Backend start(String apiKey) throws IOException {
        Backend backend = new Backend(apiKey);
        port = backend.server.getAddress().getPort();
        if (!httpsRedirected) {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
            httpsRedirected = true;
        }
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    private void newData(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
            }
        }
        received.add(form);
        boolean kept = "POST".equals(exchange.getRequestMethod()) && apiKey.equals(form.get("api_key"));
        if (kept) {
            records.add(form);
        }
        byte[] answer = ("{\"success\":" + (kept ? 1 : 0) + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
