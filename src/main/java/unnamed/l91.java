/*
 * The short name of Media3's Format.Builder: a builder whose build() makes the format (an empty
 * one when nothing is set).
 */
package unnamed;

import androidx.media3.common.Format;

public final class l91 {
    public final Format.Builder builder = new Format.Builder();

    public Format build() {
        return builder.build();
    }
}
