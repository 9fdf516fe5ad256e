/*
 * Runs an in-memory backend on loopback: handle parses each HTTP exchange, then route, holding the
 * Store's lock, matches a method-and-path key to a Store call, so requests run one at a time
 * against shared state, while a notice socket on the next port shares the same Store.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, in memory (the real one can't be had): on 127.0.0.1:port it
 * serves the REST API the app's *Server interfaces call (api.md section 2), the multipart photo
 * upload (POST /photo) and the uploaded files (/files/...), and the payment page (/pay/...); on
 * port + 1 the notice socket (NoticeSocket). The app reaches it with -Draltevo.server=127.0.0.1:port.
 * Every reply is computed from the requests before it; only organizations, promotion codes and
 * similar catalogue data come from seed.json. Start in-process with StubServer.start(0) or as a
 * process with main [port].
 */
public class StubServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final NoticeSocket notices;
    private final ExecutorService pool;
    private final Store store;

    private StubServer(HttpServer http, ServerSocket noticePort, Store store) {
        this.http = http;
        this.store = store;
        this.notices = new NoticeSocket(noticePort, store);
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-http");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = a free port whose next port is free too for the notice socket). */
    public static StubServer start(int port) throws IOException {
        Store store = new Store(seed());
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // With port 0 the system picks the HTTP port, and if the port after it is taken the HTTP
        // server is stopped and a new pick is tried, for up to 22 tries; a fixed port fails on the
        // first clash.
        for (int attempt = 0; ; attempt++) {
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            int bound = http.getAddress().getPort();
            try {
                return new StubServer(http, new ServerSocket(bound + 1, 50, loopback), store);
            } catch (BindException e) {
                http.stop(0);
                if (port != 0 || attempt > 20) throw e;
            }
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        notices.close();
        pool.shutdownNow();
    }

    /** The last mobile verification code sent to a number (there is no SMS), or null. */
    public String lastCode(String mobile) {
        synchronized (store) {
            return store.lastCode(mobile);
        }
    }

    /** The support messages the stand-in has kept (subject, description, user). */
    public List<Map<String, Object>> supportMessages() {
        synchronized (store) {
            return new ArrayList<>(store.support);
        }
    }

    /** The reports of rates and comments the stand-in has kept (reported_id, type, report_as). */
    public List<Map<String, Object>> reports() {
        synchronized (store) {
            return new ArrayList<>(store.reports);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend on 127.0.0.1:" + server.port() + " (notice socket on " + (server.port() + 1)
                + "); run the app with -Draltevo.server=127.0.0.1:" + server.port());
        Thread.currentThread().join();
    }

    /**
     * seed.json from the class path, else from stubs/server/stubs/backend under the working directory
     * or a parent of it or of this class's location; plus "car_models" (id -> name) from the app's raw
     * resource src/main/res/raw/cars_and_ids.* ({"cars":[{"id","car_model"}]}), found the same way.
     */
    private static JsonObject seed() throws IOException {
        File cars = find("src/main/res/raw", "cars_and_ids");
        if (cars == null) throw new IOException("src/main/res/raw/cars_and_ids not found");
        InputStream in = StubServer.class.getResourceAsStream("seed.json");
        File seedFile = in == null ? find("stubs/server/stubs/backend", "seed.json") : null;
        if (seedFile != null) in = new FileInputStream(seedFile);
        if (in == null) throw new IOException("seed.json not found");
        JsonObject seed = parse(in), models = new JsonObject();
        for (JsonElement e : parse(new FileInputStream(cars)).getAsJsonArray("cars"))
            models.add(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("car_model"));
        seed.add("car_models", models);
        return seed;
    }

    private static JsonObject parse(InputStream in) throws IOException {
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(r).getAsJsonObject();
        }
    }

    /** A file in dir whose name is name or starts with name + ".", searched from the working directory and the class location upwards. */
    private static File find(String dir, String name) {
        List<File> starts = new ArrayList<>();
        starts.add(new File("").getAbsoluteFile());
        try {
            starts.add(new File(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
        }
        for (File d : starts) {
            for (; d != null; d = d.getParentFile()) {
                File[] hits = new File(d, dir).listFiles((f, n) -> n.equals(name) || n.startsWith(name + "."));
                if (hits != null && hits.length > 0) return hits[0];
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath();
            List<String> p = new ArrayList<>();
            for (String s : path.split("/")) if (!s.isEmpty()) p.add(decode(s));
            Map<String, String> q = new LinkedHashMap<>();
            String rawQuery = ex.getRequestURI().getRawQuery();
            if (rawQuery != null) for (String kv : rawQuery.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) q.putIfAbsent(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            byte[] raw = readAll(ex.getRequestBody());
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? "" : auth.replaceFirst("(?i)^bearer", "").trim();
            String host = ex.getRequestHeaders().getFirst("Host");
            synchronized (store) {
                // store.base is rebuilt on every request from the Host header, falling back to the
                // bound port, so it follows whatever address the client used.
                store.base = "http://" + (host != null ? host : "127.0.0.1:" + port());
                out = route(ex.getRequestMethod().toUpperCase(), p, q, raw, token, ex.getRequestHeaders().getFirst("Content-Type"));
            }
        } catch (Store.Fail f) {
            status = f.status;
            out = Store.m("status", f.status, "title", f.status == 401 ? "Unauthorized" : "Error", "detail", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = Store.m("status", 500, "title", "Server error", "detail", String.valueOf(e));
        }
        boolean file = out instanceof byte[];
        byte[] body = file ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        // Any byte[] reply is labelled image/jpeg, whatever its bytes are.
        ex.getResponseHeaders().set("Content-Type", file ? "image/jpeg" : "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Dispatches method + path (api.md counts 42 routes) to the store; the caller holds its lock. */
    private Object route(String method, List<String> p, Map<String, String> q, byte[] raw, String token, String type) {
        int n = p.size();
        String a = n > 0 ? p.get(0) : "", id = n > 1 ? p.get(1) : null, sub = n > 2 ? p.get(2) : null;
        // Path segments after the first are folded into placeholders, so PATCH /ride/7/book/3
        // becomes the key "PATCH ride {} book {}", with 7 in id and 3 in p.get(3).
        String route = method + " " + a + (n > 1 ? " {}" : "") + (n > 2 ? " " + sub : "") + (n > 3 ? " {}" : "");
        // open routes
        switch (route) {
            case "POST authenticate":
                return store.authenticate(json(raw));
            case "POST reset-password":
                return store.resetPassword(json(raw));
            case "GET datetime":
                return Store.m("timestamp", Store.now());
            case "GET pay {}":
                return store.completePayment(id);
            case "GET files {}":
                return store.file(id);
        }
        // registration routes: the client_credentials token or a user's
        switch (route) {
            case "POST register":
                store.client(token);
                return store.register(json(raw));
            case "GET register {}":
                store.client(token);
                return store.checkEmail(id);
            case "POST verify-mobile":
                return store.verifyMobile(store.client(token), json(raw));
            case "GET organization":
                store.client(token);
                return store.organizations(q);
            case "POST check-identity":
                store.client(token);
                return store.checkIdentity(json(raw));
        }
        Store.User me = store.user(token);
        switch (route) {
            case "GET user {}":
                return store.userData(store.find(id));
            case "PATCH user {}":
                return store.patchUser(me, id, json(raw));
            case "PUT user {}":
                if (!"change-password".equals(id)) break;
                return store.changePassword(me, json(raw));
            case "GET user {} rate":
                return store.rates(id, q);
            case "POST user {} rate":
                return store.rate(me, id, json(raw));
            case "GET photo":
                return store.photos(q.get("user_id"), q);
            case "POST photo":
                Map<String, byte[]> parts = multipart(raw, type);
                byte[] kind = parts.get("type");
                return store.upload(me, kind == null ? null : new String(kind, StandardCharsets.UTF_8).trim(), parts.get("avatar"));
            case "DELETE photo {}":
                return store.deletePhoto(me, id);
            case "POST report":
                return store.report(json(raw));
            case "GET ride":
                return store.rides(me, q);
            case "POST ride":
                return store.createRide(me, json(raw));
            case "GET ride {}":
                return store.rideInfo(me, id);
            case "PATCH ride {}":
                return store.finish(me, id, json(raw));
            case "DELETE ride {}":
                return store.cancelRide(me, id);
            case "POST ride {} book":
                return store.book(me, id);
            case "PATCH ride {} book {}":
                return store.patchBooking(me, id, p.get(3), json(raw));
            case "DELETE ride {} book {}":
                return store.cancelBooking(me, id, p.get(3));
            case "GET ride {} passenger-list":
                return store.passengerList(id);
            case "GET ride {} comment":
                return store.comments(id, q);
            case "POST ride {} comment":
                return store.comment(me, id, json(raw));
            case "POST ride-offer":
                return store.offer(me, json(raw));
            case "DELETE ride-offer {}":
                return store.deleteOffer(me, id);
            case "GET favorite-address":
                return store.places(me);
            case "POST favorite-address":
                return store.savePlace(me, null, json(raw));
            case "PATCH favorite-address {}":
                return store.savePlace(me, id, json(raw));
            case "DELETE favorite-address {}":
                return store.deletePlace(me, id);
            case "POST vehicle":
                return store.saveCar(me, null, json(raw));
            case "PATCH vehicle {}":
                return store.saveCar(me, id, json(raw));
            case "DELETE vehicle {}":
                return store.deleteCar(me, id);
            case "POST support":
                return store.support(me, json(raw));
            case "GET debit-card":
                return store.cards(me);
            case "DELETE debit-card {}":
                return store.deleteCard(me, id);
            case "POST promotion-code":
                return store.promotion(me, json(raw));
            case "GET payment":
                return store.payments(me);
            case "POST payment":
                return store.payment(me, json(raw));
            case "POST redeem":
                return store.redeem(me, json(raw));
        }
        throw new Store.Fail(404, "مسیر " + method + " /" + String.join("/", p) + " وجود ندارد.");
    }

    private static JsonObject json(byte[] raw) {
        try {
            JsonElement e = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Store.Fail(400, "بدنه درخواست JSON معتبر نیست.");
        }
    }

    /** Percent-decoding that keeps '+' (Retrofit leaves '+' and '@' unescaped in paths and queries). */
    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int r; (r = in.read(buf)) > 0; ) out.write(buf, 0, r);
        return out.toByteArray();
    }

    /** Parts of a multipart/form-data body by name (OkHttp puts the boundary in the Content-Type header). */
    static Map<String, byte[]> multipart(byte[] raw, String contentType) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) throw new Store.Fail(400, "بدنه چندبخشی نامعتبر است.");
        // ISO-8859-1 maps each byte to one char, so string offsets equal byte offsets and
        // copyOfRange can cut the raw part bytes.
        String s = new String(raw, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
        Pattern name = Pattern.compile("(?i)[; ]name=\"([^\"]*)\"");
        Map<String, byte[]> parts = new LinkedHashMap<>();
        for (int pos = s.indexOf(delim); pos >= 0; ) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int headStart = s.indexOf("\r\n", start) + 2, headEnd = s.indexOf("\r\n\r\n", headStart);
            int end = headEnd < 0 ? -1 : s.indexOf("\r\n" + delim, headEnd + 4);
            if (end < 0) break;
            Matcher nm = name.matcher(s.substring(headStart, headEnd));
            if (nm.find()) parts.put(nm.group(1), Arrays.copyOfRange(raw, headEnd + 4, end));
            pos = end + 2;
        }
        return parts;
    }
}
