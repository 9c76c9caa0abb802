// Backend replacement: the dashboard's calls (version and invitations, active jobs, saved locations, linked contractors).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.array;
import static backend.BackendServer.digits;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

final class Dashboard {
    private final BackendServer s;

    Dashboard(BackendServer s) {
        this.s = s;
    }

    // dashboard_init {platform, type} -> UnreadNotification {unread, version, invitations}
    JsonObject dashboardInit(Req r) {
        if (!knownApp(r)) return fail("Unknown platform or app type.", "invalid_platform");
        JsonArray invited = new JsonArray();
        for (int id : s.invitations.getOrDefault(digits(r.user.get("phone").getAsString()), List.of())) {
            JsonObject c = s.contractors.get(id);
            JsonObject i = new JsonObject();
            i.addProperty("contractor_id", id);
            i.addProperty("full_name", c.get("full_name").getAsString());
            i.addProperty("company_name", c.get("company").getAsString());
            i.addProperty("is_checked", false);
            i.addProperty("is_last_service", false);
            invited.add(i);
        }
        JsonObject body = new JsonObject();
        body.addProperty("unread", s.unread.getOrDefault(id(r), 0));
        body.add("version", s.version);
        body.add("invitations", invited);
        return ok(body, "");
    }

    // consumer_version {platform, type} -> UnreadNotification.AndoridVersion
    JsonObject consumerVersion(Req r) {
        if (!knownApp(r)) return fail("Unknown platform or app type.", "invalid_platform");
        return ok(s.version, "");
    }

    // services_exists -> {service_exists}: whether the user has had a booking or an order
    JsonObject servicesExists(Req r) {
        JsonObject body = new JsonObject();
        body.addProperty("service_exists", !jobs(s.bookings, r).isEmpty() || !jobs(s.orders, r).isEmpty());
        return ok(body, "");
    }

    // booking_order_active -> ActiveJobs {type booking|order|both, booking, order}, each the latest active one with the active count
    JsonObject bookingOrderActive(Req r) {
        List<JsonObject> bookings = active(jobs(s.bookings, r)), orders = active(jobs(s.orders, r));
        JsonObject body = new JsonObject();
        if (!bookings.isEmpty() || !orders.isEmpty()) {
            body.addProperty("type", bookings.isEmpty() ? "order" : orders.isEmpty() ? "booking" : "both");
            if (!bookings.isEmpty()) body.add("booking", latest(bookings));
            if (!orders.isEmpty()) body.add("order", latest(orders));
        }
        return ok(body, "");
    }

    // location_list -> [Locations]
    JsonObject locationList(Req r) {
        return ok(array(jobs(s.locations, r)), "");
    }

    // add_location {address_1, address_2, city_id, state_id, postal_code, lat, long, is_primary}
    JsonObject addLocation(Req r) {
        if (r.empty("address_1") || r.empty("postal_code") || r.empty("lat") || r.empty("long")) {
            return fail("Please enter the address, zip code and location.", "invalid_address");
        }
        List<JsonObject> list = s.locations.computeIfAbsent(id(r), k -> new ArrayList<>());
        JsonObject loc = new JsonObject();
        loc.addProperty("id", s.nextId++);
        for (String k : new String[]{"address_1", "address_2", "city_id", "state_id", "postal_code", "lat", "long"}) loc.addProperty(k, r.p(k));
        boolean primary = "1".equals(r.p("is_primary")) || list.isEmpty();
        if (primary) list.forEach(l -> l.addProperty("is_primary", 0));
        loc.addProperty("is_primary", primary ? 1 : 0);
        list.add(loc);
        return ok(loc, "Location added successfully.");
    }

    // tag_link_contractor -> [User]: the contractors the user is linked to (none for a guest)
    JsonObject linkedContractors(Req r) {
        JsonArray list = new JsonArray();
        if (r.user != null) r.user.getAsJsonArray("linked_contractor").forEach(id -> list.add(s.contractors.get(id.getAsInt())));
        return ok(list, "");
    }

    // submit_invitation (JSON) {contractor_ids}: links the chosen inviting contractors; the invitations are answered
    JsonObject submitInvitation(Req r) {
        List<Integer> pending = s.invitations.getOrDefault(digits(r.user.get("phone").getAsString()), List.of());
        JsonArray linked = r.user.getAsJsonArray("linked_contractor");
        List<String> names = new ArrayList<>();
        JsonElement ids = r.json == null ? null : r.json.getAsJsonObject().get("contractor_ids");
        if (ids == null || !ids.isJsonArray()) return fail("Please choose a contractor.", "invalid_contractor");
        for (JsonElement id : ids.getAsJsonArray()) {
            if (!pending.contains(id.getAsInt())) return fail("There is no invitation from this contractor.", "invalid_contractor");
            if (!linked.contains(id)) linked.add(id.getAsInt());
            names.add(s.contractors.get(id.getAsInt()).get("company").getAsString());
        }
        s.invitations.remove(digits(r.user.get("phone").getAsString()));
        return ok(null, names.isEmpty() ? "Invitations declined." : "Linked with " + String.join(", ", names) + ".");
    }

    private boolean knownApp(Req r) {
        return s.version.get("platform").getAsString().equals(r.p("platform")) && s.version.get("type").getAsString().equals(r.p("type"));
    }

    private static int id(Req r) {
        return r.user.get("id").getAsInt();
    }

    private static List<JsonObject> jobs(java.util.Map<Integer, List<JsonObject>> byUser, Req r) {
        return byUser.getOrDefault(id(r), List.of());
    }

    // Statuses 0-8 of bookings and orders are the open ones (9 and up: completed, cancelled, rejected, moved to a new system).
    private static List<JsonObject> active(List<JsonObject> jobs) {
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject j : jobs) if (j.get("status").getAsInt() <= 8) open.add(j);
        return open;
    }

    // The list names the job's technician (ActiveJobAdapter reads it as a name).
    private static JsonObject latest(List<JsonObject> open) {
        JsonObject job = open.get(open.size() - 1).deepCopy();
        job.addProperty("count", open.size());
        JsonElement tech = job.get("technician");
        if (tech != null && tech.isJsonObject()) job.addProperty("technician", tech.getAsJsonObject().get("full_name").getAsString());
        return job;
    }
}
