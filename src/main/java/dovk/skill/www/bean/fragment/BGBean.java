/*
 * Nested row holding one image string; the outer class has no fields.
 */
package dovk.skill.www.bean.fragment;

public class BGBean {
    public static class DataBean {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
