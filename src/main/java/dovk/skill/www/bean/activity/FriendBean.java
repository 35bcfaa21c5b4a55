/*
 * Mutable friend row holding username, id, headurl and sortLetters strings, each set through its
 * own setter.
 */
package dovk.skill.www.bean.activity;

/**
 * A friend row of the sorted picker list.
 */
public class FriendBean {

    private String username;
    private String id;
    private String headurl;
    private String sortLetters;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * id has a setter but no getter, so the stored value cannot be read back through this class.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
