/*
 * Deferred task that writes a stream reset for one stream id and error code through the session's
 * writer. If the write throws IOException, the whole session is closed with PROTOCOL_ERROR instead
 * of the exception propagating. It returns lf4.a either way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.IOException;

public final class RstStreamTask implements Function0 {
    public final StreamError errorCode;
    public final StreamSession session;
    public final int streamId;

    @Override
    public final Object invoke() {
        StreamSession session = this.session;
        int streamId = this.streamId;
        StreamError errorCode = this.errorCode;
        try {
            // lets the IOException handler compile when the write declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            session.writer.writeReset(streamId, errorCode);
        } catch (IOException ioe) {
            StreamError protocolError = StreamError.PROTOCOL_ERROR;
            // The same code fills both error arguments, and the IOException is passed along as the
            // cause.
            session.closeWithError(protocolError, protocolError, ioe);
        }
        return lf4.a;
    }


    public RstStreamTask(StreamSession session, int streamId, StreamError errorCode) {
        this.session = session;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

}
