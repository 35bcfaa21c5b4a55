/*
 * Read-only prize entry: image, name and an int count.
 */
package dovk.skill.www.bean.activity;

/**
 * A gift won from an egg.
 */
public class OpenedBean {

    private String img;
    private String name;
    private int num;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }
}
