/*
 * The PIN pad's delete key (DeleteDigitAction): it drops the last digit, and on an empty entry it
 * leaves the entry empty instead of failing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UiPiecesTest {
    private static final class Entry implements MutableStateValue<Object> {
        Object value;

        public Object getValue() { return value; }
        public void setValue(Object v) { value = v; }
        public Object component1() { return value; }
        public kotlin.jvm.functions.Function1<Object, kotlin.Unit> component2() { return v -> { value = v; return kotlin.Unit.INSTANCE; }; }
    }

    @Test
    public void deleteDropsLastDigitAndKeepsEmptyEntry() {
        Entry pin = new Entry();
        pin.value = "123";
        DeleteDigitAction delete = new DeleteDigitAction(pin);
        delete.invoke();
        assertEquals("12", pin.value);
        pin.value = "";
        delete.invoke();
        assertEquals("", pin.value);
    }
}
