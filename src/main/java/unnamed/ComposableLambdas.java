/*
 * Remembers a composable lambda at the caller's place in the composition: the same
 * ComposableBlock comes back on every run, given the block of this run.
 */
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock rememberComposableLambda(int key, Object block, UiComposer composer) {
        Object cached = composer.rememberedValue();
        if (cached == ComposerEmpty.INSTANCE) {
            cached = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(cached);
        }
        ComposableBlock lambda = (ComposableBlock) cached;
        lambda.update(block);
        return lambda;
    }
}
