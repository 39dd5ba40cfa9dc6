/*
 * Scale-in dialog that shows the logged-in shop's name, avatar and a QR code built from its
 * qr_code string. The constructor reads the shop info once; if none is stored, the layout is left
 * as inflated. createQrCode turns text into a black-and-white bitmap using the ZXing QR writer.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.briberex.business.R;
import com.briberex.business.api.data.ShopInfoBean;
import com.briberex.business.api.image.ImageLoader;
import com.briberex.business.base.BaseDialog;
import com.briberex.business.util.LoginUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 店铺二维码对话框：头像、店名和由店铺 qr_code 内容生成的二维码
 */
public final class ErWeiMaDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private static final int QR_SIZE = 480;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_erweima);
            setAnimStyle(SCALE);

            ShopInfoBean shopInfo = LoginUtils.getShopInfo();
            if (shopInfo == null) {
                return;
            }
            ((TextView) findViewById(R.id.tv_dialog_erweima_name)).setText(shopInfo.getName());
            ImageLoader.loadImageWithError(findViewById(R.id.civ_dialog_erweima_avatar), shopInfo.getAvatar(), R.mipmap.heds);
            Bitmap code = createQrCode(shopInfo.getQr_code());
            // A blank or unencodable qr_code leaves the code image as the layout defines it.
            if (code != null) {
                ((ImageView) findViewById(R.id.iv_dialog_erweima_code)).setImageBitmap(code);
            }
        }

        /**
         * 把文字编码成黑白二维码图片；内容为空或无法编码时返回 null
         */
        static Bitmap createQrCode(String content) {
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // UTF-8 lets non-ASCII content be encoded, and a margin of one module keeps a thin
            // white quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            try {
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
                // The matrix size is read back instead of assuming QR_SIZE, because the writer
                // decides the final dimensions.
                int width = matrix.getWidth();
                int height = matrix.getHeight();
                int[] pixels = new int[width * height];
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++) {
                        // Pixels are stored row by row: in a 480-wide matrix, module (2, 1) lands
                        // at index 1 * 480 + 2 = 482.
                        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            } catch (WriterException e) {
                return null;
            }
        }
    }
}
