/*
 * Lists every HistoryBean of a caller-held list, one row per item, inflated from
 * item_closelikeword. It follows WordCollectAdapter's binding, with getYuan and getYi in two text
 * views and five listeners built from this adapter and the holder, but has no divider, so no row's
 * look depends on its position.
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

import app.ui.click.WordLikeLongClickListener;
import app.ui.click.WordLikeOpenListener;
import app.ui.click.WordLikeReadAloudListener;
import app.ui.click.WordLikeRemoveListener;
import app.ui.click.WordlikeDeleteClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.HistoryBean;

import java.util.List;

public class WordlikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<HistoryBean> items;

    public ClickListener listener;

    /**
     * Only the item list is kept; the Activity argument is not stored.
     */
    public WordlikeAdapter(Activity activity, List<HistoryBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView yuanText;
        public TextView yiText;
        public ImageView iconView;
        public TextView topText;
        public TextView actionText;

        /**
         * Looks up five views; the layout's IDs must match those of item_closecollectword for
         * these lookups to succeed.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            yuanText = itemView.findViewById(R.id.word_content);
            yiText = itemView.findViewById(R.id.word_ychina);
            iconView = itemView.findViewById(R.id.word_img);
            topText = itemView.findViewById(R.id.word_share);
            actionText = itemView.findViewById(R.id.word_action);

        }
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent) {
        // Uses the parent's context for inflation and passes attachToRoot false so RecyclerView
        // attaches the row.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_closelikeword, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this class's ViewHolder.
        ViewHolder myHolder=(ViewHolder) holder;
        myHolder.yuanText.setText(items.get(position).getYuan());
        myHolder.yiText.setText(items.get(position).getYi());
        // Both a long-click and a click handler sit on the row; a long press consumed by the first
        // suppresses the click.
        myHolder.itemView.setOnLongClickListener(new WordLikeLongClickListener(this,myHolder));
        myHolder.itemView.setOnClickListener(new WordLikeOpenListener(this,myHolder));
        myHolder.iconView.setOnClickListener(new WordLikeReadAloudListener(this,myHolder));
        myHolder.topText.setOnClickListener(new WordLikeRemoveListener(this,myHolder));
        // Listeners are re-created on each bind so they refer to the holder's current row.
        myHolder.actionText.setOnClickListener(new WordlikeDeleteClickListener(this,myHolder));
    }




    @Override
    public int getItemCount() {
        // No cap; every item gets a row and an empty list shows none.
        return items.size();
    }


    public void setOnClick(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
    }
}
