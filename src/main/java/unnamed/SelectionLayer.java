/*
 * The selectable text a single-selection layout belongs to (MediaCodecAdapterFactory kind 5).
 */
package unnamed;

public interface SelectionLayer {
}
