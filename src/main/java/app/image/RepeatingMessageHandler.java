/*
 * Keeps a message loop going on the given looper: every handled message schedules an empty one a
 * second later.
 */
package app.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RepeatingMessageHandler extends Handler {

    public RepeatingMessageHandler(final Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }
}
