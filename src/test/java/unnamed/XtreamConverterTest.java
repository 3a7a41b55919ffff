/*
 * The Xtream JSON rules of XtreamConverter: movie info (case 24), the account check of a login
 * (case 25) and series detail (case 26), fed with parsed panel answers; and its animation cases
 * (0 to 13) against Compose's own vector converters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import java.time.Instant;
import java.util.List;
import kotlinx.serialization.json.Json;
import org.junit.Test;

/**
 * A single XtreamConverter class is built with a byte case number and invoked with one argument.
 * The case chooses a JSON rule or an animation-vector conversion. The helpers parse text with
 * kotlinx Json, wrap movie or account fields in the "info" or "user_info" object, and unwrap the
 * ApiSuccess value or the ApiFailure error code. The vector test pairs each odd case, which turns
 * a vector into a value, with the even case before it, which turns the value back, and compares
 * both against Compose's converters.
 */
public class XtreamConverterTest {
    private static Object convert(int kind, String json) {
        return new XtreamConverter((byte) kind).invoke(Json.Default.parseToJsonElement(json));
    }

    /**
     * The cast to ApiSuccess makes any failure result throw instead of returning a MovieInfo.
     */
    private static MovieInfo movie(String info) {
        return (MovieInfo) ((ApiSuccess<?>) convert(24, "{\"info\":{" + info + "}}")).value;
    }

    private static String refusal(String userInfo) {
        Object result = convert(25, "{\"user_info\":{" + userInfo + "}}");
        // This returns the refusal's error code, or null when the account passed the check.
        return result instanceof ApiFailure ? ((ApiFailure) result).error.code : null;
    }

    @Test
    public void movieInfoFallsBackAcrossKeys() {
        // plot wins over description and cover_big over movie_image. duration_secs "0" falls
        // through to "1:30:00", which gives 1·3600 + 30·60 = 5400. releasedate 2019 wins over year
        // 2001.
        MovieInfo first = movie("\"plot\":\"P\",\"description\":\"D\",\"cover_big\":\"B\",\"movie_image\":\"M\","
                + "\"duration_secs\":\"0\",\"duration\":\"1:30:00\",\"releasedate\":\"2019-05-01\",\"year\":\"2001\"");
        assertEquals("P", first.plot);
        assertEquals("B", first.cover);
        assertEquals(Integer.valueOf(5400), first.durationSecs);
        assertEquals(Integer.valueOf(2019), first.year);
        // A blank plot falls back to description, and the missing cover_big falls back to
        // movie_image. "5:07" gives 5·60 + 7 = 307. With "n/a" and an empty release_date there is
        // no date year, so the year comes from "Sortie 2021".
        MovieInfo second = movie("\"plot\":\" \",\"description\":\"D\",\"movie_image\":\"M\",\"duration\":\"5:07\","
                + "\"releasedate\":\"n/a\",\"release_date\":\"\",\"year\":\"Sortie 2021\"");
        assertEquals("D", second.plot);
        assertEquals("M", second.cover);
        assertEquals(Integer.valueOf(307), second.durationSecs);
        assertEquals(Integer.valueOf(2021), second.year);
        // A numeric duration_secs of 95 is taken ahead of the "5:07" text.
        assertEquals(Integer.valueOf(95), movie("\"duration_secs\":95,\"duration\":\"5:07\"").durationSecs);
        // One part, four parts, a part that is no number and a zero total give no duration.
        for (String duration : new String[]{"90", "1:2:3:4", "1:x", "0:00"}) {
            assertNull(duration, movie("\"duration\":\"" + duration + "\"").durationSecs);
        }
        // A six-digit run gives no year, so the year is not simply the first four digits of the
        // text.
        assertNull(movie("\"releasedate\":\"120190\"").year);
    }

