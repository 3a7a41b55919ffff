/*
 * Points a pooled output buffer at the pool it returns to when released.
 */
package unnamed;

public final class BufferPoolRef {
    public final BufferPool target;

    public BufferPoolRef(BufferPool target) {
        this.target = target;
    }
}
