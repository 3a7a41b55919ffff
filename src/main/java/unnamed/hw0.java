/*
 * Kotlin's empty list under its obfuscated name (FavoritesState starts its three lists with j; the
 * player's track sheets give their "off" and "auto" rows the empty track range j).
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class hw0 extends AbstractList implements RandomAccess {
    public static final hw0 j = new hw0();

    private hw0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
