/*
 * A stream whose content is malformed under an obfuscated name (Media3's ParserException).
 */
package unnamed;

import java.io.IOException;

public class mo1 extends IOException {
    public mo1(Throwable cause) {
        super(cause);
    }
}
