/*
 * The draw context of a scope: its size and canvas (those of the scope's params), and the transform
 * of that canvas.
 */
package unnamed;

public final class DrawingContext {
    /**
     * Moves and scales the canvas of the context; a TrackHelperAdapter whose delegate is this
     * context (kind 0, no entry of its Byte table).
     */
    public final class Transform extends TrackHelperAdapter {
        Transform() {
            super(DrawingContext.this, (byte) 0);
        }

        public void translate(float dx, float dy) {
            getCanvas().canvas.translate(dx, dy);
        }

        /** Scales about the origin. */
        public void scale(float scaleX, float scaleY) {
            getCanvas().canvas.scale(scaleX, scaleY);
        }

        public void scale(float scaleX, float scaleY, long pivot) {
            getCanvas().canvas.scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
        }
    }

    private final DrawParams params;
    public final Transform transform = new Transform();

    public DrawingContext(DrawParams params) {
        this.params = params;
    }

    /** The transform, as a call (DrawContext.transform read by TrackHelperAdapter). */
    public Transform transform() {
        return transform;
    }

    /** The size, as a call (TrackHelperAdapter reads it so). */
    public long size() {
        return params.size;
    }

    public long getSize() {
        return params.size;
    }

    public void setSize(long size) {
        params.size = size;
    }

    public CanvasBase getCanvas() {
        return params.canvas;
    }
}
