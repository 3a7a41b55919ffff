/*
 * A source of strings under an obfuscated name (a8 holds them as a collection;
 * ComposeRenderUtils.toStringArray gives them as an array).
 */
package unnamed;

public interface mc0 {
}
