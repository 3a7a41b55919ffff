/*
 * Shares one DelimiterType constant, created once when the interface initializes.
 */
package unnamed;

public interface DefaultsHolder {
    public static final DelimiterType DEFAULT = new DelimiterType((byte) 15);
}
