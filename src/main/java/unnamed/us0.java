/*
 * A drawing scope under an obfuscated name (compose-ui's DrawScope): C is its draw context (j33).
 */
package unnamed;

public interface us0 {
    j33 C();
}
