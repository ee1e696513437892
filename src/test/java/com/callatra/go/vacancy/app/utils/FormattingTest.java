/*
 * Checks PriceUtils and TimeUtils under Robolectric with a plain Application: salaries get a dot
 * every three digits and a comma with two zeros, and a server post date reads as time ago.
 */
package com.callatra.go.vacancy.app.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The salary and post-time texts that the job lists show. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormattingTest {

    @Test
    public void salaryGetsDotsBetweenThousandsAndZeroCents() {
        assertEquals("1.234.567,00", PriceUtils.priceWithDecimal(1234567));
        assertEquals("500,00", PriceUtils.priceWithDecimal(500));
    }

    @Test
    public void postDateFromTheServerReadsAsTimeAgo() {
        Date threeDaysAgo = new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3));
        // The post date is three days back, written in the yyyy-MM-dd HH:mm:ss form, so it must
        // read "3 days ago".
        String postDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(threeDaysAgo);

        assertEquals("3 days ago", TimeUtils.getRelativeSpanTime(postDate));
        // Input that does not fit the expected form gives an empty string in both methods rather
        // than an exception.
        assertEquals("", TimeUtils.getRelativeSpanTime("20170101"));
        assertEquals("", TimeUtils.convertDateStringToOtherFormat("2017-01-01", TimeUtils.DATE_FULL, "EEE, MMM dd"));
    }
}
