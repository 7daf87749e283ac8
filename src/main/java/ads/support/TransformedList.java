/*
 * Read view of a source list in which each element passes through a function when it is read.
 * Size, emptiness, clearing and removal act on the source directly. Results are computed on every
 * access and not cached, and remove returns the transformed form of the removed element.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdvz;
import com.google.android.gms.internal.ads.zzdwl;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList<F, T> extends AbstractList<T>
                                         implements Serializable, RandomAccess {
  public final List<F>         source;
  public final zzdvz<? super F, ? extends T> function;

  public TransformedList(List<F> __source,
                  zzdvz<? super F, ? extends T> __function) {
    source = zzdwl.checkNotNull(__source);
    function = zzdwl.checkNotNull(__function);
  }

  @Override
  public final void     clear() {
    source.clear();
  }
  
  @Override
  public final T        get(int index) {
    return function.apply(source.get(index));
  }

  @Override
  public final boolean  isEmpty() {
    return source.isEmpty();
  }

  @Override
  public final Iterator<T>   iterator() {
    // Iteration goes through a TransformedListIterator wrapping the source's list iterator,
    // starting at position 0.
    return listIterator();
  }

  @Override
  public final ListIterator<T> listIterator(int index) {
    // The iterator starts at the given position in the source, so the index rules are the source
    // list's own.
    return new TransformedListIterator(this, source.listIterator(index));
  }

  @Override
  public final T remove(int index) {
    return function.apply(source.remove(index));
  }

  @Override
  public final int size() {
    return source.size();
  }
}
