// Stand-in for the app's backend (the https://<host>.example/<dir>/<name>.php form POSTs) and for the
// AdGate offers and Atme games APIs (not served): a loopback HTTP server that keeps users, referral
// codes, banners and their clicks, games, likes, crash reports and device records in memory.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONObject;

public class BackendServer {
    private static final String[] USER_FIELDS = {"name", "email", "password", "uid", "referralCode", "coins",
            "lifeTimeEarning", "referred", "referredBy", "disabled", "loginCount", "date", "time", "token"};

    private HttpServer server;
    private final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> banners = new LinkedHashMap<>();
    private final JSONArray games = new JSONArray();
    private final Map<String, Integer> likes = new HashMap<>();
    private final JSONArray crashReports = new JSONArray();
    private final Map<String, JSONObject> devices = new HashMap<>();

    public BackendServer() {
        try {
            // Banner ids the screens ask for: 1 CollectReward, 2-3 FlipCard, 3 and 7 WatchVideo, 6 Offers.
            for (int id = 1; id <= 7; id++) {
                banners.put("" + id, new JSONObject().put("id", "" + id).put("isVisible", "YES").put("clicks", 0)
                        .put("imageLink", "https://backend.example/banners/" + id + ".png")
                        .put("link", "https://backend.example/offers/" + id));
            }
            String[] names = {"Bubble Shooter", "Snake", "Tic Tac Toe", "Sudoku"};
            for (int i = 0; i < names.length; i++) {
                String slug = names[i].toLowerCase().replace(' ', '-');
                games.put(new JSONObject().put("gID", "" + (i + 1)).put("gname", names[i]).put("name", names[i])
                        .put("gUrl", "https://games.example/play/" + slug + "/")
                        .put("url", "https://games.example/play/" + slug + "/")
                        .put("thumbnail", "https://games.example/images/" + slug + ".png")
                        .put("imageLink", "https://games.example/images/" + slug + ".png")
                        .put("small_wall", "https://games.example/images/" + slug + ".png")
                        .put("wall", "https://games.example/images/" + slug + ".png")
                        .put("gDesc", names[i] + " in the browser").put("category", "Puzzle")
                        .put("gPlayer", "0").put("gStatus", "1").put("creation_date", "2021-01-01"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer();
        backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.getUrl());
    }

    // Port 0 takes a free loopback port.
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            int status = 200;
            String reply;
            try {
                reply = handle(exchange);
                if (reply == null) {
                    status = 404;
                    reply = "Not Found";
                }
            } catch (Exception e) {
                status = 500;
                reply = String.valueOf(e);
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // What the app has sent, as the backend keeps it.
    public Map<String, String> getUser(String email) {
        return users.get(email);
    }

    public int getLikes(String id) {
        return likes.getOrDefault(id, 0);
    }

    public JSONArray getCrashReports() {
        return crashReports;
    }

    public JSONObject getDevice(String id) {
        return devices.get(id);
    }

    private String handle(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        // updateAll.php sends its values as request headers.
        Function<String, String> p = name -> form.containsKey(name) ? form.get(name) : exchange.getRequestHeaders().getFirst(name);
        if (path.startsWith("/v2/")) {
            return offers().toString();
        }
        if (path.contains("/gapi/")) {
            return games.toString();
        }
        Map<String, String> user;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "register.php":
                if (empty(p.apply("email"))) {
                    return message("Some error occurred please try again");
                }
                if (users.containsKey(p.apply("email"))) {
                    return message("Email Already Registered");
                }
                user = new HashMap<>();
                for (String field : USER_FIELDS) {
                    user.put(field, p.apply(field) == null ? "" : p.apply(field));
                }
                users.put(p.apply("email"), user);
                return message("Success");
            case "login.php":
                if (empty(p.apply("email")) || empty(p.apply("password"))) {
                    return message("Required fields are missing");
                }
                user = users.get(p.apply("email"));
                if (user == null || !user.get("password").equals(p.apply("password"))) {
                    return message("Invalid email or password");
                }
                user.put("loginCount", "" + (number(user.get("loginCount")) + 1));
                return message("Login Success");
            case "checkEmail.php":
                return message(users.containsKey(p.apply("email")) ? "Found" : "Not Found");
            case "check_ReferralCode.php":
                return message(byCode(p.apply("referralCode")) != null ? "Referral Code Found" : "No Referral Code Found");
            case "fetchDataReferral.php":
                user = byCode(p.apply("code"));
                JSONArray data = new JSONArray();
                if (user != null) {
                    data.put(new JSONObject().put("coins", number(user.get("coins")))
                            .put("lifeTimeEarning", number(user.get("lifeTimeEarning"))));
                }
                return new JSONObject().put("message", user != null ? "Found" : "Not Found").put("Data", data).toString();
            case "fetchData.php":
                user = users.get(p.apply("email"));
                JSONArray details = new JSONArray();
                if (user != null) {
                    JSONObject account = new JSONObject(user);
                    account.remove("password");
                    for (String field : new String[] {"coins", "lifeTimeEarning", "referred"}) {
                        account.put(field, number(user.get(field)));
                    }
                    details.put(account);
                }
                return new JSONObject().put("message", user != null ? "Found" : "Not Found").put("Data", details).toString();
            case "updateCoinsRefer.php":
                return updateCoins(byCode(p.apply("code")), p);
            case "updateCoins.php":
                return updateCoins(users.get(p.apply("email")), p);
            case "list_ReferredFriends.php":
                JSONArray friends = new JSONArray();
                for (Map<String, String> friend : users.values()) {
                    if (!empty(p.apply("referralCode")) && friend.get("referredBy").equals(p.apply("referralCode"))) {
                        friends.put(new JSONObject().put("name", friend.get("name")).put("email", friend.get("email"))
                                .put("coins", number(friend.get("coins"))).put("uid", friend.get("uid"))
                                .put("lifeTimeEarning", number(friend.get("lifeTimeEarning"))));
                    }
                }
                return new JSONObject().put("message", friends.length() > 0 ? "Found" : "Empty").put("Friends", friends).toString();
            case "getBanner.php":
                JSONObject banner = banners.get(p.apply("banner"));
                return new JSONObject().put("message", banner != null ? "Banner" : "No Banner")
                        .put("Data", banner != null ? new JSONArray().put(banner) : new JSONArray()).toString();
            case "updateBannerClicks.php":
                banner = banners.get(p.apply("id"));
                if (banner == null) {
                    return message("No Banner");
                }
                banner.put("clicks", banner.getInt("clicks") + 1);
                return message("Updated Successfully");
            case "getAllGame.php":
                return new JSONObject().put("message", "Found").put("Data", games).toString();
            case "updateLikes.php":
                likes.merge(p.apply("id"), 1, Integer::sum);
                return message("Updated Successfully");
            case "reportCrash.php":
                crashReports.put(record(p, "id", "android", "model", "brand", "sdk", "appVersion", "message"));
                return message("Success");
            case "updateAll.php":
                devices.put(p.apply("id"), record(p, "id", "time", "date", "android", "country", "appVersion", "model", "brand"));
                return message("Updated Successfully");
            default:
                return null;
        }
    }

    private String updateCoins(Map<String, String> user, Function<String, String> p) throws Exception {
        if (user == null) {
            return message("Not Found");
        }
        user.put("coins", "" + number(p.apply("coins")));
        user.put("lifeTimeEarning", "" + number(p.apply("lifeTimeEarning")));
        return message("Updated Successfully");
    }

    private Map<String, String> byCode(String code) {
        for (Map<String, String> user : users.values()) {
            if (!empty(code) && user.get("referralCode").equals(code)) {
                return user;
            }
        }
        return null;
    }

    private static JSONObject record(Function<String, String> p, String... fields) throws Exception {
        JSONObject record = new JSONObject();
        for (String field : fields) {
            record.put(field, p.apply(field));
        }
        return record;
    }

    // The AdGate offer list, in the fields of com.galmenia.smartearn.AdGate.data.
    private static JSONObject offers() throws Exception {
        JSONArray offers = new JSONArray();
        String[][] seed = {{"1", "Install Word Puzzle", "Android", "1.50"}, {"2", "Short Survey", "Surveys", "0.80"}};
        for (String[] offer : seed) {
            offers.put(new JSONObject().put("id", Integer.parseInt(offer[0])).put("name", offer[1]).put("anchor", offer[1])
                    .put("requirements", offer[1] + " and open it").put("multiple_conversions_allowed", false)
                    .put("user_agent", new JSONArray().put("Android")).put("mobile_only", true).put("epc", "0.10")
                    .put("creatives", new JSONObject().put("icon", "https://backend.example/offers/" + offer[0] + ".png"))
                    .put("categories", new JSONArray().put(offer[2])).put("tools", new JSONArray().put("adgate_rewards"))
                    .put("adgate_rewards", new JSONObject().put("cpm", "1.00").put("anchor", offer[1])
                            .put("requirements", offer[1] + " and open it").put("description", offer[1]))
                    .put("countries", new JSONArray().put("IN")).put("type", "cpi").put("payout", offer[3])
                    .put("click_url", "https://backend.example/offers/" + offer[0])
                    .put("preview_url", "https://backend.example/offers/" + offer[0] + "/preview"));
        }
        return new JSONObject().put("status", "success").put("data", offers);
    }

    private static String message(String message) throws Exception {
        return new JSONObject().put("message", message).toString();
    }

    private static int number(String value) {
        return empty(value) ? 0 : Integer.parseInt(value.trim());
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
