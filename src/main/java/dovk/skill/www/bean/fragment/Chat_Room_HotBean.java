package dovk.skill.www.bean.fragment;

import com.google.gson.annotations.SerializedName;

/**
 * A room category (ROOMCATE) as the hall's category strip shows it.
 */
public class Chat_Room_HotBean {
    private String id;
    @SerializedName("cate_name")
    private String className;
    private String image;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    public String getImage() {
        return image;
    }
}
