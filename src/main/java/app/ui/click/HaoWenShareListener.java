/*
 * Shares the clicked article as plain text through the system chooser, joining the title and
 * content with one space. If building or starting the chooser throws, it shows a toast instead.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.qq.e.R;
import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.HaoWenFragment;

import common.util.DeviceInfo;

public class HaoWenShareListener implements View.OnClickListener {
    public final HaoWenAdapter adapter;
    public final HaoWenAdapter.Holder holder;

    public HaoWenShareListener(HaoWenAdapter adapter, HaoWenAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HaoWenAdapter.ClickListener callback = adapter.clickListener;
        if (callback != null) {
            WenZhangBean bean = adapter.items.get(holder.getAdapterPosition());
            Fragment fragment = ((HaoWenFragment.HaoWenFragmentCallback) callback).owner;
            // For example, title "A" and content "B" give "A B"; string concatenation turns a null
            // part into the text "null".
            String text = bean.getTitle() + " " + bean.getContent();
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser always shows the picker, titled with the app name, rather than
                // reusing a remembered default app.
                fragment.startActivity(Intent.createChooser(intent,
                        fragment.getResources().getString(R.string.app_name)));
            } catch (Exception e) {
                // Any exception is caught here and reported with a fixed toast message, so the
                // click never propagates an error.
                DeviceInfo.showToast(fragment.getActivity(), "\u5206\u4eab\u5931\u8d25");
            }
        }
    }
}
