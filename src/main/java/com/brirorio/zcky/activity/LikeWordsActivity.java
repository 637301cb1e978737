/*
 * Shows every stored history record, newest first by time, in a sliding list whose row click does
 * nothing. loadData builds the adapter on one query. Then refreshList queries again, hands that
 * result to the adapter and sets the empty text before the list view gets its layout manager and
 * adapter. refreshList runs again on every resume, where an open row menu is also closed.
 */
package com.brirorio.zcky.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import common.util.DeviceInfo;

import com.brirorio.zcky.adapter.WordlikeAdapter;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.dao.HistoryBeanDao;
import com.brirorio.zcky.databinding.ActuvityLikeWordsBinding;
import com.brirorio.zcky.weight.SlideRecyclerView;

import java.util.List;

public class LikeWordsActivity extends BaseActivity<ActivityCallback> {

    public ActuvityLikeWordsBinding binding;
    public LinearLayoutManager layoutManager;
    public WordlikeAdapter adapter;
    /**
     * Null until loadData runs; refreshList treats null the same as empty.
     */
    public List<HistoryBean> wordList;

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
        // Needs the adapter that loadData creates.
        adapter.setOnClick(new LikeWordsListener(this));
    }

    /**
     * The rows' click handlers reach the screen through owner.
     */
    public static class LikeWordsListener implements WordlikeAdapter.ClickListener {
        public final LikeWordsActivity owner;

        public LikeWordsListener(LikeWordsActivity activity) {
            owner = activity;
        }

        /**
         * Row clicks are accepted and ignored.
         */
        public void click(int position) {

        }
    }

    @Override
    public void loadData() {
        wordList = DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder()
                .orderDesc(HistoryBeanDao.Properties.Time)
                .list();
        adapter = new WordlikeAdapter(this, wordList);
        layoutManager = new LinearLayoutManager(LikeWordsActivity.this, LinearLayoutManager.VERTICAL,false);
        // adapter is already set here, so it receives the second query's list at once.
        refreshList();
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData() {

    }

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(2131034525));
    }

    // Looks up every view of the layout by id and fails naming the first one missing
    @Override
    public void inflateLayout() {
        View view = getLayoutInflater().inflate(2131427370, null, false);
        int id = 2131230805;
        ImageView backImage = (ImageView) view.findViewById(2131230805);
        if (backImage != null) {
            id = 2131231499;
            TextView emptyText = (TextView) view.findViewById(2131231499);
            if (emptyText != null) {
                id = 2131231551;
                SlideRecyclerView recyclerView = (SlideRecyclerView) view.findViewById(2131231551);
                if (recyclerView != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new ActuvityLikeWordsBinding(root, backImage, emptyText, recyclerView);
                    setContentView(root);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshList() {
        List<HistoryBean> list = DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder()
                .orderDesc(HistoryBeanDao.Properties.Time)
                .list();
        wordList = list;
        // Skips the adapter when called before loadData has built it.
        if (adapter != null) {
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
        // Null or empty shows the empty text, for example once every history record has been
        // deleted.
        if (wordList == null || wordList.size() == 0) {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }else {
            binding.tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reads the records again.
        refreshList();
        // 关闭已打开的菜单
        binding.recyclerView.closeMenu();
    }

    @Override
    public void onPause() {
        // Only the default pause work runs; nothing is stopped here.
        super.onPause();
    }


}
