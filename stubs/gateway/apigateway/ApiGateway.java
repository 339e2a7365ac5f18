/*
 * Serves the mall lookups over HTTP on loopback. `start` reads the data file once into tab-split
 * rows, so any edit to the file needs a restart. Each request takes its API name from query
 * parameter `a` and its arguments from a form-encoded body. It answers with a JSON envelope whose
 * success flag, not the HTTP status (always 200), marks a failure.
 */
package apigateway;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Stand-in for the API gateway that Business talks to, which can't be had here: a small HTTP
 * server on this machine's loopback that answers the two mall APIs from a data file (mall.tsv
 * beside this file) and fails any other API or an unknown bizCode with an error code.
 * Run: java stubs/gateway/apigateway/ApiGateway.java [port] [data file]
 */
public final class ApiGateway {
    private ApiGateway() {}

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/gateway/apigateway/mall.tsv");
        System.out.println("API gateway on port " + start(port, data).getAddress().getPort());
    }

    /** Starts the gateway on the given port (0 for a free one) of the loopback address. */
    public static HttpServer start(int port, Path data) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(data)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
            Map<String, String> post = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = answer(rows, query.get("a"), post).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String answer(List<String[]> rows, String api, Map<String, String> post) {
        if ("thing.m.app.domain.query".equals(api)) {
            for (String[] row : rows) {
                if (row[0].equals("domain") && row[1].equals(post.get("bizCode"))) {
                    return success("{\"domain\":" + quote(row[2]) + "}");
                }
            }
            return failure("BIZ_CODE_UNKNOWN", "no domain for bizCode " + post.get("bizCode"));
        }
        if ("thing.m.app.mall.card.get".equals(api)) {
            List<String> codes = Arrays.asList(post.getOrDefault("componentCodes", "").split(","));
            StringJoiner cards = new StringJoiner(",", "[", "]");
            for (String[] row : rows) {
                if (row[0].equals("card") && row[1].equals(post.get("site")) && codes.contains(row[2])) {
                    cards.add("{\"componentCode\":" + quote(row[2]) + ",\"title\":" + quote(row[3]) + "}");
                }
            }
            return success(cards.toString());
        }
        return failure("API_NOT_FOUND", "unknown api " + api);
    }

    private static String success(String result) {
        return "{\"success\":true,\"result\":" + result + "}";
    }

    private static String failure(String code, String message) {
        return "{\"success\":false,\"errorCode\":" + quote(code) + ",\"errorMsg\":" + quote(message) + "}";
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        if (form != null && !form.isEmpty()) {
            for (String pair : form.split("&")) {
                String[] keyValue = pair.split("=", 2);
                values.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
            }
        }
        return values;
    }
}
