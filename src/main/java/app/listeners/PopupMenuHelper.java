/*
 * Sets the title of one popup menu item and returns another item's title, finding both by id, in a
 * single call.
 */
package app.listeners;

import android.widget.PopupMenu;

public final class PopupMenuHelper {

    public static CharSequence setItemTitleAndGet(final PopupMenu popup, final int setItemId, final int setItemTitle, final int getItemId) {
        popup.getMenu().findItem(setItemId).setTitle(setItemTitle);
        return popup.getMenu().findItem(getItemId).getTitle();
    }
}
