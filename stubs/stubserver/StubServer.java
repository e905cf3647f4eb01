// Stub backend server for the Caldador app: a stand-in for the app's real backend, which can't be had here.
// Serves the contract's HTTP API on 127.0.0.1 from in-memory state seeded by stubs/stubserver/data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.*;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves the app's HTTP API from in-memory state that start loads once from a JSON seed file. Each
 * request merges its query and body fields, settles pending bids, then routes by path, with the
 * settle and route steps run under one lock so handler threads see a consistent state. Account and
 * wallet endpoints change User objects and append Rows to the history lists. Bid placement debits
 * the wallet, and settle later pays bids whose market result has been declared, crediting the
 * wallet and adding statement and win rows. Replies are maps that Gson serializes, most with a
 * "success"/"msg" shape.
 */
public final class StubServer {
    /**
     * A day's declared results. Field names match the JSON keys of both the seed file and the
     * replies, since Gson maps by field name.
     */
    static class Chart { String date, open_pana, open_digit, close_digit, close_pana; }
    /**
     * A market's own inherited Chart fields hold today's results, and chart holds results for
     * other days; settle and games read them that way.
     */
    static class Market extends Chart { String name, open_time, close_time; List<Chart> chart = new ArrayList<>(); }
    static class Rate { String game_name, rate; }
    /**
     * wallet counts whole points; register gives new users status "1" and a zero wallet.
     */
    static class User {
        String phone_number, name, email, password, status;
        long wallet;
        String holdername, accountnumber, ifsc, bankname, bankaddress, paytm, googlepay, phonepay;
    }
    static class Data {
        List<Market> markets, star_markets;
        List<Rate> game_rates, star_rates;
        List<String> slider;
        JsonObject settings;
        List<User> users;
    }
    /**
     * phone is the owning user's number and m is the map sent back as one history entry; only bid
     * rows use settled.
     */
    static class Row {
        final String phone; final Map<String, String> m; boolean settled;
        Row(String phone, Map<String, String> m) { this.phone = phone; this.m = m; }
    }

    /**
     * HTML escaping is off so messages and fields with characters such as '=' or '<' are written
     * as they are, not as unicode escapes.
     */
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Game types that place_bid accepts; settle reads results by these names, and every type
     * without its own case (the panas and SP-DP-TP) falls to the pana branch.
     */
    private static final Set<String> TYPES = Set.of("Single Digit", "Jodi", "Single Pana", "Double Pana",
            "Triple Pana", "Half Sangam", "Full Sangam", "SP-DP-TP");
    /**
     * Guards users, data and every row list; handle holds it across settle and route together.
     */
    private static final Object LOCK = new Object();
    private static HttpServer server;
    private static Data data;
    /**
     * Keyed by phone number; if the seed lists a phone twice, the later user replaces the earlier.
     */
    private static final Map<String, User> users = new LinkedHashMap<>();
    private static final List<Row> bids = new ArrayList<>(), statements = new ArrayList<>(),
            wins = new ArrayList<>(), withdrawals = new ArrayList<>(), enquiries = new ArrayList<>();

    private StubServer() {}

