package app.listeners3;

import com.google.gson.reflect.TypeToken;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;

import java.util.List;

/**
 * Captures List<ItemRadio> for Gson; the fragment argument is ignored.
 */
public class RadioListTypeToken extends TypeToken<List<ItemRadio>> {
    /**
     * This subclass carries List<ItemRadio> as its generic supertype, which is what Gson reads.
     */
    public RadioListTypeToken(FragmentCategoryDetail fragmentCategoryDetail) {}
}
