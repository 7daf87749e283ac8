package app.proto;

public final class ExtensionSchemas {

  public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchemaLite();

  /**
   * Loaded by reflection, so it is null when the full runtime is not on the classpath.
   */
  public static final ExtensionSchema<?> FULL_SCHEMA = loadExtensionSchema();

  private static ExtensionSchema<?> loadExtensionSchema() {
    try {
      return (ExtensionSchema<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Without the full runtime only the lite schema is available.
      return null;
    }
  }
}
