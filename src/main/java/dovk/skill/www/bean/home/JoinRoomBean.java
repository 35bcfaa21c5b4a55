package dovk.skill.www.bean.home;

public class JoinRoomBean {
    public static class WheatBean {
        private String user_id;
        private String nick_name;
        private String header_img;
        private int status;
        private int count;
        private long down;
        private int is_close;
        private int is_show;
        private int show;
        private int st;
        private boolean talk;
        private String extra;
        private String rand_imgName;
        private String showex;

        public String getUser_id() {
            return user_id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getHeader_img() {
            return header_img;
        }

        public int getStatus() {
            return status;
        }

        public int getCount() {
            return count;
        }

        public long getDown() {
            return down;
        }

        public int getIs_close() {
            return is_close;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getShow() {
            return show;
        }

        public int getSt() {
            return st;
        }

        public boolean isTalk() {
            return talk;
        }

        public String getExtra() {
            return extra;
        }

        public String getRand_imgName() {
            return rand_imgName;
        }

        public String getShowex() {
            return showex;
        }
    }
}
