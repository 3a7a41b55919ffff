/*
 * The composition a keyframe lookup (MediaCodecAdapterFactory kind 4) belongs to.
 */
package unnamed;

public interface CompositionInfo {
}
