/*
 * The delegated-property handles of the semantics properties file (its $$delegatedProperties),
 * which DispatchFunction2 7 and 9 load before they set a key. They set their keys directly, so
 * there is no handle to hold.
 */
package unnamed;

public final class PropertyKeys {
    public static final ClassRefSource[] properties = new ClassRefSource[0];

    private PropertyKeys() {
    }
}
