/*
 * Describes one booking as parsed by Gson: its state, prices, technician and consumer, diagnostic
 * options, extra items, notes and address, plus lists that screens fill in while building a quote.
 * The technician field is stored untyped. Two accessors read it back: one converts it to a user
 * model through a Gson round trip, and the other casts it to a name. Nested classes give the shape
 * of each sub-record. All of them except PlatformCharges are inner classes tied to an enclosing
 * BookingModel instance.
 */
package com.obrevan.android.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

public class BookingModel{
    public int count;
    public double lat;
    /**
     * long is a Java keyword, so the JSON key long is bound to longg; the nested user and address
     * classes repeat this pattern.
     */
    @SerializedName("long")
    public double longg;
    public String consumer_id;
    public String technician_id;
    public String booking_id;
    public String id;
    public String status;
    public String status_text;
    public String type;
    public int order_id;
    public String booking_date;
    public String booking_time; // time
    public boolean is_rating;
    public String invoice_url;
    public String created_at;
    public double total_price;
    public double total_price_consumer;
    /**
     * Declared as Object so Gson keeps whatever JSON shape arrives: a JSON object becomes a map
     * and a JSON string becomes a String. Read it through getTechnician or getTchName.
     */
    private Object technician;
    public boolean is_new_system;
    public String bundle_charges;
    public String is_bundle_selected;
    public String maintenance_charges;
    public String system_condition_check;
    public Boolean is_recommended_empty;
    public Boolean is_required_empty;

    // technician may arrive either as an object or as a plain name
    public BookingUserModel getTechnician() {
        // Serialises the stored value back to JSON and parses that text as BookingUserModel. A map
        // taken from a JSON object converts field by field. A plain string turns into a JSON
        // string literal, which Gson rejects when it expects an object, so the catch returns null.
        // A null field serialises to null and also yields null.
        try{
            return new Gson().fromJson(new Gson().toJson(technician), BookingUserModel.class);
        }catch (JsonSyntaxException e){
            return null;
        }
    }

    /**
     * The cast only works when technician holds a String. A value parsed from a JSON object makes
     * it throw ClassCastException, and a null field returns null.
     */
    public String getTchName() {
       return (String) technician;
    }

    /**
     * Accepts any object; the two readers above decide how it is interpreted.
     */
    public void setTechnician(Object technician) {
        this.technician = technician;
    }

    public String installation_datetime ;
    public String parts_datetime ;
    //nested data
    public PlatformCharges platform_charges;
    public PayServiceFee pay_service_fee;
    public DiagnosticItem diagnostic;
    public DiagnosisSummaryModel diagnosisSummary;
    public ArrayList<AdditionalItem> additional_items;
    public ArrayList<AdditionalItem> additional_items_consumer;
    public ArrayList<DiagnosticOptionItems> diagnostic_options_required;//for technician
    public ArrayList<DiagnosticOptionItems> diagnostic_options_required_consumer;//for consumer
    public ArrayList<DiagnosticOptionItems> diagnostic_options_recommended;//for technician
    public ArrayList<DiagnosticOptionItems> diagnostic_options_recommended_consumer;//for consumer
    public ArrayList<BookingNoteItems> booking_notes;
    /**
     * Starts empty, so screens can add selected packages without creating the list first.
     */
    public ArrayList<SelectedAgreementModel> selectedPackages = new ArrayList<>();
    public Boolean is_greensky ;

    //diagnosis summary page maping i.e(technician bundle/any other for sep new system)
    //different type of items
    public ArrayList<DiagnosticOptionItems> finalListForAppvQuote = new ArrayList<>();

    //TO maitain the order of Diagnositc SUmmary(Required/Recommended) For New system bundle will be appear first then for others
    public TreeMap selectedDiagnosisMap = new TreeMap<>();

    public Order order;

    public ArrayList<PreCheck> pre_checks;
    public TechnicianReadReviews job_feedback;
    /**
     * Resolves to the nested BookingModel.Address declared below, because that name shadows any
     * top-level Address type inside this class.
     */
    public Address address;

    //for consumer only
    public User consumer;
    public ArrayList<Services> services;

    public boolean isPackageEnable ;


    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * This is an inner class, so constructing one with new needs an enclosing BookingModel, as in
     * booking.new PreCheck().
     */
    public class PreCheck {
        public String id;
        public String pre_check_id;
        public String value;
        public String pre_check_title;
    }

