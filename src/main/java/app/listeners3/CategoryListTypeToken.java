/*
 * Captures the generic type List<ItemCategory> so Gson can build typed category lists from JSON;
 * the fragment argument is ignored.
 */
package app.listeners3;

import com.google.gson.reflect.TypeToken;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;

import java.util.List;

public class CategoryListTypeToken extends TypeToken<List<ItemCategory>> {
        public CategoryListTypeToken(FragmentCategory fragmentCategory) {}
    }
