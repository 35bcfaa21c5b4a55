/*
 * Read-only bundle of app-wide values: an int version code with its detail text, a force value and
 * a url, followed by many settings. These settings come in three Java types (boolean, int and
 * String), so a caller must test each one as its own type. There are only getters, so the values
 * are filled only from outside.
 */
package dovk.skill.www.bean.activity;

/**
 * App version and switches returned by VERSION.
 */
public class VersionBean {

    /**
     * An int, so a check against the running app's version is a plain numeric comparison.
     */
    private int versionCode;
    private String detail;
    /**
     * An int rather than a boolean, so a caller tests it against a number.
     */
    private int force;
    private String url;
    private int qh_kg;
    private String sensitive_url;
    /**
     * game_mask, reg_show, wechat_switch and is_mkf are booleans that default to false when
     * absent.
     */
    private boolean game_mask;
    private int reg_jump_type;
    private int is_show_online_status;
    /**
     * city_show and cityUnline are text, unlike the int show and is_show_online_status beside
     * them.
     */
    private String city_show;
    private int show;
    private boolean reg_show;
    private String cityUnline;
    /**
     * The same join value comes as two strings and one int, and nothing here keeps them
     * consistent.
     */
    private String join_coin_str;
    private String join_coin_str2;
    private int join_coin;
    private String task_total;
    private int beauty;
    private String open_auto_check;
    private boolean wechat_switch;
    private boolean is_mkf;
    private String domain;
    /**
     * fanHidden and eggHidden are strings, not booleans, so a caller compares their text content.
     */
    private String fanHidden;
    private String eggHidden;
    private String skill_str;

    public int getVersionCode() {
        return versionCode;
    }

    public String getDetail() {
        return detail;
    }

    public int getForce() {
        return force;
    }

    public String getUrl() {
        return url;
    }

    public int getQh_kg() {
        return qh_kg;
    }

    public String getSensitive_url() {
        return sensitive_url;
    }

    public boolean isGame_mask() {
        return game_mask;
    }

    public int getReg_jump_type() {
        return reg_jump_type;
    }

    public int getIs_show_online_status() {
        return is_show_online_status;
    }

    public String getCity_show() {
        return city_show;
    }

    public int getShow() {
        return show;
    }

    public boolean isReg_show() {
        return reg_show;
    }

    public String getCityUnline() {
        return cityUnline;
    }

    public String getJoin_coin_str() {
        return join_coin_str;
    }

    public String getJoin_coin_str2() {
        return join_coin_str2;
    }

    public int getJoin_coin() {
        return join_coin;
    }

    public String getTask_total() {
        return task_total;
    }

    public int getBeauty() {
        return beauty;
    }

    public String getOpen_auto_check() {
        return open_auto_check;
    }

    public boolean isWechat_switch() {
        return wechat_switch;
    }

    public boolean isIs_mkf() {
        return is_mkf;
    }

    public String getDomain() {
        return domain;
    }

    public String getFanHidden() {
        return fanHidden;
    }

    public String getEggHidden() {
        return eggHidden;
    }

    public String getSkill_str() {
        return skill_str;
    }
}
