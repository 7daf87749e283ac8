/*
 * Holds two InstanceSchema singletons created when the class loads: a lite one from p5, and a full
 * one loaded by reflection.
 */
package ads.support;

import com.google.android.gms.internal.ads.p5;

public final class SchemaRegistry {

    public static final InstanceSchema fullSchema = loadSchemaForFullRuntime();

    public static final InstanceSchema liteSchema = new p5();

    private static InstanceSchema loadSchemaForFullRuntime() {
        // Any failure to find or construct the class returns null, so fullSchema is null when that
        // class is absent and readers must check for null.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            return (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
