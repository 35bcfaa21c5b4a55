package dovk.skill.www.bean.activity;

/**
 * Membership page: recent buyers and unlocked powers.
 */
public class Login_Pay_Bean {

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

    public static class Power {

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
