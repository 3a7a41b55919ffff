/*
 * Vector drawing node that copies pathData into path, optionally cuts a trimmed section of it into
 * renderPath, and draws renderPath with up to two brushes. Callers set the public fields. draw
 * rebuilds only what the invalidated and dirty flags mark and then clears both flags. A
 * PathMeasureHolder obtained lazily through measure supplies the length and segments used for
 * trimming.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/**
 * Vector path node that draws {@link #path}, or its trimmed copy in
 * {@link #renderPath}, with the two configured brushes.
 */
public final class TrimmedPathNode extends DrawNodeBase {
    public List pathData;
    public final ComposePath path;
    public Brush strokeBrush;
    public float strokeAlpha = 1.0f;
    public Brush fillBrush;
    public float fillAlpha;
    public float strokeWidth;
    public byte strokeCap;
    public byte strokeJoin;
    public float strokeMiterLimit;
    public PathEffectHolder pathEffect;
    public final LazyValue measure;
    public float trimEnd;
    public float trimStart;
    public float trimOffset;
    public ComposePath trimPath;
    public ComposePath renderPath;
    /**
     * When set, draw recopies pathData into path before retrimming, whereas dirty alone only
     * retrims.
     */
    public boolean invalidated;
    /**
     * When set, draw rebuilds the PathEffectHolder from the current stroke width, miter limit, cap
     * and join.
     */
    public boolean pathEffectDirty;
    public boolean dirty;

    public TrimmedPathNode() {
        super();
        int ft = PathNodeDefaults.DEFAULT_PATH_COUNT;
        this.pathData = EmptyList.EMPTY;
        this.fillAlpha = 1.0f;
        this.strokeCap = 0;
        this.strokeJoin = 0;
        this.strokeMiterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.invalidated = true;
        this.pathEffectDirty = true;
        this.path = PathFactory.create();
        // Starts aliasing path, which is the untrimmed case.
        this.renderPath = this.path;
        FontSpec initialiser = new FontSpec((byte) 19);
        LazyValue mode = NamedMemoizer.lazy(LazyMode.NONE, initialiser);
        this.measure = mode;
    }

    @Override
    public final void draw(SizeScope scope) {
        if (this.invalidated) {
            CursorUtil.copyInto(this.pathData, this.path);
            this.updateTrimmedPath();
        } else if (this.dirty) {
            this.updateTrimmedPath();
        }
        this.invalidated = false;
        this.dirty = false;

        Brush fillBrush = this.fillBrush;
        if (fillBrush != null) {
            SizeScope.drawPath(scope, this.renderPath, fillBrush, this.fillAlpha, null, 56);
        }

        Brush strokeBrush = this.strokeBrush;
        if (strokeBrush != null) {
            PathEffectHolder pathEffect = this.pathEffect;
            // The holder is cached across draws and rebuilt only when flagged or missing.
            if (this.pathEffectDirty || pathEffect == null) {
                pathEffect = this.pathEffect = new PathEffectHolder(this.strokeWidth, this.strokeMiterLimit,
                        this.strokeCap, this.strokeJoin, 16);
                this.pathEffectDirty = false;
            }
            SizeScope.drawPath(scope, this.renderPath, strokeBrush, this.strokeAlpha, pathEffect, 48);
        }
    }


    public final void updateTrimmedPath() {
        float trimStart = this.trimStart;
        ComposePath path = this.path;
        // A full 0-to-1 trim draws the source path directly, with no copy.
        if (trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = path;
            return;
        }

        ComposePath renderPath = this.renderPath;
        // A separate renderPath is rewound and reused with its fill type kept. If renderPath still
        // aliases path, a new path is created instead, so the segments never overwrite the source.
        if (renderPath != path) {
            boolean evenOdd = renderPath.androidPath.getFillType() == Path.FillType.EVEN_ODD;
            this.renderPath.androidPath.rewind();
            this.renderPath.androidPath.setFillType(evenOdd ? Path.FillType.EVEN_ODD
                    : Path.FillType.WINDING);
        } else {
            this.renderPath = PathFactory.create();
        }

        LazyValue measure = this.measure;
        ((PathMeasureHolder) measure.getValue()).measure.setPath(path.androidPath, false);

        float length = ((PathMeasureHolder) measure.getValue()).measure.getLength();

        float trimOffset = this.trimOffset;
        // Offsets are fractions of the length wrapped into 0..1 by the remainder. With length 100,
        // trimStart 0.2, trimEnd 1.0 and trimOffset 0, the start is 20 and the end is (1.0 % 1) ×
        // 100 = 0. The wrap-around branch then takes 20 to 100 and then 0 to 0.
        float offsetStart = (this.trimStart + trimOffset) % 1.0f * length;
        float offsetEnd = (this.trimEnd + trimOffset) % 1.0f * length;

        if (offsetStart > offsetEnd) {
            // Wrap-around: stitch [offsetStart..length] + [0..offsetEnd].
            ComposePath trimPath = this.trimPath;
            if (trimPath == null) {
                trimPath = PathFactory.create();
                this.trimPath = trimPath;
            }

            // The scratch path is reset before each segment so that the second append does not
            // repeat the first segment.
            trimPath.reset();

            ((PathMeasureHolder) measure.getValue()).getSegment(offsetStart,
                    length, trimPath);

            ComposePath.appendPath(this.renderPath, trimPath);

            trimPath.reset();

            ((PathMeasureHolder) measure.getValue()).getSegment(0.0f,
                    offsetEnd, trimPath);

            ComposePath.appendPath(this.renderPath, trimPath);
            return;
        }

        ((PathMeasureHolder) measure.getValue()).getSegment(offsetStart,
                offsetEnd, this.renderPath);
    }

    @Override
    public final String toString() {

        // Describes the untrimmed source path, not renderPath.
        return this.path.toString();
    }
}
