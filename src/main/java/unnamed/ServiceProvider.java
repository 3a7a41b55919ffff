/*
 * Supplies one of four objects built from a Context, with the choice fixed by kind at
 * construction. Kinds 0 to 2 create a new object on every get(). Any other kind returns the
 * BandwidthEstimator held in a static field, creating it only when that field is null.
 */
package unnamed;

import android.content.Context;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.DefaultExtractorsFactory;
import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider implements Supplier {
    public final byte kind;
    public final Context context;

    public ServiceProvider(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                return new DefaultRenderersFactory(context);
            case 1:
                // Kind 1 pairs a context-based source factory with a new ExtractorBundle on every
                // call.
                DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
                DefaultDataSource.Factory helperFactory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory());
                return new DefaultMediaSourceFactory(helperFactory, factory);
            case 2:
                AdaptiveTrackSelection.Factory helper = new AdaptiveTrackSelection.Factory(10000, 25000, 25000, 0.7F);
                DefaultTrackSelector.Parameters defaults = DefaultTrackSelector.Parameters.DEFAULT;
                return new DefaultTrackSelector(context, defaults, helper);
            default:
                Map estimates = BandwidthEstimator.estimates;
                BandwidthEstimator meter;
                // Locking on the class makes the null check and the creation atomic, so concurrent
                // first callers end up sharing one instance.
                synchronized (BandwidthEstimator.class) {
                    meter = BandwidthEstimator.instance;
                    if (meter == null) {
                        Long l = -9223372036854775807L;
                        // A null context yields a null application context instead of throwing.
                        Context applicationContext = context == null ? null : context.getApplicationContext();
                        HashMap map = new HashMap<>(8);
                        // Key 0 gets its own value; the other seven keys share the value l.
                        map.put(0, 1000000L);
                        map.put(2, l);
                        map.put(3, l);
                        map.put(4, l);
                        map.put(5, l);
                        map.put(10, l);
                        map.put(9, l);
                        map.put(7, l);
                        meter = new BandwidthEstimator(applicationContext, map);
                        BandwidthEstimator.instance = meter;
                    }
                }
                return meter;
        }
    }

}
