/*
 * Holds one page of room music, with hasNext for paging. Each DataBean row describes a track by
 * id, url, song name, singer and image. music_file and music_state have setters, which makes them
 * the only row fields that can change after loading.
 */
package dovk.skill.www.bean;

import java.util.List;

/**
 * Room music list, one page.
 */
public class MusicBean {

    private boolean hasNext;
    private List<DataBean> data;

    public boolean isHasNext() {
        return hasNext;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int music_id;
        private String music_url;
        private String song_name;
        private String singer;
        private String img;
        private String music_file;
        private int music_state;
        /**
         * onProgress has a getter but no setter or other writer in this class, so it stays at 0
         * unless it is filled from outside.
         */
        private int onProgress;

        public int getMusic_id() {
            return music_id;
        }

        public String getMusic_url() {
            return music_url;
        }

        public String getSong_name() {
            return song_name;
        }

        public String getSinger() {
            return singer;
        }

        public String getImg() {
            return img;
        }

        public String getMusic_file() {
            return music_file;
        }

        public void setMusic_file(String music_file) {
            this.music_file = music_file;
        }

        public int getMusic_state() {
            return music_state;
        }

        public void setMusic_state(int music_state) {
            this.music_state = music_state;
        }

        public int getOnProgress() {
            return onProgress;
        }
    }
}
