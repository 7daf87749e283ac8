/*
 * Connects category screens to click and network events, with one object serving several
 * fragments. The chosen constructor records a kind code and the target fragment, and each callback
 * casts the target back to the type it expects. Category item clicks schedule a deferred open and
 * trigger an interstitial. Volley responses are parsed into radio or social item lists and pushed
 * into the target's list, adapter and status views.
 */
package app.listeners3;

import android.os.Handler;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_models.ItemSocial;

import java.util.List;

import org.json.JSONArray;

import app.listeners.DeferredRunnable;

public final class CategoryResponseListener
        implements AdapterCategory.OnItemClickListener, Response.Listener
{
        
        /**
         * Fixed per constructor: 0 for FragmentCategory, 1 for FragmentCategoryDetail, 2 for
         * FragmentSocial; onResponse branches on it.
         */
        public final int kind;
        public final Object target;
        
        public CategoryResponseListener(FragmentCategory target) {
            this.kind = 0;
            this.target = target;
        }
        
        public CategoryResponseListener(FragmentCategoryDetail target) {
            this.kind = 1;
            this.target = target;
        }
        
        public CategoryResponseListener(FragmentSocial target) {
            this.kind = 2;
            this.target = target;
        }
    
    @Override
    public void onItemClick(View view, ItemCategory category, int position) {
        // Needs a FragmentCategory target. The Handler uses the calling thread's looper and runs
        // DeferredRunnable 250 ms later, so the interstitial call below runs first.
        new Handler()
                .postDelayed(
                        new DeferredRunnable((FragmentCategory) this.target, category)
                        , 250
                );
        FragmentCategory.showInterstitialAdNetwork();
    }
    
    @Override
    public void onResponse(Object object) {
        JSONArray response;
        switch (this.kind) {
            case 1: {
                response = (JSONArray) object;
                FragmentCategoryDetail categoryDetail = (FragmentCategoryDetail) this.target;
                // A null response shows the no-network view and leaves the list and the loading
                // state untouched.
                if (response == null) {
                    categoryDetail.noNetworkView.setVisibility(View.VISIBLE);
                } else {
                    // Gson maps camelCase fields to lower-case underscore keys, so a field named
                    // fooBar would read the JSON key foo_bar.
                    List<ItemRadio> items = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(response.toString(), new RadioListTypeToken(categoryDetail).getType());
                    // An empty array shows the empty view but keeps whatever items the list
                    // already held.
                    if (items.size() == 0) {
                        categoryDetail.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // Items are replaced inside the existing list object rather than a new
                        // one, then the adapter is told the data changed.
                        categoryDetail.items.clear();
                        categoryDetail.items.addAll(items);
        
                        categoryDetail.adapter.notifyDataSetChanged();
                        categoryDetail.setOverflowClickListener();
                        categoryDetail.emptyView.setVisibility(View.GONE);
                    }
                    // Any non-null response hides the no-network view and ends loading, whether or
                    // not it had items.
                    categoryDetail.noNetworkView.setVisibility(View.GONE);
                    categoryDetail.setLoadingState(false);
                }
                break;
            }
            // Handles a FragmentSocial target the same way, parsing ItemSocial rows and attaching
            // the item click listener after the refresh.
            default: {
                response = (JSONArray) object;
                FragmentSocial social = (FragmentSocial) this.target;
                if (response == null) {
                    social.noNetworkView.setVisibility(View.VISIBLE);
                } else {
                    List<ItemSocial> items = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create().fromJson(response.toString(), new SocialListTypeToken(social).getType());
                    if (items.size() == 0) {
                        social.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        social.items.clear();
                        social.items.addAll(items);
        
                        social.adapter.notifyDataSetChanged();
                        social.emptyView.setVisibility(View.GONE);
                        social.setItemClickListener();
                    }
                    social.noNetworkView.setVisibility(View.GONE);
                    social.setLoading(false);
                }
            }
        }
    }
}
