/*
 * Holds one shared kk3 value, built from byte 10 once at class load.
 */
package unnamed;

public final class Defaults2 {
    public static final kk3 defaultValue = new kk3((byte) 10);
}
