/*
 * Semantics and coroutine helpers under an obfuscated name: A whether a semantics node is enabled
 * (no Disabled property); m0 runs a block on another dispatcher and gives its result
 * (kotlinx-coroutines' withContext).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class nd4 {
    private nd4() {
    }

    public static boolean A(ap3 node) {
        return node.d.j.g(fp3.x) == null;
    }

    public static Object m0(de0 dispatcher, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(dispatcher, block, continuation);
    }
}
