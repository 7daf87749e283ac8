/*
 * List backed by an array plus a separate size, where only the first size slots are live. Mutators
 * call zzbgg before changing anything, and EMPTY is passed to zzbgf once during class
 * initialization. Appends grow the array by about half when it is full, and zzfy copies the list
 * into a new array of a requested capacity.
 */
package ads.support;

import arith.Capacity;

import com.google.android.gms.internal.ads.zzell;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableArray<E> extends GuardedList<E> implements RandomAccess {
  public static final GrowableArray<Object> EMPTY = new GrowableArray<>(new Object[0], 0);
  static {
    EMPTY.zzbgf();
  }

  public E[]  elements;
  public int  size;

  public GrowableArray(E[] data, int length) {
    elements = data;
    size = length;
  }

  public final void  checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(indexMessage(index));
    }
  }

  @Override
  public final boolean add(E val) {
    zzbgg();

    if (size == elements.length) {
      // Growth example: a full array of 10 becomes 16 (10*3/2+1). The +1 lets an array of length 0
      // grow to 1.
      elements = Arrays.copyOf(elements, ((size * 3) / 2) + 1);
    }
    elements[size++] = val;
    modCount++;
    return true;
  }

  public final String indexMessage(int index) {
    return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(size).toString();
  }

  @Override
  public final void add(int index, E val) {
    zzbgg();

    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(indexMessage(index));
    }

    if (size < elements.length) {
      // There is room to shift the elements to the right for insert.
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // No room to move elements in-place  so a new array is required.
      final E[] newData = (E[]) new Object[Capacity.grow(size, 3, 2, 1)];
      // The prefix is copied unchanged and the suffix lands one slot to the right, leaving index
      // free for val.
      System.arraycopy(elements, 0, newData, 0, index);
      System.arraycopy(elements, index, newData, index + 1, size - index);
      elements = newData;
    }

    elements[index] = val;
    size++;
    modCount++;
  }

  @Override
  public final E get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public final E remove(int index) {
    zzbgg();
    checkIndex(index);
    final E value = elements[index];
    // Removing the last element needs no shift; shrinking size alone hides it.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1,
                       elements, index, size - index - 1);
    }
    --size;
    modCount++;
    return value;
  }

  @Override
  public final E set(int index, E val) {
    zzbgg();
    checkIndex(index);
    E old = elements[index];
    elements[index] = val;
    modCount++;
    return old;
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final zzell zzfy(int elementCount) {
    // A capacity below size would drop live elements, so it is rejected. The new list gets its own
    // copied array and keeps the same size.
    if (elementCount < size) {
      throw new IllegalArgumentException();
    }
    final E[] newElements = Arrays.copyOf(elements, elementCount);
    return new GrowableArray<E>(newElements, size);
  }
}
