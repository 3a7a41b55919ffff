/*
 * Contract for a cancellable HTTP request that yields a Response and reports failures.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public interface HttpCall {
    Response request();

    void cancel();

    void release();

    void onFailure(Call call, IOException exception);
}
