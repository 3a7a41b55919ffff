/*
 * The import banner's state as ImportStateCollector derives it for the active playlist: running
 * (ImportProgressRunning) or failed (ImportProgressError).
 */
package unnamed;

import sn.webntic.sunuplayer.ui.home.ImportState;

public interface ImportProgressUi extends ImportState, BannerModel {
}
