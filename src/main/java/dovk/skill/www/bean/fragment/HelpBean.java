/*
 * Carries three strings, a title, an image and a url, read through getters; no setter or
 * constructor fills them, so each stays null until set reflectively.
 */
package dovk.skill.www.bean.fragment;

public class HelpBean {
    private String title;
    private String img;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
