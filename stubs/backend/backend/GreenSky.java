// Backend replacement: GreenSky financing of an order (orders_green_sky_*) or a price-fixer quote (green_sky_*), standing in for
// the lender that these machines can't reach: the merchant ids of the pros it lends through, plans priced for the purchase, the
// application (the SSN decrypted with the project's private key), its decision from the form, the loan offers and the accepted
// offer, from greensky.json; and the lender's pages the app's WebView opens (greensky/<page>).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Replacement.num;
import static backend.Replacement.round;

final class GreenSky {
    private static final String[] FORM = {"first_name", "last_name", "phone", "email", "address", "city", "state", "zip_code", "dob", "gross_income", "loan_amount", "ssn"};
    private final BackendServer s;
    private final JsonObject data;
    private final PrivateKey key;
    private final Map<String, App> apps = new LinkedHashMap<>();   // installment id -> application

    private static final class App {
        JsonObject view;        // the GreenSkyResponse the app reads
        JsonObject job;         // the order or booking financed
        int user;
        String decision;        // the lender's answer, given when the state is checked
        JsonArray offers;
    }

    GreenSky(BackendServer s) throws IOException {
        this.s = s;
        data = s.readJson("greensky.json").getAsJsonObject();
        // A pro enrolled with the lender carries its merchant id, by which the app offers GreenSky for its new-system quotes
        for (Map.Entry<String, JsonElement> m : data.getAsJsonObject("merchants").entrySet()) s.contractors.get(Integer.parseInt(m.getKey())).add("merchant_id", m.getValue());
        String pem = Files.readString(s.dir.resolve("rsa_private_key.txt")).replaceAll("-----[A-Z ]+-----|\\s", "");
        try {
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    // plans {order_id | booking_id} -> [Plans] priced for the purchase
    JsonObject plans(Req r, boolean order) {
        JsonObject job = job(r, order);
        if (job == null || amount(job, order) <= 0) return noJob(order);
        return ok(plans(amount(job, order)), "");
    }

    // init {loan_amount, address_id, order_id | booking_id} -> GeenSkyInit: the form filled from the user and the address
    JsonObject init(Req r, boolean order) {
        JsonObject job = job(r, order);
        if (job == null || amount(job, order) <= 0) return noJob(order);
        double loan = r.empty("loan_amount") ? amount(job, order) : number(r.p("loan_amount"));
        JsonObject a = job.has("address") && job.get("address").isJsonObject() ? job.getAsJsonObject("address") : new JsonObject();
        JsonObject f = new JsonObject(), init = new JsonObject();
        for (String k : new String[]{"first_name", "last_name", "phone", "email"}) f.add(k, r.user.get(k));
        f.addProperty("loan_amount", String.format("%.2f", loan));
        f.add("address", a.has("address_1") ? a.get("address_1") : a.get("address"));
        f.addProperty("other_address", "");
        f.add("city", a.has("city") ? a.get("city") : a.get("city_id"));   // an order's address, or a booking's copy of a location
        JsonObject state = a.has("state") ? state(a.get("state").getAsString()) : a.has("state_id") ? state(a.get("state_id").getAsString()) : null;
        f.add("state", state == null ? new JsonObject() : state);
        f.add("zip_code", a.get("postal_code"));
        f.addProperty("dob", "");
        f.addProperty("ssn", "");
        init.add("form_data", f);
        init.add("plans", plans(loan));
        init.add("states", data.get("states"));
        init.add("agreements", data.get("agreements"));
        init.addProperty("disclosures", s.base + "greensky/disclosures");
        return ok(init, "");
    }

    // request {applicant fields, ssn (RSA, Base64), plan, address_id, order_id | booking_id} -> GreenSkyResponse, pending
    JsonObject request(Req r, boolean order) {
        JsonObject job = job(r, order);
        if (job == null || amount(job, order) <= 0) return noJob(order);
        for (App a : apps.values()) {
            if (a.job == job && !a.view.get("status").getAsString().equals("declined")) return fail("An application for this purchase is already in progress.", "application_exists");
        }
        for (String k : FORM) if (r.empty(k)) return fail("Please fill in all the required fields.", "invalid_form");
        JsonObject plan = plan(r.p("plan")), state = state(r.p("state"));
        if (plan == null) return fail("Please choose a plan.", "invalid_plan");
        if (state == null) return fail("Please choose your state.", "invalid_state");
        for (JsonElement c : data.getAsJsonArray("closed_states")) {
            if (c.getAsString().equals(state.get("id").getAsString())) return fail("Right now we are not processing loan applications for " + state.get("name").getAsString() + " residents.", "closed_state");
        }
        if (!r.p("zip_code").matches("\\d{5}")) return fail("Please enter a valid zip code.", "invalid_zip");
        if (!r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("Please enter a valid email address.", "invalid_email");
        double loan = number(r.p("loan_amount")), income = number(r.p("gross_income"));
        if (loan < num(data, "min_loan") || loan > num(data, "max_loan") || loan > amount(job, order) + 0.005) {
            return fail(String.format("The loan amount must be from $%,.0f up to the price of $%,.2f.", num(data, "min_loan"), Math.min(num(data, "max_loan"), amount(job, order))), "invalid_amount");
        }
        if (income <= 0) return fail("Please enter your gross annual income.", "invalid_income");
        int minAge = state.get("id").getAsString().equals("AL") ? 19 : 18;
        if (age(r.p("dob")) < minAge) return fail("Applicants must be " + minAge + " years old.", "invalid_dob");
        String ssn = decrypt(r.p("ssn")).replaceAll("\\D", "");
        if (!ssn.matches("(?!000|666)[0-8]\\d{2}(?!00)\\d{2}(?!0000)\\d{4}")) return fail("Please enter a valid social security number.", "invalid_ssn");
        App a = new App();
        a.job = job;
        a.user = r.user.get("id").getAsInt();
        a.decision = monthly(plan, loan) <= num(data, "max_payment_share") * income / 12 ? "authorized" : "declined";
        int id = s.nextId++;
        JsonObject v = new JsonObject();
        v.addProperty("id", String.valueOf(id));
        v.addProperty("application_id", String.valueOf(7000000 + id));
        for (String k : new String[]{"first_name", "last_name", "phone", "email", "address", "other_address", "city", "zip_code", "gross_income"}) v.addProperty(k, r.p(k));
        v.addProperty("middle_name", "");
        v.add("state", state.get("id"));
        v.addProperty("loan_amount", String.format("%.2f", loan));
        v.add(order ? "order_id" : "booking_id", job.get("id"));
        v.add("plan", plan.get("id"));
        v.add("plan_name", plan.get("title"));
        v.addProperty("status", "pending");
        a.view = v;
        apps.put(v.get("id").getAsString(), a);
        return ok(v, "Your application has been submitted to GreenSky.");
    }

    // check_state {installment_id} -> GreenSkyResponse: a pending application gets the lender's decision
    JsonObject checkState(Req r, boolean order) {
        App a = app(r, order, r.p("installment_id"));
        if (a == null) return noApp();
        if (a.view.get("status").getAsString().equals("pending")) a.view.addProperty("status", a.decision);
        String status = a.view.get("status").getAsString();
        return ok(a.view, status.equals("authorized") ? "Congratulations! You are pre-approved. Please choose one of your loan offers."
                : status.equals("declined") ? "GreenSky could not approve your application. Please choose another way to pay." : "");
    }

    // offers {installment_id} -> [GreenSkyOffer]: each plan priced for the loan, the one applied for first
    JsonObject offers(Req r, boolean order) {
        App a = app(r, order, r.p("installment_id"));
        if (a == null) return noApp();
        if (!a.view.get("status").getAsString().equals("authorized")) return fail("There are no loan offers for this application.", "no_offers");
        if (a.offers == null) {
            a.offers = new JsonArray();
            double loan = number(a.view.get("loan_amount").getAsString());
            List<JsonObject> plans = new ArrayList<>();
            for (JsonElement p : data.getAsJsonArray("plans")) plans.add(p.getAsJsonObject());
            plans.sort((x, y) -> Boolean.compare(!x.get("id").equals(a.view.get("plan")), !y.get("id").equals(a.view.get("plan"))));
            for (JsonObject p : plans) {
                JsonObject o = new JsonObject();
                boolean deferred = p.get("deferred").getAsBoolean();
                o.addProperty("id", String.valueOf(s.nextId++));
                o.add("offer_id", p.get("id"));
                o.add("installment_id", a.view.get("id"));
                o.add("loan_id", a.view.get("id"));
                o.addProperty("loan_amount", String.format("%.2f", loan));
                o.addProperty("monthly_payment", String.format("%.2f", monthly(p, loan)));
                o.addProperty("apr", String.format("%.2f", num(p, "apr")));
                o.add("term", p.get("months"));
                o.add("product", p.get("title"));
                o.addProperty("promotion_period", deferred ? p.get("months").getAsString() : "0");
                o.addProperty("is_deferred", deferred ? "1" : "0");
                o.addProperty("detail", String.format("%s: $%,.2f over %s months at %.2f%% APR, $%,.2f a month. %s", p.get("title").getAsString(), loan,
                        p.get("months").getAsString(), num(p, "apr"), monthly(p, loan), p.get("description").getAsString()));
                o.addProperty("status", "offered");
                o.addProperty("second_look", "0");
                o.add("product_disclosure", p.get("description"));
                o.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
                a.offers.add(o);
            }
            a.view.add("offers", a.offers);
        }
        return ok(a.offers, "");
    }

    // submit_offers {installment_id (or the offer's loan_id), offer_id} -> GreenSkyResponse, approved: the order or booking
    // is financed by the offer, and the loan agreement waits to be signed at url
    JsonObject submitOffer(Req r, boolean order) {
        App a = app(r, order, r.p("installment_id"));
        if (a == null) return noApp();
        if (!a.view.get("status").getAsString().equals("authorized") || a.offers == null) return fail("This application has no open loan offers.", "no_offers");
        JsonObject offer = null;
        for (JsonElement o : a.offers) if (o.getAsJsonObject().get("id").getAsString().equals(r.p("offer_id"))) offer = o.getAsJsonObject();
        if (offer == null) return fail("Please select one of the offers.", "invalid_offer");
        offer.addProperty("status", "accepted");
        a.view.addProperty("status", "approved");
        a.view.addProperty("url", s.base + "greensky/loan/" + a.view.get("id").getAsString());
        a.job.addProperty("is_greensky", true);
        a.job.add("green_sky_loan", offer);
        return ok(a.view, "Your loan offer has been accepted.");
    }

    // orders_green_sky_get {order_id} / green_sky_detail {booking_id} -> the purchase's latest GreenSkyResponse
    JsonObject get(Req r, boolean order) {
        JsonObject job = job(r, order);
        App last = null;
        for (App a : apps.values()) if (job != null && a.job == job) last = a;
        return last == null ? fail("There is no GreenSky application for this " + (order ? "order." : "booking."), "no_application") : ok(last.view, "");
    }

    // greensky/<page>: the lender's pages; greensky/loan/<id> is the agreement of an accepted offer
    String page(String name) {
        synchronized (s) {
            return html(name);
        }
    }

    private String html(String name) {
        JsonObject p = data.getAsJsonObject("pages").getAsJsonObject(name.startsWith("loan/") ? "loan" : name);
        if (p == null) return null;
        String text = p.get("text").getAsString();
        App a = name.startsWith("loan/") ? apps.get(name.substring(5)) : null;
        if (a != null && a.job.has("green_sky_loan")) text = a.job.getAsJsonObject("green_sky_loan").get("detail").getAsString() + " " + text;
        return "<html><body><h1>" + p.get("title").getAsString() + "</h1><p>" + text + "</p></body></html>";
    }

    // ---- Helpers ----

    private JsonArray plans(double loan) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("plans")) {
            JsonObject p = e.getAsJsonObject(), o = new JsonObject();
            for (String k : new String[]{"id", "title", "name", "heading", "description", "short_desc", "fee", "is_recommended", "is_default"}) o.add(k, p.get(k));
            o.addProperty("months", p.get("months").getAsString());
            o.addProperty("rate", String.format("%.2f%%", num(p, "apr")));
            o.addProperty("factor", String.format("%.2f%%", monthly(p, loan) / loan * 100));
            o.addProperty("loan_amount", round(loan));
            o.addProperty("amount", round(monthly(p, loan)));
            list.add(o);
        }
        return list;
    }

    // The monthly payment: a deferred plan is paid off in equal parts within its months, the others amortize at their APR
    private static double monthly(JsonObject plan, double loan) {
        double n = num(plan, "months"), i = num(plan, "apr") / 1200;
        return plan.get("deferred").getAsBoolean() ? loan / n : loan * i / (1 - Math.pow(1 + i, -n));
    }

    private JsonObject plan(String id) {
        for (JsonElement p : data.getAsJsonArray("plans")) if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        return null;
    }

    // A state by its id or name, as States {id, name, isChecked}
    private JsonObject state(String idOrName) {
        for (JsonElement e : data.getAsJsonArray("states")) {
            JsonObject st = e.getAsJsonObject();
            if (st.get("id").getAsString().equalsIgnoreCase(idOrName) || st.get("name").getAsString().equalsIgnoreCase(idOrName)) {
                JsonObject c = st.deepCopy();
                c.addProperty("isChecked", true);
                return c;
            }
        }
        return null;
    }

    private JsonObject job(Req r, boolean order) {
        return order ? Wallet.job(s.orders, r, r.p("order_id")) : Wallet.job(s.bookings, r, r.p("booking_id"));
    }

    // What is financed: the order's total with its parts, or the booking's new-system quote
    private static double amount(JsonObject job, boolean order) {
        if (order) return num(job, "total") + num(job, "parts_total");
        return job.has("price_fixer_quote") ? num(job.getAsJsonObject("price_fixer_quote"), "total") : 0;
    }

    private App app(Req r, boolean order, String id) {
        for (App a : apps.values()) {
            boolean matches = a.view.get("id").getAsString().equals(id);
            if (matches && a.user == r.user.get("id").getAsInt() && a.view.has(order ? "order_id" : "booking_id")) return a;
        }
        return null;
    }

    private String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static int age(String dob) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy");
            f.setLenient(false);
            LocalDate born = f.parse(dob).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            return Period.between(born, LocalDate.now()).getYears();
        } catch (Exception e) {
            return -1;
        }
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v.replace(",", ""));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject noJob(boolean order) {
        return fail(order ? "This order could not be found." : "This booking has no new system quote to finance.", order ? "invalid_order" : "invalid_booking");
    }

    private static JsonObject noApp() {
        return fail("This GreenSky application could not be found.", "invalid_application");
    }
}