    @Test
    public void trailerIsReducedToAVideoId() {
        // Surrounding spaces are trimmed, the id is taken from the v= parameter, and &t=1 is
        // dropped.
        assertEquals("dQw4w9WgXcQ", movie("\"youtube_trailer\":\" https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=1 \"").trailer);
        // For a youtu.be link the id is the path segment, with the ?si query removed, and
        // underscore and hyphen are kept.
        assertEquals("XyZ_12-3", movie("\"youtube_trailer\":\"https://youtu.be/XyZ_12-3?si=a\"").trailer);
        // For an embed link the trailing slash and fragment after the id are dropped.
        assertEquals("abcdef", movie("\"youtube_trailer\":\"https://www.youtube.com/embed/abcdef/#x\"").trailer);
        // A bare id that already fits the allowed form is kept as it is.
        assertEquals("abcdef", movie("\"youtube_trailer\":\"abcdef\"").trailer);
        // Too short, too long, a character outside [A-Za-z0-9_-], and empty text.
        for (String raw : new String[]{"v=abc", "youtu.be/abcdefghijklmnopqrstu", "abc.def.ghi", " "}) {
            assertNull(raw, movie("\"youtube_trailer\":\"" + raw + "\"").trailer);
        }
    }

    @Test
    public void accountCheckReadsAuthStatusAndExpiry() {
        // An auth of 0, an auth of "FALSE", or an unrecognised auth with a blank status is refused
        // as xtream_auth. So is a missing auth with an empty status.
        assertEquals("xtream_auth", refusal("\"auth\":0,\"status\":\"Active\""));
        assertEquals("xtream_auth", refusal("\"auth\":\"FALSE\",\"status\":\"Active\""));
        assertEquals("xtream_auth", refusal("\"auth\":\"maybe\",\"status\":\" \""));
        assertEquals("xtream_auth", refusal("\"status\":\"\""));
        // An unrecognised auth still passes when the status is Active, and " True " passes once
        // trimmed, even with no status.
        assertNull(refusal("\"auth\":\"maybe\",\"status\":\"Active\""));
        assertNull(refusal("\"auth\":\" True \""));
        // When user_info is an array rather than an object, the result is bad_response, not an
        // auth refusal.
        assertEquals("bad_response", ((ApiFailure) convert(25, "{\"user_info\":[]}")).error.code);
        UserInfo account = (UserInfo) ((ApiSuccess<?>) convert(25,
                "{\"user_info\":{\"auth\":1,\"status\":\"Active\",\"exp_date\":\"1735689600\",\"max_connections\":\"2\"}}")).value;
        assertEquals("Active", account.status);
        // exp_date is read as epoch seconds written as a string, and max_connections is read from
        // a string into an Integer.
        assertEquals(Instant.ofEpochSecond(1735689600L), account.expiresAt);
        assertEquals(Integer.valueOf(2), account.maxConnections);
        UserInfo noExpiry = (UserInfo) ((ApiSuccess<?>) convert(25, "{\"user_info\":{\"auth\":\"1\",\"exp_date\":\"0\"}}")).value;
        // An exp_date of "0" means no expiry, and a missing status becomes the empty string.
        assertNull(noExpiry.expiresAt);
        assertEquals("", noExpiry.status);
    }

