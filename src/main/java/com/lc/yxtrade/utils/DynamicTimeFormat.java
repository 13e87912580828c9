/*
 * Builds a relative time text and inserts it into the pattern given at construction with
 * String.format. For example, "更新于 %s" with a time of today 09:05 gives "更新于 今天 09:05".
 */
package com.lc.yxtrade.utils;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * "更新于 %s" with the time shown as 今天 HH:mm, 昨天 HH:mm or MM-dd HH:mm.
 */
public class DynamicTimeFormat extends DateFormat {
    private String format;

    public DynamicTimeFormat(String format) {
        this.format = format;
        // DateFormat's inherited calendar and numberFormat fields are set so its own methods find
        // them non-null.
        calendar = Calendar.getInstance();
        numberFormat = java.text.NumberFormat.getInstance();
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        // Both labels need the same year, so a date from last year, or a later day, falls to MM-dd
        // HH:mm.
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && days == 0) {
            time = "今天 " + time;
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && days == 1) {
            time = "昨天 " + time;
        } else {
            time = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date);
        }
        return toAppendTo.append(String.format(format, time));
    }

    @Override
    public Date parse(String source, ParsePosition pos) {
        return null;
    }
}
