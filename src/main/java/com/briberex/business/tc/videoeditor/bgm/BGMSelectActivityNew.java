/*
 * Lets the user pick a background music track, either by browsing channel tabs in a ViewPager or
 * by typing a keyword that swaps the channel area for a search result list. initData fetches the
 * channels and setMagicIndicator builds the tab strip and pager pages from them. Typing runs a
 * search whose results fill the MusicAdapter, and tapping a row toggles a looping preview through
 * one shared MediaPlayer. Choosing "use" on a row hands its URL to TCBGMManager for download; this
 * activity, registered as the manager's LoadBgmListener, shows progress and on success returns the
 * local file to the caller before finishing.
 */
package com.briberex.business.tc.videoeditor.bgm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.music.MusicChanDateBean;
import com.briberex.business.api.data.music.MusicChannlBean;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.tc.common.utils.DownloadUtil;
import com.briberex.business.tc.videoeditor.bgm.adapter.MusicAdapter;
import com.briberex.business.tc.videoeditor.bgm.adapter.Yinyue;
import com.briberex.business.tc.videoeditor.bgm.utils.TCBGMInfo;
import com.briberex.business.tc.videoeditor.bgm.view.OnlineMusicTabFragmentAdapter;
import com.briberex.business.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 背景音乐选择ui
 */

