// Backend replacement: replacement orders (made by the quote builder in Replacement or by the web quote builder pages served
// here): the order pages and their URLs, the order list and detail, booking the PerfectMatch home inspection (pros near the
// address, assigning one, the inspection fee), cancelling, rating; and the hooks through which a run or test moves an order
// through its statuses as its technician does. The pros that offer GreenSky financing are
// those with a merchant id from the lender (GreenSky.java).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.array;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Replacement.money;
import static backend.Replacement.num;

public final class Orders {
    // Order statuses as OrderLandingFragment reads them: the index is the status code.
    static final String[] STATUS = {"Pending", "Accepted", "En Route", "Arrived", "Inspection Started", "Inspection Submitted",
            "Installation Pending", "Installation Started", "Installation Paused", "Installation Completed", "Cancelled",
            "Cancelled By Technician", "Inspection Rejected", "Completed", "Completed", "Completed", "Completed"};
    // The push each status change sends (OrderLandingFragment shows the ORDER_INSPECTION_* and ORDER_TECHNICIAN_* ones).
    static final String[] PUSH = {null, "ORDER_INSPECTION_ACCEPTED", "ORDER_TECHNICIAN_EN_ROUTE", "ORDER_TECHNICIAN_ARRIVED",
            "ORDER_INSPECTION_STARTED", "ORDER_INSPECTION_SUBMITTED", "ORDER_INSTALLATION_PENDING", "ORDER_INSTALLATION_STARTED",
            "ORDER_INSTALLATION_PAUSED", "ORDER_INSTALLATION_COMPLETED", "ORDER_CANCELLED", "ORDER_CANCELLED",
            "ORDER_INSPECTION_REJECTED", "ORDER_COMPLETED", "ORDER_COMPLETED", "ORDER_COMPLETED", "ORDER_COMPLETED"};
    private static final double SPEED = 35 / 3.6;   // m/s, as Bookings times its routes
    private final BackendServer s;
    private final Replacement replacement;
    private final Map<String, JsonObject> guestQuotes = new HashMap<>();   // attempt_login id -> a guest's system choice
    private static Orders running;                                          // for the hooks: the running server's orders

    Orders(BackendServer s, Replacement replacement) {
        this.s = s;
        this.replacement = replacement;
        running = this;
    }

    // orders_urls (unsigned) -> OrderUrls: the web quote builder's pages
    JsonObject urls(Req r) {
        JsonObject u = new JsonObject();
        u.addProperty("order_init", s.base + "order_init");
        u.addProperty("guest_order_init", s.base + "guest_order_init");
        u.addProperty("order_success", s.base + "order/success");
        u.addProperty("order_fail", s.base + "order/fail");
        return ok(u, "");
    }

    // orders {order_id} -> Order; without order_id the user's latest order (the one the web builder just placed)
    JsonObject show(Req r) {
        List<JsonObject> mine = mine(r);
        if (r.empty("order_id")) return mine.isEmpty() ? noOrder() : ok(mine.get(mine.size() - 1), "");
        JsonObject o = order(r);
        return o == null ? noOrder() : ok(o, "");
    }

    // orders_list {limit, page} -> [Order], newest first
    JsonObject list(Req r) {
        List<JsonObject> list = new ArrayList<>(mine(r));
        Collections.reverse(list);
        return Inbox.paged(list, r);
    }

