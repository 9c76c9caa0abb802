/*
 * Holds a set of named string values read from JSON with Gson, one public String field per JSON
 * key. @SerializedName fixes the exact key each field maps to, so Java field names may differ from
 * the keys and can be renamed without changing parsing. Changing a key string, however, changes
 * which JSON entry fills the field. A key absent from the JSON leaves its field null. @Expose only
 * has effect when the Gson instance is built with excludeFieldsWithoutExposeAnnotation; in that
 * mode, a field added here without @Expose is neither read nor written.
 */
package com.obrevan.android.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson rejects a class in which two fields declare the same serialized name, so any new field must
 * use a key not already listed below.
 */
public class WebServicesModel {

    /**
     * Each field is a String, so a number or boolean under its key is read as its text form, while
     * a JSON object or array there makes parsing fail.
     */
    @SerializedName("dashboard_init")
    @Expose
    public String dashboardInit;

    @SerializedName("orders_list")
    @Expose
    public String ordersList;
    @SerializedName("orders_search")
    @Expose
    public String ordersSearch;
    @SerializedName("orders_assign")
    @Expose
    public String ordersAssign;
    @SerializedName("orders_cancel")
    @Expose
    public String ordersCancel;
    @SerializedName("orders_reviews")
    @Expose
    public String ordersReviews;
    @SerializedName("orders_request")
    @Expose
    public String ordersRequest;

    @SerializedName("technicians_review")
    @Expose
    public String techniciansReview;
    @SerializedName("rate_technicians")
    @Expose
    public String rateTechnicians;
    @SerializedName("user_profile")
    @Expose
    public String userProfile;
    /**
     * The key and the field name coincide here, but the annotation still pins the key if the field
     * is renamed.
     */
    @SerializedName("user")
    @Expose
    public String user;

    /**
     * This field and serviceAgreementsList further down read different keys,
     * service_agreement_listing and service_agreements_list, and each is filled independently.
     */
    @SerializedName("service_agreement_listing")
    @Expose
    public String serviceAgreementlisting ;

    @SerializedName("inbox_listing")
    @Expose
    public String inboxListing ;

    @SerializedName("create_lead")
    @Expose
    public String createLead ;

    @SerializedName("qa")
    @Expose
    public String qa ;


    @SerializedName("preprod")
    @Expose
    public String preprod;

    @SerializedName("portal")
    @Expose
    public String portal;

    @SerializedName("green_sky_checkout")
    @Expose
    public String greenSkyCheckout;

    /**
     * Field names with underscores, as here, match their keys exactly; the annotation keeps that
     * match even if the field later gets a camel-case name.
     */
    @SerializedName("saving_cost_list")
    @Expose
    public String saving_cost_list;


    @SerializedName("customer_decline")
    @Expose
    public String customerDecline;

    /**
     * Gson matches keys case-sensitively, so the JSON must spell this key with URL in capitals
     * exactly as written.
     */
    @SerializedName("get_service_fee_URL")
    @Expose
    public String getServiceFeeURL;


    @SerializedName("booking_order_active")
    @Expose
    public String bookingOrderActive;

    @SerializedName("static_pages")
    @Expose
    public String staticPages ;
    @SerializedName("notifications")
    @Expose
    public String notifications ;
    @SerializedName("notification_status")
    @Expose
    public String notificationStatus ;
    @SerializedName("initiate_chat")
    @Expose
    public String initiateChat ;
    @SerializedName("contact_us")
    @Expose
    public String contactUs ;
    @SerializedName("services_exists")
    @Expose
    public String servicesExists ;

    @SerializedName("orders_exists")
    @Expose
    public String ordersExists ;
    @SerializedName("price_fixer_checkout_new")
    @Expose
    public String priceFixerCheckoutNew ;

    /**
     * true_lowest_cost_new and true_lowest_cost are separate keys; a response carrying only one of
     * them leaves the other field null.
     */
    @SerializedName("true_lowest_cost_new")
    @Expose
    public String true_lowest_cost_new ;

