/*
 * Keeps one shared instance that fetches the device's last known location through the fused
 * location provider and asks the directions view model for a route. Each location request first
 * goes through the hosting activity's checkLocationEnabled. Only when fine-location permission is
 * granted is the location read, stored in the static userLocartion and passed to the listener. The
 * overload without an activity and getDistanceAndDuration use the context saved by the latest
 * getInstance call, cast to MainActivity, so that call must come first with a MainActivity.
 */
package com.obrevan.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ViewModelProviders;

import com.obrevan.android.activities.AccountActivity;
import com.obrevan.android.activities.MainActivity;
import com.obrevan.android.interfaces.LocationListner;
import com.obrevan.android.interfaces.RoutesListner;
import com.obrevan.android.viewmodels.ActivityViewModel;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;

public class AppLocationManger {

    public static AppLocationManger appLocationManger;
    public static Context acontext;
    public static Location userLocartion;

    /**
     * The context is replaced on every call, even when the instance already exists, so later
     * requests use whichever context was passed last.
     */
    public static AppLocationManger getInstance(Context context){
        acontext = context;
        if (appLocationManger == null){
            appLocationManger = new AppLocationManger();
        }
        return appLocationManger;
    }

    /**
     * Any activity that is not a MainActivity is cast to AccountActivity, so only those two types
     * may be passed.
     */
    public void getAppLocation(LocationListner locationListner,Activity activity){
        if(activity instanceof MainActivity)
        ((MainActivity)activity).checkLocationEnabled(()->{
            // -1 is PackageManager.PERMISSION_DENIED; without the permission nothing is read and
            // the listener is never called.
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                // Logic to handle location object
                LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                        .addOnSuccessListener(((MainActivity) activity), location -> {
                            // getLastLocation can succeed with a null location; it is stored and
                            // forwarded unchanged.
                            userLocartion = location;
                            locationListner.OnAppLocationChange(location);
                        });
            }
        },true);
        else ((AccountActivity)activity).checkLocationEnabled(()->{
            if (ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                // Logic to handle location object
                LocationServices.getFusedLocationProviderClient(activity).getLastLocation()
                        .addOnSuccessListener(((AccountActivity) activity), location -> {
                            userLocartion = location;
                            locationListner.OnAppLocationChange(location);
                        });

            }
        },true);
    }

    /**
     * Same flow as the two-argument overload, but it relies on the context from the latest
     * getInstance call being a MainActivity.
     */
    public void getAppLocation(LocationListner locationListner){
        ((MainActivity)acontext).checkLocationEnabled(()->{
            if (ActivityCompat.checkSelfPermission(acontext,
                    Manifest.permission.ACCESS_FINE_LOCATION) != -1) {
                // Logic to handle location object
                LocationServices.getFusedLocationProviderClient(acontext).getLastLocation()
                        .addOnSuccessListener(((MainActivity) acontext), location -> {
                            userLocartion = location;
                            locationListner.OnAppLocationChange(location);
                        });
            }
        },true);
    }

    public void getDistanceAndDuration(LatLng consumerLatLong, LatLng ProviderLatLong, RoutesListner routesListner){
        ViewModelProviders.of((MainActivity) acontext).get(ActivityViewModel.class).getDirectionApiResponse(consumerLatLong, ProviderLatLong,acontext).observe((MainActivity) acontext, response -> {
            // Loading is ignored. Success with a non-empty route list reports the first route, and
            // a null or empty list calls failRoutes. Any other status only shows a toast and
            // leaves the listener without a callback.
            switch (response.status) {
                case loading:
                    break;
                case success:
                    if (response.data.routes != null)
                    {
                        if (response.data.routes.size() != 0) {
                            routesListner.getRoutes(response.data.routes.get(0));
                        } else {
                            routesListner.failRoutes();
                        }
                    }
                    else routesListner.failRoutes();
                    break;
                default:
                    Toast.makeText((MainActivity) acontext, "ETA not found", Toast.LENGTH_LONG).show();
                    break;
            }
        });


    }
}
