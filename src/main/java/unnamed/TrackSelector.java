/*
 * An OkHttpClient built from a TrackSelectorBuilder; copyBuilder starts a new builder from its
 * settings so that the API, catalogue and update clients derive from one base client.
 */
package unnamed;

import okhttp3.OkHttpClient;

public final class TrackSelector extends OkHttpClient {
    public TrackSelector(TrackSelectorBuilder builder) {
        super(builder.toOkHttp());
    }

    public TrackSelectorBuilder copyBuilder() {
        return new TrackSelectorBuilder(this);
    }
}
