// Backend replacement: new systems for a diagnosed booking (true lowest cost of ownership, competitor quotes, add-ons,
// the quote and the replacement order), priced from the booking's diagnosis and systems.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public final class Replacement {
    // Add-on request keys and their systems.json lists, in the order the quote sections list them
    static final String[][] ADD_ONS = {{"filter", "filters"}, {"uv", "uv"}, {"thermostat", "thermostats"}, {"humidifier", "humidifiers"}};
    private final BackendServer s;
    final JsonObject data;
    private final Map<String, JsonObject> quotes = new HashMap<>();   // tmp_order_id -> the quote, until it is ordered

    Replacement(BackendServer s) throws IOException {
        this.s = s;
        data = s.readJson("systems.json").getAsJsonObject();
    }

    // true_lowest_cost_new {booking_id, rq_id[, additional_systems]} -> [TrueLowerCost], lowest true cost first
    JsonObject trueLowestCost(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        if (!String.valueOf(rqId(b)).equals(r.p("rq_id"))) return fail("This replacement quote is not available.", "invalid_quote");
        List<JsonObject> systems = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("tiers")) systems.add(system(b, t.getAsJsonObject()));
        if (!r.empty("additional_systems")) {
            JsonArray extra = JsonParser.parseString(r.p("additional_systems")).getAsJsonArray();
            for (int i = 0; i < extra.size(); i++) {
                JsonObject c = extra.get(i).getAsJsonObject();
                if (num(c, "seer") <= 0 || num(c, "tonnage") <= 0 || num(c, "total") <= 0) return fail("Please enter the system's SEER, size and price.", "invalid_system");
                systems.add(custom(b, c, i + 1));
            }
        }
        systems.sort(Comparator.comparingDouble(o -> o.get("true_cost_value").getAsDouble()));
        systems.forEach(o -> o.remove("true_cost_value"));
        return ok(BackendServer.array(systems), "");
    }

    // saving_cost_list {booking_id} -> CompareSystemModel: the choices for a competitor's quote, preset to the booking's system
    JsonObject savingCostList(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        JsonObject d = new JsonObject();
        d.addProperty("size", tons(b));
        d.addProperty("seers", num(data.getAsJsonObject("standard"), "seer"));
        d.addProperty("warranties", data.getAsJsonArray("warranties").get(0).getAsInt());
        d.addProperty("system_type", diag(b, "system_type"));
        JsonObject m = new JsonObject();
        m.addProperty("name", "Compare another quote");
        m.add("systemTypes", data.get("system_types"));
        m.add("brands", data.get("brands"));
        m.add("seers", data.get("seers"));
        m.add("warranties", data.get("warranties"));
        m.add("default", d);
        return ok(m, "");
    }

    // ancillary_list {product_id, tier, tier_key, booking_id} -> AncillaryModel: the add-ons for the chosen system
    JsonObject ancillaryList(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        JsonObject t = tier(r.p("tier"));
        if (t == null || !productId(b, t).equals(r.p("product_id")) || !tierKey(b, t).equals(r.p("tier_key"))) return noSystem();
        return ok(addOns(), "");
    }

    // {thermostats, uv, filters, humidifiers}, each with its financed monthly price; a "do not need" choice costs "0"
    JsonObject addOns() {
        JsonObject m = new JsonObject();
        for (String kind : new String[]{"thermostats", "uv", "filters", "humidifiers"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("monthly", money(monthly(num(a, "total"))) + "/mo");
                a.addProperty("total", num(a, "total") == 0 ? "0" : money(num(a, "total")));
                list.add(a);
            }
            m.add(kind, list);
        }
        return m;
    }

    // quote_update (PUT) {booking_id, tier, tier_key, identifier, thermostat, uv, filter, humidifier} -> QuoteUpdate with its tmp_order_id
    JsonObject quoteUpdate(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        JsonObject t = tier(r.p("tier"));
        if (t == null || !tierKey(b, t).equals(r.p("tier_key")) || !identifier(b, t).equals(r.p("identifier"))) return noSystem();
        JsonObject sys = system(b, t);
        JsonObject[] picked = picked(r);
        if (picked == null) return noAddOn();
        JsonArray items = sections(t, sys.get("title").getAsString() + sys.get("sub_title").getAsString() + " " + tons(b) + " Ton " + sys.get("system").getAsString(), tons(b), picked);
        double total = total(items);
        String tmp = "TMP" + s.nextId++;
        JsonObject q = new JsonObject();
        q.addProperty("tmp_order_id", tmp);
        q.addProperty("booking_id", b.get("id").getAsString());
        q.addProperty("tier", t.get("tier").getAsString());
        q.addProperty("tier_key", tierKey(b, t));
        q.addProperty("identifier", identifier(b, t));
        q.addProperty("title", t.get("title").getAsString());
        q.addProperty("name", t.get("brand").getAsString() + " " + t.get("title").getAsString() + " " + t.get("seer").getAsString() + " SEER " + diag(b, "system_type") + " System");
        q.addProperty("description", t.get("description").getAsString());
        q.addProperty("seer", t.get("seer").getAsString());
        q.addProperty("tonnage", String.valueOf(tons(b)));
        q.addProperty("total", round(total));
        q.addProperty("monthly", money(monthly(total)) + "/mo");
        q.addProperty("yearly", money(monthly(total) * 12) + "/yr");
        q.add("items", items);
        q.add("summary", new JsonArray());
        quotes.put(tmp, q);
        return ok(q, "");
    }

    // quote_builder_rq_create {booking_id, tmp_order_id} -> the booking, moved to a new system, with its new order
    JsonObject rqCreate(Req r) {
        JsonObject b = booking(r);
        if (b == null) return noBooking();
        if (b.has("order_id") && b.get("order_id").getAsInt() != 0) return fail("A new system has already been ordered for this visit.", "already_ordered");
        JsonObject q = quotes.get(r.p("tmp_order_id"));
        if (q == null || !q.get("booking_id").getAsString().equals(b.get("id").getAsString())) return fail("This quote has expired. Please build it again.", "invalid_quote");
        quotes.remove(r.p("tmp_order_id"));
        int id = s.nextId++;
        String now = String.valueOf(System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(id));
        o.addProperty("order_id", String.valueOf(id));
        o.addProperty("booking_id", b.get("id").getAsString());
        o.addProperty("type", "new system");
        o.addProperty("created_at", now);
        o.addProperty("url", s.base + "order_summary/" + id);
        for (String k : new String[]{"title", "name", "description", "tier", "seer", "tonnage"}) o.add(k, q.get(k));
        o.add("total", q.get("total"));
        o.addProperty("parts_total", 0);
        JsonArray lines = new JsonArray();
        for (JsonElement i : q.getAsJsonArray("items")) {
            for (JsonElement d : i.getAsJsonObject().getAsJsonArray("data")) {
                JsonObject line = new JsonObject();
                line.add("title", d.getAsJsonObject().get("title"));
                line.addProperty("price", Double.parseDouble(d.getAsJsonObject().get("price").getAsString()));
                lines.add(line);
            }
        }
        o.add("quote", lines);
        o.add("items", new JsonArray());
        JsonObject pay = new JsonObject();
        pay.addProperty("type", "cc");
        pay.addProperty("sub_type", "");
        o.add("preferred_payment_type", pay);
        o.addProperty("preferred_payment_discount", 0);
        o.add("consumer", r.user);
        if (b.has("address") && b.get("address").isJsonObject()) {
            JsonObject a = b.getAsJsonObject("address"), oa = new JsonObject();
            oa.addProperty("id", a.get("id").getAsInt());
            oa.add("address", a.get("address_1"));
            for (String k : new String[]{"city", "state", "postal_code", "lat", "long"}) oa.add(k, a.get(k));
            o.addProperty("address_id", a.get("id").getAsInt());
            o.add("address", oa);
            o.add("zip", a.get("postal_code"));
        }
        o.addProperty("inspection_active", false);
        o.addProperty("inspection_amount", 0);
        o.addProperty("inspection_datetime", "");
        o.addProperty("installation_datetime", "");
        o.addProperty("is_merchant", false);
        o.addProperty("is_greensky", false);
        o.addProperty("is_rating", false);
        o.addProperty("job_count", 0);
        Orders.setStatus(o, 0);
        s.orders.computeIfAbsent(r.user.get("id").getAsInt(), k -> new ArrayList<>()).add(o);
        Bookings.setStatus(b, 13);
        b.addProperty("order_id", id);
        JsonObject body = b.deepCopy();
        body.add("order", o);
        return ok(body, "Your new system order has been created.");
    }

    /**
     * Run and test hook: the consumer with this phone booked a repair from a contractor who sells new systems, and its
     * technician has diagnosed it (Diagnosis.finish) and noted where the unit sits (diagnostic "split" or "package", e.g.
     * "Attic", "Roof"). Returns the booking id.
     */
    public static String seedDiagnosedBooking(BackendServer s, String phone, String system, String heat, double tons, int age, String wear, String location, String... findings) {
        String id = Inbox.addBooking(s, phone, 102, "No Cooling", 4);
        Diagnosis.finish(s, id, system, heat, tons, age, wear, findings);
        synchronized (s) {
            for (List<JsonObject> list : s.bookings.values()) {
                for (JsonObject b : list) if (b.get("id").getAsString().equals(id)) b.getAsJsonObject("diagnostic").addProperty(system.equalsIgnoreCase("Split") ? "split" : "package", location);
            }
        }
        return id;
    }

    // ---- Pricing ----

    // One tier's system for the booking, as TrueLowerCost (with true_cost_value for sorting)
    JsonObject system(JsonObject b, JsonObject t) {
        double tons = tons(b), total = num(t, "base_price") + num(t, "price_per_ton") * tons + num(t, "installation");
        JsonObject o = costs(b, total, num(t, "seer"), num(t, "hspf"), num(t, "afue"));
        o.addProperty("tier", t.get("tier").getAsString());
        o.addProperty("tier_key", tierKey(b, t));
        o.addProperty("product_id", productId(b, t));
        o.addProperty("ahri", productId(b, t));
        o.addProperty("identifier", identifier(b, t));
        o.addProperty("title", t.get("brand").getAsString() + " " + t.get("title").getAsString());
        o.addProperty("brand", t.get("brand").getAsString());
        o.addProperty("warranty", t.get("warranty").getAsInt());
        o.addProperty("labor_warranty_text", t.get("labor_warranty").getAsInt() + "-Year Labor Warranty");
        o.addProperty("repair_savings_warranty", t.get("warranty").getAsInt() + "-year parts warranty");
        o.addProperty("installation_amount", money(num(t, "installation")));
        o.addProperty("installation_text", "Includes installation (" + money(num(t, "installation")) + ")");
        o.add("labels", t.get("labels"));
        o.add("is_popular", t.get("is_popular"));
        o.addProperty("is_custom", false);
        return o;
    }

    // A competitor's quote (CompareCost {brand, seer, system, tonnage, total, warranty}); ahri is its place in the app's list
    private JsonObject custom(JsonObject b, JsonObject c, int place) {
        JsonObject std = data.getAsJsonObject("standard");
        JsonObject o = costs(b, num(c, "total"), num(c, "seer"), num(std, "hspf"), num(std, "afue"));
        o.addProperty("tonnage", num(c, "tonnage"));
        o.addProperty("system", c.get("system").getAsString() + " System");
        o.addProperty("tier", "custom");
        o.addProperty("ahri", String.valueOf(place));
        o.addProperty("title", c.get("brand").getAsString());
        o.add("brand", c.get("brand"));
        o.addProperty("warranty", (int) num(c, "warranty"));
        o.addProperty("labor_warranty_text", (int) num(c, "warranty") + "-Year Labor Warranty");
        o.addProperty("installation_text", "Installation as quoted");
        o.add("labels", new JsonArray());
        o.addProperty("is_popular", false);
        o.addProperty("is_custom", true);
        return o;
    }

    // Price, financing and the energy and repair savings against the booking's existing unit
    private JsonObject costs(JsonObject b, double total, double seer, double hspf, double afue) {
        JsonObject ex = data.getAsJsonObject("existing"), rt = data.getAsJsonObject("rates");
        int age = (int) num(b.getAsJsonObject("diagnostic"), "age");
        double kept = Math.max(0.5, 1 - num(ex, "loss_per_year") * age), tons = tons(b);
        String heat = diag(b, "heat");
        double[] old = annual(tons, heat, num(ex, "seer") * kept, num(ex, "hspf") * kept, num(ex, "afue") * kept);
        double[] now = annual(tons, heat, seer, hspf, afue);
        double saving = old[0] + old[1] - now[0] - now[1], repairs = repairQuote(b), years = num(data, "ownership_years");
        JsonObject d = new JsonObject();
        JsonObject heating = new JsonObject(), cooling = new JsonObject();
        heating.addProperty("degree_days", rt.get("degree_days").getAsString());
        heating.addProperty("equipment_size", tons + " Tons");
        heating.addProperty("gas_rate", "$" + rt.get("gas_rate").getAsString() + "/therm");
        heating.add("existing_unit_heating_standards", standard(heat, "operating_hspf", heatRating(heat, num(ex, "hspf") * kept, num(ex, "afue") * kept)));
        heating.add("new_unit_heating_standards", standard(heat, "operating_hspf", heatRating(heat, hspf, afue)));
        cooling.addProperty("cooling_hours", rt.get("cooling_hours").getAsString());
        cooling.addProperty("equipment_size", tons + " Tons");
        cooling.addProperty("electric_rate", "$" + rt.get("electric_rate").getAsString() + "/kWh");
        cooling.add("existing_unit_cooling_standards", standard(diag(b, "system_type") + " AC", "operating_seer", String.format("%.1f", num(ex, "seer") * kept)));
        cooling.add("new_unit_cooling_standards", standard(diag(b, "system_type") + " AC", "operating_seer", String.format("%.1f", seer)));
        d.add("heating", heating);
        d.add("cooling", cooling);
        JsonObject annual = new JsonObject();
        annual.add("existing", operating(old));
        annual.add("new", operating(now));
        annual.addProperty("savings", money(saving));
        d.add("annual_operating_cost", annual);
        JsonArray totals = new JsonArray();
        for (JsonElement y : data.getAsJsonArray("savings_years")) {
            JsonObject e = new JsonObject();
            e.addProperty("value", round(saving * y.getAsInt()));
            e.addProperty("label", y.getAsInt() + " Years");
            totals.add(e);
        }
        d.add("total_energy_savings", totals);
        d.addProperty("age_of_existing_unit", age + " Years");
        JsonObject o = new JsonObject();
        o.add("detail", d);
        o.addProperty("seer", seer);
        o.addProperty("tonnage", tons);
        o.addProperty("hspf", heatRating(heat, hspf, afue));
        o.addProperty("system", diag(b, "system_type") + " System");
        JsonArray type = new JsonArray();
        type.add(diag(b, "system_type"));
        type.add(heat);
        o.add("type", type);
        o.addProperty("price", money(total));
        o.addProperty("total", money(total));
        o.addProperty("monthly", money(monthly(total)) + "/mo");
        o.addProperty("yearly", money(monthly(total) * 12) + "/yr");
        o.addProperty("net_monthly", money(monthly(total) - saving / 12) + "/mo");
        o.addProperty("energy_savings", money(saving * years));
        o.addProperty("repair_savings", money(repairs));
        o.addProperty("true_cost", money(total - saving * years - repairs));
        o.addProperty("true_cost_value", total - saving * years - repairs);
        o.addProperty("sub_title", " - " + seer + " SEER");
        o.addProperty("merchant_fee", money(0));
        o.addProperty("explainer_video", "");
        return o;
    }

    // {cooling, heating} dollars a year for a unit of these ratings, with the local rates
    private double[] annual(double tons, String heat, double seer, double hspf, double afue) {
        JsonObject rt = data.getAsJsonObject("rates");
        double cooling = tons * 12000 * num(rt, "cooling_hours") / (seer * 1000) * num(rt, "electric_rate");
        double load = tons * 12000 * 24 * num(rt, "degree_days") / num(rt, "design_temperature_difference");
        double heating = heat.equalsIgnoreCase("Gas") ? load / (afue * 100000) * num(rt, "gas_rate")
                : heat.equalsIgnoreCase("Heat Pump") ? load / (hspf * 1000) * num(rt, "electric_rate")
                : heat.equalsIgnoreCase("Electric") ? load / 3412 * num(rt, "electric_rate") : 0;
        return new double[]{cooling, heating};
    }

    private static String heatRating(String heat, double hspf, double afue) {
        return heat.equalsIgnoreCase("Gas") ? String.format("%.0f%% AFUE", afue * 100) : heat.equalsIgnoreCase("Heat Pump") ? String.format("%.1f", hspf) : "-";
    }

    private static JsonObject standard(String type, String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("system_type", type);
        o.addProperty(key, value);
        return o;
    }

    private static JsonObject operating(double[] costs) {
        JsonObject o = new JsonObject();
        o.addProperty("cooling", money(costs[0]));
        o.addProperty("heating", money(costs[1]));
        o.addProperty("total", money(costs[0] + costs[1]));
        return o;
    }

    // What the technician quoted to repair the existing unit: its required and recommended options and extra items
    private static double repairQuote(JsonObject b) {
        double sum = 0;
        for (String k : new String[]{"diagnostic_options_required", "diagnostic_options_recommended", "additional_items"}) {
            if (b.has(k) && b.get(k).isJsonArray()) {
                for (JsonElement e : b.getAsJsonArray(k)) sum += num(e.getAsJsonObject(), k.equals("additional_items") ? "price" : "total_cost");
            }
        }
        return sum;
    }

    double monthly(double total) {
        JsonObject f = data.getAsJsonObject("financing");
        double rate = num(f, "apr") / 1200, months = num(f, "months");
        return total * rate / (1 - Math.pow(1 + rate, -months));
    }

    JsonObject tier(String tier) {
        for (JsonElement t : data.getAsJsonArray("tiers")) if (t.getAsJsonObject().get("tier").getAsString().equals(tier)) return t.getAsJsonObject();
        return null;
    }

    JsonObject addOn(String kind, String slug) {
        for (JsonElement a : data.getAsJsonArray(kind)) if (a.getAsJsonObject().get("slug").getAsString().equals(slug)) return a.getAsJsonObject();
        return null;
    }

    // The quote's sections as the review screens read them (ItemModel: type is the section key they title, heading its
    // name): the system with its filter and UV add-ons, the thermostat, the humidifier, installation and the warranty.
    JsonArray sections(JsonObject t, String name, double tons, JsonObject[] picked) {
        JsonArray items = new JsonArray(), spec = new JsonArray();
        spec.add(line(name, num(t, "base_price") + num(t, "price_per_ton") * tons));
        for (int i = 0; i < 2; i++) if (picked[i] != null) spec.add(line(picked[i].get("name").getAsString(), num(picked[i], "total")));
        items.add(item("system_spec", "System Specification Details", spec));
        if (picked[2] != null) items.add(item("thermostat", "Thermostat Options", single(picked[2])));
        if (picked[3] != null) items.add(item("humidifier", "Humidifier Options", single(picked[3])));
        JsonArray install = new JsonArray(), warranty = new JsonArray();
        install.add(line("Standard installation", num(t, "installation")));
        items.add(item("install", "Installation Options", install));
        warranty.add(line(t.get("warranty").getAsInt() + "-year parts and " + t.get("labor_warranty").getAsInt() + "-year labor warranty", 0));
        items.add(item("warranty_guarantees", "Warranty & Guarantees", warranty));
        return items;
    }

    // The add-ons the request names (null where it names none, "" or "no-…"), or null when one is not offered
    JsonObject[] picked(Req r) {
        JsonObject[] picked = new JsonObject[ADD_ONS.length];
        for (int i = 0; i < ADD_ONS.length; i++) {
            String slug = r.p(ADD_ONS[i][0]);
            if (slug == null || slug.isEmpty() || slug.equals("no-" + ADD_ONS[i][0])) continue;
            picked[i] = addOn(ADD_ONS[i][1], slug);
            if (picked[i] == null) return null;
        }
        return picked;
    }

    static JsonObject noAddOn() {
        return fail("Please choose one of the listed options.", "invalid_option");
    }

    static double total(JsonArray items) {
        double sum = 0;
        for (JsonElement i : items) for (JsonElement d : i.getAsJsonObject().getAsJsonArray("data")) sum += Double.parseDouble(d.getAsJsonObject().get("price").getAsString());
        return sum;
    }

    private static JsonArray single(JsonObject addOn) {
        JsonArray a = new JsonArray();
        a.add(line(addOn.get("name").getAsString(), num(addOn, "total")));
        return a;
    }

    static JsonObject item(String type, String heading, JsonArray lines) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.addProperty("heading", heading);
        i.add("data", lines);
        return i;
    }

    static JsonObject line(String title, double price) {
        JsonObject d = new JsonObject();
        d.addProperty("title", title);
        d.addProperty("price", String.format(java.util.Locale.US, "%.2f", price));
        return d;
    }

    private String tierKey(JsonObject b, JsonObject t) {
        return t.get("tier").getAsString() + "-" + tons(b);
    }

    private String productId(JsonObject b, JsonObject t) {
        return t.get("seer").getAsString() + "-" + diag(b, "system_type").toLowerCase() + "-" + tons(b);
    }

    private String identifier(JsonObject b, JsonObject t) {
        return "rq" + rqId(b) + "-" + t.get("tier").getAsString();
    }

    // ---- Booking data ----

    // The signed-in user's booking named by booking_id, once the technician has diagnosed it
    JsonObject booking(Req r) {
        for (JsonObject b : s.bookings.getOrDefault(r.user.get("id").getAsInt(), List.of())) {
            if (b.get("id").getAsString().equals(r.p("booking_id")) && b.has("diagnostic") && b.get("diagnostic").isJsonObject()) return b;
        }
        return null;
    }

    static JsonObject noBooking() {
        return fail("This booking has no system diagnosis yet.", "invalid_booking");
    }

    static JsonObject noSystem() {
        return fail("This system is not available for your home.", "invalid_system");
    }

    static String diag(JsonObject b, String key) {
        JsonElement e = b.getAsJsonObject("diagnostic").get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double tons(JsonObject b) {
        return Double.parseDouble(diag(b, "capacity_ac"));
    }

    static int rqId(JsonObject b) {
        return b.has("rq_id") && !b.get("rq_id").isJsonNull() ? b.get("rq_id").getAsInt() : -1;
    }

    static double num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : 0;
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return (v < 0 ? "-$" : "$") + String.format("%,.0f", Math.abs(v));
    }
}
