/*
 * Lists the articles whose collect flag is set, newest first by time, and opens the detail screen
 * for a clicked row. loadCollectedArticles is the single loader. It replaces collectedArticles,
 * toggles the empty text and hands the list to the adapter when one exists. It runs from loadData
 * and on every resume, so an article un-collected on the detail screen is gone when the user comes
 * back.
 */
package com.brirorio.zcky.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import common.util.DeviceInfo;

import com.brirorio.zcky.adapter.LonglikeWenAdapter;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.dao.WenZhangBeanDao;
import com.brirorio.zcky.databinding.ActuvityLikeWenBinding;
import com.brirorio.zcky.listen.ReadAloudService;
import com.brirorio.zcky.weight.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LikeWenActivity extends BaseActivity<ActivityCallback> {

    public ActuvityLikeWenBinding binding;
    public LinearLayoutManager layoutManager;
    public LonglikeWenAdapter adapter;
    /**
     * Replaced by each load; the click handler indexes this list, the one the adapter draws, so
     * positions match the rows.
     */
    public List<WenZhangBean> collectedArticles = new ArrayList<>();

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

    @Override
    public void setListeners() {
        binding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Needs adapter, which bindData creates, so bindData must have run first.
        adapter.setClickListener(new LikeWenListener());
    }

    /**
     * The rows' click handlers reach the screen through owner.
     */
    public class LikeWenListener implements LonglikeWenAdapter.ClickListener {
        public final LikeWenActivity owner = LikeWenActivity.this;

        public void click(int position) {
            // A tap on the first row reads collectedArticles.get(0).
            WenZhangBean bean = collectedArticles.get(position);
            Intent intent = new Intent(LikeWenActivity.this,HaoWenActivity.class);
            // The whole bean is parcelled, but HaoWenActivity uses only its id and reads the
            // stored row itself.
            intent.putExtra("data",bean);
            startActivity(intent);
        }
    }

    @Override
    public void bindData() {
        layoutManager = new LinearLayoutManager(LikeWenActivity.this, LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the list held at this moment; later loads hand it the new list.
        adapter = new LonglikeWenAdapter(this, collectedArticles);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // 加载数据
        loadCollectedArticles();
    }

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(2131034525));
    }

    // Looks up every view of the layout by id and fails naming the first one missing
    @Override
    public void inflateLayout() {
        View view = getLayoutInflater().inflate(2131427369, null, false);
        int id = 2131230805;
        ImageView backImage = (ImageView) view.findViewById(2131230805);
        if (backImage != null) {
            id = 2131231491;
            TextView emptyText = (TextView) view.findViewById(2131231491);
            if (emptyText != null) {
                id = 2131231548;
                SlideRecyclerView recyclerView = (SlideRecyclerView) view.findViewById(2131231548);
                if (recyclerView != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActuvityLikeWenBinding(root, backImage, emptyText, recyclerView);
                    setContentView(root);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; id still names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadCollectedArticles() {
        // 加载收藏的文章
        List<WenZhangBean> list = DatabaseHolder.getSession().getWenZhangBeanDao().queryBuilder()
                .where(WenZhangBeanDao.Properties.Collect.eq(true))
                .orderDesc(WenZhangBeanDao.Properties.Time)
                .list();
        collectedArticles = list;
        // A null or empty result shows the empty text, and any rows hide it.
        if (list != null && list.size() > 0) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        // Before bindData has built the adapter, only the field changes.
        if (adapter != null) {
            adapter.items = collectedArticles;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query keeps only rows with Collect = true, so an article un-collected on the detail
        // screen drops out here.
        loadCollectedArticles();
        // 关闭已打开的菜单
        binding.recyclerView.closeMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any reading still running when this screen leaves the foreground.
        ReadAloudService.pause(this);
    }
}
