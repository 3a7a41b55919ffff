/*
 * Layout listener that can also report a layout direction and whether it is ready.
 */
package unnamed;

public interface LayoutAware extends LayoutListener {

    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();

    boolean isReady();
}
