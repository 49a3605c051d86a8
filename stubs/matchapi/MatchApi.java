package matchapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the match API server, which no machine here reaches: answers the match list with
 * {"data":{"data":[...]}}, the list being the JSON array in FILE, read for every request.
 * Run: java stubs/matchapi/MatchApi.java PORT FILE
 */
public class MatchApi {

    public static HttpServer start(int port, final Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/index.php/api/app/match/getNewMatchList", exchange -> {
            String matches = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
            byte[] body = ("{\"data\":{\"data\":" + matches + "}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("match API stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }
}
