/*
 * What the player shows over the picture: a programme of the channel's guide (title, start and
 * end in ms), or, in the player's error state (playerRef), the error whose message resource is
 * name. forError maps a media3 playback error to the message of its kind.
 */
package unnamed;

import androidx.media3.common.PlaybackException;

import biz.smartview.tv.R;

public class Programme extends Offset2 implements PlayPauseOverlay {
    public final long startMs;
    public final long endMs;

    public Programme(int name, String title, long startMs, long endMs) {
        super(name, title);
        this.startMs = startMs;
        this.endMs = endMs;
    }

    public static Programme forError(PlaybackException error) {
        int message;
        switch (error.errorCode) {
            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
            case PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND:
                message = R.string.detail_unavailable;
                break;
            case PlaybackException.ERROR_CODE_IO_NO_PERMISSION:
                message = R.string.import_error_http_denied;
                break;
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT:
                message = R.string.import_error_network;
                break;
            default:
                message = R.string.import_error_http;
        }
        return new Programme(message, error.getErrorCodeName(), 0L, 0L);
    }
}
