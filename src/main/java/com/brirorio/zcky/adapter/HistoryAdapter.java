/*
 * Lists HistoryBean entries with their yuan and yi text, each row having a delete button and
 * opening on a tap. Both actions go to listener objects built with the adapter and the holder, so
 * they can reach histories and the adapter's notify methods. Rows are inflated with the parent
 * RecyclerView's context.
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

import app.ui.click.HistoryDeleteListener;
import app.ui.click.HistoryOpenListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.HistoryBean;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference and read by position on every bind; a change made elsewhere shows only
     * after a notify call.
     */
    public List<HistoryBean> histories;
    public HistoryClickListener listener;


    public HistoryAdapter(Activity activity, List<HistoryBean> histories) {
        this.histories = histories;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public HistoryViewHolder createViewHolder(@NonNull ViewGroup parent) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zc_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;

        // Both texts are set on every bind, so a recycled row never shows the previous entry's
        // text.
        viewHolder.yuanText.setText(histories.get(position).getYuan());
        viewHolder.yiText.setText(histories.get(position).getYi());
        // The new listeners replace the ones left from this row's previous binding.
        viewHolder.deleteButton.setOnClickListener(new HistoryDeleteListener(this,viewHolder));
        viewHolder.itemView.setOnClickListener(new HistoryOpenListener(this,viewHolder));
    }




    public void setOnClick(HistoryClickListener listener) {
        this.listener = listener;
    }

    public interface HistoryClickListener {
    }

    /**
     * An inner, non-static class, so each holder can reach the adapter that created it.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView yuanText;
        public TextView yiText;
        public ImageView deleteButton;


        public HistoryViewHolder(View itemView) {
            super(itemView);
            yuanText = itemView.findViewById(R.id.item_zc_history_yuan);
            yiText = itemView.findViewById(R.id.item_zc_history_yi);
            deleteButton = itemView.findViewById(R.id.item_zc_history_delete);
        }
    }
}
