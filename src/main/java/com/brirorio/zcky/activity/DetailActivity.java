/*
 * Shows one translation history entry and the stored sentences whose translation contains it.
 * BaseActivity's hooks run in order: preloadData reads the extra, inflateLayout builds the
 * binding, loadData queries the examples, bindData fills the views and the list, and setListeners
 * wires the back, show-all and row clicks. Tapping a row reads its translation aloud through
 * ReadAloudService, which is paused whenever the screen leaves the foreground.
 */
package com.brirorio.zcky.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import app.util.StringUtils;
import app.welcome.listener.DetailHideListener;
import common.util.DeviceInfo;

import com.brirorio.zcky.R;
import com.brirorio.zcky.adapter.DetailAdapter;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.dao.DayWordBeanDao;
import com.brirorio.zcky.databinding.ActivityDetailBinding;
import com.brirorio.zcky.listen.ReadAloudService;

import java.util.Iterator;
import java.util.List;

/**
 * One history entry (extra "data") with the stored example sentences whose yi contains its
 * translation: two at first, all after the show-all view is tapped (DetailHideListener).
 */
public class DetailActivity extends BaseActivity<ActivityCallback> implements DetailAdapter.ItemClickListener {

    public ActivityDetailBinding detailBinding;
    public DetailAdapter adapter;
    public HistoryBean history;
    public List<DayWordBean> examples;

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback started by readAloud once the user leaves the screen.
        ReadAloudService.pause(this);
    }

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(R.color.main_color));
    }

    @Override
    public void preloadData() {
        // loadData and bindData use history without a check, so the extra must be present.
        history = getIntent().getParcelableExtra("data");
    }

    @Override
    public void inflateLayout() {
        View view = getLayoutInflater().inflate(R.layout.activity_detail, null, false);
        // The binding is built by hand from the inflated root, so these ids must exist in
        // activity_detail or the matching fields stay null.
        detailBinding = new ActivityDetailBinding((LinearLayout) view,
                (ImageView) view.findViewById(R.id.iv_back),
                (TextView) view.findViewById(R.id.tv_detail_yuan),
                (TextView) view.findViewById(R.id.tv_detail_yi),
                (RecyclerView) view.findViewById(R.id.rv_detail),
                (TextView) view.findViewById(R.id.show_all_view));
        setContentView(view);
    }

    @Override
    public void loadData() {
        // The translation is wrapped in % for a LIKE substring match; for example, yi "apple"
        // matches a stored "an apple a day".
        examples = DatabaseHolder.getSession().getDayWordBeanDao().queryBuilder()
                .where(DayWordBeanDao.Properties.Yi.like("%" + history.getYi() + "%"))
                .list();
        // LIKE ignores case; MoreExampleActivity's rule keeps a yi that contains the translation as given.
        for (Iterator<DayWordBean> it = examples.iterator(); it.hasNext(); ) {
            // Removing through the iterator keeps the loop valid while the list shrinks. A row
            // that LIKE matched only by ignoring case, such as "Apple" for "apple", is dropped
            // here.
            if (!it.next().getYi().contains(history.getYi())) {
                it.remove();
            }
        }
    }

    @Override
    public void bindData() {
        detailBinding.tvDetailYuan.setText(history.getYuan());
        detailBinding.tvDetailYi.setText(history.getYi());
        detailBinding.rvDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new DetailAdapter(this, examples, true);
        detailBinding.rvDetail.setAdapter(adapter);
        // Nothing more to show when the first two rows already hold every example.
        if (examples.size() <= 2) {
            detailBinding.showAllView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListeners() {
        detailBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        detailBinding.showAllView.setOnClickListener(new DetailHideListener(this));
        // setListeners runs after bindData, so the adapter already exists here.
        adapter.setListener(this);
    }

    /** A row's action button reads its example's translation aloud. */
    @Override
    public void onItemClick(View view, int position, DayWordBean bean) {
        // Trimming drops edge spaces, so a translation made only of spaces becomes empty and
        // readAloud skips it.
        readAloud(bean.getYi().trim());
    }

    public void readAloud(String text) {
        // Setup runs only while the service is stopped; later taps reuse the service that is
        // already running.
        if (!ReadAloudService.running) {
            DeviceInfo.prepareReadAloud(this);
        }
        // Empty text skips playback, but not the setup above.
        if (!StringUtils.isEmpty(text)) {
            String title = getString(R.string.app_name);
            // The app name serves as both titles passed to the service.
            ReadAloudService.play(DetailActivity.class, this, Boolean.FALSE, text, title, title, false, 0);
        }
    }
}
