/*
 * Filters text from an InputStreamReader on its way to the caller. read gets each char through
 * readChar, which takes from the pushback text first, then from chunk, and refills chunk from the
 * source when both are empty. Each char is copied as is inside CDATA or a comment, scanned for a
 * markup opener after '<', scanned as an entity after '&', or passed through. The rewritten text
 * collects in decoded and is copied into the caller's buffer, across calls if needed. Lookahead
 * that belongs to no construct goes back through pushFront, so no input char is lost.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/*
Reader wrapper that turns HTML-style text into well-formed XML text:
* the five XML entities and valid numeric references are kept as they are
* common HTML named entities are replaced by their characters
* any other '&' is escaped as "&amp;"
* CDATA sections and comments are passed through unchanged
*/

public final class EntityDecodingReader extends Reader {
    /**
     * An entity with one of these names is written back exactly as read.
     */
    public static final Set BASIC_ENTITIES = SetsKt.setOf(new String[]{"amp", "lt", "gt", "quot", "apos"});

    /**
     * An entity with one of these names is replaced by its mapped string, so "&eacute;" becomes
     * the single char U+00E9.
     */
    public static final Map HTML_ENTITIES = MapsKt.mapOf(new Pair[]{
            new Pair("nbsp", "\u00A0"),
            new Pair("eacute", "\u00E9"),
            new Pair("egrave", "\u00E8"),
            new Pair("ecirc", "\u00EA"),
            new Pair("euml", "\u00EB"),
            new Pair("agrave", "\u00E0"),
            new Pair("acirc", "\u00E2"),
            new Pair("auml", "\u00E4"),
            new Pair("aacute", "\u00E1"),
            new Pair("ccedil", "\u00E7"),
            new Pair("ocirc", "\u00F4"),
            new Pair("ouml", "\u00F6"),
            new Pair("oacute", "\u00F3"),
            new Pair("ucirc", "\u00FB"),
            new Pair("ugrave", "\u00F9"),
            new Pair("uuml", "\u00FC"),
            new Pair("icirc", "\u00EE"),
            new Pair("iuml", "\u00EF"),
            new Pair("iacute", "\u00ED"),
            new Pair("ntilde", "\u00F1"),
            new Pair("Eacute", "\u00C9"),
            new Pair("Egrave", "\u00C8"),
            new Pair("Ecirc", "\u00CA"),
            new Pair("Agrave", "\u00C0"),
            new Pair("Acirc", "\u00C2"),
            new Pair("Ccedil", "\u00C7"),
            new Pair("Ocirc", "\u00D4"),
            new Pair("Ucirc", "\u00DB"),
            new Pair("Icirc", "\u00CE"),
            new Pair("Euml", "\u00CB"),
            new Pair("Iuml", "\u00CF"),
            new Pair("laquo", "\u00AB"),
            new Pair("raquo", "\u00BB"),
            new Pair("rsquo", "\u2019"),
            new Pair("lsquo", "\u2018"),
            new Pair("rdquo", "\u201D"),
            new Pair("ldquo", "\u201C"),
            new Pair("hellip", "\u2026"),
            new Pair("ndash", "\u2013"),
            new Pair("mdash", "\u2014"),
            new Pair("euro", "\u20AC"),
            new Pair("copy", "\u00A9"),
            new Pair("reg", "\u00AE"),
            new Pair("deg", "\u00B0"),
            new Pair("oelig", "\u0153"),
            new Pair("OElig", "\u0152")
    });

    public final InputStreamReader source;
    /**
     * Chars read from source, unread between bufferPos and bufferLimit.
     */
    public final char[] chunk;
    public int bufferPos;
    public int bufferLimit;
    /**
     * Rewritten text waiting to go to the caller. outputPos marks how much of it has been handed
     * out, and whatever is left over survives into the next read call.
     */
    public final StringBuilder decoded;
    public int outputPos;
    /**
     * Lookahead chars that readChar returns before any new source input. Chars before pushbackPos
     * are already consumed.
     */
    public StringBuilder pushback;
    public int pushbackPos;
    /**
     * 0 outside markup, 1 inside CDATA and 2 inside a comment. lastChar and secondLastChar hold
     * the two chars before the current one, to spot the closing sequence.
     */
    public byte markupState;
    public int lastChar = -1;
    public int secondLastChar = -1;
    /**
     * Once set, it stops readChar from calling source again after the end.
     */
    public boolean endOfStream;

    public EntityDecodingReader(InputStreamReader source) {
        this.source = source;
        chunk = new char[8192];
        pushback = new StringBuilder();
        decoded = new StringBuilder();
    }

    public final int readChar() throws IOException {
        if (pushbackPos < pushback.length())
            return pushback.charAt(pushbackPos++);
        if (bufferPos >= bufferLimit) {
            if (endOfStream)
                return -1;
            int n = source.read(chunk, 0, chunk.length);
            // A read of zero or fewer chars is treated as the end of input.
            if (n <= 0) {
                endOfStream = true;
                return -1;
            }
            bufferPos = 0;
            bufferLimit = n;
        }
        return chunk[bufferPos++];
    }

    public final void pushFront(String str) {
        // Puts str ahead of the unconsumed pushback text and drops the consumed prefix. With
        // pushback "abc" at position 1, pushFront("x") leaves "xbc" at position 0.
        String buffer = pushback.substring(pushbackPos);
        pushback = new StringBuilder(str.length() + buffer.length()).append(str).append(buffer);
        pushbackPos = 0;
    }

    @Override
    public final void close() throws IOException {
        source.close();
    }

