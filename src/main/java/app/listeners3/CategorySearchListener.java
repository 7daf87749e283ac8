/*
 * Routes pull-to-refresh on the category screen to a reload, and radio taps in search results to
 * playback. Each callback casts the stored target, so onRefresh needs a FragmentCategory and
 * onItemClick needs a FragmentSearch.
 */
package app.listeners3;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;

public final class CategorySearchListener
            implements SwipeRefreshLayout.OnRefreshListener, AdapterRadio.OnItemClickListener
{
        
        public final Object target;
        
        public CategorySearchListener(FragmentCategory target) {
            this.target = target;
        }
        
        public CategorySearchListener(FragmentSearch target) {
            this.target = target;
        }
    
    @Override
    public void onRefresh() {
        ((FragmentCategory) this.target).reloadCategories();
    }
    
    @Override
    public void onItemClick(View view, ItemRadio radio, int position) {
        FragmentSearch search = (FragmentSearch) this.target;
        // The shared playlist in Constant.item_radio is replaced by the search results, so the
        // tapped position indexes into them.
        Constant.item_radio.clear();
        Constant.item_radio.addAll(search.items);
        // If the fragment is detached there is no activity and nothing plays, though the playlist
        // has already been replaced.
        if (search.getActivity() != null) {
            ((MainActivity) search.getActivity()).clickPlay(position, true);
        }
    }
}
