/*
 * Forwards zzasi results to an UpdateClickUrlCallback: success passes on the first URI of the
 * list, and errors pass the message through unchanged.
 */
package ads.support;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;
import com.google.android.gms.internal.ads.zzasi;

import java.util.List;

public final class ClickUrlCallbackAdapter extends zzasi {
    public final UpdateClickUrlCallback callback;

    public ClickUrlCallbackAdapter(UpdateClickUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List<Uri> input) {
        // Only the first element is forwarded, and an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        callback.onSuccess(input.get(0));
    }

    @Override
    public final void onError(String error) {
        callback.onFailure(error);
    }
}
