/*
 * Lookup table from Choice ordinal to switch case number, with each store guarded against
 * NoSuchFieldError so that slot stays 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$Choice;

    static {
        int[] ordinals = new int[Choice.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Choice = ordinals;
    }
}