public class BGMSelectActivityNew extends MyBaseActivity implements TCBGMManager.LoadBgmListener {
    @BindView(R.id.btnClose)
    ImageButton btnClose;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ib_close)
    ImageButton ibClose;
    @BindView(R.id.loading)
    LoadingLayout loadingLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.list)
    ListView listView;
    /**
     * Single player shared by every preview; created in initData, recreated lazily in play, and
     * released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private List<MusicChannlBean.DataBean> mTitleDataList;
    /**
     * Adapter index of the row last tapped or used; -1 until the user picks one, and both play and
     * the "use" callback read the adapter item at this index.
     */
    private int curPosition = -1;
    private MusicAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_music;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        adapter = new MusicAdapter(this, new MusicAdapter.OnMusicClickListener() {
            @Override
            public void play(int position) {

            }

            @Override
            public void fav(int position) {

            }

            @Override
            public void more(int position) {

            }

            // Stores the song id in the global MyApplication field, derives a file name from the
            // song URL and starts the download; the same position comes back through
            // onBgmDownloadSuccess, onDownloadFail or onDownloadProgress.
            @Override
            public void use(int position) {
                curPosition = position;
                MyApplication.song_id = adapter.getItem(curPosition).song_id;

                String fileName = DownloadUtil.getNameFromUrl(adapter.getItem(curPosition).song_url);
                TCBGMManager.getInstance().downloadBgmInfo(fileName, curPosition, adapter.getItem(curPosition).song_url);
            }

        });

        listView.setAdapter(adapter);

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text, even spaces only, switches to the result list, but the query
                // is trimmed, so "  " searches with an empty keyword. A request goes out on every
                // edit; getMusicList drops answers for outdated text.
                if (!TextUtils.isEmpty(s.toString())) {
                    ll_root.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    getMusicList(s.toString().trim());

                } else {
                    // Clearing the field stops any running preview before the channel tabs are
                    // shown again.
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    ll_root.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                curPosition = position;
                play(adapter.getItem(curPosition).song_url);

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TCBGMManager.getInstance().setOnLoadBgmListener(null);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //定义一个播放音乐的方法：
    private void play(String path) {
        if (null == mediaPlayer) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setLooping(true);
        try {

            if (!adapter.getItem(curPosition).isPlay) {
                adapter.getItem(curPosition).isPlay = true;
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    if (i != curPosition) {
                        adapter.getDataList().get(i).isPlay = false;
                    }
                }
                adapter.getDataList().get(curPosition).isPlay = true;
                // reset returns the player to the idle state; setDataSource throws
                // IllegalStateException if the player still holds an earlier source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(path);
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

                mediaPlayer.stop();
                adapter.getItem(curPosition).isPlay = false;
            }

        } catch (Exception e) {
            // Any failure, such as a bad URL or an IO error, clears the row's flag so it is not
            // drawn as playing.
            e.printStackTrace();
            adapter.getItem(curPosition).isPlay = false;
        }
        // Runs on every path so the list redraws the play state of all rows.
        adapter.notifyDataSetChanged();
    }

    /**
     * Both callbacks compare the keyword with the current trimmed text and ignore answers for
     * stale queries or after the views were unbound. Example: typing "ab" then "abc" sends two
     * requests, and the answer for "ab" is dropped whichever arrives first.
     */
    private void getMusicList(final String keyWord) {
        ApiService.searchPlayList(keyWord, new MyHttpCallBack<HttpData<MusicChanDateBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                if (etInput == null || !keyWord.equals(etInput.getText().toString().trim())) {
                    return;
                }
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }

            @Override
            public void onResponse(HttpData<MusicChanDateBean> response, int id) {
                if (etInput == null || !keyWord.equals(etInput.getText().toString().trim())) {
                    return;
                }
                if (response == null || response.getData() == null || response.getData().getData() == null || response.getData().getData().size() <= 0) {
                    //无数据时显示空页面
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                } else {
                    // The cast requires the service to return an ArrayList; any other List type
                    // throws ClassCastException here.
                    loadingLayout.showContent();
                    List<Yinyue> datas = response.getData().getData();
                    adapter.setYinyueArrayList((ArrayList<Yinyue>) datas);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (loadingLayout != null) {
            loadingLayout.setEmptyImage(R.mipmap.zanwuyinyue);
            loadingLayout.setEmptyText("暂无音乐");
            loadingLayout.setTextColor(Color.parseColor("#999999"));
            loadingLayout.showContent();
        }
        mediaPlayer = new MediaPlayer();
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }
                // Retry reruns whichever request backs the visible area: the search when the
                // channel area is hidden, otherwise the channel list.
                if (ll_root.getVisibility() == View.GONE) {
                    getMusicList(etInput.getText().toString().trim());
                } else {
                    getChannel();
                }
            }
        });
        TCBGMManager.getInstance().setOnLoadBgmListener(this);
        getChannel();
    }

    /**
     * 音乐频道
     */
    private void getChannel() {
        ApiService.getMusicChannel(new MyHttpCallBack<HttpData<MusicChannlBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
            }

            @Override
            public void onResponse(HttpData<MusicChannlBean> response, int id) {
                if (response == null || response.getData() == null || response.getData().getData() == null || response.getData().getData().size() <= 0) {
                    //无数据时显示空页面
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                } else {
                    mTitleDataList = response.getData().getData();
                    loadingLayout.showContent();
                    setMagicIndicator();
                }
            }
        });
    }

    /**
     * Builds one tab per channel in mTitleDataList and one pager page per channel through
     * OnlineMusicTabFragmentAdapter. Both tab colours are black, so only the line indicator marks
     * the selected tab.
     */
    private void setMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.BLACK); //未选中的颜色
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK); //选中的颜色
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index).getChannel_name());
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager, and the pager's page events move the
                        // indicator in turn.
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_MATCH_EDGE);
                indicator.setColors(ContextCompat.getColor(
                        BGMSelectActivityNew.this, R.color.color_FD2C55));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
                // Every page change posts the string "stopMusic" on the default EventBus for any
                // subscriber to that event.
                EventBus.getDefault().post("stopMusic");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        OnlineMusicTabFragmentAdapter adapter = new OnlineMusicTabFragmentAdapter(getSupportFragmentManager());
        // Again an ArrayList cast, so the channel list must be an ArrayList.
        adapter.setOnlineMusicType((ArrayList<MusicChannlBean.DataBean>) mTitleDataList);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the channel count, so once created every channel page is kept
        // rather than rebuilt on swipe.
        viewPager.setOffscreenPageLimit(mTitleDataList.size());
    }


    @OnClick({R.id.btnClose, R.id.ib_close})
    public void onViewClicked(View view) {

        // btnClose leaves the screen. ib_close empties the field, and the text watcher then stops
        // the preview and shows the channel tabs again.
        switch (view.getId()) {
            case R.id.btnClose:
                finish();
                break;
            case R.id.ib_close:
                etInput.setText("");
                break;
        }
    }

    @Override
    public void onBgmList(ArrayList<TCBGMInfo> data) {

    }

    @Override
    public void onBgmDownloadSuccess(int position, String name, String localPath) {
        hideWaitingTitleDialog();
        TCBGMManager.getInstance().setOnLoadBgmListener(null);
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", localPath);
        intent.putExtra("bgm_name", name);
        setResult(1, intent);
        finish();
    }

    @Override
    public void onDownloadFail(int position, String msg) {
        // Hides the progress dialog and shows the manager's message; the screen stays open so the
        // user can pick again.
        hideWaitingTitleDialog();
        ToastUtils.show(msg);
    }

    @Override
    public void onDownloadProgress(int position, int progress) {
        showWaitingProgress("下载" + progress + "%");
    }

}
