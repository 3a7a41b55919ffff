/*
 * The player screen's video view (a k53, the PlayerView stand-in, that VideoSurfaceUpdater gives
 * its resize mode and keep-screen-on flag): a SurfaceView the ExoPlayer renders into, laid out
 * inside this frame by the video's aspect ratio and the resize mode (fit 0: all of the picture,
 * bars where the ratios differ; fill 3: stretched to the frame; zoom 4: the frame covered, the
 * picture cropped). The player is attached while the view is in a window.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

public final class VideoFrame extends k53 implements Player.Listener {
    private static final int RESIZE_FIT = 0;
    private static final int RESIZE_FILL = 3;

    final ExoPlayer player;
    private final SurfaceView surface;
    private float videoAspect;

    public VideoFrame(Context context, ExoPlayer player) {
        super(context);
        this.player = player;
        this.surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVideoSize(player.getVideoSize());
    }

    private void setVideoSize(VideoSize size) {
        float aspect = size.height == 0 || size.width == 0 ? 0f : size.width * size.pixelWidthHeightRatio / size.height;
        if (aspect != videoAspect) {
            videoAspect = aspect;
            requestLayout();
        }
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        setVideoSize(videoSize);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        player.setVideoSurfaceView(surface);
        player.addListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        player.removeListener(this);
        player.clearVideoSurfaceView(surface);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int surfaceWidth = width;
        int surfaceHeight = height;
        if (videoAspect > 0f && width > 0 && height > 0 && resizeMode != RESIZE_FILL) {
            float frameAspect = (float) width / height;
            boolean widerVideo = videoAspect > frameAspect;
            // fit keeps the whole picture inside the frame; zoom grows it until the frame is covered
            if (widerVideo == (resizeMode == RESIZE_FIT)) {
                surfaceHeight = Math.round(width / videoAspect);
            } else {
                surfaceWidth = Math.round(height * videoAspect);
            }
        }
        surface.measure(View.MeasureSpec.makeMeasureSpec(surfaceWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(surfaceHeight, View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int childLeft = (width - surface.getMeasuredWidth()) / 2;
        int childTop = (height - surface.getMeasuredHeight()) / 2;
        surface.layout(childLeft, childTop, childLeft + surface.getMeasuredWidth(), childTop + surface.getMeasuredHeight());
    }
}
