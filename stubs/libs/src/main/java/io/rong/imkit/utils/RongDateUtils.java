// Stand-in for RongCloud IMKit's RongDateUtils: the time shown beside a message.
package io.rong.imkit.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RongDateUtils {
    /** "HH:mm" today, "昨天" yesterday, the date before that. */
    public static String getConversationListFormatDate(long time, Context context) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String date = day.format(new Date(time));
        long now = System.currentTimeMillis();
        if (date.equals(day.format(new Date(now)))) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
        }
        return date.equals(day.format(new Date(now - 24 * 60 * 60 * 1000L))) ? "昨天" : date;
    }
}
