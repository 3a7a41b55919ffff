/*
 * One command of a vector path (compose-ui's PathNode, a sealed class Java cannot extend). The
 * constructor takes the defaults mask of PathNode's (isCurve, isQuad): a set bit leaves that flag
 * false, a clear bit means the segment is that kind.
 */
package unnamed;

public abstract class PathSegment {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathSegment(int defaults) {
        this.isCurve = (defaults & 1) == 0;
        this.isQuad = (defaults & 2) == 0;
    }
}
