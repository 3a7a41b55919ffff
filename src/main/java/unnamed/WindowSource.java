/*
 * The window a timestamp tracker (MediaCodecAdapterFactory kind 1) follows.
 */
package unnamed;

public interface WindowSource {
}
