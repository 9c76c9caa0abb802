// Backend replacement: sign-in by phone number and SMS code, registration, the signed-in user, phone change and sign-out.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

import static backend.BackendServer.digits;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public final class Account {
    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();

    Account(BackendServer s) {
        this.s = s;
    }

    // authenticate {phone}: a known number gets a code; the message is the token of the verify step.
    JsonObject authenticate(Req r) {
        if (digits(r.p("phone")).length() != 10) return fail("Please enter a valid phone number.", "invalid_phone");
        if (s.userByPhone(r.p("phone")) == null) return fail("No account exists with this phone number. Please register.", "account_not_exists");
        return ok(null, sendCode(r.p("phone")));
    }

    // register (multipart) {phone, first_name, last_name} + optional image: makes the account, then the same code step.
    JsonObject register(Req r) {
        if (r.empty("first_name") || r.empty("last_name")) return fail("Please enter your first and last name.", "invalid_name");
        if (digits(r.p("phone")).length() != 10) return fail("Please enter a valid phone number.", "invalid_phone");
        if (s.userByPhone(r.p("phone")) != null) return fail("An account with this phone number already exists. Please log in.", "account_exists");
        int id = s.nextId++;
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("user_id", String.valueOf(id));
        u.addProperty("first_name", r.p("first_name"));
        u.addProperty("last_name", r.p("last_name"));
        u.addProperty("full_name", r.p("first_name") + " " + r.p("last_name"));
        u.addProperty("phone", r.p("phone"));
        u.addProperty("email", "");
        u.addProperty("user_type", "consumer");
        u.addProperty("enable_notifications", "1");
        u.add("linked_contractor", new JsonArray());
        byte[] image = r.files.get("image");
        if (image != null && image.length > 0) {
            String name = r.fileNames.get("image");
            String file = "user_" + id + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
            s.uploads.put(file, image);
            u.addProperty("profile_picture", s.base + "uploads/" + file);
        }
        s.users.put(id, u);
        return ok(null, sendCode(r.p("phone")));
    }

    // verify {token, code}: the right code signs in; the body is the RootUser {token, user}.
    JsonObject verify(Req r) {
        String phone = s.pendingLogins.get(r.p("token"));
        if (phone == null) return fail("This verification has expired. Please start again.", "invalid_verification");
        if (!s.smsCodes.get(digits(phone)).equals(r.p("code"))) return fail("The code you entered is incorrect.", "invalid_code");
        s.pendingLogins.remove(r.p("token"));
        JsonObject user = s.userByPhone(phone);
        String session = newToken();
        s.sessions.put(session, user.get("id").getAsInt());
        JsonObject root = new JsonObject();
        root.addProperty("token", session);
        root.add("user", user);
        return ok(root, "Welcome " + user.get("first_name").getAsString() + "!");
    }

    // resend_code {token}: a new code for the same verify step.
    JsonObject resendCode(Req r) {
        String phone = s.pendingLogins.get(r.p("token"));
        if (phone == null) return fail("This verification has expired. Please start again.", "invalid_verification");
        textCode(phone);
        return ok(null, "A new code has been sent to " + phone + ".");
    }

    JsonObject user(Req r) {
        return ok(r.user, "");
    }

    JsonObject logout(Req r) {
        s.sessions.remove(r.token);
        return ok(null, "You have been logged out.");
    }

    // update_phone_number {phone} -> the updated user
    JsonObject updatePhoneNumber(Req r) {
        if (digits(r.p("phone")).length() != 10) return fail("Please enter a valid phone number.", "invalid_phone");
        JsonObject other = s.userByPhone(r.p("phone"));
        if (other != null && other != r.user) return fail("This phone number is used by another account.", "account_exists");
        r.user.addProperty("phone", r.p("phone"));
        return ok(r.user, "Phone number updated.");
    }

    /** Run and test hook: support removes the phone number from the account of the user with this phone (the session stays). */
    public static void dropPhone(BackendServer s, String phone) {
        synchronized (s) {
            s.userByPhone(phone).addProperty("phone", "");
        }
    }

    // Sends a code and opens a verify step for the number; returns the step's token.
    private String sendCode(String phone) {
        textCode(phone);
        String token = newToken();
        s.pendingLogins.put(token, phone);
        return token;
    }

    // Stands in for the SMS gateway: makes a code, keeps it with the number and writes it to the log.
    private void textCode(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        s.smsCodes.put(digits(phone), code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
    }

    private String newToken() {
        byte[] b = new byte[20];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) hex.append(String.format("%02x", x & 0xff));
        return hex.toString();
    }
}
