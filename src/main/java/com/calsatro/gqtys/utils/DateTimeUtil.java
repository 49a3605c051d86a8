/*
 * Parses year-month-day date strings and names the weekday of such a date in Chinese.
 */
package com.calsatro.gqtys.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {

    //日期写作 yyyy-M-dd 或 yyyy-MM-dd
    public static Date parseStringToDate(String date) throws ParseException {
        // The single-letter month and day fields accept one or two digits; a new formatter is made
        // each call, so no instance is shared between threads.
        return new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
    }

    //星期几，如 星期一；日期无法解析时为空
    public static String getEEEE(String date) {
        try {
            // Locale.CHINA gives the weekday in Chinese, so the result is the weekday word
            // followed by the day character.
            return new SimpleDateFormat("EEEE", Locale.CHINA).format(parseStringToDate(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
