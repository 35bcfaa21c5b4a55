/*
 * Holds the choices for a category: form entries (id plus name), tag entries (name only) and grade
 * strings. The outer class and both nested classes implement Serializable, so a CateDetailBean can
 * be passed through Java serialization as one object graph.
 */
package dovk.skill.www.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the lists, so the list objects themselves must be
 * serializable too, as ArrayList is.
 */
public class CateDetailBean implements Serializable {
    private List<FormBean> form;
    private List<TagsBean> tags;
    private List<String> grade;

    public List<FormBean> getForm() {
        return form;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public List<String> getGrade() {
        return grade;
    }

    /**
     * This class must be Serializable because form holds its instances; without it, writing the
     * outer bean throws NotSerializableException.
     */
    public static class FormBean implements Serializable {
        private int form_id;
        private String form_name;

        public int getForm_id() {
            return form_id;
        }

        public String getForm_name() {
            return form_name;
        }
    }

    public static class TagsBean implements Serializable {
        private String tag_name;

        public String getTag_name() {
            return tag_name;
        }
    }
}
