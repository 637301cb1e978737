/*
 * Lists every DayWordBean of a caller-held list, one row per item with no cap, each inflated from
 * item_closelike with the Activity as context. Each bind writes getYuan into the title view and
 * getYi into the content view, then wires four click listeners that receive this adapter and the
 * holder.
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

import app.ui.click.LonglikeDetailClickListener;
import app.ui.click.LonglikeRefreshClickListener;
import app.ui.click.LonglikeSpeakClickListener;
import app.ui.click.LonglikeUncollectClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.DayWordBean;

import java.util.List;

public class LonglikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<DayWordBean> items;

    /**
     * Serves as the context for inflating each row in createHolder.
     */
    public Activity activity;

    public ClickListener listener;

    public LonglikeAdapter(Activity activity, List<DayWordBean> items) {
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
            // topText reads classics_action and actionText reads classics_share, the reverse of
            // the pairing in the collect adapters, so the listener set on topText fires on the
            // classics_action view.
            topText = itemView.findViewById(R.id.classics_action);
            actionText = itemView.findViewById(R.id.classics_share);
        }
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup parent) {
        // The inflater lookup runs only when a holder is created, not on each bind.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_closelike, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe cast because onCreateViewHolder returns only this class's Holder.
        Holder myHolder= (Holder) holder;
        myHolder.titleText.setText(items.get(position).getYuan());
        myHolder.contentText.setText(items.get(position).getYi());
        myHolder.iconView.setOnClickListener(new LonglikeSpeakClickListener(this,myHolder));
        myHolder.topText.setOnClickListener(new LonglikeRefreshClickListener(this,myHolder));
        myHolder.actionText.setOnClickListener(new LonglikeUncollectClickListener(this,myHolder));
        // All four listeners are replaced on each bind, so a recycled row never keeps handlers
        // built for its old row.
        myHolder.itemView.setOnClickListener(new LonglikeDetailClickListener(this,myHolder));
    }


    @Override
    public int getItemCount() {
        // No cap here: an empty list shows no rows.
        return items.size();
    }



    public void setClickListener(ClickListener listener ){
        this.listener=listener;
    }

    public interface ClickListener {
    }
}
