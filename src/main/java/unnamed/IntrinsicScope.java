/*
 * The scope a measure policy answers intrinsic sizes in (compose-ui's IntrinsicMeasureScope), with
 * its layout direction; isLookingAhead tells a lookahead pass from a regular one (a plain scope is
 * not one).
 */
package unnamed;

public interface IntrinsicScope extends DirectionalScope {
    default boolean isLookingAhead() {
        return false;
    }
}
