// Backend replacement: the wallet's calls (each user's saved cards; paying an order or a price-fixer quote by card, check,
// cash, other financing, Atwood or an accepted GreenSky loan; the check photos), recorded against the order or booking in state.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendServer.array;
import static backend.BackendServer.fail;
import static backend.BackendServer.ok;
import static backend.Replacement.num;

public final class Wallet {
    private final BackendServer s;

    Wallet(BackendServer s) {
        this.s = s;
    }

    // credit_card_list -> [AddCardItem]; a wallet without cards answers an error, which the app shows as "no card"
    JsonObject list(Req r) {
        if (cards(r).isEmpty()) return fail("You have not added a card yet.", "no_cards");
        return ok(array(cards(r)), "");
    }

    // add_credit_card {card_token, last_digits} -> AddCardItem; a Stripe token is used once, the first card is the default
    JsonObject add(Req r) {
        String token = r.p("card_token"), last = r.p("last_digits");
        if (token == null || !token.matches("tok_\\w+") || last == null || !last.matches("\\d{4}")) {
            return fail("The card could not be verified. Please try again.", "invalid_card");
        }
        for (List<JsonObject> list : s.cards.values()) {
            for (JsonObject c : list) if (c.get("card_token").getAsString().equals(token)) return fail("This card has already been added.", "token_used");
        }
        List<JsonObject> cards = s.cards.computeIfAbsent(uid(r), k -> new ArrayList<>());
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId++);
        c.addProperty("user_id", uid(r));
        c.addProperty("card_token", token);
        c.addProperty("last_digits", last);
        c.addProperty("active", true);
        c.addProperty("created_at", now);
        c.addProperty("updated_at", now);
        c.addProperty("is_default", cards.isEmpty());
        cards.add(c);
        return ok(c, "Card added successfully.");
    }

    // credit_card_default {card_id} -> [AddCardItem]
    JsonObject setDefault(Req r) {
        JsonObject card = card(r);
        if (card == null) return noCard();
        for (JsonObject c : cards(r)) c.addProperty("is_default", c == card);
        return ok(array(cards(r)), "Your default card has been updated.");
    }

    // credit_card_remove {card_id} -> the cards left; when the default goes, the first one left becomes the default
    JsonObject remove(Req r) {
        JsonObject card = card(r);
        if (card == null) return noCard();
        cards(r).remove(card);
        if (card.get("is_default").getAsBoolean() && !cards(r).isEmpty()) cards(r).get(0).addProperty("is_default", true);
        return ok(array(cards(r)), "Card deleted successfully.");
    }

    // orders_checkout {order_id, payment_type, datetime, card_id | front_image, back_image | institution_name, description
    // | card_token, is_greensky} -> Order: the payment is recorded and the installation scheduled (status 6)
    JsonObject ordersCheckout(Req r) {
        JsonObject o = job(s.orders, r, r.p("order_id"));
        if (o == null) return fail("This order could not be found.", "invalid_order");
        if (o.has("payment")) return fail("This order has already been paid.", "already_paid");
        if (o.get("status").getAsInt() != 5) return fail("The final quote of this order is not ready yet.", "not_quoted");
        long at = seconds(r.p("datetime"));
        if (at * 1000 <= System.currentTimeMillis()) return fail("Please choose an installation date and time in the future.", "invalid_datetime");
        JsonObject error = pay(r, o, num(o, "total") + num(o, "parts_total"), "order_" + o.get("id").getAsString());
        if (error != null) return error;
        String type = r.p("payment_type");
        JsonObject preferred = new JsonObject();
        preferred.addProperty("type", type.equals("cash") || type.equals("check") ? "other" : type);
        preferred.addProperty("sub_type", type.equals("cash") || type.equals("check") || type.equals("other") ? type : "");
        o.add("preferred_payment_type", preferred);
        o.addProperty("installation_datetime", String.valueOf(at * 1000));   // orders keep their times in ms
        Orders.setStatus(o, 6);
        return ok(o, "Your installation has been scheduled.");
    }

    // price_fixer_checkout_new {booking_id, installation_datetime, payment_type, ...as orders_checkout} -> BookingModel:
    // pays the new-system quote that price_fixer_split/package kept on the booking
    JsonObject priceFixerCheckout(Req r) {
        JsonObject b = job(s.bookings, r, r.p("booking_id"));
        if (b == null) return fail("This booking could not be found.", "invalid_booking");
        if (!b.has("price_fixer_quote")) return fail("Please build your new system quote first.", "no_quote");
        if (b.has("payment")) return fail("This quote has already been paid.", "already_paid");
        long day = seconds(r.p("installation_datetime"));
        // The app sends midnight UTC of the chosen day, so today is allowed in every time zone.
        if (day * 1000 < System.currentTimeMillis() - 2 * 86400000L) return fail("Please choose an installation date in the future.", "invalid_datetime");
        JsonObject error = pay(r, b, num(b.getAsJsonObject("price_fixer_quote"), "total"), "booking_" + b.get("id").getAsString());
        if (error != null) return error;
        b.addProperty("installation_datetime", String.valueOf(day));
        return ok(b, "Your new system installation has been scheduled.");
    }

    // orders_checkout_check_images {id, model order|booking} + front_image + back_image -> [CheckModel {key, name, url}]
    JsonObject checkImages(Req r) {
        String model = r.p("model");
        JsonObject job = "order".equals(model) ? job(s.orders, r, r.p("id")) : "booking".equals(model) ? job(s.bookings, r, r.p("id")) : null;
        if (job == null) return fail("This " + ("booking".equals(model) ? "booking" : "order") + " could not be found.", "invalid_" + model);
        JsonArray list = new JsonArray();
        for (String side : new String[]{"front_image", "back_image"}) {
            byte[] image = r.files.get(side);
            if (image == null || image.length == 0) return fail("Please add photos of both sides of the check.", "invalid_check");
            String name = "check_" + model + "_" + r.p("id") + "_" + s.nextId++ + "_" + side + ".jpg";
            s.uploads.put(name, image);
            JsonObject c = new JsonObject();
            c.addProperty("key", side);
            c.addProperty("name", name);
            c.addProperty("url", s.base + "uploads/" + name);
            list.add(c);
        }
        return ok(list, "");
    }

    // Records the payment of total on the order or booking, or answers why it is refused. Cards, cash, checks and other
    // financing get the boot data's additional_discount (as the wallet shows); Atwood and GreenSky loans pay the total.
    private JsonObject pay(Req r, JsonObject job, double total, String checkPrefix) {
        String type = r.p("payment_type") == null ? "" : r.p("payment_type");
        JsonObject p = new JsonObject();
        p.addProperty("payment_type", type);
        switch (type) {
            case "cc":
                JsonObject card = card(r);
                if (card == null) return noCard();
                p.add("card_id", card.get("id"));
                p.add("last_digits", card.get("last_digits"));
                break;
            case "check":
                for (String side : new String[]{"front_image", "back_image"}) {
                    String name = r.p(side);
                    if (name == null || !name.startsWith("check_" + checkPrefix + "_") || !s.uploads.containsKey(name)) {
                        return fail("Please add photos of both sides of the check.", "invalid_check");
                    }
                    p.addProperty(side, s.base + "uploads/" + name);
                }
                break;
            case "other":
                if (r.empty("institution_name")) return fail("Please enter the name of the financing institution.", "invalid_institution");
                p.addProperty("institution_name", r.p("institution_name"));
                p.addProperty("description", r.p("description"));
                break;
            case "gs":
                if (!job.has("green_sky_loan")) return fail("There is no accepted GreenSky loan for this order.", "no_loan");
                p.addProperty("card_token", r.p("card_token"));
                p.add("loan", job.get("green_sky_loan"));
                break;
            case "cash":
            case "atwood":
                break;
            default:
                return fail("Please choose a payment method.", "invalid_payment_type");
        }
        double discount = type.equals("atwood") || type.equals("gs") ? 0 : total * s.boot.get("additional_discount").getAsDouble() / 100;
        p.addProperty("amount", Replacement.round(total - discount));
        p.addProperty("paid_at", String.valueOf(System.currentTimeMillis() / 1000));
        job.add("payment", p);
        return null;
    }

    private List<JsonObject> cards(Req r) {
        return s.cards.computeIfAbsent(uid(r), k -> new ArrayList<>());
    }

    private JsonObject card(Req r) {
        for (JsonObject c : cards(r)) if (c.get("id").getAsString().equals(r.p("card_id"))) return c;
        return null;
    }

    private static JsonObject noCard() {
        return fail("Please select one of your cards.", "invalid_card");
    }

    // The signed-in user's order or booking with this id
    static JsonObject job(Map<Integer, List<JsonObject>> byUser, Req r, String id) {
        for (JsonObject j : byUser.getOrDefault(uid(r), List.of())) if (j.get("id").getAsString().equals(id)) return j;
        return null;
    }

    private static long seconds(String value) {
        try {
            return Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static int uid(Req r) {
        return r.user.get("id").getAsInt();
    }
}