    @Override
    public final int read(char[] buf, int off, int len) throws IOException {
        // Returns 0 for an empty request, as Reader requires, instead of -1.
        if (len == 0)
            return 0;
        int i;
        for (i = 0; i < len; ) {
            if (outputPos < decoded.length()) {
                buf[off + i++] = decoded.charAt(outputPos++);
                // Clearing decoded once it is drained keeps it from growing with everything ever
                // read.
                if (outputPos == decoded.length()) {
                    decoded.setLength(0);
                    outputPos = 0;
                }
                continue;
            }

            int charAsInt = readChar();
            if (charAsInt < 0)
                break;

            if (markupState != 0) {
                decoded.append((char)charAsInt);
                int lastCharCopy = charAsInt;
                char terminator = markupState == 1 ? ']' : '-';
                // A CDATA section ends at "]]>" and a comment at "-->". The char is already
                // appended to decoded, so the closer passes through unchanged.
                if (lastCharCopy == '>' && lastChar == terminator && secondLastChar == terminator)
                    markupState = 0;

                secondLastChar = lastChar;
                lastChar = lastCharCopy;
                continue;
            }

            if (charAsInt == '<') {
                StringBuilder sb = new StringBuilder();
                String markup = null;
                // Keeps reading after '<' while startsWith reports the text still matches an
                // opener. It stops on a full "![CDATA[" or "!--", at the first char that breaks
                // the match, or at the end of input.
                while (true) {
                    int nextChar = readChar();
                    if (nextChar < 0)
                        break;

                    sb.append((char)nextChar);

                    String str = sb.toString();
                    if (str.equals("![CDATA[") || str.equals("!--")) {
                        markup = str;
                        break;
                    }

                    if (StringsKt.startsWith("![CDATA[", str, false) || StringsKt.startsWith("!--", str, false))
                        continue;

                    break;
                }

                if (markup != null) {
                    decoded.append('<');
                    decoded.append(markup);
                    markupState = (byte) (markup.equals("![CDATA[") ? 1 : 2);
                    // Resetting the last two chars keeps the opener's own dashes from counting
                    // toward the closer. Otherwise "<!-->" would end the comment at once.
                    lastChar = -1;
                    secondLastChar = -1;
                } else {
                    decoded.append('<');
                    // The lookahead goes back into the input unchanged, so in "<a&b" the '&' is
                    // still scanned as an entity.
                    pushFront(sb.toString());
                }
                continue;
            }

            if (charAsInt != '&') {
                decoded.append((char)charAsInt);
                continue;
            }

            // Collects up to 32 letters, digits or '#' after '&'. It stops at ';', at the end of
            // input, or at any other char, which is pushed back. When the cap is reached, the 32
            // chars become the name, with no ';'.
            StringBuilder entityBuf = new StringBuilder();
            int next = -1;
            while (entityBuf.length() < 32) {
                int nextChar = readChar();
                if (nextChar < 0) {
                    break;
                } else if (nextChar == ';') {
                    next = nextChar;
                    break;
                } else {
                    char c = (char)nextChar;
                    if ('a' <= c && c < '{' || 'A' <= c && c < '[' || '0' <= c && c < ':' || c == '#') {
                        entityBuf.append(c);
                    } else {
                        pushFront(String.valueOf(c));
                        break;
                    }
                }
            }

            String replacementText = null;
            // Text counts as an entity only when it has a nonempty name closed by ';'. Anything
            // else falls through to escaping.
            if (next == ';' && entityBuf.length() > 0) {
                String entity = entityBuf.toString();
                if (entity.charAt(0) == '#') {
                    // Only a lowercase 'x' marks hex. The digits must be 1 to 8 chars long, so
                    // "&#;" and "&#x;" are escaped.
                    boolean isHex = entity.length() > 1 && entity.charAt(1) == 'x';
                    String hexText = entity.substring(isHex ? 2 : 1);
                    if (hexText.length() == 0 || hexText.length() > 8)
                        replacementText = null;
                    else {
                        Integer possibleCodepoint = StringsKt.toIntOrNull(hexText, isHex ? 16 : 10);
                        if (possibleCodepoint == null) {
                            replacementText = null;
                        } else {
                            int codepoint = possibleCodepoint;
                            // Keeps only code points that XML 1.0 allows in text, so surrogates
                            // and most control codes are escaped. "&#x41;" gives 65 and is kept as
                            // it is.
                            if (codepoint == 9 || codepoint == 10 || codepoint == 13 ||
                                    32 <= codepoint && codepoint < 55296 || 57344 <= codepoint && codepoint < 65534 ||
                                    65536 <= codepoint && codepoint < 1114112)
                                replacementText = ("&" + entity + ";");
                            else
                                replacementText = null;
                        }
                    }
                } else {
                    if (BASIC_ENTITIES.contains(entity)) {
                        replacementText = ("&" + entity + ";");
                    } else {
                        replacementText = (String) HTML_ENTITIES.get(entity);
                        if (replacementText == null) {
                            // An unknown name ends up as "&amp;name;" whether or not it starts
                            // with a letter, because the null case writes the same text below.
                            if (Character.isLetter(entity.charAt(0)))
                                replacementText = ("&amp;" + entity + ";");
                            else
                                replacementText = null;
                        }
                    }
                }
            }

            if (replacementText != null) {
                decoded.append(replacementText);
            } else {
                // Escapes the '&' and writes the name back, adding ';' only if one was read. "&foo
                // bar" becomes "&amp;foo", and the pushed-back space then follows as normal text.
                StringBuilder builder = decoded.append("&amp;").append(entityBuf);
                if (next == ';')
                    builder.append(';');
            }
        }

        // Gives -1 only when the input is exhausted and nothing was copied in this call.
        if (i == 0)
            return -1;
        return i;
    }
}
