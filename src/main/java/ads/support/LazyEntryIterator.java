/*
 * Steps an index through the map's entryList, then continues with an iterator over its
 * overflowEntries entries, created on first need; remove acts on whatever next last returned.
 */
package ads.support;

import java.util.Iterator;

/**
 * Iterates the list-held entries of a {@link SmallSortedMap} first, then its overflow map entries.
 */
public final class LazyEntryIterator implements Iterator {
	public Iterator lazyOverflowIterator;

	public int pos;

	public boolean nextCalled;

	public final SmallSortedMap map;

	public LazyEntryIterator(SmallSortedMap map, IteratorAccessMarker marker) {
		this.map = map;
		// Starting at -1 makes the first next() read index 0.
		pos = -1;
	}

	public final Iterator entryIterator() {
		if (lazyOverflowIterator == null) lazyOverflowIterator = map.overflowEntries.entrySet().iterator();
		return lazyOverflowIterator;
	}

	@Override
	public final boolean hasNext() {
		return pos + 1 < this.map.entryList.size() || !this.map.overflowEntries.isEmpty() && entryIterator().hasNext();
	}

	@Override
	public final Object next() {
		this.nextCalled = true;
		if (++pos < this.map.entryList.size()) {
			return this.map.entryList.get(pos);
		}
		return entryIterator().next();
	}

	@Override
	public final void remove() {
		if (!nextCalled)
			throw new IllegalStateException("remove() was called before next()");
		nextCalled = false;
		map.checkMutable();
		if (pos < map.entryList.size()) {
			// Decrementing pos makes the next call read the same index again: after removing at
			// pos 1, pos is 0 and next reads index 1.
			map.removeEntryAt(pos--);
		} else {
			entryIterator().remove();
		}
	}
}
