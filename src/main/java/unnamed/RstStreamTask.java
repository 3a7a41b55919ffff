/*
 * Deferred task that writes a stream reset for one stream id and error code through the session's
 * writer. If the write throws IOException, the whole session is closed with PROTOCOL_ERROR instead
 * of the exception propagating. It returns lf4.a either way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.io.IOException;

import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class RstStreamTask implements Function0 {
    public final ErrorCode errorCode;
    public final Http2Connection session;
    public final int streamId;

    @Override
    public final Object invoke() {
        Http2Connection session = this.session;
        int streamId = this.streamId;
        ErrorCode errorCode = this.errorCode;
        try {
            // lets the IOException handler compile when the write declares no checked exception
            if (false) {
                throw (IOException) null;
            }
            session.getWriter().rstStream(streamId, errorCode);
        } catch (IOException ioe) {
            ErrorCode protocolError = ErrorCode.PROTOCOL_ERROR;
            // The same code fills both error arguments, and the IOException is passed along as the
            // cause.
            session.close$okhttp(protocolError, protocolError, ioe);
        }
        return Unit.INSTANCE;
    }


    public RstStreamTask(Http2Connection session, int streamId, ErrorCode errorCode) {
        this.session = session;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

}
