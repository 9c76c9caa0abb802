package com.obrevan.android.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Address;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obrevan.android.R;
import com.obrevan.android.models.Locations;
import com.obrevan.android.models.RootUser;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Static helpers shared by the screens: model conversion, formatting, lists, images and the
 * stored user.
 */
public class StaticMethods {

    /**
     * This is kept apart from the MultipleClicksHandling timer, so each one gates only its own
     * callers.
     */
    private static long lastClickTime = 0;

    /**
     * Converts a loosely parsed response body (Gson maps and lists) into cls by a JSON round trip.
     */
    public static <T> T dynamicCast(Object object, Class<T> cls) {
        Gson gson = new Gson();
        // Keys with no matching field in cls are ignored.
        return gson.fromJson(gson.toJsonTree(object), cls);
    }

    /**
     * Same for a generic collection, e.g. (body, ArrayList.class, User.class) gives an
     * ArrayList of User.
     */
    public static <T> T dynamicCast(Object object, Class<?> collection, Class<?> element) {
        Gson gson = new Gson();
        // The element type is needed here: with a plain ArrayList.class, Gson would fill the list
        // with maps instead of element objects.
        return gson.fromJson(gson.toJsonTree(object), TypeToken.getParameterized(collection, element).getType());
    }

    /**
     * Same JSON round trip, untyped; throws JsonSyntaxException when object does not fit cls.
     */
    public static Object getObject(Object object, Class<?> cls) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(object), cls);
    }

    /**
     * The signed-in user as stored in preferences, or null.
     */
    public static RootUser getUserItem() {
        // This returns null after clearData, or before the user is stored under this key.
        return PreferencesManager.getObject("user_pref_obj", RootUser.class);
    }

    public static boolean isEmptyOrNull(String value) {
        // Text that is only whitespace counts as empty.
        return value == null || value.trim().isEmpty();
    }

    /**
     * Amount with thousands separators and at most two decimals: 1234.5 gives "1,234.5", 100.0
     * gives "100".
     */
    public static String getFormattedValue(double value) {
        // Rounding is half-even, so 0.125 gives "0.12". The separator and decimal symbols follow
        // the device locale.
        return new DecimalFormat("#,##0.##").format(value);
    }

    public static String getFormattedValuewithoutComma(double value) {
        // 1234.5 gives "1234.5", and 2.0 gives "2".
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Rounds to the nearest half star.
     */
    public static float getRatingValue(float rating) {
        // For 3.7, 7.4 rounds to 7, giving 3.5. For 3.8, 7.6 rounds to 8, giving 4.0.
        return Math.round(rating * 2) / 2f;
    }

    public static boolean CheckInternetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means there is no connection at all.
        return info != null && info.isConnected();
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, a detached view is used instead; its window token is null.
            view = new View(activity);
        }
        hideSoftKeyboard(activity, view);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * First letter of the text and of each sentence in upper case, the rest lower case; null
     * stays null.
     */
    public static String getCapsSentences(String text) {
        if (text == null) {
            return null;
        }
        // Lowercasing comes first, so capitals inside the text are lost: "NASA rocks" gives "Nasa
        // rocks".
        char[] chars = text.toLowerCase().toCharArray();
        boolean start = true;
        for (int i = 0; i < chars.length; i++) {
            if (start && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                start = false;
            } else if (chars[i] == '.' || chars[i] == '!' || chars[i] == '?') {
                start = true;
            }
        }
        return new String(chars);
    }

    public static String capitalizeFirstChar(String text) {
        if (isEmptyOrNull(text)) {
            return text;
        }
        // Only the first character changes, and the rest keeps its case. Null and blank text come
        // back unchanged.
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }

    /**
     * First letter of each word in upper case.
     */
    public static String capitalize(String text) {
        // A null text throws NullPointerException. Letters after the first in each word keep their
        // case.
        StringBuilder builder = new StringBuilder(text.length());
        boolean start = true;
        for (char c : text.toCharArray()) {
            builder.append(start ? Character.toUpperCase(c) : c);
            start = Character.isWhitespace(c);
        }
        return builder.toString();
    }

    /**
     * "MM/dd/yyyy" for a date given as epoch milliseconds or in the server format.
     */
    public static String getDateFromMiliseconds(String value) {
        if (isEmptyOrNull(value)) {
            return "";
        }
        Date date;
        // Text made only of digits is taken as epoch milliseconds. Anything else is parsed with
        // the server format, and text that does not parse comes back unchanged.
        if (value.matches("\\d+")) {
            date = new Date(Long.parseLong(value));
        } else {
            try {
                date = new SimpleDateFormat(DateTimeHelper.DATE_SERVER_FORMAT, Locale.US).parse(value);
            } catch (ParseException e) {
                return value;
            }
        }
        // The result is formatted in the device's time zone.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(date);
    }

    /**
     * seconds is an epoch time in whole seconds, as the chat inbox stores it.
     */
    public static String getFormattedDateFromMilliseconds(long seconds, String format) {
        // Multiplying by 1000 turns seconds into the milliseconds that Date expects. For example,
        // 1700000000 gives 1700000000000.
        return new SimpleDateFormat(format, Locale.US).format(new Date(seconds * 1000L));
    }

    /**
     * Reformats a "yyyy-MM-dd" date; text that does not parse is returned as it is.
     */
    public static String getDateInRequiredFormat(String date, String format) {
        try {
            // parse reads a leading date and ignores any trailing text, so a time after the date
            // is dropped.
            return new SimpleDateFormat(format, Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whole years since a "MM/dd/yyyy" birth date, as text; "0" when it does not parse.
     */
    public static String CalculateAge(String dob) {
        Calendar birth = Calendar.getInstance();
        try {
            birth.setTime(new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dob));
        } catch (ParseException e) {
            return "0";
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // The year is reduced by one while this year's day of year is still before the birth day.
        // For example, born 06/15/2000 and checked on 06/14/2024 gives 23.
        if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * Date picker that writes the picked date into field in format. pastOnly stops at today,
     * futureOnly starts at today.
     */
    public static void datePopup(Context context, TextView field, boolean pastOnly, boolean futureOnly, String format) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            // Only the date fields are set. The time of day is still the current one, so a format
            // with a time shows the current time.
            picked.set(year, month, dayOfMonth);
            field.setText(new SimpleDateFormat(format, Locale.US).format(picked.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (pastOnly) {
            // Today is the last day that can be picked.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        if (futureOnly) {
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    /**
     * True when file is at most limitMb megabytes; otherwise a toast says so and false is returned.
     */
    public static boolean validateFile(Context context, File file, double limitMb) {
        // limitMb is counted in units of 1024 × 1024 bytes, so 2.0 allows 2,097,152 bytes.
        // File.length is 0 for a missing file, so a missing file passes.
        if (file.length() <= limitMb * 1024 * 1024) {
            return true;
        }
        Toast.makeText(context, "Please select an image smaller than " + getFormattedValuewithoutComma(limitMb) + " MB.", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Whether the video of screen key has already played for this booking.
     */
    public static boolean isVideoPlayed(String key, String bookingId) {
        // The key is "VIDEO_<key>_<bookingId>". A video never marked reads as not played.
        return PreferencesManager.getBoolean("VIDEO_" + key + "_" + bookingId);
    }

    public static void setVideoPlayed(String key, String bookingId, boolean played) {
        PreferencesManager.putBoolean("VIDEO_" + key + "_" + bookingId, played);
    }

    /**
     * True when called again within a second of the last accepted call, so the caller drops it.
     */
    public static boolean multipleClickPrevent() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void setLinearRecycler(Context context, RecyclerView recyclerView, boolean horizontal) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
    }

    public static LinearLayoutManager initVerticalRecycler(Context context, RecyclerView recyclerView) {
        return initVerticalRecycler(context, false, false, recyclerView);
    }

    public static LinearLayoutManager initVerticalRecycler(Context context, boolean hasFixedSize, RecyclerView recyclerView) {
        return initVerticalRecycler(context, hasFixedSize, false, recyclerView);
    }

    /**
     * noNestedScrolling is for lists inside a scroll view, which then scroll with it.
     */
    public static LinearLayoutManager initVerticalRecycler(Context context, boolean hasFixedSize, boolean noNestedScrolling, RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(hasFixedSize);
        // Passing true for noNestedScrolling turns nested scrolling off.
        recyclerView.setNestedScrollingEnabled(!noNestedScrolling);
        return layoutManager;
    }

    public static void initHorizontalRecycler(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * Two columns.
     */
    public static void initVerticalRecyclerGridView(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
    }

    /**
     * image is a URL or a File; a person placeholder shows while loading.
     */
    public static void SetImageFile(Context context, Object image, ImageView imageView) {
        // thumbnail(0.1f) shows a copy at one tenth of the resolution until the full image
        // arrives.
        Glide.with(context).load(image).thumbnail(0.1f).apply(new RequestOptions().placeholder(R.drawable.profile_heads).centerCrop()).into(imageView);
    }

    public static void SetImageFileWithoutThumb(Context context, File image, ImageView imageView) {
        Glide.with(context).load(image).apply(new RequestOptions().placeholder(R.drawable.profile_heads).centerCrop()).into(imageView);
    }

    public static void SetProfileImageFile(Context context, String url, ImageView imageView) {
        // The error drawable is the same as the placeholder, so a failed load keeps the person
        // image.
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(R.drawable.profile_heads).error(R.drawable.profile_heads).centerCrop()).into(imageView);
    }

    /**
     * Service icons and logos, shown whole.
     */
    public static void SetDashboardImageFile(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public static void setImageView(Context context, boolean centerCrop, String url, ImageView imageView, boolean circleCrop) {
        RequestOptions options = centerCrop ? new RequestOptions().centerCrop() : new RequestOptions().fitCenter();
        // circleCrop replaces the centre crop or fit centre chosen above.
        Glide.with(context).load(url).apply(circleCrop ? options.circleCrop() : options).into(imageView);
    }

    public static int getPixelsFromDps(int dps, Context context) {
        // Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.625 gives 26.25
        // + 0.5, which is 26.
        return (int) (dps * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The text with part in bold and color.
     */
    public static Spannable boldWithColor(String text, String part, int color) {
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence is styled. If part is not found, the text is returned plain.
        int start = text.indexOf(part);
        if (start >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Makes each pair's text, where it occurs in textView, a link that runs the pair's listener.
     */
    @SafeVarargs
    public static void MakeLinks(TextView textView, Pair<String, View.OnClickListener>... links) {
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(textView.getText());
        for (Pair<String, View.OnClickListener> link : links) {
            // Only the first occurrence of each link text becomes a link, and texts not found are
            // skipped.
            int start = text.indexOf(link.first);
            if (start < 0) {
                continue;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    link.second.onClick(view);
                }
            }, start, start + link.first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod, taps do not reach the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * A saved location as an Address; address_1 is line 0, city_id the locality and state_id the
     * admin area, as AddLocationFragment fills them.
     */
    public static Address getAddress(Locations locations) {
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, locations.address_1);
        // A blank address_2 adds no second line, so the reverse conversion gives null for it.
        if (!isEmptyOrNull(locations.address_2)) {
            address.setAddressLine(1, locations.address_2);
        }
        address.setLocality(locations.city_id);
        address.setAdminArea(locations.state_id);
        address.setPostalCode(locations.postal_code);
        address.setCountryName(locations.country_name);
        if (!isEmptyOrNull(locations.lat) && !isEmptyOrNull(locations._long)) {
            // A value that is not numeric throws NumberFormatException.
            address.setLatitude(Double.parseDouble(locations.lat));
            address.setLongitude(Double.parseDouble(locations._long));
        }
        return address;
    }

    public static Locations getAddress(Address address) {
        Locations locations = new Locations();
        locations.address_1 = address.getAddressLine(0);
        locations.address_2 = address.getMaxAddressLineIndex() > 0 ? address.getAddressLine(1) : null;
        locations.city_id = address.getLocality();
        locations.state_id = address.getAdminArea();
        locations.postal_code = address.getPostalCode();
        locations.country_name = address.getCountryName();
        if (address.hasLatitude() && address.hasLongitude()) {
            locations.lat = String.valueOf(address.getLatitude());
            locations._long = String.valueOf(address.getLongitude());
        }
        return locations;
    }

    /**
     * Decodes an encoded polyline (as in a directions route) into its points.
     */
    public static List<LatLng> decodePoly(String encoded) {
        List<LatLng> poly = new ArrayList<>();
        int index = 0, lat = 0, lng = 0;
        // Text that ends in the middle of a point throws StringIndexOutOfBoundsException.
        while (index < encoded.length()) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 holds 5 bits of data plus a 0x20 continue flag. The
                // 5-bit chunks are joined starting from the lowest bits.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // A set low bit means a negative value, so result 3 gives -2 and result 4 gives 2.
            // Each value is a change added to the previous point.
            lat += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            lng += ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // Values are scaled by 1e5, so 3850000 gives 38.5.
            poly.add(new LatLng(lat / 1E5, lng / 1E5));
        }
        return poly;
    }

    /**
     * The map's entries as plain-text multipart parts.
     */
    public static Map<String, RequestBody> convertObjectMapToRequest(TreeMap<String, Object> map) {
        Map<String, RequestBody> parts = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // A null value is sent as the text "null". The HashMap does not keep the TreeMap's key
            // order.
            parts.put(entry.getKey(), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(entry.getValue())));
        }
        return parts;
    }

    /**
     * An image part named name, or null without a file so that Retrofit leaves the part out.
     */
    public static MultipartBody.Part getMultiPartBody(String name, File file) {
        if (file == null) {
            return null;
        }
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    public static String readStringFile(Context context, String assetName) throws IOException {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The whole asset is held in memory and decoded as UTF-8.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Opens webUrl in the browser.
     */
    public static void openWebLink(Context context, Object user, String accountSid, String authToken, String webUrl) {
        // Throws ActivityNotFoundException when no app can open the URL.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
    }

    public static String getStripeKey() {
        // PreferencesManager.init must have run first, or appContext is null.
        return PreferencesManager.appContext.getString(R.string.stripe_publishable_key);
    }
}
