/*
 * Maps a value in one of two ways, chosen by the constructor. A String source is paired with the
 * incoming zzaed into a new zzcfg. A zzdpm source has its zzhoi field set to the incoming zzbnt
 * and is returned itself.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzaed;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzcfg;
import com.google.android.gms.internal.ads.zzdpm;
import com.google.android.gms.internal.ads.zzdvz;

public final class ResultMapper implements zzdvz {
    public final int kind;
    public final Object source;

    public ResultMapper(zzdpm state) {
        this.kind = 1;
        this.source = state;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return new zzcfg((String) source, (zzaed) obj);
            default:
                zzdpm state = (zzdpm) source;
                // Changes and returns the stored state object itself rather than a new one, so
                // every apply call overwrites zzhoi on that same instance.
                state.zzhoi = (zzbnt) obj;
                return state;
        }
    }

    public ResultMapper(String str) {
        this.kind = 0;
        this.source = str;
    }
}
