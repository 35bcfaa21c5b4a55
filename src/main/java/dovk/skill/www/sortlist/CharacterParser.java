package dovk.skill.www.sortlist;

import android.icu.text.Transliterator;

/**
 * Turns Chinese text into pinyin without tone marks, through the system's ICU transliterator.
 */
public class CharacterParser {
    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * "张三" gives "zhangsan"; characters that are not Chinese are kept.
     */
    public String getSelling(String chs) {
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
