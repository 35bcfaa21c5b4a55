package dovk.skill.www.bean.fragment;

public class Chat_Room_HotBean {
    private String className;
    private String image;

    public String getClassName() {
        return className;
    }

    public String getImage() {
        return image;
    }
}
