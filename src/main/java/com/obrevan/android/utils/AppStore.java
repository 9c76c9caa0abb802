/*
 * Holds app-wide in-memory state in one lazily created instance. It carries LiveData channels that
 * let screens post and observe notifications, invalid-token events, fragment changes and the
 * current address, plus the booking, diagnostic and boot-up models passed between screens. Each
 * LiveData getter returns the same object on every call, so a poster and its observers meet on one
 * channel. clearInstance drops the instance, and the next getInstance builds a fresh one with
 * every field reset; holders of the old reference keep the old state. Push topic subscription and
 * saving of the diagnostic booking map are also handled here.
 */
package com.obrevan.android.utils;

import android.location.Address;

import androidx.lifecycle.MutableLiveData;

import com.obrevan.android.models.BookingFlowModel;
import com.obrevan.android.models.BookingModel;
import com.obrevan.android.models.BootMeUpModel;
import com.obrevan.android.models.CompareCost;
import com.obrevan.android.models.ConditionAnalysisDetailModel;
import com.obrevan.android.models.DrawerScreenOpen;
import com.obrevan.android.models.NotificationModel;
import com.obrevan.android.models.OrderUrls;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class AppStore {

    private static AppStore ourInstance;
    private MutableLiveData<Address> address;
    public boolean isUserDetailSubmitted;
    public boolean isChatFragmentOpen = false;
    /**
     * Keyed by booking id; getBookingModel hands out this same map, so callers' changes show up
     * here and in the next save.
     */
    HashMap<String, BookingModel> bookingModelHashMap = new HashMap<>();
    public String termAndConditionText;
    public OrderUrls orderUrls;

    private MutableLiveData<NotificationModel> notifObjectModelMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> fragmentOpen = new MutableLiveData<>();

    private AppStore() {}

    public MutableLiveData<Boolean> checkCurrentFragment(){
        if (fragmentOpen == null)
            fragmentOpen = new MutableLiveData<>();
        return fragmentOpen;
    }

    public MutableLiveData<NotificationModel> BroadCastNotification() {
        if (notifObjectModelMutableLiveData == null)
            notifObjectModelMutableLiveData = new MutableLiveData<>();
        return notifObjectModelMutableLiveData;
    }

    private MutableLiveData<Boolean> invalid_token = new MutableLiveData<>();

    public MutableLiveData<Boolean> BroadCasInvalidToken() {
        if (invalid_token == null)
            invalid_token = new MutableLiveData<>();
        return invalid_token;
    }

    public MutableLiveData<Address> getCurrentAddress() {
        if (address == null)
            address = new MutableLiveData<>();
        return address;
    }

    public static AppStore getInstance() {
        if (ourInstance == null) {
            ourInstance = new AppStore();
        }
        return ourInstance;
    }

    public static void clearInstance() {
        ourInstance = null;
    }
    public void setBookingModel(BookingModel booking) {
    }

    BookingModel bookingModel;

    BootMeUpModel bootUpData;

    /**
     * When nothing has been set, an empty BootMeUpModel is created and kept, so later reads see
     * the same object.
     */
    public BootMeUpModel getBootUpData() {
        try {
            if (bootUpData == null)
                bootUpData = new BootMeUpModel();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bootUpData;
    }

    public void setBootUpData(BootMeUpModel model) {
        bootUpData = model;
    }

    /**
     * Subscribes to one shared topic and one per consumer; for consumerId "42" the second is
     * /topics/consumer_42. unSubTopic also removes the matching user_ topic, which is not added
     * here.
     */
    public void SubTopic(String consumerId) {
        FirebaseMessaging.getInstance().subscribeToTopic("/topics/android1");
        FirebaseMessaging.getInstance().subscribeToTopic(String.format("/topics/consumer_%s", consumerId));
    }

    public void unSubTopic(String consumerId) {

        FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/android1");
        FirebaseMessaging.getInstance().unsubscribeFromTopic(String.format("/topics/consumer_%s", consumerId));
        FirebaseMessaging.getInstance().unsubscribeFromTopic(String.format("/topics/user_%s", consumerId));
    }

    BookingFlowModel bookingFlowModel;

    public BookingFlowModel getBookingFlowModel() {
        return bookingFlowModel;
    }

    public void setBookingFlowModel(BookingFlowModel bookingFlowModel) {
        this.bookingFlowModel = bookingFlowModel;
    }

    ConditionAnalysisDetailModel conditionAnalysisDetailModel;
    boolean navigateToSystemRepairScreen = false;

    /**
     * The detail model and the navigation flag are only set here, together, so a reader of both
     * sees one consistent pair.
     */
    public void setConditionAnalysisDetailModelAndNavigation(ConditionAnalysisDetailModel conditionAnalysisDetailModel,boolean navigateToSystemRepairScreen) {
        this.conditionAnalysisDetailModel = conditionAnalysisDetailModel;
        this.navigateToSystemRepairScreen = navigateToSystemRepairScreen;
    }

    public ConditionAnalysisDetailModel getConditionAnalysisDetailModel(){
        return conditionAnalysisDetailModel;
    }

    private ArrayList<CompareCost> compareCostArrayList = new ArrayList<>();

    /**
     * Appends rather than replaces, so the list grows with each call until the instance is
     * cleared; the getter returns this same list.
     */
    public void setCompareCostList(CompareCost cost) {
        compareCostArrayList.add(cost);
    }

    public ArrayList<CompareCost> getCompareCostList(){
        return compareCostArrayList;
    }

    public boolean getNavigateToSystemRepairScreen(){
        return navigateToSystemRepairScreen;
    }
    /**
     * Null until setTempOrderId is called.
     */
    String tempOrderId;
    public String getTempOrderId(){
        return tempOrderId;
    }
    public void setTempOrderId(String orderId){
        tempOrderId = orderId;
    }

    public HashMap<String, BookingModel> getBookingModel() {
        return bookingModelHashMap;
    }

    /**
     * Persists the map after each removal; removing the last booking stores an empty map.
     */
    public void removeAndUpdateDiagnosticList(String bookingId) {
        // An id that is not present leaves the map unchanged, but the map is still written back
        // under "DIAGNOSTIC" as JSON.
        if(bookingModelHashMap != null) {
            bookingModelHashMap.remove(bookingId);
            PreferencesManager.putObject("DIAGNOSTIC", new Gson().toJson(bookingModelHashMap));
        }
    }
    boolean isDiagnosisEdit;

    public void setDiagnosisEdit(boolean isEdit) {
        isDiagnosisEdit = isEdit;
    }

    public boolean isDiagnosisEdit() {
        return isDiagnosisEdit;
    }

    /**
     * False until setAppVisibility is called.
     */
    boolean appVisibility;

    public boolean isAppVisible() {
        return appVisibility;
    }

    public void setAppVisibility(boolean b) {
        appVisibility = b;
    }

    private DrawerScreenOpen drawerScreenOpen;

    public DrawerScreenOpen initDrawerScreenObject() {
        if (drawerScreenOpen == null)
            drawerScreenOpen = new DrawerScreenOpen();
        return drawerScreenOpen;
    }



    /**
     * Creates the drawer holder if needed, then sets title and index. Observers are told only when
     * isNotify is true, so callers can update silently and notify later.
     */
    public void setFragmentNameAndIndex(String nameFragment, int index, boolean isNotify) {
        if (drawerScreenOpen == null)
            drawerScreenOpen = initDrawerScreenObject();
        drawerScreenOpen.setTitleName(nameFragment, index);
        if (isNotify)
            drawerScreenOpen.notifiyDataChanged();
    }

}
