/*
 * Shows the review result screen: an image loaded from the logged-in user's remarks value, which a
 * long press saves to the device. The long-press handler snapshots the ImageView through its
 * drawing cache into a new Bitmap and passes it to saveImageToGallery. That method writes the
 * bitmap as a JPEG into the app's cache directory, inserts the file into MediaStore images, and
 * broadcasts a media-scan request for it.
 */
package com.briberex.business.ui.activity.verity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.briberex.business.R;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.MyBaseActivity;
import com.briberex.business.util.LoginUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CheckResultActivity extends MyBaseActivity {

    @BindView(R.id.titbar)
    TitleBar titbar;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.lin)
    LinearLayout lin;

    @Override
    protected void initView() {
        setTitle("审核结果");
        ImageLoader.loadImage(ivErweima, LoginUtils.getUserInfo().getRemarks());
        ivErweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Drawing caching is switched on only around the getDrawingCache call and turned
                // off once the Bitmap has been made from it.
                ivErweima.setDrawingCacheEnabled(true);
                // 获得DrawingCache
                Bitmap bmp = Bitmap.createBitmap(ivErweima.getDrawingCache());
                ivErweima.setDrawingCacheEnabled(false);
                saveImageToGallery(bmp);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    public void saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            ToastUtils.show("sdcard未使用");
            return;
        }
        File appDir = getCacheDir();
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Naming the file by the current time in milliseconds keeps repeated saves from
        // overwriting one another, unless two saves land in the same millisecond.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 其次把文件插入到系统图库
        try {
            // A failure here is only logged; the scan broadcast and the success toast still run.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
        ToastUtils.show("保存成功！");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_checkresult;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }
}
