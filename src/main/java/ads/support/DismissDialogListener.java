/*
 * Handles a dialog button press in three steps: it passes the event name to the zzcqr store,
 * reports a dialog_click event with dialog_action set to dismiss through zzcrb.zza when an ad
 * object is present, and then closes the overlay if one was given. The dialog and the button index
 * play no part in what happens.
 */
package ads.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.internal.ads.zzckn;
import com.google.android.gms.internal.ads.zzcqr;
import com.google.android.gms.internal.ads.zzcrb;
import com.google.android.gms.internal.ads.zzdrz;

import java.util.HashMap;

/** Click listener that records a dismiss action and closes the overlay, if any. */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final zzcqr dataSource;

    public final String eventName;
    public final zzckn adObject;
    public final Activity activity;
    public final zzdrz signals;
    public final zzc overlay;

    public DismissDialogListener(
            zzcqr dataSource,
            String eventName,
            zzckn adObject,
            Activity activity,
            zzdrz signals,
            zzc overlay) {
        this.dataSource = dataSource;
        this.eventName = eventName;
        this.adObject = adObject;
        this.activity = activity;
        this.signals = signals;
        this.overlay = overlay;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Fields are copied to locals once, and every step below uses these same six values.
        zzcqr store = this.dataSource;
        String str = eventName;
        zzckn ad = this.adObject;
        Activity activity = this.activity;
        zzdrz collector = this.signals;
        zzc closable = this.overlay;
        store.zzgm(str);
        // The dialog_click report needs the ad object. With a null ad only the store call above
        // runs, and the overlay is still closed below.
        if (ad != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("dialog_action", "dismiss");
            zzcrb.zza(
                    activity,
                    ad,
                    collector,
                    store,
                    str,
                    "dialog_click",
                    hashMap);
        }
        // This check is separate from the ad check, so a listener built with a null overlay still
        // records and reports.
        if (closable != null) {
            closable.close();
        }
    }
}
