/*
 * Click handler bound to one row of AdapterCategoryDetail. It reports the clicked view, its
 * ItemRadio and its position to the adapter's item listener, which is read at click time.
 */
package app.listeners2;

import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;

public final class CategoryDetailItemClickListener implements View.OnClickListener {

    public final AdapterCategoryDetail adapter;
    public final ItemRadio item;
    public final int position, mode;

    public CategoryDetailItemClickListener(
            AdapterCategoryDetail adapter,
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
        // Mode 0 and every other mode take the same path, so the stored mode does not change the
        // outcome; a null listener makes the click do nothing.
        switch (mode) {

            case 0:

                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(v, item, position);
                }

                break;

            default:

                if (adapter.onItemClickListener != null) {
                    adapter.onItemClickListener.onItemClick(v, item, position);
                }

                break;
        }
    }

}
