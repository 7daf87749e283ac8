/*
 * zzhx check that accepts a number exactly when zzcv.zza returns non-null for it; INSTANCE is
 * shared.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.internal.measurement.zzhx;

public final class ZzcvEnumVerifier implements zzhx {
  public static final zzhx INSTANCE = new ZzcvEnumVerifier();

  @Override
  public final boolean zza(int number) {
    return zzcv.zza(number) != null;
  }
}
