/*
 * A read-only, random-access List base in which every query, equality, hashing and iteration
 * method is built on size and get, and each mutator throws UnsupportedOperationException. The
 * factories wrap or copy arrays into EmptyList instances and return the shared EMPTY for length 0.
 * copyOf rejects null elements, which lets hashCode, indexOf and lastIndexOf call methods on
 * elements without null checks. reverse and subList return this or EMPTY in the trivial cases and
 * otherwise build ReverseList or SubList objects over this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends BaseImmutableCollection implements List, RandomAccess {
    /**
     * One shared iterator over the empty list, returned by listIterator for any empty instance.
     */
    public static final ListCursor EMPTY_ITERATOR = new ListCursor(EmptyList.EMPTY, 0);

    public ImmutableList(int i) {
        super(i);
    }

    /**
     * Length 0 yields the shared EMPTY whatever array is passed; only the first length entries are
     * meant to be used.
     */
    public static EmptyList wrap(int length, Object[] objArr) {
        if (length == 0) {
            return EmptyList.EMPTY;
        }
        return new EmptyList(length, objArr);
    }

    public static EmptyList copyOf(Object[] objArr) {
        if (objArr.length == 0) {
            return EmptyList.EMPTY;
        }
        // The clone is taken first, so both the null scan and the stored array use the copy rather
        // than the caller's array.
        Object[] copyOf = objArr.clone();
        int length = copyOf.length;
        for (int i = 0; i < length; i++) {
            // A null at position 2, for instance, raises a null-pointer failure whose message is
            // built from the index and the text "at index ".
            if (copyOf[i] == null) {
                TokenContinuation.throwNullPointer(Strings.withPrefix(i, "at index "));
                return null;
            }
        }
        return wrap(length, copyOf);
    }

    @Override
    public int copyIntoArray(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // Fills from index 0, so the target must hold at least size entries; the return value
            // is the count written.
            objArr[i] = get(i);
        }
        return size;
    }

    @Override
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof List) {
                List list = (List) obj;
                int size = size();
                if (size == list.size()) {
                    // Random-access lists are compared by index, and other lists are walked with
                    // two iterators.
                    if (list instanceof RandomAccess) {
                        for (int i = 0; i < size; i++) {
                            if (!Objects2.equal(get(i), list.get(i))) {
                                return false;
                            }
                        }
                        return true;
                    }
                    ListCursor cursor = listIterator(0);
                    Iterator it2 = list.iterator();
                    // Returns true only when this list runs out exactly as the other one does; a
                    // mismatch, or the other list ending first, falls through to return false.
                    do {
                        if (!cursor.hasNext()) {
                            return !it2.hasNext();
                        }
                    } while (it2.hasNext() && Objects2.equal(cursor.next(), it2.next()));
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The same 31-based formula as List.hashCode: a single element with hash 5 gives 31 +
            // 5 = 36. A null element would throw here, which copyOf prevents.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Null is never searched for, because copyOf-built lists hold no nulls, so the method
        // returns -1 at once.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    public ImmutableList reverse() {
        // Lists of zero or one element read the same reversed, so no ReverseList is created.
        if (size() <= 1) {
            return this;
        }
        return new ReverseList(this);
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // The bounds are validated against size before anything is built. For example, subList(2,
        // 5) on ten elements gives a SubList starting at 2 with length 3.
        Ranges.checkRange(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return EmptyList.EMPTY;
        }
        return new SubList(this, i, i3);
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int i = size() - 1; i >= 0; i--) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListCursor listIterator(int i) {
        int size = size();
        // Valid start positions run from 0 to size inclusive, as for any ListIterator.
        if (i < 0 || i > size) {
            CoroutineLog.fail(Ranges.indexMessage(i, size, "index"));
            return null;
        } else if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ListCursor(this, i);
        }
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
