/*
 * A state carrying one flag under its obfuscated name; b() reads the flag. VideoSurfaceUpdater's
 * mode 0 copies it into a state holder.
 */
package unnamed;

public interface s71 {
    boolean b();
}
