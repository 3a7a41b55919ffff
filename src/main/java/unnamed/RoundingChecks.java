/*
 * The check of RoundingMode.UNNECESSARY: rounding was needed, so the mode cannot be honoured.
 */
package unnamed;

public final class RoundingChecks {
    private RoundingChecks() {
    }

    public static void checkRoundingUnnecessary(boolean exact) {
        if (!exact) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
