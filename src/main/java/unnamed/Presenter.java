/*
 * A popup presenter: keeps its position provider and the position computed from it
 * (DispatchLambda kind 2 sets the provider, then asks for the position again).
 */
package unnamed;

public final class Presenter {
    public PositionProvider positionProvider;
    public Object position;

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void updatePosition() {
        position = positionProvider == null ? null : positionProvider.position();
    }
}
