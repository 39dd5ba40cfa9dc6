/*
 * Fetches one music channel's song list over HTTP, shows it in a list with loading, empty and
 * error states, and previews a tapped song with a single looping MediaPlayer. On "use" it has the
 * TCBGMManager singleton download the song, then hands the local path back to the host activity as
 * a result. Playback state is shared by each Yinyue's isPlay flag and curPosition, which row taps,
 * adapter callbacks and an EventBus "stopMusic" message all read and change.
 * onFragmentFirstVisible must run first, because it creates the adapter, player and listeners the
 * other methods use.
 */
package com.briberex.business.tc.videoeditor.bgm;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hjq.toast.ToastUtils;
import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.music.MusicChanDateBean;
import com.briberex.business.api.data.music.MusicChannlBean;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.tc.common.utils.DownloadUtil;
import com.briberex.business.tc.videoeditor.bgm.adapter.MusicAdapter;
import com.briberex.business.tc.videoeditor.bgm.adapter.Yinyue;
import com.briberex.business.tc.videoeditor.bgm.utils.TCBGMInfo;
import com.briberex.business.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineMusicItemFragment extends MyBaseLazyFragment implements MusicAdapter.OnMusicClickListener, TCBGMManager.LoadBgmListener {
    private MusicAdapter adapter;
    private List<Yinyue> data;
    private MediaPlayer mediaPlayer;
    /**
     * -1 means no row has been selected yet, and onStop checks for it before indexing the adapter.
     */
    private int curPosition = -1;
    private LoadingLayout loadingLayout;
    private MusicChannlBean.DataBean musicChannel;
    private ListView lvMusic;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music;
    }

    /**
     * Receives every String posted on EventBus once registered, but acts only on "stopMusic": it
     * stops the player and clears the current row's flag so the list shows it as stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStop(String msg) {
        if (msg.equals("stopMusic")) {
            if (mediaPlayer != null && adapter != null && data != null && curPosition != -1) {
                mediaPlayer.stop();
                adapter.getItem(curPosition).isPlay = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        // Registration lets onStop(String) receive "stopMusic" messages from elsewhere in the app.
        EventBus.getDefault().register(this);
        lvMusic = getView().findViewById(R.id.lvMusic);
        loadingLayout = getView().findViewById(R.id.loading);
        if (loadingLayout != null) {
            loadingLayout.setEmptyImage(R.mipmap.zanwuyinyue); //设置空布局图片
            loadingLayout.setEmptyText("暂无音乐");
            loadingLayout.setTextColor(Color.parseColor("#999999"));
        }
        adapter = new MusicAdapter(getContext(), this);
        adapter.setIsNormal(false);
        lvMusic.setAdapter(adapter);
        mediaPlayer = new MediaPlayer();
        lvMusic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curPosition = position;
                play(adapter.getItem(curPosition).song_url);
            }
        });
        // The "channel" argument must be present; its id is used for the first load and for every
        // retry.
        musicChannel = (MusicChannlBean.DataBean) getArguments().get("channel");
        getMusicByChannel(musicChannel.getChannel_id());

        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                getMusicByChannel(musicChannel.getChannel_id());
            }
        });
        lvMusic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curPosition = position;
                play(adapter.getItem(curPosition).song_url);
            }
        });
        // Makes this fragment the target of the shared manager's download callbacks;
        // onBgmDownloadSuccess clears it again.
        TCBGMManager.getInstance().setOnLoadBgmListener(this);
    }

    private void getMusicByChannel(String channel_id) {
        ApiService.getPlayList(channel_id, new MyHttpCallBack<HttpData<MusicChanDateBean>>() {

            @Override
            public void myError(Call call, Exception e, int id) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }

            }

            @Override
            public void onResponse(HttpData<MusicChanDateBean> response, int id) {
                // A null at any level or an empty list shows the empty layout and returns, leaving
                // earlier data in the adapter unchanged.
                if (response == null || response.getData() == null || response.getData().getData() == null || response.getData().getData().size() <= 0) {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    return;
                }
                loadingLayout.showContent();
                data = response.getData().getData();
                // Reverses the list in place, so the server's last item shows at the top; the cast
                // below requires the response list to be an ArrayList.
                Collections.reverse(data); //列表倒序显示
                adapter.setYinyueArrayList((ArrayList<Yinyue>) data);
            }
        });
    }

    /**
     * Adapter callback that runs the same play/stop toggle as tapping the row.
     */
    @Override
    public void play(int position) {
        curPosition = position;
        play(adapter.getItem(curPosition).song_url);
    }

    /**
     * Toggles the row at curPosition. Example: row 2 is playing and row 5 is tapped, so row 2's
     * flag is cleared, row 5's is set, and the player is reset to row 5's URL. Tapping row 5 again
     * takes the else branch and stops playback.
     */
    private void play(String clickPath) {

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setLooping(true);

        try {
            //根据条目的isPlay标记切换播放或停止
            if (!adapter.getItem(curPosition).isPlay) {
                adapter.getItem(curPosition).isPlay = true;
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (i != curPosition) {
                        ((Yinyue) adapter.getDataList().get(i)).isPlay = false;
                    }
                }
                ((Yinyue) adapter.getDataList().get(curPosition)).isPlay = true;
                // reset() is needed before setDataSource because the player may still hold an
                // earlier song in a playing or stopped state.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(clickPath);
                // Preparing asynchronously keeps the UI thread free, and start() is deferred to
                // onPrepared.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                    }
                });

            } else {
                // A stopped player cannot restart without preparing again, which the next play of
                // any row does through reset().
                mediaPlayer.stop();
                adapter.getItem(curPosition).isPlay = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
            // If setting the source or preparing throws, the row is unmarked so it is not shown as
            // playing.
            adapter.getItem(curPosition).isPlay = false;
        }
        // Redraws the list so every row's play icon matches its isPlay flag.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is set to null after release, so a later play() call would build a new one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void more(int position) {

    }

    @Override
    public void fav(int position) {
    }

    /**
     * Stores the chosen song id in a static field on MyApplication, then starts the download under
     * a file name taken from the URL. Progress, success and failure come back through the listener
     * methods below.
     */
    @Override
    public void use(int position) {
        curPosition = position;
        MyApplication.song_id = adapter.getItem(position).song_id;
        TCBGMManager.getInstance().downloadBgmInfo(DownloadUtil.getNameFromUrl(adapter.getItem(curPosition).song_url), curPosition, adapter.getItem(curPosition).song_url);
    }

    /**
     * Returns early if the fragment is detached. Otherwise it detaches from the manager, passes
     * position, path and name to the activity with result code 1, and finishes it.
     */
    @Override
    public void onBgmDownloadSuccess(int position, String bgmName, String path) {
        if (getActivity() == null) {
            return;
        }
        hideWaitingTitleDialog();
        TCBGMManager.getInstance().setOnLoadBgmListener(null);
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", path);
        intent.putExtra("bgm_name", bgmName);
        getActivity().setResult(1, intent);
        getActivity().finish();
    }

    @Override
    public void onDownloadFail(int position, String errMsg) {
        if (getActivity() == null) {
            return;
        }
        hideWaitingTitleDialog();
        // runOnUiThread makes sure the toast is shown on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.show(errMsg);
            }
        });

    }

    @Override
    public void onDownloadProgress(int position, final int progress) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Shows a progress text such as "下载45%" in the waiting dialog, which is hidden
                // again on success or failure.
                showWaitingProgress("下载" + progress + "%");
            }
        });

    }

    @Override
    public void onBgmList(ArrayList<TCBGMInfo> bgmLists) {

    }
}
