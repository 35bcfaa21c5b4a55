/*
 * The outer class has no members; the nested JobsDTO holds a single job string.
 */
package dovk.skill.www.bean.login;

public class TagBean {
    public static class JobsDTO {
        private String job;

        public String getJob() {
            return job;
        }
    }
}
