/*
 * Shows one stored article, its title in 《》 brackets and its body text, and lets the user share
 * it, copy it, read it aloud or toggle its collect flag. loadData uses the "data" extra only for
 * its id and swaps it for the row read from the database. bindData, the listeners and
 * updateCollectButton all work on that stored copy held in article. Toggling collect writes the
 * whole bean back and then redraws the button from the new flag. Reading aloud is paused whenever
 * the screen pauses.
 */
package com.brirorio.zcky.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import app.util.StringUtils;
import common.util.DeviceInfo;

import com.qq.e.R;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.dao.WenZhangBeanDao;
import com.brirorio.zcky.databinding.ActivityHaowenBinding;
import com.brirorio.zcky.listen.ReadAloudService;
import com.brirorio.zcky.weight.ScrollTextView;

public class HaoWenActivity extends BaseActivity<ActivityCallback> {

    /**
     * View references built by inflateLayout; every other method reaches its views through this,
     * so inflateLayout must run before them.
     */
    public ActivityHaowenBinding binding;
    public WenZhangBean article;
    /**
     * Fetched in bindData after the null check; the copy button depends on it being set there.
     */
    public ClipboardManager clipboardManager;
    /**
     * Holds the last clip built by the copy button; each copy click replaces it.
     */
    public ClipData clipData;

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

    @Override
    public void setListeners() {
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and content are each trimmed and joined by two spaces, so a title " Spring
                // " with content "Rain falls. " gives "Spring  Rain falls.".
                String text = article.getTitle().trim() + "  " + article.getContent().trim();
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    // The chooser, titled with the app name, lets the user pick the receiving app;
                    // any exception here becomes a failure toast instead of a crash.
                    HaoWenActivity.this.startActivity(Intent.createChooser(intent, getResources().getString(R.string.app_name)));
                } catch (Exception e) {
                    DeviceInfo.showToast(HaoWenActivity.this, "分享失败");
                }
            }
        });
        binding.copyImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the content goes to the clipboard, not the title, under the label "Simple
                // text".
                clipData = ClipData.newPlainText("Simple text", article.getContent());
                clipboardManager.setPrimaryClip(clipData);
                DeviceInfo.showToast(HaoWenActivity.this, "复制成功");
            }
        });
        binding.readImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = article.getContent();
                // The read-aloud service is prepared only when it is not already running, and this
                // happens even if the content later proves empty.
                if (!ReadAloudService.running) {
                    DeviceInfo.prepareReadAloud(HaoWenActivity.this);
                }
                if (!StringUtils.isEmpty(content)) {
                    // Plays the whole content with the app name passed for both text arguments;
                    // empty content starts nothing.
                    ReadAloudService.play(MoreExampleActivity.class, HaoWenActivity.this, false, content, getString(R.string.app_name), getString(R.string.app_name), false, 0);
                }
            }
        });
        binding.collectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 点击时切换收藏图标
                article.setCollect(!article.getCollect());
                // insertOrReplace writes the whole bean, so the new flag persists and the
                // collected-article list sees it on its next reload.
                DatabaseHolder.getSession().getWenZhangBeanDao().insertOrReplace(article);
                // Redrawn from the flag just written, so text and icon match the stored state
                // after every tap.
                updateCollectButton();
            }
        });
    }

    @Override
    public void loadData() {
        // The extra is only used for its id. With no extra, or no row for it, article stays null
        // and the screen finishes.
        article = getIntent().getParcelableExtra("data");
        if (article == null) {
            finish();
        }else {
            // Reading the row again means the text and collect flag come from the database rather
            // than from what the caller parcelled.
            article = DatabaseHolder.getSession().getWenZhangBeanDao().queryBuilder().where(WenZhangBeanDao.Properties.Id.eq(article.getId())).unique();
        }
    }



    @Override
    public void bindData() {
        // Without an extra, or with no stored row for its id, there is nothing to show.
        if (article == null) {
            finish();
            return;
        }
        // The title is wrapped in book-title brackets, so Spring is shown as 《Spring》.
        binding.titleText.setText("《" + article.getTitle() + "》");
        binding.contentText.setText(article.getContent());
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Sets the collect text and icon for the loaded flag before any tap.
        updateCollectButton();
    }

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(2131034525));
    }

    // Looks up every view of the layout by id and fails naming the first one missing
    @Override
    public void inflateLayout() {
        // Inflated without a parent; the root found below becomes the content view.
        View view = getLayoutInflater().inflate(2131427360, null, false);
        // id is updated before each lookup, so when a lookup returns null it still holds the id of
        // that missing view for the message.
        int id = androidx.constraintlayout.widget.R.id.content;
        ScrollTextView contentText = (ScrollTextView) view.findViewById(androidx.constraintlayout.widget.R.id.content);
        if (contentText != null) {
            id = 2131230933;
            ImageView copyImage = (ImageView) view.findViewById(2131230933);
            if (copyImage != null) {
                id = 2131230934;
                ImageView readImage = (ImageView) view.findViewById(2131230934);
                if (readImage != null) {
                    id = 2131230981;
                    ImageView backImage = (ImageView) view.findViewById(2131230981);
                    if (backImage != null) {
                        id = 2131230997;
                        AppCompatImageView collectImage = (AppCompatImageView) view.findViewById(2131230997);
                        if (collectImage != null) {
                            id = 2131231419;
                            LinearLayout collectLayout = (LinearLayout) view.findViewById(2131231419);
                            if (collectLayout != null) {
                                id = 2131231426;
                                LinearLayout shareLayout = (LinearLayout) view.findViewById(2131231426);
                                if (shareLayout != null) {
                                    id = com.kwad.sdk.R.id.title;
                                    TextView titleText = (TextView) view.findViewById(com.kwad.sdk.R.id.title);
                                    if (titleText != null) {
                                        id = 2131231684;
                                        TextView collectText = (TextView) view.findViewById(2131231684);
                                        if (collectText != null) {
                                            // The layout root must be a LinearLayout; any other
                                            // root type fails this cast.
                                            LinearLayout root = (LinearLayout) view;
                                            binding = new ActivityHaowenBinding(root, contentText, copyImage, readImage, backImage,
                                                    collectImage, collectLayout, shareLayout, titleText, collectText);
                                            setContentView(root);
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
        // Reached only when some lookup returned null; getResourceName turns the held id into the
        // view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Needs article and binding set; a collected article shows "已收藏" with one icon, an uncollected
     * one "收藏" with the other.
     */
    public final void updateCollectButton() {
        if (article.getCollect()) {
            binding.collectText.setText("已收藏");
            binding.collectImage.setImageDrawable(getResources().getDrawable(2131165788));
        }else {
            binding.collectText.setText("收藏");
            binding.collectImage.setImageDrawable(getResources().getDrawable(2131165787));

        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops reading whenever the screen leaves the foreground, for example when the share
        // chooser opens.
        ReadAloudService.pause(this);
    }

    @Override
    public void recreate() {
        super.recreate();
    }
}
