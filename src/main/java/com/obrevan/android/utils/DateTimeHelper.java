package com.obrevan.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats dates and times for display.
 */
public class DateTimeHelper {

    /**
     * Dates as the server sends them.
     */
    public static final String DATE_SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Two-digit year and 12-hour clock; hh with a gives the AM or PM marker.
     */
    public static final String DATE_SERVER_FORMAT_MM_DD_YY_TIME_SLASHES = "MM/dd/yy hh:mm a";

    /**
     * Reformats a server date into outFormat. Text that does not parse is returned as it is.
     */
    public static String parseServerDate(String serverDate, String outFormat) {
        if (serverDate == null) {
            return "";
        }
        try {
            // Locale.US keeps digits and AM/PM in English on any device. Both formats use the
            // device time zone, so the time is not shifted. parse ignores trailing text after the
            // seconds.
            Date date = new SimpleDateFormat(DATE_SERVER_FORMAT, Locale.US).parse(serverDate);
            return new SimpleDateFormat(outFormat, Locale.US).format(date);
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /**
     * "mm:ss" for a duration in milliseconds, e.g. 29000 gives "00:29".
     */
    public static String getMinutesSeconds(long millis) {
        // Minutes are not capped at 60, so 3,600,000 ms gives "60:00"; negative input gives
        // negative parts.
        return String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis), TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /**
     * A chat message time (epoch milliseconds): the time alone for today, else date and time.
     */
    public static String getChatDateTime(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Compares calendar days in the device time zone, not a 24-hour window.
        boolean today = day.format(date).equals(day.format(new Date()));
        return new SimpleDateFormat(today ? "hh:mm a" : "MM/dd/yyyy hh:mm a", Locale.US).format(date);
    }
}
