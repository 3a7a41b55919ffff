/*
 * Turns a raw byte stream into a pull parser for a loosely formatted XML document, and parses
 * values read from it. The usual path is maybeGunzip to undo gzip, then readerWithDetectedCharset
 * to choose a charset, then newXmlParser over the resulting reader. parseDateToMillis converts
 * compact numeric timestamps to epoch milliseconds. readTruncatedText collects an element's direct
 * text up to a size cap. All methods are static and share only the encoding pattern.
 */
package unnamed;

import android.util.Xml;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class XmlUtils {
    /**
     * Captures in group 1 a charset name written after encoding=, quoted with single or double
     * quotes, with optional spaces around the equals sign.
     */
    public static final Regex ENCODING_PATTERN = new Regex("encoding\\s*=\\s*[\"']([A-Za-z0-9._:-]+)[\"']");

    public static XmlPullParser newXmlParser(EntityDecodingReader reader) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        // Each feature is set in its own try, so a parser that rejects one still gets the other
        // and is still returned. DOCTYPE declarations and namespaces are left unprocessed.
        try {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-docdecl", false);
        } catch (Throwable e) {
            // Ignorer.
        }
        try {
            parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
        } catch (Throwable e) {
            // Ignorer.
        }
        parser.setInput(reader);
        return parser;
    }

    public static FilterInputStream maybeGunzip(InputStream stream) throws IOException {
        BufferedInputStream buffered = new BufferedInputStream(stream, 65536);
        buffered.mark(2);
        int firstByte = buffered.read();
        int secondByte = buffered.read();
        buffered.reset();
        // Gzip data starts with the bytes 0x1f 0x8b. An empty or one-byte stream reads -1 there
        // and passes through unbuffered-gzip-free. The reset above keeps those header bytes in the
        // stream that is handed on.
        boolean isGzip = firstByte == 0x1f && secondByte == 0x8b;
        if (isGzip) {
            return new GZIPInputStream(buffered, 65536);
        }
        return buffered;
    }

    public static EntityDecodingReader readerWithDetectedCharset(FilterInputStream stream) throws IOException {
        // Lit jusqu'à 256 octets pour détecter le BOM ou le prologue "encoding".
        BufferedInputStream buffered = new BufferedInputStream(stream, 65536);
        // The mark limit equals the sniff size, so reading at most 256 bytes keeps the mark valid
        // for the reset below. At end of stream the loop stops early and leaves sniffed smaller.
        buffered.mark(256);
        byte[] sniff = new byte[256];
        int sniffed = 0;
        while (sniffed < sniff.length) {
            int read = buffered.read(sniff, sniffed, sniff.length - sniffed);
            if (read < 0) break;
            sniffed += read;
        }
        buffered.reset();

        int first = sniffed > 0 ? sniff[0] & 0xFF : -1;
        int second = sniffed > 1 ? sniff[1] & 0xFF : -1;
        // A UTF-16 byte-order mark in either byte order selects UTF-16, whose decoder reads the
        // mark to choose endianness. In that case the declaration is not consulted.
        boolean utf16 = (first == 0xFE && second == 0xFF) || (first == 0xFF && second == 0xFE);
        Charset charset;
        if (utf16) {
            charset = Charsets.UTF_16;
        } else {
            int third = sniffed > 2 ? sniff[2] & 0xFF : -1;
            boolean utf8Bom = first == 0xEF && second == 0xBB && third == 0xBF;
            if (utf8Bom) {
                // The three-byte UTF-8 mark is skipped after the reset so the reader never sees
                // it. The sniffed copy still holds the mark, which does not affect the pattern
                // search.
                buffered.skip(3);
            }
            String decl = new String(sniff, 0, sniffed, Charsets.UTF_8);
            MatchResult match = XmlUtils.ENCODING_PATTERN.find(decl, 0);
            String group = null;
            if (match != null) {
                group = match.getGroupValues().get(1);
            }
            String name = group != null ? group : "UTF-8";
            Object charsetOrFailure;
            // With no declaration, UTF-8 is used. A name that Charset.forName rejects, such as
            // "ISO-8859-1" on a platform lacking it, becomes a FailureResult and is replaced by
            // Charsets.UTF_8.
            try {
                charsetOrFailure = Charset.forName(name);
            } catch (Throwable th) {
                charsetOrFailure = ResultKt.createFailure(th);
            }
            Object resolved = charsetOrFailure;
            Charset fallback = Charsets.UTF_8;
            if (resolved instanceof Result.Failure) {
                resolved = fallback;
            }
            charset = (Charset) resolved;
        }
        return new EntityDecodingReader(new InputStreamReader(buffered, charset));
    }

    public static Long parseDateToMillis(String s) {
        Long result;
        if (s != null) {
            CharSequence trimmed = StringsKt.trim((CharSequence) s);
            String text = trimmed.toString();
            int digits = 0;
            while (digits < text.length()) {
                char charAt = text.charAt(digits);
                if ('0' > charAt || charAt >= ':') break;
                digits++;
            }
            // Only 12 or 14 leading digits are accepted, read as yyyyMMddHHmm with optional ss.
            // Whatever follows the digits is the zone. For example, "20240229103000+0100" has 14
            // digits, means 29 February 2024 at 10:30:00, and has the zone +0100.
            if (digits != 12 && digits != 14) {
                return null;
            }
            int year = Integer.parseInt(text.substring(0, 4));
            int month = Integer.parseInt(text.substring(4, 6));
            int day = Integer.parseInt(text.substring(6, 8));
            int hour = Integer.parseInt(text.substring(8, 10));
            int minute = Integer.parseInt(text.substring(10, 12));
            int second = digits == 14 ? Integer.parseInt(text.substring(12, 14)) : 0;
            // Day limits follow the Gregorian calendar. February has 29 days in years divisible by
            // 4 but not by 100, or divisible by 400, and 28 otherwise, so 1900 gets 28 and 2000
            // gets 29.
            if (month < 1 || month >= 13 || day < 1 || day > (month != 2 ? month != 4 && month != 6 && month != 9 && month != 11 ? 31 : 30 : (year % 4 != 0 || year % 100 == 0) && year % 400 != 0 ? 28 : 29) || hour < 0 || hour >= 24 || minute < 0 || minute >= 60 || second < 0 || second >= 60) {
                return null;
            }
            String zone = StringsKt.trim((CharSequence) text.substring(digits)).toString();
            long offsetSeconds = 0;
            // An empty zone, Z, UTC or GMT means UTC. Any other zone must be a sign followed by
            // HHmm with hours at most 23 and minutes at most 59, or null is returned. The offset
            // is subtracted later, so +0130 gives 5400 seconds and 10:00 local becomes 08:30 UTC.
            if (zone.length() > 0 && !zone.equals("Z") && !zone.equals("UTC") && !zone.equals("GMT")) {
                if (zone.length() != 5 || (zone.charAt(0) != '+' && zone.charAt(0) != '-')) {
                    return null;
                }
                String zoneDigits = zone.substring(1);
                int index = 0;
                while (index < zoneDigits.length()) {
                    char zoneChar = zoneDigits.charAt(index);
                    if ('0' > zoneChar || zoneChar >= ':') {
                        return null;
                    }
                    index++;
                }
                int zoneHours = Integer.parseInt(zone.substring(1, 3));
                int zoneMinutes = Integer.parseInt(zone.substring(3, 5));
                if (zoneHours > 23 || zoneMinutes > 59) {
                    return null;
                }
                offsetSeconds = ((zoneHours * 3600) + (zoneMinutes * 60)) * (zone.charAt(0) == '-' ? -1 : 1);
            }
            // Jours depuis epoch (algorithme civil -> jours).
            int shiftedYear = month <= 2 ? year - 1 : year;
            // This is a days-from-civil count with years starting in March, so the leap day falls
            // last. Flooring the era keeps negative years correct. Tracing 197001010000 gives
            // shiftedYear 1969, era 4, yearOfEra 369 and shiftedMonth 10, which sum to 134685 + 92
            // + 306 - 3 + 584388 - 719468 = 0 days.
            int era = (shiftedYear >= 0 ? shiftedYear : shiftedYear - 399) / 400;
            int yearOfEra = shiftedYear - (era * 400);
            int shiftedMonth = month > 2 ? month - 3 : month + 9;
            long daySeconds = ((yearOfEra * 365) + (yearOfEra / 4) + (((((shiftedMonth * 153) + 2) / 5) + day) - 1) + ((yearOfEra / 100) * (-1)) + (era * 146097L) + (-719468L)) * 86400L;
            long hourSeconds = 3600L * hour;
            long minuteSeconds = 60L * minute;
            return Long.valueOf((((second + daySeconds) + hourSeconds + minuteSeconds) - offsetSeconds) * 1000);
        } else {
            result = null;
        }
        return result;
    }

    public static String readTruncatedText(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder builder = new StringBuilder();
        int depth = 1;
        int maxLen = 4096;
        // Assumes the parser sits on a start tag. Depth starts at 1, rises on START_TAG (2) and
        // falls on END_TAG (3), so the loop ends at the matching end tag. Reaching END_DOCUMENT
        // (1) first throws EOFException.
        while (depth > 0) {
            int next = parser.next();
            if (next == 1) {
                throw new EOFException("document tronqué");
            }
            if (next != 2) {
                if (next != 3) {
                    // Only TEXT (4) directly inside the element is kept; text in nested children
                    // is skipped. Appending stops once 4096 chars are held, but a single piece can
                    // push past that, so the substring below cuts the result back to 4096.
                    if (next == 4 && depth == 1 && builder.length() < maxLen) {
                        builder.append(parser.getText());
                    }
                } else {
                    depth--;
                }
            } else {
                depth++;
            }
        }
        String s = builder.length() > maxLen ? builder.substring(0, maxLen) : builder.toString();
        return StringsKt.trim((CharSequence) s).toString();
    }
}
