/*
 * Renderer stand-in (a renderer is not rebuilt): the draw block of a round gradient spot (radius
 * and centre of the cached area, tinted by a colour filter). The stand-in draws nothing, so
 * running it only returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientAction implements Function1 {
    public final float radius;
    public final long center;
    public final ls filter;
    public final byte kind;

    public GradientAction(float radius, long center, ls filter, byte kind) {
        this.radius = radius;
        this.center = center;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
