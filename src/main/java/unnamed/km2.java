/*
 * Compose's MutableState under its obfuscated name: read with getValue, written with setValue.
 */
package unnamed;

public interface km2 extends MutableStateValue, oy3 {
}
