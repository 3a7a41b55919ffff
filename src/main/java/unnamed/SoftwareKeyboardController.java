/*
 * Shows and hides the soft keyboard (compose-ui's SoftwareKeyboardController).
 */
package unnamed;

public interface SoftwareKeyboardController extends androidx.compose.ui.platform.SoftwareKeyboardController {
}
