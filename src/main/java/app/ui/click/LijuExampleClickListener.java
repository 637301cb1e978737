/*
 * On a click, takes the adapter's listener and, when one is set, finds the bean at the holder's
 * current adapter position and passes its trimmed getYi() text to the owning activity's readAloud.
 */
package app.ui.click;

import android.view.View;

import com.brirorio.zcky.activity.MoreExampleActivity;
import com.brirorio.zcky.adapter.LijuAdapter;
import com.brirorio.zcky.bean.JsonBean;

public class LijuExampleClickListener implements View.OnClickListener {

    public final LijuAdapter adapter;

    public final LijuAdapter.LijuViewHolder holder;


    public LijuExampleClickListener(LijuAdapter adapter, LijuAdapter.LijuViewHolder holder) {

        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick (View v) {

        LijuAdapter.LijuItemClickListener listener = adapter.listener;

        if (listener != null) {

            int position = holder.getAdapterPosition();

            // The holder's adapter position indexes items directly, so a holder at position 2
            // reads items.get(2).
            JsonBean bean = adapter.items.get(position);

            // The cast requires a MoreExampleActivity.MoreExampleListener; any other listener type
            // throws ClassCastException.
            MoreExampleActivity.MoreExampleListener exampleListener = (MoreExampleActivity.MoreExampleListener) listener;

            exampleListener.owner.readAloud(bean.getYi().trim());

        }

    }

}
