/*
 * A row's measure policy under an obfuscated name (jj3.a makes it): the renderer stand-in's "Row"
 * layout with its arrangement and vertical alignment.
 */
package unnamed;

public final class kj3 extends NodePolicy {
    kj3(Object arrangement, Object alignment) {
        super("Row", arrangement, alignment);
    }
}
