// Backend replacement: the consumer's profile and photo, household members, saved addresses, linked contractors,
// and contact-us messages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static backend.BackendServer.array;
import static backend.BackendServer.digits;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

final class Profile {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");
    private final BackendServer s;
    final Map<Integer, List<JsonObject>> members = new HashMap<>();     // user id -> household members
    final List<JsonObject> messages = new ArrayList<>();               // contact-us messages received

    Profile(BackendServer s) {
        this.s = s;
    }

    // consumer_update (multipart) {email, first_name, last_name, phone, user_type} + optional image -> the updated User
    JsonObject consumerUpdate(Req r) {
        if (r.empty("first_name") || r.empty("last_name")) return fail("Please enter your first and last name.", "invalid_name");
        if (r.empty("email") || !EMAIL.matcher(r.p("email")).matches()) return fail("Please enter a valid email address.", "invalid_email");
        if (digits(r.p("phone")).length() != 10) return fail("Please enter a valid phone number.", "invalid_phone");
        JsonObject other = s.userByPhone(r.p("phone"));
        if (other != null && other != r.user) return fail("This phone number is used by another account.", "account_exists");
        JsonObject u = r.user;
        for (String k : new String[]{"first_name", "last_name", "email", "phone"}) u.addProperty(k, r.p(k));
        u.addProperty("full_name", r.p("first_name") + " " + r.p("last_name"));
        byte[] image = r.files.get("image");
        if (image != null && image.length > 0) {
            String name = r.fileNames.get("image");
            String file = "user_" + u.get("id").getAsInt() + "_" + s.nextId++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            s.uploads.put(file, image);
            u.addProperty("profile_picture", s.base + "uploads/" + file);
        }
        return ok(u, "Profile updated.");
    }

    // get_member -> [MemberModel]
    JsonObject getMembers(Req r) {
        return ok(array(members(r)), "");
    }

    // save_member {first_name, last_name, phone, relation, is_allowed} -> UpdateMemberModel {member}
    JsonObject saveMember(Req r) {
        JsonObject m = new JsonObject();
        m.addProperty("member_id", String.valueOf(s.nextId++));
        JsonObject error = fillMember(m, r);
        if (error != null) return error;
        members(r).add(m);
        return ok(wrap(m), "Member added.");
    }

    // update_member (PUT) {member_id, first_name, last_name, phone, relation, is_allowed} -> UpdateMemberModel {member}
    JsonObject updateMember(Req r) {
        JsonObject m = member(r);
        if (m == null) return fail("This member does not exist.", "invalid_member");
        JsonObject changed = m.deepCopy();
        JsonObject error = fillMember(changed, r);
        if (error != null) return error;
        members(r).set(members(r).indexOf(m), changed);
        return ok(wrap(changed), "Member updated.");
    }

    // remove_member (DELETE) {member_id}
    JsonObject removeMember(Req r) {
        JsonObject m = member(r);
        if (m == null) return fail("This member does not exist.", "invalid_member");
        members(r).remove(m);
        return ok(null, "Member removed.");
    }

    // update_location {id, address_1, address_2, city_id, state_id, postal_code, lat, long, is_primary} -> Locations
    JsonObject updateLocation(Req r) {
        JsonObject loc = location(r);
        if (loc == null) return fail("This location does not exist.", "invalid_location");
        if (r.empty("address_1") || r.empty("postal_code") || r.empty("lat") || r.empty("long")) {
            return fail("Please enter the address, zip code and location.", "invalid_address");
        }
        for (String k : new String[]{"address_1", "address_2", "city_id", "state_id", "postal_code", "lat", "long"}) loc.addProperty(k, r.p(k));
        if ("1".equals(r.p("is_primary"))) {
            s.locations.get(id(r)).forEach(l -> l.addProperty("is_primary", 0));
            loc.addProperty("is_primary", 1);
        }
        return ok(loc, "Location updated successfully.");
    }

    // remove_location {id}; a removed primary address hands the mark to the first one left
    JsonObject removeLocation(Req r) {
        JsonObject loc = location(r);
        if (loc == null) return fail("This location does not exist.", "invalid_location");
        List<JsonObject> list = s.locations.get(id(r));
        list.remove(loc);
        if (loc.get("is_primary").getAsInt() == 1 && !list.isEmpty()) list.get(0).addProperty("is_primary", 1);
        return ok(null, "Location deleted successfully.");
    }

    // tag_unlink {contractor_id} -> [User]: the contractors still linked
    JsonObject unlink(Req r) {
        JsonArray linked = r.user.getAsJsonArray("linked_contractor");
        JsonElement found = linked(r, r.p("contractor_id"));
        if (found == null) return fail("You are not linked with this contractor.", "invalid_contractor");
        linked.remove(found);
        JsonArray list = new JsonArray();
        linked.forEach(id -> list.add(s.contractors.get(id.getAsInt())));
        return ok(list, "Contractor removed from your preferred list.");
    }

    // contact_us {user_id, name, email, message[, contractor_id]} -> ContactUs {name, email, message}
    JsonObject contactUs(Req r) {
        if (!r.user.get("user_id").getAsString().equals(r.p("user_id"))) return fail("This message can't be sent for another user.", "invalid_user");
        if (r.empty("name") || r.empty("email") || r.empty("message")) return fail("Please enter your name, email and message.", "invalid_message");
        if (!EMAIL.matcher(r.p("email")).matches()) return fail("Please enter a valid email address.", "invalid_email");
        boolean toContractor = !r.empty("contractor_id");
        if (toContractor && linked(r, r.p("contractor_id")) == null) {
            return fail("You are not linked with this contractor.", "invalid_contractor");
        }
        JsonObject m = new JsonObject();
        for (String k : new String[]{"user_id", "name", "email", "message", "contractor_id"}) m.addProperty(k, r.p(k));
        messages.add(m);
        String to = toContractor ? s.contractors.get(Integer.parseInt(r.p("contractor_id"))).get("company").getAsString() : "our support team";
        JsonObject body = new JsonObject();
        for (String k : new String[]{"name", "email", "message"}) body.addProperty(k, r.p(k));
        return ok(body, "Your message has been sent to " + to + ".");
    }

    private JsonObject fillMember(JsonObject m, Req r) {
        if (r.empty("first_name") || r.empty("last_name") || r.empty("relation")) return fail("Please enter the member's name and relation.", "invalid_member");
        if (digits(r.p("phone")).length() != 10) return fail("Please enter a valid phone number.", "invalid_phone");
        for (String k : new String[]{"first_name", "last_name", "phone", "relation"}) m.addProperty(k, r.p(k));
        m.addProperty("is_allowed", "1".equals(r.p("is_allowed")));
        return null;
    }

    private static JsonElement linked(Req r, String contractorId) {
        for (JsonElement id : r.user.getAsJsonArray("linked_contractor")) if (id.getAsString().equals(contractorId)) return id;
        return null;
    }

    private JsonObject member(Req r) {
        for (JsonObject m : members(r)) if (m.get("member_id").getAsString().equals(r.p("member_id"))) return m;
        return null;
    }

    private JsonObject location(Req r) {
        for (JsonObject l : s.locations.getOrDefault(id(r), List.of())) if (l.get("id").getAsString().equals(r.p("id"))) return l;
        return null;
    }

    private List<JsonObject> members(Req r) {
        return members.computeIfAbsent(id(r), k -> new ArrayList<>());
    }

    private static JsonObject wrap(JsonObject member) {
        JsonObject o = new JsonObject();
        o.add("member", member);
        return o;
    }

    private static int id(Req r) {
        return r.user.get("id").getAsInt();
    }
}
