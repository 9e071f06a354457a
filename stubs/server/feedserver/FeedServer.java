/*
 * Stand-in for YouTube's feed server, written for this project: YouTube can't be reached here.
 * Serves the files of a folder (the Atom feeds in stubs/feeds) over HTTP on localhost, reading a
 * file anew on each request; any other path answers 404.
 * Run: java stubs/server/feedserver/FeedServer.java [port] [folder]   (defaults 8535, stubs/feeds)
 */
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class FeedServer {

    public static HttpServer start(int port, final File folder) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("localhost"), port), 0);
        server.createContext("/", exchange -> {
            // Only the path's last name picks the file and any query is ignored, unlike YouTube's
            // feeds.
            File feed = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
            byte[] body = feed.isFile() ? Files.readAllBytes(feed.toPath()) : null;
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/atom+xml");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8535;
        File folder = new File(args.length > 1 ? args[1] : "stubs/feeds");
        start(port, folder);
        System.out.println("feed server on http://localhost:" + port + "/ serving " + folder);
    }
}
