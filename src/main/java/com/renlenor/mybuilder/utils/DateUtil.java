/*
 * Converts between the app's date strings, Date values and durations and the text shown in the UI.
 * Most output uses a Locale built from AppConfigManager.LANGUAGE_ID(). Server strings are parsed
 * with fixed patterns, several of them as UTC, and then reprinted in the device's default time
 * zone. When parsing fails, most converters log the exception and return the input unchanged.
 * now() and convertToPulseDate(Date) write the same UTC pattern that isRemoteUserStateMoreRecent
 * reads back.
 */
package com.renlenor.mybuilder.utils;

import android.os.Build;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;

import java.lang.reflect.Field;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtil {
    public static final Date INVALID_DATE_TIME = new Date(0);

    /**
     * This method is used for getting the time in format MM:SS or HH:MM:SS
     *
     * @param duration duration/time
     * @return time in String
     */
    public static String convertSecondsToTime(long duration) {

        // Negative input yields "00:00". Under an hour the result is MM:SS, so 3599 gives "59:59".
        // Otherwise it is HH:MM:SS: 3725 gives 62 minutes, so hour 1, minutes 2 and seconds 3725 -
        // 3600 - 120 = 5, printed "01:02:05". From 100 hours on, the result is pinned to
        // "99:59:59".
        if (duration >= 0) {
            String timeString;
            int minutes = (int) duration / 60;
            if (minutes < 60) {
                int second = (int) duration % 60;
                timeString = unitFormat(minutes) + ":" + unitFormat(second);
            } else {
                int hour = minutes / 60;
                if (hour > 99) return "99:59:59";
                minutes = minutes % 60;
                int second = (int) (duration - hour * 3600 - minutes * 60);
                timeString = unitFormat(hour) + ":" + unitFormat(minutes) + ":" + unitFormat(second);
            }
            return timeString;
        } else {
            return "00:00";
        }

    }

    /**
     * Used to convert a time value to the given format
     *
     * @param duration duration/time
     * @return time in String
     */
    public static String convertSecondsToFormat(long duration, String format) {
        // The value goes straight into new Date, so it is read as milliseconds since the epoch and
        // printed in the default time zone. A null or empty pattern returns "".
        if (TextUtils.isEmpty(format)) {
            return "";
        }

        Date date = new Date(duration);
        SimpleDateFormat formatter = new SimpleDateFormat(format, new Locale(AppConfigManager.LANGUAGE_ID()));

        return formatter.format(date);
    }


    /**
     * Pads 0 to 9 to two digits (7 gives "07"); 10 and above, and negatives, print as they are.
     */
    private static String unitFormat(int i) {
        String retStr;
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;

        return retStr;
    }


    public static String convertTimeToString(Date date) {
        if (date == null) {
            return "";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm aaa", new Locale(AppConfigManager.LANGUAGE_ID()));
        return formatter.format(date);
    }

    public static String convertDateToString(Date date) {

        if (date == null) {
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Year and day of year are compared in the default time zone. Only a date on the current
        // calendar day becomes the translated "today" label; every other day gets the weekday,
        // month and day pattern.
        Calendar today = Calendar.getInstance();

        if (today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)) {
            return LocalizationManager.translate(App.getInstance().getString(R.string.today));
        }

        SimpleDateFormat formatter = new SimpleDateFormat("EEE, MMM dd", new Locale(AppConfigManager.LANGUAGE_ID()));
        return formatter.format(date);
    }


    /**
     * Like 02/03/2019 • 08:03 AM
     */
    public static String convertToAttributionDate(String date) {
        // Parses an RFC 1123-style string as GMT, matching day and month names with the device
        // default locale because no locale is passed. It then reprints the date as day/month/year,
        // a bullet and a 12-hour time in the default zone. Unparseable input is returned
        // unchanged.
        SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy \u2022 hh:mm aa", new Locale(AppConfigManager.LANGUAGE_ID()));

        try {
            Date newDate = formatter.parse(date);
            return newFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }

    }


    /**
     * like 2020-10-23
     */
    public static String convertToPulseJustDate(String date) {
        Locale locale = new Locale(AppConfigManager.LANGUAGE_ID());
        // From API 26 java.time does the work; older devices use SimpleDateFormat with the same
        // two patterns. Both paths turn "2020-10-23" into "Oct 23, 2020" in English and return the
        // input when it doesn't parse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd, yyyy", locale);
            try {
                LocalDate localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd", locale));
                return localDate.format(formatter);
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }

        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", locale);
        SimpleDateFormat newFormat = new SimpleDateFormat("MMM dd, yyyy", locale);

        try {
            Date newDate = formatter.parse(date);
            return newFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }

    }


    /**
     * like 2020-10-23 04:09:28
     */
    public static String convertToPulseDirectMessagesDate(String date) {
        Locale locale = new Locale(AppConfigManager.LANGUAGE_ID());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM dd", locale);
            try {
                // LocalDate.parse reads the full date-time but keeps only the date, so "2020-10-23
                // 04:09:28" becomes "Oct 23" with no zone shift. The older path below also parses
                // and prints in one zone, giving the same day.
                LocalDate localDate = LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", locale));
                return localDate.format(formatter);
            } catch (Exception e) {
                e.printStackTrace();
                return date;
            }

        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        SimpleDateFormat newFormat = new SimpleDateFormat("MMM dd", locale);

        try {
            Date newDate = formatter.parse(date);
            return newFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }

    }

    public static String convertToDetailsDate(String dateStirng) {
        if (dateStirng == null || dateStirng.equals("")) {
            return "";
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale(AppConfigManager.LANGUAGE_ID()));
        // The input is read as UTC, while newFormat prints in the default zone, so near midnight
        // the shown day can differ from the day in the string.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat newFormat = new SimpleDateFormat("EEE, MMM dd, yyyy", new Locale(AppConfigManager.LANGUAGE_ID()));

        try {
            Date date = formatter.parse(dateStirng);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStirng;
        }
    }

    public static String convertToPulseDate(String dateStirng, boolean withTime) {
        if (dateStirng == null || dateStirng.equals("")) {
            return "";
        }

        // 'Z' is a quoted literal, so only setTimeZone(UTC) below fixes the zone. withTime trades
        // the year for a 24-hour time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", new Locale(AppConfigManager.LANGUAGE_ID()));
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));


        String stringFormat;

        if (withTime) {
            stringFormat = "MMM dd, HH:mm";
        } else {
            stringFormat = "MMM dd, yyyy";
        }

        SimpleDateFormat newFormat = new SimpleDateFormat(stringFormat, new Locale(AppConfigManager.LANGUAGE_ID()));

        try {
            Date date = formatter.parse(dateStirng);
            return newFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateStirng;
        }
    }

    public static String convertToPulseDate(String dateStirng) {
        return convertToPulseDate(dateStirng, false);
    }

    public static String convertToPulseDate(Date date) {

        try {

            // Writes the same UTC pattern the String overloads read, so a Date round-trips to the
            // second. Any exception during formatting is logged and yields "".
            SimpleDateFormat inputDf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            inputDf.setTimeZone(TimeZone.getTimeZone("UTC"));
            return inputDf.format(date);

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String currentDateIntoFormat(String format) {

        SimpleDateFormat sdf = new SimpleDateFormat(format, new Locale(AppConfigManager.LANGUAGE_ID()));
        return sdf.format(Calendar.getInstance().getTime());
    }

    public static String now() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", new Locale(AppConfigManager.LANGUAGE_ID()));
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }

    public static boolean isRemoteUserStateMoreRecent(String modifiedAt) {

        boolean isRemoteStateMoreRecent;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", new Locale(AppConfigManager.LANGUAGE_ID()));
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {

            // A null stored timestamp counts the remote state as newer. An empty one is compared
            // against epoch zero, so any later remote time wins. Equal times give false because
            // after() is strict, and a parse failure on either side also returns false.
            if (UserManager.getUserStateModifiedAt() == null) {
                isRemoteStateMoreRecent = true;
            } else {
                isRemoteStateMoreRecent = formatter.parse(modifiedAt).after(TextUtils.isEmpty(UserManager.getUserStateModifiedAt()) ? new Date(0) : formatter.parse(UserManager.getUserStateModifiedAt()));
            }

        } catch (ParseException e) {
            e.printStackTrace();
            isRemoteStateMoreRecent = false;
        }

        return isRemoteStateMoreRecent;

    }

    public static String convertRecurringToString(List<Integer> recurring) {


        // getShortWeekdays is indexed by Calendar constants, 1 for Sunday through 7 for Saturday,
        // with index 0 empty. For example, [2, 4] gives "Mon Wed" in English.
        String[] weekdays = DateFormatSymbols.getInstance(new Locale(AppConfigManager.LANGUAGE_ID())).getShortWeekdays();

        if (recurring != null) {
            // Any seven entries return the all_days resource, without going through
            // LocalizationManager. A null list skips the loop and returns "".
            if (recurring.size() == 7) {
                return App.getInstance().getString(R.string.all_days);
            }
        }

        StringBuffer buffer = new StringBuffer();

        for (int i = 0; recurring != null && i < recurring.size(); i++) {
            buffer.append(weekdays[recurring.get(i)]);

            if (i < recurring.size() - 1) {
                buffer.append(" ");
            }
        }

        return buffer.toString();
    }

    public static String getShortestWeekdayName(int day) {

        String[] defaultValues = new String[]{"", "S", "M", "T", "W", "T", "F", "S"};
        Locale locale = new Locale(AppConfigManager.LANGUAGE_ID());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // February 1, 2015 was a Sunday, so day 1 maps to Sunday
            LocalDate localDate;
            localDate = LocalDate.of(2015, 2, day);
            return localDate.getDayOfWeek().getDisplayName(TextStyle.NARROW, locale);

        }

        try {
            // Before API 26, the tinyWeekdayNames array is read from libcore.icu.LocaleData by
            // reflection. If the field isn't found, or any exception is logged, the English
            // initials are used instead.
            Class localeData = Class.forName("libcore.icu.LocaleData");
            final Object localeData_enUS = localeData.getMethod("get", new Class[]{Locale.class}).invoke(null, locale);

            Field[] fields = localeData.getFields();

            for (Field field : fields) {
                String fName = field.getName();

                if (!TextUtils.isEmpty(fName) && fName.equalsIgnoreCase("tinyWeekdayNames")) {
                    String[] tinyWeekdayNames = (String[]) field.get(localeData_enUS);
                    return tinyWeekdayNames[day];
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return defaultValues[day];

    }

}
