/*
 * Iterable whose iterator() hands out the one shared EmptyIterator.INSTANCE.
 */
package app.proto;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
  @Override
  public final Iterator<Object> iterator() {
    return EmptyIterator.INSTANCE;
  }
}
