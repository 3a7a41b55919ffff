/*
 * A renderer's support for switching between tracks (RendererCapabilities' adaptive support
 * flags), shared by every track item of a group.
 */
package unnamed;

public final class FormatSupport {
    public final int adaptiveSupport;

    public FormatSupport(int adaptiveSupport) {
        this.adaptiveSupport = adaptiveSupport;
    }
}
