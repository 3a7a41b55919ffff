/*
 * The coroutine dispatchers under an obfuscated name (kotlinx-coroutines' Dispatchers; xp0.a is
 * the one instance): main is the main thread's dispatcher (vc2.a.o its immediate form).
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ol0 {
    public MainCoroutineDispatcher main() {
        return Dispatchers.getMain();
    }
}
