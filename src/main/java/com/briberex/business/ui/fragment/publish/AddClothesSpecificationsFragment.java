/*
 * Bottom-sheet dialog for building a clothing spec matrix: a size grid, a color grid, and a list
 * of spec rows. Each size gets one ClothesAddSpecBean, and each bean holds one child per color
 * with a price, count and image. The caller passes in its lists through setChoosedData before the
 * view is created, and initView binds all three adapters to those same lists. Tapping the last
 * tile of either grid adds a size or a color and grows the matrix to match. Adapters call back
 * through ClothesSpecChangeListener, a picked image is uploaded and its URL is written into the
 * chosen child, and Done hands datas back to the listener.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.ApiService;
import com.briberex.business.api.callback.MyHttpCallBack;
import com.briberex.business.api.data.HttpData;
import com.briberex.business.api.data.UploadImageBean;
import com.briberex.business.api.data.publish.ClothesAddSpecBean;
import com.briberex.business.api.data.publish.ClothesAddSpecChildBean;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.listener.ChooseClothesParamsListener;
import com.briberex.business.listener.ClothesSpecChangeListener;
import com.briberex.business.ui.adapter.publish.AddClothesSpecificationsAda;
import com.briberex.business.ui.adapter.publish.ClothesColorAda;
import com.briberex.business.ui.adapter.publish.ClothesSizeAda;
import com.briberex.business.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddClothesSpecificationsFragment extends DialogFragment implements ClothesSpecChangeListener {

    @BindView(R.id.tv_done)
    TextView tvDone;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private AddClothesSpecificationsAda ada;
    /**
     * Spec rows, one per added size, whose children line up with the color entries; replaced by
     * the caller's list in setChoosedData.
     */
    private ArrayList<ClothesAddSpecBean> datas = new ArrayList<>();
    /**
     * Labels shown in the color and size grids; tapping the last position of a grid is what adds
     * another entry, see initEvent.
     */
    private ArrayList<String> colors = new ArrayList<>();
    private ArrayList<String> sizes = new ArrayList<>();
    //尺码添加适配器
    private ClothesSizeAda sizeAda;
    //颜色添加适配器
    private ClothesColorAda colorAda;
    private ChooseClothesParamsListener listener;

    /**
     * The price is kept in the arguments and copied into every spec child created later in
     * initEvent.
     */
    public static AddClothesSpecificationsFragment newInstance(String price) {
        Bundle bundle = new Bundle();
        bundle.putString("price", price);
        AddClothesSpecificationsFragment fragment = new AddClothesSpecificationsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before onCreateView, because initView reads these lists. They are kept by
     * reference, so entries added here, including the padding entries from initData, also appear
     * in the caller's lists.
     */
    public void setChoosedData(ChooseClothesParamsListener listener, ArrayList<String> sizes, ArrayList<String> colors, ArrayList<ClothesAddSpecBean> datas) {
        this.listener = listener;
        this.sizes = sizes;
        this.colors = colors;
        this.datas = datas;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //去掉背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_add_specifications, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clears the decor view's default padding so the width set in onStart spans the whole
        // screen.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Anchors the dialog to the bottom edge at full display width.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置位置
        params.gravity = Gravity.BOTTOM;
        //设置宽度
        params.width = getResources().getDisplayMetrics().widthPixels;
        dialogWindow.setAttributes(params);
    }

    private void initView() {
        initData();
        // recycler1 shows sizes and recycler2 shows colors, both three per row; recycler lists the
        // spec rows.
        recycler1.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycler2.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // All three adapters share datas and get this fragment as their ClothesSpecChangeListener,
        // so edits made inside them go straight into the lists this class reads.
        colorAda = new ClothesColorAda(R.layout.item_clothes_spec, datas, colors, this);
        sizeAda = new ClothesSizeAda(R.layout.item_clothes_spec, datas, sizes, this);
        ada = new AddClothesSpecificationsAda(R.layout.item_specifications, datas, this);

        recycler1.setAdapter(sizeAda);
        recycler2.setAdapter(colorAda);
        recycler.setAdapter(ada);

        ada.replaceData(datas);
        sizeAda.replaceData(sizes);
        colorAda.replaceData(colors);

        initEvent();
    }

    /**
     * Guarantees each grid has at least one entry to tap. A list of size 1 therefore means nothing
     * has been added yet, which the color click and notifySpecificationChanged test for.
     */
    private void initData() {
        if (sizes.isEmpty()) {
            sizes.add("");
        }
        if (colors.isEmpty()) {
            colors.add("");
        }
    }

    private void initEvent() {
        // Hands back the same datas list held here, then closes even when no listener was set.
        tvDone.setOnClickListener(view -> {
            if (listener != null) {
                listener.choosesClothesParams(datas);
            }
            dismiss();
        });
        sizeAda.setOnItemClickListener((adapter, view, position) -> {
            // Only the last tile adds a size; taps on other positions are left to the adapter.
            if (position == adapter.getData().size() - 1) {
                sizes.add("");
                sizeAda.replaceData(sizes);
                // The new row gets one child per color except the last entry, each with the
                // argument price and an empty count. For example, colors ["Red","Blue",""] gives
                // two children, while the initial padding color alone gives none.
                ClothesAddSpecBean bean = new ClothesAddSpecBean();
                bean.setSize("");
                ArrayList<ClothesAddSpecChildBean> childBeans = new ArrayList<>();
                for (int i = 0; i < colors.size() - 1; i++) {
                    ClothesAddSpecChildBean childBean = new ClothesAddSpecChildBean();
                    childBean.setColor(colors.get(i));
                    childBean.setPrice(getArguments().getString("price"));
                    childBean.setCount("");
                    childBeans.add(childBean);
                }
                bean.setChildBeans(childBeans);
                datas.add(bean);
                ada.replaceData(datas);

            }
        });
        colorAda.setOnItemClickListener((adapter, view, position) -> {
            if (position == adapter.getData().size() - 1) {
                // With sizes still at its single initial entry there are no rows to extend, so a
                // toast asks the user to add a size first.
                if (sizes.size() == 1) {
                    ToastUtils.show("请先添加尺码规格");
                    return;
                }
                colors.add("");
                colorAda.replaceData(colors);
                // Adds one child to every existing row so all rows stay the same length, using the
                // argument price and an empty count and image path.
                for (int i = 0; i < datas.size(); i++) {
                    ClothesAddSpecChildBean childBean = new ClothesAddSpecChildBean();
                    childBean.setPrice(getArguments().getString("price"));
                    childBean.setCount("");
                    childBean.setImgPath("");
                    datas.get(i).getChildBeans().add(childBean);
                }
                ada.replaceData(datas);
            }
        });
    }

    @Override
    public void notifySpecificationChanged() {
        // Hides all spec rows while either grid holds only its initial entry; for example, sizes
        // [""] with colors ["Red",""] shows nothing. Otherwise the full datas is rebound.
        if (sizes.size() == 1 || colors.size() == 1) {
            ada.replaceData(new ArrayList<>());
        }else {
            ada.replaceData(datas);
        }
    }

    /**
     * Row and child index of the image being picked, saved by chooseSmallImg and read when the
     * upload returns.
     */
    private int chooseSmallParentPosition = 0;
    private int chooseSmallChildPosition = 0;
    /**
     * Request code that ties the gallery result back to onActivityResult.
     */
    private final static int CHOOSE_SMALL_IMG = 10000;

    @Override
    public void chooseSmallImg(int parentPosition, int childPosition) {
        this.chooseSmallParentPosition = parentPosition;
        this.chooseSmallChildPosition = childPosition;
        // Opens the gallery for a single image with no crop or compression; the result arrives in
        // onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .enableCrop(false)
                .selectionMode(PictureConfig.SINGLE)
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .compress(false)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(CHOOSE_SMALL_IMG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick under CHOOSE_SMALL_IMG is handled, and the real path of the first
        // selected item is uploaded.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_SMALL_IMG:
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = medias.get(0);
                    String realPath = media.getRealPath();
                    File file = new File(realPath);
                    uploadImageFile(file);
                    break;
            }
        }
    }

    private void uploadImageFile(File file) {
        ApiService.uploadGoodsCover("file", file.getName(), file, new MyHttpCallBack<HttpData<UploadImageBean>>() {
            @Override
            public void onResponse(HttpData<UploadImageBean> response, int id) {
                // A null response or null data leaves the spec untouched.
                if (response == null || response.getData() == null) {
                    return;
                }
                // Writes the returned URL into the child saved by chooseSmallImg, then refreshes
                // the row list.
                datas.get(chooseSmallParentPosition).getChildBeans().get(chooseSmallChildPosition).setImgUrl(response.getData().getUrl());
                notifySpecificationChanged();
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });

    }

}
