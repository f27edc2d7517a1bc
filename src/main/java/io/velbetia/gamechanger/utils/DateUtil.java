package io.velbetia.gamechanger.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Parses and formats the feeds' timestamps. They are UTC in ISO-8601 form, e.g.
 * "2021-08-14T14:00:00Z"; anything after the seconds is ignored. A value that does not parse
 * formats as "".
 */
public final class DateUtil {

    private DateUtil() {
    }

    private static Date parse(String utc) {
        if (utc == null) {
            return null;
        }
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return iso.parse(utc);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Formats in the given zone id, or in the device's zone when it is null.
     */
    private static String format(String utc, String pattern, String timeZone) {
        Date date = parse(utc);
        if (date == null) {
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(timeZone != null ? TimeZone.getTimeZone(timeZone) : TimeZone.getDefault());
        return format.format(date);
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * e.g. "Saturday 14 August 2021", in the fixture's zone.
     */
    public static String formatFixtureDate(Context context, String kickOffUTC, String kickOffTZ) {
        return format(kickOffUTC, "EEEE d MMMM yyyy", kickOffTZ);
    }

    /**
     * e.g. "Sat 14 Aug 2021", in the fixture's zone.
     */
    public static String formatFixtureDateV2(Context context, String kickOffUTC, String kickOffTZ) {
        return format(kickOffUTC, "EEE d MMM yyyy", kickOffTZ);
    }

    /**
     * e.g. "SAT 14 AUG", in the fixture's zone.
     */
    public static String formatFixtureDateEV(Context context, String kickOffUTC, String kickOffTZ) {
        return format(kickOffUTC, "EEE d MMM", kickOffTZ).toUpperCase(Locale.getDefault());
    }

    /**
     * Kick-off time in the fixture's zone, in the device's 12 or 24 hour style.
     */
    public static String formatKOTime(Context context, String kickOffUTC, String kickOffTZ) {
        return format(kickOffUTC, DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mma", kickOffTZ);
    }

    /**
     * e.g. "14 August 2021".
     */
    public static String formatNewsDate(String publishedDateTime) {
        return format(publishedDateTime, "d MMMM yyyy", null);
    }

    /**
     * e.g. "14 Aug 2021".
     */
    public static String formatNewsDateV2(String publishedDateTime) {
        return format(publishedDateTime, "d MMM yyyy", null);
    }

    public static String formatVideoDate(Context context, String releaseFrom) {
        Date date = parse(releaseFrom);
        return date != null ? DateFormat.getMediumDateFormat(context).format(date) : "";
    }

    public static String formatTicketTime(String validDate) {
        return format(validDate, "HH:mm", null);
    }

    /**
     * e.g. "August".
     */
    public static String formatHeaderMonth(String kickOffUTC) {
        return format(kickOffUTC, "MMMM", null);
    }

    public static String formatHeaderYear(String kickOffUTC) {
        return format(kickOffUTC, "yyyy", null);
    }

    /**
     * Seconds as "m:ss", or "h:mm:ss" from an hour up.
     */
    public static String formatDuration(int seconds) {
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The current date and time in the device's style.
     */
    public static String getDateNow(Context context) {
        Date now = new Date();
        return DateFormat.getDateFormat(context).format(now) + " " + DateFormat.getTimeFormat(context).format(now);
    }

    /**
     * 1 for January to 12 for December.
     */
    public static int getMonthNow() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 1 for January to 12 for December, or 0 when the date does not parse.
     */
    public static int getMonthOfMatch(String kickOffUTC) {
        Date date = parse(kickOffUTC);
        return date != null ? calendar(date).get(Calendar.MONTH) + 1 : 0;
    }

    /**
     * False when either date is missing or does not parse.
     */
    public static boolean isBetweenDates(Context context, String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        Date now = new Date();
        return startDate != null && endDate != null && !now.before(startDate) && !now.after(endDate);
    }

    /**
     * Whether kick-off falls on today's date on this device.
     */
    public static boolean matchIsToday(Context context, String kickOffUTC) {
        Date date = parse(kickOffUTC);
        if (date == null) {
            return false;
        }
        Calendar kickOff = calendar(date);
        Calendar today = Calendar.getInstance();
        return kickOff.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && kickOff.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A date that does not parse counts as expired.
     */
    public static boolean dateIsExpired(Context context, String date) {
        Date expiry = parse(date);
        return expiry == null || expiry.before(new Date());
    }

    private static Calendar parseDay(String day) {
        if (day == null) {
            return null;
        }
        try {
            return calendar(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A calendar day such as "1998-03-02" (a birthday, a contract date) as "2 March 1998", or null
     * when it is missing or does not parse.
     */
    public static String formatDay(String day) {
        Calendar calendar = parseDay(day);
        return calendar != null ? new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(calendar.getTime()) : null;
    }

    /**
     * Whole years since a day of birth such as "1998-03-02", or -1 when it is missing or does not
     * parse.
     */
    public static int getAge(String dateOfBirth) {
        Calendar born = parseDay(dateOfBirth);
        if (born == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < born.get(Calendar.MONTH) || today.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return age;
    }
}
