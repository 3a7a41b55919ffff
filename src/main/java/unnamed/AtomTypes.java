/*
 * Names of MP4 atom types (four characters), through Media3's own helper.
 */
package unnamed;

import androidx.media3.container.Mp4Box;

public final class AtomTypes {
    private AtomTypes() {
    }

    public static String toName(int type) {
        return Mp4Box.getBoxTypeString(type);
    }
}
