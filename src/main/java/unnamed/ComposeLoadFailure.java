/*
 * Passes a message, a causing exception and an int code unchanged to DataLoadException.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class ComposeLoadFailure extends DataSourceException {
   public ComposeLoadFailure(String message, Exception cause, int code) {
      super(message, cause, code);
   }
}
