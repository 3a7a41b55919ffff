/*
 * The object a ListHolder node hands its work to, under its obfuscated name. The node only keeps
 * it; its members are added as their callers land.
 */
package unnamed;

public interface t {
}
