/*
 * Settings of an OkHttp client before it is built, under the names the store's code sets them
 * with: dispatcher, interceptors, connect/read timeouts (seconds), call and write timeouts
 * (milliseconds), retry on connection failure and redirects. TrackSelector builds the real
 * OkHttpClient from them and hands back a copy to derive further clients from.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class TrackSelectorBuilder {
    public Dispatcher retryPolicy;
    public final List<Interceptor> interceptors;
    public int connectTimeoutMillis;
    public int readTimeoutMillis;
    public int callTimeoutMillis;
    public int writeTimeoutMillis;
    public boolean retryOnFailure;
    public boolean followRedirects;

    public TrackSelectorBuilder() {
        this(new OkHttpClient());
    }

    // Starts from the settings of an existing client (its dispatcher is shared).
    public TrackSelectorBuilder(OkHttpClient client) {
        retryPolicy = client.dispatcher();
        interceptors = new ArrayList<>(client.interceptors());
        connectTimeoutMillis = client.connectTimeoutMillis();
        readTimeoutMillis = client.readTimeoutMillis();
        callTimeoutMillis = client.callTimeoutMillis();
        writeTimeoutMillis = client.writeTimeoutMillis();
        retryOnFailure = client.retryOnConnectionFailure();
        followRedirects = client.followRedirects();
    }

    public void setConnectTimeout(long seconds) {
        connectTimeoutMillis = TimeUtils.toMillis(seconds, TimeUnit.SECONDS);
    }

    public void setReadTimeout(long seconds) {
        readTimeoutMillis = TimeUtils.toMillis(seconds, TimeUnit.SECONDS);
    }

    public void setTimeout(long duration, TimeUnit unit) {
        callTimeoutMillis = TimeUtils.toMillis(duration, unit);
    }

    OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().dispatcher(retryPolicy)
                .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS).readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
                .callTimeout(callTimeoutMillis, TimeUnit.MILLISECONDS).writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(retryOnFailure).followRedirects(followRedirects);
        builder.interceptors().addAll(interceptors);
        return builder;
    }
}
