/*
 * Models invite income records: each DataDTO row has a title and an amount string, plus two nested
 * users, relation_user and user, that each expose only a nickname.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Invite income records.
 */
public class IncomsBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private RelationUserDTO relation_user;
        private UserDTO user;
        private String title;
        private String amount;

        public RelationUserDTO getRelation_user() {
            return relation_user;
        }

        public UserDTO getUser() {
            return user;
        }

        public String getTitle() {
            return title;
        }

        public String getAmount() {
            return amount;
        }

        /**
         * RelationUserDTO and UserDTO have the same shape but are separate types, so one cannot be
         * passed where the other is expected.
         */
        public static class RelationUserDTO {

            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }
        }

        public static class UserDTO {

            private String nick_name;

            public String getNick_name() {
                return nick_name;
            }
        }
    }
}
