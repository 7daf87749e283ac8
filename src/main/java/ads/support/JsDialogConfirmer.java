/*
 * A click listener that confirms a WebView JavaScript dialog result whichever button was pressed;
 * the dialog and which arguments are ignored.
 */
package ads.support;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsDialogConfirmer implements DialogInterface.OnClickListener {
    public final JsResult result;

    public JsDialogConfirmer(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
