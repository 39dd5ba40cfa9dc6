/*
 * Lets the shop edit its header images: the cached shop info from LoginUtils fills a two-column
 * staggered grid, and each image can be replaced, viewed full size or deleted, while a button adds
 * new ones. Adding and replacing both work in two requests: uploadPic turns the cropped file into
 * a URL, then addCoverPic registers that URL, with an empty bid for a new image and the existing
 * bid for a replacement. The banners list is the shared state: every successful change edits it,
 * refills the adapter from it and writes it back into the cached shop info. Replace and delete
 * then post MessageEvent(14) on the default EventBus.
 */
package com.briberex.business.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.AddPicBean;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.ui.activity.common.PhotoActivity;
import com.briberex.business.util.GlideEngine;
import com.briberex.business.util.LoginUtils;
import com.briberex.business.widget.MenuDialog;
import com.briberex.business.widget.MessageDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for the shop's header images; the grid and the upload button are bound through
 * ButterKnife before initView runs.
 */
public class EditHeaderPicActivity extends MyBaseActivity {
    @BindView(R.id.rc_content)
    RecyclerView recyclerview;
    @BindView(R.id.bt_upImag)
    Button bt_upImag;
    QuickAdapter quickAdapter;
    /**
     * Working list of banners. Adapter positions match its indexes because every refresh is
     * replaceData(banners). Menu actions therefore use the clicked position directly as an index
     * here.
     */
    private List<ShopInfoBean.BannersBean> banners;


    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editheaderpic;
    }

    @Override
    protected void initView() {
        //加载头图，加载出来进行 回显，可以删除，可以修改，
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(quickAdapter = new QuickAdapter());
        // Click handlers for items and the upload button are always attached; when the cached
        // shop info has no banner yet, banners starts as an empty list.
        if(LoginUtils.getShopInfo()!=null&&
        LoginUtils.getShopInfo().getBanners()!=null&&
        LoginUtils.getShopInfo().getBanners().size()>0){
           // Taken from the cached shop info only when it holds at least one banner; otherwise a
           // fresh empty list is used, so later add calls never hit null.
           banners = LoginUtils.getShopInfo().getBanners();

        quickAdapter.replaceData(banners);
        }else {
           banners = new ArrayList<>();
        }
        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped index so the menu actions know which banner to replace, view
                // or delete.
                showBottomShit(banners,position);
            }
        });

        bt_upImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // With no cached shop info the tap does nothing.
                if (LoginUtils.getShopInfo() != null){
                    // The limit counts the cached banners, and null counts as zero: 6 cached
                    // allows another pick, 7 shows the "at most seven" toast. This only stays
                    // accurate because each successful add writes banners back to the cache.
                    if (LoginUtils.getShopInfo().getBanners() == null || LoginUtils.getShopInfo().getBanners().size()<7) {
                        uploadImHeader();
                    }else {
                    toast("最多只能上传七张头图!");
                    }
                }
            }

        });
    }

    /**
     * Opens the gallery for one image with cropping on and compression off, then runs the
     * upload-and-register chain on the picked result.
     */
    private void uploadImHeader(){
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .circleDimmedLayer(false)// 是否圆形裁剪
                .enableCrop(true)// 是否裁剪
                .selectionMode(PictureConfig.SINGLE)// 单选还是多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isDragFrame(true)
                .compress(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(188, new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        showWaitingDialogWithTitle("上传中...");
                        // Single selection mode means the first entry is the only one. Cropping is
                        // enabled, so the cut path points at the cropped file that gets uploaded.
                        LocalMedia localMedia = (LocalMedia) result.get(0);
                        File file = new File(localMedia.getCutPath());
                        // First request: the upload returns the stored image URL in
                        // UploadImageBean.
                        ApiService.uploadPic("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
                            @Override
                            public void myError(Call call, Exception e, int id) {
                                toastNetError();
                                hideWaitingTitleDialog();
                            }

                            @Override
                            public void onResponse(HttpData<UploadImageBean> response, int id) {
                                if (response != null) {
                                    toast(response.getMessage());
                                    String url = response.getData().getUrl();
                                    //调用添加封面图接口
                                    ApiService.addCoverPic("",url, new MyHttpCallBack<HttpData<AddPicBean>>() {
                                        @Override
                                        public void myError(Call call, Exception e, int id) {
                                            toastNetError();
                                            hideWaitingTitleDialog();
                                        }

                                        @Override
                                        public void onResponse(HttpData<AddPicBean> response, int id) {
                                            // The waiting dialog shown before the upload stays
                                            // open across both requests and closes here or in
                                            // either myError.
                                            hideWaitingTitleDialog();
                                            if (response != null) {
                                                toast(response.getMessage());

                                                ShopInfoBean.BannersBean bannersBean = new ShopInfoBean.BannersBean();
                                                bannersBean.setUrl(url);
                                                // The server-assigned bid is kept so that later
                                                // delete and replace calls can refer to this banner.
                                                bannersBean.setBid(response.getData().getBid());
                                                // Appends to the end, so the new image shows last in
                                                // the grid.
                                                banners.add(bannersBean);
                                                quickAdapter.replaceData(banners);

                                                //保存新的数据到缓存
                                                ShopInfoBean shopInfo = LoginUtils.getShopInfo();
                                                // Saving back to the cache keeps the seven-image
                                                // check on the upload button in step with the new
                                                // count.
                                                shopInfo.setBanners(banners);
                                                LoginUtils.setShopInfo(shopInfo);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
//编辑头图，点击头图弹出
    private void showBottomShit(List<ShopInfoBean.BannersBean> banners, final int po){
        // Copies every banner URL in order for the full-size viewer. With 3 banners and po = 1,
        // PhotoActivity gets all 3 URLs and opens at index 1.
        List<String>  menuList = new ArrayList<>();
        final String[] imageUrls = new String[banners.size()];
        for (int i =0;i< banners.size();i++)
            imageUrls[i] = banners.get(i).getUrl();
        // The order of these three entries fixes the indexes onSelected checks: 0 replace, 1 view,
        // 2 delete.
        menuList.add("替换图片");
        menuList.add("查看大图");
        menuList.add("删除图片");
        new MenuDialog.Builder(this)
                .setList(menuList)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        // Replace: pick and crop one image, then upload it and swap it in at index
                        // po.
                        if (position==0){
                                            //相册功能
                                            PictureSelector.create(EditHeaderPicActivity.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .circleDimmedLayer(false)// 是否圆形裁剪
                                                    .enableCrop(true)// 是否裁剪
                                                    .isDragFrame(true)
                                                    .selectionMode(PictureConfig.SINGLE)// 单选还是多选
                                                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                                                    .compress(false)
                                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                                    .forResult(188, new OnResultCallbackListener() {
                                                        @Override
                                                        public void onResult(List result) {
                                                            showWaitingDialogWithTitle("上传中...");

                                                            // The waiting dialog opened just above is closed
                                                            // later by uploadImg or trsPic.
                                                            uploadImg(po,result);
                                                        }

                                                        @Override
                                                        public void onCancel() {

                                                        }
                                                    });
                        }else if (position==1){//查看大图，传入界面


                            // Passes the URL array as "img" and the tapped index as "position".
                            Intent intent = new Intent(getApplicationContext(), PhotoActivity.class);
                            intent.putExtra("img", imageUrls);
                            intent.putExtra("position", po);
                            startActivity(intent);
                        }else {
                            // Deleting needs more than one banner, so at least one always remains.
                            // With a single banner, delete only shows a toast.
                            if (banners.size()>1){
                                    showWaitingDialogWithTitle("删除中...");
                                    // Both the bid and the URL of the tapped banner identify the
                                    // cover to delete.
                                    ApiService.deleteCoverImg(banners.get(po).getBid(),banners.get(po).getUrl(), new MyHttpCallBack<HttpData<Void>>() {
                                        @Override
                                        public void myError(Call call, Exception e, int id) {
                                            toastNetError();
                                            hideWaitingTitleDialog();
                                        }

                                        @Override
                                        public void onResponse(HttpData<Void> response, int id) {
                                            hideWaitingTitleDialog();
                                            if (response != null) {
                                                toast(response.getMessage());
                                                // Removes by index, which is int po, not by object,
                                                // so every later banner moves up one place.
                                                banners.remove(po);
                                                quickAdapter.replaceData(banners);
                                                ShopInfoBean shopInfo = LoginUtils.getShopInfo();
                                                shopInfo.setBanners(banners);
                                                LoginUtils.setShopInfo(shopInfo);

                                                // Posts the same event code as a successful replace,
                                                // for whatever subscribes to it.
                                                EventBus.getDefault().post(new MessageEvent(14));
                                            }
                                        }
                                    });
                            }else {
                                toast("您不能删除该图片!");
                            }
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Cancelling only closes the menu.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Replace path, step one: uploads the cropped file of the single picked image. On success it
     * hands the new URL and the index to trsPic. On a network error it closes the waiting dialog.
     */
    private void uploadImg(final int po,List result){
        LocalMedia localMedia = (LocalMedia) result.get(0);
        File file1 = new File(localMedia.getCutPath());
        ApiService.uploadPic("file", file1.getName(), file1, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
                hideWaitingTitleDialog();
            }

            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {
                if (response != null) {
                    toast(response.getMessage());
                    // Uses the URL from the upload response as the new image address for the
                    // banner at po.
                    String url = response.getData().getUrl();
                    trsPic(po,url);

                                            }
                                        }
                                    });
    }

    /**
     * Replace path, step two: registers the uploaded URL under the existing bid of banners[po]. On
     * success the entry is changed in place, so its bid and position stay the same.
     */
    private void trsPic(final int po, final String url) {
        ApiService.addCoverPic(banners.get(po).getBid(),url, new MyHttpCallBack<HttpData<Void>>() {
            @Override
            public void myError(Call call, Exception e, int id) {
                toastNetError();
                hideWaitingTitleDialog();
            }

            @Override
            public void onResponse(HttpData<Void> response, int id) {
                hideWaitingTitleDialog();
                if (response != null) {
                    toast(response.getMessage());

                    // Only the URL changes, so the count stays the same and the seven-image limit
                    // is unaffected.
                    banners.get(po).setUrl(url);
                    quickAdapter.replaceData(banners);
                    //保存新的数据到缓存
                    ShopInfoBean shopInfo = LoginUtils.getShopInfo();
                    // The cached shop info is overwritten with the edited list so other screens
                    // reading it see the new image.
                    shopInfo.setBanners(banners);
                    LoginUtils.setShopInfo(shopInfo);

                    EventBus.getDefault().post(new MessageEvent(14));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The title bar found through getTitleId shows this text.
        setTitle("编辑头图");
    }
    String[] urls = new String[]{
            "http://www.mz6.net/uploadfile/2010/0212/20120815072732636.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s600x1024c/g5/M00/00/03/ChMkJ1fJVrWIH2XgAAdGTyM9x-kAAU9_gIkA2UAB0Zn077.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s600x1024c/g5/M00/00/03/ChMkJ1fJVraIRN7BAAJzwxCUKd8AAU9_gJFbX4AAnPb070.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s480x854c/g5/M00/00/03/ChMkJ1fJVraIAty9AAibWIG5BCkAAU9_gIrScwACJtw916.jpg",
            "http://sjbz.fd.zol-img.com.cn/t_s480x854c/g5/M00/00/03/ChMkJlfJVraIfLFcAAVlYcBeiggAAU9_gJZG7UABWV5464.jpg",
    };
    public void showMsg(){

        // Builds a delete-confirmation dialog with custom colours for the cancel and message text
        // and a scale animation. Cancel dismisses it.
        new MessageDialog.Builder(EditHeaderPicActivity.this)

                .setTitle("")
                .setMessage("确定删除该图片吗?")
                .setTitleSize()
                .setConfirm("确定")
                .setCancel("取消")
                .setTextColor(R.id.tv_dialog_message_cancel,getResources().getColor(R.color.corner_colors))
                .setTextColor(R.id.tv_dialog_message_message,getResources().getColor(R.color.s))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(Dialog dialog) {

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
     * Grid adapter: each item_pic row shows one banner image with a close icon.
     */
    public  class QuickAdapter extends BaseQuickAdapter<ShopInfoBean.BannersBean, BaseViewHolder> {

        public QuickAdapter() {
            super(R.layout.item_pic);
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopInfoBean.BannersBean item) {
               // Loads the banner's URL into the row's image view on each bind.
               ImageLoader.loadImage(((ImageView) helper.itemView.findViewById(R.id.iv_lic)),item.getUrl());

            // The close icon on each row opens the delete-confirmation dialog.
            helper.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMsg();
                }
            });



        }

    }


}
