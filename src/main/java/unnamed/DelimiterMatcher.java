/*
 * How a SplitSequenceIterator finds separators: CharDelimiter splits at each character its matcher
 * accepts, TextDelimiter at each occurrence of a fixed string.
 */
package unnamed;

public abstract class DelimiterMatcher {
}
