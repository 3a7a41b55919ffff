/*
 * A parse failure under an obfuscated name: a stream ended where more data was required. ComposeRenderUtils.parseStream declares
 * it with the others its readers may raise.
 */
package unnamed;

import java.io.IOException;

public class p21 extends IOException {
    public p21(String message) {
        super(message);
    }
}
