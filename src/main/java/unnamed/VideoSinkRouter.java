/*
 * Fans out video frame metadata and camera motion callbacks to two listener pairs: one taken from
 * a decoder output and one set directly. handleMessage installs them by message type. Type 7 sets
 * the frame output, 8 sets the motion sink, and 10000 replaces both decoder-provided listeners or
 * clears them on a null payload. Each callback forwards to the decoder listener first, then to the
 * directly set one, skipping whichever is null.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.exoplayer.video.VideoFrameMetadataListener;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

public final class VideoSinkRouter implements VideoFrameMetadataListener, CameraMotionListener, PlayerMessage.Target {
    /**
     * frameMetadataListener and motionListener change only on message 10000, while videoOutput and
     * motionSink change only on messages 7 and 8.
     */
    public VideoFrameMetadataListener frameMetadataListener;
    public CameraMotionListener motionListener;
    public VideoFrameMetadataListener videoOutput;
    public CameraMotionListener motionSink;

    @Override
    public final void onCameraMotion(long timeUs, float[] rotation) {
        // Each field is read once into a local, so the null check and the call use the same
        // reference.
        CameraMotionListener cameraMotionListener = this.motionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotion(timeUs, rotation);
        }
        CameraMotionListener cameraMotionListener2 = this.motionSink;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotion(timeUs, rotation);
        }
    }

    @Override
    public final void handleMessage(int state, Object any) {
        if (state != 7) {
            if (state != 8) {
                if (state != 10000) {
                    // Any other message type is ignored and leaves all four listeners unchanged.
                    return;
                }
                SphericalGLSurfaceView videoDecoderOutput = (SphericalGLSurfaceView) any;
                // A null payload clears both decoder-provided listeners and leaves videoOutput and
                // motionSink in place.
                if (videoDecoderOutput == null) {
                    this.frameMetadataListener = null;
                    this.motionListener = null;
                    return;
                } else {
                    this.frameMetadataListener = videoDecoderOutput.getVideoFrameMetadataListener();
                    this.motionListener = videoDecoderOutput.getCameraMotionListener();
                    return;
                }
            }
            // The payload is cast without a type check. A null payload removes the sink.
            this.motionSink = (CameraMotionListener) any;
            return;
        }
        this.videoOutput = (VideoFrameMetadataListener) any;
    }

    @Override
    public final void onCameraMotionReset() {
        CameraMotionListener cameraMotionListener = this.motionListener;
        if (cameraMotionListener != null) {
            cameraMotionListener.onCameraMotionReset();
        }
        CameraMotionListener cameraMotionListener2 = this.motionSink;
        if (cameraMotionListener2 != null) {
            cameraMotionListener2.onCameraMotionReset();
        }
    }

    @Override
    public final void onVideoFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeUs, Format format, MediaFormat mediaFormat) {
        VideoFrameMetadataListener videoFrameMetadataListener = this.frameMetadataListener;
        if (videoFrameMetadataListener != null) {
            videoFrameMetadataListener.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeUs, format, mediaFormat);
        }
        VideoFrameMetadataListener videoFrameMetadataListener2 = this.videoOutput;
        if (videoFrameMetadataListener2 != null) {
            videoFrameMetadataListener2.onVideoFrameAboutToBeRendered(presentationTimeUs, releaseTimeUs, format, mediaFormat);
        }
    }
}
