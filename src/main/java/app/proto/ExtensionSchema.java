/*
 * Abstract contract whose subclasses decide whether a zziy message is supported, and return or
 * clear an s_2 for a message object.
 */
package app.proto;

import com.google.android.gms.internal.measurement.s_2;
import com.google.android.gms.internal.measurement.zzhj;
import com.google.android.gms.internal.measurement.zziy;

public abstract class ExtensionSchema<T extends zzhj<T>> {

  public abstract boolean isSupported(zziy message);

  public abstract s_2<T> getExtensions(Object message);

  public abstract void clearExtensions(Object message);
}
