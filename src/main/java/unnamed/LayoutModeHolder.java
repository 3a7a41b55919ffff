/*
 * The composition local's value behind ThemeOptions.localLayoutMode: a state holding the current
 * LayoutMode.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class LayoutModeHolder {
    public final State state;

    public LayoutModeHolder(State state) {
        this.state = state;
    }
}
