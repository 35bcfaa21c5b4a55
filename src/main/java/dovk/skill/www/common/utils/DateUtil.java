package dovk.skill.www.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date strings to milliseconds since the epoch; 0 when the string does not parse.
 */
public class DateUtil {

    public static long dateToTimeStamp(String time) {
        return parse(time, "yyyy-MM-dd HH:mm:ss");
    }

    public static long dateToTimeStamp1(String date) {
        return parse(date, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm"; seconds after it are ignored. */
    public static long dateToTimeStamp2(String time) {
        return parse(time, "yyyy-MM-dd HH:mm");
    }

    public static String getCurrentSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static long parse(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
