/*
 * Copies the clicked article's content to the system clipboard and shows a toast. The owner
 * fragment's activity serves as the context, reached through the adapter's click listener, which
 * must be the fragment callback type.
 */
package app.ui.click;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.HaoWenFragment;

import common.util.DeviceInfo;

public class HaoWenCopyListener implements View.OnClickListener {
    public final HaoWenAdapter adapter;
    public final HaoWenAdapter.Holder holder;

    public HaoWenCopyListener(HaoWenAdapter adapter, HaoWenAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HaoWenAdapter.ClickListener callback = adapter.clickListener;
        if (callback != null) {
            WenZhangBean bean = adapter.items.get(holder.getAdapterPosition());
            // The cast throws ClassCastException if the adapter was given any other ClickListener
            // implementation.
            HaoWenFragment.HaoWenFragmentCallback fragmentCallback =
                    (HaoWenFragment.HaoWenFragmentCallback) callback;
            // Only the content is copied, without the title; "Simple text" is the clip label.
            ClipData data = ClipData.newPlainText("Simple text", bean.getContent());
            ((ClipboardManager) fragmentCallback.owner.getActivity().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(data);
            // The toast is shown only after setPrimaryClip returns, with a fixed message string.
            DeviceInfo.showToast(fragmentCallback.owner.getActivity(), "\u590d\u5236\u6210\u529f");
        }
    }
}
