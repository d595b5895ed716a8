package szxx.sdk.util;

import java.util.Calendar;
import java.util.Date;

/**
 * Dates of the SDK's date picker, as yyyy-MM-dd text; formatting and parsing come from the app's
 * DateUtils.
 */
public class DateUtils extends com.rennelio.tool.DateUtils {

    private static final String PATTERN = "yyyy-MM-dd";

    /** Days in the month (1 to 12) of the year. */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** The date of year, month (0 to 11) and day as yyyy-MM-dd. */
    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return formatDate(calendar.getTime(), PATTERN);
    }

    /** Whether the yyyy-MM-dd date start lies after end; unreadable dates count as after. */
    public static boolean isStartAfterEnd(String start, String end) {
        Date startDate = parseDate(start, PATTERN);
        Date endDate = parseDate(end, PATTERN);
        return startDate == null || endDate == null || startDate.after(endDate);
    }
}
