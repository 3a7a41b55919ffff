/*
 * A home shortcut's click, by kind: it hands onSelect the destination of its tile (6 favourites,
 * 7 continue watching, 8 guide, any other the playlists).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickLambda implements Action {
    private final Function1 onSelect;
    private final byte kind;

    public ClickLambda(Function1 onSelect, byte kind) {
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public void perform() {
        onSelect.invoke(kind == 6 ? Destination.Favorites : kind == 7 ? Destination.Resume : kind == 8 ? Destination.Guide
                : Destination.Playlists);
    }
}
