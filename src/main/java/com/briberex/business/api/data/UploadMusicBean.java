package com.briberex.business.api.data;

/**
 * Answer of /mch/music/upload: the id of the uploaded song.
 */
public class UploadMusicBean {
    private String song_id;

    public String getSong_id() {
        return song_id;
    }
}
