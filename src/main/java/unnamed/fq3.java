/*
 * A serialization failure under an obfuscated name (kotlinx-serialization's
 * SerializationException), with its message.
 */
package unnamed;

import kotlinx.serialization.SerializationException;

public class fq3 extends SerializationException {
    public fq3(String message) {
        super(message);
    }
}
