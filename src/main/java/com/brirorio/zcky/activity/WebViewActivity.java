/*
 * Shows a single web page in a WebView, with a title bar, a back image and pull-to-refresh.
 * preloadData takes the url and title extras from the launching Intent. inflateLayout builds the
 * binding by hand from the inflated root, and setListeners and bindData both read that binding, so
 * they depend on inflateLayout having succeeded. Back navigation, from the on-screen image or the
 * hardware key, first walks the WebView's own history and closes the screen only when there is
 * nothing left to go back to.
 */
package com.brirorio.zcky.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.activity.ActivityCallback;

import common.util.DeviceInfo;

import com.brirorio.zcky.R;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<ActivityCallback>{

    /**
     * Null until inflateLayout succeeds, so any listener or bindData call made before that would
     * throw.
     */
    public ActivityWebviewBinding binding;

    /**
     * Starting address from the extra "url"; the refresh gesture reloads this value, even after
     * the user has followed links to other pages.
     */
    public String url;
    public String title;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * With no extras, url and title stay null, and nothing here checks them before bindData
     * uses them.
     */
    @Override
    public void preloadData() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A key missing from the extras yields null, the same result as having no extras at
            // all.
            url = bundle.getString("url");
            title = bundle.getString("title");
        }
    }
    @Override
    public void setStatusBar() {
        DeviceInfo.setFullScreen(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(R.color.main_bg_color_half));
    }
    @Override
    public void inflateLayout() {
        // Inflated with no parent, so the root's own layout params are not applied; the root is
        // later cast to LinearLayout, so the layout's top element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_webview, null, false);
        // Each required view is looked up in turn; the first missing one is reported by its resource name
        int id = 2131230805;
        ImageView backImage = root.findViewById(2131230805);
        if (backImage != null) {
            id = 2131231522;
            ProgressBar progressBar = root.findViewById(2131231522);
            if (progressBar != null) {
                id = 2131231689;
                TextView titleText = root.findViewById(2131231689);
                if (titleText != null) {
                    id = 2131231705;
                    SwipeRefreshLayout refreshLayout = root.findViewById(2131231705);
                    if (refreshLayout != null) {
                        id = 2131231706;
                        WebView webView = root.findViewById(2131231706);
                        if (webView != null) {
                            // The cast throws ClassCastException if the layout root is not a
                            // LinearLayout, even after all five child views were found.
                            LinearLayout rootLayout = (LinearLayout) root;
                            binding = new ActivityWebviewBinding(rootLayout, backImage, progressBar, titleText, refreshLayout, webView);
                            setContentView(rootLayout);
                            return;
                        }
                    }
                }
            }
        }
        // id holds the last lookup attempted, so the message names the exact view that came back
        // null; reaching here means setContentView was never called.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void setListeners() {
        // Steps back one page when the WebView has history and otherwise closes the activity,
        // matching the hardware back handling in onKeyDown.
        binding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.webview.canGoBack()){
                    binding.webview.goBack();
                }else {
                    finish();
                }
            }
        });
    }

    /**
     * Needs binding from inflateLayout and url and title from preloadData. loadUrl is issued before
     * the clients and settings below are attached.
     */
    @Override
    public void bindData(){

        // A null title from preloadData shows as empty text.
        binding.tvTitle.setText(title);

        binding.webview.loadUrl(url);
        binding.webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                binding.webview.loadUrl(url );
                return super.shouldOverrideUrlLoading(view, url);// 在自己的WebView中打开
            }

        });

        // Scroll bars overlay the content at the view's edge instead of taking layout space.
        binding.webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.webview.setHorizontalScrollBarEnabled(false);//水平不显示小方块


        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only stops the spinner when a load reaches 100 percent while a swipe refresh is
                // in progress, so the spinner clears as soon as the reloaded page finishes.
                if (newProgress == 100 && binding.webRefresh.isRefreshing()){
                    binding.webRefresh.setRefreshing(false);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings webSettings = binding.webview.getSettings();
        // JavaScript here and DOM storage below are both switched on for every page this WebView
        // loads.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //设置  自适应屏幕，两者合用

        webSettings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件


        binding.webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);    //设置  自适应屏幕，两者合用

        binding.webview.getSettings().setLoadWithOverviewMode(true);       //设置  自适应屏幕，两者合用

        webSettings.setSupportZoom(true);          //支持缩放

        webSettings.setDomStorageEnabled(true);


        // Refresh always loads the url field, so the page returns to the launch address rather
        // than reloading whatever page is currently shown.
        binding.webRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.webview.loadUrl(url);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed while the WebView has history; only a press with no history
        // left reaches the superclass and leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public ActivityCallback createPresenter() {
        // No presenter; this screen keeps all of its logic in the activity.
        return null;
    }

}
