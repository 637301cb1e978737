package com.brirorio.zcky.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.activity.ActivityCallback;

import common.util.DeviceInfo;

import com.brirorio.zcky.R;
import com.brirorio.zcky.base.BaseActivity;
import com.brirorio.zcky.databinding.ActivityMainBinding;
import com.brirorio.zcky.fragment.CollectionFragment;
import com.brirorio.zcky.fragment.FanyiFragment;
import com.brirorio.zcky.fragment.HaoWenFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: three tabs (translate, articles, collection) over a NoScrollViewPager, so pages
 * change only through the tabs; the history button opens HistoryActivity.
 */
public class MainActivity extends BaseActivity<ActivityCallback> {

    public ActivityMainBinding binding;

    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setStatusBar() {
        DeviceInfo.initStatusBar(this);
        DeviceInfo.setStatusBarColor(this, getResources().getColor(R.color.main_bg_color_half));
    }

    @Override
    public void inflateLayout() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
    }

    /**
     * The pages in tab order: translate, articles, collection.
     */
    @Override
    public void loadData() {
        fragments.add(new FanyiFragment());
        fragments.add(new HaoWenFragment());
        fragments.add(new CollectionFragment());
    }

    @Override
    public void bindData() {
        // Every page stays alive, so a tab keeps its state when the user comes back to it.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        selectTab(0);
    }

    @Override
    public void setListeners() {
        binding.layFirst.setOnClickListener(v -> selectTab(0));
        binding.layThird.setOnClickListener(v -> selectTab(1));
        binding.layFourth.setOnClickListener(v -> selectTab(2));
        binding.imageView2.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
    }

    /**
     * Shows page index and marks its tab: the mark under it shows and its label takes the main
     * colour, the others grey.
     */
    public void selectTab(int index) {
        binding.viewPager.setCurrentItem(index, false);
        View[] marks = {binding.take1, binding.take2, binding.take3};
        TextView[] labels = {binding.viewTake1, binding.viewTake2, binding.viewTake3};
        for (int i = 0; i < marks.length; i++) {
            marks[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            labels[i].setTextColor(getResources().getColor(i == index ? R.color.main_color : R.color.gray_text));
        }
    }

    @Override
    public ActivityCallback createPresenter() {
        return null;
    }
}
