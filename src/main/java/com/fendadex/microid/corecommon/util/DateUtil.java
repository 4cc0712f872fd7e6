package com.fendadex.microid.corecommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Dates as the services write them and as the screens show them. The CRS search takes the journey
 * date as "dd-MM-yyyy"; the order form and booking details carry it as "yyyy-MM-dd"; departure,
 * arrival, pickup, booking and cancel times come as "yyyy-MM-dd HH:mm:ss". All use the device's
 * time zone.
 */
public class DateUtil {

    private static final String SEARCH_DATE = "dd-MM-yyyy";
    private static final String JOURNEY_DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    /**
     * Journey date for a route search, e.g. 15 January 2025 gives "15-01-2025".
     */
    public static String formatDate(Date date) {
        return format(SEARCH_DATE, date);
    }

    /**
     * Reads a date written by formatDate; null when it does not parse.
     */
    public static Date parseDate(String date) {
        return parse(SEARCH_DATE, date);
    }

    /**
     * Search date to the order form's journey date, e.g. "15-01-2025" gives "2025-01-15".
     */
    public static String formatJourneyDate(String searchDate) {
        return format(JOURNEY_DATE, parseDate(searchDate));
    }

    public static long parseJourneyDateMillis(String journeyDate) {
        return millis(parse(JOURNEY_DATE, journeyDate));
    }

    /**
     * Departure or arrival time of a route; null when it does not parse.
     */
    public static Date parseDateTime(String dateTime) {
        return parse(DATE_TIME, dateTime);
    }

    public static long parseTimeMillis(String dateTime) {
        return millis(parseDateTime(dateTime));
    }

    /**
     * Pickup, booking or cancel time of a booking; 0 when it does not parse.
     */
    public static long parseTimeMillisPickup(String dateTime) {
        return millis(parseDateTime(dateTime));
    }

    /**
     * "2025-01-15 21:30:00" gives "21:30".
     */
    public static String getReadableTime24Hour(String dateTime) {
        return format("HH:mm", parseDateTime(dateTime));
    }

    /**
     * "2025-01-15 21:30:00" gives "Wed, 15 Jan".
     */
    public static String getDayDateMonth(String dateTime) {
        return format("EEE, dd MMM", parseDateTime(dateTime));
    }

    /**
     * "2025-01-15 21:30:00" gives "15 Jan 2025, 09:30 PM".
     */
    public static String getReadableDateViewBooking(String dateTime) {
        return format("dd MMM yyyy, hh:mm a", parseDateTime(dateTime));
    }

    public static String getReadableTime(long millis) {
        return format("hh:mm a", new Date(millis));
    }

    public static String getReadableDate(long millis) {
        return format("dd MMM yyyy", new Date(millis));
    }

    public static String getReadableMonthDateYear(long millis) {
        return format("MMM dd, yyyy", new Date(millis));
    }

    // An unparseable input gives "" rather than failing the screen that shows it.
    private static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static Date parse(String pattern, String text) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException e) {
            Timber.w("Unparseable date %s", text);
            return null;
        }
    }

    private static long millis(Date date) {
        return date == null ? 0 : date.getTime();
    }
}
