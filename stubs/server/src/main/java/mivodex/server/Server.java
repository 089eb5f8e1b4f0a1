// Stands in for the app's REST server: HTTP plumbing and the route table of every path config.Config calls.
package mivodex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens on 127.0.0.1 (port = first argument, default 8080) and serves the content of a data file (second
 * argument). Replies are {"data": ..., "result": true}; failures carry a status >= 400 and
 * {"errorCode": <the app's ErrorCode name>, "errorMessage": ...}.
 */
public final class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A refused call. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError fail(int status, String code, String message) {
        return new ApiError(status, code, message);
    }

    static ApiError invalid(String message) {
        return fail(400, "VALIDATION_ERROR", message);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Bytes answered as they are (documents, media). */
    record Raw(String type, byte[] bytes) {}

    /** One request as a handler sees it. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final byte[] bytes;
        final JsonObject body;
        final Accounts.User user;

        Call(HttpExchange exchange, Matcher path, byte[] bytes, JsonObject body, Accounts.User user) {
            this.exchange = exchange;
            this.path = path;
            this.bytes = bytes;
            this.body = body;
            this.user = user;
        }

        String param(int group) {
            return path.group(group);
        }

        /** A string field of the JSON body, null when absent. */
        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        String required(String key) {
            String value = str(key);
            if (value == null || value.isBlank()) throw invalid("Missing " + key);
            return value.trim();
        }

        String query(String name) {
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) return URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8);
            }
            return null;
        }

        /** The signed-in user; calls that need one answer 401 without a known token. */
        Accounts.User user() {
            if (user == null) throw fail(401, "USER_NOT_FOUND_ERROR", "Sign in first");
            return user;
        }

        /** This server's address as the client reached it. */
        String baseUrl() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        }
    }

    interface Handler {
        Object handle(Call call) throws IOException;
    }

    private record Route(String method, Pattern pattern, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();
    private final Accounts accounts;

    private Server(Accounts accounts) {
        this.accounts = accounts;
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Path.of(args.length > 1 ? args[1] : "data.json").toAbsolutePath();
        JsonObject data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        Content content = new Content(data, dataFile.getParent().resolve("media"));
        Accounts accounts = new Accounts(content);
        Study study = new Study(content);
        Shop shop = new Shop(content, data);

        Server s = new Server(accounts);
        s.on("POST", "auth/sign-in", accounts::signIn);
        s.on("POST", "auth/sign-up", accounts::signUp);
        s.on("POST", "auth/google", accounts::google);
        s.on("POST", "auth/reset-password", accounts::resetPassword);
        s.on("GET", "user", accounts::get);
        s.on("PATCH", "user", accounts::edit);
        s.on("DELETE", "user", accounts::delete);
        s.on("POST", "user/avatar", accounts::avatarSlot);
        s.on("PUT", "uploads/([A-Za-z0-9]+)", accounts::upload);
        s.on("GET", "media/avatars/([A-Za-z0-9]+)\\.jpg", accounts::avatar);
        s.on("GET", "user/statistics", accounts::statistics);
        s.on("POST", "devices", accounts::addDevice);

        s.on("GET", "subjects/([^/]+)/sections", study::sections);
        s.on("GET", "subjects/([^/]+)/theory", study::theory);
        s.on("POST", "subjects/([^/]+)/surveys", study::createSurvey);
        s.on("PUT", "subjects/([^/]+)/surveys/([^/]+)/answers", study::saveAnswers);
        s.on("POST", "subjects/([^/]+)/surveys/([^/]+)/results", study::results);
        s.on("POST", "subjects/([^/]+)/card-sessions", study::createSession);
        s.on("POST", "subjects/([^/]+)/card-sessions/([^/]+)/rounds", study::saveRound);
        s.on("POST", "subjects/([^/]+)/(questions|theory|cards)/([^/]+)/errors", study::report);
        s.on("GET", "files/(theory|explanations)/([^/]+)/([^/]+)\\.pdf", study::document);
        s.on("GET", "media/([A-Za-z0-9_.-]+)", content::media);

        s.on("GET", "courses", shop::courses);
        s.on("GET", "courses/([^/]+)", shop::course);
        s.on("POST", "courses/([^/]+)/registrations", shop::register);
        s.on("GET", "store/items", shop::storeItems);
        s.on("POST", "store/orders", shop::createOrder);
        s.on("POST", "store/orders/confirm", shop::confirmOrder);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", s::serve);
        http.start();
        System.out.println("MivoDex server on http://127.0.0.1:" + port + "/ with " + dataFile);
    }

    /** One thread serves every call (the default executor), so the stores need no locks. */
    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            reply = dispatch(exchange);
        } catch (ApiError e) {
            status = e.status;
            reply = error(e.code, e.getMessage());
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            status = 400;
            reply = error("VALIDATION_ERROR", "Malformed request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = error("DEFAULT_ERROR_CODE", String.valueOf(e));
        }
        Raw raw = reply instanceof Raw r ? r : new Raw("application/json; charset=utf-8",
                GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Content-Type", raw.type());
        exchange.sendResponseHeaders(status, raw.bytes().length);
        exchange.getResponseBody().write(raw.bytes());
        exchange.close();
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private Object dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method().equals(exchange.getRequestMethod())) continue;
            byte[] bytes = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject body = bytes.length > 0 && type != null && type.startsWith("application/json")
                    ? JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject()
                    : new JsonObject();
            Object data = route.handler().handle(new Call(exchange, m, bytes, body, accounts.byToken(bearer(exchange))));
            if (data instanceof Raw) return data;
            Map<String, Object> envelope = new HashMap<>();
            envelope.put("data", data);
            envelope.put("result", true);
            return envelope;
        }
        throw pathKnown ? fail(405, "DEFAULT_ERROR_CODE", "Method not allowed")
                : fail(404, "DEFAULT_ERROR_CODE", "No such path: " + path);
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : null;
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> body = new HashMap<>();
        body.put("errorCode", code);
        body.put("errorMessage", message);
        body.put("result", false);
        return body;
    }
}
