/*
 * Static date helpers: month lengths and first weekdays for the year read at class load, Date and
 * string conversion through SimpleDateFormat with the default locale, and millisecond countdown
 * arithmetic.
 */
package com.rennelio.tool;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

	/**
	 * Read once at class load, so CURRENT_YEAR stays fixed for the life of the process.
	 */
	private static Calendar CALENDAR = Calendar.getInstance(Locale.CHINA);
	// 当前年
	private static int CURRENT_YEAR = CALENDAR.get(Calendar.YEAR);

	/**
	 * 获取当前年某月有多少天
	 *
	 * @param month
	 *            月（1-12）
	 * @return 当前年某月有多少天
	 */
	public static int getDaysInMonth(int month) {
		switch (month) {
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				return 31;
			case 4:
			case 6:
			case 9:
			case 11:
				return 30;
			default:
				// Any unlisted month, including 2 and out-of-range values, gets February's length;
				// e.g. 2024 gives 29, 1900 gives 28, 2000 gives 29.
				return ((CURRENT_YEAR % 4 == 0) && (CURRENT_YEAR % 100 != 0))
						|| (CURRENT_YEAR % 400 == 0) ? 29 : 28;
		}
	}

	/**
	 * 获取某月的第一天是星期几
	 *
	 * @param month
	 *            月份
	 * @return 某月的第一天是星期几（Calendar.DAY_OF_WEEK）
	 */
	public static int getFirstDayOfWeek(int month) {
		Calendar firstDay = Calendar.getInstance(Locale.CHINA);
		Log.e("TAG","year:"+CURRENT_YEAR);
		// 设置年，月，日
		firstDay.set(CURRENT_YEAR, month, 1);
		return firstDay.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * 根据时间和模式返回日期字符串
	 */
	public static String formatDate(Date date, String pattern) {
		if (date == null)
			return "";
		DateFormat df = new SimpleDateFormat(pattern);
		return df.format(date);
	}

	/**
	 * 根据日期字符串和定义的模式返回Date对象
	 */
	public static Date parseDate(String date, String pattern) {
		DateFormat df = new SimpleDateFormat(pattern);
		Date time = null;
		try {
			// An unparseable string leaves time null; no exception reaches the caller.
			time = df.parse(date);
		} catch (ParseException e) {
			// 不处理
		}
		return time;
	}

	public static int getCurrentYear() {
		return CURRENT_YEAR;
	}

	public static long getMillisUntil(Date date) {
		long date1 = new Date().getTime();
		long date2 = date.getTime();
		return date2 - date1;
	}

	public static int[] toHourMinuteSecond(long millis){
		long seconds = millis / 1000;
		// Hours are not wrapped at 24; e.g. 3,723,500 ms is 3723 s, giving {1, 2, 3}.
		int hour = (int) (seconds / 60 / 60);
		int minute = (int) (seconds % (60 * 60) / 60);
		int second = (int) (seconds % (60 * 60) % 60);
		return new int[]{hour, minute, second};
	}

	public  static long getTomorrowStartMillis(){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH,1);
		// Formats tomorrow as a date, appends midnight and parses it back, yielding tomorrow
		// 00:00:00 in the default time zone.
		return DateUtils.parseDate(DateUtils.formatDate(calendar.getTime(),"yyyy-MM-dd")+" 00:00:00","yyyy-MM-dd HH:mm:ss").getTime();
	}

	public static boolean isSameDay(long millis){
		// Only month and day are compared; the year is not in the pattern.
		return formatDate(new Date(millis),"MM月dd日").equals(formatDate(new Date(),"MM月dd日"));
	}
}
