/*
 * Iterates the source's a list and pulls items from its b iterator only when needed. Each pulled
 * item is appended to a, so later iterators replay it; remove is unsupported.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzepr;

import java.util.Iterator;

public final class LazyIterator implements Iterator {
  public final zzepr source;
  public int index;

  public LazyIterator(zzepr __source) {
    source = __source;
    index = 0;
  }

  @Override
  public final boolean hasNext() {
    return (index < source.a.size()) || (source.b.hasNext());
  }

  @Override
  public final Object next() {
    // Loops until a holds position index; next throws if b runs out first.
    while (index >= source.a.size()) {
      source.a.add(source.b.next());
    }

    return source.a.get(index++);
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
