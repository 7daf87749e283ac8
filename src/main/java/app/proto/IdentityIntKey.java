/*
 * Map key that equals another only when both hold the very same target object by reference and the
 * same number.
 */
package app.proto;

public final class IdentityIntKey {
  public final Object target;
  public final int number;

  public IdentityIntKey(Object target, int number) {
    this.target = target;
    this.number = number;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof IdentityIntKey)) {
      return false;
    }
    IdentityIntKey other = (IdentityIntKey) o;
    return (target == other.target) && (number == other.number);
  }

  @Override
  public final int hashCode() {
    // Stays consistent with equals because it uses the identity hash rather than
    // target.hashCode(); int overflow just wraps.
    return (System.identityHashCode(target) * 0xFFFF) + number;
  }
}
