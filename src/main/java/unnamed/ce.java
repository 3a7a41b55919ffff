/*
 * The state of a running float animation under an obfuscated name (compose-animation's
 * AnimationState): j its type converter, k its value, l its velocity, m the last frame's time and
 * n the time it finished (Long.MIN_VALUE when not yet), o whether it runs.
 */
package unnamed;

public final class ce {
    public final Object j;
    public final Object k;
    public final Object l;
    public final long m;
    public final long n;
    public final boolean o;

    public ce(Object converter, Object value, de velocity, long lastFrameTime, long finishedTime, boolean running) {
        this.j = converter;
        this.k = value;
        this.l = velocity;
        this.m = lastFrameTime;
        this.n = finishedTime;
        this.o = running;
    }
}
