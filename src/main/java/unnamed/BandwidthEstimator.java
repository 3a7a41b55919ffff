/*
 * The player's bandwidth meter: Media3's DefaultBandwidthMeter for the context's country, with the
 * initial bitrate estimates given per network type (C.NETWORK_TYPE_*) replacing the country's
 * own. An estimate of C.TIME_UNSET leaves that network type at the country's value. ServiceProvider
 * keeps one shared instance in `instance`; `estimates` holds the estimates it was made with.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.media3.common.C;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.Map;

public final class BandwidthEstimator implements BandwidthMeter {
    public static BandwidthEstimator instance;
    public static Map<Integer, Long> estimates;

    public final DefaultBandwidthMeter meter;

    public BandwidthEstimator(Context context, Map<Integer, Long> initialEstimates) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
        for (Map.Entry<Integer, Long> entry : initialEstimates.entrySet()) {
            if (entry.getValue() != C.TIME_UNSET) {
                builder.setInitialBitrateEstimate(entry.getKey(), entry.getValue());
            }
        }
        this.meter = builder.build();
        estimates = initialEstimates;
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }
}
