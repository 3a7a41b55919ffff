/*
 * The home screen's state (ContentState, which implements this) under the name DispatchLambda
 * kind 23 gives it; copy replaces some of its fields: each bit of mask (1 contextId, 2 sections,
 * 4 featured, 8 loaded, 16 the full-screen playback) keeps the state's own value instead.
 */
package unnamed;

import java.util.List;

public interface ChannelState {
    static ContentState copy(ChannelState state, Long contextId, List sections, Object featured, boolean loaded, Object fullScreen, int mask) {
        return ContentState.Companion.copy((ContentState) state, contextId, sections, (CatalogItem) featured, loaded, fullScreen, mask);
    }
}
