// Stand-in for the news server, which cannot be had here. A POST whose form field action is
// getNews gets the JSON array of news in the data file, read at each request and sent as
// windows-1254 bytes with no charset named; any other request gets 400.
// Run alone: java stubs/server/newsserver/NewsServer.java DATA_FILE PORT
package newsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

public class NewsServer {
    public static HttpServer start(Path data, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = new byte[0];
            int status = 400;
            if (exchange.getRequestMethod().equals("POST")
                    && Arrays.stream(form.split("&")).map(field -> URLDecoder.decode(field, StandardCharsets.UTF_8))
                            .anyMatch("action=getNews"::equals)) {
                body = Files.readString(data).getBytes(Charset.forName("windows-1254"));
                status = 200;
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]), Integer.parseInt(args[1]));
    }
}
