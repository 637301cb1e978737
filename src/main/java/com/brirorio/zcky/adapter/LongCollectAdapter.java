/*
 * Shows at most two DayWordBean entries from a caller-held list as preview rows, each inflated
 * from item_closecollect. onCreateViewHolder hands off to createHolder, and onBindViewHolder
 * writes getYuan and getYi into the two text views, then attaches four click listeners built from
 * this adapter and the holder. The row cap in getItemCount also decides which row hides its
 * divider.
 */
package com.brirorio.zcky.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.LongCollectDetailClickListener;
import app.ui.click.LongCollectGuardAltClickListener;
import app.ui.click.LongCollectGuardClickListener;
import app.ui.click.LongCollectTextClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.DayWordBean;

import java.util.List;

public class LongCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, so changes the caller makes to this list show up only after a
     * RecyclerView notify call.
     */
    public List<DayWordBean> items;
    public LayoutInflater inflater;
    public ItemClickListener listener;

    public LongCollectAdapter(Context context, List<DayWordBean> items) {
        // Built once from the constructor's context and reused for every row this adapter creates.
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @NonNull
    public CollectHolder createHolder(@NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false lets the row's layout params resolve against the
        // RecyclerView, which attaches the row itself.
        return new CollectHolder(this.inflater.inflate(R.layout.item_closecollect, parent, false));
    }

    public class CollectHolder extends RecyclerView.ViewHolder {
        public TextView yuanText;
        public TextView yiText;
        public ImageView iconView;
        public TextView topText;
        public TextView actionText;
        public View divider;

        public CollectHolder(View itemView) {
            super(itemView);
            yuanText = itemView.findViewById(R.id.classic_yuan);
            yiText = itemView.findViewById(R.id.classic_yi);
            iconView = itemView.findViewById(R.id.classics_img);
            topText = itemView.findViewById(R.id.classics_share);
            actionText = itemView.findViewById(R.id.classics_action);
            divider=itemView.findViewById(R.id.collect_divider);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder in this class.
        CollectHolder myHolder=(CollectHolder) holder;
        // Compares against the capped count, not items.size(): with five items only positions 0
        // and 1 are bound, and position 1 hides its divider.
        if(position==getItemCount()-1){
            myHolder.divider.setVisibility(View.GONE);
        } else {
            myHolder.divider.setVisibility(View.VISIBLE);
        }
        myHolder.yuanText.setText(items.get(position).getYuan());
        myHolder.yiText.setText(items.get(position).getYi());
        // New listener objects are created on every bind, so a recycled holder drops the ones tied
        // to the row it showed before.
        myHolder.iconView.setOnClickListener(new LongCollectTextClickListener(this,myHolder));
        myHolder.actionText.setOnClickListener(new LongCollectGuardClickListener(this,myHolder));
        myHolder.topText.setOnClickListener(new LongCollectGuardAltClickListener(this,myHolder));
        myHolder.itemView.setOnClickListener(new LongCollectDetailClickListener(this,myHolder));
    }

    /**
     * 只显示两条
     */
    @Override
    public int getItemCount() {
        return Math.min(items.size(), 2);
    }


    public void setOnClick(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
    }
}
