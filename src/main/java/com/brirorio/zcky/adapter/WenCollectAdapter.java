/*
 * Shows at most two WenZhangBean entries from a caller-held list as preview rows inflated from
 * item_closecollectwen. Each bind puts the article content in the first text view and the title,
 * wrapped in 《》 marks, in the second, then attaches four click listeners built from this adapter
 * and the holder. The two-row cap in getItemCount also picks the row whose divider is hidden.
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

import app.ui.click.WenCollectDetailClickListener;
import app.ui.click.WenCollectGuardAltClickListener;
import app.ui.click.WenCollectGuardClickListener;
import app.ui.click.WenCollectGuardSecondClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.WenZhangBean;

import java.util.List;

public class WenCollectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<WenZhangBean> items;
    /**
     * Created once from the constructor's context and shared by every holder.
     */
    public LayoutInflater inflater;
    public ItemClickListener listener;

    public WenCollectAdapter(Context context, List<WenZhangBean> items) {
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
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so layout params resolve.
        return new CollectHolder(this.inflater.inflate(R.layout.item_closecollectwen, parent, false));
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
            // Same pairing as LongCollectAdapter: topText is classics_share, actionText is
            // classics_action.
            topText = itemView.findViewById(R.id.classics_share);
            actionText = itemView.findViewById(R.id.classics_action);
            divider=itemView.findViewById(R.id.collect_divider);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CollectHolder myHolder=(CollectHolder) holder;
        // Uses the capped count: with one item, position 0 is also last and hides its divider;
        // with four items, position 1 hides it.
        if(position==getItemCount()-1){
            myHolder.divider.setVisibility(View.GONE);
        } else {
            myHolder.divider.setVisibility(View.VISIBLE);
        }
        myHolder.yuanText.setText(items.get(position).getContent());
        // A title of X shows as 《X》; a null title would show as 《null》 through string
        // concatenation.
        myHolder.yiText.setText("《" + items.get(position).getTitle() + "》");
        myHolder.iconView.setOnClickListener(new WenCollectGuardClickListener(this,myHolder));
        myHolder.actionText.setOnClickListener(new WenCollectGuardAltClickListener(this,myHolder));
        myHolder.topText.setOnClickListener(new WenCollectGuardSecondClickListener(this,myHolder));
        // Each bind swaps in new listeners, so recycled holders do not keep handlers for their
        // previous row.
        myHolder.itemView.setOnClickListener(new WenCollectDetailClickListener(this,myHolder));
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