    @Test
    public void seriesEpisodesComeKeyedBySeasonOrAsAList() {
        // Season entries without a season_number, or that are not objects, are dropped. Episodes
        // keyed "2" belong to season 2, and the episode without an id is dropped.
        SeriesDetail keyed = (SeriesDetail) ((ApiSuccess<?>) convert(26, "{\"info\":{\"plot\":\" \",\"rating\":\"8\",\"cover\":\"c.jpg\"},"
                + "\"seasons\":[{\"season_number\":1,\"name\":\"S1\"},{\"name\":\"sans numéro\"},7],"
                + "\"episodes\":{\"2\":[{\"id\":\"11\",\"title\":\"E\",\"episode_num\":3,\"container_extension\":\"MKV\","
                + "\"info\":{\"plot\":\"p\",\"duration_secs\":60}},{\"title\":\"sans id\"}]}}")).value;
        // A blank plot becomes null rather than a blank string.
        assertNull(keyed.info.plot);
        assertEquals("8", keyed.info.rating);
        assertEquals("c.jpg", keyed.info.cover);
        assertEquals(1, keyed.seasons.size());
        assertEquals("S1", keyed.seasons.get(0).name);
        assertEquals(1, keyed.episodes.size());
        Episode episode = keyed.episodes.get(0);
        // The season 2 comes from the episodes key, and the extension "MKV" is lowercased. The
        // plot and duration_secs come from the episode's own info object.
        assertEquals("11 E 2 3 mkv p 60", episode.id + " " + episode.title + " " + episode.season + " " + episode.episode
                + " " + episode.extension + " " + episode.plot + " " + episode.durationSecs);
        // In a list, entry i holds season i+1 unless the episode names its own season.
        List<Episode> listed = ((SeriesDetail) ((ApiSuccess<?>) convert(26,
                "{\"episodes\":[[{\"id\":\"1\"}],[{\"id\":\"2\"},{\"id\":\"3\",\"season\":5}]]}")).value).episodes;
        // In the list, ids 1 and 2 take seasons 1 and 2 from their positions, and id 3 keeps its
        // own season 5.
        assertEquals(3, listed.size());
        assertEquals(1, listed.get(0).season);
        assertEquals(2, listed.get(1).season);
        assertEquals(5, listed.get(2).season);
        // An empty answer still succeeds, with an info object whose cover is null.
        assertNull(((SeriesDetail) ((ApiSuccess<?>) convert(26, "{}")).value).info.cover);
    }

    // Each pair of cases turns a vector into a value and back as Compose's converter does (a sign
    // bit in y, halves rounded, negative int sizes clamped to 0).
    @Test
    public void vectorCasesAgreeWithComposeConverters() {
        // The order Dp, DpOffset, Size, Offset, IntOffset, IntSize matches the case pairs (0,1)
        // through (10,11), as the loop computes them from i.
        TwoWayConverter[] real = {VectorConvertersKt.getVectorConverter(Dp.Companion), VectorConvertersKt.getVectorConverter(DpOffset.Companion),
                VectorConvertersKt.getVectorConverter(Size.Companion), VectorConvertersKt.getVectorConverter(Offset.Companion),
                VectorConvertersKt.getVectorConverter(IntOffset.Companion), VectorConvertersKt.getVectorConverter(IntSize.Companion)};
        for (int i = 0; i < real.length; i++) {
            // Dp is the only one-dimensional case. The negative fractional components, such as
            // -2.5 and -3.6, check that sign and rounding match Compose for the int types.
            Object vector = i == 0 ? new AnimationVector1D(-1.5f) : new AnimationVector2D(-2.5f, -3.6f);
            Object value = new XtreamConverter((byte) (2 * i + 1)).invoke(vector);
            assertEquals(real[i].getConvertFromVector().invoke(vector), value);
            assertEquals(real[i].getConvertToVector().invoke(value), new XtreamConverter((byte) (2 * i)).invoke(value));
        }
        AnimationVector4D box = new AnimationVector4D(1f, -2f, 3f, 4f);
        // Case 13 builds a Rect from left, top, right and bottom, and case 12 must give back
        // exactly the same four components.
        Rect rect = (Rect) new XtreamConverter((byte) 13).invoke(box);
        assertEquals(VectorConvertersKt.getVectorConverter(Rect.Companion).getConvertFromVector().invoke(box), rect);
        assertEquals(box, new XtreamConverter((byte) 12).invoke(rect));
        // Case 14 returns the bare Float component of a one-dimensional vector.
        assertEquals(-1.5f, (Float) new XtreamConverter((byte) 14).invoke(new AnimationVector1D(-1.5f)), 0f);
    }
}
