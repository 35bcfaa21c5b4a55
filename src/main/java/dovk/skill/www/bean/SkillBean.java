/*
 * SkillBean itself has no fields; only its nested DataBean holds a header image and a user id.
 */
package dovk.skill.www.bean;

/**
 * Users of a skill.
 */
public class SkillBean {

    public static class DataBean {

        private String header_img;
        private String user_id;

        public String getHeader_img() {
            return header_img;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
