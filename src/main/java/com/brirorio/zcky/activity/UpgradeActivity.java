/*
 * Shows an upgrade dialog for the update reported by Bugly's Beta module. preloadData narrows the
 * window to 80% of the screen width and reads upgradeType, inflateLayout builds the views, and
 * bindData fills the labels from Beta's upgrade info and strategy task and wires the buttons. The
 * start button and a registered download listener keep the start button's label in step with the
 * download task's status. The back key is swallowed, so with upgradeType 2, which hides the cancel
 * button, the dialog offers no control that closes it.
 */
package com.brirorio.zcky.activity;

import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;

import app.activity.ActivityCallback;

import common.util.DeviceInfo;

import com.lihang.ShadowLayout;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.databinding.DialogUpgradeBinding;
import com.brirorio.zcky.weight.ScrollTextView;

public class UpgradeActivity extends BaseActivity<ActivityCallback> {


    /**
     * From the upgradeType extra, which defaults to 2. The value 2 hides the cancel button and
     * changes the start button background.
     */
    public int upgradeType;
    /**
     * Set in inflateLayout; bindData and every callback reach the views through it.
     */
    public DialogUpgradeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The listener registered in bindData holds this screen's views; unregistering stops its
        // callbacks once the screen is gone.
        super.onDestroy();
        //注销监听器
        Beta.unregisterDownloadListener();
    }

    /**
     * Nothing to wire here; bindData sets all listeners.
     */
    @Override
    public void setListeners() {

    }

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

    @Override
    public void bindData() {
        if (upgradeType == 2) {
            binding.btnCancel.setVisibility(View.GONE);
            binding.btnStart.setBackground(getResources().getDrawable(2131165311));
        }
        // Labels the start button from the current task status before any tap.
        updateButtonText(Beta.getStrategyTask());
        // Each label keeps its layout text as a prefix and appends the value, so running bindData
        // twice would append twice.
        binding.tvDownloaded.setText(binding.tvDownloaded.getText().toString() + DeviceInfo.formatSize(Beta.getStrategyTask().getSavedLength()));
        binding.tvTitle.setText(binding.tvTitle.getText().toString() + Beta.getUpgradeInfo().title);
        binding.tvVersion.setText(binding.tvVersion.getText().toString() + Beta.getUpgradeInfo().versionName);
        binding.tvSize.setText(binding.tvSize.getText().toString() + DeviceInfo.formatSize(Beta.getUpgradeInfo().fileSize));
        binding.tvTime.setText(binding.tvTime.getText().toString() + Beta.getUpgradeInfo().publishTime);
        // The feature text replaces the layout text instead of being appended to it.
        binding.tvContent.setText((Beta.getUpgradeInfo().newFeature));

        binding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status of the task returned by startDownload sets the new label.
                DownloadTask task = Beta.startDownload();
                updateButtonText(task);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the download and closes the dialog; this button is hidden when
                // upgradeType is 2.
                Beta.cancelDownload();
                UpgradeActivity.this.finish();
            }
        });
        Beta.registerDownloadListener(new DownloadListener() {
            @Override
            public void onReceive(DownloadTask task) {
                // Each progress callback replaces the label with the formatted saved size, until
                // updateButtonText sets a status label again.
                binding.btnStart.setText("" + DeviceInfo.formatSize(Beta.getStrategyTask().getSavedLength()));
            }

            @Override
            public void onCompleted(DownloadTask task) {
                // The label becomes 安装 if the task status is COMPLETE, and startDownload is then
                // called once more.
                updateButtonText(task);
                Beta.startDownload();
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                updateButtonText(task);
                // The downloaded label loses its layout prefix and shows only "failed".
                binding.tvDownloaded.setText("failed");
            }
        });
    }

    @Override
    public void preloadData() {
        Display display = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams params = getWindow().getAttributes(); // 获取对话框当前的参数值
        // getWidth returns pixels, so a 1080-pixel-wide screen gives an 864-pixel dialog, with the
        // cast dropping any fraction.
        params.width = (int) (display.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(params);
        // Read here, before bindData uses it; an absent extra gives 2.
        upgradeType = getIntent().getIntExtra("upgradeType", 2);
    }

    /**
     * Only the listed statuses change the label. Any other status leaves the current text, such as
     * the size set by onReceive.
     */
    public final void updateButtonText(DownloadTask downloadTask) {
        switch (downloadTask.getStatus()) {
            case DownloadTask.INIT:
            case DownloadTask.FAILED:
            case DownloadTask.DELETED:
                binding.btnStart.setText("开始下载");
                break;
            case DownloadTask.PAUSED:
                binding.btnStart.setText("继续下载");
                break;
            case DownloadTask.DOWNLOADING:
                binding.btnStart.setText("暂停");
                break;
            case DownloadTask.COMPLETE:
                binding.btnStart.setText("安装");
                break;
            default:
                break;
        }
    }

    @Override
    public void inflateLayout() {
        // The theme is set before inflation so that the inflated views pick it up.
        setTheme(2131755009);
        View root = getLayoutInflater().inflate(2131427390, null, false);
        // id tracks the current lookup, so the thrown message names the first missing view.
        int id = 2131230825;
        Button btnCancel = (Button) root.findViewById(2131230825);
        if (btnCancel != null) {
            id = R.id.content;
            ScrollTextView tvContent = (ScrollTextView) root.findViewById(R.id.content);
            if (tvContent != null) {
                // The root must be a FrameLayout; it goes into the binding twice, as the root and
                // as a second field.
                FrameLayout rootLayout = (FrameLayout) root;
                id = 2131231577;
                ShadowLayout shadowLayout = (ShadowLayout) root.findViewById(2131231577);
                if (shadowLayout != null) {
                    id = 2131231584;
                    TextView tvSize = (TextView) root.findViewById(2131231584);
                    if (tvSize != null) {
                        id = androidx.legacy.v4.R.id.start;
                        Button btnStart = (Button) root.findViewById(androidx.legacy.v4.R.id.start);
                        if (btnStart != null) {
                            id = com.kwad.sdk.R.id.time;
                            TextView tvTime = (TextView) root.findViewById(com.kwad.sdk.R.id.time);
                            if (tvTime != null) {
                                id = com.kwad.sdk.R.id.title;
                                TextView tvTitle = (TextView) root.findViewById(com.kwad.sdk.R.id.title);
                                if (tvTitle != null) {
                                    id = 2131231667;
                                    TextView tvDownloaded = (TextView) root.findViewById(2131231667);
                                    if (tvDownloaded != null) {
                                        id = 2131231700;
                                        TextView tvVersion = (TextView) root.findViewById(2131231700);
                                        if (tvVersion != null) {
                                            binding = new DialogUpgradeBinding(rootLayout, btnCancel, tvContent, rootLayout,
                                                    shadowLayout, tvSize, btnStart, tvTime, tvTitle, tvDownloaded, tvVersion);
                                            setContentView(rootLayout);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so it never reaches the default handling that would
        // close the dialog; other keys pass through.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 这样屏蔽了返回键消息,禁止back退出
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
