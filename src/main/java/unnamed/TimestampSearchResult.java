/*
 * Outcome of one TimestampSeeker read: type 0 found the target at position, -1 read past it (the
 * target lies before position, whose timestamp is timeUs), -2 stopped before it (the target lies
 * after position), -3 found no timestamp at all.
 */
package unnamed;

public final class TimestampSearchResult {
    public final int type;
    public final long timeUs;
    public final long position;

    public TimestampSearchResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }
}
