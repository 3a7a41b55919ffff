/*
 * Layout chain node that runs a LayoutModifier around the wrapped node. Intrinsics and measure go
 * to the modifier with this coordinator and the wrapped node, and placement places this node, then
 * the modifier's children. Drawing draws the wrapped node and optionally an outline of this node's
 * bounds. A Layer exists from the start under a lookahead root, or ensureLayer creates it on
 * demand, and it serves cached alignment lines.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierCoordinator extends NodeOwner {
    public static final DrawScope layoutBoundsPaint;
    public LayoutModifier modifier;
    public Layer layer;

    static {
        // One shared stroke paint, 1 pixel wide, built once for the class and used for every
        // coordinator's bounds outline.
        DrawScope paint = DrawScopeFactory.create();
        int defaultValue = ColorUtils.defaultValue;
        paint.setColor(ColorUtils.BOUNDS_COLOR);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        layoutBoundsPaint = paint;
    }

    public LayoutModifierCoordinator(LayoutNodeBase layoutNodeBase, LayoutModifier layoutModifier) {
        super(layoutNodeBase);
        this.modifier = layoutModifier;
        // A layer is created eagerly only when the node has a lookahead root; otherwise it stays
        // null until ensureLayer.
        this.layer = layoutNodeBase.lookaheadRoot != null ? new Layer(this) : null;
        if ((((NodeBase)layoutModifier).node.kindSet & 0x200) != 0) {
            NoSuchElementHelper.fail();
            throw null;
        }
    }

    @Override
    public final void ensureLayer() {
        if (this.layer == null) {
            this.layer = new Layer(this);
        }
    }

    @Override
    public final LayoutNode getLayoutNode() {
        // Returns the layer, which is null until created, so callers must handle null.
        return this.layer;
    }

    @Override
    public final NodeBase getNodeBase() {
        return ((NodeBase)this.modifier).node;
    }

    @Override
    public final int minIntrinsicWidth(int h) {
        return this.modifier.minIntrinsicWidth(this, this.wrapped, h);
    }

    @Override
    public final int minIntrinsicHeight(int w) {
        return this.modifier.minIntrinsicHeight(this, this.wrapped, w);
    }

    @Override
    public final int maxIntrinsicHeight(int w) {
        return this.modifier.maxIntrinsicHeight(this, this.wrapped, w);
    }

    @Override
    public final Placeable measure(long constraints) {
        // Constraints are recorded before the modifier measures, and onMeasured runs only after
        // the result is stored; the coordinator itself is returned as the placeable.
        setMeasurementConstraints(constraints);
        setMeasureResult(this.modifier.measure(this, this.wrapped, constraints));
        onMeasured();
        return this;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock);
        // When placement is suppressed, the node places itself but skips onPlaced and its
        // children.
        if (this.placementSuppressed) {
            return;
        }
        onPlaced();
        AlignmentPlaceable wrapped = this.wrapped;
        boolean isPlacingForAlignment = wrapped.isPlacingForAlignment;
        // The wrapped node takes this node's isPlacingForAlignment only while children are placed,
        // then gets its own value back, so the flag does not leak into later placements.
        wrapped.isPlacingForAlignment = this.isPlacingForAlignment;
        getMeasureResult().placeChildren();
        wrapped.isPlacingForAlignment = isPlacingForAlignment;
    }

    @Override
    public final void performDraw(DrawCanvas canvas, GraphicsLayer graphicsLayer) {
        this.wrapped.draw(canvas, graphicsLayer);
        if (((OwnerView)OwnerLookup.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
            NodeOwner wrapped = this.wrapped;
            // Outlines only when this node differs from the wrapped one: a different measured
            // size, or a nonzero offset of the wrapped node.
            if (wrapped != null && (!SizeValues.same(this.measuredSize, wrapped.measuredSize) || !PositionValues.same(wrapped.position, 0L))) {
                long size = this.measuredSize;
                // Width is in the high 32 bits and height in the low 32 bits of measuredSize. The
                // rect is inset half a pixel for the 1-pixel stroke, so a 100 by 40 node draws
                // from 0.5,0.5 to 99.5,39.5.
                canvas.drawRect(0.5f, 0.5f, ((int)(size >> 32)) - 0.5f, ((int)(size & 0xFFFFFFFFL)) - 0.5f, layoutBoundsPaint);
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(int h) {
        return this.modifier.maxIntrinsicWidth(this, this.wrapped, h);
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        LayoutNode layer = this.layer;
        if (layer != null) {
            AlignmentLineMap alignmentLines = layer.alignmentLines;
            int knownPosition = alignmentLines.indexOf(alignmentLine);
            // A line missing from the layer's cache yields Integer.MIN_VALUE instead of being
            // computed.
            return knownPosition < 0 ? Integer.MIN_VALUE : alignmentLines.values[knownPosition];
        }
        return CommonUtils.getAlignmentLine(this, alignmentLine);
    }

    public final void setModifier(LayoutModifier value) {
        // Swapping to a different modifier with that kind bit fails and keeps the old one; an
        // equal modifier is always stored.
        if (!value.equals(this.modifier) && (((NodeBase)value).node.kindSet & 0x200) != 0) {
            NoSuchElementHelper.fail();
            return;
        }
        this.modifier = value;
    }
}
