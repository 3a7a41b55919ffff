/*
 * The wall clock the parental lock times its lockout with, in epoch milliseconds. The tag is the
 * store's constructor tag and does not change what it reads.
 */
package unnamed;

public final class Clock {
    public final byte tag;

    public Clock(byte tag) {
        this.tag = tag;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
