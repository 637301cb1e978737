package com.brirorio.zcky.fragment;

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

import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.base.BaseFragment;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.databinding.FragmentHaowenBinding;
import com.brirorio.zcky.event.RefreshEvent;
import com.brirorio.zcky.listen.ReadAloudService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists all WenZhangBean rows. The list is reloaded on resume, on pause, and on a RefreshEvent
 * whose flag is true.
 */
public class HaoWenFragment extends BaseFragment<ActivityCallback> {

    public static HaoWenFragment instance;
    public FragmentHaowenBinding binding;
    public List<WenZhangBean> articles=new ArrayList<>();
    public HaoWenAdapter adapter;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event){
        // A RefreshEvent carrying false is ignored.
        if (event.isRefresh()){
            loadArticles();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
        // The adapter starts with the current list object. loadArticles later replaces that
        // object, which is why it also reassigns adapter.items.
        adapter =new HaoWenAdapter(getActivity(),articles);
        adapter.setClickListener(new HaoWenFragmentCallback(this));
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view=inflater.inflate(2131427394,container,false);
        // every view the binding holds has to be present in the layout
        int[] requiredIds={2131230846,2131230993,2131231545};
        for (int id:requiredIds){
            if (view.findViewById(id)==null){
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        binding=new FragmentHaowenBinding((FrameLayout) view,
                (LinearLayout) view.findViewById(2131230846),
                (LinearLayout) view.findViewById(2131230993),
                (RecyclerView) view.findViewById(2131231545));
        return view;
    }

    @Override
    public void initView() {
       loadArticles();
    }

    /**
     * The rows' click handlers reach the fragment through owner.
     */
    public static class HaoWenFragmentCallback implements HaoWenAdapter.ClickListener {
        public final HaoWenFragment owner;

        public HaoWenFragmentCallback(HaoWenFragment fragment) {
            owner = fragment;
        }
    }

    /**
     * Replaces articles with a fresh query result. linearLayout is shown only when the result is null or
     * empty.
     */
    public final void loadArticles(){
        articles=DatabaseHolder.getSession().getWenZhangBeanDao().queryBuilder().list();
        if (articles!=null&&articles.size()>0){
            binding.linearLayout.setVisibility(View.GONE);

        }else{
            binding.linearLayout.setVisibility(View.VISIBLE);
        }
        // The adapter may still be null if this runs before initListener; in that case only the
        // visibility of linearLayout is updated.
        if (adapter!=null){
            adapter.items=articles;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A view rebuilt while the fragment lives keeps the registration it already has.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        loadArticles();
        ReadAloudService.pause(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        loadArticles();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }

}
