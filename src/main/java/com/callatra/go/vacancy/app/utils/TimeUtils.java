/*
 * Date helpers built on Calendar and SimpleDateFormat. They read the current date, move a date by
 * hours or days, and set its time of day. They also convert between Date, text in the format
 * constants and whole seconds since the epoch, name the weekdays in a range, and build relative
 * spans. Each call makes its own Calendar or formatter in the default time zone, so nothing is
 * kept between calls. On text that does not parse, the parsers log the error and return null, 0 or
 * an empty string instead of throwing.
 */
package com.callatra.go.vacancy.app.utils;

import android.text.format.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.math.NumberUtils;

public final class TimeUtils {

    /**
     * Scale between the seconds used by convertToTimestamp, convertToDateTime and
     * getRelativeTimeSpan and the milliseconds of Date.
     */
    private static final long TIME_MILISECOND = 1000L;
    /**
     * A fixed 24 * 60 * 60 * 1000, applied regardless of days that a time-zone change makes
     * shorter or longer.
     */
    private static final long MILISECONDS_PER_DAY = 86400000L;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, since that field runs from 1 for Sunday to 7 for
     * Saturday.
     */
    private static final String[] DAYS = new String[]{
            "SUNDAY",
            "MONDAY",
            "TUESDAY",
            "WEDNESDAY",
            "THURSDAY",
            "FRIDAY",
            "SATURDAY"
    };
    public final static String DAY_STRING_FORMAT = "EEEE";

    public final static String DAILY_FORMAT = "EEE MMM dd HH:mm";

    public final static String DAY_DATE_FORMAT = "EEE, MMM dd";

    public final static String MONTH_DATE_YEAR_FORMAT = "MMM dd, yyyy";

    public final static String DATE_TIME_FORMAT = "dd-MM-yyyy HH:mm a";

    public final static String DATE_FORMAT = "dd-MM-yyyy";

    public final static String HOURS_FORMAT = "hh:mm a";

    public final static String SHORT_FORMAT = "dd/MM";

    /**
     * Local date-time with a literal T and no zone, read by convertStringToOffDate and written by
     * convertOffDateToString.
     */
    public final static String OFF_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * The only pattern getRelativeSpanTime accepts as input.
     */
    public final static String DATE_FULL = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        //because its month - 1 + 1; add one to fix
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static Calendar getSpecificDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * Returns today at 00:00:00.000 in the default time zone. Every field below the day is
     * cleared, so two calls on the same day give equal Dates.
     */
    public static java.util.Date getCurrentDate() {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Hours are added through Calendar, so 22:00 plus 5 becomes 03:00 on the next day, and a
     * negative count moves back.
     */
    public static Calendar calendarAddHours(Date date, int addHours) {
        Calendar calendarLastIn = Calendar.getInstance();
        calendarLastIn.setTime(date);

        calendarLastIn.add(Calendar.HOUR_OF_DAY, addHours);

        return calendarLastIn;
    }

    /**
     * Keeps the day, seconds and milliseconds of date and takes only hour and minute from
     * calendarAdd. For example, 5 Mar 08:15:30 with a calendar at 17:45 gives 5 Mar 17:45:30.
     */
    public static java.util.Date dateSetPackageHours(Date date, Calendar calendarAdd) {

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, calendarAdd.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, calendarAdd.get(Calendar.MINUTE));

        return calendar.getTime();
    }

