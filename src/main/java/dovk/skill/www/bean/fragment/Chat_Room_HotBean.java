package dovk.skill.www.bean.fragment;

/**
 * A room category (ROOMCATE) as the hall's category strip shows it.
 */
public class Chat_Room_HotBean {
    private String id;
    private String cate_name;
    private String image;

    public String getId() {
        return id;
    }

    public String getClassName() {
        return cate_name;
    }

    public String getImage() {
        return image;
    }
}
