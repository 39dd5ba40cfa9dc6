// Plain stand-in for the Aliyun player SDK's AliPlayerFactory (the real player is native code): players built on android.media.MediaPlayer.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;

import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new MediaAliPlayer();
    }

    /** Call from the main thread: MediaPlayer reports back on the thread that created it. */
    private static class MediaAliPlayer implements AliPlayer {
        private MediaPlayer mp = new MediaPlayer();
        private int state = idle;
        private boolean preparing;
        private boolean startWhenPrepared;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private OnStateChangedListener stateListener;
        private OnCompletionListener completionListener;

        MediaAliPlayer() {
            mp.setOnPreparedListener(p -> {
                preparing = false;
                applyScaleMode();
                setState(prepared);
                if (startWhenPrepared) {
                    startWhenPrepared = false;
                    start();
                }
            });
            mp.setOnCompletionListener(p -> {
                setState(completion);
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                Log.w("AliPlayer", "play error " + what + "/" + extra);
                preparing = false;
                setState(error);
                return true;
            });
        }

        private void setState(int newState) {
            state = newState;
            if (stateListener != null) {
                stateListener.onStateChanged(newState);
            }
        }

        private boolean playable() {
            return mp != null && (state == prepared || state == started || state == paused || state == completion);
        }

        private void applyScaleMode() {
            try {
                mp.setVideoScalingMode(scaleMode == ScaleMode.SCALE_ASPECT_FILL
                        ? MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                        : MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            } catch (RuntimeException ignored) {
                // not allowed in the current state: applied again once prepared
            }
        }

        @Override
        public void setDataSource(UrlSource source) {
            if (mp == null) {
                return;
            }
            mp.reset();
            preparing = false;
            startWhenPrepared = false;
            state = idle;
            try {
                mp.setDataSource(source.getUri());
                setState(initalized);
            } catch (Exception e) {
                Log.w("AliPlayer", "cannot open " + source.getUri(), e);
                setState(error);
            }
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
            scaleMode = mode;
            if (playable()) {
                applyScaleMode();
            }
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            if (mp != null) {
                mp.setDisplay(holder);
            }
        }

        @Override
        public void prepare() {
            if (mp != null && !preparing && (state == initalized || state == stopped)) {
                preparing = true;
                mp.prepareAsync();
            }
        }

        @Override
        public void start() {
            if (preparing) {
                startWhenPrepared = true;
            } else if (playable()) {
                mp.start();
                setState(started);
            }
        }

        @Override
        public void pause() {
            startWhenPrepared = false;
            if (mp != null && state == started) {
                mp.pause();
                setState(paused);
            }
        }

        @Override
        public void seekTo(long position) {
            if (playable()) {
                mp.seekTo((int) position);
            }
        }

        /**
         * Does nothing in this stub, unlike the SDK's AliPlayer, where redraw repaints the current
         * video frame on the surface, for example after the view changes size.
         */
        @Override
        public void redraw() {
            // MediaPlayer redraws on the attached surface by itself
        }

        @Override
        public void release() {
            if (mp != null) {
                mp.release();
                mp = null;
                preparing = false;
                state = idle;
            }
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            completionListener = listener;
        }
    }
}
