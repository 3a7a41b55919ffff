/*
 * A function without arguments that reads a state (the lazy layout's `{ itemProvider.value }`),
 * under its obfuscated name; the kind byte 8 is that read.
 */
package unnamed;

public final class sb implements ab1 {
    private final km2 state;

    public sb(km2 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object b() {
        return state.getValue();
    }
}
