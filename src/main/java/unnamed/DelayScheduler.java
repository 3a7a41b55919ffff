/*
 * Small checks shared by the screens and the parental lock: isValidPin accepts a parental code of
 * exactly four ASCII digits.
 */
package unnamed;

public final class DelayScheduler {
    private DelayScheduler() {
    }

    public static boolean isValidPin(String pin) {
        if (pin.length() != 4) {
            return false;
        }
        for (int i = 0; i < 4; i++) {
            char c = pin.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
