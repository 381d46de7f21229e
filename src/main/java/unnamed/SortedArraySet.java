/*
 * Navigable set over an ElementList that must already be sorted by the set's comparator, since
 * every lookup binary-searches it. ceiling, floor, higher and lower turn the index helpers
 * floorIndex and ceilingIndex into elements. containsAll and equals merge-walk two sorted
 * sequences when both sides share a comparator, and otherwise fall back to element-by-element
 * checks. Array layout queries are passed on to the backing list.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class SortedArraySet extends SortedSetBase {

    /**
     * Shared empty set with natural ordering, which subSetByIndex returns for empty ranges under
     * that ordering.
     */
    public static final SortedArraySet EMPTY;

    static {
        ElementCursor emptyCursor = ElementList.EMPTY_CURSOR;
        EMPTY = new SortedArraySet(EmptyList.EMPTY, Comparators.NATURAL);
    }

    public final transient ElementList elements;

    public SortedArraySet(ElementList elements, Comparator comparator) {
        super(comparator);
        this.elements = elements;
    }

    @Override
    public final Object ceiling(Object e) {
        int ordinal = ceilingIndex(e, true);
        ElementList elements2 = this.elements;
        if (ordinal == elements2.size()) {
            return null;
        }
        return elements2.get(ordinal);
    }

    @Override
    public final boolean contains(Object e) {
        if (e == null) {
            return false;
        }
        try {
            return Collections.binarySearch(this.elements, e, this.comparator) >= 0;
        } catch (ClassCastException e2) {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // A SetView is compared through its element set, so the walk below sees distinct elements.
        if (collection instanceof SetView) {
            collection = ((SetView) collection).elementSet();
        }
        Comparator comparator = this.comparator;
        // The merge walk needs both sequences in the same order and at least two elements on the
        // other side. Other cases use the inherited per-element check.
        if (!Iterables.hasSameComparator(comparator, collection) || collection.size() <= 1) {
            return super.containsAll(collection);
        }
        Cursor it = sortedIterator();
        Iterator it2 = collection.iterator();
        ElementCursor elementCursor = (ElementCursor) it;
        // Past the size check the other collection has two or more elements, so an empty set
        // cannot contain them.
        if (!elementCursor.hasNext()) {
            return false;
        }
        Object next2 = it2.next();
        Object next = elementCursor.next();
        while (true) {
            try {
                // If this set's element is smaller, this set advances; on a match the other side
                // advances; if it is larger, the other side's element is missing. For [1,3,5]
                // against [3,5], 1<3 advances, then 3 matches and 5 matches, and the other side
                // ends, so the result is true.
                int compare = comparator.compare(next, next2);
                if (compare < 0) {
                    if (elementCursor.hasNext()) {
                        next = elementCursor.next();
                    } else {
                        return false;
                    }
                } else if (compare == 0) {
                    if (!it2.hasNext()) {
                        return true;
                    }
                    next2 = it2.next();
                } else if (compare > 0) {
                    return false;
                }
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.elements.copyInto(objArr);
    }

    @Override
    public final Iterator descendingIterator() {
        return this.elements.reverse().listIterator(0);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set set = (Set) object;
        if (this.elements.size() != set.size()) {
            return false;
        }
        if (isEmpty()) {
            return true;
        }
        Collection collection = (Collection) set;
        Comparator comparator = this.comparator;
        if (!Iterables.hasSameComparator(comparator, collection)) {
            return containsAll(set);
        }
        Iterator it = set.iterator();
        try {
            Cursor it2 = sortedIterator();
            while (true) {
                ElementCursor elementCursor = (ElementCursor) it2;
                if (!elementCursor.hasNext()) {
                    return true;
                }
                Object next = elementCursor.next();
                Object next2 = it.next();
                // A null element, or any mismatch at the same position, makes the sets unequal.
                if (next2 == null || comparator.compare(next, next2) != 0) {
                    return false;
                }
            }
        } catch (ClassCastException | NoSuchElementException unused) {
            return false;
        }
    }

    @Override
    public final Object first() {
        if (!isEmpty()) {
            return this.elements.get(0);
        }
        EmptyGuard.onEmpty();
        return null;
    }

    @Override
    public final Object floor(Object e) {
        int ordinal = floorIndex(e, true) - 1;
        if (ordinal == -1) {
            return null;
        }
        return this.elements.get(ordinal);
    }

    @Override
    public final Object higher(Object e) {
        int ordinal = ceilingIndex(e, false);
        ElementList elements2 = this.elements;
        if (ordinal == elements2.size()) {
            return null;
        }
        return elements2.get(ordinal);
    }

    @Override
    public final Cursor sortedIterator() {
        return this.elements.listIterator(0);
    }

    @Override
    public final Object last() {
        if (!isEmpty()) {
            ElementList elements2 = this.elements;
            return elements2.get(elements2.size() - 1);
        }
        EmptyGuard.onEmpty();
        return null;
    }

    @Override
    public final Object lower(Object e) {
        // lower(4) on [2,4,6] gets floorIndex(4, false)=1, then 1-1=0, so the result is 2.
        int ordinal = floorIndex(e, false) - 1;
        if (ordinal == -1) {
            return null;
        }
        return this.elements.get(ordinal);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    /**
     * Half-open index range [i, i2). The full range returns this set, and an empty or inverted
     * range returns an empty set that keeps the comparator.
     */
    public final SortedArraySet subSetByIndex(int i, int i2) {
        ElementList elementList = this.elements;
        if (i == 0 && i2 == elementList.size()) {
            return this;
        }
        Comparator comparator = this.comparator;
        if (i < i2) {
            return new SortedArraySet(elementList.subList(i, i2), comparator);
        }
        if (Comparators.NATURAL != comparator) {
            return new SortedArraySet(EmptyList.EMPTY, comparator);
        }
        return EMPTY;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements.internalArray();
    }

    /**
     * Returns how many elements are < obj, or ≤ obj when z is true; a null obj throws from
     * getClass. A miss returns the insertion point ~binarySearch, which equals the count of
     * smaller elements.
     */
    public final int floorIndex(Object obj, boolean z) {
        obj.getClass();
        Comparator comparator = this.comparator;
        int binarySearch = Collections.binarySearch(this.elements, obj, comparator);
        if (binarySearch >= 0) {
            if (z) {
                return binarySearch + 1;
            }
            return binarySearch;
        }
        return ~binarySearch;
    }

    /**
     * Returns the index of the first element ≥ obj, or > obj when z is false. The result equals
     * the size when no element qualifies.
     */
    public final int ceilingIndex(Object obj, boolean z) {
        obj.getClass();
        Comparator comparator = this.comparator;
        int binarySearch = Collections.binarySearch(this.elements, obj, comparator);
        if (binarySearch >= 0) {
            return z ? binarySearch : binarySearch + 1;
        }
        return ~binarySearch;
    }

    @Override
    public final ElementList backingList() {
        return this.elements;
    }

    @Override
    public final int arrayLength() {
        return this.elements.arrayLength();
    }

    @Override
    public final int arrayOffset() {
        return this.elements.arrayOffset();
    }

    @Override
    public final boolean isPartialView() {
        return this.elements.isPartialView();
    }
}
