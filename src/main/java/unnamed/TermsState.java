/*
 * Screen state: The terms have not been accepted yet (the start route "terms").
 */
package unnamed;

public final class TermsState implements ScreenState {
    public static final TermsState INSTANCE = new TermsState();

    private TermsState() {
    }
}
