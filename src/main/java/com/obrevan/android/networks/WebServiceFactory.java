/*
 * Builds the Retrofit WebService and keeps it in a static field shared by the whole app.
 * getInstance() reuses the cached service unless none exists or refreshBaseUrl is set. In either
 * of those cases it builds a new one on WebServiceConstants.ServerUrl with the header interceptor.
 * getInstance(url) and getInstanceForPoly(url) always build a fresh service on another base URL,
 * store it in the same field and set refreshBaseUrl, so the next getInstance() call returns to the
 * default server. Services from those two methods carry no header interceptor.
 */
package com.obrevan.android.networks;

import android.os.Build;

import com.obrevan.android.utils.WebServiceConstants;

import java.io.IOException;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Public class which provides static method to retrieve RetroFit WebService Instance.
 */
public class WebServiceFactory {
    /**
     * Replaced by each URL-specific builder; a reference obtained earlier keeps its old base URL.
     */
    public static WebService webService;
    /**
     * Set by the URL-specific builders and cleared only once getInstance() has rebuilt on the
     * default server.
     */
    public static Boolean refreshBaseUrl=false;
    // Adds device info and the local UTC offset in minutes to every request
    public static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            long milis = Calendar.getInstance().getTimeInMillis();
            TimeZone timeZone = TimeZone.getDefault();
            // The offset for the current instant includes daylight saving.
            int mOffset = timeZone.getOffset(milis);
            // Converts milliseconds to minutes. For example, UTC+5:30 gives 19,800,000 / 60,000 =
            // 330, and UTC-5 gives -300.
            int offsetMinutes = mOffset / (1000 * 60);
            Request originalRequest = chain.request();
            // addHeader appends rather than replaces, so a request that already carries "meta" or
            // "tz" sends both values.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .addHeader("meta", "Platform: Android, " +
                            "Version: 11.11, " + "Type: Technician, " + "Device Manufacture: " + Build.MANUFACTURER
                            + " , " + "Device Model: " + Build.MODEL
                            + " , " + "Device SDK Version: " + Build.VERSION.SDK_INT
                            + " , " + "Device OS Version: " + Build.VERSION.RELEASE)
                    .addHeader("tz",offsetMinutes+"")
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    };

    /**
     * Static method to get Retrofit WebService
     *
     * @return WebService object
     */
    public static WebService getInstance() {
        // Rebuilding after a URL-specific build keeps later default calls from reaching the other
        // base URL.
        if ( webService == null || refreshBaseUrl ) {
            final HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            logger.setLevel( HttpLoggingInterceptor.Level.BODY );

                // Only this client adds the header interceptor; all three clients use 60-second
                // read, write and connect timeouts.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(headerInterceptor)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .build();

                webService = new Retrofit.Builder()
                        .baseUrl(WebServiceConstants.ServerUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build().create(WebService.class);
                // Cleared after the build, so the flag drops only once the field points at
                // ServerUrl again.
                refreshBaseUrl = false;
            }

        return webService;
    }

    /**
     * Because this sets refreshBaseUrl, the next getInstance() call discards this service and
     * rebuilds on the default server.
     */
    public static WebService getInstance(String url) {
        refreshBaseUrl = true;
        final HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel( HttpLoggingInterceptor.Level.BODY );
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout( 60, TimeUnit.SECONDS )
                .writeTimeout( 60, TimeUnit.SECONDS )
                .connectTimeout( 60, TimeUnit.SECONDS )
                .build();

        webService = new Retrofit.Builder()
                .baseUrl( url )
                .client( client )
                .addConverterFactory( GsonConverterFactory.create() )
                .build().create( WebService.class );

        return webService;
    }

    /**
     * Builds exactly as getInstance(url) does, with the same effect on the shared field and flag.
     */
    public static WebService getInstanceForPoly(String url) {
        refreshBaseUrl = true;
        final HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel( HttpLoggingInterceptor.Level.BODY );
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        webService = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(WebService.class);

        return webService;
    }
}
