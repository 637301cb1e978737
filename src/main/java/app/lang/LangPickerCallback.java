package app.lang;

import com.brirorio.zcky.adapter.LangAdapter;
import com.support.app.dialog.LangPicker;

/**
 * The language list's click listener: LangItemClickListener reaches the picker through it.
 */
public final class LangPickerCallback implements LangAdapter.LangClickListener {
    public final LangPicker picker;

    public LangPickerCallback(LangPicker picker) {
        this.picker = picker;
    }
}
