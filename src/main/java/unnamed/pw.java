/*
 * Renderer stand-in (a renderer is not rebuilt): compose-ui's CacheDrawScope under its obfuscated
 * name. size is the area to draw in (width high, height low, as float bits); draw keeps the block
 * to run at each draw pass and returns it as the draw result. Nothing is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class pw {
    public final Area size;
    public Function1 block;

    public pw(long packedSize) {
        this.size = new Area(packedSize);
    }

    public Object draw(Function1 block) {
        this.block = block;
        return block;
    }

    public static final class Area {
        private final long packed;

        Area(long packed) {
            this.packed = packed;
        }

        public long packedSize() {
            return packed;
        }
    }
}
