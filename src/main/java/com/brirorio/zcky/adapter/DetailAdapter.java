/*
 * Lists DayWordBean entries as numbered rows, each showing its yuan and yi text. The list is kept
 * by reference, not copied, so changes made to it elsewhere appear only after a notify call. With
 * limited set, the adapter reports at most two rows. Each row's action button goes to a
 * DetailItemClickListener built with the adapter and the holder, so the handler can reach beans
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

import app.ui.click.DetailItemClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.DayWordBean;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter {
    public List<DayWordBean> beans;


    public ItemClickListener listener;
    public Activity activity;
    /**
     * When true, getItemCount caps the rows at two: a list of five shows two, and a list of one
     * shows one.
     */
    public boolean limited;

    public DetailAdapter(Activity activity, List<DayWordBean> beans,boolean limited) {
        this.activity = activity;
        this.beans = beans;
        this.limited = limited;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public DetailViewHolder createViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_detail_liju, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return limited ? Math.min(2,beans.size()) : beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailViewHolder viewHolder = (DetailViewHolder) holder;
        DayWordBean liju = beans.get(position);
        viewHolder.yuanText.setText(liju.getYuan());
        viewHolder.yiText.setText(liju.getYi());
        // Numbers are 1-based from the adapter position, so position 0 shows "1." and position 1
        // shows "2.".
        viewHolder.numberText.setText((position+1)+".");

        // A new listener is made on each bind and replaces the one left from the row's earlier
        // binding.
        viewHolder.actionButton.setOnClickListener(new DetailItemClickListener(this,viewHolder));
    }



    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class DetailViewHolder extends RecyclerView.ViewHolder {

        public TextView yuanText;
        public TextView yiText;
        public ImageView actionButton;
        public TextView numberText;

        public DetailViewHolder(@NonNull View itemView) {
            super(itemView);
            yuanText = itemView.findViewById(R.id.item_detail_liju_yuan);
            yiText = itemView.findViewById(R.id.item_detail_liju_yi);
            actionButton = itemView.findViewById(R.id.item_detail_liju_action);
            numberText = itemView.findViewById(R.id.item_detail_liju_number);
        }
    }


    public interface ItemClickListener {
        /**
         * Receives the tapped view, its position and the bean at that position.
         */
        void onItemClick(View view, int position, DayWordBean bean);
    }

}
