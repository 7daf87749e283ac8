/*
 * Click handler for rows of either AdapterCategory or AdapterSocial; the constructor picks which
 * by fixing mode to 0 or 1. Each click is debounced through the adapter's clicked flag. The first
 * click sets the flag, schedules a runnable two seconds later and forwards the item and position
 * to the adapter's listener. Later clicks are dropped until the flag is cleared.
 */
package app.listeners2;

import android.os.Handler;
import android.view.View;

import app.listeners.TaskRunnable;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;

public final class CategorySocialClickListener implements View.OnClickListener {

    /**
     * Typed as Object so one class can hold either adapter and item pair; onClick casts them back
     * according to mode.
     */
    public final Object adapter, item;
    public final int position, mode;

    public CategorySocialClickListener(
            AdapterCategory adapter,
            ItemCategory item,
            int position) {
        mode = 0;

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public CategorySocialClickListener(
            AdapterSocial adapter,
            ItemSocial item,
            int position) {
        mode = 1;

        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }


    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:

                final AdapterCategory adapterCategory = (AdapterCategory) adapter;
                final ItemCategory itemCategory = (ItemCategory) item;

                // The flag is set and the runnable posted before the listener runs, so another tap
                // within the window is ignored; the flag is set even when no listener is
                // registered. Handler() with no arguments posts to the looper of the calling
                // thread, here the thread handling the click.
                if (!adapterCategory.clicked) {
                    adapterCategory.clicked = true;
                    new Handler().postDelayed(new TaskRunnable(adapterCategory), 2000);
                    if (adapterCategory.onItemClickListener != null) {
                        adapterCategory.onItemClickListener.onItemClick(v, itemCategory, position);
                    }
                }

                break;

            default:

                final AdapterSocial adapterSocial = (AdapterSocial) adapter;
                final ItemSocial itemSocial = (ItemSocial) item;

                // Same two-second click guard for the social adapter; DelayedActionRunnable clears
                // clicked afterwards.
                if (!adapterSocial.clicked) {
                    adapterSocial.clicked = true;
                    new Handler().postDelayed(new DelayedActionRunnable(adapterSocial), 2000);
                    if (adapterSocial.itemClickListener != null) {
                        adapterSocial.itemClickListener.onItemClick(v, itemSocial, position);
                    }
                }

                break;
        }
    }

}
