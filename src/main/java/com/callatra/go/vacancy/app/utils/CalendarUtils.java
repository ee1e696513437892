/*
 * Produces display labels for date pickers: month abbreviations starting from a given month, day
 * labels for one month, and the current day, month and year, each read from a fresh Calendar.
 * Labels use US-locale patterns, and a new SimpleDateFormat is built on every call.
 */
package com.callatra.go.vacancy.app.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CalendarUtils {
  public static final int INDEX_ARRAY_ADDITIONAL = 1;
  public static final String DAY_NAME_FORMAT = "EEE, dd";
  public static final String MONTH_NAME_FORMAT = "MMM";

  private CalendarUtils() {

  }

  /**
   * method untuk generate list nama bulan, mulai dari bulan pada calendar.
   *
   * @param calendar          calendar object
   * @param numOfMonthDisplay jumlah bulan yg di minta
   * @return string list nama bulan
   */
  public static String[] getMonthList(Calendar calendar, int numOfMonthDisplay) {
    // The caller's calendar is advanced in place. Starting in November with 3 months yields Nov,
    // Dec, Jan and leaves the calendar in February. A count of zero gives an empty array, and a
    // negative count throws NegativeArraySizeException.
    String[] displayMonth = new String[numOfMonthDisplay];
    for (int n = 0; n < numOfMonthDisplay; n++) {
      displayMonth[n] = displayMonthName(calendar);
      calendar.add(Calendar.MONTH, 1);
    }
    return displayMonth;
  }

  /**
   * method untuk generate list nama hari pada bulan dari startDate.
   *
   * @param startDate Start Date
   */
  public static String[] getDateStringList(Date startDate) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(startDate);
    List<String> displayDay = new ArrayList<>();
    int monthStartDate = calendar.get(Calendar.MONTH);
    int yearStartDate = calendar.get(Calendar.YEAR);

    int monthEnd = 0;
    // isPastMonth holds when startDate falls in the current month and year. isNextMonth holds when
    // it falls in the same month one year later.
    boolean isPastMonth =
        getCurrentMonthOri() == monthStartDate && getCurrentYear() == yearStartDate;
    boolean isNextMonth =
        getCurrentMonthOri() == monthStartDate && getCurrentYear() + 1 == yearStartDate;
    // In the current month, the list starts with the literal "Today" and continues from tomorrow.
    // If today is the 28th of a 30-day month, the result is Today, then the 29th and 30th.
    if (isPastMonth) {
      calendar.set(Calendar.DAY_OF_MONTH, getCurrentDay());
      displayDay.add("Today");
      calendar.add(Calendar.DATE, 1);
    } else if (isNextMonth) {
      // The loop then stops before today's day number: with today the 15th, days 1 to 14 are
      // listed.
      monthEnd = getCurrentDay();
      calendar.set(Calendar.DAY_OF_MONTH, 1);
    } else {
      calendar.set(Calendar.DAY_OF_MONTH, 1);
    }

    // In the other cases monthEnd stays 0, a day number never reached, so the loop runs until the
    // month changes.
    while (monthStartDate == calendar.get(Calendar.MONTH)) {
      displayDay.add(displayDayName(calendar));
      calendar.add(Calendar.DATE, 1);
      if (monthEnd == calendar.get(Calendar.DAY_OF_MONTH)) break;
    }

    return displayDay.toArray(new String[displayDay.size()]);
  }

  public static String displayMonthName(Calendar calendar) {
    SimpleDateFormat dayFormat = new SimpleDateFormat(MONTH_NAME_FORMAT, Locale.US);
    return dayFormat.format(calendar.getTime());
  }

  public static String displayDayName(Calendar calendar) {
    SimpleDateFormat dayFormat = new SimpleDateFormat(DAY_NAME_FORMAT, Locale.US);
    return dayFormat.format(calendar.getTime());
  }

  /**
   * Calendar.MONTH is zero-based (January is 0), matching what getDateStringList compares;
   * getCurrentMonth adds 1 for a one-based value.
   */
  public static int getCurrentMonthOri() {
    return Calendar.getInstance().get(Calendar.MONTH);
  }

  public static int getCurrentMonth() {
    return Calendar.getInstance().get(Calendar.MONTH) + 1;
  }

  public static int getCurrentDay() {
    return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
  }

  public static int getCurrentYear() {
    return Calendar.getInstance().get(Calendar.YEAR);
  }
}
