/*
 * zzhx check that accepts a number exactly when zzcj.zza returns non-null for it; INSTANCE is
 * shared.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzcj;
import com.google.android.gms.internal.measurement.zzhx;

public final class ZzcjEnumVerifier implements zzhx {

  public static final zzhx INSTANCE = new ZzcjEnumVerifier();

  @Override
  public final boolean zza(int number) {
    return zzcj.zza(number) != null;
  }
}
