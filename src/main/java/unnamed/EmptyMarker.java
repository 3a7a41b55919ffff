/*
 * What ThemeOptions.themed is handed beside the host view (ContentLambda case 1); nothing on the
 * renderer stand-in reads it.
 */
package unnamed;

public interface EmptyMarker {
}
