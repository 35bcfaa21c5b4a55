/*
 * Carries a token string and a url string, read through getters only.
 */
package dovk.skill.www.bean.login;

public class QNBean {
    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
