// Stand-in for the app's servers, which can't be had here: one HTTP server on 127.0.0.1 (see below).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's servers, which can't be had here: a small HTTP server on 127.0.0.1.
 * GET /tool/app/Config.json answers the remote config {"ai": app id, "ak": app key}; the values
 * come from the system properties standin.appid and standin.appkey. The app reaches it through
 * SharedPreferences "system_config" key config_url set to url(server, "/tool/app/Config.json").
 * GET /api/trans/vip/translate is TranslateHandler, reached through key translate_url.
 * One createContext line per endpoint.
 *
 * Start: java -cp target/classes standin.StandInServer [port]   (prints its base url)
 */
public class StandInServer {

    public static String appId() {
        return System.getProperty("standin.appid", "standin-app-id");
    }

    public static String appKey() {
        return System.getProperty("standin.appkey", "standin-app-key");
    }

    /** Starts the server on 127.0.0.1 at port (0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/tool/app/Config.json", StandInServer::config);
        server.createContext("/api/trans/vip/translate", new TranslateHandler());
        server.start();
        return server;
    }

    /** The server's address with path appended, e.g. http://127.0.0.1:4567/tool/app/Config.json. */
    public static String url(HttpServer server, String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    static void config(HttpExchange exchange) throws IOException {
        reply(exchange, 200, "{\"ai\": \"" + appId() + "\", \"ak\": \"" + appKey() + "\"}");
    }

    static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url(server, "/"));
    }
}
