// Stand-in for the app's account server (a sign-in service, which is not rebuilt here): a plain HTTP
// server on localhost that answers the six MainApi requests with FlexResponse JSON computed from
// each request and the "token" header. Users and tokens live in memory only.
package accountserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    private static final long TOKEN_LIFETIME_MILLIS = 7L * 24 * 3600 * 1000;

    private final Set<String> users = ConcurrentHashMap.newKeySet();
    private final Map<String, String> wechatUsers = new ConcurrentHashMap<>(); // code -> user id
    private final Map<String, Session> sessions = new ConcurrentHashMap<>(); // token -> session

    private static final class Session {
        final String userId;
        final long expiresAt;

        Session(String userId) {
            this.userId = userId;
            this.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
        }
    }

    /** Serves on localhost, on the port given as the first argument (8080 by default). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new AccountServer()::handle);
        server.start();
        System.out.println("Account server listening on http://localhost:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement request = JsonParser.parseReader(
                new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject body = request.isJsonObject() ? request.getAsJsonObject() : new JsonObject();
        JsonObject reply = answer(exchange.getRequestURI().getPath(), body,
                exchange.getRequestHeaders().getFirst("token"));
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    JsonObject answer(String path, JsonObject body, String token) {
        if (path.equals("/user/guestLogin")) return login(newUser());
        if (path.equals("/user/wechatLogin")) {
            JsonElement code = body.get("code");
            if (code == null || code.isJsonNull()) return reply("400", "缺少微信授权码", null);
            return login(wechatUsers.computeIfAbsent(code.getAsString(), c -> newUser()));
        }
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt < System.currentTimeMillis() || !users.contains(session.userId)) {
            return reply("401", "登录已失效，请重新登录", null);
        }
        switch (path) {
            case "/user/refresh":
                sessions.remove(token);
                return reply("200", "success", new JsonPrimitive(newToken(session.userId)));
            case "/user/loginOut":
                sessions.remove(token);
                return reply("200", "success", null);
            case "/user/userOff":
                users.remove(session.userId);
                wechatUsers.values().remove(session.userId);
                sessions.values().removeIf(s -> s.userId.equals(session.userId));
                return reply("200", "success", null);
            case "/user/ttl":
                return reply("200", "success",
                        new JsonPrimitive((session.expiresAt - System.currentTimeMillis()) / 1000));
            default:
                return reply("404", "unknown request " + path, null);
        }
    }

    private String newUser() {
        String userId = UUID.randomUUID().toString();
        users.add(userId);
        return userId;
    }

    private String newToken(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, new Session(userId));
        return token;
    }

    private JsonObject login(String userId) {
        JsonObject user = new JsonObject();
        user.addProperty("id", userId);
        user.addProperty("token", newToken(userId));
        return reply("200", "success", user);
    }

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }
}
