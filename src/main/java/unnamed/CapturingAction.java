/*
 * A home screen button's action over three captured values, by kind. 6 (home view model,
 * navigator, rows holder) opens the featured movie's detail as a click on its card would
 * (DispatchLambda kind 23, behind the licence gate); 7 (navigator, rows holder, content holder)
 * is the empty home's button: it opens the playlists, to add one or import the selected one
 * (DispatchLambda kind 22: the playlists pass the licence gate).
 */
package unnamed;

import kotlin.Unit;

public final class CapturingAction implements ab1 {
    private final Object first;
    private final Object second;
    private final Object third;
    private final byte kind;

    public CapturingAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 6) {
            CatalogItem featured = ((HomeFocusState) ((km2) third).getValue()).feed.getFeatured();
            if (featured != null) {
                new CapturingCallback(first, second, (byte) 23).a(new MovieSelected(featured));
            }
        } else {
            new CapturingCallback(first, third, (byte) 22).a(Destination.Playlists);
        }
        return Unit.INSTANCE;
    }
}