    // orders_search {address_id, greensky, is_later, sort_by, asc_desc[, keyword]} -> [User]: the pros serving the address
    // (greensky 1: only those offering GreenSky financing); busy is only a bar for right-away visits (is_later 1)
    JsonObject search(Req r) {
        JsonObject loc = location(r, r.p("address_id"));
        if (loc == null) return fail("Please select an address.", "invalid_location");
        String key = r.empty("keyword") ? "" : r.p("keyword").toLowerCase();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.contractors.values()) {
            if (!serves(c, loc) || ("1".equals(r.p("greensky")) && !c.has("merchant_id"))) continue;
            if (!(c.get("full_name").getAsString() + " " + c.get("company").getAsString()).toLowerCase().contains(key)) continue;
            JsonObject t = technician(c);
            t.addProperty("distance", Math.round(driveSeconds(c, loc) / 6.0) / 10.0);
            t.addProperty("is_busy", "1".equals(r.p("is_later")) && busy(c));
            list.add(t);
        }
        String sort = r.empty("sort_by") ? "distance" : r.p("sort_by");
        Comparator<JsonObject> by = sort.equals("rating") ? Comparator.comparingDouble(t -> t.get("rating").getAsDouble())
                : sort.equals("company") || sort.equals("full_name") ? Comparator.comparing(t -> t.get(sort).getAsString())
                : Comparator.comparingDouble(t -> t.get("distance").getAsDouble());
        list.sort("desc".equals(r.p("asc_desc")) ? by.reversed() : by);
        return ok(array(list), "");
    }

    // orders_assign {order_id, datetime (epoch s), address_id, technician_id[, card_id]} -> Order: the PerfectMatch inspection
    // is requested from the pro; an order with inspection_active pays inspection_amount with the card first
    JsonObject assign(Req r) {
        JsonObject o = order(r);
        if (o == null) return noOrder();
        if (o.get("status").getAsInt() != 0 || o.has("technician")) return fail("A PerfectMatch has already been requested for this order.", "already_assigned");
        JsonObject loc = location(r, r.p("address_id"));
        if (loc == null) return fail("Please select an address.", "invalid_location");
        JsonObject c = contractor(r.p("technician_id"));
        if (c == null || !serves(c, loc)) return fail("This pro does not serve your address.", "invalid_technician");
        long at;
        try {
            at = Long.parseLong(r.p("datetime")) * 1000;
        } catch (RuntimeException e) {
            return fail("Please choose a date and time.", "invalid_datetime");
        }
        if (at < System.currentTimeMillis() - 600000) return fail("Please choose a date and time in the future.", "invalid_datetime");
        if (at < System.currentTimeMillis() + 3600000 && busy(c)) return fail(c.get("first_name").getAsString() + " is busy on another job. Please choose another pro.", "technician_busy");
        if (o.get("inspection_active").getAsBoolean()) {
            JsonObject card = null;
            for (JsonObject k : s.cards.getOrDefault(uid(r), List.of())) if (k.get("id").getAsString().equals(r.p("card_id"))) card = k;
            if (card == null) return fail("Please pay the PerfectMatch fee of " + money(num(o, "inspection_amount")) + " with one of your cards.", "invalid_card");
            JsonObject p = new JsonObject();
            p.add("card_id", card.get("id"));
            p.add("last_digits", card.get("last_digits"));
            p.add("amount", o.get("inspection_amount"));
            p.addProperty("paid_at", String.valueOf(System.currentTimeMillis()));
            o.add("inspection_payment", p);
        }
        JsonObject a = new JsonObject();
        a.add("id", loc.get("id"));
        a.addProperty("address", (loc.get("address_1").getAsString() + " " + str(loc, "address_2")).trim());
        a.addProperty("city", str(loc, "city_id"));
        a.addProperty("state", str(loc, "state_id"));
        a.add("postal_code", loc.get("postal_code"));
        a.addProperty("lat", loc.get("lat").getAsDouble());
        a.addProperty("long", loc.get("long").getAsDouble());
        o.add("address", a);
        o.add("address_id", loc.get("id"));
        o.add("technician", technician(c));
        o.addProperty("inspection_datetime", String.valueOf(at));
        o.addProperty("status_text", "Waiting For Acceptance");
        touch(o);
        return ok(o, "Your PerfectMatch request has been sent to " + c.get("first_name").getAsString() + ".");
    }

    // orders_request {order_id} -> Order: withdraws the inspection request before the visit; the order is pending again
    // (a new PerfectMatch can be booked) and a paid inspection fee is refunded
    JsonObject cancelRequest(Req r) {
        JsonObject o = order(r);
        if (o == null) return noOrder();
        int st = o.get("status").getAsInt();
        if (!o.has("technician") || st > 1) return fail("This request can no longer be cancelled.", "cannot_cancel");
        o.remove("technician");
        o.addProperty("inspection_datetime", "");
        if (o.has("inspection_payment")) o.getAsJsonObject("inspection_payment").addProperty("refunded_at", String.valueOf(System.currentTimeMillis()));
        setStatus(o, 0);
        return ok(o, "Your PerfectMatch request has been cancelled.");
    }

    // orders_cancel {order_id} -> Order: the order is cancelled, at the latest once the inspection's final quote is in
    JsonObject cancel(Req r) {
        JsonObject o = order(r);
        if (o == null) return noOrder();
        if (o.get("status").getAsInt() > 5 || o.has("payment")) return fail("This order can no longer be cancelled.", "cannot_cancel");
        setStatus(o, 10);
        return ok(o, "Your order has been cancelled.");
    }

    // orders_reviews {order_id} -> TechnicianReadReviews: the user's review of the order
    JsonObject reviews(Req r) {
        JsonObject o = order(r);
        if (o == null) return noOrder();
        return o.has("review") ? ok(o.get("review"), "") : fail("This order has not been rated yet.", "not_rated");
    }

    // orders_rating {order_id, reviews ([{review_id 1-4, rating 1-5}]), feedback} -> TechnicianReadReviews: once the
    // installation is complete; the pro's rating takes the review in
    JsonObject rating(Req r) {
        JsonObject o = order(r);
        if (o == null) return noOrder();
        int st = o.get("status").getAsInt();
        if (st != 9 && st < 13) return fail("You can rate the order once the installation is complete.", "not_completed");
        if (o.get("is_rating").getAsBoolean()) return fail("You have already rated this order.", "already_rated");
        JsonArray detail;
        try {
            detail = JsonParser.parseString(String.valueOf(r.p("reviews"))).getAsJsonArray();
        } catch (RuntimeException e) {
            detail = new JsonArray();
        }
        double sum = 0;
        List<Integer> seen = new ArrayList<>();
        for (JsonElement e : detail) {
            int id = e.getAsJsonObject().get("review_id").getAsInt();
            double v = e.getAsJsonObject().get("rating").getAsDouble();
            if (id < 1 || id > 4 || v < 1 || v > 5 || seen.contains(id)) return fail("Please rate each category from 1 to 5 stars.", "invalid_rating");
            seen.add(id);
            sum += v;
        }
        if (seen.size() != 4) return fail("Please rate each category from 1 to 5 stars.", "invalid_rating");
        JsonObject tech = o.has("technician") ? o.getAsJsonObject("technician") : null, c = tech == null ? null : contractor(tech.get("id").getAsString());
        JsonObject v = new JsonObject();
        v.addProperty("id", s.nextId++);
        v.add("order_id", o.get("id"));
        v.add("detail", detail);
        v.addProperty("feedback", r.p("feedback") == null ? "" : r.p("feedback"));
        v.addProperty("rating", String.valueOf(Math.round(sum / 4)));
        v.addProperty("rater_id", uid(r));
        v.add("ratee_id", tech == null ? null : tech.get("id"));
        v.addProperty("rater_type", "consumer");
        v.addProperty("ratee_type", "technician");
        v.add("rater_name", r.user.get("full_name"));
        v.addProperty("created_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        o.add("review", v);
        o.addProperty("is_rating", true);
        if (c != null) {
            JsonArray all = c.getAsJsonArray("reviews");
            all.add(v);
            double total = 0;
            for (JsonElement e : all) total += e.getAsJsonObject().get("rating").getAsDouble();
            c.addProperty("rating", Math.round(total / all.size() * 10) / 10.0);
        }
        return ok(v, "Thank you for your feedback.");
    }

    // ---- The web quote builder's pages ----

    // order_init/<token>?zip= (signed-in) and guest_order_init?zip=: pick a system; the POST places the order and sends the
    // WebView to order/success, or a guest to log in (attempt_login=<id>); "Start over" adds restart=true, "Cancel" goes to
    // order/fail. order/* are the end pages the app's WebView hooks catch; order_summary/<id> is an order's System Summary.
    void page(HttpExchange ex, Req r, String path) throws IOException {
        synchronized (s) {
            String zip = r.p("zip"), here = s.base + path.substring(1) + "?zip=" + URLEncoder.encode(String.valueOf(zip), StandardCharsets.UTF_8);
            if (path.startsWith("/order_summary/")) {
                JsonObject o = byId(path.substring(15));
                html(ex, o == null ? page("System Summary", "<p>This order could not be found.</p>") : summary(o));
                return;
            }
            if (path.startsWith("/order/")) {
                html(ex, page(path.startsWith("/order/success") ? "Order placed" : path.startsWith("/order/fail") ? "Order not placed" : "Log in", ""));
                return;
            }
            boolean guest = path.equals("/guest_order_init");
            Integer user = guest ? null : s.sessions.get(path.substring(path.lastIndexOf('/') + 1));
            if (!guest && (!path.startsWith("/order_init/") || user == null)) {
                redirect(ex, s.base + "order/unauthorized");
                return;
            }
            JsonObject area = null;
            for (JsonObject z : s.zips) if (z.get("zip").getAsString().equals(zip) && z.get("served").getAsBoolean()) area = z;
            if (area == null) {
                html(ex, page("New System Quote", "<p>Sorry! We do not install new systems in zip code " + zip + " yet.</p><a href=\"" + s.base + "order/fail\">Close</a>"));
                return;
            }
            if (r.method.equals("POST")) {
                JsonObject t = replacement.tier(String.valueOf(r.p("tier")));
                double tons = parse(r.p("tons"));
                if (t == null || tons < 1.5 || tons > 5 || !List.of("Split", "Package").contains(String.valueOf(r.p("system")))) {
                    html(ex, builder(here, zip, "Please choose a system, its type and its size."));
                } else if (guest) {
                    String id = "G" + s.nextId++;
                    JsonObject q = new JsonObject();
                    for (String k : new String[]{"tier", "tons", "system", "zip"}) q.addProperty(k, r.p(k));
                    guestQuotes.put(id, q);
                    redirect(ex, s.base + "order/login?attempt_login=" + id);
                } else {
                    JsonObject o = create(s.users.get(user), zip, r.p("system"), tons, t, 0);
                    redirect(ex, s.base + "order/success?order_id=" + o.get("id").getAsString());
                }
                return;
            }
            html(ex, builder(here, zip, ""));
        }
    }

    private String builder(String here, String zip, String error) {
        StringBuilder b = new StringBuilder("<p>Installing in zip code " + zip + "</p>" + (error.isEmpty() ? "" : "<p class=\"error\">" + error + "</p>"));
        b.append("<form method=\"post\" action=\"").append(here).append("\"><select name=\"system\"><option>Split</option><option>Package</option></select>")
                .append("<select name=\"tons\">");
        for (String t : new String[]{"2", "2.5", "3", "3.5", "4", "5"}) b.append("<option value=\"").append(t).append("\">").append(t).append(" tons</option>");
        b.append("</select>");
        for (JsonElement e : replacement.data.getAsJsonArray("tiers")) {
            JsonObject t = e.getAsJsonObject();
            b.append("<label><input type=\"radio\" name=\"tier\" value=\"").append(t.get("tier").getAsString()).append("\">")
                    .append(t.get("brand").getAsString()).append(' ').append(t.get("title").getAsString()).append(", ").append(t.get("seer").getAsString())
                    .append(" SEER, from ").append(money(num(t, "base_price") + num(t, "price_per_ton") * 2 + num(t, "installation"))).append("</label>");
        }
        b.append("<button type=\"submit\">Order my system</button></form><a href=\"").append(here).append("&restart=true\">Start over</a> <a href=\"")
                .append(s.base).append("order/fail\">Cancel</a>");
        return page("New System Quote", b.toString());
    }

    private String summary(JsonObject o) {
        StringBuilder b = new StringBuilder("<p>Order #" + o.get("id").getAsString() + ": " + o.get("name").getAsString() + ", "
                + o.get("tonnage").getAsString() + " tons</p><p>Status: " + o.get("status_text").getAsString() + "</p><ul>");
        for (JsonElement i : o.has("quote") ? o.getAsJsonArray("quote") : new JsonArray()) b.append("<li>").append(i.getAsJsonObject().get("title").getAsString()).append(": ").append(money(num(i.getAsJsonObject(), "price"))).append("</li>");
        for (JsonElement i : o.getAsJsonArray("items")) b.append("<li>").append(i.getAsJsonObject().get("title").getAsString()).append(": ").append(money(num(i.getAsJsonObject(), "price"))).append("</li>");
        return page("System Summary", b.append("</ul><p>Total: ").append(money(num(o, "total") + num(o, "parts_total"))).append("</p>").toString());
    }

    // A new order for the user's chosen system (status 0, no pro yet), shaped as models.Order
    JsonObject create(JsonObject user, String zip, String system, double tons, JsonObject t, double inspectionAmount) {
        int id = s.nextId++;
        double equipment = num(t, "base_price") + num(t, "price_per_ton") * tons, total = equipment + num(t, "installation");
        String now = String.valueOf(System.currentTimeMillis());
        JsonObject o = new JsonObject(), pay = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_id", String.valueOf(id));
        o.addProperty("type", "new system");
        o.addProperty("created_at", now);
        o.addProperty("url", s.base + "order_summary/" + id);
        o.add("title", t.get("title"));
        o.add("description", t.get("description"));
        o.add("tier", t.get("tier"));
        o.addProperty("seer", t.get("seer").getAsString());
        o.addProperty("tonnage", String.valueOf(tons));
        o.addProperty("name", t.get("brand").getAsString() + " " + t.get("title").getAsString() + " " + t.get("seer").getAsString() + " SEER " + system + " System");
        o.addProperty("zip", zip);
        o.addProperty("total", Replacement.round(total));
        o.addProperty("parts_total", 0);
        JsonArray quote = new JsonArray();
        quote.add(line("Equipment", equipment));
        quote.add(line("Installation", num(t, "installation")));
        o.add("quote", quote);
        o.add("items", new JsonArray());
        pay.addProperty("type", "cc");
        pay.addProperty("sub_type", "");
        o.add("preferred_payment_type", pay);
        o.addProperty("preferred_payment_discount", 0);
        o.add("consumer", user);
        o.addProperty("inspection_active", inspectionAmount > 0);
        o.addProperty("inspection_amount", inspectionAmount);
        o.addProperty("inspection_datetime", "");
        o.addProperty("installation_datetime", "");
        o.addProperty("is_merchant", false);
        o.addProperty("is_greensky", false);
        o.addProperty("is_rating", false);
        o.addProperty("job_count", 0);
        setStatus(o, 0);
        s.orders.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>()).add(o);
        return o;
    }

    // ---- Run and test hooks ----

    /**
     * The user with this phone has built a new system (the Better tier, 3-ton split) in the web quote builder: a pending order.
     * inspectionAmount > 0: the PerfectMatch inspection costs that much. technicianId > 0: the user has already asked that
     * pro (a contractor id) for the inspection at 100 Congress Ave in two days. Returns the order id.
     */
    public static String seedOrder(BackendServer s, String phone, double inspectionAmount, int technicianId) {
        synchronized (s) {
            JsonObject zip = s.zips.get(0), o = running.create(s.userByPhone(phone), zip.get("zip").getAsString(), "Split", 3, running.replacement.tier("better"), inspectionAmount);
            if (technicianId > 0) {
                JsonObject a = new JsonObject();
                a.addProperty("id", s.nextId++);
                a.addProperty("address", "100 Congress Ave");
                a.add("city", zip.get("city"));
                a.add("state", zip.get("state"));
                a.add("postal_code", zip.get("zip"));
                a.add("lat", zip.get("lat"));
                a.add("long", zip.get("lng"));
                o.add("address", a);
                o.add("address_id", a.get("id"));
                o.add("technician", running.technician(s.contractors.get(technicianId)));
                o.addProperty("inspection_datetime", String.valueOf(System.currentTimeMillis() + 2 * 86400000L));
                o.addProperty("status_text", "Waiting For Acceptance");
            }
            return o.get("id").getAsString();
        }
    }

    /**
     * The order's pro moves it to a status (1 accepted, 2 en route, 3 arrived, 4 inspection started, 5 inspection submitted,
     * 7 installation started, 8 paused, 9 completed, 12 rejected) and the user gets its push. At 5 the pro's final quote may
     * add items found at the inspection, given as title, price pairs.
     */
    public static void setStatus(BackendServer s, String orderId, int status, Object... extraItems) {
        synchronized (s) {
            JsonObject o = running.byId(orderId);
            JsonArray items = o.getAsJsonArray("items");
            for (int i = 0; i + 1 < extraItems.length; i += 2) {
                JsonObject item = line(String.valueOf(extraItems[i]), ((Number) extraItems[i + 1]).doubleValue());
                item.addProperty("id", items.size() + 1);
                items.add(item);
                o.addProperty("parts_total", num(o, "parts_total") + ((Number) extraItems[i + 1]).doubleValue());
            }
            setStatus(o, status);
            int user = o.getAsJsonObject("consumer").get("id").getAsInt();
            String tech = o.has("technician") ? o.getAsJsonObject("technician").get("first_name").getAsString() : "Your pro";
            Notifications.add(s, user, PUSH[status], "Order #" + orderId, tech + ": your order is now " + STATUS[status].toLowerCase() + ".", "order", o);
        }
    }

    // ---- Helpers ----

    static void setStatus(JsonObject o, int status) {
        o.addProperty("status", status);
        o.addProperty("status_text", STATUS[status]);
        touch(o);
    }

    private static void touch(JsonObject o) {
        o.addProperty("updated_at", String.valueOf(System.currentTimeMillis()));
    }

    private static JsonObject line(String title, double price) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        l.addProperty("price", Replacement.round(price));
        return l;
    }

    private List<JsonObject> mine(Req r) {
        return s.orders.getOrDefault(uid(r), List.of());
    }

    private JsonObject order(Req r) {
        for (JsonObject o : mine(r)) if (o.get("id").getAsString().equals(r.p("order_id"))) return o;
        return null;
    }

    JsonObject byId(String id) {
        for (List<JsonObject> list : s.orders.values()) for (JsonObject o : list) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private JsonObject location(Req r, String id) {
        for (JsonObject l : s.locations.getOrDefault(uid(r), List.of())) if (l.get("id").getAsString().equals(id)) return l;
        return null;
    }

    private JsonObject contractor(String id) {
        try {
            return s.contractors.get(Integer.parseInt(String.valueOf(id).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // The pro as the app reads a User: no price list, reviews or radius; is_merchant when it offers GreenSky financing
    private JsonObject technician(JsonObject c) {
        JsonObject t = c.deepCopy();
        for (String k : new String[]{"prices", "reviews", "service_radius_km", "on_job"}) t.remove(k);
        t.addProperty("is_merchant", c.has("merchant_id"));
        t.addProperty("is_busy", busy(c));
        return t;
    }

    // On a job outside the app, or working one of the app's repair visits (accepted to repair) or order visits (accepted to
    // inspection, installing)
    private boolean busy(JsonObject c) {
        if (c.has("on_job") && c.get("on_job").getAsBoolean()) return true;
        String id = c.get("user_id").getAsString();
        for (List<JsonObject> list : s.bookings.values()) for (JsonObject b : list) {
            int st = b.get("status").getAsInt();
            if (b.get("technician_id").getAsString().equals(id) && st >= 1 && st <= 7) return true;
        }
        for (List<JsonObject> list : s.orders.values()) for (JsonObject o : list) {
            int st = o.get("status").getAsInt();
            if (o.has("technician") && o.getAsJsonObject("technician").get("user_id").getAsString().equals(id) && (st >= 1 && st <= 4 || st == 7)) return true;
        }
        return false;
    }

    private static boolean serves(JsonObject c, JsonObject loc) {
        return Bookings.meters(base(c), point(loc)) <= c.get("service_radius_km").getAsDouble() * 1000;
    }

    // Drive time on the street grid (along the pro's latitude, then the address's longitude), as Bookings times it
    private static double driveSeconds(JsonObject c, JsonObject loc) {
        double[] a = base(c), b = point(loc), corner = {a[0], b[1]};
        return (Bookings.meters(a, corner) + Bookings.meters(corner, b)) / SPEED;
    }

    private static double[] base(JsonObject c) {
        return new double[]{c.get("lat").getAsDouble(), c.get("long").getAsDouble()};
    }

    private static double[] point(JsonObject loc) {
        return new double[]{loc.get("lat").getAsDouble(), loc.get("long").getAsDouble()};
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int uid(Req r) {
        return r.user.get("id").getAsInt();
    }

    private static JsonObject noOrder() {
        return fail("This order could not be found.", "invalid_order");
    }

    private static String page(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    private static void html(HttpExchange ex, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private static void redirect(HttpExchange ex, String to) throws IOException {
        ex.getResponseHeaders().set("Location", to);
        ex.sendResponseHeaders(303, -1);
        ex.close();
    }
}
