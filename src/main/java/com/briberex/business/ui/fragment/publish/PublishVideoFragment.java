/*
 * Collects a video and its publishing options, then sends them through a chain of network steps
 * that ends in a single publish request. The video path, duration and a first-frame cover come
 * from the hosting activity's intent or the gallery picker, while goods, coupons, a chosen cover
 * frame and a location return from child activities through onActivityResult, keyed by request
 * codes 188 and 1001 to 1004. Pressing submit runs getAcc, which extracts and uploads the audio,
 * then getSign, upload, onPublishComplete, which uploads the cover, and finally commit; each later
 * step starts only from the previous step's success callback. Fields such as videoPath,
 * mCoverPath, coverUrl, videoUrl and the shared MyApplication.song_id carry state between those
 * steps, and resetUi restores the defaults after a successful publish.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coremedia.iso.boxes.Container;
import com.google.gson.Gson;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.hjq.toast.ToastUtils;
import com.briberex.business.MyApplication;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.BaseBean;
import com.briberex.business.api.data.CitysListBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.UploadMusicBean;
import com.briberex.business.api.data.publish.CouponListBean;
import com.briberex.business.api.data.publish.FansCountBean;
import com.briberex.business.api.data.publish.GoodsBean;
import com.briberex.business.api.data.publish.PublishVideoParamsBean;
import com.briberex.business.api.data.publish.VideoSignBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.api.manger.ActivityManager;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.listener.GoodsRemoveListener;
import com.briberex.business.tc.common.utils.TCConstants;
import com.briberex.business.ui.activity.common.MainActivity;
import com.briberex.business.ui.activity.mine.EditShopLocationActivity;
import com.briberex.business.ui.activity.publish.ChooseCouponActivity;
import com.briberex.business.ui.activity.publish.ChooseGoodsActivity;
import com.briberex.business.ui.activity.publish.ChooseRoomGoodsActivity;
import com.briberex.business.ui.activity.publish.ChooseVideoThumbActivity;
import com.briberex.business.ui.adapter.publish.CouponAda;
import com.briberex.business.ui.adapter.publish.StoreRecoGoodsAdapter;
import com.briberex.business.util.BitmapUtil;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.util.VideoUploadUtil;
import com.briberex.business.videoupload.TXUGCPublishTypeDef;
import com.briberex.business.widget.CustomRecyclerView;
import com.briberex.business.widget.MessageDialog;
import com.briberex.business.widget.SwitchButton;
import com.briberex.business.widget.VerityStateDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * Implements the upload listener so VideoUploadUtil can report back through onPublishProgress and
 * onPublishComplete, and the goods-removal listener so the goods adapter can ask this fragment to
 * delete an entry.
 */
