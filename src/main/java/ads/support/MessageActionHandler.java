/*
 * Handles a message map according to mode. Mode 0 logs the map's string entry. Any other mode
 * reads action and calls zzkn for pause or zzko for resume, ignoring every other value, including
 * a missing one.
 */
package ads.support;

import com.google.android.gms.ads.internal.zzm;
import com.google.android.gms.internal.ads.zzaif;
import com.google.android.gms.internal.ads.zzazk;
import com.google.android.gms.internal.ads.zzbeb;

import java.util.Map;

public final class MessageActionHandler
implements zzaif<Object> {
    public final int mode;

    public MessageActionHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void zza(Object object, Map map) {
        switch (this.mode) {
            default: {
                zzm target = (zzbeb)object;
                String action = (String)map.get("action");
                if ("pause".equals(action)) {
                    target.zzkn();
                    return;
                }
                if (!"resume".equals(action)) return;
                {
                    target.zzko();
                    return;
                }
            }
            // Mode 0 falls out of the switch into the logging code below; other modes return
            // inside default.
            case 0: 
        }
        String value = (String)map.get("string");
        // String.valueOf turns a missing entry into the text null, so the log reads Received log
        // message: null; only an empty string takes the prefix-only branch, which yields the same
        // text as concatenation.
        String text = String.valueOf(value);
        int length = text.length();
        String message = length != 0 ? "Received log message: ".concat(text) : new String("Received log message: ");
        zzazk.zzew(message);
    }
}
