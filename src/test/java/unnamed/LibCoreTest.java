/*
 * Rules of the app's copies of Kotlin/Guava iterator and ordering internals: filtering, lazily
 * computed and int-range iterators, compound orderings, enum entry lists, a data store's lock, the
 * pointer counting of coroutine list segments, the immutable list's factories and ranges and the
 * key view of an array map.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class LibCoreTest {
    /**
     * Collects everything hasNext admits, then asks once more and requires NoSuchElementException,
     * so each iterator checked through it also has its end-of-sequence behaviour pinned; the
     * returned list holds the elements in the order handed out.
     */
    private static List<Object> drain(Iterator it) {
        List<Object> out = new ArrayList<>();
        while (it.hasNext()) {
            out.add(it.next());
        }
        try {
            it.next();
            fail("next() past the end must throw");
        } catch (NoSuchElementException expected) {
        }
        return out;
    }

    @Test
    public void filteringIteratorSkipsRefusedItems() {
        // The predicate accepts nulls and even numbers, so 1 and 3 are dropped and the expected
        // output is 2, null, 4, 6.
        Iterator<Object> source = Arrays.<Object>asList(1, 2, null, 3, 4, 6).iterator();
        // A null the predicate accepts is still handed out; hasNext twice searches once.
        FilteringIterator it = new FilteringIterator(source, x -> x == null || ((Integer) x) % 2 == 0);
        // Two hasNext calls before any next must both answer true without consuming anything: the
        // drained list still starts with 2, not 4.
        assertTrue(it.hasNext());
        assertTrue(it.hasNext());
        assertEquals(Arrays.asList(2, null, 4, 6), drain(it));

        // Drained from this source the iterator yields b then d: the entries of the first list
        // that also occur in the second, in the first list's order; "x" occurs only in the second
        // list and is not produced.
        FilterSource common = new FilterSource(Arrays.asList("a", "b", "c", "d"), Arrays.asList("d", "b", "x"));
        assertEquals(Arrays.asList("b", "d"), drain(new FilteringIterator(common)));
    }

    @Test
    public void computingIteratorComputesOnceAndStops() {
        // calls counts computeNext runs; the anonymous subclass writes state and nextValue itself,
        // state 1 with "v1" and "v2" on the first two runs, state 2 from the third run on.
        int[] calls = {0};
        ComputingIterator it = new ComputingIterator() {
            @Override
            public void computeNext() {
                calls[0]++;
                if (calls[0] <= 2) {
                    state = 1;
                    nextValue = "v" + calls[0];
                } else {
                    state = 2;
                }
            }
        };
        assertTrue(it.hasNext());
        assertTrue(it.hasNext());
        // One computeNext for two hasNext calls: the computed value stays cached until next takes
        // it.
        assertEquals(1, calls[0]);
        assertEquals("v1", it.next());
        assertEquals("v2", it.next());
        // The third computeNext sets state 2, so drain collects nothing and its extra next throws.
        assertEquals(Arrays.asList(), drain(it));
        try {
            it.remove();
            fail("read-only");
        } catch (UnsupportedOperationException expected) {
        }
        // A computeNext that decides nothing leaves the iterator FAILED.
        ComputingIterator broken = new ComputingIterator() {
            @Override
            public void computeNext() {
            }
        };
        // broken's computeNext changes no field, so the first hasNext answers false and the second
        // throws IllegalStateException.
        assertFalse(broken.hasNext());
        try {
            broken.hasNext();
            fail("FAILED state");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void intRangeIteratorStopsAtItsEndInBothDirections() {
        // Start 1, end 7, step 3 gives 1, 4, 7; the end value itself is produced when a step lands
        // on it, as 1 does for 5 down by 2.
        assertEquals(Arrays.asList(1, 4, 7), drain(new IntRangeIterator(1, 7, 3)));
        assertEquals(Arrays.asList(5, 3, 1), drain(new IntRangeIterator(5, 1, -2)));
        // A start equal to the end yields that one value; a step that moves away from the end
        // yields nothing.
        assertEquals(Arrays.asList(2), drain(new IntRangeIterator(2, 2, 1)));
        assertEquals(Arrays.asList(), drain(new IntRangeIterator(3, 1, 1)));
        assertEquals(Arrays.asList(), drain(new IntRangeIterator(1, 3, -1)));
    }

    @Test
    public void chainedOrderingUsesSecondKeyOnATie() {
        Comparator<String> byLength = Comparator.comparingInt(String::length);
        int[] secondCalls = {0};
        Comparator<String> alphabetical = (a, b) -> {
            secondCalls[0]++;
            return a.compareTo(b);
        };
        // byLength decides first; alphabetical runs only on a length tie, and secondCalls counts
        // those runs.
        ChainedOrdering ordering = new ChainedOrdering(byLength, alphabetical);
        assertTrue(ordering.compare("ab", "ac") < 0);
        assertTrue(ordering.compare("b", "a") > 0);
        assertEquals(0, ordering.compare("aa", "aa"));
        // Each of the three comparisons above ties on length ("ab"/"ac", "b"/"a", "aa"/"aa"), so
        // the second comparator ran three times.
        assertEquals(3, secondCalls[0]);
        assertTrue(ordering.compare("zz", "aaa") < 0);
        // Lengths 2 and 3 differ, so the count stays 3 and "zz" sorts first despite its letters.
        assertEquals(3, secondCalls[0]);
        List<String> words = new ArrayList<>(Arrays.asList("ccc", "b", "aa", "a", "ab"));
        words.sort(ordering);
        // Length first, letters second: "a", "b", then "aa", "ab", then "ccc".
        assertEquals(Arrays.asList("a", "b", "aa", "ab", "ccc"), words);
        // The wrapper hands every comparison to the comparator it wraps.
        assertEquals(Arrays.asList("ccc", "ab", "aa", "b", "a"),
                new ComparatorWrapper(ordering).reverse().sortedCopy(words));
    }

    @Test
    public void enumListFindsConstantsOnlyAtTheirOrdinal() {
        // Only the two listed TimeUnit constants are held, so size is 2 and MICROSECONDS sits at
        // index 1.
        EnumList list = new EnumList(new Enum[]{TimeUnit.NANOSECONDS, TimeUnit.MICROSECONDS});
        assertEquals(2, list.size());
        assertEquals(1, list.indexOf(TimeUnit.MICROSECONDS));
        assertEquals(1, list.lastIndexOf(TimeUnit.MICROSECONDS));
        // Same ordinal, other enum: not found.
        assertFalse(list.contains(Thread.State.RUNNABLE));
        // SECONDS is not among the two held constants, so indexOf gives -1.
        assertEquals(-1, list.indexOf(TimeUnit.SECONDS));
        try {
            list.get(2);
            fail("index past the end");
        } catch (IndexOutOfBoundsException e) {
            // The message names both the requested index and the size.
            assertEquals("index: 2, size: 2", e.getMessage());
        }
    }

    @Test
    public void arrayBuildersGrowToAtLeastDoubleAndCopyTheUsedPart() {
        // The buffer holds 16 chars but only the first 3 count as used.
        CharArrayBuilder chars = new CharArrayBuilder();
        chars.buffer = "abcdefghijklmnop".toCharArray();
        chars.length = 3;
        // Doubling 16 gives 32, which covers 20, so the buffer becomes 32 long.
        chars.ensureCapacity(20);
        assertEquals(32, chars.buffer.length);
        // Doubling 32 gives 64, short of 70, so the requested 70 is used as the new length.
        chars.ensureCapacity(70);
        assertEquals(70, chars.buffer.length);
        // copyData copies only the used part, the 3 chars "abc", not the whole 70-char buffer.
        assertEquals("abc", new String((char[]) chars.copyData()));

        // Four slots, two used; a request for 3 fits, so the array stays 4 long.
        GrowableIntArray ints = new GrowableIntArray();
        ints.data = new int[]{7, 8, 9, 10};
        ints.size = 2;
        ints.ensureCapacity(3);
        assertEquals(4, ints.data.length);
        // 5 does not fit in 4, and doubling 4 gives 8, which covers 5.
        ints.ensureCapacity(5);
        assertEquals(8, ints.data.length);
        assertTrue(Arrays.equals(new int[]{7, 8}, (int[]) ints.copyData()));
    }

    @Test
    public void lockedCounterReleasesOnlyALockItTook() throws Exception {
        // The test takes the mutex itself first so withTryLock meets a lock already held.
        LockedCounter store = new LockedCounter("/data/settings.pb");
        assertTrue(store.getMutex().tryLock(null));
        // Already held elsewhere: the block is told false and the holder keeps the lock.
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> store.withTryLock((locked, c2) -> locked, c)));
        // withTryLock handed false to the block and did not unlock a lock it had not taken.
        assertTrue(store.getMutex().isLocked());
        store.getMutex().unlock(null);
        // With the lock free, the block sees the mutex locked while it runs and withTryLock
        // releases it afterwards.
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> store.withTryLock((locked, c2) -> store.getMutex().isLocked(), c)));
        assertFalse(store.getMutex().isLocked());
        try {
            // The block's exception propagates out of runBlocking, yet the lock is released after
            // it.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.withLock(c2 -> {
                throw new IllegalStateException("boom");
            }, c));
            fail("the block's failure goes through");
        } catch (IllegalStateException expected) {
        }
        assertFalse(store.getMutex().isLocked());
        // None of these calls changed the count, which is still 0.
        assertEquals(Integer.valueOf(0), store.getCount());
    }

    /**
     * A size of 2 means two markCleaned calls clean every slot; cleanSlot does nothing here.
     */
    private static final class TwoSlotNode extends CountedNode {
        TwoSlotNode(long number, CountedNode prev, int pointers) {
            super(number, prev, pointers);
        }

        @Override
        public int getSize() {
            return 2;
        }

        @Override
        public void cleanSlot(int index, CoroutineContext context) {
        }
    }

    @Test
    public void countedNodeIsGarbageOnlyWithAllSlotsCleanedAndNoPointers() {
        // first starts with one pointer; second starts with none and points back to first.
        TwoSlotNode first = new TwoSlotNode(0, null, 1);
        TwoSlotNode second = new TwoSlotNode(1, first, 0);
        assertTrue(first.trySetNext(second));
        // Two calls clean both of first's slots.
        first.markCleaned();
        first.markCleaned();
        // A pointer still holds it.
        assertFalse(first.isRemoved());
        // The pointer count goes to 2; the first release leaves 1 and answers false, the second
        // leaves 0 and answers true, making first removed.
        assertTrue(first.tryAddPointer());
        assertFalse(first.releasePointer());
        assertTrue(first.releasePointer());
        assertTrue(first.isRemoved());
        // A removed node accepts no new pointer.
        assertFalse(first.tryAddPointer());

        // Without pointers, cleaning the last slot unlinks the node from the list.
        TwoSlotNode third = new TwoSlotNode(2, second, 0);
        // second has no pointers, so it can go as soon as both its slots are cleaned.
        assertTrue(second.trySetNext(third));
        second.markCleaned();
        assertEquals(second, third.getPrev());
        // The second clean removes second and relinks third's prev past it.
        second.markCleaned();
        assertTrue(second.isRemoved());
        assertTrue(third.getPrev() != second);
        // The last node of a list is never garbage.
        third.markCleaned();
        third.markCleaned();
        // third is the tail, so cleaning both its slots does not remove it.
        assertFalse(third.isRemoved());
    }

    @Test
    public void immutableListCopiesRejectsNullsAndSharesRanges() {
        // copyOfArray copies the elements, so writing "z" into source afterwards leaves the list
        // as a, b, c, d.
        Object[] source = {"a", "b", "c", "d"};
        ImmutableList list = ImmutableList.copyOfArray(source);
        source[0] = "z";
        assertEquals(Arrays.asList("a", "b", "c", "d"), list);
        // Equality and hashCode follow the List contract, matching a LinkedList and Arrays.asList
        // with the same elements; a shorter list is unequal.
        assertEquals(new LinkedList<>(list), list);
        assertEquals(Arrays.asList("a", "b", "c", "d").hashCode(), list.hashCode());
        assertFalse(list.equals(Arrays.asList("a", "b", "c")));
        try {
            // The null sits at index 1, which the message reports.
            ImmutableList.of("a", null);
            fail("null elements are refused");
        } catch (NullPointerException expected) {
            assertEquals("at index 1", expected.getMessage());
        }
        try {
            list.add("e");
            fail("immutable");
        } catch (UnsupportedOperationException expected) {
        }
        // A range covering the whole list returns the list itself, and an empty range returns the
        // shared EMPTY list.
        assertSame(list, list.subList(0, 4));
        assertSame(ArrayBackedList.EMPTY, list.subList(2, 2));
        // middle is a view of indices 1 to 3; indexOf inside it counts from its own start, so "c"
        // is at 1.
        ImmutableList middle = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), middle);
        assertEquals(1, middle.indexOf("c"));
        // A copy of a view owns its elements; a copy of a whole list is the list.
        ImmutableList copy = ImmutableList.copyOf(middle);
        // Copying a view yields a list that is not a view; copying a non-view list returns the
        // same instance.
        assertFalse(copy.isView());
        assertEquals(middle, copy);
        assertSame(list, ImmutableList.copyOf(list));
        try {
            // An end before the start is refused with both indices in the message.
            list.subList(3, 2);
            fail("end before start");
        } catch (IndexOutOfBoundsException expected) {
            assertEquals("end index (2) must not be less than start index (3)", expected.getMessage());
        }
        try {
            // 5 is past the size 4, so no iterator is made.
            list.listIterator(5);
            fail("start past the end");
        } catch (IndexOutOfBoundsException expected) {
        }
        Object[] into = new Object[6];
        // Elements go in from index 3, so b and c fill 3 and 4, and the result 5 is the index just
        // past the last one written.
        assertEquals(5, middle.copyInto(3, into));
        assertArrayEquals(new Object[] {null, null, null, "b", "c", null}, into);
        // The sort is stable: equal lengths keep their input order.
        assertEquals(Arrays.asList("bb", "aa", "ccc"), ImmutableList.sortedCopyOf(
                Comparator.comparingInt(String::length), Arrays.asList("ccc", "bb", "aa")));
    }

    @Test
    public void keyViewRemovesThroughTheMapAndChecksShiftedKeys() {
        // Five keys, each mapped to its uppercase form.
        IndexedSource map = new IndexedSource();
        for (String key : new String[] {"a", "b", "c", "d", "e"}) {
            map.put(key, key.toUpperCase());
        }
        // The view writes through to map, so changes made via keys show up in map.size and
        // map.get.
        KeySetView keys = new KeySetView(map);
        // b and c sit side by side: after b goes, c moves into its slot and is still checked.
        assertTrue(keys.removeAll(Arrays.asList("b", "c")));
        // Removing b shifts c into b's index; c is still found and removed, leaving a, d, e.
        assertEquals(3, map.size);
        // Only d lies outside {a, e}, so retainAll removes it and answers true.
        assertTrue(keys.retainAll(Arrays.asList("a", "e")));
        assertEquals(Arrays.asList("a", "e"), Arrays.asList(keys.toArray()));
        assertEquals("E", map.get("e"));
        // With room to spare, the given array is filled, the slot after the last key becomes null,
        // and later slots are untouched.
        Object[] big = {"x", "x", "x", "x"};
        assertSame(big, keys.toArray(big));
        assertArrayEquals(new Object[] {"a", "e", null, "x"}, big);
        // remove before any next is refused; after next returned "a", remove deletes it and only
        // "e" is left to drain.
        Iterator it = keys.iterator();
        try {
            it.remove();
            fail("remove before next");
        } catch (IllegalStateException expected) {
        }
        it.next();
        it.remove();
        assertEquals(Arrays.asList("e"), drain(it));
        assertFalse(keys.contains("a"));
        // Removing a key that is absent answers false.
        assertFalse(keys.remove("a"));
        try {
            // The view has no value to give a new key, so add is unsupported.
            keys.add("f");
            fail("keys are not added through the view");
        } catch (UnsupportedOperationException expected) {
        }
        // Clearing the view clears the map.
        keys.clear();
        assertTrue(map.isEmpty());
    }
}
