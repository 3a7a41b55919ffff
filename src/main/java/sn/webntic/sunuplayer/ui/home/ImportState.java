/*
 * What the home screen's import banner and import screen show for the playlist being imported
 * (ImportBannerKt): the import running with its count so far (unnamed.ImportProgress) or failed
 * with its message (unnamed.ImportFailure). unnamed.ImportState is another class (a bundle of
 * holders), hence this package.
 */
package sn.webntic.sunuplayer.ui.home;

public interface ImportState {
}
