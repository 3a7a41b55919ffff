/*
 * An outline given as any path.
 */
package unnamed;

public final class RoundedOutline extends Outline {
    public final PathHandle path;

    public RoundedOutline(PathHandle path) {
        this.path = path;
    }
}
