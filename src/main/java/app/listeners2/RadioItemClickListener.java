package app.listeners2;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;

/**
 * Modes 0 and 2 send the overflow click and modes 1 and 3 the item click; each call is skipped
 * when its listener is null.
 */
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

        switch (mode) {

            case 0:

                final AdapterRadio adapterRadio = this.adapter;
                final ItemRadio itemRadio = this.item;
                final int pos = this.position;

                if (adapterRadio.itemOverflowClickListener != null) {
                    adapterRadio.itemOverflowClickListener.onItemOverflowClick(v, itemRadio, pos);
                }

                break;

            case 1:

                final AdapterRadio adapter2 = this.adapter;
                final ItemRadio item2 = this.item;
                final int position2 = this.position;

                if (adapter2.itemClickListener != null) {
                    adapter2.itemClickListener.onItemClick(v, item2, position2);
                }

                break;

            case 2:

                final AdapterRadio adapter3 = this.adapter;
                final ItemRadio item3 = this.item;
                final int position3 = this.position;

                if (adapter3.itemOverflowClickListener != null) {
                    adapter3.itemOverflowClickListener.onItemOverflowClick(v, item3, position3);
                }

                break;

            default:

                final AdapterRadio adapter4 = this.adapter;
                final ItemRadio item4 = this.item;
                final int position4 = this.position;

                if (adapter4.itemClickListener != null) {
                    adapter4.itemClickListener.onItemClick(v, item4, position4);
                }

                break;
        }
    }

}
