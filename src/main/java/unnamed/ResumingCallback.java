/*
 * OkHttp callback that resumes a waiting coroutine with the response, or with the failure.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResumingCallback implements Callback {
    public final CancellableContinuation<Response> continuation;

    public ResumingCallback(CancellableContinuation<Response> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The response goes to resumeWith as is, since a value that is not a wrapped failure
        // counts as success, so the suspended caller gets the Response as its result.
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // createFailure wraps the IOException so that resumeWith makes the suspended caller throw
        // it rather than return a value.
        continuation.resumeWith(ResultKt.createFailure(e));
    }
}
