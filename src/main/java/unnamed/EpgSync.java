/*
 * Reads an XMLTV guide response for Database2.refreshEpg: each <programme> whose time span meets
 * the retention window becomes an epg row under owner (channel ids trimmed and lower-cased, as
 * observeEpg looks them up), buffered and written through batchWriter 1000 at a time. A document
 * cut short after some programmes is kept as partial; one with none fails. Stops when the job is
 * cancelled or the playlist deleted.
 */
package unnamed;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import okhttp3.Response;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Each field is final and set once by the constructor; one instance serves one response, while
 * buffer and batchWriter may outlive it.
 */
public final class EpgSync implements Function1<Response, EpgParseResult> {
    /**
     * A programme is kept only if stop > retainedFrom and start < retainedTo, so any overlap
     * counts: with a window of 1000 to 2000, a programme from 900 to 1001 is kept and one from
     * 2000 to 2100 is not.
     */
    public final long retainedFrom;
    public final long retainedTo;
    public final Job job;
    public final EventSettings settings;
    /**
     * Shared with batchWriter; this class only adds rows and leaves emptying to whatever
     * batchWriter does.
     */
    public final List<EpgEntity> buffer;
    public final long owner;
    public final Function0<Unit> batchWriter;

    public EpgSync(long retainedFrom, long retainedTo, Job job, EventSettings settings, List<EpgEntity> buffer, long owner,
                   Function0<Unit> batchWriter) {
        this.retainedFrom = retainedFrom;
        this.retainedTo = retainedTo;
        this.job = job;
        this.settings = settings;
        this.buffer = buffer;
        this.owner = owner;
        this.batchWriter = batchWriter;
    }

    @Override
    public EpgParseResult invoke(Response response) {
        try {
            // A non-2xx status fails as an IOException such as "HTTP 404" before the body is read;
            // it is outside the inner try, so it never becomes a partial result.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            XmlPullParser parser = XmlUtils.newXmlParser(XmlUtils.readerWithDetectedCharset(XmlUtils.maybeGunzip(response.body().byteStream())));
            HashSet<String> channels = new HashSet<>();
            int programs = 0;
            boolean partial = false;
            try {
                for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event != XmlPullParser.START_TAG || !parser.getName().equals("programme")) {
                        continue;
                    }
                    // Cancellation is checked once per programme, not per event; the exception it
                    // throws is not an IOException, so it skips the partial handling below.
                    if (!job.isActive()) {
                        throw job.getCancellationException();
                    }
                    if (settings.cancelled) {
                        throw new MutexUnlockException();
                    }
                    String channel = parser.getAttributeValue(null, "channel");
                    // A missing or unparsed time gives null, which makes the filter below skip the
                    // programme.
                    Long start = XmlUtils.parseDateToMillis(parser.getAttributeValue(null, "start"));
                    Long stop = XmlUtils.parseDateToMillis(parser.getAttributeValue(null, "stop"));
                    String title = "";
                    String description = "";
                    // The programme's own depth; the inner loop reads its children until the end
                    // tag at this same depth.
                    int depth = parser.getDepth();
                    while (!((event = parser.next()) == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
                        // A document that ends inside a programme raises EOFException, which the
                        // catch below treats like any other read error.
                        if (event == XmlPullParser.END_DOCUMENT) {
                            throw new java.io.EOFException();
                        }
                        // Only the first non-empty title and desc are kept; later ones are passed
                        // over.
                        if (event == XmlPullParser.START_TAG && parser.getName().equals("title") && title.isEmpty()) {
                            title = XmlUtils.readTruncatedText(parser);
                        } else if (event == XmlPullParser.START_TAG && parser.getName().equals("desc") && description.isEmpty()) {
                            description = XmlUtils.readTruncatedText(parser);
                        }
                    }
                    // The whole element has been read before this filter, so skipping leaves the
                    // parser after the programme's end tag.
                    if (channel == null || channel.trim().isEmpty() || start == null || stop == null || stop <= retainedFrom || start >= retainedTo) {
                        continue;
                    }
                    // Locale.ROOT keeps the lower-casing independent of the device locale.
                    String channelId = channel.trim().toLowerCase(Locale.ROOT);
                    channels.add(channelId);
                    buffer.add(new EpgEntity(0, owner, channelId, start, stop, title, description));
                    programs++;
                    // Writes as soon as the buffer holds 1000 rows.
                    if (buffer.size() >= 1000) {
                        batchWriter.invoke();
                    }
                }
            } catch (IOException | XmlPullParserException error) {
                // programs counts only kept programmes, so a guide that breaks before any
                // programme falls in the window fails.
                if (programs == 0) {
                    throw error;
                }
                partial = true;
            }
            // Writes whatever is still buffered below 1000 rows.
            if (!buffer.isEmpty()) {
                batchWriter.invoke();
            }
            // channels holds distinct trimmed, lower-cased ids of kept programmes only.
            return new EpgParseResult(programs, channels.size(), partial);
        } catch (Throwable thrown) {
            // Rethrows checked IOException and XmlPullParserException unchanged, which invoke
            // could not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call, and the unchecked cast is erased, so any
     * Throwable leaves as is; the return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
