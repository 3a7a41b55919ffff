/*
 * Holds no state; its only behaviour is a fixed text form that names clip=true.
 */
package unnamed;

public final class ClipSizeTransform {
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
