/*
 * Read-only sign-in state: an activity period, day counts, a text reward and a list of past sign
 * entries, each holding only its creation time.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Sign-in progress (SIGNVIEW).
 */
public class SignViewBean {

    private String activity_time;
    /**
     * days and sign_days are ints, while sign_days2 is text, so the three cannot be compared
     * without parsing.
     */
    private int days;
    private String sign_days2;
    /**
     * An int marker rather than a boolean.
     */
    private int is_ok;
    private String sign_coin;
    private int sign_days;
    /**
     * Each entry exposes only create_time, so a caller learns which days were signed by reading
     * those strings.
     */
    private List<SignsEntity> signs;

    public String getActivity_time() {
        return activity_time;
    }

    public int getDays() {
        return days;
    }

    public String getSign_days2() {
        return sign_days2;
    }

    public int getIs_ok() {
        return is_ok;
    }

    public String getSign_coin() {
        return sign_coin;
    }

    public int getSign_days() {
        return sign_days;
    }

    public List<SignsEntity> getSigns() {
        return signs;
    }

    public static class SignsEntity {

        private String create_time;

        public String getCreate_time() {
            return create_time;
        }
    }
}
