/*
 * Routes a click to one of six actions; the type of the constructor argument fixes mode from 0 to
 * 5. Modes 0 and 1 forward the click by calling performClick, either on a stored view or on a
 * native ad holder's item view, so that view's own listener runs. Modes 2, 3 and 5 ask a fragment
 * to reload its list. Mode 4 opens the address in the play_more_apps string resource with a view
 * intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.R;

public final class ItemClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Its runtime type always matches the constructor that set mode, which keeps every cast in
     * onClick valid.
     */
    public final Object target;

    public ItemClickListener(View view) {
        this.mode = 0;
        this.target = view;
    }

    public ItemClickListener(AdapterRadio.NativeAdViewHolder viewHolder) {
        this.mode = 1;
        this.target = viewHolder;
    }

    public ItemClickListener(FragmentCategory fragment) {
        this.mode = 2;
        this.target = fragment;
    }

    public ItemClickListener(FragmentCategoryDetail fragment) {
        this.mode = 3;
        this.target = fragment;
    }

    public ItemClickListener(FragmentSettings fragment) {
        this.mode = 4;
        this.target = fragment;
    }

    public ItemClickListener(FragmentSocial fragment) {
        this.mode = 5;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // forward the click to the target view
                final View clicked = (View) this.target;
                // The view passed to onClick is ignored and only the stored view is clicked.
                // Storing the same view this listener is attached to would therefore call back
                // into this method.
                clicked.performClick();
                break;
            case 1:
                // forward the click to the holder's item view
                final RecyclerView.ViewHolder viewHolder = (AdapterRadio.NativeAdViewHolder) this.target;
                viewHolder.itemView.performClick();
                break;
            case 2:
                final FragmentCategory fragmentCategory = (FragmentCategory) this.target;
                fragmentCategory.reloadCategories();
                break;
            case 3:
                final FragmentCategoryDetail fragmentCategoryDetail = (FragmentCategoryDetail) this.target;
                fragmentCategoryDetail.reloadRadios();
                break;
            case 4:
                final FragmentSettings fragmentSettings = (FragmentSettings) this.target;
                // The string resource is parsed as a URI and started from the fragment with
                // ACTION_VIEW, so the system picks the app that handles it.
                fragmentSettings.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(fragmentSettings.getString(R.string.play_more_apps))));
                break;
            default:
                final FragmentSocial fragmentSocial = (FragmentSocial) this.target;
                fragmentSocial.reloadItems();
                break;
        }
    }
}
