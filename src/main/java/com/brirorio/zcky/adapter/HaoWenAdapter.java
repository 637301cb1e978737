/*
 * Shows WenZhangBean articles as cards with the title in 《》 brackets, the body text and a collect
 * icon that mirrors the bean's collect flag. Each bind attaches five new listeners, for read
 * aloud, collect, copy, share and opening the item. Each listener gets the adapter and the holder,
 * so it can reach items through them. The list is held by reference, so after a bean's collect
 * state changes, the icon updates only when that row is bound again.
 */
package com.brirorio.zcky.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.HaoWenCollectListener;
import app.ui.click.HaoWenCopyListener;
import app.ui.click.HaoWenOpenListener;
import app.ui.click.HaoWenReadAloudListener;
import app.ui.click.HaoWenShareListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.WenZhangBean;

import java.util.List;

public class HaoWenAdapter extends RecyclerView.Adapter {

    /**
     * Supplied by the caller and read on every bind; the adapter does not copy it.
     */
    public List<WenZhangBean> items;

    public Activity activity;
    public ClickListener clickListener;



    public HaoWenAdapter(Activity activity, List<WenZhangBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public Holder createViewHolder(@NonNull ViewGroup parent) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_zc_haowen, parent, false);
        return new Holder(view);
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Holder viewHolder = (Holder) holder;
        // A title X is shown as 《X》; a null title becomes 《null》 through string concatenation.
        viewHolder.titleText.setText("《" + items.get(position).getTitle() + "》");
        viewHolder.contentText.setText(items.get(position).getContent());

        // Both branches set a drawable, so a recycled row never keeps the icon of the item it
        // showed before.
        if (items.get(position).getCollect()) {
            viewHolder.collectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.collected));
        } else {
            viewHolder.collectIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.uncollected));
        }

        viewHolder.readAloudButton.setOnClickListener(new HaoWenReadAloudListener(this,viewHolder));
        viewHolder.collectIcon.setOnClickListener(new HaoWenCollectListener(this,viewHolder));
        viewHolder.copyButton.setOnClickListener(new HaoWenCopyListener(this,viewHolder));
        viewHolder.shareButton.setOnClickListener(new HaoWenShareListener(this,viewHolder));
        // Taps on the card outside the four icons open the item; each icon handles its own taps
        // with its own listener.
        viewHolder.itemView.setOnClickListener(new HaoWenOpenListener(this,viewHolder));
    }




    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class Holder extends RecyclerView.ViewHolder {

        public ImageView readAloudButton;

        public TextView titleText;
        public TextView contentText;

        public ImageView collectIcon;
        public ImageView copyButton;
        public ImageView shareButton;

        public Holder(@NonNull View itemView) {
            super(itemView);
            readAloudButton = itemView.findViewById(R.id.item_zc_haowen_share);
            titleText = itemView.findViewById(R.id.item_zc_haowen_title);
            contentText = itemView.findViewById(R.id.item_zc_hotword_content);
            collectIcon = itemView.findViewById(R.id.item_zc_haowen_collect_icon);
            copyButton = itemView.findViewById(R.id.item_zc_haowen_delete);
            shareButton = itemView.findViewById(R.id.item_zc_haowen_copy);
        }
    }
}
