/*
 * Stand-in for the device's media decoders (a device is not rebuilt): Robolectric's shadow codecs,
 * registered for the formats of the stream stand-in (MediaFile: H.264 video, AAC audio), so that
 * ExoPlayer takes those tracks as playable, lists them in the player's sheets and feeds them to a
 * decoder. The decoder hands its input on as its output; nothing is shown or heard (the screen
 * and the speaker are devices too).
 */
package stubs;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

public final class Decoders {
    private static final int BUFFER_SIZE = 1 << 20;

    private Decoders() {
    }

    public static void install() {
        // ExoPlayer keeps the decoders it found for a format: it looks again.
        MediaCodecUtil.clearDecoderInfoCache();
        add("stand-in.avc.decoder", "video/avc", new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible},
                level(MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline), level(MediaCodecInfo.CodecProfileLevel.AVCProfileMain),
                level(MediaCodecInfo.CodecProfileLevel.AVCProfileHigh));
        add("stand-in.aac.decoder", "audio/mp4a-latm", new int[0]);
    }

    private static MediaCodecInfo.CodecProfileLevel level(int profile) {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = profile;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        return level;
    }

    private static void add(String name, String mimeType, int[] colorFormats, MediaCodecInfo.CodecProfileLevel... levels) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, mimeType);
        // Pictures up to 1080p (the stream's are 360p and 720p).
        format.setString("size-range", "16x16-1920x1088");
        format.setString("block-count-range", "1-8160");
        format.setString("blocks-per-second-range", "1-489600");
        MediaCodecInfo.CodecCapabilities capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(format)
                .setIsEncoder(false)
                .setProfileLevels(levels)
                .setColorFormats(colorFormats)
                .build();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false).setCapabilities(capabilities).build());
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(BUFFER_SIZE, BUFFER_SIZE, (in, out) -> out.put(in)));
    }
}
