/*
 * Shows a bottom-sliding, non-cancellable dialog that announces a new app version and drives its
 * download and install. Callers chain setters for version name, update log, force flag, download
 * URL and checksum before showing it. onClick then checks the mDownloadComplete and mDownloading
 * flags. Depending on them, it either installs mApkFile or hands the URL and checksum to the
 * appupdate DownloadManager. Installation first asks for the install-packages permission and then
 * fires an ACTION_VIEW intent for the package file.
 */
package com.briberex.business.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.azhon.appupdate.manager.DownloadManager;
import com.briberex.business.R;
import com.briberex.business.api.action.SingleClick;
import com.briberex.business.base.BaseDialog;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

import java.io.File;

/**
 * 应用更新对话框
 *
 */
public final class UpdateDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder>{

        Context context;
        /** 版本名 */
        private final TextView mNameView;

        /** 更新日志 */
        private final TextView mContentView;

        /** 进度 */
        private final ProgressBar mProgressView;

        /** 更新 */
        private final TextView mUpdateView;

        /** 关闭 */
        private final TextView mCloseView;

        /** 是否下载完毕 */
        private boolean mDownloadComplete;

        /** 是否正在下载中 */
        private boolean mDownloading;

        /** 下载地址 */
        private String mDownloadUrl;

        /** 安装包文件校验码 */
        private String mFileMD5;

        /** 下载后安装包存储的位置 */
        private File mApkFile;

        /**
         * Inflates dialog_update, binds the five views and routes taps on the update and close
         * views to onClick. The dialog starts non-cancellable, so it can only be cancelled again
         * through setForceUpdate(false).
         */
        public Builder(Context context) {
            super(context);

            this.context=context;
            setContentView(R.layout.dialog_update);
            setAnimStyle(R.style.BottomAnimStyle);
            setCancelable(false);

            mNameView = findViewById(R.id.tv_update_name);
            mContentView = findViewById(R.id.tv_update_content);
            mProgressView = findViewById(R.id.pb_update_progress);
            mUpdateView = findViewById(R.id.tv_update_update);
            mCloseView = findViewById(R.id.tv_update_close);

            setOnClickListener(R.id.tv_update_update, R.id.tv_update_close);
        }

        public Builder setVersionName(CharSequence versionName) {
            mNameView.setText(versionName);
            return this;
        }

        /**
         * 更新日志
         */
        public Builder setUpdateLog(CharSequence updateLog) {
            mContentView.setText(updateLog);
            // Only null hides the log view; an empty string still leaves it visible.
            mContentView.setVisibility(updateLog == null ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 强制更新
         */
        public Builder setForceUpdate(boolean forceUpdate) {
            // For example, setForceUpdate(true) hides the close view and turns cancelling off, so
            // the update view is the only way forward.
            mCloseView.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            setCancelable(!forceUpdate);
            return this;
        }

        /**
         * 下载地址
         */
        public Builder setDownloadUrl(String url) {
            // Stored only; downloadApks reads it when the download starts.
            mDownloadUrl = url;
            return this;
        }

        /**
         * 更新包文件校验码
         */
        public Builder setFileMD5(String md5) {
            // Passed to DownloadManager together with the URL in downloadApks.
            mFileMD5 = md5;
            return this;
        }

        @SingleClick
        @Override
        public void onClick(View view) {
            // The close view only dismisses; no download state is touched.
            if (view == mCloseView) {
                dismiss();
                return;
            }

            if (view == mUpdateView) {
                // Once a download has finished, a tap on the update view installs instead of
                // downloading again.
                if (mDownloadComplete) {
                    installApk();
                    return;
                }

                // The mDownloading guard stops a second download from starting. The dialog is
                // dismissed right after the download begins, leaving the work to DownloadManager.
                if (!mDownloading) {
                    downloadApks();
                    dismiss();
                }
            }
        }

        /**
         * Configures the DownloadManager instance for this dialog's context with a fixed file
         * name, the stored URL and checksum, and a notification small icon, then starts it.
         */
        private void downloadApks(){
            DownloadManager.getInstance(getContext())
                    .setApkName("shengshi.apk")
                    .setApkUrl(mDownloadUrl)
                    .setApkMD5(mFileMD5)
                    .setSmallIcon(R.mipmap.push_small)
                    .download();
        }

        private void installApk() {

            SoulPermission.getInstance().checkAndRequestPermission("android.permission.REQUEST_INSTALL_PACKAGES", new CheckRequestPermissionListener() {
                @Override
                public void onPermissionOk(Permission permission) {

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri data;
                    if (Build.VERSION.SDK_INT >= 24) {
                        data = FileProvider.getUriForFile(getContext(), "com.briberex.business.provider", mApkFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        data = Uri.fromFile(mApkFile);
                    }
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                    // NEW_TASK is required because getContext() need not be an Activity, and
                    // starting an activity from a non-Activity context needs this flag.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }

                @Override
                public void onPermissionDenied(Permission permission) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri data;
                    if (Build.VERSION.SDK_INT >= 24) {
                        data = FileProvider.getUriForFile(getContext(), "com.briberex.business.provider", mApkFile);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    } else {
                        data = Uri.fromFile(mApkFile);
                    }
                    intent.setDataAndType(data, "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            });
        }
    }
}
