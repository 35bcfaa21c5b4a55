/*
 * Carries a small set of int counters and flags plus a list of tag strings, each with a plain
 * getter and setter and no validation. Unset ints read 0 and tags reads null.
 */
package dovk.skill.www.bean;

import java.io.Serializable;
import java.util.List;

public class InviteUpdate implements Serializable {
    /**
     * hasSkill : 0
     * needSignNum : 5
     * num : 5
     */

    private int hasSkill;
    private int needSignNum;
    private int num;
    private int is_real;
    private int type;
    /**
     * getTags returns the stored list itself, so changes made through it are seen by every holder
     * of this bean.
     */
    private List<String> tags;

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_real() {
        return is_real;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getHasSkill() {
        return hasSkill;
    }

    public void setHasSkill(int hasSkill) {
        this.hasSkill = hasSkill;
    }

    public int getNeedSignNum() {
        return needSignNum;
    }

    public void setNeedSignNum(int needSignNum) {
        this.needSignNum = needSignNum;
    }
}
