/*
 * Metadata read from a stream under an obfuscated name (Media3's Metadata): a holds its entries.
 */
package unnamed;

import androidx.media3.common.Metadata;

public final class gi2 {
    public final Metadata.Entry[] a;

    public gi2(Metadata.Entry[] a) {
        this.a = a;
    }
}
