/*
 * Lists the words whose collect flag is set, newest first by time, and reads a word's getYi() text
 * aloud when its row is clicked. loadCollectedWords is the single loader. It replaces
 * collectedWords, toggles the empty text and hands the list to the adapter when one exists. It
 * runs from loadData and again on every resume, so words un-collected elsewhere drop out when the
 * user returns.
 */
package com.brirorio.zcky.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import app.util.StringUtils;
import common.util.DeviceInfo;

import com.qq.e.R;
import com.brirorio.zcky.adapter.LonglikeAdapter;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.dao.DayWordBeanDao;
import com.brirorio.zcky.databinding.ActuvityLikeLongBinding;
import com.brirorio.zcky.listen.ReadAloudService;
import com.brirorio.zcky.weight.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LikeLongActivity extends BaseActivity<ActivityCallback> {

    public ActuvityLikeLongBinding binding;
    public LinearLayoutManager layoutManager;
    public LonglikeAdapter adapter;
    /**
     * Replaced by each load; the click handler indexes this list, the same one the adapter draws
     * after a load, so positions match the rows.
     */
    public List<DayWordBean> collectedWords = new ArrayList<>();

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
        adapter.setClickListener(new LikeLongListener());
    }

    /**
     * The rows' click handlers reach the screen through owner.
     */
    public class LikeLongListener implements LonglikeAdapter.ClickListener {
        public final LikeLongActivity owner = LikeLongActivity.this;

        public void click(int position) {
            // The position comes from the clicked row, so a tap on the third row reads
            // collectedWords.get(2).
            DayWordBean wordBean = collectedWords.get(position);
            // A word with no text is skipped and nothing is read.
            if (wordBean.getYi() != null && !StringUtils.isEmpty(wordBean.getYi())) {
                ReadAloudService.play(MoreExampleActivity.class, LikeLongActivity.this, true, wordBean.getYi(), getString(R.string.app_name), getString(R.string.app_name), false, 0);
            }
        }
    }

    @Override
    public void bindData() {
        layoutManager = new LinearLayoutManager(LikeLongActivity.this, LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter gets whatever list collectedWords holds at this moment; later loads hand it
        // the new list.
        adapter = new LonglikeAdapter(this, collectedWords);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // 加载数据
        loadCollectedWords();
    }

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(2131034525));
    }

    // Looks up every view of the layout by id and fails naming the first one missing
    @Override
    public void inflateLayout() {
        View view = getLayoutInflater().inflate(2131427368, null, false);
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
                    binding = new ActuvityLikeLongBinding(root, backImage, emptyText, recyclerView);
                    setContentView(root);
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; id still names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void loadCollectedWords() {
        // 加载收藏的单词
        List<DayWordBean> list = DatabaseHolder.getSession().getDayWordBeanDao().queryBuilder()
                .where(DayWordBeanDao.Properties.Collect.eq(true))
                .orderDesc(DayWordBeanDao.Properties.Time)
                .list();
        collectedWords = list;
        // A null or empty result shows the empty text, and any rows hide it.
        if (list != null && list.size() > 0) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        // Before bindData has built the adapter, only the field changes.
        if (adapter != null) {
            adapter.items = collectedWords;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here drops words un-collected on other screens and adds newly collected ones.
        loadCollectedWords();
        // 关闭已打开的菜单
        binding.recyclerView.closeMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any word being read once the screen leaves the foreground.
        ReadAloudService.pause(this);
    }
}
