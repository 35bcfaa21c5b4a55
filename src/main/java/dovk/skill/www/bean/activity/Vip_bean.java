/*
 * Holds a single int image id that defaults to 0.
 */
package dovk.skill.www.bean.activity;

/**
 * A VIP image.
 */
public class Vip_bean {

    private int imgid;

    public int getImgid() {
        return imgid;
    }
}
