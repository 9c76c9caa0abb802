// Backend replacement: the appointment a contractor sets up for a consumer, told by a notification and a push whose
// video the app plays.
package backend;

import com.google.gson.JsonObject;

public final class Media {
    private Media() {
    }

    /** The contractor sets up an appointment with the consumer who has this phone number (APPOINTMENT_CREATED). */
    public static void appointmentCreated(BackendServer s, String phone, int contractorId) {
        synchronized (s) {
            JsonObject c = s.contractors.get(contractorId), a = new JsonObject();
            a.addProperty("id", String.valueOf(s.nextId++));
            a.add("company", c.get("company"));
            a.add("logo", c.get("logo"));
            a.addProperty("video", "accepted");
            Notifications.add(s, s.userByPhone(phone).get("id").getAsInt(), "APPOINTMENT_CREATED", c.get("company").getAsString(),
                    c.get("company").getAsString() + " has set up your appointment.", "appointment", a);
        }
    }
}
