/*
 * The short name of a Media3 Format (FormatInfo): built from a format builder (l91), or wrapping a
 * track's format.
 */
package unnamed;

import androidx.media3.common.Format;

public final class m91 extends FormatInfo {
    public m91(l91 builder) {
        super(builder.build());
    }

    public m91(Format format) {
        super(format);
    }
}
