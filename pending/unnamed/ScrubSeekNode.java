/*
 * Draws a scrub or seek indicator for the current frame. It resolves a packed colour-like value
 * through seekSource. While scrubbing, it swaps in the configured target and records it as the new
 * anchor. It draws nothing when the value's alpha is zero.
 */
package unnamed;

public final class ScrubSeekNode extends BaseView implements DrawNode {

    public Holder trackPainter;
    public Context2 frameCache;
    public SharedResolver seekSource;
    public LoadScope scrubState;

    @Override
    public final void draw(RenderScope drawScope) {
        drawScope.prepare();

        SeekCallback primary = new SeekCallback(this, (byte) 0);
        // The anchor is fed back as the starting value only while scrubState reports active;
        // otherwise the resolver gets null.
        ColorValue initialValue = this.scrubState.isActive() ? new ColorValue(this.scrubState.anchor) : null;
        ValueHolder2 seekState = this.seekSource.resolve(
                primary, initialValue, null,
                new SeekCallback(this, (byte) 1)
        );
        LoadScope sh = this.scrubState;
        long value = ((ColorValue) seekState.getValue()).value;
        // The target replaces the resolved value only when scrubbing and the config's enabled cell
        // holds true.
        long currentValue = sh.isScrubbing()
                && ((Boolean) ((StateCell) sh.config.enabled).getValue()).booleanValue()
                ? ((ColorValue) ((StateCell) sh.config.target).getValue()).value
                : value;
        // Saving the shown value makes it the starting value of the next active draw.
        if (sh.isScrubbing()) {
            sh.anchor = currentValue;
        }

        // Nothing to draw when fully transparent
        if (ColorValue.alpha(currentValue) == 0.0f) return;

        PaintSource tp = trackPainter.painter;
        PaintSource fp = frameCache.painter;
        SizeScope.render(drawScope, currentValue, 0L, 126);
    }
}
