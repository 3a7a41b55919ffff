/*
 * A composable lambda under its obfuscated name (the runtime's ComposableLambdaImpl; in the build
 * it is ComposableBlock, a final class, which this name wraps): made with its group key, whether
 * it is tracked and its block, and called as the block is (a lazy interval's item content,
 * KeyedPair.policy, takes the item scope and the index; a box's content, the scope alone).
 * ComposeRenderUtils.rememberCachedLambda reads its parts under their obfuscated names: l the
 * block (a new one set there goes to the ComposableBlock at the next call, which invalidates the
 * scopes it tracked), k whether it is tracked, m and n the scopes recorded here for invalidation
 * (none: ComposableBlock records them itself).
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a80 implements Function3, Function4 {
    public final ComposableBlock lambda;
    public final boolean k;
    public Object l;
    public ScopeUpdate m;
    public ArrayList n;

    public a80(int key, boolean tracked, Object block) {
        this.lambda = new ComposableBlock(key, tracked, block);
        this.k = tracked;
        this.l = block;
    }

    private ComposableBlock current() {
        lambda.update(l);
        return lambda;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return current().invoke(scope, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return current().invoke(scope, index, composer, changed);
    }
}
