/*
 * Click listener that does nothing, offered as one shared static instance so callers need not
 * create their own.
 */
package app.listeners;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener instance = new EmptyClickListener();

    @Override
    public final void onClick(View view) {
        // intentionally does nothing
    }
}
