/*
 * A parse failure under an obfuscated name: a stream whose read was stopped. ComposeRenderUtils.parseStream declares
 * it with the others its readers may raise.
 */
package unnamed;

import java.io.IOException;

public class tb3 extends IOException {
    public tb3(String message) {
        super(message);
    }
}
