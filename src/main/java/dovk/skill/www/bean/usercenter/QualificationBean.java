/*
 * Wraps a response made of an int code, a message and a list of entries, each an application id, a
 * skill id and name, an image string and two int flags, status and is_use; only getters exist.
 */
package dovk.skill.www.bean.usercenter;

import java.util.List;

public class QualificationBean {
    private int code;
    private String msg;
    /**
     * Null rather than empty when absent, so callers check it before iterating.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int apply_id;
        private int skill_id;
        private String skill_name;
        private String img;
        /**
         * Plain ints that read 0 when absent, so 0 cannot be told from missing.
         */
        private int status;
        private int is_use;

        public int getApply_id() {
            return apply_id;
        }

        public int getSkill_id() {
            return skill_id;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getImg() {
            return img;
        }

        public int getStatus() {
            return status;
        }

        public int getIs_use() {
            return is_use;
        }
    }
}
