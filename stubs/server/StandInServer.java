// Stand-in for the app catalogue server and the store's app pages; runs alone on 127.0.0.1 (JDK only).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * start registers both handlers on one loopback server and returns it already running; main only
 * parses arguments and prints the URLs.
 */
public class StandInServer {
    static final String CATALOGUE_PATH = "/AppFront/front.php";
    static final String STORE_PATH = "/store/apps/details";

    // Port 0 takes any free port. The files are read on each request.
    public static HttpServer start(int port, Path catalogue, Path store) throws IOException {
        // A backlog of 0 lets the JDK pick its default queue length, and binding to loopback means
        // only this machine can connect.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(CATALOGUE_PATH, exchange -> {
            // The app posts packagename=<its package>; every caller gets the whole catalogue.
            exchange.getRequestBody().readAllBytes();
            send(exchange, 200, "application/json", Files.readAllBytes(catalogue));
        });
        server.createContext(STORE_PATH, exchange -> {
            // The store file is reloaded on every request and maps package name to version, e.g.
            // the line a.b.c=2.0 gives a page showing 2.0.
            Properties versions = new Properties();
            try (Reader reader = Files.newBufferedReader(store)) {
                versions.load(reader);
            }
            // The raw query is not URL-decoded, so a percent-escaped id is looked up exactly as
            // sent.
            String version = versions.getProperty(packageOf(exchange.getRequestURI().getRawQuery()));
            if (version == null) {
                send(exchange, 404, "text/html", "<html><body>Not found</body></html>".getBytes(StandardCharsets.UTF_8));
            } else {
                // The version sits with a space on each side inside the softwareVersion div.
                String page = "<html><body><div itemprop=\"softwareVersion\"> " + version + " </div></body></html>";
                send(exchange, 200, "text/html", page.getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server;
    }

    // The value of the id parameter, or "" when there is none.
    private static String packageOf(String query) {
        if (query != null) {
            // The first pair starting with id= wins: for x=1&id=a.b&id=c the result is a.b, while
            // a pair such as pid=a.b never matches.
            for (String pair : query.split("&")) {
                if (pair.startsWith("id=")) {
                    return pair.substring("id=".length());
                }
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        // Headers must go out before the body; an empty file gives length 0, which the JDK sends
        // as chunked instead of a fixed Content-Length.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // Arguments: [port] [catalogue] [store]; defaults 8080, stubs/server/catalogue.json, stubs/server/store.properties.
    public static void main(String[] args) throws IOException {
        // A non-numeric port throws NumberFormatException; 0 is allowed, and the printed URLs then
        // show the port actually bound.
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path catalogue = Paths.get(args.length > 1 ? args[1] : "stubs/server/catalogue.json");
        Path store = Paths.get(args.length > 2 ? args[2] : "stubs/server/store.properties");
        HttpServer server = start(port, catalogue, store);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.out.println("server_url (catalogue): " + base + CATALOGUE_PATH);
        System.out.println("store_url (update checker): " + base + STORE_PATH + "?id=");
    }
}
