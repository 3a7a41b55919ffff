/*
 * The catalogue client's interceptor: playlists, provider answers and TV guides come as M3U,
 * JSON or XMLTV, so a request that names no Accept type is sent accepting any type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    public RequestInterceptor(byte tag) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.header("Accept") != null ? request : request.newBuilder().header("Accept", "*/*").build());
    }
}
