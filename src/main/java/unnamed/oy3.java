/*
 * Compose's State under its obfuscated name: a value read with getValue (km2, the mutable state,
 * is one).
 */
package unnamed;

public interface oy3 extends StateValue {
}