    /**
     * is_checked and ischecked are separate fields. The first matches a JSON key of that name; the
     * second is a boxed flag that starts as true when the object is built with new.
     */
    public class AdditionalItem implements Serializable {
        public String id;
        public String booking_id;
        public String type;
        public String title;
        public double price;
        public String created_by;
        public String created_at;
        public String updated_at;
        public boolean is_checked;
        public Boolean ischecked = true;
        public Boolean isHeaderType = false;
        public String subItem_Type;//With this we distiguishing "ADJUST" and "CLEAN"
    }

    /**
     * One diagnostic option on a booking, with its cost split into total, part and service-fee
     * figures. parts holds the attached parts, and subItem_Type starts as an empty string rather
     * than null.
     */
    public class DiagnosticOptionItems implements Serializable {
        public String booking_id;
        public String id;
        public String diagnostic_option_id;
        public String booking_action_id;
        public String type;
        public String option;
        public String value;
        public boolean is_warranty;
        public boolean is_service_warranty;
        public double total_cost;
        public double part_total_cost;
        public double service_fee;
        public boolean is_checked;
        public String is_approved;
        public String booking_action_title;
        public String subItem_Type = "";
        public ArrayList<Parts> parts;
        public boolean isHeaderType = false;
    }

    public class Parts implements Serializable {
        public String id;
        public String booking_diagnostic_option_id;
        public String part_id;
        public String part_name;
        public String category_id;
        public String category_name;
        public String booking_id;
        public String user_type;
        public String is_approved;
        public boolean is_warranty;
        public boolean is_rec;
        public double part_cost;
        public double cost;
        public int quantity;
        /**
         * Held as an int, unlike the boolean flags above.
         */
        public int is_special;
    }

    /**
     * The only static nested class here, so it can be created without a BookingModel instance.
     */
    public static class PlatformCharges {
        public String type;
        public float amount;
        public String id;
        public String title;
    }

    public class DiagnosticItem {
        public String id;
        public String booking_id;
        public String unit_type;
        public String system_type;
        public String age;
        public String capacity_ac;
        public String split;
        public String heat;
        public String air_flow;
        public String outer_placement;
        public String a_h_no;
        public String cond_no;
        public String air_flow_position;
        public String created_at;
        public String updated_at;
        /**
         * package is a Java keyword, so the JSON key package is bound to package_new. The
         * empty-string initialiser applies when the object is built with new.
         */
        @SerializedName("package")
        public String package_new = "";
    }

    public class BookingNoteItems {
        public String id;
        public String booking_id;
        public String notes;
        public String type;
        public String user_type;
        public String created_at;
        public String updated_at;
    }

    public class Certification {
        public String id;
        public String path;
    }

    /**
     * The shape that getTechnician converts the technician value into. Its addresses list uses the
     * nested Address class of BookingModel.
     */
    public class BookingUserModel{
        public String employer_id;
        public String user_id;
        public String email;
        public String first_name;
        public String last_name;
        public String full_name;
        public String profile_picture;
        public String company_logo;
        public String user_type;
        public String shipping_address_1;
        public String shipping_city;
        public String shipping_state;
        public String shipping_postal_code;
        public String phone;
        public ArrayList<Certification> special_certification;
        public double lat;
        @SerializedName("long")
        public double longg;
        public String preferred_service_area;
        public String ssn;
        public String is_approved;
        public String about_technician;
        public String weekday_nights;
        public String vehicle_make;
        public String vehicle_model;
        public String vehicle_year;
        public String driving_license_number;
        public String birth_date;
        public ArrayList<Address> addresses;
        public boolean is_merchant;
        public String merchant_id;
        public String company;
        public String state_license_number;
        public String insurance_company;
        public String active;
        public double rating;
        public String weekend;
        public String years_of_experience;
        public String insurance_policy_number;
        public String stripe_id;
        public String enable_notifications;
        public String shipping_address_2;
        public ArrayList<TradeItem> expertises;
        public ArrayList<Trades> trades;
    }

    /**
     * Holds both address_1/address_2 and a combined address field, plus ids and names for city,
     * state and country, so which fields are filled depends on the JSON received.
     */
    public class Address{
        public String id;
        public String address;
        public String address_1;
        public String address_2;
        public String booking_id;
        public String created_at;
        public String updated_at;
        public String postal_code;
        public String city_id;
        public String city_name;
        public String state_id;
        public String state_name;
        public String state_abbr;
        public String country_name;
        public String country;
        public String state;
        public String city;
        public String country_id;
        public double lat;
        @SerializedName("long")
        public double longg;
        public String type;
    }
}
