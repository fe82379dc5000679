/*
 * List view over the index range from start (inclusive) to end (exclusive) of a backing list. Each
 * operation adds start to the caller's index and reads or writes the backing list directly.
 * Inserts and removals made through the view move end to match. The view keeps its own end, so
 * changes made directly on the backing list do not move it. subList nests another view whose
 * indexes count from this view's start, so changes through the nested view also update this view's
 * end.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListRangeView implements List, MutableListMarker {
    public final List backingList;
    public final int start;
    public int end;

    public ListRangeView(List list, int start, int end) {
        this.backingList = list;
        this.start = start;
        this.end = end;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        // Appends at the backing index end, the slot just past the range, then grows the range by
        // one.
        int index = this.end;
        this.end = index + 1;
        this.backingList.add(index, obj);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        // getClass() is called only to throw NullPointerException for a null collection.
        collection.getClass();
        int index = this.end;
        this.backingList.addAll(index, collection);
        // With start 2 and end 5, adding three items inserts them at backing indexes 5 to 7 and
        // sets end to 8.
        this.end = collection.size() + index;
        return collection.size() > 0;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        // Removes from the last index down to start, so each removal leaves the lower indexes
        // still to be removed unshifted.
        int index = this.end - 1;
        int first = this.start;
        if (first <= index) {
            while (true) {
                this.backingList.remove(index);
                if (index == first) {
                    break;
                } else {
                    index--;
                }
            }
        }
        this.end = this.start;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        int limit = this.end;
        for (int index = this.start; index < limit; index++) {
            // Scans only the backing indexes inside the range.
            if (Equality.areEqual(this.backingList.get(index), obj)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.List, java.lang.Iterable
    public final Iterator iterator() {
        return new RangeIterator(0, this);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return new RangeIterator(0, this);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        IndexChecks.checkIndex(i, this);
        // The view index is turned into a backing index: index 0 is backing index start.
        Object removed = this.backingList.remove(i + this.start);
        this.end--;
        return removed;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        int previousEnd = this.end;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Each call removes only the first match, so it repeats until none is left.
            Object element = it.next();
            // element has static type Object, so this calls remove(Object) rather than
            // remove(int), even when the elements are Integers.
            while (remove(element)) {
            }
        }
        // Reports a change when end has moved, that is, when at least one element was removed.
        return previousEnd != this.end;
    }

    @Override // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(this, fromIndex, toIndex);
        // The new view's indexes count from this view's start, and its changes pass through this
        // view's own methods.
        return new ListRangeView(this, fromIndex, toIndex);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return ArrayConversion.toArray(this);
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        // This method checks no index; the element goes in at backing index start + i.
        this.backingList.add(this.start + i, obj);
        this.end++;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(int i, Collection collection) {
        collection.getClass();
        int index = this.start + i;
        this.backingList.addAll(index, collection);
        // end grows by the number of inserted elements, wherever they were placed in the range.
        this.end = collection.size() + this.end;
        return collection.size() > 0;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        int limit = this.end;
        int first = this.start;
        for (int index = first; index < limit; index++) {
            if (Equality.areEqual(this.backingList.get(index), obj)) {
                // The match's backing index becomes a view index by subtracting start.
                return index - first;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return this.end == this.start;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        int index = this.end - 1;
        int first = this.start;
        if (first <= index) {
            // Walks down from end − 1 and returns -1 once start is checked without a match.
            while (!Equality.areEqual(this.backingList.get(index), obj)) {
                if (index == first) {
                    return -1;
                }
                index--;
            }
            return index - first;
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new RangeIterator(i, this);
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        IndexChecks.checkIndex(i, this);
        return this.backingList.set(i + this.start, obj);
    }

    @Override // java.util.Collection
    public final int size() {
        return this.end - this.start;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        int previousEnd = this.end;
        int index = previousEnd - 1;
        int first = this.start;
        if (first <= index) {
            while (true) {
                // Walking from the top down keeps the lower indexes still to be checked valid
                // after each removal.
                if (!collection.contains(this.backingList.get(index))) {
                    this.backingList.remove(index);
                    this.end--;
                }
                if (index == first) {
                    break;
                }
                index--;
            }
        }
        return previousEnd != this.end;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        int limit = this.end;
        for (int index = this.start; index < limit; index++) {
            // Only the first match is removed; the loop returns at once.
            if (Equality.areEqual(this.backingList.get(index), obj)) {
                this.backingList.remove(index);
                this.end--;
                return true;
            }
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return ArrayConversion.toTypedArray(this, array);
    }

    @Override // java.util.List
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this);
        return this.backingList.get(i + this.start);
    }
}
