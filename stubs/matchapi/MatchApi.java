/*
 * Listens only on the loopback address and answers this one path with status 200 for any request
 * method, setting no Content-Type header.
 */
package matchapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the match API server, which no machine here reaches: answers the match list of the
 * day in the query's date=yyyy-MM-dd with {"data":{"data":[...]}}, the list being that day's entry
 * in the file, a JSON object read for every request (no entry: an empty list).
 */
public class MatchApi {

    public static HttpServer start(int port, final Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/index.php/api/app/match/getNewMatchList", exchange -> {
            String date = exchange.getRequestURI().getQuery().replaceAll("(^|.*&)date=([^&]*).*", "$2");
            JsonElement matches = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                    .getAsJsonObject().get(date);
            byte[] body = ("{\"data\":{\"data\":" + (matches == null ? "[]" : matches) + "}}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
