/*
 * A stream that could not be read under an obfuscated name (an I/O failure of the input).
 */
package unnamed;

import java.io.IOException;

public class gl extends IOException {
    public gl(Throwable cause) {
        super(cause);
    }
}
