/*
 * Maps the constants of zzehz and zzeic to fixed case numbers 1 to 3, indexed by ordinal, for
 * switch statements over those enums.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzehz;
import com.google.android.gms.internal.ads.zzeic;

public final class CurveSwitchMaps {
    /**
     * Sized to the enum's constant count; any slot left unset stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzehz = new int[zzehz.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$ads$zzeic;

    static {
        // Each entry has its own try, so a constant absent from the enum at run time leaves only
        // its own slot 0 and does not fail the whole initializer. For instance, NIST_P384's slot
        // holds 2.
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzehz[zzehz.NIST_P256.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzehz[zzehz.NIST_P384.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzehz[zzehz.NIST_P521.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$gms$internal$ads$zzeic = new int[zzeic.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzeic[zzeic.UNCOMPRESSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzeic[zzeic.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$ads$zzeic[zzeic.COMPRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
