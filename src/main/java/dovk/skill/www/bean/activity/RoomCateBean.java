package dovk.skill.www.bean.activity;

/**
 * Voice room categories.
 */
public class RoomCateBean {

    public static class DataBean {

        private String cate_name;

        public String getCate_name() {
            return cate_name;
        }
    }
}
