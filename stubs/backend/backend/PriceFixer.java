// Backend replacement: the new-system quote builder (price fixer): add-on choices, tiers priced for the home's answers,
// and the split or package system quote, from systems.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Replacement.money;
import static backend.Replacement.num;

final class PriceFixer {
    private final BackendServer s;
    private final Replacement rep;

    PriceFixer(BackendServer s, Replacement rep) {
        this.s = s;
        this.rep = rep;
    }

    // price_fixer_init {booking_id} -> {thermostats, filters, humidifiers, uv}: the add-ons the builder offers
    JsonObject init(Req r) {
        if (rep.booking(r) == null) return Replacement.noBooking();
        return ok(rep.addOns(), "");
    }

    // price_fixer_tier {type, size, thermostat, booking_id, ...} -> [TierItem]: each tier priced for the size with the thermostat
    JsonObject tier(Req r) {
        if (rep.booking(r) == null) return Replacement.noBooking();
        if (!"split".equals(r.p("type")) && !"package".equals(r.p("type"))) return fail("Please tell us whether your system is split or package.", "invalid_type");
        double tons = size(r);
        if (tons <= 0) return fail("Please enter the size of your system.", "invalid_size");
        JsonObject thermostat = rep.addOn("thermostats", r.p("thermostat"));
        if (thermostat == null) return fail("Please choose a listed thermostat.", "invalid_option");
        JsonArray tiers = new JsonArray();
        for (JsonElement e : rep.data.getAsJsonArray("tiers")) {
            JsonObject t = e.getAsJsonObject();
            double total = price(t, tons) + num(thermostat, "total");
            JsonObject i = new JsonObject();
            i.add("title", t.get("title"));
            i.addProperty("description", t.get("seer").getAsString() + " SEER: " + t.get("description").getAsString());
            i.add("tier", t.get("tier"));
            i.addProperty("total", String.format("%.2f", total));
            i.addProperty("monthly", money(rep.monthly(total)) + "/mo");
            i.addProperty("yearly", money(rep.monthly(total) * 12) + "/yr");
            tiers.add(i);
        }
        return ok(tiers, "");
    }

    // price_fixer_split / price_fixer_package {size, tier, thermostat, filter, humidifier, uv, warranty, booking_id, ...}
    // -> PriceFixerSplitOrPackageModel; the quote is kept on the booking for its checkout
    JsonObject quote(Req r, boolean split) {
        JsonObject b = rep.booking(r);
        if (b == null) return Replacement.noBooking();
        if (split != Replacement.diag(b, "system_type").equalsIgnoreCase("Split")) return Replacement.noSystem();
        JsonObject t = rep.tier(r.p("tier"));
        double tons = size(r);
        if (t == null || tons <= 0) return Replacement.noSystem();
        String name = t.get("brand").getAsString() + " " + t.get("title").getAsString() + " " + t.get("seer").getAsString() + " SEER " + tons + " Ton " + (split ? "Split" : "Package") + " System";
        JsonArray summary = new JsonArray();
        summary.add(summaryItem("system", name, t.get("description").getAsString()));
        JsonObject[] picked = rep.picked(r);
        if (picked == null) return Replacement.noAddOn();
        for (int i = 0; i < picked.length; i++) {
            if (picked[i] != null) summary.add(summaryItem(Replacement.ADD_ONS[i][0], picked[i].get("name").getAsString(), picked[i].get("description").getAsString()));
        }
        JsonArray items = rep.sections(t, name, tons, picked);
        double total = Replacement.total(items);
        JsonObject q = new JsonObject();
        int id = s.nextId++;
        q.addProperty("quote_id", id);
        q.addProperty("identifier", "pf" + id + "-" + t.get("tier").getAsString());
        q.addProperty("order_id", 0);
        q.add("tier", t.get("title"));
        q.addProperty("title", name);
        q.add("description", t.get("description"));
        q.add("seer", t.get("seer"));
        q.addProperty("tonnage", String.valueOf(tons));
        q.addProperty("file", "");
        q.addProperty("total", Replacement.round(total));
        q.addProperty("monthly", money(rep.monthly(total)) + "/mo");
        q.addProperty("yearly", money(rep.monthly(total) * 12) + "/yr");
        q.add("summary", summary);
        q.add("items", items);
        b.add("price_fixer_quote", q);
        return ok(q, "");
    }

    private static double price(JsonObject t, double tons) {
        return num(t, "base_price") + num(t, "price_per_ton") * tons + num(t, "installation");
    }

    private static double size(Req r) {
        try {
            return Double.parseDouble(r.p("size"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject summaryItem(String type, String title, String description) {
        JsonObject i = new JsonObject();
        i.addProperty("type", type);
        i.addProperty("title", title);
        i.addProperty("description", description);
        return i;
    }
}
