// Backend replacement: the repair booking's calls (technicians near an address, their prices, reviews and profiles, the
// services, leads, booking, showing and cancelling a visit, the diagnosis fee and its hosted payment page) and the route
// between two points that Google's directions host would give (api/directions/json), all from contractors.json, the boot
// data's services and the bookings in state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.array;
import static backend.BackendServer.digits;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

final class Bookings {
    // Booking statuses as the app reads them (JobLandingFragment, ServiceTrackingFragment): the index is the status code.
    static final String[] STATUS = {"WAITING FOR ACCEPTANCE", "ACCEPTED", "EN ROUTE", "ARRIVED", "DIAGNOSIS STARTED",
            "DIAGNOSIS COMPLETED", "QUOTE APPROVED", "REPAIR STARTED", "QUOTE DECLINED", "COMPLETED", "CANCELLED",
            "REJECTED BY TECHNICIAN", "EXPIRED", "MOVED TO NEW SYSTEM"};
    private static final double SPEED = 35 / 3.6;          // m/s, the average city driving speed the routes are timed at
    private final BackendServer s;
    private final JsonArray packages;
    private final List<JsonObject> leads = new ArrayList<>();
    private final Map<String, Integer> feePages = new HashMap<>();   // payment page token -> booking id
    private final SecureRandom random = new SecureRandom();

    Bookings(BackendServer s) throws java.io.IOException {
        this.s = s;
        packages = s.readJson("contractors.json").getAsJsonObject().getAsJsonArray("packages");
        for (JsonObject c : s.contractors.values()) {
            double sum = 0;
            for (JsonElement v : c.getAsJsonArray("reviews")) sum += v.getAsJsonObject().get("rating").getAsDouble();
            c.addProperty("rating", Math.round(sum / c.getAsJsonArray("reviews").size() * 10) / 10.0);
        }
    }

    // near_by_technicians (JSON) {lat, long, linked_contractor[]} -> [User]: the technicians serving the point, the user's
    // linked contractors first, then the available ones, each group nearest first; distance is the drive time in minutes
    // (shown as the ETA). So a busy first technician means the linked or all technicians are busy.
    JsonObject nearByTechnicians(Req r) {
        double[] at = point(r.p("lat"), r.p("long"));
        if (at == null) return fail("Please choose a location.", "invalid_location");
        List<Integer> linked = new ArrayList<>();
        JsonElement l = r.json == null ? null : r.json.getAsJsonObject().get("linked_contractor");
        if (l != null && l.isJsonArray()) l.getAsJsonArray().forEach(id -> linked.add(id.getAsInt()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : s.contractors.values()) {
            double[] from = {c.get("lat").getAsDouble(), c.get("long").getAsDouble()};
            if (meters(from, at) > c.get("service_radius_km").getAsDouble() * 1000) continue;
            JsonObject t = technician(c);
            t.addProperty("distance", Math.round(seconds(from, at) / 6.0) / 10.0);
            list.add(t);
        }
        list.sort(Comparator.comparing((JsonObject t) -> !linked.contains(t.get("id").getAsInt()))
                .thenComparing(t -> t.get("is_busy").getAsBoolean()).thenComparing(t -> t.get("distance").getAsDouble()));
        return ok(array(list), "");
    }

    // booking_service_price {technician_id} -> [TechPackageItem]; {technician_id, service_id} -> {amount}
    JsonObject servicePrice(Req r) {
        JsonObject c = contractor(r.p("technician_id"));
        if (c == null) return fail("This technician is not available.", "invalid_technician");
        if (r.empty("service_id")) {
            JsonArray list = new JsonArray();
            for (JsonElement p : packages) {
                JsonObject item = p.getAsJsonObject().deepCopy();
                item.addProperty("price", "$" + c.getAsJsonObject("prices").get(item.remove("key").getAsString()).getAsInt());
                list.add(item);
            }
            return ok(list, "");
        }
        JsonObject service = service(r.p("service_id"));
        if (service == null) return fail("Please select a service.", "invalid_service");
        JsonObject body = new JsonObject();
        body.addProperty("amount", price(c, service));
        return ok(body, "");
    }

    // technicians_review {technician_id} -> [TechnicianReadReviews]
    JsonObject reviews(Req r) {
        JsonObject c = contractor(r.p("technician_id"));
        if (c == null) return fail("This technician is not available.", "invalid_technician");
        JsonArray list = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("reviews")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("id", list.size() + 1);
            v.add("ratee_id", c.get("id"));
            v.addProperty("ratee_type", "technician");
            v.addProperty("rater_type", "consumer");
            list.add(v);
        }
        return ok(list, "");
    }

