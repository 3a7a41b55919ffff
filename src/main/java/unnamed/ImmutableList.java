/*
 * Provides the read-only List behaviour that immutable lists share. The static factories reject
 * null elements and hand arrays to ArrayBackedList. indexOf, contains, equals, hashCode, iteration
 * and subList are all built from size() and get() alone. Every write method throws
 * UnsupportedOperationException, so a list's contents are fixed once it is built. Factories that
 * build an empty array return the shared ArrayBackedList.EMPTY instead, and a partial range of a
 * list comes back as a SubListView pointing into it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

/**
 * An immutable {@link List}. Every mutating method throws {@link UnsupportedOperationException}.
 */
public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
	/**
	 * Every empty list returns this one iterator from listIterator, so no iterator is allocated
	 * for an empty list.
	 */
	public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(ArrayBackedList.EMPTY, 0);

	/**
	 * Neither clones elements nor checks them for null. Each caller passes an array it has already
	 * checked and will not touch again. Only the first size slots are meant to be used.
	 */
	public static ArrayBackedList fromTrustedArray(int size, Object[] elements) {
		if (size == 0) { return ArrayBackedList.EMPTY; }
		return new ArrayBackedList(size, elements);
	}

	public static ListBuilder builder() {
		return new ListBuilder(4);
	}

	/**
	 * Returns a new immutable list containing {@code element}.
	 */
	public static ArrayBackedList of(Object element) {
		// The array is created here and nothing else holds it, so it can be passed on without
		// copying.
		Object[] elements = new Object[]{element};
		PlaylistHelper.checkNoNullElements(1, elements);
		return fromTrustedArray(1, elements);
	}

	/**
	 * Returns a new immutable list containing {@code a} and {@code b}.
	 */
	public static ArrayBackedList of(Object a, Object b) {
		Object[] elements = new Object[]{a, b};
		PlaylistHelper.checkNoNullElements(2, elements);
		return fromTrustedArray(2, elements);
	}

	/**
	 * Returns a new immutable list containing {@code a}, {@code b}, {@code c}, {@code d} and {@code e}.
	 */
	public static ArrayBackedList of(Long a, Long b, Long c, Long d, Long e) {
		// Goes through copyOfArray, which clones the array and rejects a null among the five
		// values.
		return copyOfArray(new Object[]{a, b, c, d, e});
	}

	/**
	 * Returns an immutable list containing the given elements, in order.
	 */
	public static ArrayBackedList copyOfArray(Object[] elements) {
		switch (elements.length) {
			case 0: {
				return ArrayBackedList.EMPTY;
			}
			default: {
				// The clone keeps later writes to the caller's array from changing the list.
				elements = elements.clone();
				PlaylistHelper.checkNoNullElements(elements.length, elements);
				return fromTrustedArray(elements.length, elements);
			}
		}
	}

	/**
	 * Returns an immutable list containing the given elements, in order. An immutable collection
	 * is reused as a list unless it is only a view, in which case its elements are copied.
	 */
	public static ImmutableList copyOf(Collection collection) {
		// An immutable source is reused without a null check. Only a view has its elements copied,
		// into a fresh array of its own.
		if (collection instanceof ImmutableCollectionBase) {
			ImmutableList immutableList = ((ImmutableCollectionBase) collection).asImmutableList();
			if (immutableList.isView()) {
				Object[] elements = immutableList.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
				immutableList = fromTrustedArray(elements.length, elements);
			}
			return immutableList;

		}
		// toArray on a mutable collection gives a snapshot, so later changes to the source do not
		// show in the result.
		Object[] elements = collection.toArray();
		PlaylistHelper.checkNoNullElements(elements.length, elements);
		return fromTrustedArray(elements.length, elements);
	}

	/**
	 * Returns an immutable list of the given elements, sorted by {@code comparator}.
	 */
	public static ArrayBackedList sortedCopyOf(Comparator comparator, List list) {
		Objects.requireNonNull(comparator);
		if (list == null) {
			Iterator iterator = list.iterator();
			ArrayList copy = new ArrayList();
			while (iterator.hasNext()) {
				copy.add(iterator.next());
			}
			list = copy;
		}
		// The sort runs on a fresh array from toArray, leaving the given list's order untouched.
		// Arrays.sort on objects is stable, so elements the comparator calls equal keep their
		// input order.
		Object[] elements = list.toArray();
		PlaylistHelper.checkNoNullElements(elements.length, elements);
		Arrays.sort(elements, comparator);
		return fromTrustedArray(elements.length, elements);
	}

	@Override
	public final ImmutableList asImmutableList() {
		return this;
	}

	@Override
	public Iterator iterator() {
		return listIterator(0);
	}

	@Override
	public final ReadOnlyIterator readOnlyIterator() {
		return listIterator(0);
	}

	@Override
	public final int indexOf(Object object) {
		// Null is never found, because the factories reject null elements. The argument's own
		// equals decides each match.
		if (object == null) { return -1; }
		int size = size();
		for (int index = 0; index < size; index++) {
			if (object.equals(get(index))) {
				return index;
			}
		}
		return -1;
	}

	@Override
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean addAll(int index, Collection newElements) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Writes the elements into array[index] onward and returns the next free slot. For example,
	 * index 2 with three elements fills slots 2, 3 and 4 and returns 5. There is no bounds check,
	 * so a short array throws ArrayIndexOutOfBoundsException partway through.
	 */
	@Override
	public int copyInto(int index, Object[] array) {
		int size = size();
		for (int i = 0; i < size; i++) {
			array[index + i] = get(i);
		}
		return index + size;
	}

	@Override
	public final int lastIndexOf(Object object) {
		if (object == null) { return -1; }
		for (int i = size() - 1; i >= 0; i--) {
			if (object.equals(get(i))) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public ListIterator listIterator() {
		return listIterator(0);
	}

	@Override
	public final ReadOnlyListIterator listIterator(int start) {
		PlaylistHelper.checkPositionIndex(start, size());
		// An empty list hands out the shared EMPTY_ITERATOR once start has passed
		// checkPositionIndex.
		if (isEmpty()) {
			return EMPTY_ITERATOR;
		} else {
			return new ReadOnlyListIterator(this, start);
		}
	}

	@Override
	public ImmutableList subList(int fromIndex, int toIndex) {
		PlaylistHelper.checkRangeBounds(fromIndex, toIndex, size());
		int length = toIndex - fromIndex;
		// For a four-element list, subList(0, 4) returns the list itself, subList(2, 2) returns
		// EMPTY, and subList(1, 3) returns a view at offset 1 with length 2.
		if (length == size()) {
			return this;
		} else if (length == 0) {
			return ArrayBackedList.EMPTY;
		} else {
			return new SubListView(this, fromIndex, length);
		}
	}

	@Override
	public final boolean contains(Object element) {
		return indexOf(element) >= 0;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof List)) {
			return false;
		}

		List that = (List) object;
		int size = size();
		if (size != that.size()) {
			return false;
		}

		// A RandomAccess list is compared by index. Any other list is walked with paired
		// iterators, so that a linked list costs no repeated get calls.
		if (that instanceof RandomAccess) {
			for (int i = 0; i < size; i++) {
				if (!MediaFactory.safeEquals(get(i), that.get(i))) {
					return false;
				}
			}
			return true;
		} else {
			return hasEqualElementsSequence(this, that);
		}
	}

	/**
	 * Compares two iterables element by element, in order.
	 */
	static boolean hasEqualElementsSequence(Iterable actualIterable, Iterable expectedIterable) {
		// Returns false at the first mismatch or when expected runs out early. After the loop it
		// is true only if expected is also exhausted, so [a, b] against [a, b, c] is false.
		Iterator actual = actualIterable.iterator();
		Iterator expected = expectedIterable.iterator();
		for (; actual.hasNext(); ) {
			if (!expected.hasNext() || !MediaFactory.safeEquals((actual.next()), expected.next())) {
				return false;
			}
		}
		return !expected.hasNext();
	}

	@Override
	public final int hashCode() {
		// Follows the List hashCode formula, so equal lists of any class hash alike. For example,
		// Integers 1 and 2 give 31*1+1 = 32, then 31*32+2 = 994. The double complement leaves the
		// value unchanged. Each element's hashCode is called directly, which relies on the list
		// holding no nulls.
		int hashCode = 1;
		int size = size();
		for (int i = 0; i < size; i++) {
			hashCode = (~~(31 * hashCode + get(i).hashCode()));
		}
		return hashCode;
	}

}
