/*
 * Handles a click on the alert's Learn More button by opening a fixed help page through zzj.zzb
 * with the owning AlertTask's context. The dialog and button index are ignored.
 */
package app.util;

import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzr;

public final class LearnMoreListener implements DialogInterface.OnClickListener {
    public final AlertTask owner;

    public LearnMoreListener(AlertTask owner) {
        this.owner = owner;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        zzr.zzkr();
        zzj.zzb(this.owner.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
    }
}
