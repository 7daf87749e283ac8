/*
 * Lite extension schema where a message counts as supported only when it is a zzhq instance. Both
 * other methods cast their argument to zzhq, so other types throw ClassCastException.
 */
package app.proto;

import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zziy;

public final class ExtensionSchemaLite extends ExtensionSchema {

  @Override
  public final boolean isSupported(zziy prototype) {
    return prototype instanceof zzhq;
  }

  @Override
  public final s_2 getExtensions(Object message) {
    s_2 extensions = ((zzhq) message).zza;
    throw null;
  }

  @Override
  public final void clearExtensions(Object message) {
    s_2 extensions = ((zzhq) message).zza;
    throw null;
  }
}
