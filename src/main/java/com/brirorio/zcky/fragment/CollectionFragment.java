/*
 * Shows the collected items from three tables, HistoryBean, DayWordBean and WenZhangBean rows,
 * each in its own section with a RecyclerView adapter and a "more" layout that opens a separate
 * activity. initView loads the lists from the database session, initListener builds the adapters
 * on those lists and sets section and empty-state visibility, and initData wires click listeners
 * onto the views and adapters made earlier. refreshData repeats the queries and pushes the new
 * lists into the adapters; it runs on resume, on pause and whenever a RefreshEvent with a true
 * flag arrives through EventBus. The fragment is registered with EventBus when its view is created
 * and unregistered in onDestroy.
 */
package com.brirorio.zcky.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityCallback;
import app.database.DatabaseHolder;
import app.util.StringUtils;

import com.qq.e.R;
import com.brirorio.zcky.activity.LikeLongActivity;
import com.brirorio.zcky.activity.LikeWenActivity;
import com.brirorio.zcky.activity.LikeWordsActivity;
import com.brirorio.zcky.adapter.LongCollectAdapter;
import com.brirorio.zcky.adapter.WenCollectAdapter;
import com.brirorio.zcky.adapter.WordCollectAdapter;
import com.brirorio.zcky.base.BaseFragment;
import com.brirorio.zcky.bean.DayWordBean;
import com.brirorio.zcky.bean.HistoryBean;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.dao.DayWordBeanDao;
import com.brirorio.zcky.dao.HistoryBeanDao;
import com.brirorio.zcky.dao.WenZhangBeanDao;
import com.brirorio.zcky.databinding.FragmentCollectionBinding;
import com.brirorio.zcky.event.RefreshEvent;
import com.brirorio.zcky.listen.ReadAloudService;

