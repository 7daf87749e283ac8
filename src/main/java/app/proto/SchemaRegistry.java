/*
 * Builds and caches one schema per message class. getSchema validates the class, asks the default
 * factory's infoFactory for its MessageSpec, picks lite or full pieces by class and format, and
 * stores the result in schemaCache. Concurrent callers may each build one, but putIfAbsent makes
 * them all return the first schema stored.
 */
package app.proto;

import com.google.android.gms.internal.measurement.t_2;
import com.google.android.gms.internal.measurement.u_2;
import com.google.android.gms.internal.measurement.v_2;
import com.google.android.gms.internal.measurement.w_2;
import com.google.android.gms.internal.measurement.zzht;
import com.google.android.gms.internal.measurement.zzib;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentMap<Class<?>, v_2<?>> schemaCache =
      new ConcurrentHashMap<>();
  public final SchemaFactory factory;

  public SchemaRegistry() {
    SchemaFactory defaultFactory = new DefaultSchemaFactory();
    factory = defaultFactory;
  }

  public final <T> v_2<T> getSchema(Class<T> messageType) {
    Charset charset = zzib.a;
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }
    v_2 schema = schemaCache.get(messageType);
    if (schema == null) {
      // The cast holds because the constructor installs a DefaultSchemaFactory in the final field.
      DefaultSchemaFactory defaultFactory = (DefaultSchemaFactory) factory;
      // A class that is not a zzht subtype must extend w_2.a when that class is available. When
      // w_2.a is null, the check is skipped.
      if (!zzht.class.isAssignableFrom(messageType)) {
        Class<?> messageBase = w_2.a;
        if (messageBase != null && !messageBase.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }
      MessageSpec spec = defaultFactory.infoFactory.messageInfoFor(messageType);
      // Lite messages are built from the lite pieces, all others need the full runtime.
      if (spec.isMessageSetFormat()) {
        if (zzht.class.isAssignableFrom(messageType)) {
          ExtensionSchema liteSchema = ExtensionSchemas.LITE_SCHEMA;
          schema = new u_2<>(w_2.d, liteSchema, spec.getDefaultInstance());
        } else {
          ExtensionSchema fullSchema = ExtensionSchemas.FULL_SCHEMA;
          if (fullSchema == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          schema = new u_2<>(w_2.b, fullSchema, spec.getDefaultInstance());
        }
      } else if (zzht.class.isAssignableFrom(messageType)) {
        // Format 1 passes an extension schema; any other format passes null in its place.
        if (spec.getFormat() == 1) {
          schema = t_2.y(spec, InstanceSchemas.LITE, ListFieldSchema.LITE,
              w_2.d, ExtensionSchemas.LITE_SCHEMA, MapFieldSchemas.LITE);
        } else {
          schema = t_2.y(spec, InstanceSchemas.LITE, ListFieldSchema.LITE,
              w_2.d, null, MapFieldSchemas.LITE);
        }
      } else if (spec.getFormat() == 1) {
        // FULL_SCHEMA is null when com.google.protobuf.ExtensionSchemaFull could not be loaded. In
        // that case full format-1 classes and full message-set classes fail.
        ExtensionSchema fullSchema = ExtensionSchemas.FULL_SCHEMA;
        if (fullSchema == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        schema = t_2.y(spec, InstanceSchemas.FULL, ListFieldSchema.FULL,
            w_2.b, fullSchema, MapFieldSchemas.FULL);
      } else {
        schema = t_2.y(spec, InstanceSchemas.FULL, ListFieldSchema.FULL,
            w_2.c, null, MapFieldSchemas.FULL);
      }
      // If another thread stored a schema first, that one is returned and this build is dropped.
      v_2 previous = schemaCache.putIfAbsent(messageType, schema);
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }
}
