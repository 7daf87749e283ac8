package ads.support;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/**
 * A {@link DialogInterface.OnClickListener} that returns the text from an
 * {@link EditText} in a {@link JsPromptResult} when called.
 */
public final class PromptConfirmListener implements DialogInterface.OnClickListener {
    /**
     * Each click confirms the prompt with the input's current text, regardless of which button.
     */
    public final JsPromptResult result;
    public final EditText input;

    public PromptConfirmListener(JsPromptResult result, EditText input) {
        this.result = result;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Confirm is called on every click; the text is read at click time, not when the listener
        // is made.
        this.result.confirm(input.getText().toString());
    }
}
