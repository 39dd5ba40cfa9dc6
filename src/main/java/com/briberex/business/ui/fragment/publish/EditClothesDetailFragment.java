/*
 * Lets the user add goods-detail images from the gallery, up to nine in total across repeated
 * picks. The images are shown in a vertical list. Tapping llAdd opens the PictureSelector gallery
 * with request code 1000. onActivityResult appends the picked images to selectList, redraws the
 * list and posts the whole list in a "add_goods_detail_image" MessageEvent. selectList is the one
 * list shared by the adapter, the pick limit and the posted event.
 */
package com.briberex.business.ui.fragment.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briberex.business.R;
import com.briberex.business.api.data.MessageEvent;
import com.briberex.business.api.image.GlideCacheEngine;
import com.briberex.business.base.MyBaseLazyFragment;
import com.briberex.business.ui.adapter.publish.GoodsDettailPicAda;
import com.briberex.business.util.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditClothesDetailFragment extends MyBaseLazyFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private GoodsDettailPicAda ada;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    /**
     * Grows with each successful pick and is never trimmed in this class. Its size sets how many
     * more images the gallery allows.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    public static EditClothesDetailFragment newInstance() {
        Bundle bundle = new Bundle();
        EditClothesDetailFragment fragment = new EditClothesDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_clothes_goods_detail;
    }

    @Override
    protected void onFragmentFirstVisible() {
        initView();
        initEvent();
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    private void initView() {
        // The adapter receives the same selectList at construction and in replaceData.
        ada = new GoodsDettailPicAda(R.layout.item_goods_detail_pic, getActivity(), selectList);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setAdapter(ada);
        ada.replaceData(selectList);
    }

    private void initEvent() {
        llAdd.setOnClickListener((view) -> {
            // Crop is on with a 1:1 ratio and compression is off. maxSelectNum is 9 minus the
            // images already chosen: with 4 chosen, 5 more are allowed; with 9 chosen, the limit
            // is 0.
            PictureSelector.create(EditClothesDetailFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .enableCrop(true)// 是否裁剪 true or false
                    .withAspectRatio(1, 1)
                    .selectionMode(2) // 多选
                    .maxSelectNum(9 - selectList.size())
                    .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                    .compress(false)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(1000);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 is handled. A result other than RESULT_OK, such as a cancelled
        // pick, leaves selectList unchanged and posts nothing.
        switch (requestCode) {
            case 1000:
                if (resultCode == Activity.RESULT_OK) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(list);
                    ada.replaceData(selectList);
                    // The event carries selectList itself, so receivers get the full accumulated
                    // list, not just this pick.
                    EventBus.getDefault().post(new MessageEvent("add_goods_detail_image",selectList));


                }
                break;
        }
    }
}
