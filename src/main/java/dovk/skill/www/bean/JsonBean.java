package dovk.skill.www.bean;

/**
 * A province of the city picker.
 */
public class JsonBean {

    private String name;

    public String getName() {
        return name;
    }

    public static class CityBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
