/*
 * Describes one province for a three-level picker: a name and a CityBean list, where each city has
 * a name and a list of area name strings.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * A province of the city picker.
 */
public class JsonBean {

    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
