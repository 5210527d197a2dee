/*
 * Converts between clock values, schedule minute encodings and compact log times using the
 * device's default time zone. Schedule helpers rewrite caller arrays in place, shifting
 * minutes-of-day or day-of-week-plus-minute values by an hour offset and wrapping across midnight
 * and the week. The string parsing and formatting methods share one date format whose time zone
 * they reset on each call, so those methods are synchronized. The two log conversion methods are
 * inverses over three ranges: seconds, then minutes, then hours.
 */
package rogo.iot.module.platform.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtil {
    public static int UTC = 0;

    // e.g. 2015-05-27T02:39:44.305Z
    private static final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    /**
     * Each schedule value packs day-of-week and minute as day * 1440 + minute, so integer division
     * yields the day; e.g. 4380 / 1440 = 3.
     */
    private static int[] getDayWeeksFromTimeScheduleDayWeeks(int[] times) {
        int[] weeks = new int[times.length];

        for (int i = 0; i < weeks.length; i++) {
            weeks[i] = times[i] / 1440;
        }

        return weeks;
    }

    /**
     * Shifts every packed schedule value in rs by offSet hours, truncated to whole minutes. The
     * minute is taken from rs[0] alone and applied to all entries, so all entries are assumed to
     * share one time; an empty rs throws. Example: rs = {60, 1500}, negative 2.0 gives newMin -60,
     * wrapped to 1380, days 0 and 1 step back to 6 and 0, so rs = {10020, 1380}.
     */
    public static void updateTimeScheduleDayweeksByFractionOffSet(boolean isNegative, float offSet, int[] rs) {
        int offSetInMinute = (int) (offSet * 60);
        int[] dayWeeks = getDayWeeksFromTimeScheduleDayWeeks(rs);

        int minute = rs[0] % 1440;
        int newMin;
        if (isNegative) {
            newMin = minute - offSetInMinute;
        } else {
            newMin = minute + offSetInMinute;
        }

        // Crossing midnight backwards moves each day one earlier, with day 0 wrapping to 6.
        if (newMin < 0) {
            newMin = 1440 + newMin;
            for (int i = 0; i < dayWeeks.length; i++) {
                if (dayWeeks[i] == 0) {
                    dayWeeks[i] = 6;
                } else {
                    dayWeeks[i] -= 1;
                }

                rs[i] = dayWeeks[i] * 1440 + newMin;
            }
        } else if (newMin > 1439) {
            newMin = newMin % 1440;
            for (int i = 0; i < dayWeeks.length; i++) {
                if (dayWeeks[i] == 6) {
                    dayWeeks[i] = 0;
                } else {
                    dayWeeks[i] += 1;
                }

                rs[i] = dayWeeks[i] * 1440 + newMin;
            }
        } else {
            for (int j = 0; j < dayWeeks.length; j++) {
                rs[j] = dayWeeks[j] * 1440 + newMin;
            }
        }
    }

    /**
     * Shifts param[0] (start) and param[1] (end), both minutes of day, by offSet hours and wraps
     * each into 0..1439 independently; e.g. start 1380 plus 2.0 hours gives 1500, stored as 60.
     */
    public static void updateTimeJobByFractionOffSet(boolean isNegative, float offSet, int[] param) {
        int offSetInMinute = (int) (offSet * 60);

        int minStart = isNegative ? param[0] - offSetInMinute : param[0] + offSetInMinute;
        int minEnd = isNegative ? param[1] - offSetInMinute : param[1] + offSetInMinute;

        if (minStart < 0) {
            minStart = 1440 + minStart;
            param[0] = minStart;
        } else {
            if (minStart > 1439) {
                minStart = minStart % 1440;
                param[0] = minStart;
            } else {
                param[0] = minStart;
            }
        }

        if (minEnd < 0) {
            minEnd = 1440 + minEnd;
            param[1] = minEnd;
        } else {
            if (minEnd > 1439) {
                minEnd = minEnd % 1440;
                param[1] = minEnd;
            } else {
                param[1] = minEnd;
            }
        }
    }

    /**
     * Formats a minute-of-day as HH:mm; e.g. 605 gives "10:05".
     */
    public static String getTimeString(int minute) {
        int h = minute / 60;
        int mi = minute % 60;

        return String.format("%02d:%02d", h, mi);
    }

    /* Get a total seconds from start of day */
    public static int getSecondOfDay() {
        Calendar c = Calendar.getInstance();
        return ((c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)) * 60 + c.get(Calendar.SECOND));
    }

    /* Get a total minutes from start of day */
    public static int getMinuteOfDay(Calendar c) {
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    /* Current minute counted from 00:00 */
    public static int getMinuteOfDay() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
    }

    public static int getYear(Calendar cal) {
        return cal.get(Calendar.YEAR);
    }

    public static int getDayOfYear(Calendar cal) {
        return cal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * True when the current minute lies in the inclusive range; a negative bound always gives
     * false. If minStart is not below minEnd the range is treated as crossing midnight, e.g. 1320
     * to 360 accepts 120; equal bounds accept every minute.
     */
    public static boolean checkValidTime(int minStart, int minEnd) {
        int currentTime = getMinuteOfDay();
        boolean isValid = false;

        if (minStart >= 0 && minEnd >= 0) {
            if (minStart < minEnd) {
                if (currentTime < minStart) {
                    isValid = false;
                } else if (currentTime > minEnd) {
                    isValid = false;
                } else {
                    isValid = true;
                }
            } else {
                // Range crosses midnight: valid from start until midnight, or from midnight until end
                if (currentTime >= minStart) {
                    isValid = true;
                } else {
                    if (currentTime > minEnd) {
                        isValid = false;
                    } else {
                        isValid = true;
                    }
                }
            }
        }

        return isValid;
    }

    /**
     * Calendar numbers Sunday as 1, so this returns 0 for Sunday through 6 for Saturday, matching
     * the day indexes in packed schedule values.
     */
    public static int getCurrentOfDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * Subtracts day-of-year only, so the two calendars' years are not taken into account.
     */
    public static int getDifferenceDays(Calendar sCal, Calendar eCal) {
        int day1 = TimeUtil.getDayOfYear(sCal);
        int day2 = TimeUtil.getDayOfYear(eCal);

        return (day2 - day1);
    }

    /**
     * Whole hours of raw offset, ignoring daylight saving and truncating e.g. +5:30 to 5.
     */
    public static int getAppUtc() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();

        return (int) TimeUnit.HOURS.convert(timeZone.getRawOffset(), TimeUnit.MILLISECONDS);
    }

    /**
     * Returns {raw offset in whole hours, hour, minute, second, day of month, month, year}; month
     * is Calendar's zero-based value, January being 0.
     */
    public static int[] getTimeDate() {
        Calendar cal = Calendar.getInstance();
        TimeZone timeZone = cal.getTimeZone();

        int offsetHours = (int) TimeUnit.HOURS.convert(timeZone.getRawOffset(), TimeUnit.MILLISECONDS);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int min = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);

        return new int[]{offsetHours, hour, min, second, day, month, year};
    }

    /**
     * Parses the fixed ISO-like pattern in the named zone and returns epoch milliseconds, or -1
     * for null or unparsable input.
     */
    public static synchronized long getUnixTime(String timeString, String gmtTime) {
        long unixTime = -1;
        if (timeString == null) {
            return unixTime;
        }

        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone(gmtTime));
            Date date = simpleDateFormat.parse(timeString);
            unixTime = date.getTime();

        } catch (ParseException e) {
            unixTime = -1;
        }

        return unixTime;
    }

    public static synchronized long getUnixTime(String timeString) {
        long unixTime = -1;
        if (timeString == null) {
            return unixTime;
        }

        try {
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = simpleDateFormat.parse(timeString);
            unixTime = date.getTime();

        } catch (ParseException e) {
            unixTime = -1;
        }

        return unixTime;
    }

    public static synchronized String getTimeString(Date date, String GMTTime) {
        // format date
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(GMTTime));
        return simpleDateFormat.format(date);
    }

    /**
     * Builds e.g. "GMT+7", or "GMT-7" for a negative offset.
     */
    public static synchronized String getTimeString(Date date, int GMTTime) {
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone((GMTTime < 0 ? "GMT" : "GMT+") + GMTTime));
        return simpleDateFormat.format(date);
    }

    /**
     * Both strings are parsed in whatever time zone the shared format last had; any exception
     * yields -1.
     */
    public static synchronized int getSecondsBetweenTime(String sStartDate, String sEndDate) {
        int offsetSec = -1;

        try {
            Date startTime = simpleDateFormat.parse(sStartDate);
            Date endTime = simpleDateFormat.parse(sEndDate);

            return (int) ((endTime.getTime() - startTime.getTime()) / 1000);
        } catch (Exception e) {
        }

        return offsetSec;
    }

    /**
     * Keeps only the minute part modulo 60 of the span; e.g. 125 minutes apart gives 5.
     */
    public static synchronized int getMinutesBetwwenTime(long startTime, long endTime) {
        return (int) (((endTime - startTime) / 60000) % 60);
    }

    public static synchronized int getMinutesBetwwenTime(long startTime) {
        return (int) (((new Date().getTime() - startTime) / 60000) % 60);
    }

    public static synchronized int getSecondsFromTime(long secTime) {
        return (int) ((new Date().getTime() - secTime) / 1000);
    }

    /* Milliseconds elapsed since the given time */
    public static synchronized long getMillisecondsFromTime(long millTime) {
        return (new Date().getTime() - millTime);
    }

    public static synchronized int getSecondsBetweenTime(long startTime, long endTime) {
        return (int) ((endTime - startTime) / 1000);
    }

    public static int[] getHoursMinuteOfDay(long startTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startTime);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int min = c.get(Calendar.MINUTE);

        return new int[]{hour, min};
    }

    /**
     * Encodes the seconds elapsed since startTime with the compact log scheme below.
     */
    public static int getSecondIn2Byte(long startTime) {
        int seconds = getSecondsFromTime(startTime);
        return convertLogSecondToTime(seconds);
    }

    /* Convert compact log time value back to seconds */
    public static int convertLogTimeToSeconds(int log_time) {
        // hours period
        if (log_time > 7200) {
            // days period (> 5 days)
            if (log_time > 14400) {
                // 7200 minutes (5 days) covered by the hours period
                int hoursPeriodMinutes = 7200;
                // E.g. 14402: 2 hours is 120 minutes, plus 7200 minutes, gives 7320 minutes, times
                // 60 plus 7200 = 446400 seconds.
                return ((((log_time - 14400) * 60) + hoursPeriodMinutes) * 60) + 7200;
            }

            return ((log_time - 7200) * 60) + 7200;
        }

        // minute period (~ 2 hours)
        return log_time;
    }

    /* Convert seconds to compact log time value */
    public static int convertLogSecondToTime(int log_second) {
        // hours period
        if (log_second > 7200) {
            int minutes = (log_second - 7200) / 60;

            if (minutes > 7200) {
                // More than 500000 minutes past the first two hours cannot be encoded and returns
                // -1.
                if (minutes > 500000)// out of range
                {
                    return -1;
                }
                // 7200 minutes (5 days) covered by the hours period
                int hoursPeriodMinutes = 7200;
                return 14400 + ((minutes - hoursPeriodMinutes) / 60);
            }

            // offset past the first 7200 seconds (2 hours)
            int minutePeriodSeconds = 7200;
            return minutePeriodSeconds + minutes;
        }

        // minute period (~ 2 hours)
        return log_second;
    }
}
