/*
 * The beyond-bounds scope a lazy layout hands out when it lays out nothing more: it never has
 * more content.
 */
package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

public final class AlwaysCancelledCondition implements BeyondBoundsLayout.BeyondBoundsScope {
    @Override
    public boolean getHasMoreContent() {
        return false;
    }
}
