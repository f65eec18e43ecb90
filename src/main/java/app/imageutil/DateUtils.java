/*
 * Formats epoch-millisecond timestamps with a chosen SimpleDateFormat; two shared patterns are
 * offered, year-month-day and 24-hour hour:minute.
 */
package app.imageutil;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class DateUtils {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");


    /**
     * 时间格式化
     */
    public static String formatDate(long timestamp,SimpleDateFormat dateFormat) {
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }
}
