/*
 * Mutable holder of a title, body text and an int image value, each with a matching getter and
 * setter. Nothing is checked, so the strings stay null and the image 0 until something sets them.
 */
package dovk.skill.www.bean.activity;

/**
 * A help topic tile.
 */
public class HeleBean {

    private String title;
    private String content;
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