    @SerializedName("true_lowest_cost")
    @Expose
    public String true_lowest_cost ;


    @SerializedName("price_fixer_init")
    @Expose
    public String priceFixerInit ;
    @SerializedName("price_fixer_tier")
    @Expose
    public String priceFixerTier ;
    @SerializedName("price_fixer_package")
    @Expose
    public String priceFixerPackage ;
    @SerializedName("price_fixer_split")
    @Expose
    public String priceFixerSplit ;
    @SerializedName("consumer_version")
    @Expose
    public String consumerVersion ;

    @SerializedName("states_list")
    @Expose
    public String statesList ;

    @SerializedName("authenticate")
    @Expose
    public String authenticate ;

    @SerializedName("register")
    @Expose
    public String register ;

    @SerializedName("cities_list")
    @Expose
    public String citiesList ;

    @SerializedName("verify")
    @Expose
    public String verify ;
    @SerializedName("resend_code")
    @Expose
    public String resendCode ;

    @SerializedName("orders_urls")
    @Expose
    public String ordersUrls ;

    @SerializedName("booking_urls")
    @Expose
    public String bookingUrls ;

    @SerializedName("booking_service_price")
    @Expose
    public String bookingServicePrice ;

    @SerializedName("reset_password")
    @Expose
    public String resetPassword ;

    @SerializedName("logout")
    @Expose
    public String logout ;


    @SerializedName("products_list")
    @Expose
    public String productsList ;

    /**
     * ancillary_list keeps snake case in its field name while the neighbouring productsList uses
     * camel case; either way, the annotation alone decides the key.
     */
    @SerializedName("ancillary_list")
    @Expose
    public String ancillary_list ;



    @SerializedName("orders_checkout")
    @Expose
    public String ordersCheckout ;
    @SerializedName("orders_add")
    @Expose
    public String ordersAdd ;
    /**
     * The bare key orders is distinct from every orders_ prefixed key, so only an entry named
     * exactly orders fills this field.
     */
    @SerializedName("orders")
    @Expose
    public String orders ;

    @SerializedName("add_credit_card")
    @Expose
    public String addCreditCard ;
    @SerializedName("credit_card_list")
    @Expose
    public String creditCardList ;

    @SerializedName("credit_card_remove")
    @Expose
    public String creditCardRemove ;
    @SerializedName("credit_card_default")
    @Expose
    public String creditCardDefault ;

    @SerializedName("add_location")
    @Expose
    public String addLocation ;
    @SerializedName("location_list")
    @Expose
    public String locationList ;

    @SerializedName("remove_location")
    @Expose
    public String removeLocation ;

    @SerializedName("update_location")
    @Expose
    public String updateLocation ;


    @SerializedName("bookings_list")
    @Expose
    public String bookingsList ;
    @SerializedName("bookings_show")
    @Expose
    public String bookingsShow ;
    @SerializedName("bookings_create")
    @Expose
    public String bookingsCreate ;
    @SerializedName("bookings_active")
    @Expose
    public String bookingsActive ;


    @SerializedName("update_phone_number")
    @Expose
    public String updatePhoneNumber ;

    @SerializedName("services")
    @Expose
    public String services ;


    @SerializedName("get_booking_summary")
    @Expose
    public String getBookingSummary ;


    @SerializedName("get_diagnosis_summary")
    @Expose
    public String getDiagnosisSummary ;

    @SerializedName("videos_list")
    @Expose
    public String videosList ;


    @SerializedName("condition_analysis_detail")
    @Expose
    public String condition_analysis_detail ;

    @SerializedName("booking_cancel")
    @Expose
    public String bookingCancel ;

    @SerializedName("update_credit_card")
    @Expose
    public String updateCreditCard ;
    @SerializedName("boot_me")
    @Expose
    public String bootMe ;
    @SerializedName("consumer_update")
    @Expose
    public String consumerUpdate ;

    @SerializedName("topic")
    @Expose
    public String topic ;

    @SerializedName("events")
    @Expose
    public String events ;

