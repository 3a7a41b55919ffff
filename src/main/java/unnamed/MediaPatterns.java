/*
 * Provides static patterns for stream addresses and episode-style names, plus a parser for
 * key=value attribute strings. parseAttributes walks the input once with a single index. It uses
 * isTokenChar to find each attribute name and CharUtils.isDelimiter to end an unquoted value.
 * Nothing is kept between calls.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/** Shared patterns and helpers for media names and attribute strings. */
public abstract class MediaPatterns {

    /** Matches stream URL schemes (http, https, rtmp, rtsp, etc.). */
    public static final Regex urlPattern = new Regex("(?i)^(https?|rtmps?|rtsp|udp|rtp|mms)://\\S");

    /** Matches names like "Show.Name.S02E05" (1-3 digit episode). */
    public static final Regex episodePattern = new Regex("(?i)^(.*?)[\\s._-]*S(\\d{1,2})\\s*E(\\d{1,3})");

    /** Common video file extensions. */
    public static final List videoExtensions = CollectionsKt.listOf(
            new String[]{".mp4", ".mkv", ".avi", ".mov"});

    /** The names SwitchedFunction case 16 (the M3U parser) reads these under. */
    public static final Regex URL = urlPattern;
    public static final Regex EPISODE = episodePattern;
    public static final List MOVIE_SUFFIXES = videoExtensions;

    public static HashMap attributes(String str) {
        return parseAttributes(str);
    }

    /**
     * Parses key=value attributes (quoted or bare values) into a map keyed by the
     * lower-cased attribute name; the first occurrence of a name wins.
     */
    public static HashMap parseAttributes(String str) {
        HashMap map = new HashMap<>();
        int length = str.length();
        int i = 0;
        // Each pass of this loop consumes one attribute or one skipped character, and every path
        // sets i to a later position, so the scan always ends.
        attributes:
        while (i < length) {
            if (!isTokenChar(str.charAt(i))) {
                i++;
                continue;
            }
            int i2;
            for (i2 = i; i2 < length && isTokenChar(str.charAt(i2)); i2++) {
            }
            // Locale.ROOT keeps lower-casing independent of the device language, so the same input
            // always gives the same keys.
            String lowerCase = str.substring(i, i2).toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            int i3 = i2;
            value:
            while (i3 < length) {
                if (str.charAt(i3) == ' ') {
                    i3++;
                    continue;
                }
                if (str.charAt(i3) == '=') {
                    i2 = i3 + 1;
                    int i4 = i2;
                    while (i4 < length) {
                        if (str.charAt(i4) == ' ') {
                            i4++;
                            continue;
                        }
                        char charAt = str.charAt(i4);
                        if (charAt != '\"' && charAt != '\'') {
                            // A space between '=' and a bare value maps the name to an empty
                            // string, and scanning resumes just after '=', so the bare word is
                            // read as a new name. For A='x y' b = c the result is {a=x y, b=}.
                            if (i4 > i2) {
                                map.putIfAbsent(lowerCase, "");
                                break value;
                            }
                            // Unquoted value: runs up to the next delimiter.
                            for (i2 = i4; i2 < length && !CharsKt.isWhitespace(str.charAt(i2)) && str.charAt(i2) != ','; i2++) {
                            }
                            map.putIfAbsent(lowerCase, str.substring(i4, i2));
                            break value;
                        }
                        i4++;
                        // The quoted value runs from after the opening quote to the next quote of
                        // the same kind. An unclosed quote takes the rest of the string.
                        int indexOfChar = StringsKt.indexOf(str, charAt, i4, false);
                        if (indexOfChar < 0) {
                            indexOfChar = length;
                        }
                        map.putIfAbsent(lowerCase, str.substring(i4, indexOfChar));
                        indexOfChar++;
                        // The min keeps i at length when the quote was unclosed, so the outer loop
                        // ends cleanly.
                        i = Math.min(indexOfChar, length);
                        continue attributes;
                    }
                    // This is reached when '=' is followed only by spaces up to the end of the
                    // input. The name gets no entry and parsing stops here.
                    return map;
                }
                break;
            }
            i = i2;
        }
        return map;
    }

    /**
     * Accepts ASCII letters, digits, '_' and '-'. The exclusive bounds '{', '[' and ':' are the
     * characters right after 'z', 'Z' and '9'.
     */
    public static boolean isTokenChar(char c) {
        return ('a' <= c && c < '{') || ('A' <= c && c < '[') || ('0' <= c && c < ':') || c == '_' || c == '-';
    }
}
