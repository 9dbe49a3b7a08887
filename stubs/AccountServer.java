// Stand-in for the game's account server (a sign-in service that can't be had here): a small HTTP
// server that answers the four pages Login fetches, keeping accounts in memory while it runs.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AccountServer {
    /** Account name to the MD5 digest of its password, shared with the game server stand-in. */
    public static final Map<String, String> ACCOUNTS = new ConcurrentHashMap<>();

    final HttpServer http;

    /** Lists one game server per entry of games: {name, port, charset}, all on this machine. */
    public AccountServer(int port, String[][] games) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < games.length; i++) {
            if (i > 0) list.append('|');
            list.append(games[i][0]).append("&127.0.0.1&").append(games[i][1]).append("&1.0&").append(i)
                    .append('&').append(games[i][2]);
        }
        http.createContext("/severk.php", ex -> answer(ex, list.toString()));
        http.createContext("/reg.php", ex -> {
            Map<String, String> q = query(ex);
            answer(ex, ACCOUNTS.putIfAbsent(q.get("user"), q.get("pass")) == null ? "注册成功" : "账号已存在");
        });
        http.createContext("/loginto.php", ex -> {
            Map<String, String> q = query(ex);
            String digest = ACCOUNTS.get(q.get("user"));
            answer(ex, digest == null ? "账号不存在" : digest.equals(q.get("pass")) ? "账号正确" : "密码错误");
        });
        http.createContext("/updateuser.php", ex -> {
            Map<String, String> q = query(ex);
            String digest = ACCOUNTS.get(q.get("id"));
            if (digest == null) {
                answer(ex, "账号不存在");
            } else if (!digest.equals(q.get("pass"))) {
                answer(ex, "原密码错误");
            } else {
                ACCOUNTS.put(q.get("id"), q.get("newpwd"));
                answer(ex, "密码修改成功");
            }
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return q;
    }

    static void answer(HttpExchange ex, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the stand-ins on this machine: args are the account port and the first game port. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int game = args.length > 1 ? Integer.parseInt(args[1]) : 6000;
        GameServer[] games = GameServer.startAll(game);
        new AccountServer(port, new String[][] {{"一区", String.valueOf(games[0].port()), "UTF-8"},
            {"二区", String.valueOf(games[1].port()), "UTF-8"}, {"三区", String.valueOf(games[2].port()), "GBK"}});
        System.out.println("account server on 127.0.0.1:" + port + ", game servers on 127.0.0.1:" + game + " to " + (game + 2));
    }
}
