/*
 * The short name of a Media3 Format (FormatInfo): built from a format builder (l91), or wrapping a
 * track's format. b is its label, d its language (the track sheets' rows).
 */
package unnamed;

import androidx.media3.common.Format;

public final class m91 extends FormatInfo {
    public final String b;
    public final String d;

    public m91(l91 builder) {
        super(builder.build());
        b = label;
        d = language;
    }

    public m91(Format format) {
        super(format);
        b = label;
        d = language;
    }
}
