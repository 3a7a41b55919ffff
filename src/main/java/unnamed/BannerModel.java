/*
 * The home layout's name for the import banner's state (ImportProgressUi: the import running with
 * its count, or failed with its message), as ImportBannerKt shows it.
 */
package unnamed;

import sn.webntic.sunuplayer.ui.home.ImportState;

public interface BannerModel extends ImportState {
}
