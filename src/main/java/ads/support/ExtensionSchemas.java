/*
 * Holds a lite schema created eagerly and a full schema loaded by reflection at class
 * initialization. fullSchema stays null when that class is absent or cannot be constructed.
 */
package ads.support;

import com.google.android.gms.internal.ads.i5;
import com.google.android.gms.internal.ads.j5;

public final class ExtensionSchemas {
  public static final i5<?> liteSchema = new j5();

  public static final i5<?> fullSchema;
  static {
    i5<?> schema;
    try {
      schema =
        (i5<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull")
                       .getDeclaredConstructor().newInstance();
    } catch (Exception ignore) {
      // Exceptions represent a valid "Not present" state.
      schema = null;
    }
    fullSchema = schema;
  }
}
