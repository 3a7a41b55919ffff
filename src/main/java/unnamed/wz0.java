/*
 * Media3's Player under the short names the player files call it by: x is isPlaying, k the
 * current position (currentPosition too), H and seekTo(position, unset, repeat) seek to a
 * position. The ExoPlayer the player screen plays with is the real
 * one seen through wrap, a proxy that is both that ExoPlayer and a wz0, so that the casts of the
 * decompiled code hold; every call goes on to the real player.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface wz0 extends Player {
    default boolean x() {
        return isPlaying();
    }

    default long k() {
        return getCurrentPosition();
    }

    default void H(long positionMs) {
        seekTo(positionMs);
    }

    /** The position in the current item, in milliseconds (MediaLoadCoroutine's retry). */
    default long currentPosition() {
        return getCurrentPosition();
    }

    /** Seeks to positionMs in the current item (the other two arguments are the call's defaults). */
    default void seekTo(long positionMs, long unsetTime, boolean repeat) {
        seekTo(positionMs);
    }

    /** The real player as an ExoPlayer that is also a wz0 (the same player when it already is). */
    static ExoPlayer wrap(ExoPlayer player) {
        if (player instanceof wz0) {
            return player;
        }
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == wz0.class && method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            if (method.getName().equals("equals") && method.getParameterCount() == 1) {
                return proxy == args[0];
            }
            try {
                return method.invoke(player, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        };
        return (ExoPlayer) Proxy.newProxyInstance(wz0.class.getClassLoader(), new Class<?>[] {ExoPlayer.class, wz0.class}, handler);
    }

    /** The playback state (Player.STATE_IDLE 1 .. STATE_ENDED 4). */
    default int r() {
        return getPlaybackState();
    }

    /** Plays when ready (true) or pauses (false). */
    default void N(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    /** The player's track selection parameters (the track sheets read the current choices). */
    default ab4 u() {
        return new ab4(getTrackSelectionParameters());
    }
}
