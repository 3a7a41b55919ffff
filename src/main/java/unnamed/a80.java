/*
 * A composable lambda under its obfuscated name (the runtime's ComposableLambdaImpl; in the build
 * it is ComposableBlock, a final class, which this name stands for). A lazy interval (KeyedPair)
 * keeps its item content as one; its members are added as their callers land.
 */
package unnamed;

public class a80 {
}
