/*
 * Growable generic list kept in data, with the first size slots live and every mutator guarded by
 * ensureMutable. EMPTY_LIST is one shared instance with zero capacity.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzia;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList<E> extends AbstractProtoList<E> implements RandomAccess {

  public static final ObjectArrayList<Object> EMPTY_LIST = new ObjectArrayList<Object>(new Object[0], 0);

  static {
    EMPTY_LIST.zzb();
  }

  public E[] data;
  public int size;

  public ObjectArrayList(E[] data, int size) {
    this.data = data;
    this.size = size;
  }

  @Override
  public final void add(int index, E element) {
    ensureMutable();
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    if (size < data.length) {
      System.arraycopy(data, index, data, index + 1, size - index);
    } else {
      // When the array is full, insert grows the capacity through sizing.Capacities.grow and
      // copies the head and the shifted tail around the open slot. A plain Object[] is created
      // because Java cannot allocate an array of the generic E.
      E[] newData = (E[]) new Object[sizing.Capacities.grow(size, 3, 2, 1)];
      System.arraycopy(data, 0, newData, 0, index);
      System.arraycopy(data, index, newData, index + 1, size - index);
      data = newData;
    }

    data[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final E get(int index) {
    checkIndex(index);
    return data[index];
  }

  @Override
  public final E remove(int index) {
    ensureMutable();
    checkIndex(index);
    E value = data[index];
    if (index < size - 1) {
      System.arraycopy(data, index + 1, data, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final E set(int index, E element) {
    ensureMutable();
    checkIndex(index);
    E value = data[index];
    data[index] = element;
    modCount++;
    return value;
  }

  @Override
  public final boolean add(E element) {
    ensureMutable();
    if (size == data.length) {
      // Appends grow to half again plus one: size 10 becomes capacity 16, and the +1 lets a
      // zero-length array grow to 1.
      data = Arrays.copyOf(data, size * 3 / 2 + 1);
    }
    data[size++] = element;
    modCount++;
    return true;
  }

  public final void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public final String outOfBoundsMessage(int index) {
    return text.Strings.concat(35, "Index:", index, ", Size:", size);
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final zzia zze(int index) {
    // index is the new capacity and must be at least size. Arrays.copyOf pads the extra slots with
    // null.
    if (index < size) {
      throw new IllegalArgumentException();
    }

    return new ObjectArrayList<Object>(Arrays.copyOf(data, index), size);
  }
}
