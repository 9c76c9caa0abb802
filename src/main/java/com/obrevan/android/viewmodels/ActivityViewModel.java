/*
 * Holds the signed-in user in a lazily created LiveData that is backed by a preferences entry. It
 * also wraps each network call the screens make into a LiveData of Resource, which starts at
 * loading and later carries success, error or connection_error. Most request methods follow one
 * recipe: default a null TreeMap, add the user's token and a seconds timestamp, compute
 * EncryptionHelper.calculateHmac_2 from the finished map, then enqueue through WebServiceFactory
 * with a callback from NetworkResponseCallback that fills that LiveData. The boot-data observers
 * write into the AppStore singleton and, on error, fall back to a bundled JSON file. The three
 * map-service calls build their own query map and their own callback.
 */
package com.obrevan.android.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.obrevan.android.R;
import com.obrevan.android.interfaces.AlertDialogInterface;
import com.obrevan.android.models.BootMeUpModel;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.OrderUrls;
import com.obrevan.android.models.RootUser;
import com.obrevan.android.models.directionApiModels.DirectionModel;
import com.obrevan.android.models.geoLocationModel.GeoLocationRoot;
import com.obrevan.android.models.geojsonmodel.GeoJson;
import com.obrevan.android.networks.NetworkResponseCallback;
import com.obrevan.android.networks.WebResponse;
import com.obrevan.android.networks.WebServiceFactory;
import com.obrevan.android.utils.AppStore;
import com.obrevan.android.utils.EncryptionHelper;
import com.obrevan.android.utils.PreferencesManager;
import com.obrevan.android.utils.StaticMethods;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityViewModel extends AndroidViewModel{
    /**
     * Shared callback factory; each request asks it for a callback bound to that request's own new
     * LiveData, so results of separate calls never land in the same object.
     */
    private NetworkResponseCallback nRcB= NetworkResponseCallback.getInstance();
    /**
     * Created on first use by getUserItem or getUserLiveData and seeded from the "user_pref_obj"
     * preference; ClearUser and ClearUserInstance assume it already exists.
     */
    private MutableLiveData<RootUser> userItem;
    /**
     * Created empty on first request; nothing in this class sets a value, so its contents come
     * from whoever holds the returned LiveData.
     */
    private MutableLiveData<Locations> location;


    public ActivityViewModel(@NonNull Application application) {
        super(application);


    }
    /**
     * Returns the current value rather than the LiveData. The first call loads the stored user,
     * which can be null when nothing was saved, and later calls read only the in-memory value and
     * do not reread preferences.
     */
    public RootUser getUserItem(){
        if(userItem==null){
            userItem = new MutableLiveData<>();
            userItem.setValue(PreferencesManager.getObject("user_pref_obj", RootUser.class));
        }
        return this.userItem.getValue();
    }


    /**
     * Lazily created, so every caller gets the same instance for the view model's lifetime.
     */
    public MutableLiveData<Locations> getLocation(){
        if(location==null){
            location = new MutableLiveData<>();
        }
        return location;
    }

    /**
     * Same lazy load as getUserItem, but it hands back the LiveData itself so screens can observe
     * later user changes.
     */
    public MutableLiveData<RootUser> getUserLiveData(){
        if(userItem==null){
            userItem = new MutableLiveData<>();
            userItem.setValue(PreferencesManager.getObject("user_pref_obj", RootUser.class));
        }
        return userItem;
    }

    /**
     * Saves the given user, possibly null, under the same preference key and then pushes it to
     * observers; if the LiveData was never created, the exception is printed after the preference
     * write has already happened.
     */
    public void ClearUserInstance(RootUser data) {
            try {
                PreferencesManager.putObject("user_pref_obj",data);
                this.userItem.setValue(data);
            }catch (Exception e){
                e.printStackTrace();
            }

    }

    /**
     * Only clears the in-memory value and leaves the stored preference as is; the LiveData must
     * first exist through getUserItem or getUserLiveData, or this call throws.
     */
    public void ClearUser(){
        this.userItem.setValue(null);
    }

    /**
     * When the incoming user has no token, the current user's token is copied onto it so the
     * session token is kept; the getUserItem call here also creates and loads the LiveData if
     * needed. A null user is still written to preferences but is not pushed to observers, and
     * setValue must run on the main thread.
     */
    public void setUserItem(RootUser data) {
        try {
            if (data != null && data.token == null && getUserItem() != null) {
                data.token = getUserItem().token;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferencesManager.putObject("user_pref_obj",data);
        if (data != null && userItem != null) {
            userItem.setValue(data);
        }

    }
    /**
     * Same as setUserItem, but postValue lets the update come from a background thread; observers
     * receive it later on the main thread.
     */
    public void postUserItem(RootUser data) {
        try {
            if (data != null && data.token == null && getUserItem() != null) {
                data.token = getUserItem().token;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PreferencesManager.putObject("user_pref_obj",data);
        if (data != null && userItem != null) {
            userItem.postValue(data);
        }

    }

    /**
     * ctx must be a LifecycleOwner or the cast throws, and the observer stays registered until
     * that owner is destroyed. On success the body is converted to BootMeUpModel and stored in
     * AppStore, on error the bundled file is used, and other statuses are ignored.
     */
    public void setBootMeUp(final Context ctx, final MutableLiveData<Resource<WebResponse>> data) {
        data.observe((LifecycleOwner) ctx, webResponseResource -> {
            switch (webResponseResource.status) {
                case loading:
                    break;
                case success:
                    BootMeUpModel model = StaticMethods.dynamicCast(data.getValue().data.body, BootMeUpModel.class);
                    AppStore.getInstance().setBootUpData(model);
                    break;
                case error:
                    getBackupBootMeUp(ctx);
                    break;
                case connection_error:
                    break;
                case action_validation:
                    break;
            }
        });
    }
    /**
     * Same observer pattern as setBootMeUp, but a success stores the body as OrderUrls in
     * AppStore.orderUrls, and an error loads the bundled boot data rather than any order URL data.
     */
    public void setOrderUrl(final Activity ctx, final MutableLiveData<Resource<WebResponse>> data) {
        data.observe((LifecycleOwner) ctx, webResponseResource -> {
            switch (webResponseResource.status) {
                case loading:
                    break;
                case success:
                    AppStore.getInstance().orderUrls= StaticMethods.dynamicCast(data.getValue().data.body, OrderUrls.class);
                    break;
                case error:
                    getBackupBootMeUp(ctx);
                    break;
                case connection_error:
                    break;
                case action_validation:
                    break;
            }
        });
    }
    // Falls back to the bundled boot data when none has been loaded yet
    private void getBackupBootMeUp(Context ctx) {
        // A null android_version is taken as the sign that no boot data is present, and the file
        // is then read with StaticMethods.readStringFile and parsed with Gson. Any exception,
        // including one from a null boot-data object in AppStore, is printed and leaves AppStore
        // unchanged.
        try {
            if (AppStore.getInstance().getBootUpData().android_version == null) {
                String strBootMeUp = StaticMethods.readStringFile(ctx, "bootmeup.json");
                Gson gson = new Gson();
                BootMeUpModel model = gson.fromJson(strBootMeUp, BootMeUpModel.class);
                AppStore.getInstance().setBootUpData(model);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds entries to the caller's map, so a map passed in comes back holding "_token" and
     * "timestamp". The returned LiveData already holds loading; otherwise the enqueued callback
     * updates it later.
     */
    public LiveData<Resource<WebResponse>> post(final Context ctx, TreeMap m, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }

        // The token is added only when a user is loaded and its token is non-empty, so requests
        // made while signed out go without it.
        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        // Keeps the first ten digits of the epoch milliseconds, which are the whole seconds:
        // 1700000000123 becomes "1700000000".
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        // Both entries must be in the map before this point, because calculateHmac_2 receives the
        // completed map; a TreeMap iterates keys in sorted order, so the order in which entries
        // were added does not change what it sees.
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    post(url,EncryptionHelper.calculateHmac_2(m),m)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            // Set synchronously before returning, so an observer attached afterwards sees
            // connection_error with null data at once and no request is made.
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }
    /**
     * Same as the three-argument post, but it forwards showDiaolog and alertDialogInterface to the
     * callback factory, which decides how to use them.
     */
    public LiveData<Resource<WebResponse>> post(final Context ctx, TreeMap m, final String url, boolean showDiaolog, AlertDialogInterface alertDialogInterface) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }

        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    post(url,EncryptionHelper.calculateHmac_2(m),m)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,showDiaolog,alertDialogInterface));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }
    /**
     * Sends an arbitrary body instead of the map; the token and timestamp go only into the map
     * given to calculateHmac_2, and that map itself is not sent.
     */
    public LiveData<Resource<WebResponse>> post(final Context ctx, final Object body, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        TreeMap<String, Object> m = new TreeMap<>();
        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if (StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    post(url, EncryptionHelper.calculateHmac_2(m), body)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        } else {
            data.setValue(Resource.response(Resource.Status.connection_error, null));
        }
        return data;
    }

    /**
     * Multipart variant: after the token and timestamp are added, the map is turned into request
     * parts by convertObjectMapToRequest, and the file goes in a part named "image".
     */
    public LiveData<Resource<WebResponse>> post(final Context ctx, TreeMap m, File imageFile, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();

        if (m == null) {
            m = new TreeMap<>();
        }
        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                            post(url,EncryptionHelper.calculateHmac_2(m), StaticMethods.convertObjectMapToRequest(m)
                                    ,StaticMethods.getMultiPartBody("image",imageFile))
                            .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }
    /**
     * Like the single-image post, with the two files sent in parts named "front_image" and
     * "back_image".
     */
    public LiveData<Resource<WebResponse>> post(final Context ctx, TreeMap m, File imagFrontFile,File imagBackFile, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();

        if (m == null) {
            m = new TreeMap<>();
        }
        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    post(url,EncryptionHelper.calculateHmac_2(m), StaticMethods.convertObjectMapToRequest(m)
                                    ,StaticMethods.getMultiPartBody("front_image",imagFrontFile)
                            ,StaticMethods.getMultiPartBody("back_image",imagBackFile))
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }

    /**
     * Same recipe as post, but it calls the factory's postQuery, so the map is sent however that
     * method declares its parameters.
     */
    public LiveData<Resource<WebResponse>> postQuery(final Context ctx, TreeMap m, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }

        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    postQuery(url,EncryptionHelper.calculateHmac_2(m),m)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }

    /**
     * Same recipe as post, sent through the factory's put.
     */
    public LiveData<Resource<WebResponse>> put(final Context ctx, TreeMap m, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }

        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    put(url,EncryptionHelper.calculateHmac_2(m),m)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }

    /**
     * Plain request with no token, no timestamp and no calculateHmac_2 value, for URLs that need
     * none; the caller can observe the returned MutableLiveData and also write to it.
     */
    public MutableLiveData<Resource<WebResponse>> get(final Context ctx,final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    get(url)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }
    /**
     * Sends the map entries, including the added token and timestamp, together with the
     * calculateHmac_2 value through the factory's get.
     */
    public LiveData<Resource<WebResponse>> get(final Context ctx, TreeMap m, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }
        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
          WebServiceFactory.getInstance().
                            get(url,EncryptionHelper.calculateHmac_2(m),m)
                            .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }
    public LiveData<Resource<WebResponse>> get(final Context ctx, TreeMap m, final String url, boolean hasParams) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }
        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            // When hasParams is false, the map still feeds calculateHmac_2, but only that value is
            // sent and the entries are not.
            if (hasParams) {
                WebServiceFactory.getInstance().
                        get(url,EncryptionHelper.calculateHmac_2(m),m)
                        .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
            } else {
                WebServiceFactory.getInstance().
                        get(url,EncryptionHelper.calculateHmac_2(m))
                        .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
            }
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }
    /**
     * Same recipe as post, sent through the factory's delete.
     */
    public LiveData<Resource<WebResponse>> delete(final Context ctx, TreeMap m, final String url) {
        MutableLiveData<Resource<WebResponse>> data = new MutableLiveData<>();
        if (m == null) {
            m = new TreeMap<>();
        }

        if (getUserItem() != null) {
            if (getUserItem().token != null && !getUserItem().token.isEmpty()) {
                m.put("_token", getUserItem().token);
            }
        }
        m.put("timestamp", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        data.setValue(Resource.loading());
        if(StaticMethods.CheckInternetConnection(ctx)) {
            WebServiceFactory.getInstance().
                    delete(url,EncryptionHelper.calculateHmac_2(m),m)
                    .enqueue(nRcB.getNetworkCallback(ctx, data,false,null));
        }
        else {
            data.setValue(Resource.response(Resource.Status.connection_error,null));
        }
        return data;
    }

    /**
     * Unlike the other requests there is no connectivity check, so when offline the call fails and
     * onFailure reports connection_error. A LinkedHashMap keeps the query entries in the order
     * they were added; LatLng(12.5, 77.25) becomes origin "12.5,77.25".
     */
    public LiveData<Resource<DirectionModel>> getDirectionApiResponse(LatLng origin, LatLng dest, Context ctx) {
        MutableLiveData<Resource<DirectionModel>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        LinkedHashMap m = new LinkedHashMap<>();
        m.put("key", ctx.getResources().getString(R.string.google_place_api_key_map));
        m.put("units", "metric");
        m.put("origin", origin.latitude + "," + origin.longitude);
        m.put("destination", dest.latitude + "," + dest.longitude);
        m.put("mode", "driving");
        // The base URL comes from the google_maps_url string resource, not from the factory's
        // default address.
        WebServiceFactory.getInstance(ctx.getString(R.string.google_maps_url)).getDirectionApiResponse(m).enqueue(new Callback<DirectionModel>() {
            @Override
            public void onResponse(Call<DirectionModel> call, Response<DirectionModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // A response without routes is reported as error but still carries the body,
                    // so observers can inspect it.
                    if (response.body().routes != null) {
                        data.setValue(Resource.response(Resource.Status.success, response.body()));
                    } else {
                        data.setValue(Resource.response(Resource.Status.error, response.body()));
                    }

                } else {
                    // A non-2xx status or an empty body gives error with null data.
                    data.setValue(Resource.response(Resource.Status.error, null));
                }
            }

            @Override
            public void onFailure(Call<DirectionModel> call, Throwable t) {
                data.setValue(Resource.response(Resource.Status.connection_error, null));
            }
        });
        return data;

    }

    /**
     * Looks up a postal code, for example "560001" becomes components "postal_code:560001".
     * Success needs a 2xx status and a non-null body; a network failure reports error, and only
     * the up-front connectivity check reports connection_error.
     */
    public LiveData<Resource<GeoLocationRoot>> getLatLngFromZipCode(String post_code, Context ctx) {
        MutableLiveData<Resource<GeoLocationRoot>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        if (StaticMethods.CheckInternetConnection(ctx)) {
            LinkedHashMap m = new LinkedHashMap<>();
            m.put("key", ctx.getResources().getString(R.string.google_place_api_key_map));
            m.put("components", "postal_code:" + post_code);
            WebServiceFactory.getInstance(ctx.getString(R.string.google_maps_url)).getLatLngFromZipCode(m).enqueue(new Callback<GeoLocationRoot>() {
                @Override
                public void onResponse(Call<GeoLocationRoot> call, Response<GeoLocationRoot> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body() != null) {
                            data.setValue(Resource.response(Resource.Status.success, response.body()));
                        } else {
                            data.setValue(Resource.response(Resource.Status.error, response.body()));
                        }

                    } else {
                        data.setValue(Resource.response(Resource.Status.error, null));
                    }
                }

                @Override
                public void onFailure(Call<GeoLocationRoot> call, Throwable t) {
                    data.setValue(Resource.response(Resource.Status.error, null));
                }
            });
        } else {
            data.setValue(Resource.response(Resource.Status.connection_error, null));
        }

        return data;
    }


    //##########geo location json details
    public LiveData<Resource<GeoJson>> get_geo_json(String get_geo_json_url, Context ctx) {
        // Fetches GeoJSON from the given full URL through getInstanceForPoly; results are reported
        // as in getLatLngFromZipCode, with failures as error and only the up-front offline check
        // giving connection_error.
        MutableLiveData<Resource<GeoJson>> data = new MutableLiveData<>();
        data.setValue(Resource.loading());
        if (StaticMethods.CheckInternetConnection(ctx)) {

            WebServiceFactory.getInstanceForPoly(get_geo_json_url).get_geo_json().enqueue(new Callback<GeoJson>() {
                @Override
                public void onResponse(Call<GeoJson> call, Response<GeoJson> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body() != null) {
                            data.setValue(Resource.response(Resource.Status.success, response.body()));
                        } else {
                            data.setValue(Resource.response(Resource.Status.error, response.body()));
                        }

                    } else {
                        data.setValue(Resource.response(Resource.Status.error, null));
                    }
                }

                @Override
                public void onFailure(Call<GeoJson> call, Throwable t) {
                    data.setValue(Resource.response(Resource.Status.error, null));
                }
            });
        } else {
            data.setValue(Resource.response(Resource.Status.connection_error, null));
        }

        return data;
    }

}
