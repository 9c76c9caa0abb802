// Backend replacement: service agreements and their card, the service history, and the chat inboxes of bookings and orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.array;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public final class Inbox {
    private final BackendServer s;

    Inbox(BackendServer s) {
        this.s = s;
    }

    // service_agreement_listing -> [ServiceAgreementListing], newest first
    JsonObject agreementListing(Req r) {
        return ok(array(newestFirst(mine(s.agreements, r))), "");
    }

    // update_credit_card {card_id, csad_id} -> [ServiceAgreementListing]: the agreement's monthly payments move to the chosen card
    JsonObject updateCreditCard(Req r) {
        JsonObject a = byId(mine(s.agreements, r), r.p("csad_id"));
        if (a == null) return fail("This agreement was not found.", "invalid_agreement");
        if (a.get("is_one_time").getAsBoolean()) return fail("This agreement is paid in full and has no card to change.", "invalid_agreement");
        JsonObject card = byId(mine(s.cards, r), r.p("card_id"));
        if (card == null) return fail("Please choose one of your cards.", "invalid_card");
        a.addProperty("card_id", card.get("id").getAsInt());
        a.addProperty("card", card.get("last_digits").getAsString());
        return ok(array(newestFirst(mine(s.agreements, r))), "Card updated.");
    }

    // bookings_list {status, limit, page} -> [WorkHistory], newest first: status 9 lists the closed bookings (completed, cancelled,
    // rejected: 9 and up), status 8 the ones still in progress (0-8).
    JsonObject bookingsList(Req r) {
        if (!"8".equals(r.p("status")) && !"9".equals(r.p("status"))) return fail("Unknown booking list.", "invalid_status");
        boolean closed = "9".equals(r.p("status"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : newestFirst(mine(s.bookings, r))) {
            if ((b.get("status").getAsInt() >= 9) == closed) list.add(history(b));
        }
        return paged(list, r);
    }

    // inbox_listing {limit, page} -> [ChatInbox], latest message first
    JsonObject inboxListing(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : mine(s.inboxes, r)) list.add(withStatus(s, r.user.get("id").getAsInt(), i));
        list.sort(Comparator.comparingLong((JsonObject i) -> i.get("message_time").getAsLong()).reversed());
        return paged(list, r);
    }

    // initiate_chat {booking_id | order_id} -> ChatInbox: the job's chat with its technician, opened on first use
    JsonObject initiateChat(Req r) {
        int user = r.user.get("id").getAsInt();
        boolean order = !r.empty("order_id");
        JsonObject job = byId(mine(order ? s.orders : s.bookings, r), r.p(order ? "order_id" : "booking_id"));
        if (job == null) return fail(order ? "This order was not found." : "This booking was not found.", "not_found");
        if (technician(s, job) == null) return fail("No technician has been assigned yet.", "no_technician");
        return ok(withStatus(s, user, inbox(s, user, order ? "order" : "booking", job)), "");
    }

    // update_message {inbox_id, message}: the inbox's last message and its time
    JsonObject updateMessage(Req r) {
        JsonObject i = byId(mine(s.inboxes, r), r.p("inbox_id"));
        if (i == null) return fail("This conversation was not found.", "invalid_inbox");
        if (r.empty("message")) return fail("Please enter a message.", "invalid_message");
        i.addProperty("message", r.p("message"));
        i.addProperty("message_time", System.currentTimeMillis() / 1000);
        return ok(withStatus(s, r.user.get("id").getAsInt(), i), "");
    }

    // ---- What a contractor does (for runs and tests) ----

    /** A repair booked by the consumer with this phone number from the contractor, as bookings_create keeps it, moved on to a status; returns its id. */
    public static String addBooking(BackendServer s, String phone, int technicianId, String service, int status) {
        synchronized (s) {
            JsonObject u = s.userByPhone(phone), t = s.contractors.get(technicianId);
            String id = String.valueOf(s.nextId++), now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date());
            JsonObject b = new JsonObject();
            b.addProperty("id", id);
            b.addProperty("booking_id", id);
            b.addProperty("type", "repair_service");
            b.addProperty("consumer_id", u.get("user_id").getAsString());
            b.addProperty("technician_id", t.get("user_id").getAsString());
            b.add("consumer", u);
            b.add("technician", t);
            JsonObject sv = new JsonObject();
            sv.addProperty("id", 1);
            sv.addProperty("title", service);
            JsonArray services = new JsonArray();
            services.add(sv);
            b.add("services", services);
            b.addProperty("lat", t.get("lat").getAsDouble());
            b.addProperty("long", t.get("long").getAsDouble());
            b.addProperty("payment_type", "cc");
            b.addProperty("service_fee", t.getAsJsonObject("prices").get("diagnostic").getAsInt());
            b.addProperty("created_at", now);
            b.addProperty("booking_date", now.substring(0, 10));
            b.addProperty("booking_time", now.substring(11));
            for (String k : new String[]{"pre_checks", "booking_notes", "additional_items", "additional_items_consumer", "diagnostic_options_required",
                    "diagnostic_options_required_consumer", "diagnostic_options_recommended", "diagnostic_options_recommended_consumer"}) {
                b.add(k, new JsonArray());
            }
            Bookings.setStatus(b, status);
            s.bookings.computeIfAbsent(u.get("id").getAsInt(), k -> new ArrayList<>()).add(b);
            return id;
        }
    }

    /** The consumer buys a yearly service agreement for a system from the contractor, paid monthly by the default card; returns its id. */
    public static String addAgreement(BackendServer s, String phone, int contractorId, String name, int visits, double monthly, String systemType, double tons) {
        synchronized (s) {
            JsonObject u = s.userByPhone(phone);
            int user = u.get("id").getAsInt();
            JsonObject a = new JsonObject();
            a.addProperty("id", String.valueOf(s.nextId++));
            a.addProperty("agreement_name", name);
            a.addProperty("company_name", s.contractors.get(contractorId).get("company").getAsString());
            List<JsonObject> locations = s.locations.getOrDefault(user, List.of());
            a.addProperty("address", locations.isEmpty() ? "" : locations.get(0).get("address_1").getAsString());
            a.addProperty("status", "Active");
            Calendar c = Calendar.getInstance();
            a.addProperty("purchase_date", date(c));
            c.add(Calendar.YEAR, 1);
            a.addProperty("expire_date", date(c));
            a.addProperty("monthly_amount", String.format(Locale.US, "$%.2f", monthly));
            a.addProperty("annual_amount", String.format(Locale.US, "$%.2f", monthly * 12));
            a.addProperty("duration", "1 year");
            a.addProperty("visits_text", "Maintenance");
            a.addProperty("visits_total", visits);
            a.addProperty("visits_used", 0);
            a.addProperty("visits_remaining", visits);
            a.addProperty("system_type", systemType);
            a.addProperty("tonnage", tons);
            a.addProperty("payment_type", "cc");
            a.addProperty("is_one_time", false);
            for (JsonObject card : s.cards.getOrDefault(user, List.of())) {
                if (card.get("is_default").getAsBoolean()) {
                    a.addProperty("card_id", card.get("id").getAsInt());
                    a.addProperty("card", card.get("last_digits").getAsString());
                }
            }
            s.agreements.computeIfAbsent(user, k -> new ArrayList<>()).add(a);
            return a.get("id").getAsString();
        }
    }

    /** The booking's technician writes in its chat (opening it first) as the technician's app does, and the consumer is told; returns the inbox (ChatInbox). */
    public static JsonObject technicianWrites(BackendServer s, String bookingId, String message) {
        synchronized (s) {
            for (Map.Entry<Integer, List<JsonObject>> e : s.bookings.entrySet()) {
                JsonObject b = byId(e.getValue(), bookingId);
                if (b == null) continue;
                JsonObject i = inbox(s, e.getKey(), "booking", b);
                i.addProperty("message", message);
                i.addProperty("message_time", System.currentTimeMillis() / 1000);
                JsonObject shown = withStatus(s, e.getKey(), i);
                Notifications.add(s, e.getKey(), "CHAT", shown.getAsJsonObject("technician").get("full_name").getAsString(), message, "inbox", shown);
                return shown;
            }
            throw new IllegalArgumentException("no booking " + bookingId);
        }
    }

    // ---- Helpers ----

    // The list body with the paging that WebResponse.paging reads; pages count from 1.
    static JsonObject paged(List<JsonObject> list, Req r) {
        int limit = Math.max(1, parse(r.p("limit"), 10)), page = Math.max(1, parse(r.p("page"), 1));
        int from = Math.min(list.size(), (page - 1) * limit);
        JsonObject o = ok(array(list.subList(from, Math.min(list.size(), from + limit))), "");
        JsonObject paging = new JsonObject();
        paging.addProperty("current_page", page);
        paging.addProperty("total_pages", (list.size() + limit - 1) / limit);
        paging.addProperty("total_records", list.size());
        paging.addProperty("limit", limit);
        o.add("paging", paging);
        return o;
    }

    // The chat of a booking or an order, made when first asked for.
    private static JsonObject inbox(BackendServer s, int user, String kind, JsonObject job) {
        for (JsonObject i : s.inboxes.getOrDefault(user, List.of())) {
            if (i.get("kind").getAsString().equals(kind) && i.get("booking_id").getAsString().equals(job.get("id").getAsString())) return i;
        }
        JsonObject i = new JsonObject();
        i.addProperty("id", s.nextId++);
        i.addProperty("kind", kind);
        i.addProperty("booking_id", job.get("id").getAsInt());
        i.addProperty("message", "");
        i.addProperty("message_time", System.currentTimeMillis() / 1000);
        i.add("consumer", s.users.get(user));
        i.add("technician", technician(s, job));
        s.inboxes.computeIfAbsent(user, k -> new ArrayList<>()).add(i);
        return i;
    }

    // The inbox with its job's current status (the app closes the chat from status 9 on).
    private static JsonObject withStatus(BackendServer s, int user, JsonObject i) {
        boolean order = i.get("kind").getAsString().equals("order");
        JsonObject job = byId((order ? s.orders : s.bookings).getOrDefault(user, List.of()), i.get("booking_id").getAsString());
        JsonObject copy = i.deepCopy();
        copy.remove("kind");
        copy.addProperty("status", job == null ? 9 : job.get("status").getAsInt());
        return copy;
    }

    private static JsonObject technician(BackendServer s, JsonObject job) {
        JsonElement t = job.get("technician");
        if (t != null && t.isJsonObject()) return t.getAsJsonObject();
        JsonElement id = job.get("technician_id");
        return id == null || id.isJsonNull() ? null : s.contractors.get(id.getAsInt());
    }

    // A stored booking as the history rows read it (WorkHistory).
    private JsonObject history(JsonObject b) {
        JsonObject h = new JsonObject();
        for (String k : new String[]{"id", "consumer_id", "technician_id", "status", "status_text", "booking_date", "booking_time", "lat", "long",
                "services", "is_bundle_selected"}) {
            if (b.has(k)) h.add(k, b.get(k));
        }
        JsonObject t = technician(s, b);
        if (t != null) {
            h.add("technician_name", t.get("full_name"));
            if (t.has("profile_picture")) h.add("technician_profile_image", t.get("profile_picture"));
            if (t.has("rating")) h.addProperty("rating", t.get("rating").getAsString());
        }
        return h;
    }

    private static List<JsonObject> mine(Map<Integer, List<JsonObject>> byUser, Req r) {
        return byUser.getOrDefault(r.user.get("id").getAsInt(), List.of());
    }

    static JsonObject byId(List<JsonObject> list, String id) {
        for (JsonObject o : list) if (o.get("id").getAsString().equals(id)) return o;
        return null;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static String date(Calendar c) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(c.getTime());
    }

    private static int parse(String v, int orElse) {
        try {
            return Integer.parseInt(v);
        } catch (RuntimeException e) {
            return orElse;
        }
    }
}
