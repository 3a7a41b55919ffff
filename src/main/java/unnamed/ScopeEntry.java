/*
 * A paused scope's entry in a ScopeMap: value is the list of objects it remembered.
 */
package unnamed;

public final class ScopeEntry {
    public Object value;
}
