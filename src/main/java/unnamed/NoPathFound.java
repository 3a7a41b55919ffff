/*
 * The route of any event while the licence does not let the user in: the activation notice.
 */
package unnamed;

public final class NoPathFound {
    public static final NoPathFound INSTANCE = new NoPathFound();

    private NoPathFound() {
    }
}
