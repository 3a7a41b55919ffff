/*
 * Converts one value per call. The conversion is picked by a byte fixed when the object is built,
 * so each instance acts as one single-purpose function wherever a cb1 is expected. Most branches
 * rewrap fields between pairs of types, including packing two floats or two ints into one long and
 * unpacking them again. Three branches turn parsed JSON objects into Success results holding
 * MovieInfo, UserInfo or SeriesDetail, falling back across alternative keys and dropping values
 * that fail checks. The remaining branches return a shared unit value, pass the input through, set
 * flags on it, or read the current time.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import java.time.DateTimeException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class XtreamConverter implements Function1 {
    /**
     * Selects the branch in a. Values 0 to 26 each have their own case, and every other value
     * falls to the default branch.
     */
    public final byte classId;

    public XtreamConverter(byte classId) {
        this.classId = classId;
    }

    /**
     * The argument must already be the type the chosen branch casts it to, or the cast throws
     * ClassCastException. The unit value lf4.a is fetched up front because several branches return
     * it unchanged.
     */
    @Override public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                // Cases 0 and 1 move a single value between er0 and de in opposite directions.
                Dp other = (Dp) p0;
                return new AnimationVector1D(other.getValue());
            }
            case 1: {
                AnimationVector1D other = (AnimationVector1D) p0;
                return ComposeValues.dp(other.getValue());
            }
            case 2: {
                DpOffset other = (DpOffset) p0;
                long bits = other.getPackedValue();
                // The high 32 bits hold x and the low 32 bits hold y as raw float bit patterns.
                // Cases 4 and 6 read the same layout, and cases 3, 5 and 7 produce it, so each
                // pair round-trips.
                float x = Float.intBitsToFloat((int) (bits >> 32));
                float y = Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL));
                return new AnimationVector2D(x, y);
            }
            case 3: {
                AnimationVector2D other = (AnimationVector2D) p0;
                float x = other.getV1();
                float y = other.getV2();
                // floatToRawIntBits keeps every bit pattern as it is, including NaN payloads, so
                // unpacking returns exactly the same floats.
                long xBits = ((long) Float.floatToRawIntBits(x)) << 32;
                // The mask is needed because widening a negative int to long sign-extends it.
                // Without it, any y with its sign bit set (for example -1.0f) would fill the upper
                // word with ones and wipe out x.
                long yBits = ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
                return ComposeValues.dpOffset(xBits | yBits);
            }
            case 4: {
                Size other = (Size) p0;
                long bits = other.getPackedValue();
                float x = Float.intBitsToFloat((int) (bits >> 32));
                float y = Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL));
                return new AnimationVector2D(x, y);
            }
            case 5: {
                AnimationVector2D other = (AnimationVector2D) p0;
                float x = other.getV1();
                float y = other.getV2();
                long xBits = ((long) Float.floatToRawIntBits(x)) << 32;
                long yBits = ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
                return ComposeValues.size(xBits | yBits);
            }
            case 6: {
                Offset other = (Offset) p0;
                long bits = other.getPackedValue();
                float x = Float.intBitsToFloat((int) (bits >> 32));
                float y = Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL));
                return new AnimationVector2D(x, y);
            }
            case 7: {
                AnimationVector2D other = (AnimationVector2D) p0;
                float x = other.getV1();
                float y = other.getV2();
                long xBits = ((long) Float.floatToRawIntBits(x)) << 32;
                long yBits = ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
                return ComposeValues.offset(xBits | yBits);
            }
            case 8: {
                IntOffset other = (IntOffset) p0;
                long bits = other.getPackedValue();
                // Here the halves are plain ints, not float bits. For example, (3L << 32) | 5
                // unpacks to x = 3, y = 5, and a low word of 0xFFFFFFFF becomes y = -1. Both are
                // widened to float for ee.
                int x = (int) (bits >> 32);
                int y = (int) (bits & 0xFFFFFFFFL);
                return new AnimationVector2D(x, y);
            }
            case 9: {
                AnimationVector2D other = (AnimationVector2D) p0;
                // Math.round rounds half up, so 2.5f becomes 3 and -2.5f becomes -2 before
                // packing.
                int x = Math.round(other.getV1());
                int y = Math.round(other.getV2());
                long xBits = ((long) x) << 32;
                long yBits = ((long) y) & 0xFFFFFFFFL;
                return ComposeValues.intOffset(xBits | yBits);
            }
            case 10: {
                IntSize other = (IntSize) p0;
                long bits = other.getPackedValue();
                int x = (int) (bits >> 32);
                int y = (int) (bits & 0xFFFFFFFFL);
                return new AnimationVector2D(x, y);
            }
            case 11: {
                AnimationVector2D other = (AnimationVector2D) p0;
                int x0 = Math.round(other.getV1());
                // Negative results are clamped to zero in both coordinates, so (-3.2f, 4.6f) packs
                // as x = 0, y = 5.
                int x = x0 < 0 ? 0 : x0;
                int y0 = Math.round(other.getV2());
                int y = y0 >= 0 ? y0 : 0;
                return ComposeValues.intSize(((long) x) << 32 | (y & 0xFFFFFFFFL));
            }
            case 12: {
                Rect other = (Rect) p0;
                // Cases 12 and 13 copy four fields in the same order between ld3 and ge.
                return new AnimationVector4D(other.getLeft(), other.getTop(), other.getRight(), other.getBottom());
            }
            case 13: {
                AnimationVector4D other = (AnimationVector4D) p0;
                return new Rect(other.getV1(), other.getV2(), other.getV3(), other.getV4());
            }
            case 14: {
                AnimationVector1D other = (AnimationVector1D) p0;
                return other.getValue();
            }
            case 15: {
                Pair other = (Pair) p0;
                // The payload is cast to Payload before toString is called, so a pair carrying any
                // other type throws ClassCastException. Cases 15 and 16 behave identically.
                Object payload = other.getSecond();
                return payload.toString();
            }
            case 16: {
                Pair other = (Pair) p0;
                Object payload = other.getSecond();
                return payload.toString();
            }
            case 17: {
                LazyGridItemSpanScope other = (LazyGridItemSpanScope) p0;
                // The timestamp is read from the static DateSource.source through TimeReader and
                // wrapped in a new DateValue on every call.
                long now = LazyGridSpanKt.GridItemSpan(other.getMaxLineSpan());
                return ComposeValues.gridItemSpan(now);
            }
            case 18: {
                // Cases 18 to 21 always return the shared unit.
                return unit;
            }
            case 19: {
                return unit;
            }
            case 20: {
                return unit;
            }
            case 21: {
                return unit;
            }
            case 22: {
                Constraints requestOptions = (Constraints) p0;
                // Returns the same object it was given, after the cast confirms it is a Token.
                return requestOptions;
            }
            case 23: {
                JsonBuilder config = (JsonBuilder) p0;
                // Mutates the passed config in place and returns unit, so the effect is visible
                // only through the caller's reference.
                config.setIgnoreUnknownKeys(true);
                config.setLenient(true);
                return unit;
            }
            case 24: {
                JsonObject root = (JsonObject) p0;
                Json json = XtreamClient.Companion.getLazyValue().getValue();
                // A missing or non-object "info" leaves info null. Every field below then ends up
                // null, and the result is still a Success with an all-null MovieInfo.
                Object infoElement = root.get("info");
                JsonObject info = infoElement instanceof JsonObject ? (JsonObject) infoElement : null;
                String title = info != null ? JsonUtils.backdrop(info) : null;
                String plot = null;
                if (info != null) {
                    String p = JsonUtils.textOrNull(info, "plot");
                    // The "description" fallback is consulted only when "plot" gives null.
                    plot = p == null ? JsonUtils.textOrNull(info, "description") : p;
                }
                String cover = null;
                if (info != null) {
                    String c = JsonUtils.textOrNull(info, "cover_big");
                    // "cover_big" is preferred, and "movie_image" is read only when it gives null.
                    cover = c == null ? JsonUtils.textOrNull(info, "movie_image") : c;
                }

                // Reduce a trailer link to the bare video id
                String trailerRaw = info != null ? JsonUtils.stringOrNull(info, "youtube_trailer") : null;
                String trailerId = trailerRaw != null ? StringsKt.trim(trailerRaw).toString() : null;
                // An empty string is treated the same as an absent value.
                trailerId = trailerId == null ? null : trailerId.isEmpty() ? null : trailerId;
                if (trailerId != null) {
                    // Markers are tested in this order, and only the first one found is used to
                    // cut the string.
                    if (StringsKt.contains(trailerId, "v=", false)) {
                        trailerId = StringsKt.substringAfter(trailerId, "v=", trailerId);
                    } else if (StringsKt.contains(trailerId, "youtu.be/", false)) {
                        trailerId = StringsKt.substringAfter(trailerId, "youtu.be/", trailerId);
                    } else if (StringsKt.contains(trailerId, "/embed/", false)) {
                        trailerId = StringsKt.substringAfter(trailerId, "/embed/", trailerId);
                    }
                    // The four separator characters are applied in sequence, each on the result of
                    // the previous cut.
                    trailerId = StringsKt.substringBefore(trailerId, '&', trailerId);
                    trailerId = StringsKt.substringBefore(trailerId, '?', trailerId);
                    trailerId = StringsKt.substringBefore(trailerId, '#', trailerId);
                    trailerId = StringsKt.substringBefore(trailerId, '/', trailerId);
                    // Whatever remains must pass XtreamClient.usernamePattern.d; otherwise no
                    // trailer id is stored.
                    if (!XtreamClient.Companion.getUsernamePattern().matches(trailerId)) {
                        trailerId = null;
                    }
                }

                String genre = info != null ? JsonUtils.textOrNull(info, "genre") : null;

                Integer durationSecs = null;
                if (info != null) {
                    Integer d = JsonUtils.intOrNull(info, "duration_secs");
                    // A zero or negative duration_secs counts as missing, which sends control to
                    // the text fallback.
                    durationSecs = d == null ? null : (d <= 0 ? null : d);
                    if (durationSecs == null) {
                        String raw = JsonUtils.stringOrNull(info, "duration");
                        String value = raw != null ? StringsKt.trim(raw).toString() : null;
                        value = value == null ? null : value.isEmpty() ? null : value;
                        if (value != null) {
                            // "m:s" or "h:m:s" turned into seconds
                            List parts = StringsKt.split(value, new char[]{':'}, false, 0);
                            int size = parts.size();
                            // Only two or three colon-separated parts are accepted, so "90" or
                            // "1:2:3:4" leave the duration null.
                            if (2 <= size && size < 4) {
                                List numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                                boolean allNumbers = true;
                                for (Object item : parts) {
                                    Integer num = StringsKt.toIntOrNull(StringsKt.trim((String) item).toString(), 10);
                                    // A single part that i04.b0 cannot turn into a number abandons
                                    // the whole text value.
                                    if (num == null) {
                                        allNumbers = false;
                                        break;
                                    }
                                    numbers.add(num);
                                }
                                if (allNumbers) {
                                    Iterator it = numbers.iterator();
                                    long total = 0L;
                                    while (it.hasNext()) {
                                        Object element = it.next();
                                        int component = ((Number) element).intValue();
                                        // Each step multiplies the running total by 60 before
                                        // adding the part. So "5:07" gives 5*60+7 = 307, and
                                        // "1:30:00" gives (1*60+30)*60+0 = 5400. The long total
                                        // keeps the sum from overflowing an int.
                                        total = total * 60L + component;
                                    }
                                    // Totals outside 1..Integer.MAX_VALUE, such as the 0 from
                                    // "0:00", become null.
                                    durationSecs = 1L <= total && total <= 2147483647L ? Integer.valueOf((int) total) : null;
                                }
                            }
                        }
                    }
                }

                String releaseRaw = info != null ? JsonUtils.stringOrNull(info, "releasedate") : null;
                // The year comes from the first of "releasedate", "release_date" and "year" for
                // which StateFactory.toYear returns non-null. toYear still runs with a null
                // argument when info is null.
                Integer year = JsonUtils.year(releaseRaw);
                if (year == null) {
                    year = JsonUtils.year(info != null ? JsonUtils.stringOrNull(info, "release_date") : null);
                    if (year == null) {
                        year = JsonUtils.year(info != null ? JsonUtils.stringOrNull(info, "year") : null);
                    }
                }
                Double rating = info != null ? JsonUtils.rating(info) : null;

                MovieInfo movieInfo = new MovieInfo(
                    title,
                    plot,
                    cover,
                    trailerId,
                    genre,
                    durationSecs,
                    year,
                    rating
                );
                // This branch has no error path and always wraps its result in Success.
                return new ApiSuccess(movieInfo);
            }
            case 25: {
                JsonObject root = (JsonObject) p0;
                Json json = XtreamClient.Companion.getLazyValue().getValue();
                Object userElement = root.get("user_info");
                // Only a JSON object under "user_info" is accepted; anything else yields a
                // bad_response error result.
                JsonObject userInfo = userElement instanceof JsonObject ? (JsonObject) userElement : null;
                if (userInfo == null) {
                    return XtreamClient.Companion.errorResult(null, "bad_response", "Réponse inattendue du fournisseur.");
                } else {
                    String status = JsonUtils.stringOrNull(userInfo, "status");
                    JsonPrimitive authPrimitive = JsonUtils.primitiveOrNull(userInfo, "auth");
                    String authRaw = authPrimitive != null ? authPrimitive.getContent() : null;
                    Boolean authFlag = null;
                    if (authRaw != null) {
                        String lower = StringsKt.trim(authRaw).toString();
                        // Lowercasing with Locale.ROOT maps "TRUE" to "true" regardless of the
                        // default locale.
                        lower = lower == null ? null : lower.toLowerCase(Locale.ROOT);
                        if (lower != null) {
                            // The switch compares hash codes first and then confirms with equals,
                            // because different strings can share a hash. Only "0", "1", "true"
                            // and "false" set the flag; any other text leaves it null.
                            switch (lower.hashCode()) {
                                case 48: {
                                    if (lower.equals("0")) {
                                        authFlag = false;
                                    }
                                    break;
                                }
                                case 49: {
                                    if (lower.equals("1")) {
                                        authFlag = true;
                                    }
                                    break;
                                }
                                case 3569038: {
                                    if (lower.equals("true")) {
                                        authFlag = true;
                                    }
                                    break;
                                }
                                case 97196323: {
                                    if (lower.equals("false")) {
                                        authFlag = false;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    // The login is rejected when auth is explicitly false, or when auth is absent
                    // or unrecognised and the status passes b04.l0. A missing status is tested as
                    // "". An explicit true always proceeds.
                    if (Intrinsics.areEqual(authFlag, Boolean.FALSE) || (authFlag == null && StringsKt.isBlank(status == null ? "" : status))) {
                        return XtreamClient.Companion.errorResult(null, "xtream_auth", "Identifiants refusés par le fournisseur.");
                    } else {
                        Instant expiryInstant = null;
                        Number expiryNumber = JsonUtils.longOrNull(userInfo, "exp_date");
                        // exp_date values of zero or below are treated as no expiry.
                        Long expirySeconds = expiryNumber == null ? null : (expiryNumber.longValue() <= 0 ? null : expiryNumber.longValue());
                        if (expirySeconds != null) {
                            try {
                                expiryInstant = Instant.ofEpochSecond(expirySeconds.longValue());
                            } catch (DateTimeException e) {
                                expiryInstant = null;
                            }
                        }
                        Integer maxConnections = JsonUtils.intOrNull(userInfo, "max_connections");
                        // A missing status is stored as an empty string, while maxConnections
                        // stays null when absent.
                        UserInfo account = new UserInfo(status == null ? "" : status, expiryInstant, maxConnections);
                        return new ApiSuccess(account);
                    }
                }
            }
            case 26: {
                JsonObject root = (JsonObject) p0;
                Json json = XtreamClient.Companion.getLazyValue().getValue();
                Object infoElement = root.get("info");
                JsonObject info = infoElement instanceof JsonObject ? (JsonObject) infoElement : null;
                Object seasonsElement = root.get("seasons");
                JsonArray array = seasonsElement instanceof JsonArray ? (JsonArray) seasonsElement : null;
                // Without a "seasons" array, the loop iterates hw0.j instead.
                Iterable seasonsArray = array == null ? CollectionsKt.emptyList() : array;
                List seasons = new ArrayList();
                for (Object element : seasonsArray) {
                    JsonElement item = (JsonElement) element;
                    JsonObject seasonObj = item instanceof JsonObject ? (JsonObject) item : null;
                    Season season = null;
                    // Entries that are not objects, or that lack a season_number, are skipped; the
                    // name itself may stay null.
                    if (seasonObj != null) {
                        Integer seasonNum = JsonUtils.intOrNull(seasonObj, "season_number");
                        if (seasonNum != null) {
                            season = new Season(JsonUtils.stringOrNull(seasonObj, "name"), seasonNum);
                        }
                    }
                    if (season != null) {
                        seasons.add(season);
                    }
                }
                ArrayList episodes = new ArrayList();
                JsonElement episodesElement = (JsonElement) root.get("episodes");
                // "episodes" comes in two layouts, an object or an array. If it is neither, the
                // episodes list stays empty.
                if (episodesElement instanceof JsonObject) {
                    // Keyed by season number
                    Iterator it = ((Map) episodesElement).entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry item = (Map.Entry) it.next();
                        String season = (String) item.getKey();
                        // The key string is parsed in base 10 and passed as the season number.
                        // parseStreams appends to the shared episodes list.
                        XtreamClient.Companion.parseEpisodes((JsonElement) item.getValue(), StringsKt.toIntOrNull(season, 10), episodes);
                    }
                } else {
                    JsonArray episodeArray = episodesElement instanceof JsonArray ? (JsonArray) episodesElement : null;
                    if (episodeArray != null) {
                        // Positional: the n-th entry belongs to season n
                        Iterator it = ((Iterable) episodeArray).iterator();
                        int index = 0;
                        while (it.hasNext()) {
                            Object value = it.next();
                            int position = index++;
                            if (position < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Index 0 becomes season 1, index 1 season 2, and so on.
                            int seasonNumber = position + 1;
                            XtreamClient.Companion.parseEpisodes((JsonElement) value, seasonNumber, episodes);
                        }
                    }
                }

                String plot = info != null ? JsonUtils.stringOrNull(info, "plot") : null;
                String rating = info != null ? JsonUtils.stringOrNull(info, "rating") : null;
                String cover = info != null ? JsonUtils.stringOrNull(info, "cover") : null;

                // The same b04.l0 test clears plot, rating and cover independently of each other.
                if (plot != null && StringsKt.isBlank(plot)) {
                    plot = null;
                }
                if (rating != null && StringsKt.isBlank(rating)) {
                    rating = null;
                }
                if (cover != null && StringsKt.isBlank(cover)) {
                    cover = null;
                }

                SeriesInfo seriesInfo = new SeriesInfo(plot, rating, cover);
                SeriesDetail detail = new SeriesDetail(seriesInfo, seasons, episodes);
                // As in case 24, this branch always returns Success; only case 25 can return an
                // error result.
                return new ApiSuccess(detail);
            }

            default: {
                Object request = p0;
                // Any classId outside 0..26 lands here. The argument must cast to Request, and the
                // answer is always Boolean.TRUE.
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Only classId is kept from the arguments, so the result behaves like the one-argument
     * constructor.
     */
    public XtreamConverter(XtreamClient client, byte classId) {
        this.classId = classId;
    }
}
