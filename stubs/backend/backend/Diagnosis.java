// Backend replacement: a repair booking's diagnosis as its technician finishes it (options, parts and extra items priced
// from diagnosis.json), the unit's condition analysis, the service agreements on offer, the repair summary computed from
// what the consumer selects, declining or approving (and paying for) the quote, and rating the finished job.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.fail;
import static backend.BackendServer.ok;

public final class Diagnosis {
    private final BackendServer s;
    private final JsonObject data;

    Diagnosis(BackendServer s) throws IOException {
        this.s = s;
        data = s.readJson("diagnosis.json").getAsJsonObject();
        s.uploads.put("service_agreements.mp4", java.nio.file.Files.readAllBytes(s.dir.resolve("service_agreements.mp4")));
    }

    // ---- What the technician does (for runs and tests) ----

    /**
     * The booking's technician finishes the diagnosis: the unit (system "Split" or "Package", heat, tons, age in years,
     * wear "Low", "Moderate" or "Excessive") and what was found (keys of diagnosis.json's options and items). The
     * booking moves to status 5 (diagnosis completed) and its consumer is told.
     */
    public static void finish(BackendServer s, String bookingId, String system, String heat, double tons, int age, String wear, String... findings) {
        synchronized (s) {
            try {
                new Diagnosis(s).diagnose(bookingId, system, heat, tons, age, wear, findings);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private void diagnose(String bookingId, String system, String heat, double tons, int age, String wear, String[] findings) {
        JsonObject b = null;
        for (List<JsonObject> list : s.bookings.values()) for (JsonObject x : list) if (x.get("id").getAsString().equals(bookingId)) b = x;
        if (b == null) throw new IllegalArgumentException("no booking " + bookingId);
        JsonObject c = s.contractors.get(b.get("technician_id").getAsInt());
        JsonArray required = new JsonArray(), recommended = new JsonArray(), items = new JsonArray();
        double cleanFees = 0;
        int cleanCount = 0;
        boolean special = false;
        for (String f : findings) {
            JsonObject o = data.getAsJsonObject("options").getAsJsonObject(f), i = data.getAsJsonObject("items").getAsJsonObject(f);
            if (o != null) {
                JsonObject option = option(b, o, age);
                (o.get("required").getAsBoolean() ? required : recommended).add(option);
                for (JsonElement p : option.getAsJsonArray("parts")) special |= p.getAsJsonObject().get("is_special").getAsInt() == 1;
                if (cleanOrAdjust(option)) {
                    cleanFees += option.get("service_fee").getAsDouble();
                    cleanCount++;
                }
            } else if (i != null) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(s.nextId++));
                item.addProperty("booking_id", bookingId);
                item.addProperty("type", i.get("required").getAsBoolean() ? "0" : "1");
                item.add("title", i.get("title"));
                item.add("price", i.get("price"));
                item.addProperty("created_by", c.get("user_id").getAsString());
                item.addProperty("is_checked", false);
                items.add(item);
            } else {
                throw new IllegalArgumentException("unknown finding " + f);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(s.nextId++));
        d.addProperty("booking_id", bookingId);
        d.addProperty("unit_type", "AC");
        d.addProperty("system_type", system);
        d.addProperty("heat", heat);
        d.addProperty("age", String.valueOf(age));
        d.addProperty("capacity_ac", tons % 1 == 0 ? String.valueOf((int) tons) : String.valueOf(tons));
        d.addProperty("wear_tear", wear);
        d.addProperty("maintained", cleanCount == 0);
        b.add("diagnostic", d);
        b.add("diagnostic_options_required", required);
        b.add("diagnostic_options_recommended", recommended);
        b.add("additional_items", items);
        b.addProperty("is_bundle_selected", "0");
        b.addProperty("bundle_charges", c.getAsJsonObject("prices").get("tune_up").getAsString());
        if (cleanCount > 0) b.addProperty("maintenance_charges", String.format(Locale.US, "%.2f", cleanFees / cleanCount));
        if (special) {
            Calendar when = Calendar.getInstance();
            when.add(Calendar.DAY_OF_MONTH, data.get("special_order_days").getAsInt());
            when.set(Calendar.HOUR_OF_DAY, 9);
            when.set(Calendar.MINUTE, 0);
            when.set(Calendar.SECOND, 0);
            b.addProperty("parts_datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(when.getTime()));
        }
        JsonObject zone = zone(b);
        b.addProperty("recommendation", zone.get("recommendation").getAsString());
        boolean sells = false;
        for (JsonElement id : data.getAsJsonArray("sells_systems")) sells |= id.getAsInt() == c.get("id").getAsInt();
        if (zone.get("recommendation").getAsString().equals("Replace") && sells) b.addProperty("rq_id", s.nextId++);
        Bookings.setStatus(b, 5);
        Notifications.bookingChanged(s, b);
    }

    // One option the technician found, priced: parts are free while the unit is under its parts warranty, labor while
    // under its labor warranty.
    private JsonObject option(JsonObject b, JsonObject o, int age) {
        JsonObject warranty = data.getAsJsonObject("warranty_years");
        boolean partsWarranty = age < warranty.get("parts").getAsInt(), laborWarranty = age < warranty.get("labor").getAsInt();
        String id = String.valueOf(s.nextId++), bookingId = b.get("id").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("booking_id", bookingId);
        item.addProperty("diagnostic_option_id", o.get("id").getAsString());
        String action = o.get("action").getAsString();
        item.addProperty("booking_action_id", data.getAsJsonObject("actions").get(action).getAsString());
        item.addProperty("booking_action_title", action);
        item.addProperty("type", o.get("required").getAsBoolean() ? "required" : "recommended");
        item.add("option", o.get("option"));
        item.addProperty("is_warranty", partsWarranty);
        item.addProperty("is_service_warranty", laborWarranty);
        JsonArray parts = new JsonArray();
        double partTotal = 0;
        if (o.has("parts")) {
            for (JsonElement e : o.getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject(), part = new JsonObject();
                double cost = p.get("cost").getAsDouble() * p.get("quantity").getAsInt();
                part.addProperty("id", String.valueOf(s.nextId++));
                part.addProperty("booking_diagnostic_option_id", id);
                part.addProperty("part_id", p.get("id").getAsString());
                part.add("part_name", p.get("name"));
                part.addProperty("category_id", p.get("category_id").getAsString());
                part.add("category_name", p.get("category"));
                part.addProperty("booking_id", bookingId);
                part.addProperty("user_type", "technician");
                part.addProperty("is_approved", "0");
                part.addProperty("is_warranty", partsWarranty);
                part.add("part_cost", p.get("cost"));
                part.addProperty("cost", cost);
                part.add("quantity", p.get("quantity"));
                part.addProperty("is_special", p.has("special") && p.get("special").getAsBoolean() ? 1 : 0);
                parts.add(part);
                if (!partsWarranty) partTotal += cost;
            }
        }
        double fee = laborWarranty ? 0 : o.get("labor").getAsDouble();
        item.add("parts", parts);
        item.addProperty("part_total_cost", partTotal);
        item.addProperty("service_fee", fee);
        item.addProperty("total_cost", partTotal + fee);
        item.addProperty("is_checked", o.get("required").getAsBoolean());
        item.addProperty("is_approved", "0");
        return item;
    }

    // ---- Endpoints ----

    // condition_analysis_detail {booking_id} -> ConditionAnalysisDetailModel: the unit graded by age, wear and upkeep, its
    // yearly energy cost and the cost of owning it for the next years (energy plus the required repairs)
    JsonObject conditionAnalysis(Req r) {
        JsonObject b = booking(r);
        if (b == null || !b.has("diagnostic")) return fail("The technician has not finished the diagnosis yet.", "no_diagnosis");
        JsonObject d = b.getAsJsonObject("diagnostic"), zone = zone(b), eff = efficiency(age(b)), energy = data.getAsJsonObject("energy");
        double yearly = Double.parseDouble(d.get("capacity_ac").getAsString()) * energy.get("kwh_per_ton_year").getAsDouble()
                * eff.get("factor").getAsDouble() * energy.get("rate_per_kwh").getAsDouble();
        double ownership = yearly * energy.get("ownership_years").getAsInt();
        for (JsonElement o : list(b, "diagnostic_options_required")) ownership += o.getAsJsonObject().get("total_cost").getAsDouble();
        JsonObject m = new JsonObject();
        m.add("rq_id", b.has("rq_id") ? b.get("rq_id") : null);
        m.addProperty("system_type", d.get("system_type").getAsString() + " systems");
        m.addProperty("system_age", age(b));
        m.addProperty("utility", money(yearly) + " a year");
        m.addProperty("wear_tear", wear(b));
        m.addProperty("is_maintained_properly", maintained(b));
        m.add("condition", zone.get("condition"));
        m.add("efficiency", eff.get("efficiency"));
        m.add("zone", zone.get("zone"));
        m.add("zone_desc", zone.get("zone_desc"));
        m.addProperty("recommendation", b.has("recommendation") ? b.get("recommendation").getAsString() : zone.get("recommendation").getAsString());
        m.addProperty("cost_ownership", Math.round(ownership * 100) / 100.0);
        m.addProperty("cost_ownership_formatted", money(ownership) + " over " + energy.get("ownership_years").getAsInt() + " years");
        return ok(m, "");
    }

    // service_agreements_list {booking_id} -> ServiceAgreementCheckModel: PURCHASED when the consumer already has an active
    // agreement with the technician's company, NOT_PURCHASED (with the plans) when the company sells them and the system
    // needs maintenance, else NOT_AVAILABLE
    JsonObject agreementsList(Req r) {
        JsonObject b = booking(r);
        if (b == null || !b.has("diagnostic")) return fail("The technician has not finished the diagnosis yet.", "no_diagnosis");
        JsonObject body = new JsonObject();
        JsonArray plans = new JsonArray();
        boolean maintenance = false;
        for (JsonElement o : list(b, "diagnostic_options_recommended")) maintenance |= cleanOrAdjust(o.getAsJsonObject());
        if (purchased(r, b) != null) {
            body.addProperty("status", "PURCHASED");
        } else if (maintenance && offers(b) != null) {
            body.addProperty("status", "NOT_PURCHASED");
            for (JsonElement e : offers(b)) plans.add(plan(b, e.getAsJsonObject()));
            body.addProperty("video", s.base + "uploads/service_agreements.mp4");
        } else {
            body.addProperty("status", "NOT_AVAILABLE");
        }
        body.add("agreements", plans);
        return ok(body, "");
    }

    // get_diagnosis_summary {booking_id, diagnostic_options, additional_items, is_bundle_selected[, packages]} -> DiagnosisSummaryModel
    JsonObject diagnosisSummary(Req r) {
        JsonObject b = booking(r);
        if (b == null || b.get("status").getAsInt() != 5) return fail("This quote can no longer be changed.", "invalid_booking");
        try {
            return ok(summary(r, b, null), "");
        } catch (IllegalArgumentException e) {
            return fail(e.getMessage(), "invalid_selection");
        }
    }

    // get_booking_summary {booking_id} -> the summary the consumer approved
    JsonObject bookingSummary(Req r) {
        JsonObject b = booking(r);
        if (b == null || !b.has("summary")) return fail("There is no approved quote for this job.", "no_summary");
        return ok(b.get("summary"), "");
    }

    // customer_decline {booking_id}: the consumer turns the quote down; the diagnosis fee is then due (Bookings.setStatus)
    JsonObject decline(Req r) {
        JsonObject b = booking(r);
        if (b == null || b.get("status").getAsInt() != 5) return fail("This quote can no longer be declined.", "invalid_booking");
        Bookings.setStatus(b, 8);
        Notifications.bookingChanged(s, b);
        return ok(null, "Quote Declined.");
    }

    // booking_diagnosis_approved {booking_id, diagnostic_options, additional_items, is_bundle_selected[, packages], total_price
    // [, payment_type cc|cash|check, card_id | front_image, back_image]} -> BookingModel: the selection is priced again and must
    // match the total; the chosen work is approved (status 6), or with nothing chosen the job is completed (status 9); the
    // agreements bought start.
    JsonObject approve(Req r) {
        JsonObject b = booking(r);
        if (b == null || b.get("status").getAsInt() != 5) return fail("This quote has already been answered.", "invalid_booking");
        List<JsonObject> chosen = new ArrayList<>();
        JsonObject summary;
        try {
            summary = summary(r, b, chosen);
        } catch (IllegalArgumentException e) {
            return fail(e.getMessage(), "invalid_selection");
        }
        double total = summary.get("total").getAsDouble();
        if (r.empty("total_price") || Math.abs(Double.parseDouble(r.p("total_price")) - total) > 0.01) {
            return fail("The quote total has changed. Please review your quote again.", "total_mismatch");
        }
        if (total > 0) {
            // The repair is paid by a saved card, in cash to the technician, or by a check whose photos were uploaded for this booking
            String pay = String.valueOf(r.p("payment_type"));
            JsonObject p = new JsonObject(), card = card(r, r.p("card_id"));
            p.addProperty("payment_type", pay);
            if (pay.equals("cc")) {
                if (card == null) return fail("Please select one of your cards.", "invalid_card");
                p.add("card_id", card.get("id"));
                p.add("last_digits", card.get("last_digits"));
            } else if (pay.equals("check")) {
                for (String side : new String[]{"front_image", "back_image"}) {
                    String name = String.valueOf(r.p(side));
                    if (!name.startsWith("check_booking_" + b.get("id").getAsString() + "_") || !s.uploads.containsKey(name)) {
                        return fail("Please add photos of both sides of the check.", "invalid_check");
                    }
                    p.addProperty(side, s.base + "uploads/" + name);
                }
            } else if (!pay.equals("cash")) {
                return fail("Please choose a payment method.", "invalid_payment_type");
            }
            p.addProperty("amount", total);
            p.addProperty("paid_at", String.valueOf(System.currentTimeMillis() / 1000));
            b.add("payment", p);
        }
        JsonArray req = new JsonArray(), rec = new JsonArray(), items = new JsonArray();
        for (JsonObject o : chosen) {
            o.addProperty("is_approved", "1");
            (o.has("title") ? items : o.get("type").getAsString().equals("required") ? req : rec).add(o);
        }
        b.add("diagnostic_options_required_consumer", req);
        b.add("diagnostic_options_recommended_consumer", rec);
        b.add("additional_items_consumer", items);
        b.addProperty("is_bundle_selected", "1".equals(r.p("is_bundle_selected")) ? "1" : "0");
        b.addProperty("total_price_consumer", total);
        b.add("summary", summary);
        JsonArray packages = packages(r);
        for (int i = 0; i < packages.size(); i++) {
            JsonObject p = packages.get(i).getAsJsonObject(), plan = plan(b, offer(b, p.get("package_id").getAsInt())), visit = visit(plan, p.get("visit_id").getAsInt());
            boolean monthly = p.has("duration") && p.get("duration").getAsString().equals("monthly");
            double share = share(plan, i);
            String id = Inbox.addAgreement(s, r.user.get("phone").getAsString(), b.get("technician_id").getAsInt(), plan.get("title").getAsString(),
                    visit.get("visits").getAsInt(), visit.get("monthly_amount").getAsDouble() * share, b.getAsJsonObject("diagnostic").get("system_type").getAsString(),
                    Double.parseDouble(b.getAsJsonObject("diagnostic").get("capacity_ac").getAsString()));
            for (JsonObject a : s.agreements.get(r.user.get("id").getAsInt())) {
                if (!a.get("id").getAsString().equals(id)) continue;
                a.addProperty("is_one_time", !monthly);
                a.addProperty("annual_amount", money(visit.get("annual_amount").getAsDouble() * share));
                a.remove("card_id");
                a.remove("card");
                if (monthly) {
                    JsonObject card = card(r, p.get("card_id").getAsString());
                    a.add("card_id", card.get("id"));
                    a.add("card", card.get("last_digits"));
                }
            }
        }
        Bookings.setStatus(b, chosen.isEmpty() ? 9 : 6);
        Notifications.bookingChanged(s, b);
        return ok(b, chosen.isEmpty() ? "Job has been completed." : "Your quote has been approved.");
    }

    // booking_rating {booking_id, reviews [{review_id, rating}], feedback} -> TechnicianReadReviews: the consumer rates the
    // technician of a completed job once, in the four categories; the rating joins the technician's reviews.
    JsonObject rate(Req r) {
        JsonObject b = booking(r);
        if (b == null || b.get("status").getAsInt() != 9) return fail("Only a completed job can be rated.", "invalid_booking");
        if (b.has("is_rating") && b.get("is_rating").getAsBoolean()) return fail("You have already rated this job.", "already_rated");
        JsonArray reviews;
        try {
            reviews = JsonParser.parseString(String.valueOf(r.p("reviews"))).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("The ratings could not be read.", "invalid_reviews");
        }
        double sum = 0;
        for (JsonElement e : reviews) {
            double v = e.getAsJsonObject().get("rating").getAsDouble();
            if (v < 1 || v > 5) return fail("Please rate the technician in every category.", "invalid_rating");
            sum += v;
        }
        if (reviews.size() != 4) return fail("Please rate the technician in every category.", "invalid_rating");
        JsonObject c = s.contractors.get(b.get("technician_id").getAsInt());
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date());
        JsonObject review = new JsonObject();
        review.addProperty("id", s.nextId++);
        review.add("booking_id", b.get("id"));
        review.add("detail", reviews);
        review.addProperty("feedback", r.empty("feedback") ? "" : r.p("feedback"));
        review.add("rater_id", r.user.get("id"));
        review.add("ratee_id", c.get("id"));
        review.addProperty("ratee_type", "technician");
        review.addProperty("rater_type", "consumer");
        review.addProperty("rating", String.format(Locale.US, "%.1f", sum / 4));
        review.addProperty("rater_name", r.user.get("first_name").getAsString() + " " + r.user.get("last_name").getAsString().charAt(0) + ".");
        review.add("rater_image", r.user.get("profile_picture"));
        review.addProperty("created_at", now);
        b.addProperty("is_rating", true);
        b.add("job_feedback", review);
        JsonObject shown = new JsonObject();
        for (String k : new String[]{"rater_name", "rating", "feedback", "created_at"}) shown.add(k, review.get(k));
        c.getAsJsonArray("reviews").add(shown);
        double all = 0;
        for (JsonElement v : c.getAsJsonArray("reviews")) all += v.getAsJsonObject().get("rating").getAsDouble();
        c.addProperty("rating", Math.round(all / c.getAsJsonArray("reviews").size() * 10) / 10.0);
        return ok(review, "Thank you for rating " + c.get("first_name").getAsString() + ".");
    }

    // ---- The summary ----

    // Prices what the request selects from the booking's quote, as DiagnosisSummaryModel {items: [{heading, data: [rows]}],
    // total, total_text}. Clean & adjust work is covered by a service agreement (bought now in packages, or held already),
    // else priced as the bundle when it is selected, else one by one; an agreement takes its service discount off the
    // labor of the repairs. Monthly agreements are billed to their card and left out of today's total. chosen, when
    // given, receives the booking's selected options and items.
    private JsonObject summary(Req r, JsonObject b, List<JsonObject> chosen) {
        List<JsonObject> options = pick(r, "diagnostic_options", b, "diagnostic_options_required", "diagnostic_options_recommended");
        List<JsonObject> extras = pick(r, "additional_items", b, "additional_items");
        if (chosen != null) {
            chosen.addAll(options);
            chosen.addAll(extras);
        }
        JsonArray packages = packages(r);
        JsonObject held = packages.size() == 0 && r.params.containsKey("packages") ? purchased(r, b) : null;
        double discount = held == null ? 0 : discountOf(b, held.get("agreement_name").getAsString());
        JsonArray plans = new JsonArray();
        double total = 0;
        for (int i = 0; i < packages.size(); i++) {
            JsonObject p = packages.get(i).getAsJsonObject(), offer = p.has("package_id") ? offer(b, p.get("package_id").getAsInt()) : null;
            JsonObject visit = offer == null || !p.has("visit_id") ? null : visit(offer, p.get("visit_id").getAsInt());
            if (visit == null) throw new IllegalArgumentException("Please select a plan and its visits for every system.");
            boolean monthly = "monthly".equals(p.has("duration") ? p.get("duration").getAsString() : "");
            if (monthly && (visit.get("monthly_amount").getAsDouble() <= 0 || !p.has("card_id") || card(r, p.get("card_id").getAsString()) == null)) {
                throw new IllegalArgumentException("Please select a card for the monthly payments.");
            }
            double share = share(offer, i);
            double amount = (monthly ? visit.get("monthly_amount") : visit.get("annual_amount")).getAsDouble() * share;
            JsonObject row = row(offer.get("title").getAsString() + " (" + (i == 0 ? "current system" : "system " + (i + 1)) + ", "
                    + visit.get("visits_title").getAsString() + ")", monthly ? 0 : amount, null);
            if (monthly) row.addProperty("total_cost_text", money(amount) + " a month");
            plans.add(row);
            total += monthly ? 0 : amount;
            discount = Math.max(discount, offer.get("service_discount").getAsDouble());
        }
        boolean covered = packages.size() > 0 || held != null, bundle = !covered && "1".equals(r.p("is_bundle_selected"));
        JsonArray requiredRows = new JsonArray(), cleanRows = new JsonArray(), repairRows = new JsonArray(), itemRows = new JsonArray();
        if (bundle) {
            double price = Double.parseDouble(b.get("bundle_charges").getAsString());
            cleanRows.add(row("Maintenance Bundle", price, null));
            total += price;
        }
        for (JsonObject o : options) {
            boolean clean = cleanOrAdjust(o);
            double labor = o.get("service_fee").getAsDouble() * (clean ? 1 : 1 - discount / 100);
            double price = clean && (covered || bundle) ? 0 : o.get("part_total_cost").getAsDouble() + labor;
            JsonObject row = row(o.get("option").getAsString(), price, o);
            row.addProperty("service_fee", labor);
            row.addProperty("service_fee_text", money(labor));
            if (clean && covered) row.addProperty("total_cost_text", "Covered");
            else if (clean && bundle) row.addProperty("total_cost_text", "Included");
            (o.get("type").getAsString().equals("required") ? requiredRows : clean ? cleanRows : repairRows).add(row);
            total += price;
        }
        for (JsonObject i : extras) {
            itemRows.add(row(i.get("title").getAsString(), i.get("price").getAsDouble(), null));
            total += i.get("price").getAsDouble();
        }
        JsonArray groups = new JsonArray();
        group(groups, "Required Repairs", requiredRows);
        group(groups, "Recommended - Clean & Adjust", cleanRows);
        group(groups, "Recommended - Repair & Rebuild", repairRows);
        group(groups, "Additional Items", itemRows);
        group(groups, "Service Agreement", plans);
        JsonObject m = new JsonObject();
        m.add("items", groups);
        m.addProperty("total", Math.round(total * 100) / 100.0);
        m.addProperty("total_text", money(total));
        return m;
    }

    // The booking's entries (from the named lists) whose ids the request's JSON list names
    private static List<JsonObject> pick(Req r, String param, JsonObject b, String... lists) {
        List<JsonObject> picked = new ArrayList<>();
        JsonArray sent;
        try {
            sent = r.empty(param) ? new JsonArray() : JsonParser.parseString(r.p(param)).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Your selection could not be read.");
        }
        for (JsonElement e : sent) {
            String id = e.getAsJsonObject().get("id").getAsString();
            JsonObject found = null;
            for (String l : lists) for (JsonElement o : list(b, l)) if (o.getAsJsonObject().get("id").getAsString().equals(id)) found = o.getAsJsonObject();
            if (found == null) throw new IllegalArgumentException("This quote has changed. Please review it again.");
            if (!picked.contains(found)) picked.add(found);
        }
        return picked;
    }

    // A summary row (ItemObject); an option's parts become its part rows
    private static JsonObject row(String title, double price, JsonObject option) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("option", title);
        row.addProperty("total_cost", price);
        row.addProperty("total_cost_text", money(price));
        JsonArray parts = new JsonArray();
        if (option != null) {
            row.add("is_warranty", option.get("is_warranty"));
            row.add("part_total_cost", option.get("part_total_cost"));
            row.addProperty("part_total_cost_text", money(option.get("part_total_cost").getAsDouble()));
            for (JsonElement e : option.getAsJsonArray("parts")) {
                JsonObject p = e.getAsJsonObject(), part = new JsonObject();
                part.add("title", p.get("part_name"));
                part.add("price", p.get("part_cost"));
                part.addProperty("price_text", money(p.get("part_cost").getAsDouble()));
                part.add("quantity", p.get("quantity"));
                part.add("is_warranty", p.get("is_warranty"));
                double cost = p.get("is_warranty").getAsBoolean() ? 0 : p.get("cost").getAsDouble();
                part.addProperty("total_cost", cost);
                part.addProperty("total_cost_text", p.get("is_warranty").getAsBoolean() ? "Warranty" : money(cost));
                parts.add(part);
            }
        }
        row.add("parts", parts);
        return row;
    }

    private static void group(JsonArray groups, String heading, JsonArray rows) {
        if (rows.size() == 0) return;
        JsonObject g = new JsonObject();
        g.addProperty("heading", heading);
        g.add("data", rows);
        groups.add(g);
    }

    // ---- Agreements ----

    private JsonArray offers(JsonObject b) {
        return data.getAsJsonObject("agreements").getAsJsonArray(b.get("technician_id").getAsString());
    }

    private JsonObject offer(JsonObject b, int id) {
        if (offers(b) != null) for (JsonElement e : offers(b)) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    // A plan as AgreementModel reads it, with its texts
    private JsonObject plan(JsonObject b, JsonObject offer) {
        JsonObject p = offer.deepCopy();
        p.addProperty("company_id", b.get("technician_id").getAsInt());
        p.addProperty("service_discount_text", offer.get("service_discount").getAsInt() + "% off repair labor");
        for (JsonElement v : p.getAsJsonArray("visits")) {
            JsonObject visit = v.getAsJsonObject();
            visit.addProperty("monthly_amount_text", money(visit.get("monthly_amount").getAsDouble()));
            visit.addProperty("annual_amount_text", money(visit.get("annual_amount").getAsDouble()));
        }
        return p;
    }

    // The part of its price a plan costs for the system at this place: every system after the first has the multi-unit discount
    private static double share(JsonObject offer, int system) {
        return system == 0 ? 1 : 1 - offer.get("multi_unit_discount").getAsDouble() / 100;
    }

    private static JsonObject visit(JsonObject plan, int id) {
        for (JsonElement v : plan.getAsJsonArray("visits")) if (v.getAsJsonObject().get("id").getAsInt() == id) return v.getAsJsonObject();
        return null;
    }

    // The consumer's active agreement with the booking's technician's company
    private JsonObject purchased(Req r, JsonObject b) {
        String company = s.contractors.get(b.get("technician_id").getAsInt()).get("company").getAsString();
        for (JsonObject a : s.agreements.getOrDefault(r.user.get("id").getAsInt(), List.of())) {
            if (a.get("company_name").getAsString().equals(company) && a.get("status").getAsString().equals("Active")) return a;
        }
        return null;
    }

    private double discountOf(JsonObject b, String title) {
        if (offers(b) != null) for (JsonElement e : offers(b)) if (e.getAsJsonObject().get("title").getAsString().equals(title)) return e.getAsJsonObject().get("service_discount").getAsDouble();
        return 0;
    }

    private static JsonArray packages(Req r) {
        try {
            return r.empty("packages") ? new JsonArray() : JsonParser.parseString(r.p("packages")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("Your service agreement choice could not be read.");
        }
    }

    // ---- Helpers ----

    private JsonObject booking(Req r) {
        for (JsonObject b : s.bookings.getOrDefault(r.user.get("id").getAsInt(), List.of())) if (b.get("id").getAsString().equals(r.p("booking_id"))) return b;
        return null;
    }

    private JsonObject card(Req r, String id) {
        for (JsonObject c : s.cards.getOrDefault(r.user.get("id").getAsInt(), List.of())) if (c.get("id").getAsString().equals(id)) return c;
        return null;
    }

    private static JsonArray list(JsonObject b, String key) {
        return b.has(key) && b.get(key).isJsonArray() ? b.getAsJsonArray(key) : new JsonArray();
    }

    static boolean cleanOrAdjust(JsonObject option) {
        String action = option.has("booking_action_title") ? option.get("booking_action_title").getAsString() : "";
        return action.contains("Clean") || action.contains("Adjust");
    }

    private static int age(JsonObject b) {
        return Integer.parseInt(b.getAsJsonObject("diagnostic").get("age").getAsString());
    }

    // Wear as the technician graded it, or as units of this age usually are
    private static String wear(JsonObject b) {
        JsonObject d = b.getAsJsonObject("diagnostic");
        if (d.has("wear_tear")) return d.get("wear_tear").getAsString();
        return age(b) < 8 ? "Low" : age(b) < 15 ? "Moderate" : "Excessive";
    }

    private static boolean maintained(JsonObject b) {
        JsonObject d = b.getAsJsonObject("diagnostic");
        return !d.has("maintained") || d.get("maintained").getAsBoolean();
    }

    // The zone of the unit's score: its age plus points for wear and for missed upkeep
    private JsonObject zone(JsonObject b) {
        int score = age(b) + data.getAsJsonObject("wear_points").get(wear(b)).getAsInt() + (maintained(b) ? 0 : data.get("not_maintained_points").getAsInt());
        for (JsonElement z : data.getAsJsonArray("zones")) if (score <= z.getAsJsonObject().get("max_score").getAsInt()) return z.getAsJsonObject();
        throw new IllegalStateException("no zone for score " + score);
    }

    private JsonObject efficiency(int age) {
        for (JsonElement e : data.getAsJsonArray("efficiency")) if (age <= e.getAsJsonObject().get("max_age").getAsInt()) return e.getAsJsonObject();
        throw new IllegalStateException("no efficiency for age " + age);
    }

    static String money(double v) {
        return String.format(Locale.US, "$%,.2f", v);
    }
}
