package dovk.skill.www.textpic;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScreenUtil {
    private static final Random RANDOM = new Random();

    public static int getScreenWidthPix(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Splits a count of seconds into two-digit days, hours, minutes and seconds, in that order.
     */
    public static List<String> formatSeconds(int seconds) {
        List<String> list = new ArrayList<>();
        list.add(String.format("%02d", seconds / 86400));
        list.add(String.format("%02d", seconds % 86400 / 3600));
        list.add(String.format("%02d", seconds % 3600 / 60));
        list.add(String.format("%02d", seconds % 60));
        return list;
    }

    /**
     * A random number from 0 to bound - 1.
     */
    public static int getNum(int bound) {
        return RANDOM.nextInt(bound);
    }
}
