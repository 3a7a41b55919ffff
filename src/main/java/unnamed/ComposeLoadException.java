/*
 * Carries a causing exception and an int code, passing both unchanged to DataLoadException.
 */
package unnamed;

import androidx.media3.datasource.DataSourceException;

public final class ComposeLoadException extends DataSourceException {
   public ComposeLoadException(Exception cause, int code) {
      super(cause, code);
   }
}
