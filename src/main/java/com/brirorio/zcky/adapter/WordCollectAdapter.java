/*
 * Lists every HistoryBean of a caller-held list, one row per item, inflated from
 * item_closecollectword. Each bind writes getYuan and getYi into two text views, hides the divider
 * on the final row only, and attaches five listeners built from this adapter and the holder: a
 * long-click and a click on the whole row, plus clicks on the icon and two text views.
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

import app.ui.click.WordCollectFavoriteListener;
import app.ui.click.WordCollectLongClickListener;
import app.ui.click.WordCollectNoOpListener;
import app.ui.click.WordCollectOpenListener;
import app.ui.click.WordCollectTranslateListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.HistoryBean;

import java.util.List;

public class WordCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    public List<HistoryBean> items;

    public ClickListener listener;

    /**
     * Only the list is stored; the Activity argument is not kept, and createHolder inflates with
     * the parent's context instead.
     */
    public WordCollectAdapter(Activity activity, List<HistoryBean> items) {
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
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            yuanText = itemView.findViewById(R.id.word_content);
            yiText = itemView.findViewById(R.id.word_ychina);
            iconView = itemView.findViewById(R.id.word_img);
            topText = itemView.findViewById(R.id.word_share);
            actionText = itemView.findViewById(R.id.word_action);
            divider=itemView.findViewById(R.id.wordcollect_divider);
        }
    }

    @NonNull
    public ViewHolder createHolder(@NonNull ViewGroup parent) {
        // Inflates with the parent's context, so no context field is needed here.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_closecollectword, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder=(ViewHolder) holder;
        // With no cap, items.size() equals getItemCount: with three items only position 2 hides
        // its divider.
        if(position==items.size()-1){
            myHolder.divider.setVisibility(View.GONE);
        } else {
            // recycled holders may still carry the hidden divider of the last row
            myHolder.divider.setVisibility(View.VISIBLE);
        }
        myHolder.yuanText.setText(items.get(position).getYuan());
        myHolder.yiText.setText(items.get(position).getYi());
        // The row carries both a long-click and a click listener; on Android, if the long-click
        // handler returns true, the click that would follow is not delivered.
        myHolder.itemView.setOnLongClickListener(new WordCollectLongClickListener(this,myHolder));
        myHolder.itemView.setOnClickListener(new WordCollectOpenListener(this,myHolder));
        myHolder.iconView.setOnClickListener(new WordCollectTranslateListener(this,myHolder));
        myHolder.topText.setOnClickListener(new WordCollectFavoriteListener(this,myHolder));
        // All five listeners are rebuilt per bind, replacing whatever a recycled holder carried.
        myHolder.actionText.setOnClickListener(new WordCollectNoOpListener(this,myHolder));
    }




    @Override
    public int getItemCount() {
        return items.size();
    }


    public void setOnClick(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
    }
}
