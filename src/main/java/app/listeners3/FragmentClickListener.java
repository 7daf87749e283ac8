/*
 * Dispatches view clicks to the fragment it was built for: the constructor fixes a kind code and
 * the target, and onClick switches on that code. Category, search and social targets get a reload
 * or a search call. The settings target opens a single-choice theme dialog.
 */
package app.listeners3;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentCategory;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSettings;
import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSocial;
import com.bramelix.radioreggaeton.R;

import app.listeners.DialogChoiceListener;
import app.listeners.DialogClickListener;

public final class FragmentClickListener implements View.OnClickListener {
    
    /**
     * 0 is FragmentCategory, 1 FragmentSearch, 2 FragmentSettings and 3 FragmentSocial; any code
     * other than 0 to 2 falls to the social branch.
     */
    public final int kind;
    public final Object target;
    
    public FragmentClickListener(FragmentCategory target) {
        this.kind = 0;
        this.target = target;
    }
    
    public FragmentClickListener(FragmentSearch target) {
        this.kind = 1;
        this.target = target;
    }
    
    public FragmentClickListener(FragmentSettings target) {
        this.kind = 2;
        this.target = target;
    }
    
    public FragmentClickListener(FragmentSocial target) {
        this.kind = 3;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((FragmentCategory) this.target).reloadCategories();
                break;
            }
            case 1: {
                ((FragmentSearch) this.target).search();
                break;
            }
            case 2: {
                FragmentSettings settings = (FragmentSettings) this.target;
                /**
                 * Get theme name in array corresponding the current selected theme.
                 */
                final String[] themeNames = settings.getResources().getStringArray(R.array.dialog_set_theme);
                // The current theme index must lie within the array; for index 1 the label becomes
                // the second name.
                settings.label = themeNames[settings.themePref.getCurrentTheme()];
    
                // Read again here so the dialog preselects the same row the label was taken from.
                int select = settings.themePref.getCurrentTheme();
                // Choosing a row goes to DialogChoiceListener with the names, OK goes to
                // DialogClickListener, and Cancel has no listener, so it only closes the dialog.
                new AlertDialog.Builder(settings.getActivity())
                        .setTitle(R.string.dialog_title_theme)
                        .setSingleChoiceItems(
                        themeNames
                        , select
                        , new DialogChoiceListener(settings, themeNames)
                )
                        .setPositiveButton(R.string.option_ok,
                                new DialogClickListener(settings))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
            }
            default: {
                ((FragmentSocial) this.target).reloadItems();
                break;
            }
        }
    }
}
