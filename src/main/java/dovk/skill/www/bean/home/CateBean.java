/*
 * Holds three lists, online, online2 and underline, all typed with the same nested Underline
 * class. Each entry has an int skill_id, a name, an image, an int type and an int score.
 */
package dovk.skill.www.bean.home;

import java.util.List;

public class CateBean {
    /**
     * This list and online2 share the Underline element type with underline, so one adapter can
     * render any of the three.
     */
    private List<Underline> online;
    private List<Underline> online2;
    private List<Underline> underline;

    public List<Underline> getOnline() {
        return online;
    }

    public List<Underline> getOnline2() {
        return online2;
    }

    public List<Underline> getUnderline() {
        return underline;
    }

    public static class Underline {
        private int skill_id;
        private String skill_name;
        private String img;
        private int type;
        /**
         * An int that defaults to 0 when absent.
         */
        private int score;

        public int getSkill_id() {
            return skill_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getImg() {
            return img;
        }

        public int getType() {
            return type;
        }

        public int getScore() {
            return score;
        }
    }
}
