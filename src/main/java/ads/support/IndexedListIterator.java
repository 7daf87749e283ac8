/*
 * A bidirectional iterator over a zzdxd that moves a single index cursor forward with next and
 * backward with previous. The size is captured once at construction, so the bounds checks do not
 * see later changes to the list's length.
 */
package ads.support;

import com.google.android.gms.internal.ads.zzdwl;
import com.google.android.gms.internal.ads.zzdxd;
import com.google.android.gms.internal.ads.zzdyd;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzdyd {
    public final zzdxd list;
    public final int size;
    public int index;

    /**
     * The start index and the list size are passed to zzdwl.zzu before any field is set.
     */
    public IndexedListIterator(zzdxd list, int index) {
        int size = list.size();
        zzdwl.zzu(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    public final boolean hasNext() {
        // The cursor sits between elements. For size 3, index 3 means next is exhausted while
        // previous still returns element 2.
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        } else {
            // Returns the element at the old index and then moves past it. For example, at index 1
            // it returns element 1 and leaves index at 2.
            int i = index;
            index = i + 1;
            return list.get(i);
        }
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        } else {
            // Steps the cursor back first and then returns that element, so next followed by
            // previous returns the same element twice.
            int i = index - 1;
            index = i;
            return list.get(i);
        }
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }
}
