/*
 * A view over a DataRepository with a map and a Spec, with the listeners attached to it
 * (DispatchLambda's default kind builds it; kind 28 adds a listener).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class RepositoryView {
    public final DataRepository repository;
    public final Map map;
    public final Spec spec;
    public final ArrayList<Object> listeners = new ArrayList<>();

    public RepositoryView(DataRepository repository, Map map, Spec spec) {
        this.repository = repository;
        this.map = map;
        this.spec = spec;
    }
}
