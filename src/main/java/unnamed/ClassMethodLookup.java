/*
 * MethodLookup keyed on a Class, whose construction can throw NoSuchMethodException.
 */
package unnamed;

public final class ClassMethodLookup extends MethodLookup {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ClassMethodLookup(Class key) throws NoSuchMethodException {
        super(key);
    }
}
