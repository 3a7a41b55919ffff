/*
 * A coroutine scope under an obfuscated name (kotlinx's CoroutineScope), the kind rd2.h builds
 * from a context: the player screen's class-wide scope.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface zc0 extends ke0 {
    static zc0 of(CoroutineContext context) {
        return () -> context;
    }
}
