/*
 * Read-only extra of a message: a text type, a text data payload and an optional template block.
 * The template has its own int type and text slots for an image, top line, body, bottom line and a
 * button with its link, so a caller reads the outer type first and then the template parts it
 * needs.
 */
package dovk.skill.www.bean.activity;

/**
 * Extra of a system text message: its type, data and template.
 */
public class MegTextBean {

    /**
     * A String here, while MsgTemplateBean.type is an int, so the two cannot be compared directly.
     */
    private String type;
    private String data;
    /**
     * Null when never set, so check it before reading any template field.
     */
    private MsgTemplateBean msgTemplate;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public MsgTemplateBean getMsgTemplate() {
        return msgTemplate;
    }

    public static class MsgTemplateBean {

        private int type;
        private String img;
        private String top;
        private String content;
        private String bottom;
        private String btn;
        private String btn_url;

        public int getType() {
            return type;
        }

        public String getImg() {
            return img;
        }

        public String getTop() {
            return top;
        }

        public String getContent() {
            return content;
        }

        public String getBottom() {
            return bottom;
        }

        public String getBtn() {
            return btn;
        }

        public String getBtn_url() {
            return btn_url;
        }
    }
}
