// Stand-in for the app's feed server (its own backend, which cannot be had here): answers
// POST /api/get_data.php and /api/more_details.php on 127.0.0.1 with the JSON files of a folder.
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class FeedServer {
    private final HttpServer server;

    /** Serves dir/get_data.json and dir/more_details.json on a free port. */
    public FeedServer(File dir) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", exchange -> answer(exchange, dir));
        server.start();
    }

    /** The base address the app's "feed_base_url" setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, File dir) throws IOException {
        String page = exchange.getRequestURI().getPath().substring("/api/".length());
        File file = new File(dir, page.replace(".php", ".json"));
        byte[] body = new byte[0];
        int status;
        if (!exchange.getRequestMethod().equals("POST")) {
            status = 405;
        } else if (!page.matches("(get_data|more_details)\\.php") || !file.isFile()) {
            status = 404;
        } else {
            status = 200;
            body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
