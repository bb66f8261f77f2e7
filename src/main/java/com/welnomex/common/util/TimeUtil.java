package com.welnomex.common.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class for getting timestamps and timezones in various formats.
 *
 * This class provides methods to get time stamps at load time of the class
 * and also at run time.  In addition timezones can also be retrieved. The
 * standard, full and short time stamps are retrieved using DateFormat.
 * It should be noted that the time stamps are only correct if the system
 * time zone is set correctly or the user has explicitly set an appropriate user.timezone
 * system property.
 *
 *
 */
public class TimeUtil
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of IBM\n" +
        "5724-L62\n" +
        "\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2005 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n" +
        "\n" +
        "@(#)28   1.1   common/src/java/com/welnomex/common/util/TimeUtil.java, am_common, itcam6, 20060112144020 2/23/05 18:16:04\n";

    private static String userTimeZoneSystemProp = null;

    private static Date loadtimeDateTimeStamp = null;
    private static String loadtimeStandardTimeStamp   = null;
    private static String loadtimeFullTimeStamp  = null;
    private static String loadtimeShortTimeStamp    = null;

    /**
     * One time initialization for getting the run time user timezone, standard, full and short
     * time stamps of class load time.
     */
    static
    {
        try
        {
            userTimeZoneSystemProp = System.getProperty("user.timezone");
            loadtimeDateTimeStamp = new Date();
            loadtimeStandardTimeStamp = getStandardTimeStamp(loadtimeDateTimeStamp);
            loadtimeFullTimeStamp = getFullTimeStamp();
            loadtimeShortTimeStamp = getShortTimeStamp();
        }
        catch (Exception ex)
        {
            // Ignore any errors
        }
    }

    /**
     * Get the system time zone property taken at class load time.
     *
     * @return  String containing the user time zone.
     *
     */
    public static String getUserTimeZoneProperty() {return userTimeZoneSystemProp;}

    /**
     * Get the standard time stamp taken at class load time.  The time stamp format is returned
     * in the manner specified by the default locale of the JVM.
     *
     * @return  String containing the standard format time stamp.
     *
     */
    public static String getLoadTimeStandardTimeStamp() {return loadtimeStandardTimeStamp;}

    /**
     * Get the full time stamp taken at class load time.  The time stamp format is returned
     * in the manner specified by the default locale of the JVM.
     *
     * @return  String containing the full format time stamp.
     *
     */
    public static String getLoadTimeFullTimeStamp() {return loadtimeFullTimeStamp;}


    /**
     * Get the short time stamp taken at class load time.  The time stamp format is returned
     * in the manner specified by the default locale of the JVM.
     *
     * @return  String containing the short time stamp.
     *
     */
    public static String getLoadTimeShortTimeStamp() {return loadtimeShortTimeStamp;}


    /**
     * Get the current standard time stamp in the default locale of the JVM.
     *
     * @return  String containing the standard time stamp for the default locale of the JVM.
     *
     */
    public static String getStandardTimeStamp()
    {
        return getStandardTimeStamp(new Date(), null);
    }


    /**
     * Get the standard time stamp in the specified locale.
     *
     * @return  String containing the standard time stamp.
     *
     */
    public static String getStandardTimeStamp(Locale locale)
    {
        return getStandardTimeStamp(new Date(), locale);
    }


    /**
     * Get the standard time stamp in the default locale of the JVM.
     *
     * @return  String containing the standard time stamp.
     *
     */
    public static String getStandardTimeStamp(Date date)
    {
        return getStandardTimeStamp(date, null);
    }


    /**
     * Get the standard time stamp in the manner specified by the locale.
     *
     * @return  String containing the standard time stamp.
     *
     */
    public static String getStandardTimeStamp(Date date, Locale locale)
    {
        return getFullTimeStamp(date, locale);
    }


    /**
     * Get the full time stamp in the default locale of the JVM.
     *
     * @return  String containing the full time stamp a the default locale of the jvm.
     *
     */
    public static String getFullTimeStamp()
    {
        return getFullTimeStamp(new Date(), null);
    }


    /**
     * Get the full time stamp in the specified locale.
     *
     * @return  String containing the full time stamp.
     *
     */
    public static String getFullTimeStamp(Locale locale)
    {
        return getFullTimeStamp(new Date(), locale);
    }


    /**
     * Get the full time stamp in the default locale of the JVM.
     *
     * @return  String containing the full time stamp.
     *
     */
    public static String getFullTimeStamp(Date date)
    {
        return getFullTimeStamp(date, null);
    }


    /**
     * Get the full time stamp in the specified locale.
     *
     * @return  String containing the full time stamp.
     *
     */
    public static String getFullTimeStamp(Date date, Locale locale)
    {
        String strFullTimeStamp = null;
        Date dateTimeStamp = null;

        try
        {
            if (date == null)
                dateTimeStamp = new Date();
            else
                dateTimeStamp = date;

            if (locale == null)
                strFullTimeStamp = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL).format(dateTimeStamp);
            else
                strFullTimeStamp = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, locale).format(dateTimeStamp);
        }
        catch (Exception ex)
        {
            // Ignore any errors
        }
        return strFullTimeStamp;
    }


    /**
     * Get the short time stamp in the default locale of the JVM with default timezone.
     *
     * @return  String containing the short time stamp.
     *
     */
    public static String getShortTimeStamp()
    {
        return getShortTimeStamp(new Date(), null, true);
    }


    /**
     * Get the short time stamp.
     *
     * @return  String containing the short time stamp.
     *
     */
    public static String getShortTimeStamp(Locale locale)
    {
        return getShortTimeStamp(new Date(), locale, true);
    }


    /**
     * Get the short time stamp in the default locale of the JVM with default timezone.
     *
     * @return  String containing the short time stamp.
     *
     */
    public static String getShortTimeStamp(Date date)
    {
        return getShortTimeStamp(date, null, true);
    }

    /**
     * Get the short time stamp in the default locale of the JVM.
     *
     * @param bAppendTimeZone if true append the short time zone to the resulting string.
     *
     * @return  String containing the short time stamp.
     *
     */
    public static String getShortTimeStamp(boolean bAppendTimeZone)
    {
        return getShortTimeStamp(new Date(), null, bAppendTimeZone);
    }

    /**
     * Get the short time stamp.
     *
     * @param date the date to format for the time stamp
     * @param locale the loacale used to control the format of locale
     * @param bAppendTimeZone if true append the short time zone to the resulting string.
     *
     * @return  String containing the short time stamp.
     *
     */
    public static String getShortTimeStamp(Date date, Locale locale, boolean bAppendTimeZone)
    {
        String strShortTimeStamp = null;
        Date dateTimeStamp = null;

        try
        {
            if (date == null)
                dateTimeStamp = new Date();
            else
                dateTimeStamp = date;

            if (locale == null)
                strShortTimeStamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(dateTimeStamp);
            else
                strShortTimeStamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(dateTimeStamp);


            if (bAppendTimeZone)
            {
                strShortTimeStamp += " "+getShortTimeZone(locale);
            }
        }
        catch (Exception ex)
        {
            // Ignore any errors
        }
        return strShortTimeStamp;
    }


    /**
     * Get the standard time zone in the default locale of the JVM.
     *
     * @return  String containing the standard time zone for the default locale of the JVM.
     *
     */
    public static String getStandardTimeZone()
    {
        return getStandardTimeZone(null);
    }


    /**
     * Get the standard time zone in the specified locale.
     *
     * @return  String containing the standard time zone.
     *
     */
    public static String getStandardTimeZone(Locale locale)
    {
        return getShortTimeZone(locale);
    }


    /**
     * Get the full time zone in the default locale of the JVM.
     *
     * @return  String containing the full time zone a the default locale of the JVM.
     *
     */
    public static String getFullTimeZone()
    {
        return getFullTimeZone(null);
    }


    /**
     * Get the full time zone in the specified locale.
     *
     * @return  String containing the full time zone.
     *
     */
    public static String getFullTimeZone(Locale locale)
    {
        return getTimeZoneUsingPattern("zzzz", locale);
    }


    /**
     * Get the short time zone in the default locale of the JVM.
     *
     * @return  String containing the short time zone.
     *
     */
    public static String getShortTimeZone()
    {
        return getShortTimeZone(null);
    }

    /**
     * Get the short time zone.
     *
     * @return  String containing the short time zone.
     *
     */
    public static String getShortTimeZone(Locale locale)
    {
        return getTimeZoneUsingPattern("zzz",locale);
    }

    /**
     * Get the time zone based on provided pattern.
     * The locale can be null for default locale of the JVM.
     *
     * @return  String containing the time zone.
     *
     */
    public static String getTimeZoneUsingPattern(String pattern, Locale locale)
    {
        String patTimeZone = null;
        SimpleDateFormat dateFormat = null;
        String pat = null;

        try
        {
            if (pattern == null)
                pat = "zzz";
            else
                pat = pattern;

            if (locale == null)
                dateFormat = new SimpleDateFormat(pat);
            else
                dateFormat = new SimpleDateFormat(pat, locale);

            patTimeZone = dateFormat.format(new Date());
        }
        catch (Exception ex)
        {
            try
            {
                dateFormat = new SimpleDateFormat("zzz");
                patTimeZone = dateFormat.format(new Date());
            }
            catch (Exception ex2)
            {
                // Ignore any errors
            }
        }
        return patTimeZone;
    }

};