    /**
     * The field name adds Call, but the key read is submit_invitation, as written in the
     * annotation.
     */
    @SerializedName("submit_invitation")
    @Expose
    public String submitInvitationCall ;

    @SerializedName("firestore_token")
    @Expose
    public String firestoreToken ;


    @SerializedName("notification_list")
    @Expose
    public String notificationList ;

    /**
     * The orders_green_sky_ keys here and the green_sky_ keys further down are separate entries,
     * so one group can be present while the other stays null.
     */
    @SerializedName("orders_green_sky_request")
    @Expose
    public String ordersGreenSkyRequest;
    @SerializedName("orders_green_sky_init")
    @Expose
    public String ordersGreenSkyInit ;
    @SerializedName("orders_green_sky_get")
    @Expose
    public String ordersGreenSkyGet;
    @SerializedName("orders_green_sky_offers")
    @Expose
    public String ordersGreenSkyOffers ;
    @SerializedName("orders_green_sky_plans")
    @Expose
    public String ordersGreenSkyPlans;
    @SerializedName("orders_green_sky_check_state")
    @Expose
    public String ordersGreenSkyCheckState ;
    @SerializedName("orders_green_sky_submit_offers")
    @Expose
    public String ordersGreenSkySubmitOffers;


    @SerializedName("notification_unread")
    @Expose
    public String notificationUnread ;


    @SerializedName("booking_diagnosis_approved")
    @Expose
    public String bookingDiagnosisApproved ;

    @SerializedName("update_message")
    @Expose
    public String updateMessage ;
    @SerializedName("quote_update")
    @Expose
    public String quote_update ;
    @SerializedName("get_member")
    @Expose
    public String getMember ;

    @SerializedName("remove_member")
    @Expose
    public String removeMember ;
    @SerializedName("update_member")
    @Expose
    public String updateMember ;

    @SerializedName("save_member")
    @Expose
    public String saveMember ;

    /**
     * Short keys such as dev, qa, qa_us, preprod and portal are mapped the same way as the longer
     * ones, and their values are stored unchanged as strings.
     */
    @SerializedName("dev")
    @Expose
    public String dev ;

    @SerializedName("qa_us")
    @Expose
    public String qa_us ;
    /**
     * tag_unlink and tag_link_contractor keep their key as the field name, so searching for the
     * key finds the field directly.
     */
    @SerializedName("tag_unlink")
    @Expose
    public String tag_unlink ;

    @SerializedName("tag_link_contractor")
    @Expose
    public String tag_link_contractor ;


    @SerializedName("orders_rating")
    @Expose
    public String ordersRating ;


    @SerializedName("booking_rating")
    @Expose
    public String bookingRating ;

    @SerializedName("orders_checkout_check_images")
    @Expose
    public String ordersCheckoutCheckImages ;
    @SerializedName("near_by_technicians")
    @Expose
    public String nearByTechnicians ;

    @SerializedName("service_agreements_list")
    @Expose
    public String serviceAgreementsList ;

    /**
     * This key has no orders_ prefix and is read independently of ordersGreenSkyRequest above.
     */
    @SerializedName("green_sky_request")
    @Expose
    public String greenSkyRequest;
    @SerializedName("green_sky_init")
    @Expose
    public String greenSkyInit ;

    @SerializedName("green_sky_list")
    @Expose
    public String greenSkyList;
    @SerializedName("green_sky_detail")
    @Expose
    public String greenSkyDetail ;

    @SerializedName("green_sky_offers")
    @Expose
    public String greenSkyOffers;


    @SerializedName("green_sky_plans")
    @Expose
    public String greenSkyPlans;
    @SerializedName("green_sky_check_state")
    @Expose
    public String greenSkyCheckState ;

    @SerializedName("green_sky_submit_offers")
    @Expose
    public String greenSkySubmitOffers;


    /**
     * Gson reads fields by reflection, so the order of declarations in this class has no effect on
     * which key fills which field.
     */
    @SerializedName("quote_builder_rq_create")
    @Expose
    public String quote_builder_rq_create ;

}
