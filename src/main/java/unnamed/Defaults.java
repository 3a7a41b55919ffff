/*
 * Holds one shared DefaultFactory, created once when the class initializes.
 */
package unnamed;

public abstract class Defaults {
    public static final DefaultFactory DEFAULT = new DefaultFactory((byte) 3);
}
