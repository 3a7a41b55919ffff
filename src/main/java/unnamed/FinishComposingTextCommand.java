/*
 * Ends the composing of text, keeping it.
 */
package unnamed;

public final class FinishComposingTextCommand implements EditTarget {
}
