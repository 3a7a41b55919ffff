/*
 * Tests of the coroutine and collection internals of lib-core (M..Z): the slot pool's reuse rule
 * and waiter resumption, the single-holder slot, the two cursor modes of ModalListIterator,
 * MessageException's message, ResumableLambda's one-shot state machine and the splitting rules of
 * SplitSequenceIterator.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import com.google.common.base.CharMatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

public class LibCore2Test {

    /** A continuation that records what it is resumed with. */
    static final class Recorder implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void poolReusesSlotsFromTheStartOnlyOnceAllAreReleased() {
        SinglePoolSelector pool = new SinglePoolSelector();
        LockBase a = pool.acquire();
        LockBase b = pool.acquire();
        assertNotSame(a, b);
        // A held single slot refuses a second holder until it is released.
        assertFalse(a.tryAcquire(pool));
        LockBase c = pool.acquire();
        assertEquals(4, pool.items.length);
        assertEquals(3, pool.size);
        SubscriptionCount count = pool.getOrCreateSignal();
        pool.release(a);
        // The scan goes on past the last acquired slot to a fresh one, then wraps to the freed one.
        LockBase d = pool.acquire();
        assertSame(pool.items[3], d);
        assertSame(a, pool.acquire());
        assertEquals(4, count.value);
        pool.release(b);
        pool.release(c);
        pool.release(d);
        pool.release(a);
        assertEquals(0, count.value);
        // With nothing outstanding the scan restarts at slot 0 (a), not where it stopped (b).
        assertSame(a, pool.acquire());
        assertEquals(Arrays.asList(1), count.flow.getReplayCache());
    }

    @Test
    public void releaseResumesTheWaitersTheSlotHandsBack() {
        Recorder waiter = new Recorder();
        ObjectPool pool = new ObjectPool() {
            @Override
            public LockBase[] createArray() {
                return new LockBase[2];
            }

            @Override
            public LockBase createItem() {
                return new LockBase() {
                    @Override
                    public boolean tryAcquire(ObjectPool p) {
                        return true;
                    }

                    @Override
                    public Continuation[] release(ObjectPool p) {
                        return new Continuation[] {null, waiter};
                    }
                };
            }
        };
        LockBase slot = pool.acquire();
        assertEquals(1, pool.size);
        pool.release(slot);
        assertEquals(0, pool.size);
        assertEquals(Arrays.asList(Unit.INSTANCE), waiter.results);
    }

    @Test
    public void modalListIteratorModes() {
        // Mode 1 is java.util.ListIterator: add goes before the cursor, next still returns b.
        List<String> list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        ModalListIterator it = new ModalListIterator(list, 0, (byte) 1);
        assertFalse(it.hasPrevious());
        assertEquals("a", it.next());
        it.add("x");
        assertEquals(Arrays.asList("a", "x", "b", "c"), list);
        assertEquals("b", it.next());
        it.remove();
        assertEquals(Arrays.asList("a", "x", "c"), list);
        assertEquals("x", it.previous());
        assertEquals(1, it.nextIndex());

        // Mode 0 rests on the current element: add goes after it and becomes current.
        list = new ArrayList<>(Arrays.asList("a", "b", "c"));
        it = new ModalListIterator(list, 0, (byte) 0);
        assertFalse(it.hasPrevious());
        assertEquals("a", it.next());
        assertTrue(it.hasPrevious());
        it.add("x");
        assertEquals(Arrays.asList("a", "x", "b", "c"), list);
        it.set("y");
        assertEquals(Arrays.asList("a", "y", "b", "c"), list);
        assertEquals("b", it.next());
        it.remove();
        assertEquals(Arrays.asList("a", "y", "c"), list);
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
        assertEquals("c", it.previous());
        assertEquals(1, it.previousIndex());
    }

    @Test
    public void messageExceptionAddsOnlyNonBlankDetails() {
        assertEquals("Load failed\ntimeout", new MessageException("Load failed", "timeout").getMessage());
        assertEquals("Load failed", new MessageException("Load failed", "  ").getMessage());
        assertEquals("Load failed", new MessageException("Load failed", null).getMessage());
    }

    @Test
    public void resumableLambdaResumesItsOwnerWithTheValueOnce() {
        Recorder owner = new Recorder();
        Recorder receiver = new Recorder();
        Object[] seen = new Object[2];
        ResumableLambda step = new ResumableLambda(owner, receiver, (r, cont) -> {
            seen[0] = r;
            seen[1] = cont;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        step.resumeWith(Unit.INSTANCE);
        // The block ran with the stored receiver and the step itself, and suspended.
        assertSame(receiver, seen[0]);
        assertSame(step, seen[1]);
        assertTrue(owner.results.isEmpty());
        step.resumeWith("value");
        assertEquals(Arrays.asList("value"), owner.results);
        // A third resume finds the lambda completed.
        try {
            step.invokeSuspend("again");
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("This coroutine had already completed", expected.getMessage());
        }
    }

    private static List<Object> split(DelimiterMatcher delimiter, String input, int limit) {
        byte mode = (byte) (delimiter instanceof CharDelimiter ? 0 : 1);
        SplitSequenceIterator it = new SplitSequenceIterator(delimiter,
                new SplitOptions(CharMatcher.none()), input, mode);
        it.limit = limit;
        List<Object> tokens = new ArrayList<>();
        while (it.hasNext()) {
            tokens.add(it.next());
        }
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        return tokens;
    }

    @Test
    public void splitSequenceIteratorSplitsAtMatchersAndStrings() {
        int all = Integer.MAX_VALUE;
        assertEquals(Arrays.asList("a", "b", "", "c"), split(new CharDelimiter(CharMatcher.anyOf(",;")), "a,b;,c", all));
        assertEquals(Arrays.asList("a", "b", ""), split(new TextDelimiter("::"), "a::b::", all));
        assertEquals(Arrays.asList("a:b"), split(new TextDelimiter("::"), "a:b", all));
        // The last allowed token takes the rest of the input.
        assertEquals(Arrays.asList("a", "b,c"), split(new CharDelimiter(CharMatcher.is(',')), "a,b,c", 2));
        // An empty delimiter gives single characters and no empty tokens at the ends.
        assertEquals(Arrays.asList("a", "b", "c"), split(new TextDelimiter(""), "abc", all));
    }
}
