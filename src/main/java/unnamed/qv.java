/*
 * A JSON lexer over a character source under an obfuscated name (kotlinx-serialization's
 * ReaderJsonLexer): it reads from reader through buffer, by the format's configuration.
 */
package unnamed;

public final class qv {
    public final t93 reader;
    public final char[] buffer;
    public final px1 configuration;

    public qv(t93 reader, char[] buffer, px1 configuration) {
        this.reader = reader;
        this.buffer = buffer;
        this.configuration = configuration;
    }
}
