/*
 * Lists the stored history records, newest first by time, and makes the title a button that asks
 * before clearing them. loadData fills historyList and builds the adapter on it. refreshList later
 * queries again, puts the new list into both the activity and the adapter, and switches between
 * the empty text and the list. onStart gives the adapter a fresh HistoryActivityListener each
 * time, and that listener reaches the screen through its owner field.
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
import app.dialog.HistoryDialog;
import common.util.DeviceInfo;

import com.brirorio.zcky.adapter.HistoryAdapter;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.dao.HistoryBeanDao;
import com.brirorio.zcky.databinding.ActivityHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity<ActivityCallback> {

    public ActivityHistoryBinding binding;
    public HistoryAdapter adapter;
    /**
     * Built on the first clear tap and reused after that; its message and listener are set again
     * on every tap.
     */
    public HistoryDialog confirmDialog;
    /**
     * Starts empty so the size check in loadData still has a list when the query throws.
     */
    public List<HistoryBean> historyList = new ArrayList<>();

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
        // Tapping the title starts the clear flow, so it acts as a button and not only as a label.
        binding.tvTitle.setOnClickListener(new ClearClickListener());
    }

    /**
     * The title's listener: asks before clearing when records exist, otherwise only toasts.
     */
    public class ClearClickListener implements View.OnClickListener {
        public final HistoryActivity owner = HistoryActivity.this;

        @Override
        public void onClick(View view) {

            // With no records the dialog never opens; a toast says there is nothing to clear.
            if (historyList.size() != 0) {
                if (confirmDialog == null) {
                    confirmDialog = new HistoryDialog(HistoryActivity.this);
                }
                confirmDialog.message = "确定清空历史记录？";
                // A new ConfirmListener replaces the one set on the previous tap.
                confirmDialog.setOnEventListener(new ConfirmListener());
                confirmDialog.show();
                // This refresh runs as soon as show() returns, independent of the answer given in
                // the dialog.
                refreshList(HistoryActivity.this);
            }else {
                DeviceInfo.showToast(HistoryActivity.this, "当前没有记录可清除");
            }
        }

        /**
         * The dialog's listener; its buttons clear or only close through owner.
         */
        public class ConfirmListener implements HistoryDialog.OnConfirmListener {
            public final HistoryActivity owner = HistoryActivity.this;
        }
    }

    /**
     * The rows' listener; their open and delete buttons reach this screen through owner.
     */
    public static class HistoryActivityListener implements HistoryAdapter.HistoryClickListener {
        public final HistoryActivity owner;

        public HistoryActivityListener(HistoryActivity owner) {
            this.owner = owner;
        }
    }



    @Override
    public void loadData() {
        try {
            // 从数据库加载历史记录，按时间降序排列
            historyList = DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder()
                    .orderDesc(HistoryBeanDao.Properties.Time)
                    .list();
            // 设置布局管理器
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            binding.rvHistory.setLayoutManager(layoutManager);

            // 创建并设置适配器
            adapter = new HistoryAdapter(this, historyList);
            // The adapter is built on the same list object historyList holds, so adapter positions
            // match the list.
            binding.rvHistory.setAdapter(adapter);
        } catch (Exception e) {
            // 记录异常信息
            e.printStackTrace();

        }
        //如果当前集合为空或为null，则无历史记录
        if (historyList.size() == 0 || historyList == null) {
            binding.tvHistory.setVisibility(View.VISIBLE);
            binding.rvHistory.setVisibility(View.GONE);
        }
    }



    /**
     * Static, so the screen is passed in explicitly; it runs the same newest-first query as
     * loadData.
     */
    public static void refreshList(HistoryActivity activity) {
        // 刷新列表
        List<HistoryBean> list =
                DatabaseHolder.getSession().getHistoryBeanDao().queryBuilder().orderDesc(HistoryBeanDao.Properties.Time).list();
        activity.historyList = list;
        // Unlike loadData, both outcomes set both views, so a list emptied by clearing switches
        // back to the empty text.
        if (list.size() == 0) {
            activity.binding.tvHistory.setVisibility(View.VISIBLE);
            activity.binding.rvHistory.setVisibility(View.GONE);
        }else {
            activity.binding.tvHistory.setVisibility(View.GONE);
            activity.binding.rvHistory.setVisibility(View.VISIBLE);
        }
        if (activity.adapter != null) {
            // 若适配器存在，则将新数据传递给适配器，并通知适配器数据已更新
            activity.adapter.histories = list;
            activity.adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(2131034525));
    }

    // Looks up every view of the layout by id and fails naming the first one missing
    @Override
    public void inflateLayout() {
        View view = getLayoutInflater().inflate(2131427361, null, false);
        // As on the other screens, id follows the view being looked up so the exception names the
        // one missing.
        int id = 2131230805;
        ImageView imageView = (ImageView) view.findViewById(2131230805);
        if (imageView != null) {
            id = 2131230987;
            TextView titleText = (TextView) view.findViewById(2131230987);
            if (titleText != null) {
                id = 2131231530;
                RecyclerView recyclerView = (RecyclerView) view.findViewById(2131231530);
                if (recyclerView != null) {
                    id = 2131231680;
                    TextView emptyText = (TextView) view.findViewById(2131231680);
                    if (emptyText != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new ActivityHistoryBinding(root, imageView, titleText, recyclerView, emptyText);
                        setContentView(root);
                        return;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Needs adapter, which only loadData creates; a new listener is attached on every start.
        adapter.setOnClick(new HistoryActivityListener(this));
    }

    @Override
    public void bindData() {}

}
