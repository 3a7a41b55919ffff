/*
 * Carries a causing exception and an int code, passing both unchanged to DataLoadException.
 */
package unnamed;

public final class ComposeLoadException extends DataLoadException {
   public ComposeLoadException(Exception cause, int code) {
      super(cause, code);
   }
}
