package dovk.skill.www.utils;

import dovk.skill.www.R;

import java.util.Arrays;
import java.util.List;

/**
 * State and lookups shared across screens: the first-launch flag, the server clock offset, the
 * room expressions and the gift sound.
 */
public class PulicVoid {
    /** True on the app's very first launch. */
    public static boolean isFrist;
    /** Seconds the server's clock runs ahead of this device's; taken off room countdowns. */
    public static int time;

    private static final List<String> EXPRESSION_NAMES = Arrays.asList(
            "伴心猜拳", "伴心抽签", "伴心硬币", "伴心龙珠", "伴心亮灯");
    private static final List<Integer> EXPRESSION_IMAGES = Arrays.asList(
            R.mipmap.stone, R.mipmap.a_1, R.mipmap.smile, R.mipmap.lz_icon_show, R.mipmap.xihuan);

    /** Refills list with the expression images, in the order of getImageName; count < 0 means all. */
    public static List<Integer> getImagInt(List<Integer> list, int count) {
        return refill(list, EXPRESSION_IMAGES, count);
    }

    /** Refills list with the expression names, in the order of getImagInt; count < 0 means all. */
    public static List<String> getImageName(List<String> list, int count) {
        return refill(list, EXPRESSION_NAMES, count);
    }

    private static <T> List<T> refill(List<T> list, List<T> all, int count) {
        list.clear();
        list.addAll(count < 0 ? all : all.subList(0, Math.min(count, all.size())));
        return list;
    }

    /** The sound played with a gift's animation; every gift has the same one. */
    public static int getPosition(String giftName) {
        return R.raw.gift_sound;
    }
}
