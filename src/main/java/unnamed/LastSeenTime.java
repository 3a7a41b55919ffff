/*
 * Mutable holder for the latest timestamp; the no-arg constructor starts at Long.MIN_VALUE so any
 * recorded value compares as no earlier, while the int constructor leaves it zero.
 */
package unnamed;

public final class LastSeenTime {
    public long lastTimestamp;

    public LastSeenTime() {
        this.lastTimestamp = Long.MIN_VALUE;
    }

    public LastSeenTime(int n) {
    }
}
