/*
 * A parse failure under an obfuscated name: a stream's header that is not supported. ComposeRenderUtils.parseStream declares
 * it with the others its readers may raise.
 */
package unnamed;

import java.io.IOException;

public class tb0 extends IOException {
    public tb0(String message) {
        super(message);
    }
}
