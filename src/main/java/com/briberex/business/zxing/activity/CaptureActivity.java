package com.briberex.business.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.briberex.business.R;
import com.briberex.business.api.Constant;
import com.briberex.business.base.MyBaseActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：decodes QR codes from the camera preview frames and returns the text under
 * Constant.INTENT_EXTRA_KEY_QR_SCAN with RESULT_OK. Without a camera nothing happens.
 */
public class CaptureActivity extends MyBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private boolean finished;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected int getTitleId() {
        return R.id.titbar;
    }

    @Override
    protected void initView() {
        setTitle("扫一扫");
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        SurfaceView surfaceView = findViewById(R.id.sv_preview);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Decodes one preview frame (NV21/YUV: the first width*height bytes are the luminance).
     * On success the activity returns the text and finishes; returns whether a code was found.
     */
    public boolean decodeFrame(byte[] yuv, int width, int height) {
        if (finished || yuv == null || yuv.length < width * height) {
            return false;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            finished = true;
            Intent intent = new Intent();
            intent.putExtra(Constant.INTENT_EXTRA_KEY_QR_SCAN, result.getText());
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } catch (ReaderException e) {
            return false;
        } finally {
            reader.reset();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        try {
            Camera.Size size = cam.getParameters().getPreviewSize();
            decodeFrame(data, size.width, size.height);
        } catch (RuntimeException e) {
            // The camera was released while a frame was pending.
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            if (Camera.getNumberOfCameras() == 0) {
                return;
            }
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            toast("无法打开相机");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }
}
