// Plain stand-in for the Aliyun player SDK's UrlSource (the real player is native code): a URL or local path to play.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
