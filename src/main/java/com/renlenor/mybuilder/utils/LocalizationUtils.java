/*
 * Formats numbers, capitalizes words and converts between date strings, milliseconds and display
 * text, using the device default locale or a fixed US locale. setDefaultLocale changes the JVM
 * default Locale, which every Locale.getDefault() formatter here then follows; getRelativeDate
 * calls it before asking DateUtils for text. getMillis accepts several string layouts, including
 * the one getFullDate(long) writes. The parse helpers fall back to the current time rather than
 * throwing.
 */
package com.renlenor.mybuilder.utils;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LocalizationUtils {

    /**
     * Rounds to a whole number with grouping separators, so 1234567.6 prints "1,234,568" in a US
     * locale.
     */
    public static String formatNumbers(double number) {
        return String.format(Locale.getDefault(), "%,.0f", number);
    }

    public static String capitalize(final String line) {
        char[] chars = line != null ? line.toCharArray() : new char[0];
        // A letter is upper-cased only when it comes first or follows whitespace. Any other
        // non-letter, such as a digit or hyphen, keeps the next letter unchanged, so "hi
        // world-wide 3d" becomes "Hi World-wide 3d". Null gives "".
        boolean capitalizeNext = true;
        for (int j = 0; j < chars.length; ) {
            if (Character.isLetter(chars[j])) {
                if (capitalizeNext) {
                    chars[j] = Character.toUpperCase(chars[j]);
                }
                capitalizeNext = false;
            } else {
                capitalizeNext = Character.isWhitespace(chars[j]);
            }
            j++;
        }

        return new String(chars);
    }

    public static void setDefaultLocale(String languageId) {
        // Works on a copy of the system configuration. From API 17 only that copy receives the
        // locale; older versions push it to the system Resources. Locale.setDefault below runs in
        // both cases, and the default-locale formatters here read it.
        Configuration config = new Configuration(Resources.getSystem().getConfiguration());
        Locale locale = new Locale(languageId);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
            Resources.getSystem().updateConfiguration(config, null);
        }

        Locale.setDefault(locale);
    }

    /**
     * @param time - milliseconds
     * @return time format in minutes:seconds
     */
    public static String getFormattedTimeMinutesSeconds(int time) {
        // Minutes are not wrapped at 60: 125000 ms gives "2:05" and 3725000 ms gives "62:05".
        int minutes = time / 1000 / 60;
        int seconds = time / 1000 % 60;
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }

    public static String getRelativeDate(String stringDate, String languageId) {
        if (stringDate != null) {
            // A null string gives ""; getMillis treats an unparseable one as the current time.
            return getRelativeDate(getMillis(stringDate), languageId);
        } else {
            return "";
        }
    }

    public static String getRelativeDate(long millis, String languageId) {
        // The locale is set first so that the DateUtils text, measured against now with a one-day
        // minimum resolution, comes out in languageId.
        setDefaultLocale(languageId);

        return DateUtils.getRelativeTimeSpanString(millis, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }

    public static long getMillis(String stringDate) {
        if (stringDate == null) {
            return System.currentTimeMillis();
        }

        // Every format is tried with both locales, and the loop doesn't stop on success, so the
        // last pattern that parses wins. parse ignores trailing text, so a date-time string
        // matches "yyyy-MM-dd" first and is then overwritten by a later time pattern.
        String[] formats = new String[]{"yyyy-MM-dd", "EEE, d MMM yyyy HH:mm:ss Z", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss Z"};
        Locale[] locales = new Locale[]{Locale.getDefault(), Locale.US};
        Date date = null;

        for (String format : formats) {
            for (Locale locale : locales) {
                try {
                    date = new SimpleDateFormat(format, locale).parse(stringDate);
                } catch (ParseException error) {
                    // A 28-character string that fails is retried on its first 25 characters,
                    // without a zone, read in the default zone.
                    if (stringDate.length() == 28) {
                        try {
                            date = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", locale).parse(stringDate.substring(0, 25));
                        } catch (ParseException ignored) {
                        }
                    }
                }
            }
        }
        // Null or unparseable input returns the current time.
        return date != null ? date.getTime() : System.currentTimeMillis();
    }

    public static Date getDate(String stringDate) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return simpleDateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static Date getFullDate(String stringDate) {
        try {
            // XXX accepts an ISO offset such as "Z" or "+02:00". As in getDate, a failure returns
            // the current Date.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
            return simpleDateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    public static String getFullDate(long millis) {
        Date date = new Date(millis);
        // Produces the "yyyy-MM-dd HH:mm:ss Z" layout, in the default zone, that getMillis
        // accepts.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US);
        return simpleDateFormat.format(date);
    }

    public static String getQueryDate(Calendar calendar) {
        // The fixed US locale keeps the query date independent of the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getFormattedDate(long milliseconds, boolean is24Hour) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter;
        if (is24Hour) {
            formatter = new SimpleDateFormat("MMM dd, HH:mm", Locale.US);
        } else {
            formatter = new SimpleDateFormat("MMM dd, hh:mm a", Locale.US);
        }
        return formatter.format(date);
    }

    public static String getFormattedDate(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        return formatter.format(date);
    }

    public static String getFormattedDateNoZeroes(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
        return formatter.format(date);
    }

    public static String getFormattedDateNoZeroesTwoDigitYear(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat("M/d/yy", Locale.getDefault());
        return formatter.format(date);
    }

    public static long getFormattedISODate(String isoTime) {
        // The pattern has no offset, so the string is read in the default zone; a failure returns
        // the current time.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            return formatter.parse(isoTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date().getTime();
    }

    public static String getMonthDayYear(long milliseconds) {
        Date date = new Date(milliseconds);
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        return formatter.format(date);
    }

    public static String getHourTimeZone(long milliseconds) {
        Date date = new Date(milliseconds);
        // h is the hour from 1 to 12, so noon shows as "12:00 PM".
        SimpleDateFormat formatter = new SimpleDateFormat("h:mm a z", Locale.getDefault());
        return formatter.format(date);
    }

    public static String getCurrentMonthYear() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        return formatter.format(date);
    }
}
