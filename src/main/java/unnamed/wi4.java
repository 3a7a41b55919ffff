/*
 * The short name of Media3's Clock (PlayerSetup's dispatcher clock, handed to its listener set).
 */
package unnamed;

import androidx.media3.common.util.Clock;

public interface wi4 extends Clock {
}
