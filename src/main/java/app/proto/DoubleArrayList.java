/*
 * Growable list of primitive doubles kept in data, where only the first size slots are live and
 * the rest is spare capacity. Every mutator calls ensureMutable first. The List methods box and
 * unbox Double values while addDouble works on raw doubles, and index errors carry text from
 * outOfBoundsMessage.
 */
package app.proto;

import com.google.android.gms.internal.measurement.zzia;
import com.google.android.gms.internal.measurement.zzib;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess, PrimitiveList {

  static {
    new DoubleArrayList(new double[0], 0).zzb();
  }

  public double[] data;
  public int size;


  public DoubleArrayList() {
    this(new double[10], 0);
  }

  public DoubleArrayList(double[] data, int size) {
    this.data = data;
    this.size = size;
  }

  public final void addDouble(double element) {
    ensureMutable();

    // Grows only when full. The new capacity comes from sizing.Capacities.grow, and the first size
    // elements are copied over.
    if (size == data.length) {
      double[] newData = new double[sizing.Capacities.grow(size, 3, 2, 1)];
      System.arraycopy(data, 0, newData, 0, size);
      data = newData;
    }

    data[size++] = element;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();
    Charset charset = zzib.a;
    collection.getClass();
    // Other collections go through the element-by-element super path; only another DoubleArrayList
    // gets the bulk array copy.
    if (!(collection instanceof DoubleArrayList)) {
      return super.addAll(collection);
    }

    DoubleArrayList list = (DoubleArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Room left before size would overflow int. For example, size 5 leaves Integer.MAX_VALUE - 5,
    // and a larger incoming list throws OutOfMemoryError.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Capacity grows to exactly newSize. For example, size 5 plus 3 gives 8, so a data array of
    // length 10 is reused unchanged.
    if (newSize > data.length) {
      data = Arrays.copyOf(data, newSize);
    }

    System.arraycopy(list.data, 0, data, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final void add(int index, Object element) {
    addDouble(index, (Double) element);
  }

  private void addDouble(int index, double element) {
    ensureMutable();
    // index == size is allowed and appends; anything below 0 or past size throws.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts right in place. Otherwise a larger array receives the head
    // and the shifted tail, leaving slot index open.
    if (size < data.length) {
      System.arraycopy(data, index, data, index + 1, size - index);
    } else {
      double[] newData = new double[sizing.Capacities.grow(size, 3, 2, 1)];
      System.arraycopy(data, 0, newData, 0, index);
      System.arraycopy(data, index, newData, index + 1, size - index);
      data = newData;
    }

    data[index] = element;
    size++;
    modCount++;
  }

  @Override
  public final boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof DoubleArrayList)) {
      return super.equals(o);
    }
    DoubleArrayList other = (DoubleArrayList) o;
    if (size != other.size) {
      return false;
    }

    final double[] arr = other.data;
    for (int i = 0; i < size; i++) {
      // Compares raw bit patterns, so two NaNs are equal while 0.0 and -0.0 are not. hashCode
      // hashes the same bits, so equal lists hash alike.
      if (Double.doubleToLongBits(data[i]) != Double.doubleToLongBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + zzib.zze(Double.doubleToLongBits(data[i]));
    }
    return result;
  }

  @Override
  public final int indexOf(Object o) {
    if (!(o instanceof Double)) {
      return -1;
    }
    double element = (Double) o;
    int n = size();
    for (int i = 0; i < n; i++) {
      // Uses ==, so NaN is never found and 0.0 matches -0.0. Non-Double arguments return -1 at
      // once.
      if (data[i] == element) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the elements from toIndex onward down to fromIndex. For size 6 and range [1,3), three
    // elements move and size becomes 4.
    System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final Object get(int index) {
    checkIndex(index);
    return data[index];
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    double value = data[index];
    if (index < size - 1) {
      System.arraycopy(data, index + 1, data, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final Object set(int index, Object element) {
    double doubleValue = (Double) element;
    ensureMutable();
    checkIndex(index);
    double previousValue = data[index];
    data[index] = doubleValue;
    return previousValue;
  }

  @Override
  public final boolean add(Object element) {
    addDouble((Double) element);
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
    // index is the new capacity and must be at least size. For size 3, zze(10) gives a copy with
    // capacity 10 and size 3.
    if (index < size) {
      throw new IllegalArgumentException();
    }

    return new DoubleArrayList(Arrays.copyOf(data, index), size);
  }
}