    /**
     * Same idea as dateSetPackageHours but with explicit values, and the seconds of oldDate stay.
     * Calendar is lenient by default, so an hour of 24 rolls into the next day.
     */
    public static Calendar getCalendarWithSpecificTime(Date oldDate, int newHourOfDay, int newMinutes) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(oldDate);
        calendar.set(Calendar.HOUR_OF_DAY, newHourOfDay);
        calendar.set(Calendar.MINUTE, newMinutes);
        return calendar;
    }

    /**
     * getNextDay adds a calendar day, so the ends of months and years roll over correctly.
     */
    public static java.util.Date getTomorrowDate() {
        return getNextDay(getCurrentDate());
    }

    /**
     * Parses dd-MM-yyyy as midnight in the default time zone and returns whole seconds since the
     * epoch. Null, empty or unparseable text gives 0, so "01-01-1970" in a UTC zone cannot be told
     * apart from a failure.
     */
    public static long convertToTimestamp(String dateString) {
        long time = 0;
        if (dateString != null && dateString.length() > 0) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            Date date = null;

            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                return time;
            }

            Timestamp timestamp = new Timestamp(date.getTime());
            time = timestamp.getTime() / TIME_MILISECOND;
        }
        return time;
    }

    /**
     * Reverse of convertToTimestamp, from seconds to dd-MM-yyyy, so the time of day is dropped; 0
     * or a negative value gives an empty string.
     */
    public static String convertToDateTime(long timestamp) {
        String date = "";

        if (timestamp > 0) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
            Date netDate = (new Date(timestamp * TIME_MILISECOND));
            date = format.format(netDate);
        }

        return date;
    }

    public static String convertDateToString(Date date, String format) {
        // Locale.US keeps month and day names in English and digits in ASCII whatever the device
        // language, so the text parses back with the same patterns.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
        return simpleDateFormat.format(date);
    }

    public static String convertDateToString(Date date) {
        return convertDateToString(date, DATE_FORMAT);
    }

    public static String convertDateToDateTimeString(Date date) {
        return convertDateToString(date, DATE_TIME_FORMAT);
    }

    public static String convertOffDateToString(Date date) {
        return convertDateToString(date, OFF_DATE_FORMAT);
    }

    public static Date convertStringToOffDate(String date) {
        return convertStringToDateFormat(date, OFF_DATE_FORMAT);
    }

    public static Date convertStringToDateFormat(String date, String dateFormat) {
        return convertStringToDateWithFormat(date, dateFormat);
    }

    /**
     * Shared by every string-to-Date method here. Text that does not match dateFormat is logged
     * and yields null, which callers must check.
     */
    private static Date convertStringToDateWithFormat(String date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);

        Date returnDate = null;
        try {
            returnDate = simpleDateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return returnDate;
    }

    public static String convertDate(String date, String oldFormat, String newFormat) {
        Date tempDate = convertStringToDateWithFormat(date, oldFormat);
        // Text that does not match oldFormat gives an empty string, as in getRelativeSpanTime.
        return tempDate != null ? convertDateToString(tempDate, newFormat) : "";
    }

    public static String convertDateStringToOtherFormat(String date, String oldFormat, String newFormat) {
        return convertDate(date, oldFormat, newFormat);
    }

    /**
     * Counts days rounded up: the millisecond difference is divided by a fixed day length, and any
     * remainder adds one. For example, 25 hours apart gives 1 + 1 = 2, exactly 48 hours gives 2
     * and equal dates give 0.
     */
    public static int calculateNumberOfDaysBetween(Date startDate, Date endDate) {
        if(startDate.after(endDate)) {
            throw new IllegalArgumentException("End date should be grater or equals to start date");
        }
        long startDateTime = startDate.getTime();
        long endDateTime = endDate.getTime();

        int numOfDays = (int) ((endDateTime - startDateTime) / MILISECONDS_PER_DAY);
        int duplicator = 0;
        if (((endDateTime - startDateTime) % MILISECONDS_PER_DAY) != 0) {
            duplicator = 1;
        }

        return numOfDays + duplicator;
    }

    /**
     * Returns 1 for Sunday through 7 for Saturday.
     */
    public static int getDayOfWeekFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Names the weekdays covered from startdate to enddate, joined by divider. A name goes in at
     * its DAYS index when the list already holds more entries than that, otherwise at the end. So
     * Friday to Monday gives FRIDAY, SATURDAY, then SUNDAY at 0 and MONDAY at 1: SUNDAY, MONDAY,
     * FRIDAY, SATURDAY. An enddate before startdate lists only its own weekday.
     */
    public static String getDaysBetweenDates(Date startdate, Date enddate, String divider) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startdate);

        String days;
        if (startdate.compareTo(enddate) == 0) {
            days = DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } else {
            List<String> dates = new ArrayList<>();

            // Steps one day at a time from startdate while it is still before enddate. The weekday
            // of enddate is added after the loop; each name is listed once.
            while (calendar.getTime().before(enddate)) {
                int position = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (dates.contains(DAYS[position])) {
                    // Listed already: the range runs over more than a week.
                } else if (dates.size() > position) {
                    dates.add(position, DAYS[position]);
                } else {
                    dates.add(DAYS[position]);
                }
                calendar.add(Calendar.DATE, 1);
            }

            int lastPosition = getDayOfWeekFromDate(enddate) - 1;
            if (dates.contains(DAYS[lastPosition])) {
                // Listed by the loop: enddate is later in its day than startdate, or a week on.
            } else if (dates.size() > lastPosition) {
                dates.add(lastPosition, DAYS[lastPosition]);
            } else {
                dates.add(DAYS[lastPosition]);
            }

            days = StringUtils.joinListString(dates, divider);
        }

        return days;
    }

    /**
     * Adds one calendar day and keeps the time of day, so 31 Dec rolls to 1 Jan of the next year.
     */
    public static Date getNextDay(Date currentDay) {
        Calendar c = Calendar.getInstance();
        c.setTime(currentDay);
        c.add(Calendar.DAY_OF_MONTH, 1);

        return c.getTime();
    }

    /**
     * Blank text, purely numeric text or text not in DATE_FULL gives an empty string. Otherwise
     * the span to now is measured with second resolution.
     */
    public static String getRelativeSpanTime(String fullDateTime) {
        String relativeSpanTime = "";
        if (!StringUtils.isBlank(fullDateTime) && !NumberUtils.isNumber(fullDateTime)) {
            Date tempDate = TimeUtils.convertStringToDateFormat(fullDateTime, TimeUtils.DATE_FULL);
            if (tempDate != null) {
                long currentTimestamp = System.currentTimeMillis();
                relativeSpanTime = String.valueOf(DateUtils.getRelativeTimeSpanString(tempDate.getTime(), currentTimestamp, DateUtils.SECOND_IN_MILLIS));
            }
        }

        return relativeSpanTime;
    }

    /**
     * Formats date to relative time
     *
     * @param timestamp date in timestamp
     * @return relative time (2 days ago, a few hours ago)
     */
    public static String getRelativeTimeSpan(long timestamp) {
        // Zero or negative input gives the fixed text shown. Otherwise seconds become
        // milliseconds, and the span is reported in units no finer than a day.
        return timestamp <= 0 ? "undefine date" :
                DateUtils.getRelativeTimeSpanString(timestamp * DateUtils.SECOND_IN_MILLIS, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

}
