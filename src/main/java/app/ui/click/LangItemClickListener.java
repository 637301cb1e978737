/*
 * Turns a click on a language row into a pick event. It looks up the language at the holder's
 * position and passes the clicked view, the language's code and the position to the picker's
 * LangPickListener. The picker is reached through the adapter's listener, which must be a
 * LangPickerCallback.
 */
package app.ui.click;

import android.view.View;

import com.support.app.dialog.LangPicker;
import app.lang.LangPickerCallback;

import com.brirorio.zcky.adapter.LangAdapter;
import com.brirorio.zcky.bean.LanguageBean;

public final class LangItemClickListener implements View.OnClickListener {
    public final LangAdapter adapter;
    public final LangAdapter.LangViewHolder holder;

    public LangItemClickListener(LangAdapter adapter, LangAdapter.LangViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        LangAdapter.LangClickListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is reported as is; for example, tapping the third row reports 2.
            int position = holder.getAdapterPosition();
            LanguageBean language = this.adapter.languages.get(holder.getAdapterPosition());
            LangPicker.LangPickListener pickListener = ((LangPickerCallback) listener).picker.listener;
            // If either the adapter's listener or the picker's listener is null, the click does
            // nothing.
            if (pickListener != null) {
                pickListener.onPicked(v, language.getCode(), position);
            }
        }
    }
}
