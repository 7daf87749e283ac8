package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;

/**
 * Starts playback of the clicked radio; both mode branches do the same thing.
 */
public final class RadioPlayClickListener implements View.OnClickListener {

    public final AdapterCategoryDetail adapter;
    public final int position, mode;

    public RadioPlayClickListener(
            AdapterCategoryDetail adapter,
            int position,
            int mode) {
        this.mode = mode;

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:

                final AdapterCategoryDetail adapterCategoryDetail = this.adapter;
                final int positionCategoryDetail = this.position;

                // Swaps the shared play queue for the adapter's filtered list, so the position
                // must index into filteredRadios.
                Constant.item_radio.clear();
                Constant.item_radio.addAll(adapterCategoryDetail.filteredRadios);
                Constant.position = positionCategoryDetail;

                Intent intent_mp = new Intent(adapterCategoryDetail.context, RadioPlayerService.class);

                // The player is set up with the chosen radio before the PLAY intent starts the
                // service.
                RadioPlayerService.createInstance().initialize(adapterCategoryDetail.context, Constant.item_radio.get(positionCategoryDetail));
                intent_mp.setAction("com.example.radioreggaeton.action.PLAY");
                adapterCategoryDetail.context.startService(intent_mp);

                break;

            default:

                final AdapterCategoryDetail adapterCategory = this.adapter;
                final int positionCategory = this.position;

                Constant.item_radio.clear();
                Constant.item_radio.addAll(adapterCategory.filteredRadios);
                Constant.position = positionCategory;

                Intent intent = new Intent(adapterCategory.context, RadioPlayerService.class);

                RadioPlayerService.createInstance().initialize(adapterCategory.context, Constant.item_radio.get(positionCategory));
                intent.setAction("com.example.radioreggaeton.action.PLAY");
                adapterCategory.context.startService(intent);

                break;
        }
    }

}
