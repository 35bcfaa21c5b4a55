/*
 * Read-only tree for a purchase page: a text price with its lines of explanation, a list of recent
 * users and a Power node. Reaching an unlocked item takes getPower().getUnlock() and then an
 * index, and every step returns null if that value was never filled.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Membership page: recent buyers and unlocked powers.
 */
public class Login_Pay_Bean {

    private String price;
    private List<String> price_explain;
    /**
     * The getters hand back these stored lists themselves, not copies, so a caller that edits a
     * list changes this object too.
     */
    private List<Last_user> last_user;
    private Power power;

    public String getPrice() {
        return price;
    }

    public List<String> getPrice_explain() {
        return price_explain;
    }

    public List<Last_user> getLast_user() {
        return last_user;
    }

    public Power getPower() {
        return power;
    }

    public static class Last_user {

        private String header_img;
        private String nick_name;

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }
    }

    /**
     * Wrapper around one list of Unlock entries, each holding icon, name, brief and extra as plain
     * text.
     */
    public static class Power {

        private List<Unlock> unlock;

        public List<Unlock> getUnlock() {
            return unlock;
        }

        public static class Unlock {

            private String icon;
            private String name;
            private String brief;
            private String extra;

            public String getIcon() {
                return icon;
            }

            public String getName() {
                return name;
            }

            public String getBrief() {
                return brief;
            }

            public String getExtra() {
                return extra;
            }
        }
    }
}
