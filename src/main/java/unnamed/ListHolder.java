/*
 * Extends zi2 and implements ec4. q() always returns e54.a, and delegate is a plain mutable field.
 */
package unnamed;

public final class ListHolder extends zi2 implements ec4 {

    @Override
    public final Object q() { return e54.a; }

    public t delegate;

}
