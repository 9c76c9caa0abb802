/*
 * Declares the Retrofit endpoints. Most methods take their full or relative target in @Url and a
 * "signature" header. They differ in how arguments travel: query map, JSON body, form fields or
 * multipart parts. The last three use fixed relative paths, resolved against the base URL of the
 * Retrofit instance that created the service.
 */
package com.obrevan.android.networks;

import com.obrevan.android.models.directionApiModels.DirectionModel;
import com.obrevan.android.models.geoLocationModel.GeoLocationRoot;
import com.obrevan.android.models.geojsonmodel.GeoJson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WebService {

    @GET
    Call<WebResponse> get(@Url String url);

    @GET
    Call<WebResponse> get(@Url String url, @Header("signature") String signature);

    /**
     * Retrofit adds query entries in the map's iteration order, so a TreeMap sends them sorted by
     * key.
     */
    @GET
    Call<WebResponse> get(@Url String url, @Header("signature") String signature, @QueryMap TreeMap<String, Object> maps);

    @GET
    Call<DirectionModel> get(@Url String url, @QueryMap TreeMap<String, Object> maps);

    /**
     * The body object is serialized to JSON by the Gson converter.
     */
    @POST
    Call<WebResponse> post(@Url String url, @Header("signature") String signature, @Body Object body);

    @POST
    Call<WebResponse> postQuery(@Url String url, @Header("signature") String signature, @QueryMap TreeMap<String, Object> maps);

    /**
     * Sends the map as url-encoded form fields, in key order.
     */
    @FormUrlEncoded
    @POST
    Call<WebResponse> post(@Url String url, @Header("signature") String signature, @FieldMap TreeMap<String, Object> maps);

    @Multipart
    @POST
    Call<WebResponse> post(@Url String url, @Header("signature") String signature, @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part profile_image);

    /**
     * Same as the one-file upload above, plus a second file part.
     */
    @Multipart
    @POST
    Call<WebResponse> post(@Url String url, @Header("signature") String signature, @PartMap Map<String, RequestBody> map, @Part MultipartBody.Part profile_image, @Part MultipartBody.Part resume);

    @DELETE
    Call<WebResponse> delete(@Url String url, @Header("signature") String signature, @QueryMap TreeMap<String, Object> maps);

    @FormUrlEncoded
    @PUT
    Call<WebResponse> put(@Url String url, @Header("signature") String signature, @FieldMap Map<String, Object> maps);

    /**
     * "." resolves to the instance's base URL itself, so the request goes exactly to the URL the
     * service was built with.
     */
    @GET(".")
    Call<GeoJson> get_geo_json();


    /**
     * A LinkedHashMap keeps the query parameters in insertion order.
     */
    @GET("api/geocode/json")
    Call<GeoLocationRoot> getLatLngFromZipCode(@QueryMap LinkedHashMap<String, String> maps);

    @GET("api/directions/json")
    Call<DirectionModel> getDirectionApiResponse(@QueryMap LinkedHashMap<String, String> maps);
}
