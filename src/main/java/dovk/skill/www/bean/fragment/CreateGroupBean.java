/*
 * Holds one text group id, null until filled.
 */
package dovk.skill.www.bean.fragment;

public class CreateGroupBean {
    private String group_id;

    public String getGroup_id() {
        return group_id;
    }
}
