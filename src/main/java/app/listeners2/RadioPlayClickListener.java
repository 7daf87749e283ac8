/*
 * Starts playback from an AdapterCategoryDetail row. On click it copies the adapter's filtered
 * list into the shared Constant queue and records the position. It then initializes the player
 * instance with that item and starts RadioPlayerService with the PLAY action.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_services.RadioPlayerService;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;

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

        // Both branches run identical steps, so mode has no effect on the outcome.
        switch (mode) {

            case 0:

                Constant.item_radio.clear();
                // position must index filteredRadios, because get reads from the copy just made; a
                // position at or past its size throws IndexOutOfBoundsException.
                Constant.item_radio.addAll(adapter.filteredRadios);
                Constant.position = position;

                Intent intent_mp = new Intent(adapter.context, RadioPlayerService.class);

                // Initialization comes before startService, so the instance holds the chosen item
                // before the PLAY intent is sent.
                RadioPlayerService.createInstance().initialize(adapter.context, Constant.item_radio.get(position));
                intent_mp.setAction("com.example.radioreggaeton.action.PLAY");
                adapter.context.startService(intent_mp);

                break;

            default:

                Constant.item_radio.clear();
                Constant.item_radio.addAll(adapter.filteredRadios);
                Constant.position = position;

                Intent intent = new Intent(adapter.context, RadioPlayerService.class);

                RadioPlayerService.createInstance().initialize(adapter.context, Constant.item_radio.get(position));
                intent.setAction("com.example.radioreggaeton.action.PLAY");
                adapter.context.startService(intent);

                break;
        }
    }

}