import common.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionFragment extends BaseFragment<ActivityCallback> {
    public static CollectionFragment instance;
    /**
     * Created in initListener and null until then, which is why refreshData checks each one before
     * use.
     */
    public WordCollectAdapter wordAdapter;
    public LongCollectAdapter longAdapter;
    public WenCollectAdapter wenAdapter;
    /**
     * Replaced wholesale by initView and refreshData with query results; these initial empty lists
     * only show if initListener runs before any query has.
     */
    public List<HistoryBean> historyBeans = new ArrayList<>();
    public List<DayWordBean> dayWordBeans = new ArrayList<>();
    public List<WenZhangBean> wenZhangBeans = new ArrayList<>();
    /**
     * Set only by createView once every required view is found; initData, initListener and
     * refreshData all dereference it, so none of them may run before createView.
     */
    public FragmentCollectionBinding binding;

    //声明@Subscribe，并指定在主线程响应事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Events carrying a false flag are ignored, so only a true flag triggers the reload.
        if (event.isRefresh() == true) {
            refreshData(); //收到事件，通知adapter更新数据&刷新列表
        }
    }

    /**
     * Uses wordAdapter, longAdapter and wenAdapter, which only initListener creates; if initData
     * ran first, the setOnClick calls would throw NullPointerException.
     */
    @Override
    public void initData() {
        // Each more layout starts its activity with a plain Intent carrying no extras;
        // getActivity() must be non-null when clicked, since the Intent needs a context.
        binding.wordMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), LikeWordsActivity.class);
                startActivity(intent);
            }
        });
        binding.longMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), LikeLongActivity.class);
                startActivity(intent);
            }
        });
        binding.wenMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), LikeWenActivity.class);
                startActivity(intent);
            }
        });
        // The rows' click handlers reach this fragment through these listeners.
        wordAdapter.setOnClick(new CollectionFragmentListener(this));
        longAdapter.setOnClick(new CollectionDayListener(this));
        wenAdapter.setOnClick(new CollectionWenListener(this));
    }

    /** The translation rows' click handlers reach the fragment through owner. */
    public static class CollectionFragmentListener implements WordCollectAdapter.ClickListener {
        public final CollectionFragment owner;

        public CollectionFragmentListener(CollectionFragment fragment) {
            owner = fragment;
        }
    }

    /** The sentence rows' click handlers reach the fragment through owner. */
    public static class CollectionDayListener implements LongCollectAdapter.ItemClickListener {
        public final CollectionFragment owner;

        public CollectionDayListener(CollectionFragment fragment) {
            owner = fragment;
        }
    }

    /** The article rows' click handlers reach the fragment through owner. */
    public static class CollectionWenListener implements WenCollectAdapter.ItemClickListener {
        public final CollectionFragment owner;

        public CollectionWenListener(CollectionFragment fragment) {
            owner = fragment;
        }
    }

    /**
     * Builds each adapter over the list its field holds at that moment, so rows appear only if
     * initView ran first. This method only hides sections; refreshData is what makes a hidden
     * section visible again once its list gains a row.
     */
    @Override
    public void initListener() {
        if (historyBeans == null || historyBeans.size() == 0) {
            binding.wordLayout.setVisibility(View.GONE);
        }
        // Each RecyclerView gets its own vertical, non-reversed LinearLayoutManager, since one
        // layout manager cannot be attached to two RecyclerViews.
        LinearLayoutManager wordManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        // The adapter receives the very list object the field holds; refreshData later replaces
        // adapter.items with a new list rather than changing this one.
        wordAdapter = new WordCollectAdapter(getActivity(), historyBeans);
        binding.wordRecycler.setLayoutManager(wordManager);
        binding.wordRecycler.setAdapter(wordAdapter);

        if (dayWordBeans == null || dayWordBeans.size() == 0) {
            binding.longLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager longManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        longAdapter = new LongCollectAdapter(getActivity(), dayWordBeans);
        binding.longRecycler.setLayoutManager(longManager);
        binding.longRecycler.setAdapter(longAdapter);

        if (wenZhangBeans == null || wenZhangBeans.size() == 0) {
            binding.wenLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager wenManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        wenAdapter = new WenCollectAdapter(getActivity(), wenZhangBeans);
        binding.wenRecycler.setLayoutManager(wenManager);
        binding.wenRecycler.setAdapter(wenAdapter);

        // The empty-state layout shows only when all three lists are empty; one row in any section
        // hides it. Example: one HistoryBean row and no other rows leaves emptyLayout GONE.
        if ((historyBeans == null || historyBeans.size() == 0)
                && (dayWordBeans == null || dayWordBeans.size() == 0)
                && (wenZhangBeans == null || wenZhangBeans.size() == 0)) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the layout and resolves each required view in turn, nesting the checks so the first
     * null lookup stops the chain. id always holds the ID of the lookup that just ran, so after a
     * failure it names the missing view in the exception.
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(2131427392, container, false);
        int id;
        id = 2131230846;
        LinearLayout lyWens = rootView.findViewById(id);
        if (lyWens != null) {
            id = 2131230847;
            LinearLayout lyLongs = rootView.findViewById(id);
            if (lyLongs != null) {
                id = 2131230848;
                LinearLayout lyWords = rootView.findViewById(id);
                if (lyWords != null) {
                    id = 2131230849;
                    LinearLayout contentLayout = rootView.findViewById(id);
                    if (contentLayout != null) {
                        id = 2131230993;
                        LinearLayout emptyLayout = rootView.findViewById(id);
                        if (emptyLayout != null) {
                            id = 2131231422;
                            LinearLayout longMoreLayout = rootView.findViewById(id);
                            if (longMoreLayout != null) {
                                id = 2131231425;
                                LinearLayout wenMoreLayout = rootView.findViewById(id);
                                if (wenMoreLayout != null) {
                                    id = 2131231436;
                                    LinearLayout wordMoreLayout = rootView.findViewById(id);
                                    if (wordMoreLayout != null) {
                                        id = 2131231547;
                                        RecyclerView wordRecycler = rootView.findViewById(id);
                                        if (wordRecycler != null) {
                                            id = 2131231550;
                                            RecyclerView longRecycler = rootView.findViewById(id);
                                            if (longRecycler != null) {
                                                id = 2131231552;
                                                RecyclerView wenRecycler = rootView.findViewById(id);
                                                if (wenRecycler != null) {
                                                    // Requires the inflated root to be a FrameLayout;
                                                    // any other root type throws ClassCastException
                                                    // here.
                                                    binding = new FragmentCollectionBinding((FrameLayout) rootView, lyWens, lyLongs, lyWords,
                                                            contentLayout, emptyLayout, longMoreLayout, wenMoreLayout, wordMoreLayout,
                                                            wordRecycler, longRecycler, wenRecycler);
                                                    return rootView;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored numeric ID
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Each query selects rows whose Collect is true, sorts by Time descending and keeps one row,
     * so every list holds at most the single latest collected item. Example: collected history
     * rows with Time 10, 20 and 30 yield only the row with Time 30; no collected rows yield an
     * empty list.
     */
    @Override
    public void initView() {
        //重点，通过getSession()拿到Session,session里面保存著所有dao对象
        historyBeans = DatabaseHolder.getSession().getHistoryBeanDao()
                .queryBuilder()
                .where(HistoryBeanDao.Properties.Collect.eq(true))
                .orderDesc(HistoryBeanDao.Properties.Time)
                .limit(1)
                .list();
        dayWordBeans = DatabaseHolder.getSession().getDayWordBeanDao()
                .queryBuilder()
                .where(DayWordBeanDao.Properties.Collect.eq(true))
                .orderDesc(DayWordBeanDao.Properties.Time)
                .limit(1)
                .list();
        wenZhangBeans = DatabaseHolder.getSession().getWenZhangBeanDao()
                .queryBuilder()
                .where(WenZhangBeanDao.Properties.Collect.eq(true))
                .orderDesc(WenZhangBeanDao.Properties.Time)
                .limit(1)
                .list();
    }


    /**
     * Prepares read-aloud through DeviceInfo only when ReadAloudService reports it is not running,
     * then plays the word unless StringUtils.isEmpty rejects it; the app name string is passed for
     * two of the play arguments.
     */
    public void startReadAloud(String word) {
        if (!ReadAloudService.running) {
            DeviceInfo.prepareReadAloud(getActivity());
        }
        if (!StringUtils.isEmpty(word)) {
            ReadAloudService.play(FanyiFragment.class, getActivity(), Boolean.FALSE, word, getString(R.string.app_name), getString(R.string.app_name), false, 0);
        }
    }

    /**
     * Repeats initView's three queries, then for each section sets visibility from the new list
     * and hands that list to its adapter. Unlike initListener it also sets VISIBLE, so a section
     * hidden earlier returns once a collected row exists. Adapters are null-checked so a call
     * before initListener only updates visibility, but binding must already be set.
     */
    public final void refreshData() {
        historyBeans = DatabaseHolder.getSession().getHistoryBeanDao()
                .queryBuilder()
                .where(HistoryBeanDao.Properties.Collect.eq(true))
                .orderDesc(HistoryBeanDao.Properties.Time)
                .limit(1)
                .list();
        dayWordBeans = DatabaseHolder.getSession().getDayWordBeanDao()
                .queryBuilder()
                .where(DayWordBeanDao.Properties.Collect.eq(true))
                .orderDesc(DayWordBeanDao.Properties.Time)
                .limit(1)
                .list();
        wenZhangBeans = DatabaseHolder.getSession().getWenZhangBeanDao()
                .queryBuilder()
                .where(WenZhangBeanDao.Properties.Collect.eq(true))
                .orderDesc(WenZhangBeanDao.Properties.Time)
                .limit(1)
                .list();
        if (historyBeans.size() != 0) {
            binding.wordLayout.setVisibility(View.VISIBLE);
        } else {
            binding.wordLayout.setVisibility(View.GONE);
        }
        if (wordAdapter != null) {
            // Assigning items and calling notifyDataSetChanged rebinds every row; no diff against
            // the old list is computed.
            wordAdapter.items = historyBeans;
            wordAdapter.notifyDataSetChanged();
        }
        if (dayWordBeans.size() != 0) {
            binding.longLayout.setVisibility(View.VISIBLE);
        } else {
            binding.longLayout.setVisibility(View.GONE);
        }
        if (longAdapter != null) {
            longAdapter.items = dayWordBeans;
            longAdapter.notifyDataSetChanged();
        }
        if (wenZhangBeans.size() != 0) {
            binding.wenLayout.setVisibility(View.VISIBLE);
        } else {
            binding.wenLayout.setVisibility(View.GONE);
        }
        if (wenAdapter != null) {
            wenAdapter.items = wenZhangBeans;
            wenAdapter.notifyDataSetChanged();
        }
        // Same rule as in initListener: emptyLayout shows only when all three queries came back
        // empty.
        if ((historyBeans == null || historyBeans.size() == 0)
                && (dayWordBeans == null || dayWordBeans.size() == 0)
                && (wenZhangBeans == null || wenZhangBeans.size() == 0)) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * EventBus registration happens here rather than in onCreate and is paired with the unregister
     * call in onDestroy, not onDestroyView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view rebuilt while the fragment lives keeps the registration it already has.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //注册
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in onCreateView; after this no RefreshEvent reaches the
        // fragment.
        EventBus.getDefault().unregister(this); //反注册EventBus
    }

    @Override
    public void onPause() {
        // Reloads the lists on the way out and stops ReadAloudService playback for the hosting
        // activity.
        super.onPause();
        refreshData();
        ReadAloudService.stop(getActivity());
    }

    /**
     * Reloads on every resume so database changes made while the fragment was paused appear even
     * if no RefreshEvent was posted.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns null, so this fragment supplies no ActivityCallback presenter to BaseFragment.
     */
    @Override
    public ActivityCallback createPresenter() {
        return null;
    }
}
