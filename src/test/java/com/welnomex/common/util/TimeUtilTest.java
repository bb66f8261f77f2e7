/*
 * Compares TimeUtil's stamps and zone names with what DateFormat and SimpleDateFormat give for the
 * same date and locale.
 */
package com.welnomex.common.util;

import static org.junit.Assert.*;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

public class TimeUtilTest
{
    /**
     * A fixed instant, 10^12 ms after the epoch, so both sides format the same moment.
     */
    private static final Date DATE = new Date(1000000000000L);

    @Test
    public void timeStampsFollowTheLocaleAndTheZoneFlag()
    {
        // Both the full and the standard stamp are a medium date followed by a full time.
        String full = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, Locale.GERMANY).format(DATE);
        assertEquals(full, TimeUtil.getFullTimeStamp(DATE, Locale.GERMANY));
        assertEquals(full, TimeUtil.getStandardTimeStamp(DATE, Locale.GERMANY));

        String shortStamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.US).format(DATE);
        assertEquals(shortStamp, TimeUtil.getShortTimeStamp(DATE, Locale.US, false));
        // With the zone flag set, the short stamp gains a space and the locale's short zone name.
        assertEquals(shortStamp + " " + TimeUtil.getShortTimeZone(Locale.US), TimeUtil.getShortTimeStamp(DATE, Locale.US, true));

        // A null date and a null locale must still give a stamp.
        assertNotNull(TimeUtil.getFullTimeStamp(null, null));
        assertNotNull(TimeUtil.getLoadTimeStandardTimeStamp());
        assertNotNull(TimeUtil.getLoadTimeFullTimeStamp());
        assertNotNull(TimeUtil.getLoadTimeShortTimeStamp());
    }

    @Test
    public void timeZonesByPatternFallBackToTheShortZone()
    {
        assertEquals(new SimpleDateFormat("zzzz", Locale.US).format(new Date()), TimeUtil.getFullTimeZone(Locale.US));
        assertEquals(new SimpleDateFormat("zzz").format(new Date()), TimeUtil.getStandardTimeZone());
        // A pattern SimpleDateFormat rejects, with a null locale, gives the same text as
        // getShortTimeZone().
        assertEquals(TimeUtil.getShortTimeZone(), TimeUtil.getTimeZoneUsingPattern("no pattern", null));
    }
}
