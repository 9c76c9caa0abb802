/*
 * Holds service endpoint constants; the server and API base URLs are filled in at runtime from a
 * WebServicesModel.
 */
package com.obrevan.android.utils;

import com.obrevan.android.models.WebServicesModel;

public class WebServiceConstants {

    /* WebServices Constants */

    public static String ApiUrl = WebServiceConstants.ServerUrl + "api/v1/";
    public static final String API_VERSION = "v3";
    public static String ServerUrl;

    public static final String DIRECTIONAPIBASEURL = "https://maps.googleapis.com/maps/";
    public static final String DIRECTIONAPIENDURL = "api/directions/json";

    public static WebServicesModel webServicesModel = null;

    /**
     * ServerUrl and ApiUrl reflect the model's portal only after this call, so it must run before
     * they are read; ApiUrl is rebuilt as the portal plus "api/v1/".
     */
    public static void setWebServicesModelInstance(WebServicesModel webModel) {
        WebServiceConstants.webServicesModel = webModel;
        ServerUrl = WebServiceConstants.webServicesModel.portal;
        ApiUrl = ServerUrl + "api/v1/";

    }


}
