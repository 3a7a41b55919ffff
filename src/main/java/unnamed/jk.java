/*
 * Arrangement.spacedBy under an obfuscated name: items a fixed space apart, aligned by the given
 * alignment (the renderer stand-in's SpacedBy).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class jk {
    public final SpacedBy arrangement;

    public jk(float space, Function2 alignment) {
        this.arrangement = new SpacedBy(space, alignment);
    }
}