    /**
     * A second call returns the port already bound and ignores its argument. Port 0 lets the OS
     * choose a free port. A failed seed read or bind leaves server null, so a later call tries
     * again.
     */
    public static synchronized int start(int port) {
        if (server != null) return server.getAddress().getPort();
        String path = System.getProperty("stubserver.data", "stubs/stubserver/data.json");
        try (Reader r = Files.newBufferedReader(Paths.get(path), UTF_8)) {
            data = GSON.fromJson(r, Data.class);
            for (User u : data.users) users.put(u.phone_number, u);
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.createContext("/", StubServer::handle);
            s.start();
            server = s;
            return s.getAddress().getPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Joining its own thread never returns, which keeps main running while the server's threads
     * serve requests.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /**
     * Running settle before every route means a bid is paid on the first request of any kind after
     * its result is declared. A path route does not know gives 404, and any exception gives 500
     * with the exception text as msg.
     */
    private static void handle(HttpExchange ex) throws IOException {
        Object out;
        int code = 200;
        try {
            Map<String, String> f = new HashMap<>();
            // Query fields are parsed first, so a body field with the same key overwrites the
            // query value.
            parseForm(ex.getRequestURI().getRawQuery(), f);
            parseForm(new String(ex.getRequestBody().readAllBytes(), UTF_8), f);
            // Drops the leading slash, so "/bid_history" routes as "bid_history"; a nested path
            // matches no case.
            String p = ex.getRequestURI().getPath().substring(1);
            synchronized (LOCK) {
                settle();
                out = route(p, f);
            }
            if (out == null) { code = 404; out = res("0", "Not found: /" + p); }
        } catch (Exception e) {
            code = 500;
            out = res("0", "Server error: " + e);
        }
        byte[] b = GSON.toJson(out).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /**
     * A pair without '=' gets an empty value, so "a&b=1" yields a="" and b="1"; URLDecoder turns
     * '+' into a space.
     */
    private static void parseForm(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            f.put(URLDecoder.decode(k, UTF_8), URLDecoder.decode(v, UTF_8));
        }
    }

    private static Object route(String p, Map<String, String> f) {
        return switch (p) {
            case "register" -> register(f);
            case "login" -> login(f);
            case "forgot_password" -> forgotPassword(f);
            case "get_profile" -> getProfile(f);
            case "update_profile" -> updateProfile(f);
            case "get_wallet" -> getWallet(f);
            case "set_enquiry" -> setEnquiry(f);
            case "add_fund" -> addFund(f);
            case "withdraw_request" -> withdrawRequest(f);
            // Passing empty date bounds means withdraw_history ignores any date1/date2 fields.
            case "withdraw_history" -> history(withdrawals, v(f, "phone_number"), "", "");
            case "fund_transfer" -> fundTransfer(f);
            case "wallet_history" -> history(statements, f);
            case "bid_history" -> history(bids, f);
            case "winning_history" -> history(wins, f);
            case "game_chart" -> gameChart(f);
            case "place_bid" -> placeBid(f);
            case "get_slider" -> obj("result", data.slider);
            case "get_games" -> games(data.markets);
            case "star_games" -> games(data.star_markets);
            case "game_rates" -> rates(data.game_rates);
            case "star_game_rates" -> rates(data.star_rates);
            default -> null;
        };
    }

    // ---- helpers ----
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> strs(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> res(String success, String msg) { return obj("success", success, "msg", msg); }

    /**
     * A missing field and a blank one both come back as "", so callers treat them alike.
     */
    private static String v(Map<String, String> f, String k) { String s = f.get(k); return s == null ? "" : s.trim(); }

    private static String nz(String s) { return s == null ? "" : s; }

    /**
     * ISO yyyy-MM-dd text, so comparing these strings orders dates correctly.
     */
    private static String today() { return LocalDate.now().toString(); }

    /**
     * Accepts only positive whole numbers: "10" and "10.0" give 10, while "10.5" (longValueExact
     * throws), "0", "-5", text and values beyond long all give -1.
     */
    private static long amount(String s) {
        try {
            BigDecimal d = new BigDecimal(s.trim());
            return d.signum() > 0 ? d.longValueExact() : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * Amounts are stored positive; type "Credit" or "Debit" gives the direction.
     */
    private static void stmt(String phone, long amount, String type, String remark) {
        statements.add(new Row(phone, strs("date", today(), "amount", String.valueOf(amount), "type", type, "remark", remark)));
    }

    /**
     * Regular markets are searched first, so a name in both lists resolves to the regular market.
     */
    private static Market market(String name) {
        for (Market m : data.markets) if (m.name.equals(name)) return m;
        for (Market m : data.star_markets) if (m.name.equals(name)) return m;
        return null;
    }

    // ---- account ----
    private static Object register(Map<String, String> f) {
        String phone = v(f, "user_phone"), name = v(f, "user_name"), pw = v(f, "user_password");
        if (phone.isEmpty() || name.isEmpty() || pw.isEmpty()) return res("0", "Name, mobile number and password are required");
        if (users.containsKey(phone)) return res("0", "Mobile number already registered");
        User u = new User();
        u.phone_number = phone; u.name = name; u.password = pw; u.email = v(f, "user_email");
        u.status = "1"; u.wallet = 0;
        u.phonepay = v(f, "ppay"); u.googlepay = v(f, "gpay"); u.paytm = v(f, "paytm");
        users.put(phone, u);
        return res("1", "Registered successfully");
    }

    /**
     * An unknown phone and a wrong password get the same reply, with msg nested inside data.
     */
    private static Object login(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        if (u == null || !u.password.equals(v(f, "password")))
            return obj("success", "0", "data", obj("msg", "Invalid mobile number or password"));
        return obj("success", "1", "data", obj("phone_number", u.phone_number, "name", nz(u.name),
                "status", u.status, "msg", "Login successful"));
    }

    /**
     * The old password is checked before the new one, so a wrong old password is reported even
     * when the new one is blank.
     */
    private static Object forgotPassword(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        String np = v(f, "new_password");
        if (u == null) return res("0", "Mobile number not registered");
        if (!u.password.equals(v(f, "old_password"))) return res("0", "Old password does not match");
        if (np.isEmpty()) return res("0", "New password is required");
        u.password = np;
        return res("1", "Password changed successfully");
    }

    /**
     * nz turns unset bank and payment fields into "" in the reply.
     */
    private static Object getProfile(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        if (u == null) return obj("success", "0", "data", obj("msg", "User not found"));
        return obj("success", "1", "data", obj("status", u.status, "msg", "Profile found",
                "holdername", nz(u.holdername), "accountnumber", nz(u.accountnumber), "ifsc", nz(u.ifsc),
                "bankname", nz(u.bankname), "bankaddress", nz(u.bankaddress), "paytm", nz(u.paytm),
                "googlepay", nz(u.googlepay), "phonepay", nz(u.phonepay)));
    }

    /**
     * Only keys present in the request change, so a key sent blank clears its field while an
     * absent key keeps it; the request uses gpay and phonpe where the profile reply uses googlepay
     * and phonepay.
     */
    private static Object updateProfile(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        if (u == null) return res("0", "User not found");
        if (f.containsKey("account_holder")) u.holdername = v(f, "account_holder");
        if (f.containsKey("account_number")) u.accountnumber = v(f, "account_number");
        if (f.containsKey("ifsc_code")) u.ifsc = v(f, "ifsc_code");
        if (f.containsKey("bank_name")) u.bankname = v(f, "bank_name");
        if (f.containsKey("bank_address")) u.bankaddress = v(f, "bank_address");
        if (f.containsKey("paytm")) u.paytm = v(f, "paytm");
        if (f.containsKey("gpay")) u.googlepay = v(f, "gpay");
        if (f.containsKey("phonpe")) u.phonepay = v(f, "phonpe");
        return res("1", "Profile updated successfully");
    }

    /**
     * The balance goes out as a string, followed by each settings entry: primitives as their
     * string value, objects and arrays as JSON text.
     */
    private static Object getWallet(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        if (u == null) return obj("success", "0", "data", obj("msg", "User not found"));
        Map<String, Object> d = obj("wallet", String.valueOf(u.wallet));
        for (Map.Entry<String, JsonElement> e : data.settings.entrySet())
            d.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : GSON.toJson(e.getValue()));
        return obj("success", "1", "data", d);
    }

    /**
     * Unlike most replies, this one carries only msg and no success flag.
     */
    private static Object setEnquiry(Map<String, String> f) {
        String name = v(f, "name"), phone = v(f, "phone"), text = v(f, "enquiry");
        if (name.isEmpty() || phone.isEmpty() || text.isEmpty()) return obj("msg", "Please fill all the fields");
        enquiries.add(new Row(phone, strs("date", today(), "name", name, "enquiry", text)));
        return obj("msg", "Enquiry submitted successfully");
    }

    // ---- wallet ----
    private static Object addFund(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        long a = amount(v(f, "amount"));
        if (u == null) return res("0", "User not found");
        if (a <= 0) return res("0", "Invalid amount");
        u.wallet += a;
        stmt(u.phone_number, a, "Credit", "Fund added (" + v(f, "trans_detail") + ")");
        return res("1", "Fund added successfully");
    }

    /**
     * The balance is debited when the request is made. Example: with a wallet of 100, an amount of
     * 100 leaves 0, while 101, 0 or text all get "Insufficient balance".
     */
    private static Object withdrawRequest(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        long a = amount(v(f, "amount"));
        if (u == null) return res("0", "User not found");
        if (a <= 0 || a > u.wallet) return res("0", "Insufficient balance");
        u.wallet -= a;
        withdrawals.add(new Row(u.phone_number, strs("date", today(), "amount", String.valueOf(a),
                "remark", v(f, "remark"), "status", "Pending")));
        stmt(u.phone_number, a, "Debit", "Withdraw request (" + v(f, "remark") + ")");
        return res("1", "Withdraw request submitted");
    }

    /**
     * The s == r check works because each phone maps to one User object. A successful transfer
     * writes two statement rows, a Debit for the sender and a Credit for the receiver.
     */
    private static Object fundTransfer(Map<String, String> f) {
        User s = users.get(v(f, "sender")), r = users.get(v(f, "receiver"));
        long a = amount(v(f, "amount"));
        if (s == null) return res("0", "Sender not registered");
        if (r == null) return res("0", "Receiver not registered");
        if (s == r) return res("0", "Cannot transfer to yourself");
        if (a <= 0) return res("0", "Invalid amount");
        if (a > s.wallet) return res("0", "Insufficient balance");
        s.wallet -= a;
        r.wallet += a;
        stmt(s.phone_number, a, "Debit", "Transferred to " + r.phone_number);
        stmt(r.phone_number, a, "Credit", "Received from " + s.phone_number);
        return res("1", "Transferred " + a + " points to " + r.phone_number);
    }

    private static Object history(List<Row> rows, Map<String, String> f) {
        return history(rows, v(f, "phone_number"), v(f, "date1"), v(f, "date2"));
    }

    /**
     * Keeps rows owned by phone whose date falls inclusively within the given bounds, where an
     * empty bound means no limit.
     */
    private static Object history(List<Row> rows, String phone, String d1, String d2) {
        List<Map<String, String>> out = new ArrayList<>();
        // Walking backwards puts the newest rows first, and the stable sort below keeps that order
        // among rows with the same date.
        for (int i = rows.size() - 1; i >= 0; i--) {
            Row r = rows.get(i);
            String d = r.m.get("date");
            if (r.phone.equals(phone) && (d1.isEmpty() || d.compareTo(d1) >= 0) && (d2.isEmpty() || d.compareTo(d2) <= 0))
                out.add(r.m);
        }
        out.sort(Comparator.comparing((Map<String, String> m) -> m.get("date")).reversed());
        return obj("result", out);
    }

    // ---- games ----
    private static Object games(List<Market> list) {
        List<Object> out = new ArrayList<>();
        for (Market m : list)
            out.add(strs("games_name", m.name, "open_time", m.open_time, "close_time", m.close_time,
                    "open_pana", m.open_pana, "open_digit", m.open_digit, "close_digit", m.close_digit, "close_pana", m.close_pana));
        return obj("result", out);
    }

    private static Object rates(List<Rate> list) {
        List<Object> out = new ArrayList<>();
        for (Rate r : list) out.add(strs("game_name", r.game_name, "rate", r.rate));
        return obj("result", out);
    }

    /**
     * An unknown market gives an empty result, not an error. Today's results held on the Market
     * itself appear only if chart also has an entry for today.
     */
    private static Object gameChart(Map<String, String> f) {
        Market m = market(v(f, "game_name"));
        List<Map<String, String>> out = new ArrayList<>();
        if (m != null) for (Chart c : m.chart)
            out.add(strs("date", c.date, "open_pana", c.open_pana, "open_digit", c.open_digit,
                    "close_digit", c.close_digit, "close_pana", c.close_pana));
        out.sort(Comparator.comparing((Map<String, String> x) -> x.get("date")).reversed());
        return obj("result", out);
    }

    /**
     * date defaults to today and must parse as an ISO date. bids is a JSON array of objects with
     * digit and points.
     */
    private static Object placeBid(Map<String, String> f) {
        User u = users.get(v(f, "phone_number"));
        String type = v(f, "type"), date = v(f, "date").isEmpty() ? today() : v(f, "date");
        Market m = market(v(f, "market"));
        if (u == null) return res("0", "User not found");
        if (m == null) return res("0", "Unknown market");
        if (!TYPES.contains(type)) return res("0", "Unknown game type");
        try { LocalDate.parse(date); } catch (RuntimeException e) { return res("0", "Invalid date"); }
        List<String[]> list = new ArrayList<>();
        long total = 0;
        try {
            // A missing or malformed bids value ends in "Invalid bids", and one blank digit or
            // non-positive points rejects the whole request.
            for (JsonElement e : GSON.fromJson(v(f, "bids"), JsonArray.class)) {
                JsonObject o = e.getAsJsonObject();
                String d = o.get("digit").getAsString().trim();
                long p = amount(o.get("points").getAsString());
                if (d.isEmpty() || p <= 0) return res("0", "Invalid bid");
                list.add(new String[]{d, String.valueOf(p)});
                total += p;
            }
        } catch (RuntimeException e) {
            return res("0", "Invalid bids");
        }
        if (list.isEmpty()) return res("0", "No bids to place");
        // The check covers the total before any row is written, so a request either places every
        // bid or none. Example: points 10 and 20 against a wallet of 100 leave 70, add two bid
        // rows and one Debit statement of 30.
        if (total > u.wallet) return res("0", "Insufficient balance");
        u.wallet -= total;
        for (String[] b : list)
            bids.add(new Row(u.phone_number, strs("game_name", m.name, "game_type", type, "session", v(f, "session"),
                    "digit", b[0], "points", b[1], "date", date)));
        stmt(u.phone_number, total, "Debit", "Bid on " + m.name + " " + type);
        // Settling here lets a bid on a result that is already declared pay out in the same
        // request.
        settle();
        return res("1", "Bid placed successfully");
    }

    // ---- settlement ----
    private static String declared(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (p == null || p.isEmpty() || p.contains("*")) return null;
            sb.append(p);
        }
        return sb.toString();
    }

    /**
     * Bids whose result is not yet declared stay unsettled and are tried again on the next
     * request.
     */
    private static void settle() {
        String today = today();
        for (Row b : bids) {
            if (b.settled) continue;
            Market m = market(b.m.get("game_name"));
            String date = b.m.get("date"), type = b.m.get("game_type"), digit = b.m.get("digit");
            if (m == null) continue;
            // A bid dated today reads the Market's own fields; any other date reads the chart
            // entry with that date, the last one if several match.
            Chart r = date.equals(today) ? m : null;
            if (r == null) for (Chart c : m.chart) if (date.equals(c.date)) r = c;
            if (r == null) continue;
            // Only the session "close" reads close results; any other value reads open results.
            boolean close = "close".equals(b.m.get("session"));
            String result = switch (type) {
                case "Single Digit" -> declared(close ? r.close_digit : r.open_digit);
                case "Jodi" -> declared(r.open_digit, r.close_digit);
                case "Half Sangam" -> declared(r.open_digit, r.close_pana);
                case "Full Sangam" -> declared(r.open_pana, r.close_pana);
                default -> declared(close ? r.close_pana : r.open_pana);
            };
            if (result == null) continue;
            // Marked before the match and payout, so each declared bid is judged once: a loss, a
            // missing rate or a missing user all leave it settled without payment.
            b.settled = true;
            // An exact string match is required, so Jodi "47" wins only when open_digit is "4" and
            // close_digit is "7".
            if (!digit.equals(result)) continue;
            String rateType = type;
            if (type.equals("SP-DP-TP")) {
                // The rate follows the count of distinct digits: "111" pays as Triple Pana, "112"
                // as Double Pana, "123" as Single Pana.
                long kinds = digit.chars().distinct().count();
                rateType = kinds == 1 ? "Triple Pana" : kinds == 2 ? "Double Pana" : "Single Pana";
            }
            Rate rate = null;
            // Star markets take star_rates and all others take game_rates; if a name repeats, the
            // last match wins.
            for (Rate x : data.star_markets.contains(m) ? data.star_rates : data.game_rates) if (x.game_name.equals(rateType)) rate = x;
            User u = users.get(b.phone);
            if (rate == null || u == null) continue;
            String[] ab = rate.rate.split(":");
            // The rate "a:b" pays points × b / a with integer division. Example: rate "10:95" on
            // 20 points pays 20 × 95 / 10 = 190.
            long won = Long.parseLong(b.m.get("points")) * Long.parseLong(ab[1].trim()) / Long.parseLong(ab[0].trim());
            u.wallet += won;
            stmt(b.phone, won, "Credit", "Won on " + m.name + " " + type);
            // In a win row, points holds the amount won, not the amount staked.
            wins.add(new Row(b.phone, strs("game_name", m.name, "game_type", type, "session", b.m.get("session"),
                    "digit", digit, "points", String.valueOf(won), "date", date)));
        }
    }
}
