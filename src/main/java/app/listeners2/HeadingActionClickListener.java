/*
 * One click handler with four roles chosen by constructor overload; each overload fixes mode to 0
 * through 3 and stores its target as Object for onClick to cast back. The roles forward a click to
 * an ad row, reload a category's radios, clear the search box, or open the app's store page.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bramelix.radioreggaeton.reggaeton_radio_adapters.AdapterCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategoryDetail;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;

public final class HeadingActionClickListener implements View.OnClickListener {

    public final Object target;
    public final int mode;

    public HeadingActionClickListener(AdapterCategoryDetail.NativeAdViewHolder target) {
        mode = 0;

        this.target = target;
    }

    public HeadingActionClickListener(FragmentCategoryDetail target) {
        mode = 1;

        this.target = target;
    }

    public HeadingActionClickListener(FragmentSearch target) {
        mode = 2;

        this.target = target;
    }

    public HeadingActionClickListener(FragmentSettings target) {
        mode = 3;

        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:

                final AdapterCategoryDetail.NativeAdViewHolder nativeAdViewHolder = (AdapterCategoryDetail.NativeAdViewHolder) target;
                // Replays the click on the holder's root view, so whatever click handling that
                // view has runs as if the row itself were tapped.
                nativeAdViewHolder.itemView.performClick();
                break;

            case 1:

                final FragmentCategoryDetail fragmentCategoryDetail = (FragmentCategoryDetail) target;
                fragmentCategoryDetail.reloadRadios();
                break;

            case 2:

                final FragmentSearch fragmentSearch = (FragmentSearch) target;
                fragmentSearch.searchInput.setText("");
                break;

            // Any mode other than 0, 1 or 2 lands here, and only the FragmentSettings constructor
            // produces such a mode.
            default:

                final FragmentSettings fragment = (FragmentSettings) target;

                // The market scheme needs an app that handles it. When none does, startActivity
                // throws ActivityNotFoundException and the web store page is opened instead; that
                // second call has no catch of its own.
                try {
                    fragment.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.example.radioreggaeton")));
                } catch (
                        ActivityNotFoundException exception) {
                    fragment.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=com.example.radioreggaeton")));
                }

                break;
        }
    }

}
