package app.listeners3;

import com.google.gson.reflect.TypeToken;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;

import java.util.List;

/**
 * Captures List<ItemSocial> for Gson; the fragment argument is ignored.
 */
public class SocialListTypeToken extends TypeToken<List<ItemSocial>> {
    /**
     * Gson reads List<ItemSocial> from this subclass's generic supertype at runtime.
     */
    public SocialListTypeToken(FragmentSocial fragmentSocial) {}
}
