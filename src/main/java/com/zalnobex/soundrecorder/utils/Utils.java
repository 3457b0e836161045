/*
 * Static text formatters used by the views for elapsed times, durations, dates and times. The
 * duration formatters work from plain arithmetic. The date formatters follow the device's default
 * locale and time zone.
 */
package com.zalnobex.soundrecorder.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Formats times and dates for the views.
 */
public class Utils {

    /** Seconds as mm:ss. */
    public static String formatSecondsElapsedForChronometer(int seconds) {
        // Example: 75 seconds gives 1 and 15, so "01:15"; minutes past 99 just take more digits.
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A length in milliseconds as mm:ss. */
    public static String formatDuration(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Seconds left after whole minutes: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
        // so "02:05".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static String formatDateTimeShort(long time) {
        // A new DateFormat is made on each call, so no formatter is shared between threads.
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(time));
    }

    public static String formatTime(long time) {
        return DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(time));
    }

    public static String formatDateMedium(long time) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }

    /** The day of the month, or an empty text for no date. */
    public static String formatDateDayNumber(Date date) {
        // SimpleDateFormat is built per call, since one instance is not thread-safe; "d" has no
        // padding, so the 5th gives "5".
        return date == null ? "" : new SimpleDateFormat("d", Locale.getDefault()).format(date);
    }

    /** The month's name and year, or an empty text for no date. */
    public static String formatDateMonthName(Date date) {
        return date == null ? "" : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(date);
    }
}
