/*
 * Stand-in for the app's server, which can't be had here: a JDK HTTP server on loopback that
 * checks sign-ins against the accounts given at start (operation "l") and adds paid months to an
 * inbox's rent ("p"). Start: java stubs/server/ServerStandIn.java PORT user:password ...
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServerStandIn {

    private final Map<String, String> accounts = new HashMap<>();
    // Months of rent paid per inbox number.
    private final Map<String, Integer> rents = new ConcurrentHashMap<>();
    private final HttpServer server;

    public ServerStandIn(int port, String... accounts) throws IOException {
        for (String account : accounts) {
            String[] parts = account.split(":", 2);
            this.accounts.put(parts[0], parts[1]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
            String answer = answer(exchange.getRequestURI().getPath().substring(1), params);
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    private String answer(String operation, Map<String, String> params) {
        if ("l".equals(operation)) {
            String password = accounts.get(params.get("username"));
            return password != null && password.equals(params.get("password"))
                    ? "{\"st\":\"ok\"}" : "{\"st\":\"err\",\"ec\":1}";
        }
        if ("p".equals(operation)) {
            int months = rents.merge(params.get("inbox"), Integer.parseInt(params.get("months")), Integer::sum);
            return "{\"st\":\"ok\",\"months\":" + months + "}";
        }
        return null;
    }

    public Integer getMonths(String inbox) {
        return rents.get(inbox);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new ServerStandIn(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("Server stand-in on 127.0.0.1:" + args[0]);
    }
}
