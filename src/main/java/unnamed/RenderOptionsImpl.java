/*
 * A text selection handle's description: which handle, its packed position, where it is anchored
 * and whether it shows.
 */
package unnamed;

public final class RenderOptionsImpl {
    public final CursorMode handle;
    public final long position;
    public final AlignmentMode anchor;
    public final boolean visible;

    public RenderOptionsImpl(CursorMode handle, long position, AlignmentMode anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
