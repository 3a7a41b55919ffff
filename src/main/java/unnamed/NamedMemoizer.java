/*
 * lazy(mode, initializer) makes a LazyValue over kotlin's lazy with that thread-safety mode.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class NamedMemoizer {
    private NamedMemoizer() {
    }

    /**
     * The initializer runs on the first getValue and its result is kept for later reads; how
     * concurrent first reads behave follows the given kotlin LazyThreadSafetyMode.
     */
    public static LazyValue lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        Lazy lazy = LazyKt.lazy(mode, initializer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                // Becomes true once a value has been computed; asking never runs the initializer
                // itself.
                return lazy.isInitialized();
            }
        };
    }
}
