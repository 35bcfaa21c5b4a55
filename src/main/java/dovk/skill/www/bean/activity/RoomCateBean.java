/*
 * The outer class holds no fields, so each category is a nested DataBean with a text id and a
 * name.
 */
package dovk.skill.www.bean.activity;

/**
 * Voice room categories.
 */
public class RoomCateBean {

    public static class DataBean {

        /**
         * Text even though it is an id, so compare it with equals.
         */
        private String id;
        private String cate_name;

        public String getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }
    }
}
