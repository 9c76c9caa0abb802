// Backend replacement: each user's notifications (kept when a booking or order changes) and the pushes sent for them,
// the notification list, the on/off switch, and the order check a notification's tap makes.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public final class Notifications {
    private final BackendServer s;

    Notifications(BackendServer s) {
        this.s = s;
    }

    // notification_list {limit, page} -> [NotificationData], newest first; the user has now seen them all
    JsonObject list(Req r) {
        int user = r.user.get("id").getAsInt();
        List<JsonObject> list = new ArrayList<>(s.notifications.getOrDefault(user, List.of()));
        Collections.reverse(list);
        s.unread.put(user, 0);
        return Inbox.paged(list, r);
    }

    // notification_status {status 1|0} -> User: whether pushes are sent to the user
    JsonObject status(Req r) {
        if (!"1".equals(r.p("status")) && !"0".equals(r.p("status"))) return fail("Unknown notification setting.", "invalid_status");
        r.user.addProperty("enable_notifications", r.p("status"));
        return ok(r.user, "1".equals(r.p("status")) ? "Notifications turned on." : "Notifications turned off.");
    }

    // orders_exists {order_id}: succeeds when the order is still the user's
    JsonObject orderExists(Req r) {
        for (JsonObject o : s.orders.getOrDefault(r.user.get("id").getAsInt(), List.of())) {
            if (o.get("id").getAsString().equals(r.p("order_id"))) return ok(null, "");
        }
        return fail("This order no longer exists.", "order_not_found");
    }

    /**
     * Keeps a notification for the user and, while the user has notifications on, sends its push to the user's topic.
     * For the other areas, when a booking or order changes: action is the push's click action (BOOKING,
     * ORDER_INSPECTION_ACCEPTED, APPOINTMENT_CREATED, CHAT ...), kind the key of the item it is about ("booking", "order",
     * "appointment" or "inbox"), item that booking, order, appointment or inbox as stored.
     */
    static void add(BackendServer s, int user, String action, String title, String body, String kind, JsonObject item) {
        JsonObject data = new JsonObject();
        data.addProperty("data_title", title);
        data.addProperty("data_body", body);
        data.addProperty("data_click_action", action);
        if (kind.equals("booking")) data.add("booking_id", item.get("id"));
        data.add(kind, item.deepCopy());
        JsonObject notice = new JsonObject();
        notice.addProperty("title", title);
        notice.addProperty("body", body);
        notice.addProperty("click_action", action);
        JsonObject payload = new JsonObject();
        payload.add("data", data);
        payload.add("notification", notice);
        Date now = new Date();
        JsonObject n = new JsonObject();
        n.addProperty("id", s.nextId++);
        n.addProperty("type", action);
        n.addProperty("title", title);
        n.addProperty("message", body);
        n.addProperty("actionable", true);
        n.addProperty("datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
        n.addProperty("date_time_formatted", new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(now));
        JsonElement sender = item.get("technician");
        if (sender != null && sender.isJsonObject()) {
            n.add("sender_full_name", sender.getAsJsonObject().get("full_name"));
            n.add("sender_profile_image", sender.getAsJsonObject().get("profile_picture"));
        }
        n.add("payload", payload);
        s.notifications.computeIfAbsent(user, k -> new ArrayList<>()).add(n);
        s.unread.merge(user, 1, Integer::sum);
        if ("1".equals(s.users.get(user).get("enable_notifications").getAsString())) {
            // FCM data messages carry strings only: the item goes as JSON text.
            Map<String, String> push = new HashMap<>();
            push.put("from", "/topics/consumer_" + user);
            for (Map.Entry<String, JsonElement> e : data.entrySet()) {
                push.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            // Nothing is sent to FCM here: the push is only recorded for pushesTo, and only its
            // data part is kept. FCM delivers the notification part apart from the data, and shows
            // that part itself while the app is in the background.
            s.pushes.computeIfAbsent(user, k -> new ArrayList<>()).add(push);
        }
    }

    /** The booking moved to a new status: its consumer is told (BOOKING, with the booking and its status). */
    static void bookingChanged(BackendServer s, JsonObject b) {
        String status = b.get("status_text").getAsString();
        String service = b.getAsJsonArray("services").get(0).getAsJsonObject().get("title").getAsString();
        add(s, b.get("consumer_id").getAsInt(), "BOOKING", service,
                "Your " + service + " job is now " + status.toLowerCase(Locale.US) + ".", "booking", b);
    }

    /** The contractor acknowledges the consumer's tag and links the consumer with this phone number to itself (TAG_ACKNOWLEDGE). */
    public static void tagAcknowledged(BackendServer s, String phone, int contractorId) {
        synchronized (s) {
            JsonObject u = s.userByPhone(phone), c = s.contractors.get(contractorId);
            if (!u.getAsJsonArray("linked_contractor").contains(c.get("id"))) u.getAsJsonArray("linked_contractor").add(contractorId);
            add(s, u.get("id").getAsInt(), "TAG_ACKNOWLEDGE", c.get("company").getAsString(),
                    c.get("company").getAsString() + " is now your linked contractor.", "contractor", c);
        }
    }

    /** The pushes sent to the user with this phone number, oldest first, each as FCM delivers its data (with "from"). */
    public static List<Map<String, String>> pushesTo(BackendServer s, String phone) {
        synchronized (s) {
            return new ArrayList<>(s.pushes.getOrDefault(s.userByPhone(phone).get("id").getAsInt(), List.of()));
        }
    }
}
