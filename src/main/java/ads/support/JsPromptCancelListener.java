/*
 * Dialog click handler that cancels the pending JavaScript prompt whichever button was pressed, so
 * no entered value is returned to the page.
 */
package ads.support;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnClickListener {
  public final JsPromptResult result;

  public JsPromptCancelListener(JsPromptResult __result) {
    result = __result;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    result.cancel();
  }
}