public class PublishVideoFragment extends MyBaseLazyFragment implements TXUGCPublishTypeDef.ITXVideoPublishListener, GoodsRemoveListener {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_choose_video)
    LinearLayout llChooseVideo;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @BindView(R.id.fl_choose_video)
    FrameLayout flChooseVideo;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.recycler)
    CustomRecyclerView recycler;
    @BindView(R.id.ll_choose_coupon)
    LinearLayout llChooseCoupon;
    @BindView(R.id.recycler_coupon)
    CustomRecyclerView recyclerCoupon;
    @BindView(R.id.iv_store)
    ImageView ivStore;

    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_customize)
    LinearLayout llCustomize;
    @BindView(R.id.iv_customize)
    ImageView ivCustomize;
    @BindView(R.id.tv_commits)
    TextView tvCommit;
    @BindView(R.id.ll_push_fans)
    LinearLayout llPushFans;
    @BindView(R.id.iv_fans)
    ImageView ivFans;
    @BindView(R.id.rg_store)
    RadioGroup rgStore;
    @BindView(R.id.rb_store_2)
    RadioButton rbStore2;
    @BindView(R.id.rb_store_4)
    RadioButton rbStore4;
    @BindView(R.id.rb_store_6)
    RadioButton rbStore6;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;

    @BindView(R.id.rb_sex_man)
    RadioButton rbSexMan;
    @BindView(R.id.rb_sex_women)
    RadioButton rbSexWomen;
    @BindView(R.id.rb_sex_none)
    RadioButton rbSexNone;

    @BindView(R.id.cb_age_none)
    CheckBox cbAgeNone;
    @BindView(R.id.cb_age_16)
    CheckBox cbAge16;
    @BindView(R.id.cb_age_27)
    CheckBox cbAge27;
    @BindView(R.id.cb_age_40)
    CheckBox cbAge40;

    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.sw_tui)
    SwitchButton sw_tui;

    @BindView(R.id.sb_dow)
    SwitchButton sb_dow;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.ll_adds)
    LinearLayout ll_adds;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    /**
     * Built with this fragment as its GoodsRemoveListener, so a remove action inside a goods item
     * ends in removeGoods below.
     */
    private StoreRecoGoodsAdapter adapter;
    private CouponAda couponAda;
    /**
     * Local path of the video being published, set from the intent extra or the gallery picker; it
     * feeds the audio extraction, the cover chooser, the upload and the optional gallery insert,
     * and an empty value blocks the cover chooser.
     */
    private String videoPath = "";
    private LocalMedia localMedia;
    /**
     * Length of the video as reported by the intent extra or LocalMedia; it is passed to the cover
     * chooser and sent as a string in the publish request.
     */
    private long duration = 0L;
    /**
     * Upload signature from getSign, consumed by upload(); it is cleared by resetUi after each
     * publish.
     */
    private String mSignature = "";
    /**
     * File path of the saved cover bitmap; every newly extracted frame overwrites it, and
     * onPublishComplete uploads this file before commit runs.
     */
    private String mCoverPath = "";
    /**
     * Stays empty until onPublishComplete succeeds, so commit is the first place that can read a
     * real value.
     */
    private String coverUrl = "";
    private String videoUrl = "";
    @BindView(R.id.tv_choose_video_thumb)
    TextView tvChooseVideoThumb;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_add_topic)
    TextView tvAddTopic;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.recycler_location)
    RecyclerView recyclerLocation;

    /**
     * Parsed lazily by getDistrictBean; a non-null value means the parallel lists below are
     * already filled and the asset is not read again.
     */
    private CitysListBean citysListBean;

    /**
     * These lists are parallel and indexed as [province][city][area]: the String lists feed the
     * picker wheels, and the bean lists at the same indices supply the codes when a choice is
     * confirmed.
     */
    private List<List<CitysListBean.ProvinceBean.CityBean>> cityBeans = new ArrayList<>();
    private List<List<List<CitysListBean.ProvinceBean.CityBean.AreaBean>>> areaBeans = new ArrayList<>();
    private List<String> provinces = new ArrayList<>();
    private List<List<String>> citys = new ArrayList<>();
    private List<List<List<String>>> areas = new ArrayList<>();
    /**
     * Region codes filled by the picker callback and read by commit according to regionType;
     * resetUi empties all three.
     */
    private String cityCode = "";
    private String areaCode = "";
    private String provinceCode = "";


    /**
     * Kept as an ArrayList because it is passed directly as a Serializable intent extra to the
     * coupon chooser.
     */
    private ArrayList<CouponListBean.CouponBean> chooseCoupons = new ArrayList<>();
    /**
     * Always ends with one empty GoodsBean that the adapter shows as the add button, so real goods
     * occupy indices 0 to size - 2 and every loop over real goods stops one short of size.
     */
    private List<GoodsBean> chooseGoods = new ArrayList<>();

    /**
     * Audience mode: 1 sends only the distance range, 2 sends gender, age and region instead.
     */
    private int type = 1;
    private List<String> topics = new ArrayList<>();

    /**
     * Rebuilt from the four age checkboxes inside commit each time a type 2 request is built.
     */
    private List<String> ages = new ArrayList<>();
    //1全国     2省      3市      4区县
    private int regionType = 1;

    /**
     * String codes sent as-is in the request; these initial values match what the default radio
     * selections map to, and fans is toggled between "N" and "Y".
     */
    private String distance = "1";
    private String sex = "1";
    private String fans = "N";

    public static PublishVideoFragment newInstance() {
        PublishVideoFragment fragment = new PublishVideoFragment();
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_publish_video;
    }

    @SneakyThrows
    @Override
    protected void onFragmentFirstVisible() {
        // Missing extras fall back to an empty path and cover and a zero duration.
        String coverpath = getActivity().getIntent().hasExtra("coverpath")?getActivity().getIntent().getStringExtra("coverpath") : "";
        String path = getActivity().getIntent().hasExtra("path")?getActivity().getIntent().getStringExtra("path") : "";
        long duration = getActivity().getIntent().hasExtra("duration")?getActivity().getIntent().getLongExtra("duration",0L) : 0L;
        videoPath = path;
        this.duration = duration;
        mCoverPath = coverpath;
        // The cover path taken from the intent is replaced right after by the saved first frame,
        // so the extracted frame is what gets uploaded unless a different one is chosen later.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(getContext(), Uri.parse(path));
        // The no-argument getFrameAtTime returns a representative frame picked by the retriever;
        // it is shown as the preview and saved to disk as the default cover.
        Bitmap frameAtTime = media.getFrameAtTime();
        ivVideo.setImageBitmap(frameAtTime);
        mCoverPath = BitmapUtil.saveBitmap(frameAtTime, getActivity());
        media.release();
        // Views and listeners are set up only after videoPath and duration are filled, since the
        // cover chooser listener reads them.
        intiView();
        initEvent();

        getFansCount();


        // Shows or hides the lin panel on each tap.
        ll_adds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lin.getVisibility() == View.GONE) {
                    lin.setVisibility(View.VISIBLE);
                } else {
                    lin.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Requests the current follower count with an empty JSON body; a failed call or missing data
     * leaves the label unchanged.
     */
    private void getFansCount() {
        ApiService.getFansCount(new JSONObject().toString(), new MyHttpCallBack<HttpData<FansCountBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(HttpData<FansCountBean> response, int id) {
                if (response != null && response.getData() != null) {
                    tvFansNum.setText("当前粉丝: " + response.getData().getCount() + "名");
                }
            }
        });
    }

    /**
     * Moves an existing video file into the public DCIM folder under the same name, registers it
     * in MediaStore with the shared base columns plus date and mime type, then links a thumbnail
     * row; any exception is printed and the rest is skipped, and a missing file does nothing.
     */
    private void saveVideoToDCIM(String path) {
        File file = new File(path);
        if (file.exists()) {
            try {
                File DCIM = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + File.separator + file.getName());
                file.renameTo(DCIM);

                ContentValues contentValues = initCommonContentValues(DCIM);
                contentValues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
                contentValues.put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4");
                contentValues.put(MediaStore.Video.VideoColumns.DURATION, mCoverPath);
                ContentResolver resolver = getContext().getContentResolver();
                resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                insertVideoThumb(DCIM.getPath(), mCoverPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Finds the MediaStore video row whose DATA column equals the given path and, when one exists,
     * inserts a MINI_KIND thumbnail row pointing at the thumb file and tied to that row's _ID.
     */
    private void insertVideoThumb(String path, String thumb) {
        ContentResolver contentResolver = getActivity().getContentResolver();
        String[] projection = {MediaStore.Video.Media._ID};
        // Builds the selection "_data = ?" so the path goes in as a bound argument rather than
        // being spliced into the query.
        String selection = String.format("%s = ?", MediaStore.Video.Media.DATA);
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, new String[]{path}, null);  //查找视频记录
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                String videoId = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Thumbnails.DATA, thumb);
                values.put(MediaStore.Video.Thumbnails.VIDEO_ID, videoId);
                values.put(MediaStore.Video.Thumbnails.KIND, MediaStore.Video.Thumbnails.MINI_KIND);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                Bitmap thumbImage = BitmapFactory.decodeFile(thumb, options);  //读取缩略图为位图
                // Width and height are added only when a bitmap comes back from the decode;
                // otherwise the thumbnail row is inserted without them.
                if (null != thumbImage) {
                    values.put(MediaStore.Video.Thumbnails.WIDTH, thumbImage.getWidth());
                    values.put(MediaStore.Video.Thumbnails.HEIGHT, thumbImage.getHeight());
                    if (!thumbImage.isRecycled()) {
                        thumbImage.recycle();
                    }
                }
                getContext().getContentResolver().insert(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, values);  //更新缩略图库
            }
            // Closed on both the found and not-found paths, since it sits outside the moveToFirst
            // check.
            cursor.close();
        }
    }


    /**
     * Fills the base MediaStore columns from the file: its name serves as both title and display
     * name, one current timestamp serves as both modified and added date, and the size is read
     * from the file at call time.
     */
    private ContentValues initCommonContentValues(File file) {
        ContentValues values = new ContentValues();
        long current = System.currentTimeMillis();
        String name = file.getName();
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, current);
        values.put(MediaStore.MediaColumns.DATE_ADDED, current);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    /**
     * Sets up both horizontal lists and the initial selection state; it must run before initEvent,
     * which attaches listeners to the adapters created here.
     */
    private void intiView() {
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(RecyclerView.HORIZONTAL);
        recyclerCoupon.setLayoutManager(ms);
        // Snaps the coupon list one item per swipe, like a pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerCoupon);
        couponAda = new CouponAda(R.layout.item_coupon, false);
        recyclerCoupon.setAdapter(couponAda);
        couponAda.replaceData(chooseCoupons);
        adapter = new StoreRecoGoodsAdapter(this);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // Adds the trailing placeholder that the goods adapter renders as the add entry.
        chooseGoods.add(new GoodsBean());
        adapter.replaceData(chooseGoods);
        // Marks the whole-country option as the default region choice, matching the initial
        // regionType of 1.
        tvCountry.setSelected(true);
    }

    private void initEvent() {
        // The returned location text is handled under request code 1004.
        llLocation.setOnClickListener(v -> {
            startActivityForResult(new Intent(getActivity(), EditShopLocationActivity.class), 1004);
        });

        // Flips the fan push flag between "N" and "Y" and swaps the icon to match.
        llPushFans.setOnClickListener(v -> {
            if (fans.equals("Y")) {
                fans = "N";
                ivFans.setImageResource(R.mipmap.ic_coupon_rb_unselect);
            } else {
                fans = "Y";
                ivFans.setImageResource(R.mipmap.ic_coupon_rb_selected);
            }

        });

        // Choosing the whole country needs no picker; earlier province, city and area codes are
        // left in place, but commit does not read them while regionType is 1.
        tvCountry.setOnClickListener(v -> {
            regionType = 1;
            tvCountry.setSelected(true);
            tvProvince.setSelected(false);
            tvCity.setSelected(false);
            tvArea.setSelected(false);
        });
        // The number passed picks how many wheels the picker shows: 2 for province, 3 for province
        // and city, 4 for all three levels.
        tvProvince.setOnClickListener(v -> {
            getDistrictBean(2);
        });
        tvCity.setOnClickListener(v -> {
            getDistrictBean(3);
        });
        tvArea.setOnClickListener(v -> {
            getDistrictBean(4);
        });


        // Maps the selected button to a gender code: man gives "2", none gives "1", women gives
        // "3"; any other id leaves sex unchanged.
        rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_sex_man:
                    sex = "2";
                    break;
                case R.id.rb_sex_none:

                    sex = "1";
                    break;
                case R.id.rb_sex_women:
                    sex = "3";
                    break;
                default:
                    break;
            }
        });

        // Maps the three distance buttons to codes "1", "2" and "3" in layout order.
        rgStore.setOnCheckedChangeListener((group, checkedId) -> {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rb_store_2:
                    distance = "1";
                    break;
                case R.id.rb_store_4:
                    distance = "2";
                    break;
                case R.id.rb_store_6:
                    distance = "3";
                    break;
                default:
                    break;
            }
        });

        // Item clicks are ignored until the check behind isVerityLanVOk passes; in that case a
        // dialog of kind 2 is shown instead.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!LoginUtils.isVerityLanVOk()) {
                    new VerityStateDialog.Builder(getContext(), 2).show();
                    return;
                }
                // Only the trailing placeholder opens a chooser; taps on real goods do nothing
                // here. For example, with two goods plus the placeholder, size is 3 and only
                // position 2 reacts.
                if (position == chooseGoods.size() - 1) {
                    List<GoodsBean> data = adapter.getData();

                    // Industry "8" opens ChooseGoodsActivity, any other value opens
                    // ChooseRoomGoodsActivity; both get the current list, placeholder included,
                    // and answer under code 1002.
                    if (LoginUtils.getUserInfo().getIndustry().equals("8")) {
                        startActivityForResult(new Intent(getActivity(), ChooseGoodsActivity.class).putExtra("chooseGoods", (Serializable) data), 1002);
                    } else {
                        startActivityForResult(new Intent(getActivity(), ChooseRoomGoodsActivity.class).putExtra("chooseGoods", (Serializable) data), 1002);
                    }


                }

            }
        });
        // The choose button and any coupon item both open the coupon chooser with the current
        // selection and answer under code 1003.
        llChooseCoupon.setOnClickListener(v -> {
            if (!LoginUtils.isVerityLanVOk()) {
                new VerityStateDialog.Builder(getContext(), 2).show();
                return;
            }

            startActivityForResult(new Intent(getActivity(), ChooseCouponActivity.class).putExtra("choose_coupon", chooseCoupons), 1003);
        });
        couponAda.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!LoginUtils.isVerityLanVOk()) {
                    new VerityStateDialog.Builder(getContext(), 2).show();
                    return;
                }

                startActivityForResult(new Intent(getActivity(), ChooseCouponActivity.class).putExtra("choose_coupon", chooseCoupons), 1003);
            }
        });


        flChooseVideo.setOnClickListener(v -> {
        });

        // Type 1 selects the distance-based audience and type 2 the custom audience; the two icons
        // are swapped so exactly one shows as selected.
        llStore.setOnClickListener(v -> {
            ivStore.setImageResource(R.mipmap.slec);
            ivCustomize.setImageResource(R.mipmap.circ);
            type = 1;

        });
        llCustomize.setOnClickListener(v -> {
            ivStore.setImageResource(R.mipmap.circ);
            ivCustomize.setImageResource(R.mipmap.slec);
            type = 2;
        });

        // The chooser needs the video path and duration to show frames, so it is blocked while no
        // video is set.
        tvChooseVideoThumb.setOnClickListener(v -> {
            if (videoPath.isEmpty()) {
                ToastUtils.show("请先选择视频");
                return;
            }
            startActivityForResult(new Intent(getActivity(), ChooseVideoThumbActivity.class).putExtra("videoPath", videoPath).putExtra("duration", duration), 1001);
        });
        // Starts the upload chain with the waiting dialog showing; every failure branch further
        // down hides it again.
        tvCommit.setOnClickListener(v -> {
            if (!LoginUtils.isVerityOk()) {
                new VerityStateDialog.Builder(getContext(), 1).show();
                return;
            }

            showWaitingDialogWithTitle("上传中");
            getAcc(videoPath);


        });
    }

    /**
     * Computed once when the fragment is created, so every submit in the same fragment instance
     * writes to the same file name under TCConstants.MUSIC_DIR.
     */
    private String audioFilePath = TCConstants.MUSIC_DIR + System.currentTimeMillis() + ".aac";

    /**
     * Builds an audio-only MP4 from the source video with mp4parser and uploads it as the song; on
     * a successful upload the returned song id is stored and getSign starts the next step.
     */
    private void getAcc(String sourcevideopath) {
        try {
            Movie movie = MovieCreator.build(sourcevideopath);
            //分离音轨
            List<Track> audioTracks = new ArrayList();
            for (Track t : movie.getTracks()) {
                // Keeps only tracks whose handler type is "soun", the MP4 handler for audio,
                // dropping video and other tracks.
                if (t.getHandler().equals("soun")) {
                    audioTracks.add(t);
                }
            }
            Movie audioMovie = new Movie();
            // Several audio tracks are joined end to end by AppendTrack into one track; with no
            // audio tracks the movie stays empty and an empty container is written.
            if (audioTracks.size() > 0) {
                audioMovie.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
            }
            Container audioOut = new DefaultMp4Builder().build(audioMovie);
            FileChannel fc = null;
            try {
                // The "rw" mode creates the file if it does not exist yet.
                fc = new RandomAccessFile(audioFilePath, "rw").getChannel();
                audioOut.writeContainer(fc);
                fc.close();

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (fc != null) {
                    try {
                        fc.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The upload runs even when building or writing the audio failed, since the exceptions
        // above are only printed.
        File file = new File(audioFilePath);


        // Sends the file name, the file, its length in bytes as a string and the format label
        // "mp3".
        ApiService.uploadMusic(file.getName(), file, file.length() + "", "mp3", new MyHttpCallBack<HttpData<UploadMusicBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingTitleDialog();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onResponse(HttpData<UploadMusicBean> response, int id) {
                if (response != null && response.getData() != null) {
                    // Stored on the application object because commit reads it later, after the
                    // signature, video and cover steps have finished.
                    MyApplication.song_id = response.getData().getSong_id();
                    getSign();
                } else {
                    hideWaitingTitleDialog();
                    ToastUtils.show("上传失败");
                }
            }
        });
    }

    /**
     * Last step of the chain: optionally registers the local video in the gallery, then sends
     * every choice as one JSON request built from PublishVideoParamsBean.
     */
    private void commit() {
        // When the box is checked, the local file is inserted into MediaStore and the returned Uri
        // is sent to the media scanner.
        if (cb_box.isChecked()) {
            ContentResolver resolver = getContext().getContentResolver();
            ContentValues contentValues = PublishVideoFragment.getVideoContentValues(getContext(), new File(videoPath), System.currentTimeMillis());
            Uri insert = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert));
        }


        PublishVideoParamsBean bean = new PublishVideoParamsBean();
        bean.setContent(etContent.getText().toString());
        List<String> ids = new ArrayList<>();
        // Stops before the trailing placeholder; for example [A, B, placeholder] yields the pids
        // of A and B only.
        for (int i = 0; i < chooseGoods.size() - 1; i++) {
            ids.add(chooseGoods.get(i).getPid());
        }
        bean.setGoods_ids(ids);
        List<String> ids2 = new ArrayList<>();
        for (int i = 0; i < chooseCoupons.size(); i++) {
            ids2.add(chooseCoupons.get(i).getTemplate_id());
        }
        bean.setCoupon_ids(ids2);
        // The download switch becomes "Y" when on and "N" when off.
        bean.setIs_download(sb_dow.isChecked() ? "Y" : "N");
        bean.setLocation(tvLocation.getText().toString());
        bean.setType("V");
        bean.setFormat("mp4");
        // Height and width come from MyApplication rather than from this video.
        bean.setHeight(MyApplication.height);
        bean.setWidth(MyApplication.width);
        bean.setDuration("" + duration);
        bean.setCover(coverUrl);
        bean.setPlayurl(videoUrl);
        bean.setSong_id(MyApplication.song_id);
        // The cover URL from the upload result is sent both as the cover and as the first-frame
        // URL.
        bean.setFirst_frame_url(coverUrl);
        bean.setFans(fans);
        // Type 1 sends only distance; any other type sends gender, ages and region, and distance
        // is left unset.
        if (type == 1) {
            bean.setDistance(distance);

        } else {
            bean.setGender(sex);
            ages.clear();
            if (cbAgeNone.isChecked()) {
                // Age codes are 1 to 4 for the four checkboxes, in layout order. ages is emptied
                // just before these appends and in resetUi.
                ages.add("1");
            }
            if (cbAge16.isChecked()) {
                ages.add("2");
            }
            if (cbAge27.isChecked()) {
                ages.add("3");
            }
            if (cbAge40.isChecked()) {
                ages.add("4");
            }
            bean.setAge(ages);
            List<String> ids3 = new ArrayList<>();
            // The region list grows with the chosen level: 1 (the whole country) sends an empty
            // list, 2 sends [province], 3 sends [province, city], and 4 sends province and city,
            // plus the area only when one was picked.
            if (regionType == 2) {
                ids3.add(provinceCode);
            } else if (regionType == 3) {
                ids3.add(provinceCode);
                ids3.add(cityCode);
            } else if (regionType == 4) {
                ids3.add(provinceCode);
                ids3.add(cityCode);
                if (areaCode != null && !areaCode.isEmpty()) {
                    ids3.add(areaCode);
                }
            }

            bean.setRegion(ids3);
        }

        // Serialises the bean with Gson and posts it; on error only the dialog is closed and the
        // form keeps its values.
        ApiService.publishVideo(new Gson().toJson(bean), new MyHttpCallBack<HttpData<BaseBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingTitleDialog();
            }

            // Any response counts as success here, since its content is not checked before
            // resetting the form.
            @Override
            public void onResponse(HttpData<BaseBean> response, int id) {
                ToastUtils.show("视频发布成功");
                resetUi();
                hideWaitingTitleDialog();
                // Closes every activity tracked by ActivityManager and opens MainActivity anew.
                ActivityManager.getInstance().popAllActivity();
                startActivity(new Intent(getContext(), MainActivity.class));
            }
        });

    }

    /**
     * Builds MediaStore values for an MP4 file, using the given timestamp for the taken, modified
     * and added dates and reading the size from the file at call time.
     */
    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, paramLong);
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, paramLong);
        localContentValues.put(MediaStore.MediaColumns.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, paramFile.length());
        return localContentValues;
    }

    /**
     * Returns every field and widget to its initial state so a new video can be published from a
     * clean form.
     */
    private void resetUi() {
        etContent.setText("");
        llChooseVideo.setVisibility(View.VISIBLE);
        ivVideo.setVisibility(View.GONE);
        localMedia = null;
        coverUrl = "";
        videoUrl = "";
        videoPath = "";
        mSignature = "";
        duration = 0L;
        mCoverPath = "";
        tvLocation.setText("");
        // Rebuilds the goods list as only the placeholder, then refreshes the adapter and the
        // count label.
        chooseGoods.clear();
        chooseGoods.add(new GoodsBean());
        adapter.replaceData(chooseGoods);
        //更新商品数量
        setChooseGoodsCount();
        chooseCoupons.clear();
        couponAda.replaceData(chooseCoupons);
        recyclerCoupon.setVisibility(View.GONE);
        llChooseCoupon.setVisibility(View.VISIBLE);
        fans = "N";
        ivFans.setImageResource(R.mipmap.ic_coupon_rb_unselect);
        ivStore.setImageResource(R.mipmap.slec);
        ivCustomize.setImageResource(R.mipmap.circ);
        type = 1;

        // Checking these buttons matches the defaults of distance "1" and sex "1", and the group
        // listeners keep the fields in line with the buttons.
        rbStore2.setChecked(true);
        rbSexNone.setChecked(true);
        ages.clear();

        cbAgeNone.setChecked(true);
        cbAge16.setChecked(false);
        cbAge27.setChecked(false);
        cbAge40.setChecked(false);
        regionType = 1;
        tvCountry.setSelected(true);
        tvProvince.setSelected(false);
        tvCity.setSelected(false);
        tvArea.setSelected(false);
        provinceCode = "";
        cityCode = "";
        areaCode = "";
        // Restores the hint texts shown before any region was picked.
        tvProvince.setText("省");
        tvCity.setText("省    >    市");
        tvArea.setText("省    >    市    >    区/县");
    }

    /**
     * Hands the signature, video path and cover path to VideoUploadUtil; the result arrives in
     * onPublishComplete on this fragment.
     */
    private void upload() {
        VideoUploadUtil.uploadVideo(mSignature, videoPath, mCoverPath, this);
    }

    /**
     * Asks the server for an upload signature with an empty JSON body.
     */
    private void getSign() {
        ApiService.getVideoUploadSign(new JSONObject(), new MyHttpCallBack<HttpData<VideoSignBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                hideWaitingTitleDialog();
                ToastUtils.show("上传失败");
            }

            @Override
            public void onResponse(HttpData<VideoSignBean> response, int id) {
                // The video upload starts only when a signature is returned. An error reply closes
                // the dialog and ends the chain at this step.
                if (response != null && response.getData() != null) {
                    mSignature = response.getData().getSign();
                    upload();
                } else {
                    hideWaitingTitleDialog();
                    ToastUtils.show("上传失败");
                }
            }
        });
    }

    /**
     * Requires both verification checks, showing a dialog of kind 1 or 2 for the first one that
     * fails, then opens the gallery for videos only, three per row, single selection, no crop and
     * no compression; the result arrives under code 188.
     */
    private void selectVideo() {
        if (!LoginUtils.isVerityOk()) {
            new VerityStateDialog.Builder(getContext(), 1).show();
            return;
        }
        if (!LoginUtils.isVerityLanVOk()) {
            new VerityStateDialog.Builder(getContext(), 2).show();
            return;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageSpanCount(3)
                .circleDimmedLayer(false)
                .enableCrop(false)
                .selectionMode(1)
                .compress(false)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }


    /**
     * Results are handled only when the child activity returns RESULT_OK; any other result code
     * leaves all state unchanged.
     */
    @SneakyThrows
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //视频
                    List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode means the first entry is the chosen video.
                    localMedia = select.get(0);
                    videoPath = localMedia.getRealPath();
                    duration = localMedia.getDuration();

                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    // Reads a frame from the new video to update the preview and the cover file,
                    // as done on first display.
                    media.setDataSource(getContext(), Uri.parse(localMedia.getRealPath()));
                    Bitmap frameAtTime = media.getFrameAtTime();
                    ivVideo.setImageBitmap(frameAtTime);
                    mCoverPath = BitmapUtil.saveBitmap(frameAtTime, getActivity());
                    media.release();

                    // Swaps the choose placeholder for the preview image.
                    llChooseVideo.setVisibility(View.GONE);
                    ivVideo.setVisibility(View.VISIBLE);

                    break;
                case 1001:
                    // The chooser returns the chosen position in milliseconds, and getFrameAtTime
                    // takes microseconds, hence the factor of 1000: a cursor of 2500 requests the
                    // frame at 2,500,000 µs, that is 2.5 s.
                    int cursor = data.getIntExtra("cursor", 0);
                    MediaMetadataRetriever media2 = new MediaMetadataRetriever();
                    media2.setDataSource(getContext(), Uri.parse(videoPath));
                    Bitmap frameAtTime2 = media2.getFrameAtTime(cursor * 1000L);
                    ivVideo.setImageBitmap(frameAtTime2);
                    mCoverPath = BitmapUtil.saveBitmap(frameAtTime2, getActivity());
                    media2.release();


                    break;
                case 1002:
                    // The chooser returns the full selection without the placeholder, so the list
                    // is replaced and the placeholder appended again to keep it last.
                    List<GoodsBean> goodsBeans = (List<GoodsBean>) data.getSerializableExtra("chooseGoods");
                    chooseGoods.clear();
                    chooseGoods.addAll(goodsBeans);
                    chooseGoods.add(new GoodsBean());
                    adapter.replaceData(chooseGoods);
                    //更新商品数量
                    setChooseGoodsCount();
                    break;
                case 1003:
                    // An empty selection shows the choose button again; otherwise the horizontal
                    // coupon list replaces it and gets the new data.
                    List<CouponListBean.CouponBean> choose_coupon = (List<CouponListBean.CouponBean>) data.getSerializableExtra("choose_coupon");
                    chooseCoupons.clear();
                    chooseCoupons.addAll(choose_coupon);
                    if (chooseCoupons.size() == 0) {
                        recyclerCoupon.setVisibility(View.GONE);
                        llChooseCoupon.setVisibility(View.VISIBLE);
                    } else {
                        recyclerCoupon.setVisibility(View.VISIBLE);
                        llChooseCoupon.setVisibility(View.GONE);
                        couponAda.replaceData(chooseCoupons);
                    }


                    break;
                case 1004:
                    // A location result without data leaves the current text as it is.
                    if (data != null) {
                        String location = data.getStringExtra("location");
                        tvLocation.setText(location);
                    }
                    break;
            }
        }
    }

    /**
     * The placeholder is not counted: with three entries the label reports 2 goods, and with only
     * the placeholder it shows the empty-state text.
     */
    private void setChooseGoodsCount() {
        if (chooseGoods.size() > 1) {
            tvGoodsCount.setText("共上传商品" + (chooseGoods.size() - 1) + "件");

        } else {
            tvGoodsCount.setText("暂无商品，请添加商品");
        }
    }

    @Override
    public void onPublishProgress(long l, long l1) {

    }

    /**
     * Success is a retCode of 0; the returned video and cover URLs are stored, then the local
     * cover file is uploaded, and commit runs once that upload returns a non-null response.
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult txPublishResult) {
        //上传成功
        if (txPublishResult.retCode == 0) {
            videoUrl = txPublishResult.videoURL;
            coverUrl = txPublishResult.coverURL;
            File file = new File(mCoverPath);
            ApiService.uploadCover(file.getName(), file, new MyHttpCallBack<HttpData<Void>>() {
                @Override
                public void myError(Call call, Exception e, int id) {
                    hideWaitingTitleDialog();
                    ToastUtils.show("上传失败!");
                }

                @Override
                public void onResponse(HttpData<Void> response, int id) {
                    if (response != null) {
                        commit();
                    } else {
                        hideWaitingTitleDialog();
                        ToastUtils.show("上传失败!");
                    }

                }
            });

        } else {
            hideWaitingTitleDialog();
            ToastUtils.show(txPublishResult.descMsg);
        }
    }

    /**
     * Parses province.json from assets on first use and flattens it into the parallel name and
     * bean lists, then opens the picker; later calls reuse the cached lists. If parsing yields
     * null, nothing is shown.
     */
    private void getDistrictBean(int type) {
        if (citysListBean != null) {
            showCityChoose(type);
        } else {
            String json = getJson("province.json");
            citysListBean = new Gson().fromJson(json, CitysListBean.class);
            if (citysListBean != null) {
                /**
                 * 设置开始
                 */
                for (int i = 0; i < citysListBean.getProvince().size(); i++) {
                    provinces.add(citysListBean.getProvince().get(i).getArea_name());
                    List<String> cit = new ArrayList<>();
                    List<CitysListBean.ProvinceBean.CityBean> ll = new ArrayList<>();
                    List<List<String>> chen = new ArrayList<>();
                    List<List<CitysListBean.ProvinceBean.CityBean.AreaBean>> qu = new ArrayList<>();
                    for (int j = 0; j < citysListBean.getProvince().get(i).getCity().size(); j++) {
                        cit.add(citysListBean.getProvince().get(i).getCity().get(j).getArea_name());
                        ll.add(citysListBean.getProvince().get(i).getCity().get(j));
                        List<String> ccc = new ArrayList<>();
                        List<CitysListBean.ProvinceBean.CityBean.AreaBean> aa = new ArrayList<>();
                        // A city without an area list gets one empty name and one empty AreaBean,
                        // so every city has at least one entry on the third wheel and the indices
                        // stay aligned.
                        if (citysListBean.getProvince().get(i).getCity().get(j).getArea() != null) {
                            for (int s = 0; s < citysListBean.getProvince().get(i).getCity().get(j).getArea().size(); s++) {
                                ccc.add(citysListBean.getProvince().get(i).getCity().get(j).getArea().get(s).getArea_name());
                                aa.add(citysListBean.getProvince().get(i).getCity().get(j).getArea().get(s));
                            }

                        } else {
                            ccc.add("");
                            aa.add(new CitysListBean.ProvinceBean.CityBean.AreaBean());
                        }

                        chen.add(ccc);
                        qu.add(aa);
                    }

                    areas.add(chen);
                    areaBeans.add(qu);
                    citys.add(cit);
                    cityBeans.add(ll);
                }


                /**
                 * 设置结束
                 */
                showCityChoose(type);
            }
        }

    }

    /**
     * Reads a whole asset file into a String; on an IOException it returns whatever was read so
     * far, which may be empty.
     */
    private String getJson(String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = getActivity().getAssets();
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                // Lines are appended without separators, which suits JSON because line breaks are
                // only whitespace there.
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Builds an options picker with the given number of wheels and, on confirm, stores the chosen
     * names and codes and marks that level as the active region choice.
     */
    private void showCityChoose(int type) {

        // options1, option2 and options3 are the selected positions on the province, city and area
        // wheels; the type tested inside is this method's parameter, not the audience field of the
        // same name.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            // The province level sets only the province text here; its code is stored after the
            // branches.
            if (type == 2) {
                tvProvince.setText(provinces.get(options1));
                regionType = 2;
                tvCountry.setSelected(false);
                tvProvince.setSelected(true);
                tvCity.setSelected(false);
                tvArea.setSelected(false);
            } else if (type == 3) {
                // Shows "province > city" and stores the city's code from cityBeans at the same
                // indices.
                tvCity.setText(provinces.get(options1) + "    >    " + citys.get(options1).get(option2));
                cityCode = cityBeans.get(options1).get(option2).getArea_code();
                regionType = 3;
                tvCountry.setSelected(false);
                tvProvince.setSelected(false);
                tvCity.setSelected(true);
                tvArea.setSelected(false);
            } else {
                // Area level: the city code is always taken, and the area name and code are added
                // only when an area entry exists at the chosen position.
                cityCode = cityBeans.get(options1).get(option2).getArea_code();
                // Because of the filler added in getDistrictBean, a city whose area list was null
                // still has one entry, so this branch runs with its empty name and the empty
                // AreaBean's code; commit later drops that code if it is null or empty.
                if (areas.get(options1).get(option2).size() != 0) {
                    if (areas.get(options1).get(option2).get(options3) != null) {
                        //返回的分别是三个级别的选中位置

                        tvArea.setText(provinces.get(options1) + "    >    " + citys.get(options1).get(option2) +
                                "    >    " + areas.get(options1).get(option2).get(options3));
                        areaCode = areaBeans.get(options1).get(option2).get(options3).getArea_code();
                    } else {
                        tvArea.setText(provinces.get(options1) + "    >    " + citys.get(options1).get(option2));
                        areaCode = "";
                    }
                } else {
                    tvArea.setText(provinces.get(options1) + "    >    " + citys.get(options1).get(option2));
                    areaCode = "";
                }
                regionType = 4;
                tvCountry.setSelected(false);
                tvProvince.setSelected(false);
                tvCity.setSelected(false);
                tvArea.setSelected(true);
            }

            // Runs for every level, so the province code always matches the province wheel of the
            // latest confirmed choice.
            provinceCode = citysListBean.getProvince().get(options1).getArea_code();
        }).setLineSpacingMultiplier(2.5f)
                .setSubmitText("确认")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("地区选择")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(0XFF5091FC)//确定按钮文字颜色
                .setCancelColor(0XFF5091FC)//取消按钮文字颜色
                .setTitleBgColor(0XFFF4F6F9)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setContentTextSize(16)//滚轮文字大小
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .build();
        // Passing null for the later wheels hides them, so the picker shows one, two or three
        // wheels to match the level.
        if (type == 2) {
            pvOptions.setPicker(provinces, null, null);
        } else if (type == 3) {
            pvOptions.setPicker(provinces, citys, null);
        } else {
            pvOptions.setPicker(provinces, citys, areas);
        }
        pvOptions.show();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    /**
     * Asks for confirmation before anything is removed.
     */
    @Override
    public void removeGoods(String type, String goodsId) {
        showRemoveGoodsDialog(type, goodsId);
    }

    /**
     * Confirm calls removeGood with the same arguments; cancel closes the dialog without changes.
     */
    private void showRemoveGoodsDialog(String type, String goodsId) {
        new MessageDialog.Builder(getActivity())
                .setTitle("")
                .setMessage("确定删除该产品吗？")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel, getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message, getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {
                        removeGood(type, goodsId);
                    }

                    @Override
                    public void onCancel(Dialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setAnimStyle(R.style.ScaleAnimStyle)
                .show();
    }

    /**
     * Matches by pid only, removes the first match among the real goods, refreshes the adapter and
     * count label and stops; the placeholder at the end is never checked.
     */
    private void removeGood(String type, String goodsId) {
        for (int i = 0; i < chooseGoods.size() - 1; i++) {
            if (chooseGoods.get(i).getPid().equals(goodsId)) {
                chooseGoods.remove(i);
                adapter.replaceData(chooseGoods);
                setChooseGoodsCount();
                return;
            }
        }
    }

    @Override
    public void deleteGoods(String itemId) {

    }

    /**
     * On a "delete_goods_success" event, removes the first real goods entry whose pid equals the
     * event id and refreshes the adapter; other messages are left to the base class.
     */
    @Override
    public void onMainEvent(MessageEvent event) {
        super.onMainEvent(event);
        if (event.getMessage().equals("delete_goods_success")) {
            for (int i = 0; i < chooseGoods.size() - 1; i++) {
                if (chooseGoods.get(i).getPid().equals(event.getId())) {
                    chooseGoods.remove(i);
                    adapter.replaceData(chooseGoods);
                    return;
                }
            }
        }
    }
}
