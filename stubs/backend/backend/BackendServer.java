// Backend replacement: the in-process stand-in for the app's REST server (URL map, boot data, signed API endpoints, in-memory state).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class BackendServer {
    static final Gson GSON = new Gson();
    // Holds the running HttpServer across class loaders (each Robolectric sandbox loads this class anew).
    private static final String RUNNING = "backend.httpServer";
    private static BackendServer running;

    final String base;
    final Path dir;
    final Signer signer;
    private final HttpServer http;
    private final Map<String, Function<Req, JsonObject>> endpoints = new HashMap<>();
    private final Set<String> needsUser = new java.util.HashSet<>();
    private final Set<String> unsigned = Set.of("boot_me", "orders_urls");

    // In-memory state
    final JsonObject boot;
    final JsonObject version;                                         // the consumer app's current build (boot data's android_version)
    final List<JsonObject> zips = new ArrayList<>();
    final Map<Integer, JsonObject> contractors = new LinkedHashMap<>();
    final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    /**
     * Sessions here never time out on their own: an entry stays valid until logout or
     * expireSessions removes it, or until the server stops and this in-memory map is gone.
     */
    final Map<String, Integer> sessions = new LinkedHashMap<>();      // _token -> user id
    final Map<String, String> smsCodes = new HashMap<>();             // phone digits -> last code sent
    final Map<String, String> pendingLogins = new HashMap<>();        // verify token -> phone number
    final Map<String, List<Integer>> invitations = new HashMap<>();   // phone digits -> inviting contractor ids
    final Map<Integer, List<JsonObject>> locations = new HashMap<>();
    final Map<Integer, List<JsonObject>> bookings = new HashMap<>();
    final Map<Integer, List<JsonObject>> orders = new HashMap<>();
    final Map<Integer, Integer> unread = new HashMap<>();              // user id -> unread notifications
    final Map<Integer, List<JsonObject>> cards = new HashMap<>();          // user id -> saved cards (AddCardItem: id, last_digits, is_default)
    final Map<Integer, List<JsonObject>> agreements = new HashMap<>();     // user id -> service agreements (ServiceAgreementListing)
    final Map<Integer, List<JsonObject>> inboxes = new HashMap<>();        // user id -> chats of bookings and orders (ChatInbox)
    final Map<Integer, List<JsonObject>> notifications = new HashMap<>();  // user id -> notifications, oldest first (Notifications.add)
    final Map<Integer, List<Map<String, String>>> pushes = new HashMap<>(); // user id -> push data sent to the user's topic
    final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<>();              // uploaded images served under uploads/
    int nextId = 1;

    private BackendServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        Path root = projectRoot();
        dir = root.resolve("stubs/backend/resources");
        signer = new Signer(root);
        boot = readJson("boot.json").getAsJsonObject();
        version = boot.getAsJsonObject("android_version");
        readJson("zips.json").getAsJsonObject().getAsJsonArray("zips").forEach(z -> zips.add(z.getAsJsonObject()));
        for (JsonElement c : readJson("contractors.json").getAsJsonObject().getAsJsonArray("contractors")) {
            contractors.put(c.getAsJsonObject().get("id").getAsInt(), c.getAsJsonObject());
        }
        Account account = new Account(this);
        on("authenticate", false, account::authenticate);
        on("register", false, account::register);
        on("verify", false, account::verify);
        on("resend_code", false, account::resendCode);
        on("user", true, account::user);
        on("logout", true, account::logout);
        on("update_phone_number", true, account::updatePhoneNumber);
        Dashboard dashboard = new Dashboard(this);
        on("dashboard_init", true, dashboard::dashboardInit);
        on("consumer_version", false, dashboard::consumerVersion);
        on("services_exists", true, dashboard::servicesExists);
        on("booking_order_active", true, dashboard::bookingOrderActive);
        on("location_list", true, dashboard::locationList);
        on("add_location", true, dashboard::addLocation);
        on("tag_link_contractor", false, dashboard::linkedContractors);
        on("submit_invitation", true, dashboard::submitInvitation);
        on("boot_me", false, r -> ok(boot, ""));
        on("static_pages", false, r -> ok(boot.get("static_pages"), ""));
        Replacement replacement = new Replacement(this);
        on("true_lowest_cost_new", true, replacement::trueLowestCost);
        on("saving_cost_list", true, replacement::savingCostList);
        on("ancillary_list", true, replacement::ancillaryList);
        on("quote_update", true, replacement::quoteUpdate);
        on("quote_builder_rq_create", true, replacement::rqCreate);
        PriceFixer priceFixer = new PriceFixer(this, replacement);
        on("price_fixer_init", true, priceFixer::init);
        on("price_fixer_tier", true, priceFixer::tier);
        on("price_fixer_split", true, r -> priceFixer.quote(r, true));
        on("price_fixer_package", true, r -> priceFixer.quote(r, false));
        Maps maps = new Maps(this);
        Bookings bookings = new Bookings(this);
        on("near_by_technicians", false, bookings::nearByTechnicians);
        on("booking_service_price", false, bookings::servicePrice);
        on("technicians_review", false, bookings::reviews);
        on("user_profile", false, bookings::userProfile);
        on("services", false, bookings::services);
        on("create_lead", false, bookings::createLead);
        on("bookings_create", true, bookings::create);
        on("bookings_show", true, bookings::show);
        on("booking_cancel", true, bookings::cancel);
        on("get_service_fee_URL", true, bookings::serviceFeeUrl);
        Diagnosis diagnosis = new Diagnosis(this);
        on("condition_analysis_detail", true, diagnosis::conditionAnalysis);
        on("service_agreements_list", true, diagnosis::agreementsList);
        on("get_diagnosis_summary", true, diagnosis::diagnosisSummary);
        on("get_booking_summary", true, diagnosis::bookingSummary);
        on("customer_decline", true, diagnosis::decline);
        on("booking_diagnosis_approved", true, diagnosis::approve);
        on("booking_rating", true, diagnosis::rate);
        Inbox inbox = new Inbox(this);
        on("service_agreement_listing", true, inbox::agreementListing);
        on("update_credit_card", true, inbox::updateCreditCard);
        on("bookings_list", true, inbox::bookingsList);
        on("inbox_listing", true, inbox::inboxListing);
        on("initiate_chat", true, inbox::initiateChat);
        on("update_message", true, inbox::updateMessage);
        Notifications notices = new Notifications(this);
        on("notification_list", true, notices::list);
        on("notification_status", true, notices::status);
        on("orders_exists", true, notices::orderExists);
        Orders orders = new Orders(this, replacement);
        on("orders_urls", false, orders::urls);
        on("orders", true, orders::show);
        on("orders_list", true, orders::list);
        on("orders_search", true, orders::search);
        on("orders_assign", true, orders::assign);
        on("orders_request", true, orders::cancelRequest);
        on("orders_cancel", true, orders::cancel);
        on("orders_reviews", true, orders::reviews);
        on("orders_rating", true, orders::rating);
        Wallet wallet = new Wallet(this);
        on("credit_card_list", true, wallet::list);
        on("add_credit_card", true, wallet::add);
        on("credit_card_default", true, wallet::setDefault);
        on("credit_card_remove", true, wallet::remove);
        on("orders_checkout", true, wallet::ordersCheckout);
        on("orders_checkout_check_images", true, wallet::checkImages);
        on("price_fixer_checkout_new", true, wallet::priceFixerCheckout);
        Profile profile = new Profile(this);
        on("consumer_update", true, profile::consumerUpdate);
        on("get_member", true, profile::getMembers);
        on("save_member", true, profile::saveMember);
        on("update_member", true, profile::updateMember);
        on("remove_member", true, profile::removeMember);
        on("update_location", true, profile::updateLocation);
        on("remove_location", true, profile::removeLocation);
        on("tag_unlink", true, profile::unlink);
        on("contact_us", true, profile::contactUs);
        GreenSky greenSky = new GreenSky(this);
        for (boolean order : new boolean[]{true, false}) {
            String p = order ? "orders_green_sky_" : "green_sky_";
            on(p + "plans", true, r -> greenSky.plans(r, order));
            on(p + "init", true, r -> greenSky.init(r, order));
            on(p + "request", true, r -> greenSky.request(r, order));
            on(p + "check_state", true, r -> greenSky.checkState(r, order));
            on(p + "offers", true, r -> greenSky.offers(r, order));
            on(p + "submit_offers", true, r -> greenSky.submitOffer(r, order));
            on(order ? "orders_green_sky_get" : "green_sky_detail", true, r -> greenSky.get(r, order));
        }

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(t -> {
            Thread th = new Thread(t, "backend");
            th.setDaemon(true);
            return th;
        }));
        http.createContext("/", ex -> {
            try {
                String path = ex.getRequestURI().getPath();
                if (path.equals("/urls")) {
                    send(ex, 200, "application/json", GSON.toJson(ok(urlMap(), "")));
                } else if (path.startsWith("/api/v1/")) {
                    send(ex, 200, "application/json", GSON.toJson(api(ex, path.substring(8))));
                } else if (path.endsWith("api/directions/json")) {
                    send(ex, 200, "application/json", GSON.toJson(bookings.directions(new Req(ex, ""))));
                } else if (path.startsWith("/pay/service-fee/")) {
                    send(ex, 200, "text/html", bookings.feePage(new Req(ex, path.substring(17))));
                } else if (path.endsWith("api/geocode/json")) {
                    send(ex, 200, "application/json", GSON.toJson(maps.geocode(new Req(ex, ""))));
                } else if (path.matches(".*frontend/service-area\\.geojson/?")) {
                    send(ex, 200, "application/geo+json", GSON.toJson(maps.serviceArea()));
                } else if (path.startsWith("/pages/") && path.length() > 7) {
                    String name = path.substring(7).replace('_', ' ');
                    send(ex, 200, "text/html", "<html><body><h1>" + name.substring(0, 1).toUpperCase() + name.substring(1) + "</h1></body></html>");
                } else if (path.startsWith("/greensky/") && greenSky.page(path.substring(10)) != null) {
                    send(ex, 200, "text/html", greenSky.page(path.substring(10)));
                } else if (path.matches("/(order_init/.*|guest_order_init|order/.*|order_summary/.*)")) {
                    orders.page(ex, new Req(ex, ""), path);
                } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                    byte[] b = uploads.get(path.substring(9));
                    ex.sendResponseHeaders(200, b.length);
                    try (OutputStream os = ex.getResponseBody()) { os.write(b); }
                } else {
                    send(ex, 404, "application/json", GSON.toJson(fail("Not found: " + path, "not_found")));
                }
            } catch (Exception e) {
                e.printStackTrace();
                send(ex, 500, "application/json", GSON.toJson(fail("Server error: " + e, "server_error")));
            }
        });
    }

    /** Starts the backend on 127.0.0.1:port, or returns the one already running in this class loader. */
    public static synchronized BackendServer start(int port) {
        if (running != null) return running;
        try {
            Object old = System.getProperties().get(RUNNING);
            if (old != null) ((HttpServer) old).stop(0);
            running = new BackendServer(port);
            // Started from a daemon thread, so the server's dispatcher thread is a daemon too and never keeps the JVM alive.
            Thread starter = new Thread(running.http::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            System.getProperties().put(RUNNING, running.http);
            System.out.println("[backend] listening on " + running.base);
            return running;
        } catch (Exception e) {
            throw new IllegalStateException("backend could not start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        System.getProperties().remove(RUNNING);
        running = null;
    }

    // ---- Accessors for the run harness and tests ----

    /** The last SMS code the backend sent to this phone number (any format; digits are compared). */
    public String lastSmsCode(String phone) {
        synchronized (this) { return smsCodes.get(digits(phone)); }
    }

    /** A contractor (an id in contractors.json) invites the consumer with this phone number to link to it. */
    public synchronized void invite(String phone, int contractorId) {
        if (!contractors.containsKey(contractorId)) throw new IllegalArgumentException("no contractor " + contractorId);
        invitations.computeIfAbsent(digits(phone), k -> new ArrayList<>()).add(contractorId);
    }

    /** Publishes a new consumer app build: apps with a lower version code are offered the update (forced below lastCriticalBuild). */
    public synchronized void publishBuild(int build, int lastCriticalBuild) {
        version.addProperty("build", build);
        version.addProperty("last_critical_build", lastCriticalBuild);
    }

    /** The booking's technician moves it to a status (Bookings.STATUS: 1 accepted, 2 en route, 3 arrived, ...). */
    public synchronized void setBookingStatus(int bookingId, int status) {
        for (List<JsonObject> list : bookings.values()) for (JsonObject b : list) if (b.get("id").getAsInt() == bookingId) { Bookings.setStatus(b, status); Notifications.bookingChanged(this, b); }
    }

    /** A technician (a contractor id) is busy on a job outside the app, or free again. */
    public synchronized void setTechnicianOnJob(int contractorId, boolean onJob) {
        contractors.get(contractorId).addProperty("on_job", onJob);
    }

    /** Ends every session of the user with this phone number, as the server does when a session times out. */
    public synchronized void expireSessions(String phone) {
        JsonObject u = userByPhone(phone);
        if (u != null) sessions.values().removeIf(id -> id == u.get("id").getAsInt());
    }

    // ---- Dispatch ----

    private synchronized JsonObject api(HttpExchange ex, String rest) throws IOException {
        int slash = rest.indexOf('/');
        String key = slash < 0 ? rest : rest.substring(0, slash);
        Function<Req, JsonObject> endpoint = endpoints.get(key);
        if (endpoint == null) return fail("Unknown endpoint " + key + ".", "not_found");
        Req r = new Req(ex, slash < 0 ? "" : rest.substring(slash + 1));
        if (!unsigned.contains(key) && !signer.verify(r, sessions.keySet())) {
            return fail("The request could not be verified. Please try again.", "invalid_signature");
        }
        r.token = r.signed.get("_token");
        if (r.token != null) {
            Integer id = sessions.get(r.token);
            if (id == null) return sessionExpired();
            r.user = users.get(id);
        }
        if (r.user == null && needsUser.contains(key)) return fail("Please log in to continue.", "login_required");
        return endpoint.apply(r);
    }

    private void on(String key, boolean user, Function<Req, JsonObject> handler) {
        endpoints.put(key, handler);
        if (user) needsUser.add(key);
    }

    // Every WebServicesModel key -> a URL on this server; the environment roots and portal are the server itself.
    JsonObject urlMap() throws ClassNotFoundException {
        JsonObject map = new JsonObject();
        for (Field f : Class.forName("com.obrevan.android.models.WebServicesModel").getDeclaredFields()) {
            SerializedName n = f.getAnnotation(SerializedName.class);
            if (n == null) continue;
            boolean root = Set.of("portal", "qa", "preprod", "dev", "qa_us").contains(n.value());
            map.addProperty(n.value(), root ? base : base + "api/v1/" + n.value());
        }
        return map;
    }

    // ---- Envelope (networks.WebResponse) ----

    static JsonObject ok(Object body, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        o.add("body", GSON.toJsonTree(body));
        return o;
    }

    static JsonObject fail(String message, String errorCode) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        o.addProperty("error_code", errorCode);
        return o;
    }

    // WebResponse.isSessionExpired() reads error_code "invalid_token".
    static JsonObject sessionExpired() {
        return fail("Your session has expired. Please log in again.", "invalid_token");
    }

    // ---- Shared helpers ----

    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    JsonObject userByPhone(String phone) {
        String d = digits(phone);
        for (JsonObject u : users.values()) if (digits(u.get("phone").getAsString()).equals(d)) return u;
        return null;
    }

    JsonElement readJson(String name) throws IOException {
        String text = Files.readString(dir.resolve(name)).replace("http://127.0.0.1:8089/", base);
        JsonElement e = JsonParser.parseString(text);
        if (e.isJsonObject()) e.getAsJsonObject().remove("//");   // the data file's own note
        return e;
    }

    // The project root (it holds stubs/backend/resources), found from the working directory (the root under Maven) upwards.
    private static Path projectRoot() {
        for (Path p = Paths.get("").toAbsolutePath(); p != null; p = p.getParent()) {
            if (Files.isDirectory(p.resolve("stubs/backend/resources"))) return p;
        }
        throw new IllegalStateException("stubs/backend/resources not found from " + Paths.get("").toAbsolutePath());
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }
}
