/*
 * Read-only prize entry with image, name, int price and int count.
 */
package dovk.skill.www.bean.activity;

/**
 * A gift won from a treasure box.
 */
public class OpenPackBean {

    private String img;
    private String name;
    /**
     * An int here, while several other beans keep prices as text.
     */
    private int price;
    private int num;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getNum() {
        return num;
    }
}
