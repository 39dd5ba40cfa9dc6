// Plain stand-in for the Aliyun player SDK's AliPlayer (the real player is native code).
package com.aliyun.player;

import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    void setDataSource(UrlSource source);
}
