/*
 * An action without arguments as the home layout (AdBannerComposable) keeps it: a Function0 that
 * is also the import banner's Callback, so the banner's cancel, retry and close and the layout's
 * own actions are one type.
 */
package unnamed;

public interface NullaryFunction extends Callback {
}
