/*
 * Describes a tree of offers four levels deep: rows of skills, each with forms, each form with
 * gifts. Every class in the tree implements Serializable, so one OfferBean can be written as a
 * whole object graph.
 */
package dovk.skill.www.bean.home;

import java.io.Serializable;
import java.util.List;

public class OfferBean implements Serializable {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private int skill_id;
        /**
         * An int type that reads as 0 when unset.
         */
        private int type;
        private String skill_name;
        private String img;
        /**
         * Each form keeps its own gifts list, so gift entries are reached as rows → forms → gifts.
         */
        private List<FormsBean> forms;

        public int getSkill_id() {
            return skill_id;
        }

        public int getType() {
            return type;
        }

        public String getSkill_name() {
            return skill_name;
        }

        public String getImg() {
            return img;
        }

        public List<FormsBean> getForms() {
            return forms;
        }

        /**
         * This class must stay Serializable, because a RowsBean holds a list of these and
         * serializing it would otherwise fail with NotSerializableException.
         */
        public static class FormsBean implements Serializable {
            private int form_id;
            private String form_name;
            private List<GiftsBean> gifts;

            public int getForm_id() {
                return form_id;
            }

            public String getForm_name() {
                return form_name;
            }

            public List<GiftsBean> getGifts() {
                return gifts;
            }

            public static class GiftsBean implements Serializable {
                private int gift_id;
                private String gift_name;
                private String thumbnail;
                /**
                 * A boxed Double, so it can be null; unboxing it into a double, for example double
                 * p = gift.getPrice(), throws NullPointerException when the price is absent.
                 */
                private Double price;

                public int getGift_id() {
                    return gift_id;
                }

                public String getGift_name() {
                    return gift_name;
                }

                public String getThumbnail() {
                    return thumbnail;
                }

                /**
                 * Returns the boxed value as is, so callers must handle null themselves.
                 */
                public Double getPrice() {
                    return price;
                }
            }
        }
    }
}
