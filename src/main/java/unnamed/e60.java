/*
 * A column's measure policy under an obfuscated name (c60.a makes it): the renderer stand-in's
 * "Column" layout with its arrangement and horizontal alignment.
 */
package unnamed;

public final class e60 extends NodePolicy {
    e60(Object arrangement, Object alignment) {
        super("Column", arrangement, alignment);
    }
}
