/*
 * Handles editor actions on the search field for FragmentSearch and acts only on the keyboard's
 * search action.
 */
package callbacks;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bramelix.radioreggaeton.reggaeton_radio_fragments.FragmentSearch;

/**
 * The keyboard's search action closes the keyboard and runs the search.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final FragmentSearch fragment;

    public SearchEditorActionListener(FragmentSearch fragmentSearch) {
        this.fragment = fragmentSearch;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action returns false, so the widget keeps its default handling, such as for
        // done or next.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
        FragmentSearch.hideKeyboard(fragment.getActivity());
        fragment.search();
        // True marks the action as consumed.
        return true;
    }
}
