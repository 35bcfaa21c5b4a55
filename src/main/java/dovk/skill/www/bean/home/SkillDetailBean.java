package dovk.skill.www.bean.home;

public class SkillDetailBean {
    public static class Items {
        private String type;
        private String img;
        private String src;

        public String getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getSrc() {
            return src;
        }
    }
}
