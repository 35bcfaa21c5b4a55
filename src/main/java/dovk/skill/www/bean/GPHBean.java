/*
 * Models the invite reward ranking as DataDTO rows. Each row holds an amount and a total as
 * strings, plus a nested RelationUserDTO with the other user's header image, nickname, int sex and
 * user id.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Invite reward ranking.
 */
public class GPHBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * relation_user is null until filled, so chaining getRelation_user().getNick_name() throws
         * a NullPointerException on a row without it.
         */
        private RelationUserDTO relation_user;
        private String amount;
        private String total;

        public RelationUserDTO getRelation_user() {
            return relation_user;
        }

        public String getAmount() {
            return amount;
        }

        public String getTotal() {
            return total;
        }

        public static class RelationUserDTO {

            private String header_img;
            private String nick_name;
            private int sex;
            private String user_id;

            public String getHeader_img() {
                return header_img;
            }

            public String getNick_name() {
                return nick_name;
            }

            public int getSex() {
                return sex;
            }

            public String getUser_id() {
                return user_id;
            }
        }
    }
}
