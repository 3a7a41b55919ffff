/*
 * Paths under an obfuscated name: a makes a new empty one.
 */
package unnamed;

import android.graphics.Path;

public final class aa {
    private aa() {
    }

    public static y9 a() {
        return new y9(new Path());
    }
}
