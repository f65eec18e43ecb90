/*
 * Turns millisecond epoch timestamps into display strings in the device's default time zone, using
 * either a new SimpleDateFormat or Android's DateFormat.format.
 */
package app.core.pets.util;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String formatFullDate(long timeStamp) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // calls.
        SimpleDateFormat formator = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm");
        return formator.format(new Date(timeStamp));
    }

    public static String formatDay(long timeStamp) {
        // Only the zero-padded day of the month.
        return DateFormat.format("dd", new Date(timeStamp)).toString();
    }

    public static String formatDateTime(long timeStamp) {
        return DateFormat.format("yyyy-MM-dd' 'HH:mm", new Date(timeStamp)).toString();
    }

    public static String formatYearMonth(long timeStamp) {
        return DateFormat.format("yyyy-MM", new Date(timeStamp)).toString();
    }
}
