/*
 * Static helpers convert epoch milliseconds to and from date strings, read calendar fields and
 * count whole days between two instants. Every formatting and parsing call builds its own
 * SimpleDateFormat in the JVM's default time zone, so no formatter is shared between calls and the
 * class holds no state. The string parser toTimestamp feeds getTimeExpend, and the other methods
 * stand alone.
 */
package com.drarono.yilukuaipin.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {
    /**
     * The pattern is any SimpleDateFormat pattern, and the long is read as milliseconds since the
     * epoch.
     */
    public static String timestamp2Date(long timestamp, String format) {
        return new SimpleDateFormat(format).format(timestamp);
    }


    @Deprecated
    public static String timestamp2StrDate(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(timestamp);
    }
    @Deprecated
    public static String timestamp2StrDate2(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(timestamp);
    }
    /**
     * Adds two days of milliseconds to the current time and formats the result as yyyy-MM-dd in
     * the default zone.
     */
    public static String houtian() {
        long l = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2);
        return new SimpleDateFormat("yyyy-MM-dd").format(l);
    }
    public static String mingtian() {
        // Same as the method above, but with one day instead of two.
        long l = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1);
        return new SimpleDateFormat("yyyy-MM-dd").format(l);
    }
    @Deprecated
    public static String timestamp2StrDate3(long timestamp) {
        return new SimpleDateFormat("mm:ss").format(timestamp);
    }
    @Deprecated
    public static String toYYMMdd(Date dateTime) {
        return new SimpleDateFormat("yyyy-MM-dd").format(dateTime);
    }
    @Deprecated
    public static String toYYMMddHHmm(Date dateTime) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(dateTime);
    }
    @Deprecated
    public static String toYYMMdd2(Date dateTime) {
        return new SimpleDateFormat("yyyyMMdd").format(dateTime);
    }
    @Deprecated
    public static String toYYMM(Date dateTime) {
        return new SimpleDateFormat("yyyy-MM").format(dateTime);
    }
    public static int getMonth(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, so the +1 gives a month number from 1 to 12.
        return calendar.get(Calendar.MONTH) + 1 ;
    }

    public static int getYear(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    public static long mmssToMillSeconds(String time){
        // Input must contain a colon with numeric parts on both sides, or split and
        // Integer.valueOf throw; for example "02:30" gives (2*60+30)*1000 = 150000.
        String minutes=time.split(":")[0];
        String seconds=time.split(":")[1];
        int min = Integer.valueOf(minutes);
        int sec=Integer.valueOf(seconds);
        return (min*60+sec)*1000;
    }

    public static long toTimestamp(String dateString) {
        long timestamp;
        // The string is parsed as midnight in the default time zone, and -1 is returned when
        // parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dateString);
            timestamp = date.getTime();
            return timestamp;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }
    @Deprecated
    public static String timestamp2StrDateSS(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp);
    }
    public static String getTimeExpend(String startTime, String endTime) {
        long start = toTimestamp(startTime);
        long end = toTimestamp(endTime);
        if (start == -1 || end == -1) {
            throw new IllegalArgumentException("Date not in yyyy-MM-dd format: " + startTime + ", " + endTime);
        }
        // Integer division drops a partial day, and a failed parse is rejected before the subtraction.
        // For example, "2024-01-01" to "2024-01-03" gives 2.
        long day = (end - start) / (60 * 60 * 24 * 1000);
        return day+"";
    }

    public static long getZeroClockTimestamp(long time) {
        // Subtracts the milliseconds elapsed since local midnight, using the zone's raw offset;
        // with an offset of 8 hours and time 86400000, (86400000+28800000)%86400000 is 28800000,
        // giving 57600000, which is midnight local time.
        return time - (time + TimeZone.getDefault().getRawOffset()) % (1000*3600*24);
    }
    /**
     * @param timeOff 大的值
     * @param timeOn  小的值
     * @return 两个时间相差的天数
     */
    public static int difDay(long timeOff, long timeOn) {
        // The difference is divided as a double and then cast, which truncates toward zero, so 36
        // hours gives 1 and minus 36 hours gives -1.
        return (int)((timeOff-timeOn)/1000.0/60.0/60.0/24.0);
    }
}
