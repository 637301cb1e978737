/*
 * Shows LanguageBean names and highlights the one whose code equals currentCode with bold text, an
 * accent colour and a highlighted background. Backgrounds depend on position: the first and last
 * rows get top and bottom drawables and the rows in between a flat colour, each with a selected
 * and an unselected variant. Every branch sets all the styling it touches, because rows are
 * recycled. Clicks go to a LangItemClickListener built with this adapter and the holder.
 */
package com.brirorio.zcky.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.LangItemClickListener;

import com.brirorio.zcky.R;
import com.brirorio.zcky.bean.LanguageBean;

import java.util.List;

public class LangAdapter extends RecyclerView.Adapter {
    public List<LanguageBean> languages;
    /**
     * Matched with equals against each row's code; a null value here matches no row.
     */
    public String currentCode;

    public LangClickListener listener;
    public Activity activity;

    public LangAdapter(Activity activity, List<LanguageBean> languages, String currentCode) {
        this.activity = activity;
        this.languages = languages;
        this.currentCode = currentCode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public LangViewHolder createViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zc_language, parent, false);
        return new LangViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LangViewHolder viewHolder = (LangViewHolder) holder;
        viewHolder.nameText.setText(languages.get(position).getName());
        // This is the TextView's own paint, so fake bold must be turned off again for unselected
        // rows, or a recycled row would stay bold.
        TextPaint tp = viewHolder.nameText.getPaint();
        if (languages.get(position).getCode().equals(currentCode)) {
            tp.setFakeBoldText(true);
            // Position 0 is tested before the last index, so in a one-item list the single row
            // takes the top drawable. With four languages, position 0 is top, 3 is bottom, and 1
            // and 2 use the flat colour; the same rule holds in the unselected branch.
            if (position==0) {
                viewHolder.container.setBackground(ContextCompat.getDrawable(viewHolder.container.getContext(),R.drawable.radius_language_top));
            }else if (languages.size()-1 == position){
                viewHolder.container.setBackground(ContextCompat.getDrawable(viewHolder.container.getContext(),R.drawable.radius_language_bottom));
            }else {
                viewHolder.container.setBackgroundColor(ContextCompat.getColor(viewHolder.container.getContext(),R.color.main_infobg_color));
            }
            // Text colours are resolved from the activity, while backgrounds use the container's
            // context.
            viewHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.main_base_color));
        } else {
            tp.setFakeBoldText(false);
            if (position==0) {
                viewHolder.container.setBackground(ContextCompat.getDrawable(viewHolder.container.getContext(),R.drawable.top_bg));
            }else if (languages.size()-1 == position){
                viewHolder.container.setBackground(ContextCompat.getDrawable(viewHolder.container.getContext(),R.drawable.bottom_bg));
            }else {
                viewHolder.container.setBackgroundColor(ContextCompat.getColor(viewHolder.container.getContext(),R.color.main_bg_color_half));
            }
            viewHolder.nameText.setTextColor(ContextCompat.getColor(activity,R.color.main_base_text_color));
        }

        viewHolder.container.setOnClickListener(new LangItemClickListener(this,viewHolder));
    }



    public void setOnClick(LangClickListener listener) {
        this.listener = listener;
    }

    public interface LangClickListener {
    }

    public class LangViewHolder extends RecyclerView.ViewHolder{

        public LinearLayout container;
        public TextView nameText;

        public LangViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.item_zc_lang_layout);
            nameText = itemView.findViewById(R.id.item_zc_lang_name);
        }
    }
}
