/*
 * Lists JsonBean example sentences in the detail row layout, numbering each row and showing its
 * yuan and yi text. The row count depends on limited. Each row's action button goes to a
 * LijuExampleClickListener built with the adapter and the holder, so the handler can reach items
 * and listener through them.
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

import app.ui.click.LijuExampleClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.JsonBean;

import java.util.List;

public class LijuAdapter extends RecyclerView.Adapter {
    public List<JsonBean> items;

    /**
     * The constructor always overwrites this initial value, so only the value passed in counts.
     */
    public boolean limited = false;


    public LijuItemClickListener listener;
    public Activity activity;

    public LijuAdapter(Activity activity, List<JsonBean> items,boolean limited) {
        this.activity = activity;
        this.items = items;
        this.limited = limited;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public LijuViewHolder createViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_detail_liju, parent, false);
        return new LijuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // With limited false the count is capped at three: ten items show three, and two items
        // show two. With limited true, every item is shown.
        return !limited ? Math.min(3,items.size()) : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LijuViewHolder viewHolder = (LijuViewHolder) holder;
        JsonBean liju = items.get(position);
        viewHolder.yuanText.setText(liju.getYuan());
        viewHolder.yiText.setText(liju.getYi());

        // 1-based numbering, so position 2 shows "3.".
        viewHolder.numberText.setText((position+1)+".");

        viewHolder.actionButton.setOnClickListener(new LijuExampleClickListener(this,viewHolder));
    }



    public void setListener(LijuItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A static nested class, so it keeps no reference to the adapter; the click listener gets the
     * adapter separately.
     */
    public static class LijuViewHolder extends RecyclerView.ViewHolder {

        public TextView yuanText;
        public TextView yiText;
        public ImageView actionButton;
        public TextView numberText;

        public LijuViewHolder(@NonNull View itemView) {
            super(itemView);
            yuanText = itemView.findViewById(R.id.item_detail_liju_yuan);
            yiText = itemView.findViewById(R.id.item_detail_liju_yi);
            actionButton = itemView.findViewById(R.id.item_detail_liju_action);
            numberText = itemView.findViewById(R.id.item_detail_liju_number);
        }
    }


    public interface LijuItemClickListener {
    }

}
