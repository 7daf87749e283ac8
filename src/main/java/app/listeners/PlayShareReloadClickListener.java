/*
 * Handles three clicks picked by mode: starting playback of the current radio, sharing it as text,
 * and reloading the radio fragment. The MainActivity constructor takes mode 0 or 1, and the
 * FragmentRadio constructor fixes mode 2. Playback and sharing both use Constant.position in the
 * shared Constant.item_radio list.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bramelix.radioreggaeton.reggaeton_radio_activities.MainActivity;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentRadio;
import com.bramelix.radioreggaeton.reggaeton_radio_utils.Constant;
import com.bramelix.radioreggaeton.R;

public final class PlayShareReloadClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public PlayShareReloadClickListener(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.target = activity;
    }

    public PlayShareReloadClickListener(final FragmentRadio fragment) {
        this.mode = 2;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final MainActivity activity = (MainActivity) this.target;
                // Checks run in order. No network shows one toast. A title still equal to the app
                // name counts as no radio chosen and shows another. Only then does clickPlay run
                // with the shared position and radio type.
                if (!activity.tools.isNetworkAvailable()) { // Check for Internet Connection
                    Toast.makeText(activity, activity.getResources().getString(R.string.internet_not_connected), Toast.LENGTH_SHORT).show();
                } else if (activity.radioNameText.getText().equals(activity.getString(R.string.app_name))) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.no_radio_selected), Toast.LENGTH_SHORT).show();
                } else {
                    activity.clickPlay(Constant.position, Constant.radio_type); // Start Play Audio
                }
                break;
            case 1:
                // share the current radio
                final MainActivity activity1 = (MainActivity) this.target;
                // An empty list makes the share click do nothing; a non-empty list still needs
                // Constant.position to be in range.
                if (Constant.item_radio.size() > 0) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    // The body joins the share text, a dash and the radio name. On a new line it
                    // adds the app name and a store page address that ends in this package's name.
                    String shareBody = activity1.getString(R.string.share_radio_text) + " - " + Constant.item_radio.get(Constant.position).getRadio_name() +
                            "\n" + activity1.getString(R.string.app_name) + " - http://play.google.com/store/apps/details?id=" + activity1.getPackageName();
                    share.putExtra(Intent.EXTRA_TEXT, shareBody);
                    activity1.startActivity(share);
                }
                break;
            default:
                final FragmentRadio fragment = (FragmentRadio) this.target;
                fragment.reloadRadios();
                break;
        }
    }
}
