/*
 * Reads the clicked article's content aloud through ReadAloudService. The owner fragment is
 * reached through the adapter's click listener and supplies the activity and the string resources.
 * The service is prepared first when its static running flag is false, and play is called only for
 * non-blank text.
 */
package app.ui.click;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.qq.e.R;
import com.brirorio.zcky.adapter.HaoWenAdapter;
import com.brirorio.zcky.bean.WenZhangBean;
import com.brirorio.zcky.fragment.FanyiFragment;
import com.brirorio.zcky.fragment.HaoWenFragment;
import com.brirorio.zcky.listen.ReadAloudService;

import app.util.StringUtils;
import common.util.DeviceInfo;

public class HaoWenReadAloudListener implements View.OnClickListener {
    public final HaoWenAdapter adapter;
    public final HaoWenAdapter.Holder holder;

    public HaoWenReadAloudListener(HaoWenAdapter adapter, HaoWenAdapter.Holder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        HaoWenAdapter.ClickListener callback = adapter.clickListener;
        if (callback != null) {
            WenZhangBean bean = adapter.items.get(holder.getAdapterPosition());
            Fragment fragment = ((HaoWenFragment.HaoWenFragmentCallback) callback).owner;
            // Trimming makes whitespace-only content count as empty below; for example, "   "
            // becomes "" and nothing is played.
            String content = bean.getContent().trim();
            // Start the read-aloud service first if it is not running yet
            if (!ReadAloudService.running) {
                // Preparation comes before the empty check, so it runs even when no text will be
                // played.
                DeviceInfo.prepareReadAloud(fragment.getActivity());
            }
            if (!StringUtils.isEmpty(content)) {
                // The app name fills both string arguments; these are the same values the
                // liked-word read-aloud listener passes, so both paths call the service
                // identically.
                ReadAloudService.play(FanyiFragment.class, fragment.getActivity(), Boolean.FALSE, content,
                        fragment.getString(R.string.app_name), fragment.getString(R.string.app_name), false, 0);
            }
        }
    }
}
