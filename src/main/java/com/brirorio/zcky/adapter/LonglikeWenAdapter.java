/*
 * Lists every WenZhangBean of a caller-held list in rows inflated from item_closelike, the same
 * layout LonglikeAdapter uses, so both share view IDs. Each bind writes the article title and
 * content into the two text views and wires four click listeners that each receive this adapter
 * and the holder.
 */
package com.brirorio.zcky.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.LonglikeWenDetailClickListener;
import app.ui.click.LonglikeWenRefreshClickListener;
import app.ui.click.LonglikeWenSpeakClickListener;
import app.ui.click.LonglikeWenUncollectClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.WenZhangBean;

import java.util.List;

public class LonglikeWenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<WenZhangBean> items;

    /**
     * Used as the context for row inflation in createHolder.
     */
    public Activity activity;

    public ClickListener listener;

    public LonglikeWenAdapter(Activity activity, List<WenZhangBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public class Holder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleText;
        public TextView contentText;
        public TextView topText;
        public TextView actionText;

        public Holder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.classics_img);
            titleText = itemView.findViewById(R.id.classic_yuan);
            contentText = itemView.findViewById(R.id.classic_yi);
            // As in LonglikeAdapter, topText maps to classics_action and actionText to
            // classics_share.
            topText = itemView.findViewById(R.id.classics_action);
            actionText = itemView.findViewById(R.id.classics_share);
        }
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup parent) {
        // Reuses item_closelike, so any ID change in that layout affects both like adapters.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_closelike, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder myHolder= (Holder) holder;
        // The title goes into the classic_yuan view and the content into classic_yi.
        myHolder.titleText.setText(items.get(position).getTitle());
        myHolder.contentText.setText(items.get(position).getContent());
        myHolder.iconView.setOnClickListener(new LonglikeWenSpeakClickListener(this,myHolder));
        myHolder.topText.setOnClickListener(new LonglikeWenRefreshClickListener(this,myHolder));
        myHolder.actionText.setOnClickListener(new LonglikeWenUncollectClickListener(this,myHolder));
        // Listeners are rebuilt on every bind so a recycled holder's handlers match its current
        // row.
        myHolder.itemView.setOnClickListener(new LonglikeWenDetailClickListener(this,myHolder));
    }

    @Override
    public int getItemCount() {
        // One row per item with no cap; an empty list renders nothing.
        return items.size();
    }

    public void setClickListener(ClickListener listener ){
        this.listener=listener;
    }

    public interface ClickListener {
    }
}