    // user_profile/<id> -> User: a technician's public profile
    JsonObject userProfile(Req r) {
        JsonObject c = contractor(r.arg);
        return c == null ? fail("This technician could not be found.", "not_found") : ok(technician(c), "");
    }

    // services -> [ServicesResponse], the boot data's services
    JsonObject services(Req r) {
        return ok(s.boot.get("services"), "");
    }

    // create_lead {name, phone, contractor?, appointment_type}: a callback request, kept for the contractor or the support team
    JsonObject createLead(Req r) {
        if (r.empty("name") || digits(r.p("phone")).length() != 10) return fail("Please enter your name and a valid phone number.", "invalid_lead");
        JsonObject c = r.empty("contractor") ? null : contractor(r.p("contractor"));
        if (!r.empty("contractor") && c == null) return fail("This contractor could not be found.", "invalid_contractor");
        if (!List.of("repair_service", "replacement_quote").contains(String.valueOf(r.p("appointment_type")))) {
            return fail("Unknown appointment type.", "invalid_appointment_type");
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("id", s.nextId++);
        for (String k : new String[]{"name", "phone", "appointment_type"}) lead.addProperty(k, r.p(k));
        lead.addProperty("contractor", c == null ? null : c.get("id").getAsInt());
        lead.addProperty("user_id", r.user == null ? null : r.user.get("id").getAsInt());
        lead.addProperty("created_at", now());
        leads.add(lead);
        return ok(lead, (c == null ? "Our team" : c.get("company").getAsString()) + " will call you at " + r.p("phone") + " shortly.");
    }

    // bookings_create {location_id, service_conditions, consumer_id, service_id, technician_id, card_id, consumer_notes,
    // payment_type} -> BookingModel, waiting for the technician to accept
    JsonObject create(Req r) {
        JsonObject location = null;
        for (JsonObject l : s.locations.getOrDefault(uid(r), List.of())) if (l.get("id").getAsString().equals(r.p("location_id"))) location = l;
        if (location == null) return fail("Please select an address.", "invalid_location");
        JsonObject service = service(r.p("service_id"));
        if (service == null) return fail("Please select a service.", "invalid_service");
        JsonObject c = contractor(r.p("technician_id"));
        if (c == null) return fail("This technician is not available.", "invalid_technician");
        if (busy(c)) return fail(c.get("first_name").getAsString() + " is busy on another job. Please choose another technician.", "technician_busy");
        JsonObject card = null;
        for (JsonObject k : s.cards.getOrDefault(uid(r), List.of())) if (k.get("id").getAsString().equals(r.p("card_id"))) card = k;
        if (!"cc".equals(r.p("payment_type")) || card == null) return fail("Please select a credit card.", "invalid_card");
        JsonArray conditions;
        try {
            conditions = JsonParser.parseString(r.empty("service_conditions") ? "[]" : r.p("service_conditions")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("The service conditions could not be read.", "invalid_service_conditions");
        }
        int id = s.nextId++;
        String now = now();
        JsonObject b = new JsonObject();
        b.addProperty("id", String.valueOf(id));
        b.addProperty("booking_id", String.valueOf(id));
        b.addProperty("type", "repair_service");
        b.addProperty("consumer_id", String.valueOf(uid(r)));
        b.addProperty("technician_id", c.get("user_id").getAsString());
        b.add("consumer", r.user);
        b.add("technician", technician(c));
        JsonObject svc = new JsonObject();
        svc.add("id", service.get("id"));
        svc.add("title", service.get("title"));
        JsonArray services = new JsonArray();
        services.add(svc);
        b.add("services", services);
        JsonObject address = location.deepCopy();
        address.addProperty("booking_id", String.valueOf(id));
        address.addProperty("address", location.get("address_1").getAsString() + ", " + location.get("postal_code").getAsString());
        b.add("address", address);
        b.addProperty("lat", location.get("lat").getAsDouble());
        b.addProperty("long", location.get("long").getAsDouble());
        JsonArray checks = new JsonArray();
        for (JsonElement e : conditions) {
            JsonObject check = new JsonObject();
            check.addProperty("id", String.valueOf(checks.size() + 1));
            check.addProperty("pre_check_id", String.valueOf(checks.size() + 1));
            check.add("pre_check_title", e.getAsJsonObject().get("title"));
            check.addProperty("value", e.getAsJsonObject().get("value").getAsBoolean() ? "1" : "0");
            checks.add(check);
        }
        b.add("pre_checks", checks);
        JsonArray notes = new JsonArray();
        if (!r.empty("consumer_notes")) {
            JsonObject note = new JsonObject();
            note.addProperty("id", "1");
            note.addProperty("booking_id", String.valueOf(id));
            note.addProperty("notes", r.p("consumer_notes"));
            note.addProperty("type", "consumer_notes");
            note.addProperty("user_type", "consumer");
            note.addProperty("created_at", now);
            notes.add(note);
        }
        b.add("booking_notes", notes);
        b.addProperty("payment_type", "cc");
        b.add("card_id", card.get("id"));
        b.add("card_last_digits", card.get("last_digits"));
        int amount = price(c, service);
        b.addProperty("total_price", amount);
        b.addProperty("total_price_consumer", amount);
        b.addProperty("service_fee", c.getAsJsonObject("prices").get("diagnostic").getAsInt());
        b.addProperty("created_at", now);
        b.addProperty("booking_date", now.substring(0, 10));
        b.addProperty("booking_time", now.substring(11));
        b.addProperty("order_id", 0);
        b.addProperty("is_rating", false);
        b.addProperty("is_new_system", false);
        b.addProperty("is_greensky", false);
        for (String k : new String[]{"additional_items", "additional_items_consumer", "diagnostic_options_required",
                "diagnostic_options_required_consumer", "diagnostic_options_recommended", "diagnostic_options_recommended_consumer"}) {
            b.add(k, new JsonArray());
        }
        setStatus(b, 0);
        s.bookings.computeIfAbsent(uid(r), k -> new ArrayList<>()).add(b);
        return ok(b, "Your request has been sent to " + c.get("first_name").getAsString() + ".");
    }

    // bookings_show {booking_id} -> BookingModel
    JsonObject show(Req r) {
        JsonObject b = booking(r);
        return b == null ? noBooking() : ok(b, "");
    }

    // booking_cancel {booking_id}: a visit can be cancelled until the technician arrives
    JsonObject cancel(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        if (b.get("status").getAsInt() > 2) return fail("This job can no longer be cancelled.", "cannot_cancel");
        setStatus(b, 10);
        return ok(null, "Your booking has been cancelled.");
    }

    // get_service_fee_URL {booking_id} -> {url}: the hosted page that takes the diagnosis fee
    JsonObject serviceFeeUrl(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        if (!b.getAsJsonObject("pay_service_fee").getAsJsonObject("consumer").get("pay").getAsBoolean()) {
            return fail("There is no diagnosis fee to pay for this job.", "nothing_to_pay");
        }
        byte[] t = new byte[16];
        random.nextBytes(t);
        String token = new java.math.BigInteger(1, t).toString(16);
        feePages.put(token, b.get("id").getAsInt());
        JsonObject body = new JsonObject();
        body.addProperty("url", s.base + "pay/service-fee/" + token);
        return ok(body, "");
    }

    // GET pay/service-fee/<token>: the fee and a pay button; POST: charges the booking's card, and the declined job is completed
    String feePage(Req r) {
        synchronized (s) {
            Integer id = feePages.get(r.arg);
            JsonObject b = id == null ? null : byId(id);
            if (b == null) return page("Payment", "<p>This payment link has expired.</p>");
            JsonObject fee = b.getAsJsonObject("pay_service_fee").getAsJsonObject("consumer");
            String amount = String.format(Locale.US, "$%.2f", fee.get("fee").getAsDouble());
            String tech = b.getAsJsonObject("technician").get("full_name").getAsString();
            String card = b.has("card_last_digits") ? "ending in " + b.get("card_last_digits").getAsString() : "on file";
            // A POST charges nothing and sends no card data anywhere. It only sets pay to false,
            // rewrites fee_text, stamps service_fee_paid_at and moves the booking to 9
            // (COMPLETED). It then drops the token, so the same link afterwards shows the
            // expired-link page.
            if (r.method.equals("POST") && fee.get("pay").getAsBoolean()) {
                fee.addProperty("pay", false);
                fee.addProperty("fee_text", "Diagnosis fee of " + amount + " paid");
                b.addProperty("service_fee_paid_at", now());
                setStatus(b, 9);
                feePages.remove(r.arg);
                return page("Payment received", "<p>Thank you! " + amount + " was charged to your card " + card + " for the diagnosis by " + tech + ".</p>");
            }
            if (!fee.get("pay").getAsBoolean()) return page("Payment", "<p>" + fee.get("fee_text").getAsString() + ".</p>");
            return page("Diagnosis fee", "<p>Job #" + b.get("id").getAsString() + ": diagnosis by " + tech + "</p><p>Amount due: " + amount
                    + "</p><p>Card " + card + "</p><form method=\"post\"><button type=\"submit\">Pay " + amount + "</button></form>");
        }
    }

    // api/directions/json ?origin=lat,lng&destination=lat,lng -> DirectionModel: a street-grid route (along the origin's
    // latitude, then along the destination's longitude), timed at city driving speed
    JsonObject directions(Req r) {
        // Unlike Google, which also takes place names or addresses as origin and destination, only
        // "lat,lng" text is read here; anything else gives an empty routes list and
        // INVALID_REQUEST, and a found route has one leg with only distance and duration, with no
        // steps, bounds or addresses.
        double[] o = point(r.p("origin")), d = point(r.p("destination"));
        JsonObject root = new JsonObject();
        JsonArray routes = new JsonArray();
        if (o != null && d != null) {
            double[] corner = {o[0], d[1]};
            double m = meters(o, corner) + meters(corner, d);
            JsonObject distance = new JsonObject();
            distance.addProperty("text", String.format(Locale.US, "%.1f km", m / 1000));
            distance.addProperty("value", Math.round(m));
            // Durations come from the fixed 35 km/h speed, so traffic and road type never change
            // them: a 3.5 km grid route gives 360 s and "6 mins", and 70 minutes reads "1 hour 10
            // mins".
            long sec = Math.round(m / SPEED);
            long min = Math.max(1, Math.round(sec / 60.0));
            JsonObject duration = new JsonObject();
            duration.addProperty("text", min >= 60 ? min / 60 + (min / 60 == 1 ? " hour " : " hours ") + min % 60 + " mins" : min + (min == 1 ? " min" : " mins"));
            duration.addProperty("value", sec);
            JsonObject leg = new JsonObject();
            leg.add("distance", distance);
            leg.add("duration", duration);
            JsonArray legs = new JsonArray();
            legs.add(leg);
            JsonObject polyline = new JsonObject();
            // The overview polyline has only three points (origin, the grid corner and
            // destination), not the road-following shape that Google returns.
            polyline.addProperty("points", encode(new double[][]{o, corner, d}));
            JsonObject route = new JsonObject();
            route.add("legs", legs);
            route.add("overview_polyline", polyline);
            routes.add(route);
        }
        root.add("routes", routes);
        root.addProperty("status", routes.size() > 0 ? "OK" : "INVALID_REQUEST");
        return root;
    }

    // ---- Status ----

    /** Moves a booking to a status; at 8 (quote declined) the consumer owes the diagnosis fee unless it is paid. */
    static void setStatus(JsonObject b, int status) {
        b.addProperty("status", String.valueOf(status));
        b.addProperty("status_text", STATUS[status]);
        if (!b.has("pay_service_fee")) {
            String amount = String.format(Locale.US, "$%.2f", b.get("service_fee").getAsDouble());
            JsonObject fee = new JsonObject();
            fee.add("fee", b.get("service_fee"));
            fee.addProperty("pay", false);
            fee.addProperty("fee_text", "Diagnosis fee " + amount);
            JsonObject pay = new JsonObject();
            pay.add("consumer", fee);
            pay.add("pro", fee.deepCopy());
            b.add("pay_service_fee", pay);
        }
        if (status == 8 && !b.has("service_fee_paid_at")) b.getAsJsonObject("pay_service_fee").getAsJsonObject("consumer").addProperty("pay", true);
    }

    JsonObject byId(int id) {
        for (List<JsonObject> list : s.bookings.values()) {
            for (JsonObject b : list) if (b.get("id").getAsInt() == id) return b;
        }
        return null;
    }

    // ---- Helpers ----

    private JsonObject booking(Req r) {
        for (JsonObject b : s.bookings.getOrDefault(uid(r), List.of())) if (b.get("id").getAsString().equals(r.p("booking_id"))) return b;
        return null;
    }

    private static JsonObject noBooking() {
        return fail("This booking could not be found.", "invalid_booking");
    }

    private JsonObject contractor(String id) {
        try {
            return id == null ? null : s.contractors.get(Integer.parseInt(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject service(String id) {
        for (JsonElement e : s.boot.getAsJsonArray("services")) if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static int price(JsonObject c, JsonObject service) {
        return c.getAsJsonObject("prices").get(service.get("package").getAsString()).getAsInt();
    }

    // The technician as the app reads a User: the contractor without its price list, reviews and service radius, and busy
    // while on a job outside the app (BackendServer.setTechnicianOnJob) or on one of the app's visits (en route, arrived,
    // diagnosing).
    private JsonObject technician(JsonObject c) {
        JsonObject t = c.deepCopy();
        for (String k : new String[]{"prices", "reviews", "service_radius_km", "on_job"}) t.remove(k);
        t.addProperty("is_busy", busy(c));
        return t;
    }

    private boolean busy(JsonObject c) {
        if (c.has("on_job") && c.get("on_job").getAsBoolean()) return true;
        for (List<JsonObject> list : s.bookings.values()) {
            for (JsonObject b : list) {
                int status = b.get("status").getAsInt();
                if (b.get("technician_id").getAsString().equals(c.get("user_id").getAsString()) && status >= 2 && status <= 4) return true;
            }
        }
        return false;
    }

    private static int uid(Req r) {
        return r.user.get("id").getAsInt();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static String page(String title, String body) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    // "lat,lng" or (lat, lng) -> {lat, lng}, or null when either is missing or not a number
    private static double[] point(String... parts) {
        try {
            String[] p = parts.length == 1 ? String.valueOf(parts[0]).split(",") : parts;
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double meters(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // Drive time of the street-grid route from a to b
    private static double seconds(double[] a, double[] b) {
        double[] corner = {a[0], b[1]};
        return (meters(a, corner) + meters(corner, b)) / SPEED;
    }

    // Google's encoded polyline format (what StaticMethods.decodePoly reads)
    private static String encode(double[][] points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            for (long v : new long[]{lat - lastLat, lng - lastLng}) {
                v = v < 0 ? ~(v << 1) : v << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }
}
