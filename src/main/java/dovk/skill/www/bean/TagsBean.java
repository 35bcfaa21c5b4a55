/*
 * Holds one page of topic tags with a hasNext paging flag; each DataDTO row has an int id and
 * header image, nickname, title and create_time strings.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Topic tags, one page.
 */
public class TagsBean {

    private boolean hasNext;
    private List<DataDTO> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private int id;
        private String header_img;
        private String nick_name;
        private String title;
        /**
         * create_time is a string, so ordering rows by time needs parsing first.
         */
        private String create_time;

        public int getId() {
            return id;
        }

        public String getHeader_img() {
            return header_img;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
