/*
 * A box's measure policy under an obfuscated name (st.c makes it): the renderer stand-in's "Box"
 * layout with its content alignment.
 */
package unnamed;

public final class ee2 extends NodePolicy {
    ee2(Object alignment) {
        super("Box", null, alignment);
    }
}
