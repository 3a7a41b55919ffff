/*
 * Composable content that keeps its arguments and is drawn with a byte of flags from its caller
 * (ComposeHelper.render composes it).
 */
package unnamed;

public interface ArgsHolder {
    void render(int flags, UiComposer composer, int changed);
}
