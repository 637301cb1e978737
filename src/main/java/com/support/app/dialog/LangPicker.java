/*
 * Builds a centred dialog whose RecyclerView shows eight fixed languages through LangAdapter, with
 * currentCode passed to the adapter. Row taps go to a LangPickerCallback built around this dialog,
 * next to the listener field that setOnClickListener fills.
 */
package com.support.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.lang.LangPickerCallback;

import com.brirorio.zcky.R;
import com.brirorio.zcky.adapter.LangAdapter;
import com.brirorio.zcky.bean.LanguageBean;
import com.brirorio.zcky.databinding.DialogCenterLangBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Centre dialog listing the languages FanyiFragment can label; currentCode is the one marked. A
 * picked row reaches the listener set with setOnClickListener, which decides what to do with it.
 */
public class LangPicker extends Dialog {
    public LangPickListener listener;
    public DialogCenterLangBinding binding;

    public LangPicker(Activity activity, String currentCode, String otherCode) {
        super(activity, R.style.CustomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_center_lang, null);
        // The inflated LinearLayout is both of the binding's first two arguments; the list is
        // looked up by id.
        binding = new DialogCenterLangBinding(root, root, root.findViewById(R.id.lang_recycler_view));
        setContentView(root);
        // List order sets each language's adapter position: 0 is "en", 1 is "zh", up to 7 for
        // "de".
        List<LanguageBean> languages = new ArrayList<>();
        languages.add(new LanguageBean("英语", "en"));
        languages.add(new LanguageBean("中文", "zh"));
        languages.add(new LanguageBean("日语", "jp"));
        languages.add(new LanguageBean("西班牙语", "spa"));
        languages.add(new LanguageBean("法语", "fra"));
        languages.add(new LanguageBean("泰语", "th"));
        languages.add(new LanguageBean("韩语", "kor"));
        languages.add(new LanguageBean("德语", "de"));
        LangAdapter adapter = new LangAdapter(activity, languages, currentCode);
        // The callback holds the dialog rather than a listener; listener stays null until
        // setOnClickListener is called.
        adapter.setOnClick(new LangPickerCallback(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    public void setOnClickListener(LangPickListener listener) {
        this.listener = listener;
    }

    public interface LangPickListener {
        void onPicked(View view, String langCode, int position);
    }
}
