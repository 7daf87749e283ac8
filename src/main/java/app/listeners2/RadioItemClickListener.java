/*
 * Click handler for an AdapterRadio row; the mode supplied by the caller picks the target. The
 * overflow listener handles an overflow click and the item listener handles a row click, and each
 * receives the view, item and position.
 */
package app.listeners2;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;

public final class RadioItemClickListener implements View.OnClickListener {

    public final AdapterRadio adapter;
    public final ItemRadio item;
    public final int position, mode;

    public RadioItemClickListener(
            AdapterRadio adapter,
            ItemRadio item,
            int position,
            int mode) {
        this.mode = mode;

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        // Modes 0 and 2 go to the overflow listener; mode 1 and any value not matched, including
        // negatives, go to the item listener. A null listener makes the click do nothing.
        switch (mode) {

            case 0:

                if (adapter.itemOverflowClickListener != null) {
                    adapter.itemOverflowClickListener.onItemOverflowClick(v, item, position);
                }

                break;

            case 1:

                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick(v, item, position);
                }

                break;

            case 2:

                if (adapter.itemOverflowClickListener != null) {
                    adapter.itemOverflowClickListener.onItemOverflowClick(v, item, position);
                }

                break;

            default:

                if (adapter.itemClickListener != null) {
                    adapter.itemClickListener.onItemClick(v, item, position);
                }

                break;
        }
    }

}
