/*
 * Holds a list of Yinyue entries that is set whole through setData and read back through getData.
 */
package com.briberex.business.api.data.music;

import com.briberex.business.tc.videoeditor.bgm.adapter.Yinyue;

import java.util.List;

public class MusicChanDateBean {

    private List<Yinyue> data;

    public List<Yinyue> getData() {
        return data;
    }

    public void setData(List<Yinyue> data) {
        this.data = data;
    }

}
