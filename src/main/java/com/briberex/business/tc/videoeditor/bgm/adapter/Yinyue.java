package com.briberex.business.tc.videoeditor.bgm.adapter;

/**
 * 音乐：one song of an online music channel (field names are the JSON keys).
 */
public class Yinyue {
    public String song_id;
    public String song_url;
    public String cover;
    public String song_name;
    public String artist_name;
    /**
     * How many times the song was used.
     */
    public String useds;
    /**
     * "N" when not collected.
     */
    public String is_collect;
    /**
     * Client-side: the row's preview is playing.
     */
    public boolean isPlay;
}
