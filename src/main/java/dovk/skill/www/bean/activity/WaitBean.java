/*
 * A list of levels, each with a name, an int level and a list of tags. A tag holds its name and
 * code and a mutable checked state.
 */
package dovk.skill.www.bean.activity;

import java.util.List;

/**
 * Evaluation levels and their tags.
 */
public class WaitBean {

    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Read-only level entry; getTags returns the stored list itself, so a tag changed through it
     * stays changed here.
     */
    public static class DataDTO {

        private String name;
        private int level;
        private List<TagsDTO> tags;

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public List<TagsDTO> getTags() {
            return tags;
        }

        public static class TagsDTO {

            private String tag_name;
            private String tag;
            /**
             * The only readable and writable state in the tree; it starts false and flips only
             * through setChencked.
             */
            private boolean chencked;
            /**
             * item has a setter but no getter here.
             */
            private int item;

            public String getTag_name() {
                return tag_name;
            }

            public String getTag() {
                return tag;
            }

            public boolean isChencked() {
                return chencked;
            }

            public void setChencked(boolean chencked) {
                this.chencked = chencked;
            }

            public void setItem(int item) {
                this.item = item;
            }
        }
    }
}
