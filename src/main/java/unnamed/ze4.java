/*
 * A parse failure under an obfuscated name: a stream using a version the reader does not know. ComposeRenderUtils.parseStream declares
 * it with the others its readers may raise.
 */
package unnamed;

import java.io.IOException;

public class ze4 extends IOException {
    public ze4(String message) {
        super(message);
    }
}
