// Plain stand-in for the Aliyun player SDK's IPlayer (the real player is native code): the calls PublishAdFragment makes.
package com.aliyun.player;

import android.view.SurfaceHolder;

public interface IPlayer {
    /** State codes passed to OnStateChangedListener (the SDK's own values and spelling). */
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_TO_FILL
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    void setScaleMode(ScaleMode mode);

    void setDisplay(SurfaceHolder holder);

    /** Prepares the data source asynchronously; the state becomes prepared when done. */
    void prepare();

    void start();

    void pause();

    void seekTo(long position);

    void redraw();

    void release();

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);
}
